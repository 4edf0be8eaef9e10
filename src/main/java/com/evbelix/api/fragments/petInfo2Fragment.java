/*
 * Runs the second pet-registration step: it shows the pet name saved by an earlier step, collects
 * a profile photo, up to three more photos and an about text, and posts them all to the savePet
 * endpoint. Tapping a photo slot stores the slot number in indix and asks the hosting
 * RegisterMainActivity to show its picker dialog. Results come back through the public methods
 * showInfo4 (loading), showInfo2 (picked bitmap or rejection) and showInfo3 (stored image string),
 * and each acts on whichever slot was last written to indix. After a successful save, the
 * registration preferences and the image strings are cleared and the activity moves to its main
 * screen. After a failure, the continue button is re-enabled so the user can retry.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.models.SavePetModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.SavePetResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds four photo slots: slot 0 is the profile image and slots 1 to 3 are the extra photos. Each
 * slot's look is driven by its icon, delete icon and progress bar, and each extra slot also has a
 * boolean that says whether its delete icon currently means add or remove.
 */
public class petInfo2Fragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int CAMERA_REQUEST=100;
    private static final int STORAGE_REQUEST=200;

    private String mParam1;
    private String mParam2;
    View view;
    Button continueButton;
    TextView petNameTextView;
    ImageView profileImage, firstImage, secondImage, thirdImage, profileImageIcon, firstImageIcon,
            secondImageIcon, thirdImageIcon, firstImageDeleteIcon, secondImageDeleteIcon, thirdImageDeleteIcon;
    ProgressBar profileImageProgressBar, firstImageProgressBar, secondImageProgressBar, thirdImageProgressBar;
    String petName, petGender, petBirthday, petType, petBreed, petPurposeGuides, petHashtagGuides, userGuide;
    Context context;
    EditText aboutEditText;
    private PreferenceManager preferenceManager;
    ApiService apiService;
    ProgressBar pet2Fragment_progressBar;
    private Helper helper;

    //准许权限
    String[] storagePermission;
    /**
     * Becomes true only when showInfo3 stores a string for slot 0, not when the bitmap is merely
     * shown. The three extra slots and the continue button stay locked until then.
     */
    Boolean profileImageSelected = false;
    String[] cameraPermission;

    Uri uri;
    Uri UriAna;
    Uri UriFoto1;
    Uri UriFoto2;
    Uri UriFoto3;
    /**
     * Slot targeted by the next picker result: 0 for the profile image, 1 to 3 for the extra
     * photos. The click handlers set it, and showInfo2 and showInfo4 read it. If a second slot is
     * tapped before the first result arrives, the result lands in the second slot.
     */
    int indix = 0;
    /**
     * These strings hold whatever showInfo3 stored for each slot and are sent as-is by the
     * continue button. Being static, they outlive this fragment instance, which is why the success
     * path resets them to empty.
     */
    static String image = "";
    static String image1 = "";
    static String image2 = "";
    static String image3 = "";
    String[] purposeGuideArray;
    /**
     * For each extra slot, true means the slot is empty, so its delete icon acts like tapping the
     * slot and opens the picker. False means a photo is present, so the same icon clears the slot.
     */
    boolean deleteFirstImage1=true, deleteSecondImage1=true, deleteThirdImage1=true;
    /**
     * Index 0 tracks the profile image, 1 to 3 the extra photos and 4 the about text. Only
     * checkAll reads the array.
     */
    boolean check[] = {false, true, true, true, true};

    public petInfo2Fragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two parameters into the argument bundle, which onCreate copies into mParam1 and
     * mParam2.
     */
    public static petInfo2Fragment newInstance(String param1, String param2) {
        petInfo2Fragment fragment = new petInfo2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pet_information2, container, false);
        // The context comes from the parent container and is used later for drawables, resources
        // and toasts, including inside the picker callbacks.
        context = container.getContext();
        continueButton = view.findViewById(R.id.continue_petInformation2Fragment);
        petNameTextView = view.findViewById(R.id.petName_petInformation2Fragment);

        firstImage = view.findViewById(R.id.firstImage_petInformation2Fragment);
        secondImage = view.findViewById(R.id.secondImage_petInformation2Fragment);
        thirdImage = view.findViewById(R.id.thirdImage_petInformation2Fragment);
        profileImage = view.findViewById(R.id.profileImage_petInformation2Fragment);
        profileImageIcon = view.findViewById(R.id.profileImageIcon_petInformation2Fragment);
        profileImageProgressBar = view.findViewById(R.id.profileImageProgressBar_petInformation2Fragment);
        firstImageProgressBar = view.findViewById(R.id.firstImageProgressBar_petInformation2Fragment);
        secondImageProgressBar = view.findViewById(R.id.secondImageProgressBar_petInformation2Fragment);
        thirdImageProgressBar = view.findViewById(R.id.thirdImageProgressBar_petInformation2Fragment);
        firstImageIcon = view.findViewById(R.id.firstImageIcon_petInformation2Fragment);
        secondImageIcon = view.findViewById(R.id.secondImageIcon_petInformation2Fragment);
        thirdImageIcon = view.findViewById(R.id.thirdImageIcon_petInformation2Fragment);
        firstImageDeleteIcon = view.findViewById(R.id.firstImageDeleteIcon_petInformation2Fragment);
        secondImageDeleteIcon = view.findViewById(R.id.secondImageDeleteIcon_petInformation2Fragment);
        thirdImageDeleteIcon = view.findViewById(R.id.thirdImageDeleteIcon_petInformation2Fragment);
        aboutEditText = view.findViewById(R.id.petAbout_petInformation2Fragment);
        pet2Fragment_progressBar = view.findViewById(R.id.pet2Fragment_progressBar);

        // Built on the application context, so the preferences stay reachable even when the
        // activity reference changes.
        preferenceManager = new PreferenceManager(getActivity().getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();



        // These values were written under these keys by earlier registration steps; the birthday
        // is read from the registerPetDateWillBeSave key. Any of them may be null if that step did
        // not store it, and updateOtherInfo substitutes defaults only for the purpose and hashtag
        // guides.
        userGuide = preferenceManager.getString("userGuide");
        petName = preferenceManager.getString("petRegisterPetName");
        petBreed = preferenceManager.getString("petRegisterPetBreed");
        petType = preferenceManager.getString("petRegisterPetType");
        petGender = preferenceManager.getString("petRegisterPetGender");
        petBirthday = preferenceManager.getString("registerPetDateWillBeSave");
        petPurposeGuides = preferenceManager.getString("petRegisterPetPurposeGuides");
        petHashtagGuides = preferenceManager.getString("selectedHashtagGuides");

        petNameTextView.setText(petName);

        //camera permision
        cameraPermission = new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};
        storagePermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

        // Tapping the profile slot is always allowed: it targets slot 0 and records this fragment
        // under cameFrom before the activity's picker dialog opens.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferenceManager.putString("cameFrom","petInfo2Fragment");
                indix = 0;
                ((RegisterMainActivity)getActivity()).showImagePicDialog();
            }
        });
        // Extra slots are gated on profileImageSelected. For example, tapping the first photo
        // before the profile string has been stored only shows a toast and leaves indix unchanged.
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (profileImageSelected==true) {
                    indix = 1;
                    preferenceManager.putString("cameFrom","petInfo2Fragment");
                    ((RegisterMainActivity)getActivity()).showImagePicDialog();
                }

                else {
                    Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                }

            }
        });
        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (profileImageSelected==true) {
                    indix = 2;
                    preferenceManager.putString("cameFrom","petInfo2Fragment");
                    ((RegisterMainActivity)getActivity()).showImagePicDialog();
                }

                else {
                    Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                }

            }
        });
        thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (profileImageSelected==true) {
                    indix = 3;
                    preferenceManager.putString("cameFrom","petInfo2Fragment");
                    ((RegisterMainActivity)getActivity()).showImagePicDialog();
                }

                else {
                    Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The delete icon has two roles, chosen by deleteFirstImage1. While the slot is empty it
        // behaves exactly like tapping firstImage. After showInfo2 has filled the slot, it empties
        // image1, blanks the view, switches the icon back to the add drawable and sets the flag to
        // true again.
        firstImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (deleteFirstImage1){
                    if (profileImageSelected == true) {
                        indix = 1;
                        preferenceManager.putString("cameFrom","petInfo2Fragment");
                        ((RegisterMainActivity) getActivity()).showImagePicDialog();
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    image1 = "";
                    // zzz is decoded from the transparent color resource and set as the slot's
                    // bitmap so the previous photo disappears. The same pattern blanks slots in
                    // showInfo2 and showInfo4.
                    Bitmap zzz = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImage.setImageBitmap(zzz);
                    deleteFirstImage1= true;

                }

            }
        });

        // Same add-or-remove toggle as the first slot, driven by deleteSecondImage1 and clearing
        // image2.
        secondImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (deleteSecondImage1){
                    if (profileImageSelected == true) {
                        indix = 2;
                        preferenceManager.putString("cameFrom","petInfo2Fragment");
                        ((RegisterMainActivity) getActivity()).showImagePicDialog();
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    image2 = "";
                    Bitmap zzz = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImage.setImageBitmap(zzz);
                    deleteSecondImage1=true;


                }

            }
        });

        // Same add-or-remove toggle as the first slot, driven by deleteThirdImage1 and clearing
        // image3.
        thirdImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (deleteThirdImage1){
                    if (profileImageSelected == true) {
                        indix = 3;
                        preferenceManager.putString("cameFrom","petInfo2Fragment");
                        ((RegisterMainActivity) getActivity()).showImagePicDialog();
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Select profile image first !", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    image3 = "";
                    Bitmap zzz = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImage.setImageBitmap(zzz);
                    deleteThirdImage1= true;
                }

            }
        });


        Spinner spinner3 = view.findViewById(R.id.spinner3);

        // Spinner Drop down elements
        ArrayAdapter<CharSequence> aa2 = ArrayAdapter.createFromResource(context, R.array.hayvanSeceresi, android.R.layout.simple_spinner_item);
        aa2.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(aa2);


        // Submits only after the profile string exists. The button is disabled and greyed before
        // the request so a second tap cannot send a duplicate save; resetContinueButton restores
        // it if the save fails. Slots never filled or later deleted are sent as empty strings.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (profileImageSelected==true) {
                    pet2Fragment_progressBar.setVisibility(View.VISIBLE);
                    System.out.println("devA pet images" + image + " " + image1 + " " + image2 + " " + image3);
                    continueButton.setEnabled(false);
                    continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                    continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));

                    updateOtherInfo(image, image1, image2, image3);
                }

                else {
                    // no profile image is selected
                    Toast.makeText(getActivity().getApplicationContext(), "Please select pet's profile image.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Every edit of the about text sets check[4] and re-runs checkAll; the text itself is read
        // only when updateOtherInfo builds the request.
        aboutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() >= 1){
                    check[4]=true;
                    checkAll();

                }
                else {
                    check[4] = true;
                    checkAll();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * Applies a picker result to the slot in indix. When pkCancled is true, the bitmap is shown,
     * the slot is marked as filled, and the uri and slot number are passed to the activity's
     * savePet. When it is false, a toast asks for another image and the slot returns to its empty
     * look. This method does not set profileImageSelected; only showInfo3 does.
     */
    public void showInfo2(Bitmap image, Uri uri, boolean pkCancled) {
        if(pkCancled){
            this.uri=uri;
            // An indix outside 0 to 3 matches no case, so nothing in the view changes even though
            // this.uri has already been replaced.
            switch (indix) {
                case 0:
                    // profilImage
                    UriAna=uri;
                    System.out.println("devA UriAna" + UriAna);
                    profileImageIcon.setVisibility(View.GONE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(image);
                    // Only slot 0 turns the continue button blue and white, because the profile
                    // image is the one photo the submit flow requires.
                    continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
                    continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    check[0] = true;
                    checkAll();
                    ((RegisterMainActivity)getActivity()).savePet(this.uri,0);
                    break;
                case 1:
                    // firstPImage
                    UriFoto1 = uri;
                    firstImageIcon.setVisibility(View.GONE);
                    // Switching the delete icon to the cancel drawable and setting the flag to
                    // false turns the next tap on it into a removal instead of a new pick.
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteFirstImage1=false;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    System.out.println("devA UriFoto1" + UriFoto1);
                    firstImage.setImageBitmap(image);
                    check[1] = true;
                    checkAll();
                    ((RegisterMainActivity)getActivity()).savePet(this.uri,1);
                    break;
                case 2:
                    // secondImage
                    UriFoto2=uri;
                    secondImageIcon.setVisibility(View.GONE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteSecondImage1=false;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    System.out.println("devA UriFoto2" + UriFoto2);
                    secondImage.setImageBitmap(image);
                    check[2] = true;
                    checkAll();
                    ((RegisterMainActivity)getActivity()).savePet(this.uri,2);
                    break;
                case 3:
                    // thirdImage
                    UriFoto3=uri;
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteThirdImage1 = false;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    System.out.println("devA UriFoto3" + UriFoto3);
                    thirdImage.setImageBitmap(image);
                    check[3] = true;
                    checkAll();
                    ((RegisterMainActivity)getActivity()).savePet(this.uri,3);
                    break;
            }
        }
        else {
            Toast.makeText(context, "please choose another image!", Toast.LENGTH_SHORT).show();
            Bitmap zzz = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
            switch (indix) {
                case 0:
                    // profilImage

                    profileImageIcon.setVisibility(View.VISIBLE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(zzz);
                    break;
                case 1:
                    // firstImage
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteFirstImage1=true;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImage.setImageBitmap(zzz);
                    break;
                case 2:
                    // secondImage
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteSecondImage1=true;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImage.setImageBitmap(zzz);
                    break;
                case 3:
                    // thirdImage
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteThirdImage1=true;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(zzz);
                    break;
            }
        }
    }

    /**
     * Stores the string for the slot given by selectX rather than indix. Values other than 0 to 3
     * are ignored. For example, selectX 0 fills image and unlocks the extra slots and the continue
     * button, while selectX 2 only fills image2.
     */
    public void showInfo3(String image, int selectX) {
        if (selectX==0){
            // Although written through this, image and its siblings are static, so the value is
            // visible to every instance of the fragment.
            this.image = image;
            profileImageSelected = true;
            System.out.println("devA image kayedildi ");
        }

        if (selectX==1){
            this.image1 = image;
            System.out.println("devA image1 kayedildi ");
        }
        if (selectX==2){
            this.image2 = image;
            System.out.println("devA image2 kayedildi ");
        }
        if (selectX==3){
            this.image3 = image;
            System.out.println("devA image3 kayedildi ");
            System.out.println("devA pet images fdsf s" + this.image  + " " + image1 + " " + image + " " + image3  );

        }
    }

    /**
     * Puts the slot in indix into its loading state: a blank bitmap, no add icon and a visible
     * progress bar. For the extra slots the delete icon is hidden and its flag set to false;
     * showInfo2 later shows that icon again or resets the flag to true.
     */
    public void showInfo4(){
        Bitmap zzz = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
        switch (indix) {
            case 0:
                // profilImage

                profileImageIcon.setVisibility(View.GONE);
                profileImageProgressBar.setVisibility(View.VISIBLE);
                profileImage.setImageBitmap(zzz);
                break;
            case 1:
                // firstImage
                firstImageIcon.setVisibility(View.GONE);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage1=false;
                firstImageDeleteIcon.setVisibility(View.GONE);
                firstImageProgressBar.setVisibility(View.VISIBLE);
                firstImage.setImageBitmap(zzz);
                break;
            case 2:
                // secondImage
                secondImageIcon.setVisibility(View.GONE);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage1=false;
                secondImageDeleteIcon.setVisibility(View.GONE);
                secondImageProgressBar.setVisibility(View.VISIBLE);
                secondImage.setImageBitmap(zzz);
                break;
            case 3:
                // thirdImage
                thirdImageIcon.setVisibility(View.GONE);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage1=false;
                thirdImageDeleteIcon.setVisibility(View.GONE);
                thirdImageProgressBar.setVisibility(View.VISIBLE);
                thirdImage.setImageBitmap(zzz);
                break;
        }
    }

    /**
     * Builds a SavePetResponse from the values loaded in onCreateView, the current about text and
     * the four image strings, then sends it asynchronously through apiService.savePet. The
     * callbacks run after the request finishes and either leave the registration flow or restore
     * the button.
     */
    void updateOtherInfo(String profilePicture, String petPhoto1, String petPhoto2, String petPhoto3) {

        String petAbout = aboutEditText.getText().toString();
        System.out.println("devB userGuide :" + userGuide);
        System.out.println("devB petPurposeGuides :" + petPurposeGuides);
        System.out.println("devB petBirthday :" + petBirthday);
        System.out.println("devB petType :" + petType);
        System.out.println("devB petBreed :" + petBreed);
        System.out.println("devB petAbout :" + petAbout);
        System.out.println("devB petName :" + petName);
        System.out.println("devB petGender :" + petGender);
        System.out.println("devB petHashtagGuides :" + petHashtagGuides);
        System.out.println("devB profileImage :" + profilePicture);
        System.out.println("devB firstImage :" + petPhoto1);
        System.out.println("devB secondImage :" + petPhoto2);
        System.out.println("devB thirdImage :" + petPhoto3);


        // The breed sent is read from the deneme1234567 preference key, replacing the value loaded
        // from petRegisterPetBreed in onCreateView.
        petBreed = preferenceManager.getString("deneme1234567");

        // With no hashtags stored by the earlier step, a one-element JSON array holding a single
        // hastag_guid is sent instead of null.
        if (petHashtagGuides == null) {
            petHashtagGuides = "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]";
        }

        // The pet name is passed through Helper.capitalizeWord before sending; the field petName
        // keeps the value as typed.
        String modifiedPetName = Helper.capitalizeWord(petName);

        // The purposes chosen in the pet step; without them, the three default purposes.
        if (petPurposeGuides == null) {
            petPurposeGuides = "[{\"purpose_guid\":\"14fc95e8-5f92-4dcb-ad51-bdaaf6d31e20\"},{\"purpose_guid\":\"54a1fb6c-5df4-4fda-a79a-400c091d626c\"},{\"purpose_guid\":\"83de1fa8-3f85-4779-9ce1-3ae86a2c3e9b\"}]";
        }

        // bodyy is used both as the request body and, serialized again by Gson, in the error logs
        // so the exact payload can be inspected.
        SavePetResponse bodyy = new SavePetResponse(userGuide, petPurposeGuides, petBirthday, petGender, petType, petBreed, petAbout, modifiedPetName, petHashtagGuides, profilePicture, petPhoto1, petPhoto2, petPhoto3);

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String prettyJson = gson.toJson(bodyy);
        Log.i("devA updatePet sent body ", prettyJson);
        Log.i("devA savePet isCalled ", "");

        Call<SavePetModel> call = null;
        call = apiService.savePet(bodyy);


        call.enqueue(new Callback<SavePetModel>() {
            @Override
            public void onResponse(Call<SavePetModel> call, Response<SavePetModel> response) {


                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                // Chooses how to log the reply: if Helper reports that response.toString() is
                // valid JSON, the body is re-serialized with Gson; otherwise its String.valueOf
                // form is logged.
                if (helper.isJSONValid(response.toString()) == true) {
                    String prettyJson = gson.toJson(response.body());
                    Log.i("devA savePet received response", prettyJson);
                } else {
                    String prettyJson = String.valueOf(response.body());
                    Log.i("devA savePet received response", prettyJson);
                }

                // A 2xx reply ends registration. The stored step values are cleared, the static
                // image strings are reset so a later registration starts with empty slots, and the
                // activity is told to go to its main screen.
                if (response.isSuccessful()) {
                    // request is successful
                    clearSharedPreferencesValues();
                    image = "";
                    image1 = "";
                    image2 = "";
                    image3 = "";
                    System.out.println("devA calistiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
                    pet2Fragment_progressBar.setVisibility(View.INVISIBLE);

                    ((RegisterMainActivity)getActivity()).goToMainActivity();

                } else {
                    // request is not successful
                    resetContinueButton();
                    Log.i("devA petInfo2Fragment/savePet: Server returned an error:", "\nSentBody: " + gson.toJson(bodyy) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + gson.toJson(bodyy) + "\nresponse: " + response, "petInfo2Fragment/savePet/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<SavePetModel> call, Throwable t) {
                Log.i("devA petInfo2Fragment/savePet/onFailure: ", "Error: " + t);
                resetContinueButton();
                if (!(t instanceof IOException)) {

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "petInfo2Fragment/savePet/onFailure");
                    }

                }


            }
        });

    }

    /**
     * Undoes the disabled, grey look set by the continue button so the user can submit again after
     * an error.
     */
    private void resetContinueButton() {
        pet2Fragment_progressBar.setVisibility(View.INVISIBLE);
        continueButton.setEnabled(true);
        continueButton.setBackground(ContextCompat.getDrawable(context, R.drawable.primary_blue_button_sniffer));
        continueButton.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    // walks the checks up to the first false one; nothing else is done with the result
    private void checkAll() {
        for (int i = 0; i < check.length && check[i]; i++) {
        }
    }

    /**
     * Nulls every key written by the registration steps, including list positions and purpose
     * slots that this fragment never reads, so the next registration starts empty. The userGuide
     * key is left in place.
     */
    private void clearSharedPreferencesValues() {
        preferenceManager.putString("petRegisterPetName", null);
        preferenceManager.putString("petRegisterPetBreed", null);
        preferenceManager.putString("petRegisterPetType", null);
        preferenceManager.putString("petRegisterPetGender", null);
        preferenceManager.putString("registerPetDateWillBeSave", null);
        preferenceManager.putString("petRegisterPetPurposeGuides", null);
        preferenceManager.putString("selectedHashtagGuides", null);
        preferenceManager.putString("selectedHashtagTitles", null);
        preferenceManager.putStringArray("selectedHashtagGuidesArray", null);
        preferenceManager.putStringArray("selectedHashtagTitlesArray", null);

        preferenceManager.putString("petRegisterPetBirthday", null);
        preferenceManager.putString("petRegisterPetTypePosition", null);
        preferenceManager.putString("petRegisterPetBreedPosition", null);
        preferenceManager.putString("petRegisterPetPurpose1", null);
        preferenceManager.putString("petRegisterPetPurpose2", null);
        preferenceManager.putString("petRegisterPetPurpose3", null);
        preferenceManager.putString("KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY", null);

    }
}
