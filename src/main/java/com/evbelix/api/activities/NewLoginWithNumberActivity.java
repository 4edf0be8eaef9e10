/*
 * Lets a user pick a country and type a phone number, checks on each keystroke whether the number
 * is possible for that country, and on Continue asks the server about that number. The
 * continueButtonIsActive flag carries the keystroke check to the click handler, which also passes
 * each tap through canTry, a throttle whose counter and start minute live in PreferenceManager. A
 * successful reply stores phone data, and for status 1 also account data, in preferences and then
 * opens NewOTP_Activity; an error reply or a failed request hides the spinner and restores the
 * button instead.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.evbelix.api.R;
import com.evbelix.api.countryCodePickerLibrary.CountryCodePicker;
import com.evbelix.api.models.CheckUserPhoneModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.CheckUserPhoneResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewLoginWithNumberActivity extends AppCompatActivity {

    private ImageView backIcon;
    private Button continueButton;
    private CountryCodePicker mCountryCodePicker;
    private EditText phoneNumberEditText;
    /**
     * Backing store for saved input, the server reply and the throttle counters, so the values
     * outlive this screen.
     */
    private PreferenceManager preferenceManager;
    private ConstraintLayout mainLayout;
    /**
     * Country code with a leading plus, kept current by the picker's change listener and saved as
     * registerUserCountryCode in each handled reply status.
     */
    String countryCode;
    private ProgressBar progressBar;
    private Helper helper;
    private ApiService apiService;
    private String cameFrom;
    private Boolean isKeyboardShowing = false;
    /**
     * Set only through activeContinueButton; the click handler reads it to decide between sending
     * the number and showing a toast.
     */
    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_login_with_number);

        // Forces light mode for the app from this screen on, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Retrofit proxy used by CheckUserPhone for the checkUserPhoneAndPet request.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper(this);

        cameFrom = preferenceManager.getString("cameFrom");

        backIcon = findViewById(R.id.backIcon_NewLoginWithNumberActivity);
        continueButton = findViewById(R.id.continueButton_NewLoginWithNumberActivity);
        mCountryCodePicker = findViewById(R.id.countryCodePicker_NewLoginWithNumberActivity);
        progressBar = findViewById(R.id.progressBar_NewLoginWithNumberActivity);
        phoneNumberEditText = findViewById(R.id.phoneNumberEditText_NewLoginWithNumberActivity);

//        this line says continue button can't be clickable
        continueButton.setClickable(false);


//        get Country code
//        use it : countryCode variable
//        example : +20 or +49
        countryCode = mCountryCodePicker.getSelectedCountryCodeWithPlus();
        // Without this listener countryCode would keep the country shown when the screen opened.
        mCountryCodePicker.setOnCountryChangeListener(() -> countryCode = mCountryCodePicker.getSelectedCountryCodeWithPlus());

        mCountryCodePicker.setArrowSize(120);
        mCountryCodePicker.showCloseIcon(false); // hide the close icon in the picker dialog
        mCountryCodePicker.setShowFastScroller(true); // show a fast scroller in the country list

//        restore a previously saved phone number and country code
        if (preferenceManager.getString("registerUserPhoneNumber") != null) {
            phoneNumberEditText.setText(preferenceManager.getString("registerUserPhoneNumber"));
            mCountryCodePicker.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getString("registerUserPhoneCode")));
            // A restored number counts as already valid, so Continue works without retyping.
            activeContinueButton(true);

        }

        continueButton.setOnClickListener(v -> {

            // Inactive means the last keystroke check failed or nothing was typed yet.
            if (continueButtonIsActive){

                progressBar.setVisibility(ProgressBar.VISIBLE);
                // Blocks repeat taps while the request is in flight. The refused branch below and
                // failed requests make the button clickable again.
                continueButton.setClickable(false);

                //        show continue button in its inactive style
                continueButton.setTextColor(getColor(R.color.todoSniffer));
                continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button_to_white));

//        save log
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    preferenceManager.putString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG", mCountryCodePicker.getSelectedCountryCodeWithPlus() + " " + phoneNumberEditText.getText().toString());
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + mCountryCodePicker.getSelectedCountryCodeWithPlus() + " " + phoneNumberEditText.getText().toString(), "step1: NewLoginWithNumberActivity/continueButton clicked", "");
                }

                // The third argument joins the picker's country name code, a space and the code
                // with plus, and is sent to the server and later saved as countryShortNameAndCode.
                if (canTry())
                    CheckUserPhone(phoneNumberEditText.getText().toString(), mCountryCodePicker.getSelectedCountryCode(), mCountryCodePicker.getSelectedCountryNameCode()+" "+mCountryCodePicker.getSelectedCountryCodeWithPlus());
                else {
                    // A refused try gets the button back at once, since no request runs to restore
                    // it.
                    progressBar.setVisibility(ProgressBar.GONE);
                    activeContinueButton(true);
                    continueButton.setClickable(true);
                    Toast.makeText(NewLoginWithNumberActivity.this, R.string.please_try_again_later_toast, Toast.LENGTH_SHORT).show();
                }


            }else {
                // Shown when the typed number has not passed the possible-number check.
                Toast.makeText(this, R.string.enter_phone_number_toast, Toast.LENGTH_SHORT).show();
            }


        });

        // Routes the on-screen back icon through the same navigation as the system back action.
        backIcon.setOnClickListener(v -> onBackPressed());

        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //            when phone number changed
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
//               check if phone number correct phone number:
                String phoneNumber = phoneNumberEditText.getText().toString();
                // Runs on every character typed or deleted, so the button style follows the
                // current text.
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

                try {
                    // The picker's region is used only for numbers typed without a leading plus; a
                    // number typed with a plus is read with its own country code. isPossibleNumber
                    // judges mainly by length, so a possible number may still not exist.
                    Phonenumber.PhoneNumber corrected = phoneNumberUtil.parse(phoneNumber, mCountryCodePicker.getSelectedCountryNameCode());
                    if (phoneNumberUtil.isPossibleNumber(corrected)){
                        activeContinueButton(true);
                    } else{
                        activeContinueButton(false);
                    }

                } catch (NumberParseException e) {
                    // Text that cannot be parsed at all, for example too short, also leaves the
                    // button inactive.
                    activeContinueButton(false);
                    System.err.println("devlog test NumberParseException was thrown: " + e.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        helper.setupUI(findViewById(R.id.parent_NewLoginWithNumberActivity));

    }

    /**
     * Sends the number and country label to the server and handles the reply on Retrofit's
     * callback; phoneCode is the code without plus, and it is stored as registerUserPhoneCode for
     * the restore path in onCreate.
     */
    public void CheckUserPhone(String phone, String phoneCode, String CountryNameAndPhoneCodes) {

        // This object is the request body, despite its name; the same body is logged again if the
        // server answers with an error.
        CheckUserPhoneResponse checkUserPhoneResponse = new CheckUserPhoneResponse(phone, CountryNameAndPhoneCodes);
        Log.i("devlog CheckUserPhone sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(checkUserPhoneResponse));

        Log.i("devlog CheckUserPhone isCalled ","");


        apiService.checkUserPhoneAndPet(checkUserPhoneResponse).enqueue(new Callback<CheckUserPhoneModel>() {
            @Override
            public void onResponse(Call<CheckUserPhoneModel> call, Response<CheckUserPhoneModel> response) {

                // the body carries the auth token, so only the response code is logged
                Log.i("devlog checkUserPhone received response", "code: " + response.code());

                // Hidden on any reply, successful or not, before the branch below.
                progressBar.setVisibility(ProgressBar.INVISIBLE);

                if (response.isSuccessful()){

                    // Every successful reply signs out any current Firebase user before the status
                    // is read.
                    FirebaseAuth.getInstance().signOut();

                    // Statuses other than 0, 1 and 2 match no case, so nothing is stored, yet the
                    // OTP screen below still opens.
                    switch (response.body().getStatus()){
                        case 1 : //old user without pet

                            preferenceManager.putString("registerUserPhoneNumber", phone);
                            preferenceManager.putString("registerUserPhoneCode", phoneCode);
                            preferenceManager.putString("registerUserCountryCode", countryCode);
                            preferenceManager.putString("countryShortNameAndCode", CountryNameAndPhoneCodes);
                            // Only status 1 stores the user id, token and fuid; the fuid is
                            // written under both currentUserUid and registerUserGoogleToken.
                            preferenceManager.putString("userGuide", response.body().getUser_guid());
                            preferenceManager.putString("token", response.body().getToken());
                            preferenceManager.putString("currentUserUid", response.body().getFuid());
                            preferenceManager.putString("NEW_KEY_REGISTER_SITTER_ID", response.body().getId());
                            preferenceManager.putString("registerUserGoogleToken", response.body().getFuid());
                            preferenceManager.putBoolean("addNewPet", true);
                            preferenceManager.putString("cameFrom", "CameForLoginWithoutPet");

                            break;

                        case 2 : //old user with pet

                            preferenceManager.putString("registerUserPhoneNumber", phone);
                            preferenceManager.putString("registerUserPhoneCode", phoneCode);
                            preferenceManager.putString("registerUserCountryCode", countryCode);
                            preferenceManager.putString("countryShortNameAndCode", CountryNameAndPhoneCodes);
                            preferenceManager.putString("cameFrom", "CameForLoginWithPet");

                            break;

                        case 0 : //sign up user

                            preferenceManager.putString("registerUserPhoneNumber", phone);
                            preferenceManager.putString("registerUserPhoneCode", phoneCode);
                            preferenceManager.putString("registerUserCountryCode", countryCode);
                            preferenceManager.putString("cameFrom", "CameForSignUp");
                            preferenceManager.putString("countryShortNameAndCode", CountryNameAndPhoneCodes);

                            break;
                    }



                        // Reached for every successful reply whatever its status; the button stays
                        // unclickable from the tap.
                        Intent intent = new Intent(NewLoginWithNumberActivity.this, NewOTP_Activity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                }  else {
                    // Non-2xx reply: the button style and clickability are restored so the user
                    // can tap again, which runs canTry and raises the counter again.
                    activeContinueButton(true);
                    continueButton.setClickable(true);
                    Log.i("devlog NewLoginWithNumberActivity/checkUserPhone: Server returned an error:", "\nSentBody: "+ new GsonBuilder().setPrettyPrinting().create().toJson(checkUserPhoneResponse)+"\nreceived response: "+response);

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG")==1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),"\nSentBody: "+ new GsonBuilder().setPrettyPrinting().create().toJson(checkUserPhoneResponse)+"\nresponse: "+response,  "NewLoginWithNumberActivity/checkUserPhone/onResponse");
                }


            }

            @Override
            public void onFailure(Call<CheckUserPhoneModel> call, Throwable t) {
                // Failed request: undoes the in-flight state the same way as the error branch.
                progressBar.setVisibility(ProgressBar.INVISIBLE);
                activeContinueButton(true);
                continueButton.setClickable(true);

                Log.i("devlog NewLoginWithNumberActivity/checkUserPhone/onFailure: ","Error: " + t);

                // Network and other IO failures are only logged locally; other throwables are also
                // sent to the remote log when enabled.
                if (!(t instanceof IOException))
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG")==1)
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),"Error: " + t,  "NewLoginWithNumberActivity/checkUserPhone/onFailure");
            }
        });
    }



    /**
     * Throttles submissions to six per window, stored in preferences so the count survives leaving
     * the screen. Example: first try at minute 1000 records 1000; tries 2 to 6 pass; a 7th try at
     * 1005 is refused because 1005 is not above 1010; a try at 1011 passes and resets the counter
     * to 0, so the next call counts as 1 and records a new start.
     */
    private boolean canTry() {
        //        check count of try enter phone number control
//        local Variable --> KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT
//        limits how often the phone number can be submitted
        preferenceManager.putInt("KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT", preferenceManager.getInt("KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT")+1);
        // The counter is raised before it is checked, so calls 1 to 6 pass and the 7th and later
        // ones fall through to the time check. Even a refused call raises the counter.
        // Minutes since the epoch, which stays well inside int range.
        int now = (int) (System.currentTimeMillis() / (1000 * 60));
        // The first try of a window records its start, so the ten minutes count from there.
        if (preferenceManager.getInt("KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT") == 1)
            preferenceManager.putInt("KEY_LOCAL_PHONE_NUMBER_ENTER_TIME", now);
        if (preferenceManager.getInt("KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT")<7)
            return true;

        // A refused call does not move the start minute, so waiting is enough; tapping more only
        // keeps raising the counter.
        if (now > preferenceManager.getInt("KEY_LOCAL_PHONE_NUMBER_ENTER_TIME") + 10) {
            preferenceManager.putInt("KEY_LOCAL_PHONE_NUMBER_ENTER_TIME", now);
            // Reset to 0 rather than 1, so the following call hits the count-of-1 branch and
            // records its own start minute.
            preferenceManager.putInt("KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT", 0);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets both the flag and the look of the button but not its clickability, so callers that
     * restore a tap also call setClickable(true) themselves.
     */
    void activeContinueButton(boolean b){
        continueButtonIsActive = b;
        if (b){
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button));
            continueButton.setTextColor(getColor(R.color.white));
        }else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button_to_white));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }

    }

    @Override
    public void onBackPressed() {
            // Back always starts NewLoginActivity with a reverse slide, and super.onBackPressed is
            // not called, so this activity is not finished here.
            startActivity(new Intent(this, NewLoginActivity.class));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
