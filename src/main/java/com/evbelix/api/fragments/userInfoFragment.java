/*
 * Collects the second-step profile data on a registration screen and saves it with one updateUser
 * call. Input arrives from three places: the fragment's own widgets, callbacks from
 * RegisterMainActivity (showInfo2 for the photo, showInfo3 for the date, updateOtherInfo after an
 * upload), and preference keys restored after a hashtags round trip. checkAll runs after every
 * change and keeps the continue button's look in step with whether birthday, gender, hashtags and
 * about are all present. Continuing either uploads the photo through the activity or calls
 * updateOtherInfo directly. Success clears the saved keys and moves to the pet step, while failure
 * re-enables the button.
 */
package com.evbelix.api.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.other.MyDatePickerDialog;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * User-info step of the old registration flow (RegisterMainActivity, step 2): profile photo,
 * birthday, gender, hashtags and about for the user saved on the name step. The photo is picked,
 * checked and uploaded by the activity, which answers through showInfo2 and updateOtherInfo; the
 * birthday comes back from the activity's date listener through showInfo3. Entered values are
 * kept in preferences across the trip to the hashtags screen and read back when cameFrom is
 * "Hashtags". After /mobile/updateUser the flow continues with the pet step.
 */
public class userInfoFragment extends Fragment {

    private View llProgressBar, birthdayLayout, hashtagsLayout;
    private ImageView profileImage, profileImageIcon;
    private ProgressBar profileImageProgressBar;
    private TextView fullName, birthday, aboutHint, hashtags;
    private EditText about;
    private Button continueButton;
    private Spinner spinner1;
    /**
     * gonderilicekTarih is the date string sent to the server and stays null until a date is
     * chosen or restored. A null cameHashtagGuides means no hashtags are selected, and checkAll
     * then fails.
     */
    private String cameFullName, gender, gonderilicekTarih, cameHashtagGuides;
    /**
     * The photo shown in the profile slot; null until the activity delivers one that passed the
     * check.
     */
    public Bitmap imageBitmap;
    private ApiService apiService;
    private Helper helper;
    private PreferenceManager preferenceManager;
    Context context;
    View view;
    /**
     * True until the spinner's text has been recoloured on its first real selection.
     */
    Boolean ilkdefa = true;
    /**
     * Set when a new photo arrives, so the hashtags handler stores it before leaving.
     */
    Boolean itIsChanged = false;

    public userInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_information, container, false);
        // The container's context; RegisterMainActivity always adds this fragment to frameLayout.
        context = container.getContext();
        // init() looks up the views on view, so it must run after the inflate above.
        init();

        // The save progress and photo progress indicators both start hidden, and only the continue
        // handler shows the save one.
        llProgressBar.setVisibility(View.INVISIBLE);
        profileImageProgressBar.setVisibility(View.GONE);

        cameFullName = preferenceManager.getString("registerUserName");
        fullName.setText(cameFullName);

        // Stays null on a first visit, so setGenderSpinner selects the hint entry instead of a
        // value.
        String cameGender = null;
        String cameFrom = preferenceManager.getString("cameFrom");

        // Returning from the hashtags screen: the values saved by the hashtags click handler are
        // read back. The keys must match the ones written in saveSharedPreferencesValues.
        if (cameFrom != null && cameFrom.equals("Hashtags")) {
            String cameHashtagTitles = preferenceManager.getString("selectedHashtagTitles");
            cameHashtagGuides = preferenceManager.getString("selectedHashtagGuides");
            String cameBirthday = preferenceManager.getString("registerUserBirthday");
            String cameAbout = preferenceManager.getString("registerUserAbout");
            cameGender = preferenceManager.getString("registerUserGender");
            gonderilicekTarih = preferenceManager.getString("registerUserDateWillBeSave");

            // The image is restored only when an encoding was stored; a broken one leaves the
            // slot empty.
            if (preferenceManager.getString("registerUserProfileImage") != null) {
                // A photo restored here is not marked as changed, so a later hashtags trip does
                // not encode it again. It is still uploaded on continue because imageBitmap is
                // non-null.
                imageBitmap = loadUserDetails(preferenceManager.getString("registerUserProfileImage"));
                if (imageBitmap != null) {
                    profileImage.setImageBitmap(imageBitmap);
                    profileImageIcon.setVisibility(View.GONE);
                }
            }
            // registerUserBirthday holds the TextView's full text, so it is shown as stored. For
            // example, showInfo3("5-3-1990") shows "Birthday: 5-3-1990", and that exact text is
            // saved and later restored, while registerUserDateWillBeSave keeps "5-3-1990" for
            // sending.
            if (gonderilicekTarih != null && cameBirthday != null) {
                birthday.setText(cameBirthday);
                birthday.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
            }
            if (cameAbout != null && cameAbout.length() > 0) {
                about.setText(cameAbout);
                aboutHint.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
            }
            if (cameHashtagTitles != null && cameHashtagTitles.length() > 0) {
                hashtags.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
                hashtags.setText("Hashtags: " + cameHashtagTitles);
                hashtags.setTextSize(13);
            } else {
                // An empty selection sends no hashtags.
                cameHashtagGuides = null;
            }
            // The marker is used up, so the next creation takes the first-visit branch unless the
            // hashtags screen sets it again.
            preferenceManager.putString("cameFrom", null);
        }

        // Runs before checkAll so that a restored gender already counts toward the button state.
        setGenderSpinner(cameGender);
        checkAll();

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Child 0 is the view the spinner is showing now; it can be null before layout,
                // which is why each use is guarded.
                TextView shown = (TextView) arg0.getChildAt(0);
                // The first callback usually comes from the hint selection, which recolours the
                // shown text once.
                if (shown != null && ilkdefa) {
                    shown.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));
                    ilkdefa = false;
                }
                // getItemAtPosition reads the adapter's full list, so position 2 still yields
                // "Gender:" even though getCount() hides it.
                String item = arg0.getItemAtPosition(position).toString();
                // The initial hint selection also reaches this listener; only a real value sets
                // gender.
                if (item.equals("male") || item.equals("female")) {
                    if (shown != null) {
                        shown.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
                        shown.setTextSize(18);
                        Typeface font = getResources().getFont(R.font.century_gothic);
                        shown.setTypeface(font);
                    }
                    gender = item;
                    checkAll();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        profileImage.setOnClickListener(v -> {
            // Records this fragment as the origin; the activity routes the checked photo back by
            // it.
            preferenceManager.putString("cameFrom", "userInfoFragment");
            ((RegisterMainActivity) requireActivity()).showImagePicDialog();
        });

        birthdayLayout.setOnClickListener(v -> {
            // The activity is the date listener and hands the date back through showInfo3.
            MyDatePickerDialog myDatePickerDialog = new MyDatePickerDialog(context);
            myDatePickerDialog.setTitle("Set Date");
            myDatePickerDialog.showDatePicker((RegisterMainActivity) requireActivity(), Calendar.getInstance());
        });

        about.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty, the same test checkAll
                // applies.
                if (s.toString().trim().length() >= 1) {
                    aboutHint.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
                } else {
                    aboutHint.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_comment_color_sniffer));
                }
                checkAll();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        hashtagsLayout.setOnClickListener(v -> {
            // Saved before handing over, because the values are read back from preferences when
            // this step is created again with cameFrom set to "Hashtags".
            saveSharedPreferencesValues();
            // The hashtags screen loads the user hashtags for this origin and returns here.
            preferenceManager.putString("cameFrom", "userInfoFragment");
            ((RegisterMainActivity) requireActivity()).hashtagsFragment();
        });

        // checkAll also refreshes the button's look, so a failed check leaves it in its incomplete
        // style.
        continueButton.setOnClickListener(v -> {
            if (checkAll()) {
                llProgressBar.setVisibility(View.VISIBLE);
                // Unclickable straight away so repeated taps don't start a second save.
                continueButton.setClickable(false);
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));
                // This includes a photo restored from preferences, which is therefore uploaded
                // again.
                if (imageBitmap != null) {
                    // The activity uploads the photo and calls updateOtherInfo with its name.
                    ((RegisterMainActivity) requireActivity()).uploadUserImage(imageBitmap);
                } else {
                    // Without a new photo the user's current one, if any, is kept.
                    String currentImage = preferenceManager.getString("currentUserProfileImage");
                    // An empty string is sent as the image name when no current photo is stored.
                    updateOtherInfo(currentImage != null ? currentImage : "");
                }
            } else {
                // The first missing value, in the order checkAll tests them, picks the message.
                if (gonderilicekTarih == null) {
                    Toast.makeText(context, R.string.register_select_your_birthday_toast, Toast.LENGTH_SHORT).show();
                } else if (gender == null) {
                    Toast.makeText(context, R.string.register_enter_sitter_gender_toast, Toast.LENGTH_SHORT).show();
                } else if (cameHashtagGuides == null) {
                    Toast.makeText(context, R.string.register_select_hashtags_toast, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Please write something about yourself!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    private void init() {
        // Runs from onCreateView after inflation, which requires an attached activity for
        // requireActivity.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        preferenceManager = new PreferenceManager(requireActivity().getApplicationContext());
        helper = new Helper();

        fullName = view.findViewById(R.id.name_UserInformation);
        profileImage = view.findViewById(R.id.profileImage_userInformationFragment);
        profileImageIcon = view.findViewById(R.id.profileImageIcon_userInformationFragment);
        profileImageProgressBar = view.findViewById(R.id.profileImageProgressBar_userInformationFragment);
        birthdayLayout = view.findViewById(R.id.birthdayLayout_userInformationFragment);
        birthday = view.findViewById(R.id.birthday_userInformationFragment);
        spinner1 = view.findViewById(R.id.spinner_userInformationFragment);
        hashtagsLayout = view.findViewById(R.id.hashtagsLayout_userInformationFragment);
        hashtags = view.findViewById(R.id.hashtags_userInformationFragment);
        aboutHint = view.findViewById(R.id.aboutHint_userInformationFragment);
        about = view.findViewById(R.id.about_userInformationFragment);
        continueButton = view.findViewById(R.id.continue_userInformationFragment);
        llProgressBar = view.findViewById(R.id.llProgressBar);
    }

    /**
     * male, female and a last "Gender:" entry that getCount() hides from the drop-down and that is
     * shown as the hint until a real value is chosen. A restored gender is selected at once.
     */
    private void setGenderSpinner(String cameGender) {
        // Three items go in, but getCount() reports 2, so the drop-down lists only male (0) and
        // female (1). Position 2, the hint, can still be selected in code and drawn by getView.
        ArrayAdapter<String> dataAdapterGender = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Only the hidden hint position equals getCount().
                if (position == getCount()) {
                    TextView text = v.findViewById(android.R.id.text1);
                    text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_comment_color_sniffer));
                    text.setTextSize(18);
                    text.setText("");
                    text.setHint(getItem(getCount()));
                    text.setTypeface(getResources().getFont(R.font.century_gothic));
                }
                return v;
            }

            @Override
            public int getCount() {
                // The last item is the hint and is not listed.
                return super.getCount() - 1;
            }
        };
        dataAdapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapterGender.add("male");
        dataAdapterGender.add("female");
        // The hint must be added last, because getCount() hides only the final item.
        dataAdapterGender.add("Gender:");
        spinner1.setAdapter(dataAdapterGender);

        if (cameGender != null && (cameGender.equals("male") || cameGender.equals("female"))) {
            gender = cameGender;
            // The indices follow the add order above: male is 0 and female is 1.
            spinner1.setSelection(cameGender.equals("male") ? 0 : 1);
        } else {
            // getCount() returns 2 here, which is the index of the hidden "Gender:" entry.
            spinner1.setSelection(dataAdapterGender.getCount());
        }
    }

    /**
     * Birthday, gender, hashtags and about are needed; the photo is not, because an existing user
     * keeps the current one. The button's look follows the result.
     */
    private boolean checkAll() {
        // The order of the tests matches the order of the toasts in the continue handler. The
        // photo is left out on purpose.
        boolean hepsiTamam = gonderilicekTarih != null
                && gender != null
                && cameHashtagGuides != null
                && about.getText().toString().trim().length() > 0;
        if (hepsiTamam) {
            continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
        } else {
            continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
        }
        return hepsiTamam;
    }

    /**
     * Receives the picked photo after the activity's SafeSearch check. A photo that failed the
     * check is not used and the user is asked for another one.
     */
    public void showInfo2(Bitmap image, Boolean visionPassed) {
        // The activity can deliver a photo after this fragment has left the screen; in that case
        // the call is ignored.
        if (!isAdded() || view == null) {
            return;
        }
        profileImageProgressBar.setVisibility(View.GONE);
        // A null visionPassed is treated the same as a failed check.
        if (visionPassed != null && visionPassed && image != null) {
            itIsChanged = true;
            imageBitmap = image;
            profileImage.setImageBitmap(image);
            profileImageIcon.setVisibility(View.GONE);
        } else {
            Toast.makeText(context, R.string.please_upload_another_image_toast, Toast.LENGTH_SHORT).show();
            // A photo accepted earlier stays in place, and the placeholder icon returns only when
            // there is none.
            if (imageBitmap == null) {
                profileImageIcon.setVisibility(View.VISIBLE);
            }
        }
        checkAll();
    }

    /**
     * Receives the birthday chosen in the activity's date listener as "day-month-year". It is both
     * shown and sent as it comes.
     */
    public void showInfo3(String date) {
        gonderilicekTarih = date;
        birthday.setText("Birthday: " + date);
        birthday.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer2));
        checkAll();
    }

    /**
     * Saves the collected profile with the given image name. On success the saved state is
     * cleared and the flow moves on to the pet step.
     */
    public void updateOtherInfo(String imageName) {
        // Everything except the fields edited on this step comes from preference keys written
        // before this step.
        final String user_guide = preferenceManager.getString("userGuide");
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        // The name read from registerUserName is capitalised before it is sent.
        final String userFullName = Helper.capitalizeWord(cameFullName);
        String phoneNumber = preferenceManager.getString("registerUserPhoneNumber");
        String phoneCode = preferenceManager.getString("registerUserPhoneCode");
        String email = preferenceManager.getString("registerUserGoogleAccountEmail");
        final String AppVersion = "Android";

        UpdateUserResponse updateUserResponse = new UpdateUserResponse(user_guide, userFullName, fcmToken, gonderilicekTarih, gender,
                about.getText().toString().trim(), cameHashtagGuides, imageName, "", "", "", phoneNumber, phoneCode, email, AppVersion);

        // Kept so that the error paths can log exactly what was sent.
        String sentBody = new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse);
        Log.i("devon updateUser sent body ", sentBody);
        Log.i("devon updateUser isCalled ", "");
        apiService.updateUser(updateUserResponse).enqueue(new Callback<UpdateUserModel>() {
            @Override
            public void onResponse(Call<UpdateUserModel> call, Response<UpdateUserModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("devon updateUser received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("devon updateUser received response", "" + response.body());
                }
                // The reply may arrive after the user left the step; then nothing is shown.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    llProgressBar.setVisibility(View.INVISIBLE);
                    // Cleared before leaving, so the pet step and a later visit start without the
                    // user's hashtag selection and saved values.
                    clearSharedPreferencesValues();
                    ((RegisterMainActivity) requireActivity()).petInformation1Fragment();
                } else {
                    // The button is re-enabled and restyled first, then the user is told.
                    letUserRetry();
                    Toast.makeText(context, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    Log.i("devon userInfoFragment/updateUser: Server returned an error:", "\nSentBody: " + sentBody + "\nreceived response: " + response);
                    // The remote error log is written only when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + sentBody + "\nresponse: " + response, "userInfoFragment/updateUser/onResponse");
                }
            }

            @Override
            public void onFailure(Call<UpdateUserModel> call, Throwable t) {
                Log.i("devon userInfoFragment/updateUser/onFailure: ", "Error: " + t);
                if (!isAdded()) {
                    return;
                }
                letUserRetry();
                // An IOException means the request did not complete over the network. It gets its
                // own message and is never logged remotely.
                if (t instanceof IOException) {
                    Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "userInfoFragment/updateUser/onFailure");
                }
            }
        });
    }

    /**
     * Undoes the continue handler's lock: it hides the progress bar, restores the click and
     * reapplies the button style from checkAll.
     */
    private void letUserRetry() {
        llProgressBar.setVisibility(View.INVISIBLE);
        continueButton.setClickable(true);
        checkAll();
    }

    /**
     * Keeps the entered values for the trip to the hashtags screen; the restore branch in
     * onCreateView reads the same keys.
     */
    private void saveSharedPreferencesValues() {
        preferenceManager.putString("registerUserBirthday", birthday.getText().toString());
        preferenceManager.putString("registerUserDateWillBeSave", gonderilicekTarih);
        preferenceManager.putString("registerUserGender", gender);
        preferenceManager.putString("registerUserAbout", about.getText().toString());
        // Re-encodes only when the photo changed since the last save.
        if (imageBitmap != null && itIsChanged) {
            encodeAndSaveImage(imageBitmap);
        }
        // Reset after each save, so a second trip without a new photo does not encode again.
        itIsChanged = false;
    }

    private void clearSharedPreferencesValues() {
        // Also clears the cameFrom marker, so a later creation starts from the first-visit branch.
        // registerUserName and the user's other keys are not touched.
        preferenceManager.putString("cameFrom", null);
        preferenceManager.putString("registerUserProfileImage", null);
        preferenceManager.putString("registerUserBirthday", null);
        preferenceManager.putString("registerUserDateWillBeSave", null);
        preferenceManager.putString("registerUserGender", null);
        preferenceManager.putString("registerUserAbout", null);
        preferenceManager.putString("selectedHashtagGuides", null);
        preferenceManager.putString("selectedHashtagTitles", null);

        // Clears the array forms of the hashtag selection together with the joined strings above.
        preferenceManager.putStringArray("selectedHashtagGuidesArray", null);
        preferenceManager.putStringArray("selectedHashtagTitlesArray", null);
        preferenceManager.putStringArray("selectedHashtagIconsArray", null);
    }

    /**
     * Stores the photo as a full-quality JPEG in Base64 text, the form loadUserDetails reads back.
     */
    private void encodeAndSaveImage(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG for the bitmap, and the Base64 text grows by about a
        // third on top of that.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String encodedImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        preferenceManager.putString("registerUserProfileImage", encodedImage);
    }

    /**
     * Base64 text back to a Bitmap; null when the bytes are not a decodable image.
     */
    private Bitmap loadUserDetails(String encodedImage) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
            // returns null for bytes that are not an image. Both cases end in null.
            byte[] b1 = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(b1, 0, b1.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
