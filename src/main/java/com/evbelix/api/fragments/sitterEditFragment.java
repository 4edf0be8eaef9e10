/*
 * Lets a sitter edit their profile: name, about text, birthday, gender, hashtag chips, a profile
 * image and three further images. On a normal entry onCreateView fills the form from stored
 * current-user preferences. When the "cameFrom" preference is "Hashtags", it fills the form from
 * draft values on SitterEditActivity's singleton, which listeners keep updated so edits survive a
 * trip to the hashtags screen. Image picking is handed to the activity, which reports back through
 * showInfo4, showInfo2 and showInfo3 using the slot number in index. Saving sends a delete request
 * first whenever any image slot is flagged, then the profile update.
 */
package com.evbelix.api.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.models.DeleteUserImageModel;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyDatePickerDialog2;
import com.evbelix.api.responses.DeleteUserImageResponse;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class sitterEditFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two string arguments and onCreate reads them
     * back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static handle to the fragment whose view was created most recently; onCreateView sets it and
     * getInstance returns it, so code that holds no reference can reach the live form.
     */
    static sitterEditFragment activityA;
    View view;

    Button saveButton;
    private FlexboxLayout flexboxLayout;
    ApiService apiInterface;
    CircularProgressDrawable circularProgressDrawable;
    ProgressBar progressBar;
    ImageView firstImage, secondImage, thirdImage, profileImage;
    ImageView firstImageDeleteIcon, secondImageDeleteIcon, thirdImageDeleteIcon;
    ImageView profileImageIcon, firstImageIcon, secondImageIcon, thirdImageIcon;
    ProgressBar profileImageProgressBar, firstImageProgressBar, secondImageProgressBar, thirdImageProgressBar;
    private String sitterGender;
    EditText aboutEditText, nameEditText;
    /**
     * birthdayEditText, emailEditText and phoneEditText are plain TextViews; the birthday one is
     * only changed through the date picker opened by its click listener.
     */
    TextView birthdayEditText, emailEditText, phoneEditText, textView22;
    Button maleButton, femaleButton, otherButton, preferNotButton;
    /**
     * Values loaded into the form in onCreateView, from preferences on a normal entry or from the
     * activity's drafts after returning from the hashtags screen.
     */
    String getCurrentSitterName,getCurrentSitterAbout,getCurrentSitterBirthday,getCurrentSitterGender,getCurrentSitterProfileImage;
    String getCurrentSitterFirstImage,getCurrentSitterSecondImage,getCurrentSitterThirdImage,getCurrentSitterPhoneNumber,getCurrentSitterEmail;
    /**
     * Hashtag titles, icon names and guides of the stored profile, read only on a normal entry;
     * the hashtag area click may copy them to the selected-hashtag preference keys.
     */
    String[] hashtagIconsArray, hashtagTitlesArray, hashtagGuidesArray;
    Context context;
    /**
     * Local URIs of the last accepted pick per slot: UriAna for the profile image, UriFoto1 to
     * UriFoto3 for the others; uri holds whichever was accepted last and is what saveSitterImage
     * receives.
     */
    Uri UriAna, UriFoto1, UriFoto2, UriFoto3;
    Uri uri;
    private String mParam1;
    private String mParam2;
    /**
     * Save can be enabled only while both are true (see checkAll): checkHashtag when at least one
     * hashtag chip was drawn at load, checkName while the name holds a character other than a
     * space.
     */
    boolean checkHashtag = false;
    boolean checkName = false;
    String[] selectedHashtagTitles,selectedHashtagICons, selectedHashtagGuides;
    /**
     * Per image slot, the plain flag marks the slot for removal on save; any true value routes the
     * save through deleteUserImage. The flag ending in 1 means the corner icon is in add mode, so
     * a tap opens the picker instead of clearing. Example: a slot loaded with an image starts
     * false/false; tapping its icon clears it and sets both true; tapping again sets the plain
     * flag false and opens the picker.
     */
    boolean deleteFirstImage=false,deleteSecondImage=false,deleteThirdImage=false,deleteFirstImage1=false,deleteSecondImage1=false,deleteThirdImage1=false;
    /**
     * Server file names of the profile image and the three others. They are filled at load,
     * replaced by showInfo3 after an upload and set to an empty string when a slot is cleared.
     * Being static, they are shared by every instance of this fragment and keep their values when
     * a new instance is created.
     */
    static String image="",image1="",image2="",image3="";
    /**
     * Values of the stored preferences ending in IsProfile, one per image slot; deleteUserImage
     * maps each to the request field it fills.
     */
    String firstImageIsProfile, secondImageIsProfile, thirdImageIsProfile;
    /**
     * Value of the "cameFrom" preference at view creation; "Hashtags" selects the draft-restoring
     * branch of onCreateView.
     */
    String cameFrom;
    String user_guid;
    private Helper helper;
    private PreferenceManager preferenceManager;
    /**
     * Slot targeted by the pending image action: 0 is the profile image, 1 to 3 the other images.
     * It is set before the activity's picker opens and read by showInfo2 and showInfo4, so it must
     * not change between a pick and its callback.
     */
    int index = 0;

    public sitterEditFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both arguments in a Bundle so they come back when the system recreates the fragment.
     */
    public static sitterEditFragment newInstance(String param1, String param2) {
        sitterEditFragment fragment = new sitterEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sitter_edit, container, false);
        // The context is taken from the container, so this view must be inflated into a non-null
        // parent.
        context = container.getContext();
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        // One Retrofit service instance serves both the delete request and the update request.
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper(getActivity());
        // Registered before anything else so getInstance returns this fragment from here on.
        activityA = this;
        // Must run before the code below, which writes into the views that init looks up.
        init();


        // Spinning drawable shown as the Glide placeholder while each server image loads.
        circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        // On a normal entry this is copied into the activity's drafts; the update and delete
        // requests read the draft copy.
        user_guid = preferenceManager.getString("userGuide");
        cameFrom = preferenceManager.getString("cameFrom");
        // Returning from the hashtags screen: hashtags come from the selection stored in
        // preferences, everything else from the drafts SitterEditActivity kept while that screen
        // was open.
        if (cameFrom != null && cameFrom.equals("Hashtags")){
            String hashtagTitles = preferenceManager.getString("selectedHashtagTitles");
            String hashtagGuides = preferenceManager.getString("selectedHashtagGuides");

            selectedHashtagTitles = preferenceManager.getStringArray("selectedHashtagTitlesArray");
            selectedHashtagICons = preferenceManager.getStringArray("selectedHashtagIconsArray");
            selectedHashtagGuides = preferenceManager.getStringArray("selectedHashtagGuidesArray");

            // One chip per selected title; the icons array is read at the same position, so it
            // must be at least as long as the titles array. With no selection the hashtag check
            // fails and save stays disabled.
            if (selectedHashtagTitles != null && selectedHashtagTitles.length > 0){
                for(int i = 0; i < selectedHashtagTitles.length; i++) {
                    drawHashtagButtons(selectedHashtagTitles[i], selectedHashtagICons[i],true);
                }
                checkHashtag = true;
                setSaveButtonActive(true);
            } else {
                checkHashtag = false;
                setSaveButtonActive(false);
            }

            // A chip holding only a plus icon is appended after the hashtag chips; addView adds at
            // the end, so it stays last.
            LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(30));
            linearParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
            linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
            linearLayout.setLayoutParams(linearParams);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView plus = new ImageView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));
            imageViewParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
            plus.setLayoutParams(imageViewParams);
            plus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_plus));
            linearLayout.addView(plus);

            flexboxLayout.addView(linearLayout);

            // The selection becomes the hashtag draft; updateOtherInfo later sends
            // getHashtagGuidesTemp as the hashtag field.
            SitterEditActivity.getInstance().setHashtagsTemp(hashtagTitles);
            SitterEditActivity.getInstance().setHashtagGuidesTemp(hashtagGuides);
            getCurrentSitterName = SitterEditActivity.getInstance().getNameTemp();
            getCurrentSitterAbout = SitterEditActivity.getInstance().getAboutTemp();
            // sitterGender is filled directly from the draft because male() and the other three
            // only run for the four known values.
            sitterGender = SitterEditActivity.getInstance().getGenderTemp();
            getCurrentSitterBirthday = SitterEditActivity.getInstance().getGonderilecekTarihTemp();
            getCurrentSitterGender = SitterEditActivity.getInstance().getGenderTemp();
            // Image names are not restored from drafts on this path; they come from the stored
            // profile preferences again.
            getCurrentSitterProfileImage = preferenceManager.getString("currentUserProfileImage");
            getCurrentSitterFirstImage = preferenceManager.getString("currentUserFirstImage");
            getCurrentSitterSecondImage = preferenceManager.getString("currentUserSecondImage");
            getCurrentSitterThirdImage = preferenceManager.getString("currentUserThirdImage");

            // setSaveButtonActive(true) enables save only if checkHashtag was also set above; an
            // empty name draft disables it.
            if (getCurrentSitterName != null && getCurrentSitterName.length() > 0){
                nameEditText.setText(getCurrentSitterName);
                checkName = true;
                setSaveButtonActive(true);
            } else {
                checkName = false;
                setSaveButtonActive(false);
            }
            aboutEditText.setText(getCurrentSitterAbout);
            birthdayEditText.setText(getCurrentSitterBirthday);
            // Each of these selects its button, rewrites the gender draft and calls
            // setSaveButtonActive(true); a value outside the four strings leaves all buttons
            // unselected.
            if (getCurrentSitterGender != null){
                if (getCurrentSitterGender.equals("Male")) {
                    male();
                } else if (getCurrentSitterGender.equals("Female")) {
                    female();
                } else if (getCurrentSitterGender.equals("Other")) {
                    other();
                } else if (getCurrentSitterGender.equals("Prefer not to say")) {
                    preferNot();
                }
            }

            // A bitmap picked during this edit wins over the stored server image, which is loaded
            // only when no such bitmap is kept on the activity.
            if (SitterEditActivity.getInstance().getProfileImageBitmapTemp() != null){
                profileImageIcon.setVisibility(View.GONE);
                profileImage.setImageBitmap(SitterEditActivity.getInstance().getProfileImageBitmapTemp());
            } else {
                if (getCurrentSitterProfileImage != null){
                    profileImageIcon.setVisibility(View.GONE);
                    Glide.with(context)
                            .load("https://images.example/app/public/images/users/" + getCurrentSitterProfileImage)
                            .placeholder(circularProgressDrawable)
                            .thumbnail(0.05f)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(profileImage);
                }
            }

            // The slot was cleared before leaving for the hashtags screen, so it is shown empty
            // again with the add icon, both flags set and its name reset to an empty string.
            if (SitterEditActivity.getInstance().isDeleteFirstImage()){
                deleteFirstImage = true;
                image1 = "";
                // Decoded from the transparent resource and set as the picture to blank the slot;
                // the same resource is decoded wherever a slot is emptied in this class.
                Bitmap firstImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                firstImageIcon.setVisibility(View.VISIBLE);
                firstImageProgressBar.setVisibility(View.GONE);
                firstImage.setImageBitmap(firstImagee_t);
                firstImageDeleteIcon.setVisibility(View.VISIBLE);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteFirstImage1 = true;
            } else {
                if (SitterEditActivity.getInstance().getFirstImageBitmapTemp() != null){
                    firstImageIcon.setVisibility(View.GONE);
                    firstImage.setImageBitmap(SitterEditActivity.getInstance().getFirstImageBitmapTemp());
                } else {
                    if (getCurrentSitterFirstImage != null){
                        firstImageIcon.setVisibility(View.GONE);
                        Glide.with(context)
                                .load("https://images.example/app/public/images/users/" + getCurrentSitterFirstImage)
                                .placeholder(circularProgressDrawable)
                                .thumbnail(0.05f)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(firstImage);
                    }
                }
                // A slot that was not cleared gets the cancel icon with add mode off, so a tap on
                // the icon clears it.
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage1 = false;
            }

            if (SitterEditActivity.getInstance().isDeleteSecondImage()){
                deleteSecondImage = true;
                image2 = "";
                Bitmap secondImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                secondImageIcon.setVisibility(View.VISIBLE);
                secondImageProgressBar.setVisibility(View.GONE);
                secondImage.setImageBitmap(secondImagee_t);
                secondImageDeleteIcon.setVisibility(View.VISIBLE);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteSecondImage1 = true;
            } else {
                if (SitterEditActivity.getInstance().getSecondImageBitmapTemp() != null){
                    secondImageIcon.setVisibility(View.GONE);
                    secondImage.setImageBitmap(SitterEditActivity.getInstance().getSecondImageBitmapTemp());
                } else {
                    if (getCurrentSitterSecondImage != null){
                        secondImageIcon.setVisibility(View.GONE);
                        Glide.with(context)
                                .load("https://images.example/app/public/images/users/" + getCurrentSitterSecondImage)
                                .placeholder(circularProgressDrawable)
                                .thumbnail(0.05f)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(secondImage);
                    }
                }
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage1 = false;
            }

            if (SitterEditActivity.getInstance().isDeleteThirdImage()){
                deleteThirdImage = true;
                image3 = "";
                Bitmap thirdImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                thirdImageIcon.setVisibility(View.VISIBLE);
                thirdImageProgressBar.setVisibility(View.GONE);
                thirdImage.setImageBitmap(thirdImagee_t);
                thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                deleteThirdImage1 = true;
            } else {
                if (SitterEditActivity.getInstance().getThirdImageBitmapTemp() != null){
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(SitterEditActivity.getInstance().getThirdImageBitmapTemp());
                } else {
                    if (getCurrentSitterThirdImage != null){
                        thirdImageIcon.setVisibility(View.GONE);
                        Glide.with(context)
                                .load("https://images.example/app/public/images/users/" + getCurrentSitterThirdImage)
                                .placeholder(circularProgressDrawable)
                                .thumbnail(0.05f)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(thirdImage);
                    }
                }
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage1 = false;
            }

            // Phone and email come from preferences in both branches; on save they are read back
            // from these fields.
            getCurrentSitterPhoneNumber = preferenceManager.getString("currentUserPhoneNumber");
            getCurrentSitterEmail = preferenceManager.getString("currentUserEmail");
            phoneEditText.setText(getCurrentSitterPhoneNumber);
            emailEditText.setText(getCurrentSitterEmail);

        } else {
            // Normal entry: all form values come from the stored profile preferences.
            getCurrentSitterName = preferenceManager.getString("currentUserFullName");
            getCurrentSitterAbout = preferenceManager.getString("currentUserAbout");
            getCurrentSitterGender = preferenceManager.getString("currentUserGender");
            getCurrentSitterBirthday = preferenceManager.getString("currentUserBirthday");
            getCurrentSitterProfileImage = preferenceManager.getString("currentUserProfileImage");
            getCurrentSitterFirstImage = preferenceManager.getString("currentUserFirstImage");
            getCurrentSitterSecondImage = preferenceManager.getString("currentUserSecondImage");
            getCurrentSitterThirdImage = preferenceManager.getString("currentUserThirdImage");
            getCurrentSitterPhoneNumber = preferenceManager.getString("currentUserPhoneNumber");
            getCurrentSitterEmail = preferenceManager.getString("currentUserEmail");

            hashtagTitlesArray = preferenceManager.getStringArray("currentUserHashtagTitlesArray");
            hashtagIconsArray = preferenceManager.getStringArray("currentUserHashtagIconsArray");
            hashtagGuidesArray = preferenceManager.getStringArray("currentUserHashtagGuidesArray");

            // Seeds the shared image names with the stored server names;
            // saveSharedPreferencesValues copies them into the drafts when save is pressed.
            image = getCurrentSitterProfileImage;
            image1 = getCurrentSitterFirstImage;
            image2 = getCurrentSitterSecondImage;
            image3 = getCurrentSitterThirdImage;

            // Unlike the other branch, the save state is not set here; the call at the end of this
            // branch decides it.
            if (hashtagTitlesArray != null && hashtagTitlesArray.length > 0){
                for(int i = 0; i < hashtagTitlesArray.length; i++) {
                    drawHashtagButtons(hashtagTitlesArray[i], hashtagIconsArray[i],true);
                }
                checkHashtag = true;
            } else {
                checkHashtag = false;
            }

            LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(30));
            linearParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
            linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
            linearLayout.setLayoutParams(linearParams);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView plus = new ImageView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));
            imageViewParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
            plus.setLayoutParams(imageViewParams);
            plus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_plus));
            linearLayout.addView(plus);

            flexboxLayout.addView(linearLayout);

            // The stored name is taken as valid without the space check; the name watcher that
            // performs it is only attached later in onClickListeners.
            checkName = true;
            // None of these setText calls reaches a text watcher, because onClickListeners adds
            // the watchers at the end of this method.
            nameEditText.setText(getCurrentSitterName);
            aboutEditText.setText(getCurrentSitterAbout);
            birthdayEditText.setText(getCurrentSitterBirthday);
            phoneEditText.setText(getCurrentSitterPhoneNumber);
            emailEditText.setText(getCurrentSitterEmail);
            if (getCurrentSitterGender != null){
                if (getCurrentSitterGender.equals("Male")) {
                    male();
                } else if (getCurrentSitterGender.equals("Female")) {
                    female();
                } else if (getCurrentSitterGender.equals("Other")) {
                    other();
                } else if (getCurrentSitterGender.equals("Prefer not to say")) {
                    preferNot();
                }
            }

            // Seeds every draft from the stored profile so the request and a later return from the
            // hashtags screen start from the unedited values. sitterGender is only set if a gender
            // button was selected above, otherwise it is null here.
            SitterEditActivity.getInstance().setNameTemp(getCurrentSitterName);
            SitterEditActivity.getInstance().setAboutTemp(getCurrentSitterAbout);
            SitterEditActivity.getInstance().setGenderTemp(sitterGender);
            SitterEditActivity.getInstance().setGonderilecekTarihTemp(getCurrentSitterBirthday);
            SitterEditActivity.getInstance().setUser_guidTemp(user_guid);
            SitterEditActivity.getInstance().setProfileImageTemp(getCurrentSitterProfileImage);
            SitterEditActivity.getInstance().setFirstImageTemp(getCurrentSitterFirstImage);
            SitterEditActivity.getInstance().setSecondImageTemp(getCurrentSitterSecondImage);
            SitterEditActivity.getInstance().setThirdImageTemp(getCurrentSitterThirdImage);
            SitterEditActivity.getInstance().setUserPetGuidTemp(preferenceManager.getString("currentUserName"));

            // A slot with a stored name loads it from the image server and hides its placeholder
            // icon; without a name the icon stays visible.
            if (getCurrentSitterProfileImage != null){
                profileImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.example/app/public/images/users/" + getCurrentSitterProfileImage)
                        .placeholder(circularProgressDrawable)
                        .thumbnail(0.05f)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(profileImage);
            }

            // A slot with a stored image starts with the cancel icon and no delete flag. An empty
            // slot starts in add mode with its delete flag set, so saving a profile with any empty
            // slot goes through deleteUserImage. That request only marks a field when the slot's
            // IsProfile value is known.
            if (getCurrentSitterFirstImage != null){
                firstImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.example/app/public/images/users/" + getCurrentSitterFirstImage)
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

            if (getCurrentSitterSecondImage != null){
                secondImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.example/app/public/images/users/" + getCurrentSitterSecondImage)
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

            if (getCurrentSitterThirdImage != null){
                thirdImageIcon.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://images.example/app/public/images/users/" + getCurrentSitterThirdImage)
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

            // Disables save again after male() and the like enabled it during loading, so a
            // freshly opened form needs an edit before it can be saved.
            setSaveButtonActive(false);
        }
        // A slot's value is only read when the preference exists; a missing one stays null, and
        // deleteUserImage then adds nothing for that slot.
        if (preferenceManager.getString("currentUserFirstImageIsProfile") != null) {
            firstImageIsProfile = preferenceManager.getString("currentUserFirstImageIsProfile");
        }
        if (preferenceManager.getString("currentUserSecondImageIsProfile") != null) {
            secondImageIsProfile = preferenceManager.getString("currentUserSecondImageIsProfile");
        }
        if (preferenceManager.getString("currentUserThirdImageIsProfile") != null) {
            thirdImageIsProfile = preferenceManager.getString("currentUserThirdImageIsProfile");
        }
        // Attached last, so the programmatic setText calls above fire no watcher and no listener
        // can run against half-filled fields.
        onClickListeners();

        return view;
    }

    /**
     * Looks up every view of the inflated layout; view must already hold the inflated root.
     */
    private void init() {
        firstImage = view.findViewById(R.id.firstImage_sitterEditFragment);
        secondImage = view.findViewById(R.id.secondImage_sitterEditFragment);
        thirdImage = view.findViewById(R.id.thirdImage_sitterEditFragment);
        profileImage = view.findViewById(R.id.profileImage_sitterEditFragment);
        profileImageIcon = view.findViewById(R.id.profileImageIcon_sitterEditFragment);
        firstImageIcon = view.findViewById(R.id.firstImageIcon_sitterEditFragment);
        secondImageIcon = view.findViewById(R.id.secondImageIcon_sitterEditFragment);
        thirdImageIcon = view.findViewById(R.id.thirdImageIcon_sitterEditFragment);
        profileImageProgressBar = view.findViewById(R.id.profileImageProgressBar_sitterEditFragment);
        firstImageProgressBar = view.findViewById(R.id.firstImageProgressBar_sitterEditFragment);
        secondImageProgressBar = view.findViewById(R.id.secondImageProgressBar_sitterEditFragment);
        thirdImageProgressBar = view.findViewById(R.id.thirdImageProgressBar_sitterEditFragment);
        firstImageDeleteIcon = view.findViewById(R.id.firstImageDeleteIcon_sitterEditFragment);
        secondImageDeleteIcon = view.findViewById(R.id.secondImageDeleteIcon_sitterEditFragment);
        thirdImageDeleteIcon = view.findViewById(R.id.thirdImageDeleteIcon_sitterEditFragment);
        maleButton = view.findViewById(R.id.male_fragmentSitterEdit);
        femaleButton = view.findViewById(R.id.female_fragmentSitterEdit);
        otherButton = view.findViewById(R.id.other_fragmentSitterEdit);
        preferNotButton = view.findViewById(R.id.preferNot_fragmentSitterEdit);
        aboutEditText = view.findViewById(R.id.about_sitterEditFragment);
        nameEditText = view.findViewById(R.id.name_sitterEditFragment);
        birthdayEditText = view.findViewById(R.id.birthday_sitterEditFragment);
        emailEditText = view.findViewById(R.id.email_sitterEditFragment);
        phoneEditText = view.findViewById(R.id.phone_sitterEditFragment);
        textView22 = view.findViewById(R.id.textView223);
        saveButton = view.findViewById(R.id.saveButton_sitterEditFragment);
        flexboxLayout = view.findViewById(R.id.sitterEdit_hashtag);
        progressBar = view.findViewById(R.id.sitterEdit_progressBar);
    }

    private void onClickListeners() {

        // Each image tap records its slot in index and lets the activity open the gallery; the
        // result returns through showInfo2 using that index.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;

                ((SitterEditActivity)getActivity()).pickFromGallery2();
            }
        });

        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;

                ((SitterEditActivity)getActivity()).pickFromGallery2();

            }
        });


        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;

                ((SitterEditActivity)getActivity()).pickFromGallery2();

            }
        });

        thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;

                ((SitterEditActivity)getActivity()).pickFromGallery2();

            }
        });

        // In add mode the delete mark is dropped and the activity's picker dialog opens for slot
        // 1. Otherwise the slot is cleared: its name becomes empty, the picture is blanked, the
        // icon turns to add and the slot is marked for deletion. In both cases the activity
        // receives the delete flag as it was before this tap; saveSharedPreferencesValues passes
        // the current value later.
        firstImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteFirstImage1){
                    SitterEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
                    deleteFirstImage = false;
                    index = 1;
                    ((SitterEditActivity)getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    SitterEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
                    deleteFirstImage = true;
                    image1 = "";
                    Bitmap firstImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImage.setImageBitmap(firstImagee_t);
                    deleteFirstImage1 = true;
                }
            }
        });

        // Same two modes as the first slot's icon, applied to slot 2 and its own flags.
        secondImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteSecondImage1){
                    SitterEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
                    deleteSecondImage = false;
                    index = 2;
                    ((SitterEditActivity)getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    SitterEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
                    deleteSecondImage = true;
                    image2 = "";
                    Bitmap secondImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImage.setImageBitmap(secondImagee_t);
                    deleteSecondImage1 = true;
                }
            }
        });

        // Same two modes as the first slot's icon, applied to slot 3 and its own flags.
        thirdImageDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteThirdImage1){
                    SitterEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
                    deleteThirdImage = false;
                    index = 3;
                    ((SitterEditActivity)getActivity()).showImagePicDialog();
                } else {
                    setSaveButtonActive(true);
                    SitterEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
                    deleteThirdImage = true;
                    image3 = "";
                    Bitmap thirdImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImage.setImageBitmap(thirdImagee_t);
                    deleteThirdImage1 = true;
                }
            }
        });

        // Drafts are refreshed from the fields first because updateOtherInfo builds the request
        // from them. The button is disabled and greyed while the requests run; saveFailed gives it
        // back if one fails.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSharedPreferencesValues();
                progressBar.setVisibility(View.VISIBLE);
                saveButton.setEnabled(false);
                saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                saveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));
                System.out.println("robin pet images" +  image+" "+ image1+" "+ image2+" "+ image3);
                // Example: a profile loaded with all three images and none cleared has every
                // delete flag false, so the update is sent directly; any flagged slot makes the
                // delete request go first and chain into the update.
                if (!deleteFirstImage && !deleteSecondImage && !deleteThirdImage){
                    updateOtherInfo(image,image1,image2,image3);
                } else {
                    deleteUserImage();
                }
            }
        });

        // Each gender button selects its own value and deselects the other three.
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                male();
            }
        });

        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                female();
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                other();
            }
        });

        preferNotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferNot();
            }
        });

        // Opens a date picker seeded with the current date; the chosen date becomes both the field
        // text and the birthday draft.
        birthdayEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MyDatePickerDialog2 dateTimeDialog = new MyDatePickerDialog2(context);


                dateTimeDialog.setTitle("Set Date");


                dateTimeDialog.showDatePicker(new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        System.out.println("dateee " + i + " " + (i1 + 1) + " " + i2);

                        String text;
                        if ((i1+1) < 10){
                            text = i2 + "/0" + (i1 + 1) + "/" + i;
                        } else {
                            text = i2 + "/" + (i1 + 1) + "/" + i;
                        }
                        // The picker's month is zero-based, hence the +1; day, month and year are
                        // joined with '-' without padding. Example: 5 March 1990 arrives as
                        // i=1990, i1=2, i2=5 and becomes "5-3-1990".
                        text = i2 + "-" + (i1 + 1) + "-" + i;
                        birthdayEditText.setText(text);
                        setSaveButtonActive(true);
                        SitterEditActivity.getInstance().setGonderilecekTarihTemp(text);
                    }

                }, Calendar.getInstance());

            }
        });

        // Stores the drafts so the form can be rebuilt from them, sets "cameFrom" to this
        // fragment's name and lets the activity switch to the hashtags screen.
        textView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSharedPreferencesValues();
                preferenceManager.putString("cameFrom", "sitterEditFragment");
                ((SitterEditActivity) getActivity()).hashtagsFragment();
            }
        });

        // Before opening the hashtags screen, the current selection is written to the
        // selected-hashtag keys that onCreateView reads on return. The stored profile arrays are
        // written when "cameFromTemp" names a profile fragment, the earlier selection when this
        // view was restored from the hashtags screen. If both hold, the second write wins.
        flexboxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSharedPreferencesValues();
                String cameFromTemp = preferenceManager.getString("cameFromTemp");
                if (cameFromTemp != null){
                    if (cameFromTemp.equals("profileFragmentEdit") || cameFromTemp.equals("profileFragmentPreview")){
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
                preferenceManager.putString("cameFrom", "sitterEditFragment");
                ((SitterEditActivity) getActivity()).hashtagsFragment();
            }
        });

        // Every change to the about text updates its draft and asks for save to be enabled.
        aboutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SitterEditActivity.getInstance().setAboutTemp(aboutEditText.getText().toString());
                setSaveButtonActive(true);
                int length = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name draft follows every keystroke, even a value that fails the check below.
                SitterEditActivity.getInstance().setNameTemp(nameEditText.getText().toString());
                if (s.length() > 0){
                    // a name made only of spaces does not count
                    checkName = false;
                    String text = s.toString();
                    // Only the space character is skipped; any other character, a tab included,
                    // makes the name valid. Example: "  " leaves checkName false, " a" sets it
                    // true.
                    for(int i=0; i < text.length(); i++) {
                        if (text.charAt(i)!= ' '){
                            checkName = true;
                            break;
                        }
                    }
                    setSaveButtonActive(checkName);
                } else {
                    checkName = false;
                    setSaveButtonActive(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Selects "Male": its button is disabled so it cannot be picked again and is drawn with
     * btn_shape2 and white text, while the other three are enabled and drawn with btn_shape. The
     * string stored in sitterGender and the draft is the one onCreateView compares against.
     */
    public void male(){
        setSaveButtonActive(true);
        maleButton.setEnabled(false);
        femaleButton.setEnabled(true);
        otherButton.setEnabled(true);
        preferNotButton.setEnabled(true);
        sitterGender = "Male";
        SitterEditActivity.getInstance().setGenderTemp(sitterGender);
        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        preferNotButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        preferNotButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
    }

    /**
     * Same as male(), selecting "Female".
     */
    public void female(){
        setSaveButtonActive(true);
        femaleButton.setEnabled(false);
        maleButton.setEnabled(true);
        otherButton.setEnabled(true);
        preferNotButton.setEnabled(true);
        sitterGender = "Female";
        SitterEditActivity.getInstance().setGenderTemp(sitterGender);
        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        preferNotButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        preferNotButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
    }

    /**
     * Same as male(), selecting "Other".
     */
    public void other(){
        setSaveButtonActive(true);
        otherButton.setEnabled(false);
        femaleButton.setEnabled(true);
        maleButton.setEnabled(true);
        preferNotButton.setEnabled(true);
        sitterGender = "Other";
        SitterEditActivity.getInstance().setGenderTemp(sitterGender);
        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        preferNotButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        preferNotButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
    }

    /**
     * Same as male(), selecting "Prefer not to say".
     */
    public void preferNot(){
        setSaveButtonActive(true);
        preferNotButton.setEnabled(false);
        femaleButton.setEnabled(true);
        otherButton.setEnabled(true);
        maleButton.setEnabled(true);
        sitterGender = "Prefer not to say";
        SitterEditActivity.getInstance().setGenderTemp(sitterGender);
        preferNotButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
        preferNotButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        maleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        maleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        femaleButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
        femaleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
    }

    /**
     * Receives the outcome of an image pick for the slot in index. When check is true the bitmap
     * is shown and kept as the activity's bitmap draft, so onCreateView can show it again after
     * the hashtags screen. Its URI is then handed to saveSitterImage with the same slot number.
     * For slots 1 to 3 the icon switches to cancel, so a tap clears the new picture.
     */
    public void showInfo2(Bitmap bitmap, Uri resultUri, boolean check) {
        if (check){
            uri = resultUri;
            // There is no default branch, so an index outside 0 to 3 changes nothing.
            switch (index) {
                case 0:
                    UriAna = resultUri;
                    System.out.println("robin UriAna" + UriAna);
                    profileImageIcon.setVisibility(View.GONE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(bitmap);
                    SitterEditActivity.getInstance().setProfileImageBitmapTemp(bitmap);
                    ((SitterEditActivity)getActivity()).saveSitterImage(uri,0);
                    break;
                case 1:
                    UriFoto1 = resultUri;
                    firstImageIcon.setVisibility(View.GONE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteFirstImage1 = false;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    System.out.println("robin UriFoto1" + UriFoto1);
                    firstImage.setImageBitmap(bitmap);
                    SitterEditActivity.getInstance().setFirstImageBitmapTemp(bitmap);
                    ((SitterEditActivity)getActivity()).saveSitterImage(uri,1);
                    break;
                case 2:
                    UriFoto2 = resultUri;
                    secondImageIcon.setVisibility(View.GONE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteSecondImage1 = false;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    System.out.println("robin UriFoto2" + UriFoto2);
                    secondImage.setImageBitmap(bitmap);
                    SitterEditActivity.getInstance().setSecondImageBitmapTemp(bitmap);
                    ((SitterEditActivity)getActivity()).saveSitterImage(uri,2);
                    break;
                case 3:
                    UriFoto3 = resultUri;
                    thirdImageIcon.setVisibility(View.GONE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                    deleteThirdImage1 = false;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    System.out.println("robin UriFoto3" + UriFoto3);
                    thirdImage.setImageBitmap(bitmap);
                    SitterEditActivity.getInstance().setThirdImageBitmapTemp(bitmap);
                    ((SitterEditActivity)getActivity()).saveSitterImage(uri,3);
                    break;
            }
        } else {
            // Picture is unsuitable
            Toast.makeText(context, R.string.please_upload_another_image_toast, Toast.LENGTH_SHORT).show();
            // A rejected picture returns its slot to the empty look, with the add icon in add mode
            // for slots 1 to 3; the slot's name and delete flag are left as they were.
            Bitmap firstImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
            switch (index) {
                case 0:
                    profileImageIcon.setVisibility(View.VISIBLE);
                    profileImageProgressBar.setVisibility(View.GONE);
                    profileImage.setImageBitmap(firstImagee_t);
                    break;
                case 1:
                    firstImageIcon.setVisibility(View.VISIBLE);
                    firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteFirstImage1 = true;
                    firstImageDeleteIcon.setVisibility(View.VISIBLE);
                    firstImageProgressBar.setVisibility(View.GONE);
                    firstImage.setImageBitmap(firstImagee_t);
                    break;
                case 2:
                    secondImageIcon.setVisibility(View.VISIBLE);
                    secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteSecondImage1 = true;
                    secondImageDeleteIcon.setVisibility(View.VISIBLE);
                    secondImageProgressBar.setVisibility(View.GONE);
                    secondImage.setImageBitmap(firstImagee_t);
                    break;
                case 3:
                    thirdImageIcon.setVisibility(View.VISIBLE);
                    thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_add_circle_24));
                    deleteThirdImage1 = true;
                    thirdImageDeleteIcon.setVisibility(View.VISIBLE);
                    thirdImageProgressBar.setVisibility(View.GONE);
                    thirdImage.setImageBitmap(firstImagee_t);
                    break;
            }
        }
    }

    /**
     * Receives the server name of an uploaded image for slot imageIndex, numbered like index. It
     * replaces the shared name and the slot's draft and asks for save to be enabled; any other
     * index is ignored.
     */
    public void showInfo3(String download_url, int imageIndex) {
        System.out.println("robin image kayedildi ind " + imageIndex);
        if (imageIndex == 0){
            image = download_url;
            SitterEditActivity.getInstance().setProfileImageTemp(download_url);
            setSaveButtonActive(true);
            System.out.println("robin image kayedildi " + image);
        }
        if (imageIndex == 1){
            image1 = download_url;
            SitterEditActivity.getInstance().setFirstImageTemp(download_url);
            setSaveButtonActive(true);
            System.out.println("robin image kayedildi 222 " + image1);
        }
        if (imageIndex == 2){
            image2 = download_url;
            SitterEditActivity.getInstance().setSecondImageTemp(download_url);
            setSaveButtonActive(true);
            System.out.println("robin image kayedildi 333 " + image2);
        }
        if (imageIndex == 3){
            image3 = download_url;
            SitterEditActivity.getInstance().setThirdImageTemp(download_url);
            setSaveButtonActive(true);
            System.out.println("robin image kayedildi 444 " + image3);
        }
    }

    /**
     * Converts density-independent pixels to pixels, truncating the fraction. Example: at density
     * 2.75, 30 dp gives 82.5 and returns 82.
     */
    private int dpToPx(int dp) {
        float density = (requireActivity().getApplicationContext()).getResources().getDisplayMetrics().density;
        float px = (float) dp * density;
        return (int) px;
    }

    /**
     * Appends one hashtag chip, icon then title, to the flexbox. check picks the hashtags_test
     * background when true and hashtags_test2 otherwise; every call in this class passes true.
     */
    void drawHashtagButtons(String title, String icon, Boolean check){

        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(30));
        linearParams.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        if (check){
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        TextView textView= new TextView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Zero width with weight 1 lets the title take the space left in the chip after the icon.
        textViewParams.weight = 1.0f;
        textView.setLayoutParams(textViewParams);
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold);
        textView.setTypeface(typeface);
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));


        ImageView imageView = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(23), dpToPx(23));
        imageViewParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));
        imageView.setLayoutParams(imageViewParams);

        // Default icon, kept when looking up the named icon through the activity throws.
        Drawable smth = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        try {
            smth = ContextCompat.getDrawable(requireActivity(), SitterEditActivity.getInstance().getDrawable2(icon));
        } catch (Exception e){
            System.out.println(" " + e);
        }

        imageView.setBackground(smth);


        linearLayout.addView(imageView);
        linearLayout.addView(textView);

        flexboxLayout.addView(linearLayout);
    }

    /**
     * Builds the update request from the activity's drafts, the email and phone fields and the
     * stored FCM token, with the platform set to "Android"; the name is capitalized with
     * Helper.capitalizeWord. Drafts must be current, which is why the save click runs
     * saveSharedPreferencesValues before either save path.
     */
    void updateOtherInfo(String download_url, String fotograf1, String fotograf2, String fotograf3){
        String user_guid = SitterEditActivity.getInstance().getUser_guidTemp();
        String gender = SitterEditActivity.getInstance().getGenderTemp();
        String about = SitterEditActivity.getInstance().getAboutTemp();
        String name = Helper.capitalizeWord(SitterEditActivity.getInstance().getNameTemp());
        String hashtag = SitterEditActivity.getInstance().getHashtagGuidesTemp();
        String userPetName = SitterEditActivity.getInstance().getUserPetGuidTemp();
        String birthday = SitterEditActivity.getInstance().getGonderilecekTarihTemp() ;
        String profileImage = SitterEditActivity.getInstance().getProfileImageTemp();
        String firstImage = SitterEditActivity.getInstance().getFirstImageTemp();
        String secondImage = SitterEditActivity.getInstance().getSecondImageTemp();
        String thirdImage = SitterEditActivity.getInstance().getThirdImageTemp();
        String email = emailEditText.getText().toString();
        String phoneNumber = phoneEditText.getText().toString();
        String currentUserFcmToken = preferenceManager.getString("currentUserFcmToken");
        String what_code = preferenceManager.getString("registerUserPhoneCode");
        UpdateUserResponse updateUserResponse = new UpdateUserResponse(user_guid, name, currentUserFcmToken, birthday, gender, about, hashtag, profileImage, firstImage, secondImage, thirdImage, phoneNumber, email,"Android");
        Log.i("robin updateUser isCalled ", "");
        Call<UpdateUserModel> userResponse = apiInterface.updateUser(updateUserResponse);
        Log.i("robin updatePet sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse));
        userResponse.enqueue(new Callback<UpdateUserModel>() {
            @Override
            public void onResponse(Call<UpdateUserModel> call, Response<UpdateUserModel> response) {
                // The body is logged pretty-printed when Helper judges the response text valid
                // JSON, otherwise as plain text.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin updateUser received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin updateUser received response", "" + response.body());
                }
                // On success the progress bar is hidden and the save button stays disabled while
                // the activity moves on to the main screen.
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    // The main screen opens only while the user is still on this screen.
                    if (isAdded()) {
                        ((SitterEditActivity) requireActivity()).goToMainActivity();
                    }
                } else {
                    // A non-success status gives the button back with a generic message; the sent
                    // body and the response are saved remotely only when the
                    // KEY_INSTRUCTIONS_SAVE_LOG preference is 1.
                    saveFailed(R.string.something_went_wrong_please_try_again_toast);
                    Log.i("robin sitterEditFragment/updateUser: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) + "\nresponse: " + response,
                                "sitterEditFragment/updateUser/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateUserModel> call, Throwable t) {
                Log.i("robin sitterEditFragment/updateUser/onFailure: ", "Error: " + t);
                // An IOException means the request did not get through, so the user is asked to
                // check the connection and nothing is logged remotely; any other error gets the
                // generic message and may be logged.
                saveFailed(t instanceof IOException ? R.string.please_check_your_internet_connection_and_try_again : R.string.something_went_wrong_please_try_again_toast);

                if (!(t instanceof IOException)){
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "sitterEditFragment/updateUser/onFailure");
                    }
                }
            }
        });
    }

    /**
     * A save that failed hides the progress bar, gives the save button back and tells the user
     * why, while the user is still on this screen.
     */
    void saveFailed(int message){
        // Callbacks can arrive after the fragment has left its activity; setSaveButtonActive calls
        // requireActivity, which would throw then.
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
        setSaveButtonActive(true);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a single delete request covering every slot flagged for deletion. updateOtherInfo runs
     * only if the server answers with success, so a failed or unsuccessful delete leaves the
     * profile update unsent and the save button is given back.
     */
    void deleteUserImage(){
        // the stored "IsProfile" value ("2", "3" or "4") tells which server image slot to delete
        String fotografGuide = "";
        String fotografGuide1 = "";
        String fotografGuide2 = "";
        // Each flagged slot with a known value clears its stored image preference and sets the
        // matching field. Example: the first slot flagged with value "3" sets fotografGuide1 to
        // "delete" while the other two fields stay empty. Two slots with the same value set the
        // same field. A flagged slot whose value is null adds nothing and keeps its preference.
        if (deleteFirstImage){
            if (firstImageIsProfile != null){
                // The preference is cleared before the request is sent, whatever the server later
                // answers.
                preferenceManager.putString("currentUserFirstImage", null);
                switch (firstImageIsProfile) {
                    case "2":
                        fotografGuide = "delete";
                        break;
                    case "3":
                        fotografGuide1 = "delete";
                        break;
                    case "4":
                        fotografGuide2 = "delete";
                        break;
                }
            }
        }
        if (deleteSecondImage){
            if (secondImageIsProfile != null){
                preferenceManager.putString("currentUserSecondImage", null);
                switch (secondImageIsProfile) {
                    case "2":
                        fotografGuide = "delete";
                        break;
                    case "3":
                        fotografGuide1 = "delete";
                        break;
                    case "4":
                        fotografGuide2 = "delete";
                        break;
                }
            }
        }
        if (deleteThirdImage){
            if (thirdImageIsProfile != null){
                preferenceManager.putString("currentUserThirdImage", null);
                switch (thirdImageIsProfile) {
                    case "2":
                        fotografGuide = "delete";
                        break;
                    case "3":
                        fotografGuide1 = "delete";
                        break;
                    case "4":
                        fotografGuide2 = "delete";
                        break;
                }
            }
        }
        // The request carries the user guid from the drafts, an empty second field and the three
        // delete fields; fields not set above stay empty strings.
        String user_guid = SitterEditActivity.getInstance().getUser_guidTemp();
        DeleteUserImageResponse deleteUserImageResponse = new DeleteUserImageResponse(user_guid,"",fotografGuide,fotografGuide1,fotografGuide2);
        Log.i("robin deleteUserImage sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteUserImageResponse));

        Log.i("robin deleteUserImage isCalled ", "");
        Call<DeleteUserImageModel> call2= apiInterface.deleteUserImage(deleteUserImageResponse);
        call2.enqueue(new Callback<DeleteUserImageModel>() {
            @Override
            public void onResponse(Call<DeleteUserImageModel> call, Response<DeleteUserImageModel> response) {
                // Same logging rule as in updateOtherInfo.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin deleteUserImage received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin deleteUserImage received response", "" + response.body());
                }
                // The update starts only inside this success callback, so it always follows a
                // finished delete.
                if (response.isSuccessful()) {
                    updateOtherInfo(image,image1,image2,image3);
                    System.out.println("robin calistiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
                } else {
                    saveFailed(R.string.something_went_wrong_please_try_again_toast);
                    Log.i("robin sitterEditFragment/deleteUserImage: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteUserImageResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteUserImageResponse) + "\nresponse: " + response,
                                "sitterEditFragment/deleteUserImage/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteUserImageModel> call, Throwable t) {
                Log.i("robin sitterEditFragment/deleteUserImage/onFailure: ", "Error: " + t);
                // Same split as in updateOtherInfo: connection errors get their own message and
                // are not logged remotely.
                saveFailed(t instanceof IOException ? R.string.please_check_your_internet_connection_and_try_again : R.string.something_went_wrong_please_try_again_toast);

                if (!(t instanceof IOException)){
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "sitterEditFragment/deleteUserImage/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Puts the slot in index into a loading state. Save is disabled, the picture blanked and the
     * progress bar shown; for slots 1 to 3 the corner icon is also hidden with add mode off.
     * showInfo2 later hides the progress bar and sets the final look.
     */
    public void showInfo4() {
        setSaveButtonActive(false);
        Bitmap firstImagee_t = BitmapFactory.decodeResource(context.getResources(), R.color.transparent);
        switch (index) {
            case 0:
                profileImageIcon.setVisibility(View.GONE);
                profileImageProgressBar.setVisibility(View.VISIBLE);
                profileImage.setImageBitmap(firstImagee_t);
                break;
            case 1:
                firstImageIcon.setVisibility(View.GONE);
                firstImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteFirstImage1 = false;
                firstImageDeleteIcon.setVisibility(View.GONE);
                firstImageProgressBar.setVisibility(View.VISIBLE);
                firstImage.setImageBitmap(firstImagee_t);
                break;
            case 2:
                secondImageIcon.setVisibility(View.GONE);
                secondImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteSecondImage1 = false;
                secondImageDeleteIcon.setVisibility(View.GONE);
                secondImageProgressBar.setVisibility(View.VISIBLE);
                secondImage.setImageBitmap(firstImagee_t);
                break;
            case 3:
                thirdImageIcon.setVisibility(View.GONE);
                thirdImageDeleteIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_twotone_cancel_24));
                deleteThirdImage1 = false;
                thirdImageDeleteIcon.setVisibility(View.GONE);
                thirdImageProgressBar.setVisibility(View.VISIBLE);
                thirdImage.setImageBitmap(firstImagee_t);
                break;
        }
    }

    /**
     * Copies the fields, gender, image names and delete flags into the activity's drafts; it runs
     * before leaving for the hashtags screen and before saving. The birthday draft is written by
     * the date listener and the hashtag drafts by onCreateView, so neither is copied here.
     */
    public void saveSharedPreferencesValues(){
        SitterEditActivity.getInstance().setNameTemp(nameEditText.getText().toString());
        SitterEditActivity.getInstance().setAboutTemp(aboutEditText.getText().toString());
        SitterEditActivity.getInstance().setGenderTemp(sitterGender);
        SitterEditActivity.getInstance().setProfileImageTemp(image);
        SitterEditActivity.getInstance().setFirstImageTemp(image1);
        SitterEditActivity.getInstance().setSecondImageTemp(image2);
        SitterEditActivity.getInstance().setThirdImageTemp(image3);
        SitterEditActivity.getInstance().setDeleteFirstImage(deleteFirstImage);
        SitterEditActivity.getInstance().setDeleteSecondImage(deleteSecondImage);
        SitterEditActivity.getInstance().setDeleteThirdImage(deleteThirdImage);
    }

    void setSaveButtonActive(boolean check){
        if (checkAll() && check){
            saveButton.setEnabled(true);
            saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
            saveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            SitterEditActivity.getInstance().setChangOnEdit(true);
        } else {
            saveButton.setEnabled(false);
            saveButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
            saveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
            SitterEditActivity.getInstance().setChangOnEdit(false);
        }
    }

    /**
     * Both the name check and the hashtag check must hold.
     */
    private boolean checkAll() {
        return checkName && checkHashtag;
    }

    /**
     * Returns the fragment stored by the latest onCreateView, or null before any view of this
     * class was created.
     */
    public static sitterEditFragment getInstance() {
        return activityA;
    }

}
