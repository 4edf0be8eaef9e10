/*
 * Collects a phone number with its country code, asks the server whether the number is registered,
 * and routes the user by the answer and by the stored "cameFrom" preference (login or sign-up
 * flow). onCreate wires the views: a text watcher enables the continue button once more than six
 * characters are typed, the country picker listener keeps countryCode current, and a global layout
 * listener slides the button above the soft keyboard. Clicking continue calls CheckUserPhoneModel,
 * whose Retrofit callback hides the spinner and then opens the OTP screen, shows a dialog, or
 * re-enables the button. Back navigation also reads cameFrom.
 */
package com.evbelix.api.activities.oldDesign;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.NewOTP_Activity;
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

public class UsingPhoneNumberActivity extends AppCompatActivity {

    private static final String TAG = " alex, UsingPhoneNumberActivity";
    private ApiService apiService;
    private PreferenceManager preferenceManager;
    private Helper helper;

    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged runs only on
     * a closed-to-open or open-to-closed transition, not on every layout pass.
     */
    private Boolean isKeyboardShowing = false;

    private ConstraintLayout mainLayout;
    private CountryCodePicker mCountryCodePicker;
    private ProgressBar progressBar;
    private EditText phoneNumberEditText;
    /**
     * Read once in onCreate; "LoginActivity" and "SignUpActivity" select the branches in the
     * response callback and in onBackPressed, while null or any other value matches none of them.
     */
    private String cameFrom;
    /**
     * Package-private and rewritten by the country-change listener; it is what gets saved as
     * registerUserCountryCode, whereas the request itself reads the picker directly at click time.
     */
    String countryCode;
    private Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_using_phone_number);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Log.i("alex ", " ");
        Log.i("alex ", " ");
        Log.i("alex ", "**************************************** UsingPhoneNumberActivity ***************************************************");

        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper();

        mainLayout = findViewById(R.id.mainLayout_activity_using_phone_number);
        continueButton = findViewById(R.id.continue_activity_using_phone_number);
        mCountryCodePicker = findViewById(R.id.countryCodePicker_activity_using_phone_number);
        progressBar = findViewById(R.id.progressBar_activity_using_phone_number);
        phoneNumberEditText = findViewById(R.id.phoneNumber_activity_using_phone_number);

        continueButton.setClickable(false);

        // Later writes to this preference (CameForLogin, CameForSignUp) do not change the field,
        // because it is only read here.
        cameFrom = preferenceManager.getString("cameFrom");
        countryCode = mCountryCodePicker.getSelectedCountryCodeWithPlus();

        mCountryCodePicker.setOnCountryChangeListener(() -> countryCode = mCountryCodePicker.getSelectedCountryCodeWithPlus() );

        mCountryCodePicker.setArrowSize(120);
        mCountryCodePicker.setArrowColor(getColor(R.color.black));
        mCountryCodePicker.showCloseIcon(false);
        mCountryCodePicker.setShowFastScroller(true);


        // Shows the spinner and greys out the button so a second tap cannot send a duplicate
        // request before the callback re-enables it. The third argument joins the picker's name
        // code and dialing code with a space, e.g. "US" and "+1" give "US +1".
        continueButton.setOnClickListener( view -> {
            progressBar.setVisibility(View.VISIBLE);
            continueButton.setClickable(false);
            continueButton.setBackground( getDrawable(R.drawable.primary_white_button_sniffer) );
            continueButton.setTextColor( getColor(R.color.todoSniffer) );
            CheckUserPhoneModel( phoneNumberEditText.getText().toString(), mCountryCodePicker.getSelectedCountryCode(), mCountryCodePicker.getSelectedCountryNameCode() +" "+mCountryCodePicker.getSelectedCountryCodeWithPlus() );
        });
        // Needed after setting the listener, because View.setOnClickListener makes a non-clickable
        // view clickable again and would undo the earlier setClickable(false).
        continueButton.setClickable(false);

        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            mainLayout.getWindowVisibleDisplayFrame(r);
            // The root view height is the full window, so the gap between it and the visible
            // frame's bottom is taken as the keyboard height.
            int screenHeight = mainLayout.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // The 15% threshold separates a keyboard from smaller insets such as a navigation bar:
            // with a 2000 px screen and r.bottom 1200, keypadHeight 800 exceeds 300 and counts as
            // open; a 100 px gap does not.
            if (keypadHeight > screenHeight * 0.15) {
                // keyboard is opened

                int viewLoc = mainLayout.getRootView().getHeight();
                int height = mainLayout.getHeight();
                // diff is the part of the root view outside the main layout; subtracting it keeps
                // the button from overshooting. With keypadHeight 800 and diff 100, translationY
                // is -(800-100)+50 = -650 px, raising the button 650 px.
                int diff = viewLoc - height;
                System.out.println("keyboard " + diff);
                System.out.println("keyboard " + keypadHeight + " " + r.bottom + " " + screenHeight + " ");

                continueButton.animate()
                        .translationY(-(keypadHeight - diff) +50)
                        .setDuration(10)
                        .start();

                System.out.println("alex opened");
                // verify if the keyboard state just changed from closed to visible
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(isKeyboardShowing);
                }

            }
            else {
                // keyboard is closed
                continueButton.animate()
                        .translationY(0).setDuration(10)
                        .start();

                System.out.println("alex close");
                // verify if the keyboard state just changed from open to hidden
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardVisibilityChanged( isKeyboardShowing );
                }
            }

        });

        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts any characters, so seven or more of anything enables the button; there is
                // no digit or per-country length check.
                if(s.length() > 6){
                    continueButton.setClickable(true);
                    continueButton.setTextColor( getColor(R.color.white) );
                    continueButton.setBackground( getDrawable( R.drawable.primary_blue_button_sniffer ) );
                } else {
                    continueButton.setClickable(false);
                    continueButton.setTextColor( getColor(R.color.todoSniffer) );
                    continueButton.setBackground( getDrawable(R.drawable.primary_white_button_sniffer) );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



    /**
     * Sends only the number and the combined "name code + dialing code" label in the request body;
     * phoneCode is not sent and is only saved to preferences on a successful match. The callback
     * re-enables the button on HTTP errors and failures, and on the "no" choice in either dialog.
     */
    public void CheckUserPhoneModel(String phoneNumber, String phoneCode, String CountryNameAndPhoneCodes){

        CheckUserPhoneResponse checkUserPhoneResponse = new CheckUserPhoneResponse( phoneNumber, CountryNameAndPhoneCodes );
        Log.i( "alex CheckUserPhoneModel sent body ", new GsonBuilder().setPrettyPrinting().create().toJson( checkUserPhoneResponse ) );
        Log.i( "alex CheckUserPhoneModel isCalled ", "");

        apiService.checkUserPhoneAndPet(checkUserPhoneResponse).enqueue(new Callback<CheckUserPhoneModel>() {

            @Override
            public void onResponse(@NonNull Call<CheckUserPhoneModel> call, @NonNull Response<CheckUserPhoneModel> response) {

                // The JSON check only chooses between pretty-printed and plain logging of the
                // body; it does not affect the flow below.
                if (helper.isJSONValid(response.toString()))
                    Log.i("alex checkUserPhone received response", new GsonBuilder().setPrettyPrinting().create().toJson( response.body() ));
                else Log.i("alex checkUserPhone received response", String.valueOf(response.body()));

                // Hidden before any branching so the spinner disappears for every HTTP response,
                // successful or not.
                progressBar.setVisibility(View.INVISIBLE);

                if (response.isSuccessful()) {

                    // Status 2 is the case the dialogs treat as "number registered": the login
                    // flow continues to OTP and the sign-up flow offers to log in. Any other
                    // status is handled as not registered, with the roles reversed.
                    if( response.body().getStatus() == 2 ) {

                        if (cameFrom != null && cameFrom.equals("LoginActivity")) {

                            Intent intent = new Intent(UsingPhoneNumberActivity.this, NewOTP_Activity.class);
                            // The preferences are written before startActivity so they are already
                            // stored when the next screen starts; cameFrom is replaced with
                            // CameForLogin for that screen to read.
                            preferenceManager.putString("registerUserPhoneNumber", phoneNumber);
                            preferenceManager.putString("registerUserPhoneCode", phoneCode );
                            preferenceManager.putString("registerUserCountryCode", countryCode);
                            preferenceManager.putString("countryShortNameAndCode", CountryNameAndPhoneCodes);
                            preferenceManager.putString("cameFrom", "CameForLogin");

                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                        }else if (cameFrom != null && cameFrom.equals("SignUpActivity")) {

                            // If cameFrom matches neither value, nothing happens here and the
                            // button stays disabled, since only the spinner was reset above.
                            new AlertDialog.Builder(UsingPhoneNumberActivity.this)
                                    .setTitle("warning")
                                    .setMessage("The number you entered is registered.\nDo you want to login?")
                                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                                        Intent intent = new Intent(UsingPhoneNumberActivity.this, StartActivity.class);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(R.string.no, (dialog, which) -> {
                                        // Choosing "no" restores the enabled blue button so the
                                        // user can edit the number and resubmit; "yes" opens
                                        // StartActivity without finishing this one.
                                        continueButton.setClickable(true);
                                        continueButton.setTextColor( getColor(R.color.white) );
                                        continueButton.setBackground( getDrawable( R.drawable.primary_blue_button_sniffer ) );
                                    })
                                    .setIcon(R.drawable.ic_baseline_warning_24).show();

                        }

                    }else {

                        if (cameFrom != null && cameFrom.equals("LoginActivity")) {
                            new AlertDialog.Builder(UsingPhoneNumberActivity.this)
                                    .setTitle("warning")
                                    .setMessage("The number you entered is not registered.\nDo you want to sign up?")
                                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                                        Intent intent = new Intent(UsingPhoneNumberActivity.this, StartActivity.class);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton(R.string.no, (dialog, which) -> {
                                        continueButton.setClickable(true);
                                        continueButton.setTextColor( getColor(R.color.white) );
                                        continueButton.setBackground( getDrawable( R.drawable.primary_blue_button_sniffer ) );
                                    })
                                    .setIcon(R.drawable.ic_baseline_warning_24).show();

                        } else if (cameFrom != null && cameFrom.equals("SignUpActivity")) {

                            System.out.println("alex: This number is not registered");
                            // Mirrors the login branch with the roles swapped: an unregistered
                            // number in the sign-up flow proceeds to OTP, with cameFrom set to
                            // CameForSignUp.
                            Intent intent = new Intent(UsingPhoneNumberActivity.this, NewOTP_Activity.class);
                            preferenceManager.putString("registerUserPhoneNumber", phoneNumber);
                            preferenceManager.putString("registerUserPhoneCode", phoneCode );
                            preferenceManager.putString("registerUserCountryCode", countryCode);
                            preferenceManager.putString("cameFrom", "CameForSignUp");
                            preferenceManager.putString("countryShortNameAndCode", CountryNameAndPhoneCodes);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);

                        }
                    }

                }else {

                    // Non-2xx responses log the sent body with the response, re-enable the button
                    // for a retry, and send a remote log only when KEY_INSTRUCTIONS_SAVE_LOG
                    // equals 1.
                    Log.i("alex UsingPhoneNumberActivity/checkUserPhone: Server returned an error:", "\nSentBody: "+ new GsonBuilder().setPrettyPrinting().create().toJson( checkUserPhoneResponse ) + "\nreceived response: " + response);
                    continueButton.setClickable(true);
                    continueButton.setTextColor( getColor(R.color.white) );
                    continueButton.setBackground( getDrawable( R.drawable.primary_blue_button_sniffer ) );

                    if( preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1 )
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: "+ new GsonBuilder().setPrettyPrinting().create().toJson( checkUserPhoneResponse ) + "\nresponse: " + response, "UsingPhoneNumberActivity/checkUserPhone/onResponse");

                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckUserPhoneModel> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                Log.i("alex UsingPhoneNumberActivity/checkUserPhone/onFailure: ", "Error: " + t);
                continueButton.setClickable(true);
                continueButton.setTextColor( getColor(R.color.white) );
                continueButton.setBackground( getDrawable( R.drawable.primary_blue_button_sniffer ) );

                // IOExceptions, which cover network-level failures such as lost connectivity, are
                // not sent to the remote log; other throwables are, when the same flag equals 1.
                if (!(t instanceof IOException))
                    if( preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1 )
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + t, "UsingPhoneNumberActivity/checkUserPhone/onFailure");

            }
        });

    }



    /**
     * Only prints the new state; the button movement itself is done in the layout listener.
     */
    void onKeyboardVisibilityChanged(boolean isOpen) {

        System.out.println("keyboard " + isOpen);
    }





    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the originating screen is then started
        // explicitly, and the slide transition is applied whenever cameFrom is non-null, even if
        // it matches neither value.
        super.onBackPressed();

        if (cameFrom != null ) {

            if (cameFrom.equals("LoginActivity"))
                startActivity(new Intent(UsingPhoneNumberActivity.this, LoginActivity.class));

            else if (cameFrom.equals("SignUpActivity"))
                startActivity(new Intent(UsingPhoneNumberActivity.this, SignUpActivity.class));

            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

}
