/*
 * Android fragment for editing an existing pet's name, about text, breed, gender, age, hashtags
 * and four images: a profile image plus three more. onCreateView fills the form in one of two
 * ways. When the user comes back from the hashtag or preview screen, it restores the edit in
 * progress from values held by PetEditActivity. Otherwise it loads the stored pet from
 * PreferenceManager. The public showInfo2, showInfo3 and showInfo4 methods, reached through the
 * static getInstance, update whichever image slot the index field names. Saving copies the form
 * into PetEditActivity first, because updatePet reads only from there. When any slot is flagged
 * for deletion, deletePetImage runs first and calls updatePet only after it succeeds.
 */
package com.evbelix.api.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.PetEditActivity;
import com.evbelix.api.models.DeletePetImageModel;
import com.evbelix.api.models.UpdatePetModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.DeletePetImageResponse;
import com.evbelix.api.responses.UpdatePetResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class petEditFragment extends Fragment {

    /**
     * Bundle keys used by newInstance; onCreate reads them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Server file names for the profile, first, second and third image. They are static, so every
     * instance of this class shares them. They are seeded from the stored pet, cleared to "" when
     * a slot is deleted, replaced by showInfo3 after an upload, and copied into PetEditActivity by
     * saveSharedPreferencesValues.
     */
    static String image = "";
    static String image1 = "";
    static String image2 = "";
    static String image3 = "";
    TextView textView22;
    CircularProgressDrawable circularProgressDrawable;
    EditText evcilHayvanHakkinda;
    private PreferenceManager preferenceManager;
    String[] selectedHashtagTitles;
    String[] selectedHashtagICons;
    String[] selectedHashtagGuides;
    String cameFrom;
    String getCurrentPetName;
    String getCurrentPetAbout;
    String getCurrentPetBreed;
    String getCurrentPetBreedGuide;
    String getCurrentPetGender;
    String getCurrentPetType;
    String getCurrentPetBirthday;
    String getCurrentPetFirstImage;
    String getCurrentPetSecondImage;
    String getCurrentPetThirdImage;
    String getPet_hashtagGuides;
    View view;
    ProgressBar progressBar;
    String user_guid;
    ArrayAdapter<String> adapterc2;
    Button maleButton;
    Button femaleButton;
    Button saveButton;
    Button otherButton;
    private Dialog agePickerDialog;
    Spinner spinner1;
    Spinner spinner2;
    EditText updatePetName;
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    ImageView profileImage;
    ImageView profileImageIcon;
    ImageView firstImageIcon;
    ImageView secondImageIcon;
    ImageView thirdImageIcon;
    ProgressBar profileImageProgressBar;
    ProgressBar firstImageProgressBar;
    ProgressBar secondImageProgressBar;
    ProgressBar thirdImageProgressBar;
    ScrollView editeIcin;
    /**
     * Stays false until the breed text is tapped. Until then the spinner1 listener ignores
     * selections, so the setSelection made while filling the form does not mark the form as
     * changed.
     */
    boolean checkSpinner = false;
    String getCurrentPetProfileImage;
    TextView updatePetBirthday;
    TextView updatePetBreed;
    NumberPicker numberPicker;
    ImageView firstImageDeleteIcon;
    ImageView secondImageDeleteIcon;
    ImageView thirdImageDeleteIcon;
    /**
     * True means the slot is to be removed on save; the save button then routes through
     * deletePetImage before updatePet.
     */
    boolean deleteFirstImage = false;
    boolean deleteSecondImage = false;
    boolean deleteThirdImage = false;
    /**
     * Delete-icon mode for each slot. True means the icon shows the add symbol and a tap opens the
     * image picker dialog. False means it shows the cancel symbol and a tap clears the slot.
     */
    boolean deleteFirstImage1 = false;
    boolean deleteSecondImage1 = false;
    boolean deleteThirdImage1 = false;
    /**
     * Result of the age picker: total months and the label shown. Both keep the last pick across
     * openings of the dialog.
     */
    int pickedAgeInMonths = 1;
    String pickedAgeLabel = "";
    /**
     * Slot the next image result belongs to: 0 is the profile image, 1 to 3 are the other images.
     * It is set by the slot and delete-icon taps and read by the switch statements in showInfo2
     * and showInfo4.
     */
    int index = 0;
    String[] purposeGuideArray;
    String[] breedTitlesArray = null;
    String[] breedGuidesArray = null;
    /**
     * Values for spinner2, one to eighteen.
     */
    String[] months = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18"};
    String petGender;
    String[] hashtagIconsArray;
    String[] hashtagTitlesArray;
    String[] hashtagGuidesArray;
    String[] numberPickerArray;
    ApiService apiInterface;
    /**
     * Stored slot codes for each image, read from preferences only when present. deletePetImage
     * maps the codes "2", "3" and "4" onto its three delete fields.
     */
    String firstImageIsProfile;
    String secondImageIsProfile;
    String thirdImageIsProfile;
    private Helper helper;
    private FrameLayout agePickerOkButton;
    /**
     * Save needs both checkHashtag and checkName through checkAll; the restore branch, the
     * stored-pet branch and the name watcher keep them current.
     */
    boolean checkHashtag = false;
    private FlexboxLayout flexboxLayout;
    boolean checkName = false;
    boolean isTheFunctionCalled = false;
    Context context;
    private String mParam1;
    private String mParam2;
    /**
     * Last instance whose view was created, handed out by getInstance.
     */
    static petEditFragment activityA;
    /**
     * Last picked Uri per slot (UriAna is the profile slot); uri holds the most recent pick of any
     * slot and is what showInfo2 passes to savePet.
     */
    Uri UriFoto1;
    Uri UriFoto2;
    Uri UriFoto3;
    Uri UriAna;
    Uri uri;

    /**
     * Standard fragment factory: the two strings travel in the arguments Bundle so they survive
     * recreation, and onCreate reads them back.
     */
    public static petEditFragment newInstance(String param1, String param2) {
        petEditFragment fragment = new petEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which Android needs in order to recreate the fragment;
     * newInstance is the path that supplies arguments.
     */
    public petEditFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is taken from the container, so this fragment expects to be attached to a
        // parent view; a null container would fail here.
        view = inflater.inflate(R.layout.fragment_pet_edit, container, false);
        context = container.getContext();

        // The preference store, API client, helper and static instance are set up before the form
        // is filled, because the branches below and the callbacks use them.
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper(getActivity());
        activityA = this;
        // init must run right after inflation, since every view field it assigns is used below.
        init();
        // Spinner shown as the Glide placeholder while pet images load; it is started once here
        // and shared by every load in this fragment.
        circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        user_guid = preferenceManager.getString("userGuide");
        // cameFrom decides which branch below fills the form. The hashtag screen and preview
        // screen set it, and this fragment writes "petEditFragment" into it before leaving for the
        // hashtag screen.
        cameFrom = preferenceManager.getString("cameFrom");

        adapterc2 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, months);
        spinner2.setAdapter(adapterc2);

        // Returning from the hashtag or preview screen: restore the edit in progress from
        // PetEditActivity's temp values. Any other value, or null, loads the pet as stored in
        // preferences.
        if (cameFrom != null &&
                (cameFrom.equals("Hashtags") ||
                        cameFrom.equals("previewFragment"))) {

            // In this branch, name, about, breed, gender and birthday come from PetEditActivity,
            // while the image names still come from the stored pet in preferences.
            getCurrentPetName = PetEditActivity.getInstance().getNameTemp();
            getCurrentPetAbout = PetEditActivity.getInstance().getAboutTemp();
            getCurrentPetBreed = PetEditActivity.getInstance().getBreedTemp();
            getCurrentPetBreedGuide = PetEditActivity.getInstance().getBreedGuidTemp();
            petGender = PetEditActivity.getInstance().getGenderTemp();
            getCurrentPetBirthday = PetEditActivity.getInstance().getGonderilecekTarihTemp();
            getCurrentPetGender = PetEditActivity.getInstance().getGenderTemp();
            getCurrentPetProfileImage = preferenceManager.getString("currentPetProfileImage");
            getCurrentPetFirstImage = preferenceManager.getString("currentPetFirstImage");
            getCurrentPetSecondImage = preferenceManager.getString("currentPetSecondImage");
            getCurrentPetThirdImage = preferenceManager.getString("currentPetThirdImage");

            // Texts are set before the TextWatchers are attached further down, so filling the form
            // fires neither watcher and does not mark it as changed.
            evcilHayvanHakkinda.setText(getCurrentPetAbout);
            updatePetBreed.setText(getCurrentPetBreed);
            // The birthday string must be in yyyy-MM-dd form or monthsBetweenIgnoreDays throws;
            // here it is the value last stored by the age picker or by the stored-pet branch.
            updatePetBirthday.setText(monthsBetweenIgnoreDays());

            // A null gender throws here. A value other than Boy, Girl or Other leaves all three
            // gender buttons unselected and petGender unchanged.
            if (getCurrentPetGender.equals("Boy")) {
                boy();
            } else if (getCurrentPetGender.equals("Girl")) {
                girl();
            } else if (getCurrentPetGender.equals("Other")) {
                other();
            }

            //profile image
            if (PetEditActivity.getInstance().getProfileImageBitmapTemp() != null) {
                profileImageIcon.setVisibility(View.GONE);
                profileImage.setImageBitmap(PetEditActivity.getInstance().getProfileImageBitmapTemp());
            } else if (getCurrentPetProfileImage != null) {
                profileImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetProfileImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(profileImage);
            }

            //firstImage
            if (PetEditActivity.getInstance().isDeleteFirstImage()) {
                deleteFirstImage = true;
                image1 = "";
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                firstImageIcon.setVisibility(View.VISIBLE);
                firstImageProgressBar.setVisibility(View.GONE);
                firstImage.setImageBitmap(bmp);
                firstImageDeleteIcon.setVisibility(View.VISIBLE);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteFirstImage1 = true;

            } else {
                if (PetEditActivity.getInstance().getFirstImageBitmapTemp() != null) {
                    firstImageIcon.setVisibility(View.GONE);
                    firstImage.setImageBitmap(PetEditActivity.getInstance().getFirstImageBitmapTemp());
                } else if (getCurrentPetFirstImage != null) {
                    firstImageIcon.setVisibility(View.GONE);
                    Glide.with(context)
                            .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetFirstImage)
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(firstImage);
                }
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage1 = false;
            }

            //second image
            if (PetEditActivity.getInstance().isDeleteSecondImage()) {
                deleteSecondImage = true;
                image2 = "";
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                secondImageIcon.setVisibility(View.VISIBLE);
                secondImageProgressBar.setVisibility(View.GONE);
                secondImage.setImageBitmap(bmp);
                secondImageDeleteIcon.setVisibility(View.VISIBLE);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteSecondImage1 = true;

            } else {
                if (PetEditActivity.getInstance().getSecondImageBitmapTemp() != null) {
                    secondImageIcon.setVisibility(View.GONE);
                    secondImage.setImageBitmap(PetEditActivity.getInstance().getSecondImageBitmapTemp());
                } else if (getCurrentPetSecondImage != null) {
                    secondImageIcon.setVisibility(View.GONE);
                    Glide.with(context)
                            .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetSecondImage)
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(secondImage);
                }
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage1 = false;
            }

            //third image
            if (PetEditActivity.getInstance().isDeleteThirdImage()) {
                deleteThirdImage = true;
                image3 = "";
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                thirdImageIcon.setVisibility(View.VISIBLE);
                thirdImageProgressBar.setVisibility(View.GONE);
                thirdImage.setImageBitmap(bmp);
                thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteThirdImage1 = true;
            } else {
                if (PetEditActivity.getInstance().getThirdImageBitmapTemp() != null) {
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(PetEditActivity.getInstance().getThirdImageBitmapTemp());
                } else if (getCurrentPetThirdImage != null) {
                    thirdImageIcon.setVisibility(View.GONE);
                    Glide.with(context)
                            .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetThirdImage)
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(thirdImage);
                }
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage1 = false;
            }

            // Breed lists are kept per pet type under separate preference keys. Only Cat, Dog,
            // Bird and Exotic are matched, so any other type leaves both arrays null. A null
            // stored type throws on equals.
            if (preferenceManager.getString("currentPetType").equals("Cat")) {
                breedTitlesArray = preferenceManager.getStringArray("catBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("catBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Dog")) {
                breedTitlesArray = preferenceManager.getStringArray("dogBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("dogBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Bird")) {
                breedTitlesArray = preferenceManager.getStringArray("birdBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("birdBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Exotic")) {
                breedTitlesArray = preferenceManager.getStringArray("exoticBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("exoticBreedGuidesRegister");
            }

            ArrayAdapter<String> breedTitlesArrayAdapter;
            // When no breed list was stored, the spinner shows a single "Please try again!" entry
            // instead.
            if (breedTitlesArray != null) {
                breedTitlesArrayAdapter = new ArrayAdapter<>(context,
                        android.R.layout.simple_spinner_dropdown_item, breedTitlesArray);
            } else {
                breedTitlesArray = new String[]{"Please try again!"};
                breedTitlesArrayAdapter = new ArrayAdapter<>(context,
                        android.R.layout.simple_spinner_dropdown_item, breedTitlesArray);

            }
            spinner1.setAdapter(breedTitlesArrayAdapter);
            // Selects the spinner row whose title equals the current breed. If nothing matches,
            // the spinner stays on its first row. checkSpinner is still false here, so this
            // selection changes nothing else.
            for (int i = 0; i < breedTitlesArray.length; i++) {
                if (breedTitlesArray[i].equals(getCurrentPetBreed)) {
                    spinner1.setSelection(i);
                    break;
                }
            }

            // This local variable hides the field of the same name; it carries the hashtag guide
            // string into PetEditActivity further down.
            String getPet_hashtagGuides = preferenceManager.getString("selectedHashtagGuides");
            selectedHashtagTitles = preferenceManager.getStringArray("selectedHashtagTitlesArray");
            selectedHashtagICons = preferenceManager.getStringArray("selectedHashtagIconsArray");
            selectedHashtagGuides = preferenceManager.getStringArray("selectedHashtagGuidesArray");
            // Draws one chip for each selected hashtag. The icon array is indexed with the title's
            // position, so it must be at least as long as the title array. Hashtags present means
            // checkHashtag is true.
            if (selectedHashtagTitles != null && selectedHashtagTitles.length > 0) {
                for (int i = 0; i < selectedHashtagTitles.length; i++) {
                    drawHashtagButtons(selectedHashtagTitles[i],selectedHashtagICons[i],true);
                }
                checkHashtag = true;
                setSaveButtonActive(true);
            } else {
                checkHashtag = false;
                setSaveButtonActive(false);
            }
            // Adds a trailing chip holding only a plus icon. It uses the same 30 dp height and
            // margins as the hashtag chips and is appended after them, so it always sits last.
            // Taps on the flexbox itself lead to the hashtag screen.
            LinearLayout hashtag3 = new LinearLayout(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dpToPx(30));
            params2.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
            hashtag3.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
            hashtag3.setLayoutParams(params2);
            hashtag3.setGravity(Gravity.CENTER);
            hashtag3.setOrientation(LinearLayout.HORIZONTAL);
            ImageView plus = new ImageView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams paramsPlus = new LinearLayout.LayoutParams(
                    dpToPx(23),
                    dpToPx(23));
            paramsPlus.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
            plus.setLayoutParams(paramsPlus);
            plus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_plus));
            hashtag3.addView(plus);

            flexboxLayout.addView(hashtag3);
            PetEditActivity.getInstance().setHashtagGuidesTemp(getPet_hashtagGuides);

            // The name decides the final save state in this branch. The earlier calls from the
            // gender methods and the hashtag check are overridden by this last setSaveButtonActive
            // call.
            if (getCurrentPetName != null && getCurrentPetName.length() > 0) {
                updatePetName.setText(getCurrentPetName);
                checkName = true;
                setSaveButtonActive(true);
            } else {
                checkName = false;
                setSaveButtonActive(false);
            }
        } else {
            // Stored-pet branch: every value comes from the preferences written for the pet
            // currently being edited.
            getCurrentPetName = preferenceManager.getString("currentPetName");
            getCurrentPetAbout = preferenceManager.getString("currentPetAbout");
            getCurrentPetBreed = preferenceManager.getString("currentPetBreed");
            getCurrentPetBreedGuide = preferenceManager.getString("currentPetBreeGuid");
            getCurrentPetGender = preferenceManager.getString("currentPetGender");
            getCurrentPetType = preferenceManager.getString("currentPetType");
            getCurrentPetBirthday = preferenceManager.getString("currentPetBirthday");
            getPet_hashtagGuides = preferenceManager.getString("currentPetHashtagGuides");
            getCurrentPetProfileImage = preferenceManager.getString("currentPetProfileImage");
            getCurrentPetFirstImage = preferenceManager.getString("currentPetFirstImage");
            getCurrentPetSecondImage = preferenceManager.getString("currentPetSecondImage");
            getCurrentPetThirdImage = preferenceManager.getString("currentPetThirdImage");
            hashtagTitlesArray = preferenceManager.getStringArray("currentPetHashtagTitlesArray");
            hashtagIconsArray = preferenceManager.getStringArray("currentPetHashtagIconsArray");
            hashtagGuidesArray = preferenceManager.getStringArray("currentPetHashtagGuidesArray");

            // The image name fields are seeded with the stored names, so a save that touches no
            // image sends them back unchanged.
            image = getCurrentPetProfileImage;
            image1 = getCurrentPetFirstImage;
            image2 = getCurrentPetSecondImage;
            image3 = getCurrentPetThirdImage;

            // The stored name is taken as valid without checking; only the name watcher can clear
            // checkName later.
            checkName = true;

            // Same chip drawing as the restore branch, but from the stored pet's hashtag arrays,
            // which also get copied into the selected-hashtag keys when the hashtag screen opens.
            if (hashtagTitlesArray != null && hashtagTitlesArray.length > 0) {
                for (int i = 0; i < hashtagTitlesArray.length; i++) {
                    drawHashtagButtons(hashtagTitlesArray[i],hashtagIconsArray[i],true);
                }
                checkHashtag = true;
            } else {
                checkHashtag = false;
            }

            // Trailing plus chip, built the same way as in the restore branch.
            LinearLayout hashtag3 = new LinearLayout(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dpToPx(30));
            params2.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
            hashtag3.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
            hashtag3.setLayoutParams(params2);
            hashtag3.setGravity(Gravity.CENTER);
            hashtag3.setOrientation(LinearLayout.HORIZONTAL);
            ImageView plus = new ImageView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams paramsPlus = new LinearLayout.LayoutParams(
                    dpToPx(23),
                    dpToPx(23));
            paramsPlus.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
            plus.setLayoutParams(paramsPlus);
            plus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_plus));
            hashtag3.addView(plus);

            flexboxLayout.addView(hashtag3);


            updatePetBreed.setText(getCurrentPetBreed);
            updatePetName.setText(getCurrentPetName);
            evcilHayvanHakkinda.setText(getCurrentPetAbout);
            updatePetBirthday.setText(monthsBetweenIgnoreDays());

            // The gender methods set petGender, and this must happen before the temp values are
            // seeded below, which copy petGender into PetEditActivity.
            if (getCurrentPetGender.equals("Boy")) {
                boy();
            } else if (getCurrentPetGender.equals("Girl")) {
                girl();
            } else if (getCurrentPetGender.equals("Other")) {
                other();
            }

            if (preferenceManager.getString("currentPetType").equals("Cat")) {
                breedTitlesArray = preferenceManager.getStringArray("catBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("catBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Dog")) {
                breedTitlesArray = preferenceManager.getStringArray("dogBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("dogBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Bird")) {
                breedTitlesArray = preferenceManager.getStringArray("birdBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("birdBreedGuidesRegister");
            }

            if (preferenceManager.getString("currentPetType").equals("Exotic")) {
                breedTitlesArray = preferenceManager.getStringArray("exoticBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("exoticBreedGuidesRegister");
            }

            // When no breed list was stored, fall back to a one-entry list; breedGuidesArray stays
            // null in that case.
            if (breedTitlesArray == null) {
                breedTitlesArray = new String[]{"Please try again!"};
            }
            ArrayAdapter<String> breedTitlesArrayAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_dropdown_item, breedTitlesArray);
            spinner1.setAdapter(breedTitlesArrayAdapter);

            for (int i = 0; i < breedTitlesArray.length; i++) {
                if (breedTitlesArray[i].equals(getCurrentPetBreed)) {
                    spinner1.setSelection(i);
                    break;
                }
            }

            // PetEditActivity's temp values are seeded from the stored pet, because updatePet
            // reads every field from them and the restore branch reads them back after a trip to
            // the hashtag screen.
            PetEditActivity.getInstance().setNameTemp(getCurrentPetName);
            PetEditActivity.getInstance().setAboutTemp(getCurrentPetAbout);
            PetEditActivity.getInstance().setBreedTemp(getCurrentPetBreed);
            PetEditActivity.getInstance().setBreedGuidTemp(getCurrentPetBreedGuide);
            PetEditActivity.getInstance().setGenderTemp(petGender);
            PetEditActivity.getInstance().setTypeTemp(getCurrentPetType);
            PetEditActivity.getInstance().setGonderilecekTarihTemp(getCurrentPetBirthday);
            PetEditActivity.getInstance().setUser_guidTemp(user_guid);
            // The pet identifier temp is seeded from the preference stored under
            // "currentUserName"; deletePetImage and updatePet both send this value as the pet to
            // act on.
            PetEditActivity.getInstance().setUserPetGuidTemp(preferenceManager.getString("currentUserName"));
            PetEditActivity.getInstance().setHashtagGuidesTemp(getPet_hashtagGuides);
            //image
            if (getCurrentPetProfileImage != null) {
                profileImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetProfileImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(profileImage);
            }
            if (getCurrentPetFirstImage != null) {
                firstImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetFirstImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(firstImage);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage = false;
                deleteFirstImage1 = false;
            } else {
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteFirstImage = true;
                deleteFirstImage1 = true;
            }

            if (getCurrentPetSecondImage != null) {
                secondImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetSecondImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(secondImage);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage = false;
                deleteSecondImage1 = false;
            } else {
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteSecondImage = true;
                deleteSecondImage1 = true;
            }

            if (getCurrentPetThirdImage != null) {
                thirdImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.petstore.example/app/public/images/pets/"+getCurrentPetThirdImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(thirdImage);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage = false;
                deleteThirdImage1 = false;
            } else {
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteThirdImage = true;
                deleteThirdImage1 = true;
            }
            // The save button starts disabled in this branch, even though the gender method above
            // enabled it. It is re-enabled only by a later edit.
            setSaveButtonActive(false);
        }

        // Slot codes are read in both branches; a missing key leaves the field as it was.
        if (preferenceManager.getString("currentPetFirstImageIsProfile") != null) {
            firstImageIsProfile = preferenceManager.getString("currentPetFirstImageIsProfile");
        }
        if (preferenceManager.getString("currentPetSecondImageIsProfile") != null) {
            secondImageIsProfile = preferenceManager.getString("currentPetSecondImageIsProfile");
        }
        if (preferenceManager.getString("currentPetThirdImageIsProfile") != null) {
            thirdImageIsProfile = preferenceManager.getString("currentPetThirdImageIsProfile");
        }

        // Maps the chosen row to a title and guide by position, so breedTitlesArray and
        // breedGuidesArray must be aligned. It acts only after checkSpinner has been set by
        // tapping the breed text.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                if (checkSpinner) {
                    updatePetBreed.setText(breedTitlesArray[position]);
                    getCurrentPetBreed = breedTitlesArray[position];
                    getCurrentPetBreedGuide = breedGuidesArray[position];
                    setSaveButtonActive(true);
                    PetEditActivity.getInstance().setBreedGuidTemp(getCurrentPetBreedGuide);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem2 = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the age picker, which stores a new birth date in PetEditActivity when confirmed.
        updatePetBirthday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showAgePickerPopUp();

            }
        });

        // Each image tap records its slot in index before asking PetEditActivity to open the
        // gallery, because the result handlers read index to choose which views to update.
        profileImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                index = 0;
                ((PetEditActivity) getActivity()).pickFromGallery2();

            }
        });

        firstImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                index = 1;
                ((PetEditActivity) getActivity()).pickFromGallery2();
            }
        });

        secondImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                index = 2;
                ((PetEditActivity) getActivity()).pickFromGallery2();

            }
        });

        thirdImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                index = 3;
                ((PetEditActivity) getActivity()).pickFromGallery2();
            }
        });

        // The first slot's delete icon has two modes. In add mode, it passes the current deletion
        // flag to PetEditActivity, clears the flag, targets slot 1 and opens the picker dialog. In
        // cancel mode, it passes the flag as it was before the change, then marks the slot
        // deleted, clears its name, shows it empty and switches to add mode.
        firstImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (deleteFirstImage1) {
                    PetEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
                    deleteFirstImage = false;
                    index = 1;
                    ((PetEditActivity) getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    PetEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
                    deleteFirstImage = true;
                    image1 = "";
                    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImage.setImageBitmap(bmp);
                    deleteFirstImage1 = true;
                }
            }
        });

        // Same two-mode handling as the first image, for slot 2.
        secondImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (deleteSecondImage1) {
                    PetEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
                    deleteSecondImage = false;
                    index = 2;
                    ((PetEditActivity) getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    PetEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
                    deleteSecondImage = true;
                    image2 = "";
                    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImage.setImageBitmap(bmp);
                    deleteSecondImage1 = true;
                }
            }
        });

        // Same two-mode handling as the first image, for slot 3.
        thirdImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (deleteThirdImage1) {
                    PetEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
                    deleteThirdImage = false;
                    index = 3;
                    ((PetEditActivity) getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    PetEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
                    deleteThirdImage = true;
                    image3 = "";
                    Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImage.setImageBitmap(bmp);
                    deleteThirdImage1 = true;
                }
            }
        });

        // Order matters here: saveSharedPreferencesValues copies the form into PetEditActivity
        // before the request, because updatePet reads only those values. The button is disabled to
        // stop repeat taps. If any slot is flagged, deletePetImage runs first and calls updatePet
        // itself after a successful response. In the callbacks, only the network-error popup
        // re-enables the button.
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveSharedPreferencesValues();
                progressBar.setVisibility(View.VISIBLE);
                saveButton.setEnabled(false);
                saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                saveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));

                System.out.println("jdoe pet images" + image + " " + image1 + " " + image2 + " " + image3);
                if (deleteFirstImage || deleteSecondImage || deleteThirdImage) {
                    deletePetImage();
                } else {
                    updatePet(image, image1, image2, image3);
                }
            }
        });

        // Before opening the hashtag screen, the form is saved and the current hashtag arrays are
        // written to the selected-hashtag keys. The stored pet's arrays are copied when
        // cameFromTemp names a profile entry point, and the in-progress selection is copied when
        // coming from the hashtag screen. The second write runs later, so it wins if both apply.
        flexboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSharedPreferencesValues();

                String cameFromTemp = preferenceManager.getString("cameFromTemp");
                if (cameFromTemp != null) {
                    if (cameFromTemp.equals("profileFragmentEdit") ||
                            cameFromTemp.equals("profileFragmentPreview")){
                        preferenceManager.putStringArray("selectedHashtagTitlesArray", hashtagTitlesArray);
                        preferenceManager.putStringArray("selectedHashtagIconsArray", hashtagIconsArray);
                        preferenceManager.putStringArray("selectedHashtagGuidesArray", hashtagGuidesArray);
                    }
                }
                if (cameFrom != null && cameFrom.equals("Hashtags")){

                    preferenceManager.putStringArray("selectedHashtagTitlesArray", selectedHashtagTitles);
                    preferenceManager.putStringArray("selectedHashtagIconsArray", selectedHashtagICons);
                    preferenceManager.putStringArray("selectedHashtagGuidesArray", selectedHashtagGuides);
                }

                // Setting cameFrom lets PetEditActivity and the hashtag screen know where the user
                // came from; on return, onCreateView takes the restore branch only for "Hashtags"
                // or "previewFragment".
                preferenceManager.putString("cameFrom", "petEditFragment");
                ((PetEditActivity) getActivity()).hashtagsFragment();
            }
        });

        // Also opens the hashtag screen, but leaves the selected-hashtag keys as they are.
        textView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSharedPreferencesValues();
                preferenceManager.putString("cameFrom", "petEditFragment");
                ((PetEditActivity) getActivity()).hashtagsFragment();
            }
        });
        evcilHayvanHakkinda.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every change to the about text is copied to PetEditActivity at once and enables
            // save, subject to checkAll.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PetEditActivity.getInstance().setAboutTemp(evcilHayvanHakkinda.getText().toString());
                setSaveButtonActive(true);
            }
        });

        updatePetName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // A name counts as valid only when it has a character other than the space character.
            // For example, "  " disables save and " a" enables it. Only ' ' is tested, so a tab or
            // newline counts as content.
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                PetEditActivity.getInstance().setNameTemp(updatePetName.getText().toString());
                if (charSequence.length() > 0) {
                    String text = charSequence.toString();
                    boolean containsNonSpaceChar = false;

                    for (int i = 0; i < text.length(); i++) {
                        char currentChar = text.charAt(i);
                        if (currentChar != ' ') {
                            containsNonSpaceChar = true;
                            break;
                        }
                    }
                    checkName = containsNonSpaceChar;
                    setSaveButtonActive(checkName);
                } else {
                    checkName = false;
                    setSaveButtonActive(checkName);

                }
            }
        });

        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boy();
            }
        });

        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girl();
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                other();
            }
        });

        // Tapping the breed text allows the spinner listener to act, then opens the spinner's list
        // programmatically; the spinner itself is the picker.
        updatePetBreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSpinner = true;
                spinner1.performClick();
            }
        });

        return view;
    }

    //Hook all editText && button && image
    private void init() {
        // Looks up every view used by this fragment in the inflated layout; it depends on view
        // having been assigned by onCreateView.
        saveButton = view.findViewById(R.id.xxdevamEt_HayvanBilgileri2);

        firstImage = view.findViewById(R.id.firstImage_petEditFragment);
        secondImage = view.findViewById(R.id.secondImage_petEditFragment);
        thirdImage = view.findViewById(R.id.thirdImage_petEditFragment);
        profileImage = view.findViewById(R.id.profileImage_petEditFragment);

        profileImageIcon = view.findViewById(R.id.profileImageIcon_petEditFragment);
        firstImageIcon = view.findViewById(R.id.firstImageIcon_petEditFragment);
        secondImageIcon = view.findViewById(R.id.secondImageIcon_petEditFragment);
        thirdImageIcon = view.findViewById(R.id.thirdImageIcon_petEditFragment);

        profileImageProgressBar = view.findViewById(R.id.profileImageProgressBar_petEditFragment);
        firstImageProgressBar = view.findViewById(R.id.firstImageProgressBar_petEditFragment);
        secondImageProgressBar = view.findViewById(R.id.secondImageProgressBar_petEditFragment);
        thirdImageProgressBar = view.findViewById(R.id.thirdImageProgressBar_petEditFragment);

        firstImageDeleteIcon = view.findViewById(R.id.firstImageDeleteIcon_petEditFragment);
        secondImageDeleteIcon = view.findViewById(R.id.secondImageDeleteIcon_petEditFragment);
        thirdImageDeleteIcon = view.findViewById(R.id.thirdImageDeleteIcon_petEditFragment);

        evcilHayvanHakkinda = view.findViewById(R.id.editTextTextPersonName6);
        updatePetName = view.findViewById(R.id.updatePetName);
        updatePetBirthday = view.findViewById(R.id.updatePetBirthday);
        textView22 = view.findViewById(R.id.textView29);

        updatePetBreed = view.findViewById(R.id.updatePetBreed);

        editeIcin = view.findViewById(R.id.editeIcin);
        spinner1 = view.findViewById(R.id.spinner_petEditFragment);
        spinner2 = view.findViewById(R.id.spinner2_petEditFragment);
        progressBar = view.findViewById(R.id.petEdit_progressBar);

        maleButton = view.findViewById(R.id.male_fragmentPetEdit);
        femaleButton = view.findViewById(R.id.female_fragmentPetEdit);
        otherButton = view.findViewById(R.id.other_fragmentPetEdit);
        flexboxLayout = view.findViewById(R.id.petEdit_hashtag);
    }

    /**
     * Receives the outcome of an image pick for the slot in index. With a usable image, it shows
     * the bitmap, keeps the bitmap in PetEditActivity so the restore branch can redraw it, puts
     * the slot's delete icon in cancel mode and asks PetEditActivity to save the Uri for that
     * slot. With checkUri false, it shows a toast and resets the slot to its empty add state. An
     * index outside 0 to 3 changes nothing.
     */
    public void showInfo2(Bitmap bitmap, Uri uri, boolean checkUri) {
        if (checkUri) {
            this.uri = uri;
            switch (index) {
                //profile image
                case 0:
                    // The profile slot has no delete icon, so only its placeholder icon and
                    // progress bar are reset.
                    UriAna = uri;
                    System.out.println("jdoe UriAna" + UriAna);
                    profileImageIcon.setVisibility(View.GONE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(bitmap);
                    PetEditActivity.getInstance().setProfileImageBitmapTemp(bitmap);
                    ((PetEditActivity) getActivity()).savePet(this.uri, 0);
                    break;

                //firstImage
                case 1:
                    UriFoto1 = uri;
                    firstImageIcon.setVisibility(View.GONE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteFirstImage1 = false;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    System.out.println("jdoe UriFoto1" + UriFoto1);
                    firstImage.setImageBitmap(bitmap);
                    PetEditActivity.getInstance().setFirstImageBitmapTemp(bitmap);
                    ((PetEditActivity) getActivity()).savePet(this.uri, 1);
                    break;

                //secondImage
                case 2:
                    UriFoto2 = uri;
                    secondImageIcon.setVisibility(View.GONE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteSecondImage1 = false;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    System.out.println("jdoe UriFoto2" + UriFoto2);
                    secondImage.setImageBitmap(bitmap);
                    PetEditActivity.getInstance().setSecondImageBitmapTemp(bitmap);
                    ((PetEditActivity) getActivity()).savePet(this.uri, 2);
                    break;

                //thirdImage
                case 3:
                    UriFoto3 = uri;
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteThirdImage1 = false;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    System.out.println("jdoe UriFoto3" + UriFoto3);
                    thirdImage.setImageBitmap(bitmap);
                    PetEditActivity.getInstance().setThirdImageBitmapTemp(bitmap);
                    ((PetEditActivity) getActivity()).savePet(this.uri, 3);
                    break;
            }
        } else {
            Toast.makeText(context, "please choose another image!", Toast.LENGTH_SHORT).show();
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
            switch (index) {
                case 0:
                    profileImageIcon.setVisibility(View.VISIBLE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(bmp);
                    break;

                case 1:
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteFirstImage1 = true;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImage.setImageBitmap(bmp);
                    break;

                case 2:
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteSecondImage1 = true;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImage.setImageBitmap(bmp);
                    break;

                case 3:
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteThirdImage1 = true;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(bmp);
                    break;
            }
        }
    }

    /**
     * Stores the server name of an uploaded picture for a slot, both in the static field and in
     * PetEditActivity, and enables save subject to checkAll. The index parameter hides the field
     * of the same name, and values other than 0 to 3 change nothing.
     */
    public void showInfo3(String pictureName, int index) {
        if (index == 0) {
            image = pictureName;
            PetEditActivity.getInstance().setProfileImageTemp(pictureName);
            setSaveButtonActive(true);
        }
        if (index == 1) {
            image1 = pictureName;
            PetEditActivity.getInstance().setFirstImageTemp(pictureName);
            setSaveButtonActive(true);
        }
        if (index == 2) {
            image2 = pictureName;
            PetEditActivity.getInstance().setSecondImageTemp(pictureName);
            setSaveButtonActive(true);
        }
        if (index == 3) {
            image3 = pictureName;
            PetEditActivity.getInstance().setThirdImageTemp(pictureName);
            setSaveButtonActive(true);
        }
    }

    public void showInfo4() { //show progress bar during image upload
        // Save is disabled while the upload runs. Each slot is cleared, its progress bar shown and
        // its delete icon hidden. showInfo2 later shows the icon again in cancel mode.
        setSaveButtonActive(false);
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
        switch (index) {
            case 0:
                profileImageIcon.setVisibility(View.GONE);
                profileImageProgressBar.setVisibility(View.VISIBLE);
                profileImage.setImageBitmap(bmp);
                break;

            case 1:
                firstImageIcon.setVisibility(View.GONE);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage1 = false;
                firstImageDeleteIcon.setVisibility(View.GONE);
                firstImageProgressBar.setVisibility(View.VISIBLE);
                firstImage.setImageBitmap(bmp);
                break;

            case 2:
                secondImageIcon.setVisibility(View.GONE);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage1 = false;
                secondImageDeleteIcon.setVisibility(View.GONE);
                secondImageProgressBar.setVisibility(View.VISIBLE);
                secondImage.setImageBitmap(bmp);
                break;

            case 3:
                thirdImageIcon.setVisibility(View.GONE);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage1 = false;
                thirdImageDeleteIcon.setVisibility(View.GONE);
                thirdImageProgressBar.setVisibility(View.VISIBLE);
                thirdImage.setImageBitmap(bmp);
                break;
        }
    }

    //update pet info
    void updatePet(String picture, String picture1, String picture2, String picture3) {
        // Builds the request only from PetEditActivity's temp values, which onCreateView and
        // saveSharedPreferencesValues keep filled. The name is passed through
        // Helper.capitalizeWord first.
        String user_guid_temp = PetEditActivity.getInstance().getUser_guidTemp();
        String gender_temp = PetEditActivity.getInstance().getGenderTemp();
        String about_temp = PetEditActivity.getInstance().getAboutTemp();
        String breed_temp = PetEditActivity.getInstance().getBreedTemp();
        String breed_guide_temp1 = PetEditActivity.getInstance().getBreedGuidTemp();
        String name_temp = PetEditActivity.getInstance().getNameTemp();
        String name_temp1 = Helper.capitalizeWord(name_temp);
        String hashtag_temp = PetEditActivity.getInstance().getHashtagGuidesTemp();
        String petGuide = PetEditActivity.getInstance().getUserPetGuidTemp();
        String type_temp = PetEditActivity.getInstance().getTypeTemp();
        String gonderilecektarih_temp = PetEditActivity.getInstance().getGonderilecekTarihTemp();
        String purpose = PetEditActivity.getInstance().getPurposesTemp();
        String image_temp = PetEditActivity.getInstance().getProfileImageTemp();
        String picture1_temp = PetEditActivity.getInstance().getFirstImageTemp();
        String picture2_temp = PetEditActivity.getInstance().getSecondImageTemp();
        String picture3_temp = PetEditActivity.getInstance().getThirdImageTemp();
        System.out.println("test images " + image_temp + " " + picture1_temp + " " + picture2_temp + " " + picture3_temp);
        // The constructor arguments are positional, so their order must follow UpdatePetResponse's
        // constructor. The purpose list is a fixed JSON string of three purpose_guid entries.
        UpdatePetResponse updatePetResponse = new UpdatePetResponse(user_guid_temp, petGuide,
                "[{\"purpose_guid\":\"14fc95e8-5f92-4dcb-ad51-bdaaf6d31e20\"},{\"purpose_guid\":\"54a1fb6c-5df4-4fda-a79a-400c091d626c\"},{\"purpose_guid\":\"83de1fa8-3f85-4779-9ce1-3ae86a2c3e9b\"}]",
                gonderilecektarih_temp, gender_temp, type_temp, breed_guide_temp1, about_temp, name_temp1, hashtag_temp, image_temp, picture1_temp, picture2_temp, picture3_temp);
        // The same body is serialized with Gson so it can be logged and attached to the error log
        // when the server rejects it.
        String jsonSentBody = new GsonBuilder().setPrettyPrinting().create().toJson(updatePetResponse);
        Log.i("jdoe updatePet sent body ", ""+jsonSentBody);
        Log.i("jdoe updatePet isCalled ", "");

        // enqueue runs the request asynchronously. Retrofit on Android calls the callback on the
        // main thread, which is why the callbacks can touch views directly.
        Call<UpdatePetModel> call2 = apiInterface.updatePet(updatePetResponse);
        call2.enqueue(new Callback<UpdatePetModel>() {
            @Override
            public void onResponse(@NonNull Call<UpdatePetModel> call, @NonNull Response<UpdatePetModel> response) {
                String jsonResponse;
                // The body is pretty-printed only when Helper.isJSONValid accepts the response's
                // string form; otherwise it is logged as plain text.
                if (helper.isJSONValid(response.toString())) {
                    jsonResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                } else {
                    jsonResponse = "" + response.body();
                }
                Log.i("jdoe updatePet received response", jsonResponse);

                // On success, the progress bar is hidden and PetEditActivity leaves for the main
                // screen. On a server error, the details are logged and also saved through
                // FetchData.saveLog when the preference KEY_INSTRUCTIONS_SAVE_LOG holds 1.
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    ((PetEditActivity) requireActivity()).goToMainActivity();
                } else {
                    String emptySting = "";
                    Log.i("jdoe petEditFragment/updatePet: Server returned an error:", emptySting+"\nSentBody: "+jsonSentBody + "\nreceived response: " + response);

                    // save everything in the error log
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                emptySting+"\nSentBody: "+jsonSentBody+"\nresponse: "+response,
                                "petEditFragment/updatePet/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdatePetModel> call, @NonNull Throwable t) {
                Log.i("jdoe petEditFragment/updatePet/onFailure: ", "Error: " + t);
                // An IOException means the request could not reach the server, so a network popup
                // is shown that lets the user save again. Other errors are only logged under the
                // same KEY_INSTRUCTIONS_SAVE_LOG rule.
                if (t instanceof IOException) {
                    showNetworkErrorPopUp();
                } else {
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: "+t,
                                "petEditFragment/updatePet/onFailure");
                    }
                }
            }
        });
    }

    void deletePetImage() {
        // which stored picture slot ("2", "3" or "4") is to be deleted
        String deletePicture2 = "";
        String deletePicture3 = "";
        String deletePicture4 = "";
        // A slot adds a delete entry only when it is flagged and has a stored slot code. Its
        // stored name is then removed from preferences. For example, the first image flagged with
        // code "3" sets only deletePicture3 to "delete" and leaves the other two "".
        if (deleteFirstImage && firstImageIsProfile != null) {
            preferenceManager.putString("currentPetFirstImage", null);
            switch (firstImageIsProfile) {
                case "2":
                    deletePicture2 = "delete";
                    break;
                case "3":
                    deletePicture3 = "delete";
                    break;
                case "4":
                    deletePicture4 = "delete";
                    break;
            }

        }
        // Second slot, same rule. If two slots share a code, the same field is simply set again.
        if (deleteSecondImage && secondImageIsProfile != null) {
            preferenceManager.putString("currentPetSecondImage", null);
            switch (secondImageIsProfile) {
                case "2":
                    deletePicture2 = "delete";
                    break;
                case "3":
                    deletePicture3 = "delete";
                    break;
                case "4":
                    deletePicture4 = "delete";
                    break;
            }

        }
        // Third slot, same rule. A flagged slot whose code is null adds nothing, and the request
        // is still sent with whatever fields are set.
        if (deleteThirdImage && thirdImageIsProfile != null) {
            preferenceManager.putString("currentPetThirdImage", null);
            switch (thirdImageIsProfile) {
                case "2":
                    deletePicture2 = "delete";
                    break;
                case "3":
                    deletePicture3 = "delete";
                    break;
                case "4":
                    deletePicture4 = "delete";
                    break;

            }
        }
        String picture_guide = PetEditActivity.getInstance().getUserPetGuidTemp();
        // The second argument is always "", so only the three coded slots can be removed through
        // this request.
        DeletePetImageResponse deletePetImageResponse = new DeletePetImageResponse(picture_guide, "", deletePicture2, deletePicture3, deletePicture4);
        String jsonSentBody = new GsonBuilder().setPrettyPrinting().create().toJson(deletePetImageResponse);
        Log.i("jdoe deletePetImage sent body ", ""+jsonSentBody);
        Log.i("jdoe deletePetImage isCalled ", "");

        Call<DeletePetImageModel> call2 = apiInterface.deletePetImage(deletePetImageResponse);
        call2.enqueue(new Callback<DeletePetImageModel>() {

            @Override
            public void onResponse(Call<DeletePetImageModel> call1, Response<DeletePetImageModel> response1) {
                String jsonResponse;
                if (helper.isJSONValid(response1.toString())) {
                    jsonResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response1.body());
                } else {
                    jsonResponse = "" + response1.body();
                }
                Log.i("jdoe deletePetImage received response", jsonResponse);

                // Only a successful deletion leads on to updatePet, which sends the current image
                // names. A failed deletion stops the save without updating the pet.
                if (response1.isSuccessful()) {
                    updatePet(image, image1, image2, image3);
                    System.out.println("jdoe calistiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
                } else {
                    String emptySting = "";
                    Log.i("jdoe petEditFragment/deletePetImage: Server returned an error:", emptySting+"\nSentBody: "+jsonSentBody+"\nreceived response: "+response1);

                    // save everything in the error log
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                emptySting+"\nSentBody: "+jsonSentBody+"\nresponse: "+response1,
                                "petEditFragment/deletePetImage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<DeletePetImageModel> call1, Throwable t) {
                Log.i("jdoe petEditFragment/deletePetImage/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    showNetworkErrorPopUp();
                } else {
                    if(preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"),
                                preferenceManager.getString("currentUserFullName"),
                                "Error: "+t,
                                "petEditFragment/deletePetImage/onFailure");
                    }
                }
            }
        });
    }

    void showNetworkErrorPopUp(){
        // Hides the progress indicator. Pressing OK re-enables save through
        // setSaveButtonActive(true), so the button turns active again only when checkAll still
        // holds.
        progressBar.setVisibility(View.INVISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.connection_error);
        builder.setMessage(R.string.please_check_your_internet_connection_and_try_again);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                setSaveButtonActive(true);
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Copies the form state PetEditActivity needs into its temp values: text fields, breed,
     * gender, the four image names and the three deletion flags. It runs before saving and before
     * leaving for the hashtag screen. Type and birthday are set elsewhere: the birthday by the age
     * picker.
     */
    public void saveSharedPreferencesValues(){
        PetEditActivity.getInstance().setNameTemp(updatePetName.getText().toString());
        PetEditActivity.getInstance().setAboutTemp(evcilHayvanHakkinda.getText().toString());
        PetEditActivity.getInstance().setBreedTemp(getCurrentPetBreed);
        PetEditActivity.getInstance().setBreedGuidTemp(getCurrentPetBreedGuide);
        PetEditActivity.getInstance().setGenderTemp(petGender);

        PetEditActivity.getInstance().setProfileImageTemp(image);
        PetEditActivity.getInstance().setFirstImageTemp(image1);
        PetEditActivity.getInstance().setSecondImageTemp(image2);
        PetEditActivity.getInstance().setThirdImageTemp(image3);

        PetEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
        PetEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
        PetEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
    }

    /**
     * Converts dp to pixels with the screen density and truncates. For example, 30 dp at density
     * 2.0 gives 60 px, and 7 dp at density 1.5 gives 10.5, which becomes 10.
     */
    private int dpToPx(int dp) {
        float density = requireActivity().getApplicationContext().getResources()
                .getDisplayMetrics().density;
        return (int) (dp * density);
    }

    void drawHashtagButtons(String title, String icon, Boolean checkStatus) {
        // Builds one hashtag chip: a horizontal row 30 dp tall holding a 23 dp icon and a text
        // that takes the remaining width through weight 1. checkStatus picks one of two
        // backgrounds. The chip is appended to the flexbox, so chips appear in call order.
        LinearLayout hashtag1 = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams hashtagParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(30));
        hashtagParams1.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));

        hashtag1.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        if (checkStatus) {
            hashtag1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            hashtag1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }
        hashtag1.setLayoutParams(hashtagParams1);
        hashtag1.setGravity(Gravity.CENTER);
        hashtag1.setOrientation(LinearLayout.HORIZONTAL);
        TextView hashtag1Text = new TextView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams paramsTxt1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        paramsTxt1.weight = 1;

        hashtag1Text.setLayoutParams(paramsTxt1);
        hashtag1Text.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold));
        hashtag1Text.setText(title);
        hashtag1Text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        ImageView hashtag1Image = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams paramsImg1 = new LinearLayout.LayoutParams(
                dpToPx(23),
                dpToPx(23));
        paramsImg1.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        hashtag1Image.setLayoutParams(paramsImg1);
        Drawable defaultImg2 = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        Drawable drawable2 = defaultImg2;
        // The icon resource comes from PetEditActivity.getDrawable2 for the given icon name. Any
        // exception there keeps the default hashtag icon, so an unknown icon never stops the chip
        // from being drawn.
        try {
            drawable2 = ContextCompat.getDrawable(requireActivity(), PetEditActivity.getInstance().getDrawable2(icon));
        } catch (Exception e) {
            System.out.println(" " + e);
        }
        hashtag1Image.setBackground(drawable2);
        hashtag1.addView(hashtag1Image);
        hashtag1.addView(hashtag1Text);

        flexboxLayout.addView(hashtag1);
    }

    //pet gender
    private void boy() {
        // Selecting a gender disables its own button, so tapping it again does nothing, and
        // re-enables the other two. The chosen button gets the filled style and the others the
        // outlined style. The value goes into both petGender and PetEditActivity, and save is
        // enabled subject to checkAll.
        setSaveButtonActive(true);
        maleButton.setEnabled(false);
        femaleButton.setEnabled(true);
        otherButton.setEnabled(true);

        petGender = "Boy";

        PetEditActivity.getInstance().setGenderTemp(petGender);

        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

    }

    private void girl() {
        // Same selection logic as boy, for Girl.
        setSaveButtonActive(true);
        maleButton.setEnabled(true);
        otherButton.setEnabled(true);
        femaleButton.setEnabled(false);

        petGender = "Girl";

        PetEditActivity.getInstance().setGenderTemp(petGender);

        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

    }

    private void other() {
        // Same selection logic as boy, for Other.
        setSaveButtonActive(true);
        otherButton.setEnabled(false);
        maleButton.setEnabled(true);
        femaleButton.setEnabled(true);

        petGender = "Other";

        PetEditActivity.getInstance().setGenderTemp(petGender);

        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));

        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
    }

    //read image from URL
    Bitmap urlToBitmap(String url) {
        // Opens a connection and decodes the stream into a bitmap. This is blocking network I/O,
        // which Android refuses on the main thread. It returns null when an IOException occurs or
        // when BitmapFactory cannot decode the data.
        Bitmap bitmap = null;
        try {
            URL urlConnection = new URL(url);
            InputStream inputStream = urlConnection.openConnection().getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            System.out.println(e);
        }
        return bitmap;
    }

    //calculate month
    private String monthsBetweenIgnoreDays() {
        // Turns the gap between the birthday and today into a label. until counts whole units and
        // rounds down. Under 11 months it gives months, with "month" for 0 or 1. From 11 months on
        // it switches to whole years, so a gap of exactly 11 months shows "0 year". Over 20 years
        // it shows "20+ years".
        LocalDate today = LocalDate.now();
        String date1 = getCurrentPetBirthday;
        // LocalDate's string form is yyyy-MM-dd for four-digit years, so today always matches the
        // formatter pattern.
        String date2 = "" + LocalDate.now();
        // Tarihleri aynı formatta olmalı
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Both strings must be in "yyyy-MM-dd" form with a two-digit month and day. A null or
        // differently shaped birthday makes parse throw. The date built in showAgePickerPopUp is
        // padded to fit this pattern.
        LocalDate localDate1 = LocalDate.parse(date1, formatter);
        LocalDate localDate2 = LocalDate.parse(date2, formatter);
        // İki tarih arasındaki farkı ay cinsinden hesapla

        if (localDate1.until(localDate2, ChronoUnit.MONTHS) < 11) {
            if (localDate1.until(localDate2, ChronoUnit.MONTHS) <= 1) {
                return localDate1.until(localDate2, ChronoUnit.MONTHS) + " month";
            } else {
                return localDate1.until(localDate2, ChronoUnit.MONTHS) + " months";
            }
        } else {
            if (localDate1.until(localDate2, ChronoUnit.YEARS) <= 1) {
                return localDate1.until(localDate2, ChronoUnit.YEARS) + " year";
            } else {
                if (localDate1.until(localDate2, ChronoUnit.YEARS) > 20) {
                    return "20+ years";
                }
                return localDate1.until(localDate2, ChronoUnit.YEARS) + " years";
            }
        }
    }

    //age picker pop up launch and values
    void showAgePickerPopUp() {
        // Builds the age dialog from its layout on each opening. The NumberPicker shows the labels
        // from R.array.monthAndYearsPickerArray, but its values are the positions 0 to length
        // minus 1, and the change listener turns a position back into a label.
        agePickerDialog = new Dialog(context, R.style.LoginDialog);
        agePickerDialog.setContentView(R.layout.report_pop_up_layout3);
        agePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        agePickerDialog.getWindow().setGravity(Gravity.CENTER);
        agePickerOkButton = agePickerDialog.findViewById(R.id.report1);
        numberPicker = agePickerDialog.findViewById(R.id.numberPicker);
        numberPickerArray = getResources().getStringArray(R.array.monthAndYearsPickerArray);
        numberPicker.setDisplayedValues(numberPickerArray);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(numberPickerArray.length - 1);
        // Wrapping is turned off, so the wheel stops at the first and last labels instead of
        // cycling.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Maps the displayed label to a total in months. The case strings must match the
                // entries of R.array.monthAndYearsPickerArray exactly. A label with no matching
                // case leaves pickedAgeInMonths at its previous value. "20+ years" maps to 252, which is 21
                // years.
                pickedAgeLabel = numberPickerArray[newVal];
                switch (pickedAgeLabel) {
                    case "1 month":
                        pickedAgeInMonths = 1;
                        break;
                    case "2 months":
                        pickedAgeInMonths = 2;
                        break;
                    case "3 months":
                        pickedAgeInMonths = 3;
                        break;
                    case "4 months":
                        pickedAgeInMonths = 4;
                        break;
                    case "5 months":
                        pickedAgeInMonths = 5;
                        break;
                    case "6 months":
                        pickedAgeInMonths = 6;
                        break;
                    case "7 months":
                        pickedAgeInMonths = 7;
                        break;
                    case "8 months":
                        pickedAgeInMonths = 8;
                        break;
                    case "9 months":
                        pickedAgeInMonths = 9;
                        break;
                    case "10 months":
                        pickedAgeInMonths = 10;
                        break;
                    case "11 months":
                        pickedAgeInMonths = 11;
                        break;
                    case "1 year":
                        pickedAgeInMonths = 12;
                        break;
                    case "2 years":
                        pickedAgeInMonths = 24;
                        break;
                    case "3 years":
                        pickedAgeInMonths = 36;
                        break;
                    case "4 years":
                        pickedAgeInMonths = 48;
                        break;
                    case "5 years":
                        pickedAgeInMonths = 60;
                        break;
                    case "6 years":
                        pickedAgeInMonths = 72;
                        break;
                    case "7 years":
                        pickedAgeInMonths = 84;
                        break;
                    case "8 years":
                        pickedAgeInMonths = 96;
                        break;
                    case "9 years":
                        pickedAgeInMonths = 108;
                        break;
                    case "10 years":
                        pickedAgeInMonths = 120;
                        break;
                    case "11 years":
                        pickedAgeInMonths = 132;
                        break;
                    case "12 years":
                        pickedAgeInMonths = 144;
                        break;
                    case "13 years":
                        pickedAgeInMonths = 156;
                        break;
                    case "14 years":
                        pickedAgeInMonths = 168;
                        break;
                    case "15 years":
                        pickedAgeInMonths = 180;
                        break;
                    case "16 years":
                        pickedAgeInMonths = 192;
                        break;
                    case "17 years":
                        pickedAgeInMonths = 204;
                        break;
                    case "18 years":
                        pickedAgeInMonths = 216;
                        break;
                    case "19 years":
                        pickedAgeInMonths = 228;
                        break;
                    case "20 years":
                        pickedAgeInMonths = 240;
                        break;
                    case "20+ years":
                        pickedAgeInMonths = 252;
                        break;
                    default:
                        break;
                }
            }
        });


        agePickerOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickedAgeLabel is set only by the picker's change listener, so confirming without
                // scrolling leaves it empty, and this falls back to one month. Both pickedAgeLabel and
                // pickedAgeInMonths are fields, so they keep the previous pick until the picker changes
                // again.
                if (pickedAgeLabel.equals("")) {
                    pickedAgeLabel = "1 month";
                    pickedAgeInMonths = 1;
                }
                // The label call comes second and replaces the month count, so the field ends up
                // showing the label.
                updatePetBirthday.setText(pickedAgeInMonths + "");
                updatePetBirthday.setText(pickedAgeLabel);

                // Converts the picked age into a birth date counted back from today: whole years
                // first, then the remaining months.
                LocalDate today = LocalDate.now();
                int currentMonth = today.getMonthValue();
                int currentDay = today.getDayOfMonth();
                int currentYear = today.getYear();

                System.out.println("test tesst " + currentMonth + " " + currentDay + " " + currentYear);

                // Folds whole years out of pickedAgeInMonths before the month subtraction. Example: pickedAgeInMonths
                // = 24 takes one year off and leaves 12, while pickedAgeInMonths = 12 is left as it is. The
                // loop works on a local copy, so the field keeps the picked total.
                int remainingMonths = pickedAgeInMonths;
                while (remainingMonths > 12) {
                    remainingMonths = remainingMonths - 12;
                    currentYear = currentYear - 1;
                }

                // Subtracts the remaining months from the current month and borrows a year when
                // the result would be zero or negative. Example: current month 3 and pickedAgeInMonths = 5
                // gives 3 + 12 - 5 = 10 in the previous year. pickedAgeInMonths = 12 always borrows, which
                // gives the same month one year back, so 24 months lands on the same month two
                // years back.
                if (currentMonth - remainingMonths > 0) {
                    currentMonth = currentMonth - remainingMonths;
                } else {
                    currentMonth = (currentMonth + 12) - remainingMonths;
                    currentYear = currentYear - 1;
                }
                // The day is capped at 28 because every month has a 28th. For example, the 31st
                // moved back into a 30-day month still gives a real date.
                if (currentDay > 28) {
                    currentDay = 28;
                }

                // Zero-pads month and day to two digits, which monthsBetweenIgnoreDays needs for
                // parsing. For example, month 3 and day 5 give year-03-05, and month 11 with day 7
                // gives year-11-07.
                String finalDate = "";
                if (currentMonth < 10 && currentDay < 10) {
                    finalDate = currentYear + "-" + "0" + currentMonth + "-" + "0" + currentDay;
                } else if (currentMonth < 10) {
                    finalDate = currentYear + "-" + "0" + currentMonth + "-" + (currentDay);
                } else if (currentDay < 10) {
                    finalDate = currentYear + "-" + currentMonth + "-" + "0" + currentDay;
                } else {
                    finalDate = currentYear + "-" + currentMonth + "-" + currentDay;
                }

                // Only PetEditActivity's temp birthday changes. getCurrentPetBirthday keeps the
                // old value until the form is rebuilt from the temp in the restore branch.
                PetEditActivity.getInstance().setGonderilecekTarihTemp(finalDate);
                setSaveButtonActive(true);
                agePickerDialog.cancel();
            }
        });

        agePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog2) {

            }
        });

        // Outside touches cancel the dialog, and cancelling without pressing OK stores no new
        // date.
        agePickerDialog.setCancelable(false);
        agePickerDialog.setCanceledOnTouchOutside(true);
        agePickerDialog.show();
    }

    void setSaveButtonActive(boolean status) {
        // Save is enabled only when the caller asks for it and both checkName and checkHashtag
        // hold. For example, a name edit with no hashtags leaves the button disabled. The result
        // is also reported to PetEditActivity through setChangOnEdit.
        if (checkAll() && status) {
            saveButton.setEnabled(true);
            saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
            saveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

            PetEditActivity.getInstance().setChangOnEdit(true);
        } else {
            saveButton.setEnabled(false);
            saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
            saveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));

            PetEditActivity.getInstance().setChangOnEdit(false);
        }
    }

    private boolean checkAll() {
        // Both a valid name and at least one hashtag are required.
        return checkName && checkHashtag;
    }

    public static petEditFragment getInstance() {
        // Returns the instance stored by the last onCreateView, or null if no view has been
        // created yet.
        return activityA;
    }
}
