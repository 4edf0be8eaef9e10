/*
 * Runs the registration step that sends the collected profile to the server while a looping
 * animation and a progress bar show that work is going on. onCreate starts two requests that run
 * side by side. One is a country lookup by the network country code. The other saves a new user,
 * or updates the user created on an earlier pass through this screen when preferences record that
 * pass. The country lookup sets countryGuidCalled itself, and the save, update and login paths set
 * saveUserCalled through savePet. A one-second Handler loop started in onResume opens the pet-name
 * screen once both flags are set. Most error paths call goToSitterImageActivity, which shows a
 * dialog that can rerun the whole sequence and unlocks the back button.
 */
package com.evbelix.api.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evbelix.api.R;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.SaveAndUpdateUserModel;
import com.evbelix.api.models.UpdateUserModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.responses.LoginWithGoogleResponse;
import com.evbelix.api.responses.LoginWithNumberResponse;
import com.evbelix.api.responses.SaveAndUpdateUserResponse;
import com.evbelix.api.responses.UpdateUserResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared between lifecycle methods, Retrofit callbacks and dialog listeners.
 * Retrofit on Android delivers enqueue callbacks on the main thread, so they are read and written
 * from one thread only.
 */
public class NewRegisterRabbitActivity1 extends AppCompatActivity {

    /**
     * Moved by three code paths: the country lookup adds 15, savePet sets 60 or 75, and the poll
     * loop sets 100 just before leaving the screen.
     */
    private ProgressBar determinateBar;
    /**
     * Created while the activity is constructed on the main thread, so its posts run on the main
     * looper and can touch views directly.
     */
    Handler handler = new Handler();
    /**
     * Kept in a field so onPause can remove exactly the object that each tick reposts.
     */
    Runnable runnable;
    int delay = 1000; //milliseconds
    /**
     * Counts poll ticks and is never reset. The check counter > 2 means the third tick, about
     * three seconds after the first onResume, is the earliest that can leave the screen, even if
     * both requests finished sooner.
     */
    int counter = 0;
    ImageView backImageView;
    private PreferenceManager preferenceManager;
    private ApiService apiService;
    private Helper helper;
    /**
     * Set only by savePet, that is after a successful save, login or update; cleared again by the
     * retry button.
     */
    boolean saveUserCalled = false;
    /**
     * Set only when the country lookup returns a 2xx response with a non-null body (an empty list
     * included); cleared again by the retry button.
     */
    boolean countryGuidCalled = false;
    LottieAnimationView rabbitLottieAnimationView;
    boolean isFinished = false;
    /**
     * Becomes true once any error path reaches goToSitterImageActivity; onBackPressed only leaves
     * this screen while it is true.
     */
    boolean canPressBack = false;
    /**
     * True while no error dialog is open; goToSitterImageActivity clears it after showing one and
     * the dialog buttons set it back.
     */
    boolean checkPopUp = true;
    /**
     * Country code sent both to the lookup and in the save body.
     */
    String country;
    double lat , lng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_rabbite_activity1);
        // Forces the light theme for this screen regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();



        determinateBar = findViewById(R.id.determinateBar_NewRegisterRabbitActivity1);
        backImageView = findViewById(R.id.backIcon_NewRegisterRabbitActivity1);
        rabbitLottieAnimationView = findViewById(R.id.rabbitLottieAnimation_NewRegisterRabbitActivity1);
        // Loops the full animation without end until a finish or an error cancels it.
        rabbitLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        rabbitLottieAnimationView.setMinAndMaxProgress(0.0f, 1.0f);
        rabbitLottieAnimationView.setSpeed(1);
        rabbitLottieAnimationView.playAnimation();

        // getNetworkCountryIso gives the lowercase two-letter code of the current network, or an
        // empty string when none is known. Only null is replaced here; saveAndUpdateUser later
        // turns a null or empty value into "TR" for its own body.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        country = tm.getNetworkCountryIso();
        lat = 0;
        lng = 0;

        if (country == null) {
            country = "tr";
        }
        // The lookup and the save or update are both enqueued right away and may finish in either
        // order; the poll loop waits for both flags, so the order does not matter.
        getCountryAreaCodesByShort(country);
        // getBoolean returns a Boolean that can be null, so it is checked before unboxing. The
        // flag is written only when the poll loop leaves for the pet-name screen, so coming back
        // here updates the user stored under userGuide instead of saving a new one.
        if (preferenceManager.getBoolean("NEW_REGISTER_RABBIT_PASSED") != null && preferenceManager.getBoolean("NEW_REGISTER_RABBIT_PASSED")) {
            updateUser();
        }else {
            saveAndUpdateUser();
        }
    }

    @Override
    protected void onResume() {
        // Polls every second until both the user and the country guid are saved, then moves on
        handler.postDelayed(runnable = new Runnable() {
            // Each tick first checks whether both requests are done and then always schedules the
            // next tick, so the loop runs for as long as the activity stays resumed.
            public void run() {

                counter++;
                if (counter > 2 && saveUserCalled && countryGuidCalled) {
                    determinateBar.setProgress(100);
                    rabbitLottieAnimationView.cancelAnimation();

                    // Recorded before navigating so that a later visit to this screen takes the
                    // updateUser branch in onCreate and in the retry dialog.
                    preferenceManager.putBoolean("NEW_REGISTER_RABBIT_PASSED", true);

                    // The loop is not stopped here; it stops when onPause removes it. Because
                    // counter and both flags keep their values, a later onResume of this activity
                    // opens the pet-name screen again on its first tick.
                    startActivity(new Intent(NewRegisterRabbitActivity1.this, com.evbelix.api.activities.NewRegisterPetNameActivity.class));
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }

                // Reposting the same runnable object lets removeCallbacks(runnable) in onPause
                // cancel the chain with one call.
                handler.postDelayed(runnable, delay);
            }

        }, delay);

        super.onResume();

    }

    @Override
    protected void onPause() {
        // Removing only pending posts is enough because each tick schedules the next one; once
        // nothing is queued, the loop ends.
        handler.removeCallbacks(runnable); //stop handler when activity go to background
        super.onPause();
    }

    /**
     * Builds the registration body from values earlier screens stored in preferences, logs a copy
     * of it without the tokens, and posts it. A status of true stores the new user's token and
     * ids. A status of false is taken to mean the account exists, and the user is logged in by the
     * stored login type. Either success path ends in savePet.
     */
    private void saveAndUpdateUser() {
        String loginType = preferenceManager.getString("NEW_KEY_REGISTER_LOGIN_TYPE");
        String phoneNumber = preferenceManager.getString("registerUserPhoneNumber");
        String phoneCode = preferenceManager.getString("registerUserPhoneCode");

        String googleToken = preferenceManager.getString("registerUserGoogleToken");
        String accessToken = preferenceManager.getString("registerUserGoogleToken");
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        String fName = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_NAME");
        String fullName = Helper.capitalizeWord(fName);
        String useName = fullName;
        String googleEmail = preferenceManager.getString("registerUserGoogleAccountEmail");
        String latitude = preferenceManager.getString("NEW_KEY_REGISTER_LATITUDE");
        String longitude = preferenceManager.getString("NEW_KEY_REGISTER_LONGITUDE");

        int ppd = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY");
        int ppm = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH");
        int ppy = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR");
        // The stored month is taken as zero-based, so 1 is added and nothing is zero-padded. For
        // example, day 5, month 2 and year 1990 become "5-3-1990".
        String bio_data = ppd + "-" + (ppm + 1) + "-" + ppy;
        String place_fcm = "";
        String usergender = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_SEX");

        String userImage = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE");
        String userGallery = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_FIRST_IMAGE");
        // A null or empty gender is sent as "Prefer not to say".
        if (usergender == null || usergender.length() <= 0) {
            usergender = "Prefer not to say";
        }

        // Without a profile image the first gallery image is sent as the profile image
        String sendImage, sendGallery;
        // Examples: profile null and gallery "g" sends image "g" with no gallery; both null sends
        // both null; a profile image that is set sends both values as stored.
        if (userImage == null && userGallery != null) {
            sendImage = userGallery;
            sendGallery = null;
        }else {
            sendImage = userImage;
            sendGallery = userGallery;
        }


        // Only reached with a null or empty code; lookup results never change this field.
        if (country == null || country.length() == 0){
            country = "TR";
        }
        // Arguments are positional, so their order must match the constructor. The literal JSON
        // array, the "real" and "Android" values and the two empty strings are sent the same on
        // every call.
        SaveAndUpdateUserResponse saveAndUpdateUserResponse = new SaveAndUpdateUserResponse
                (
                        country,
                        loginType,
                        phoneNumber,
                        googleToken,
                        "real",
                        fcmToken,
                        accessToken,
                        googleEmail,
                        useName,
                        latitude,
                        longitude,
                        phoneCode,
                        place_fcm,
                        bio_data,
                        usergender,
                        "[{\"hastag_guid\":\"fe729dad-c4b2-464d-a57b-3017593b604b\"}]",
                        "Android",
                        sendImage,
                        sendGallery,
                            "","",
                            Helper.getOperatingSystemVersion(),
                            Helper.getVersionName(),
                            Helper.getDeviceBrand(),
                            Helper.getDeviceModel()
                        );

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // What is logged, here and in the remote log, leaves out the Google token, the push token
        // and the access token.
        JsonObject loggedBody = gson.toJsonTree(saveAndUpdateUserResponse).getAsJsonObject();
        loggedBody.remove("google_token");
        loggedBody.remove("fcm");
        loggedBody.remove("token");
        String myJson = gson.toJson(loggedBody);
        Log.i("rowan saveUser sent body ", myJson);
        Log.i("rowan saveUser isCalled ", "");

        // Remote logging through FetchData.saveLog happens only when this stored setting equals 1;
        // the same check guards every saveLog call below.
        int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
        if (errorNumber == 1) {
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),
                    "step14: NewRegisterPetImageActivity/saveUser:\n" + "SentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loggedBody), "");
        }

        apiService.saveAndUpdateUser(saveAndUpdateUserResponse).enqueue(new Callback<SaveAndUpdateUserModel>() {

            @Override
            public void onResponse(Call<SaveAndUpdateUserModel> call, @NonNull Response<SaveAndUpdateUserModel> response) {
                // Only the format of the logged response depends on this check; the handling below
                // does not.
                if (helper.isJSONValid(response.toString())) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String myJson = gson.toJson(response.body());
                    Log.i("rowan saveAndUpdateUser received response", myJson);
                } else {
                    Log.i("rowan saveAndUpdateUser received response", "" + response.body());
                }
                // A 2xx response with a null body sets no flag and shows no dialog, so the poll
                // loop keeps waiting.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The user fields are read only when status is true; a false status skips
                        // them and goes to login.
                        if (response.body().isStatus()) {
                            String user_guid = response.body().getUser().getUser_guid();
                            String token = response.body().getUser().getToken();
                            String userName = response.body().getUser().getFullname();
                            int user_id = response.body().getUser().getId();

                            // These preference keys are what later screens read for the session;
                            // the token and userGuide are overwritten on each successful save or
                            // login.
                            preferenceManager.putString("token", token);
                            preferenceManager.putString("userGuide", user_guid);
                            preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                            preferenceManager.putString("registerUserName", userName);
                            preferenceManager.putString("NEW_KEY_REGISTER_SITTER_ID", "" + user_id);

                            System.out.println("rowan: token received");
                            System.out.println("rowan: userGuide " + user_guid);
                            preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);

                            savePet();
                        } else {
                            // The user already exists, so log in instead
                            if (loginType.equals("phone_login")) {
                                // A login type other than "phone_login" or "google_login" makes no
                                // call at all, which also leaves the poll loop waiting.
                                loginWithNumber(phoneNumber);
                            } else if (loginType.equals("google_login")) {
                                loginWithGoogle(googleToken);
                            }
                        }

                    }
                } else {
                    // A non-2xx reply records the failure, opens the retry dialog and also shows a
                    // toast.
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", false);
                    goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    Toast.makeText(NewRegisterRabbitActivity1.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    Log.i("rowan enterUserNameFragment/saveUser: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loggedBody) +
                            "\nreceived response: " + response);
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loggedBody) +
                                "\nresponse: " + response, "enterUserNameFragment/saveUser/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveAndUpdateUserModel> call, Throwable t) {
                // On failure the retry dialog is requested first; only non-network errors get a
                // toast and can be sent to saveLog.
                preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", false);
                goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                Log.i("rowan enterUserNameFragment/saveUser/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    goToSitterImageActivity(getString(R.string.please_check_your_internet_connection_and_try_again));
                } else {
                    Toast.makeText(NewRegisterRabbitActivity1.this, R.string.something_went_wrong_please_try_again_toast, Toast.LENGTH_SHORT).show();
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "enterUserNameFragment/saveUser/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Logs in an existing phone user with the stored number and the "countryShortNameAndCode"
     * preference. On a 2xx reply it stores the token and guid the same way a new save does and
     * calls savePet, so the poll loop sees the user step as done.
     */
    void loginWithNumber(String phoneNumber) {
        String phoneWithCode = phoneNumber;

        System.out.println("test number s " + phoneWithCode);
        System.out.println("test number " + phoneWithCode);
        System.out.println("test number " + phoneWithCode);

        LoginWithNumberResponse loginWithNumberResponse = new LoginWithNumberResponse(phoneWithCode, preferenceManager.getString("countryShortNameAndCode"));
        Log.i("rowan loginWithNumber isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithNumber(loginWithNumberResponse);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String myJson = gson.toJson(loginWithNumberResponse);
        Log.i("rowan loginWithNumber sent body ", myJson);
        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {

            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, @NonNull Response<LoginWithNumberOrWithGoogleModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String myJson = gson.toJson(response.body());
                    Log.i("rowan loginWithNumber received response", myJson);
                } else {
                    Log.i("rowan loginWithNumber received response", "" + response.body());
                }
                // Only the HTTP status is checked here; the body is used without a null check and
                // without any status field.
                if (response.isSuccessful()) {

                    Log.i("TAG", "" + "token received");
                    Log.i("TAG", "" + "user_guide " + response.body().getUser_guid1());
                    String userGuid = response.body().getUser_guid1();
                    String token = response.body().getToken();
                    preferenceManager.putString("token", token);
                    preferenceManager.putString("userGuide", userGuid);
                    preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);
                    savePet();

                } else {
                    // A non-2xx login reply leaves saveUserCalled false, so the screen waits until
                    // the user retries or goes back.
                    goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    Log.i("rowan NewOTP_Activity/loginWithNumber: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) +
                            "\nreceived response: " + response);
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) +
                                "\nresponse: " + response, "NewOTP_Activity/loginWithNumber/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                Log.i("rowan NewOTP_Activity/loginWithNumber/onFailure: ", "Error: " + t);
                // Every failure shows the retry dialog.
                // Network failures are only logged locally. Other failures are also sent to
                // saveLog when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/loginWithNumber/onFailure");
                    }
                }
            }
        });

    }
    /**
     * Logs in an existing Google user with the token that was read from preferences in
     * saveAndUpdateUser. On success it stores the session exactly as loginWithNumber does and
     * calls savePet.
     */
    void loginWithGoogle(String googleToken) {

        LoginWithGoogleResponse loginWithGoogleResponse = new LoginWithGoogleResponse(googleToken);
        Log.i("rowan loginWithGoogle isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithGoogle(loginWithGoogleResponse);
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String myJson = gson.toJson(loginWithGoogleResponse);
        Log.i("rowan loginWithGoogle sent body ", myJson);
        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {

            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, @NonNull Response<LoginWithNumberOrWithGoogleModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String myJson = gson.toJson(response.body());
                    Log.i("rowan loginWithGoogle received response", myJson);
                } else {
                    Log.i("rowan loginWithGoogle received response", "" + response.body());
                }
                if (response.isSuccessful()) {

                    System.out.println("rowan:   token received");
                    System.out.println("rowan:   user_guide " + response.body().getUser_guid1());
                    String userGuid = response.body().getUser_guid1();
                    String token = response.body().getToken();
                    preferenceManager.putString("token", token);
                    preferenceManager.putString("userGuide", userGuid);
                    preferenceManager.putString("cameFrom", "EnterUsernameActivity");
                    preferenceManager.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);
                    savePet();
                } else {
                    // As with the phone login, a non-2xx reply opens the retry dialog and leaves
                    // the user step unfinished.
                    goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    Log.i("rowan GoogleLoginActivity/loginWithGoogle: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) +
                            "\nreceived response: " + response);
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) +
                                "\nresponse: " + response, "GoogleLoginActivity/loginWithGoogle/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                Log.i("rowan GoogleLoginActivity/loginWithGoogle/onFailure: ", "Error: " + t);
                // Every failure shows the retry dialog.
                // Network failures are only logged locally. Other failures are also sent to
                // saveLog when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/loginWithGoogle/onFailure");
                    }
                }
            }
        });

    }

    /**
     * Looks up the country by its short code and stores the guid of the first entry under
     * KEY_COUNTRY_GUID. It also stores whether distances are shown in miles, and adds 15 to the
     * progress bar.
     */
    public void getCountryAreaCodesByShort(String countryShortNameAndCode) {
        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShort = new GetCountryAreaCodesByShortResponse(countryShortNameAndCode);

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String myJson = gson.toJson(getCountryAreaCodesByShort);
        Log.i("rowan getCountryAreaCodesByShort sent body ", myJson);

        Log.i("rowan getCountryAreaCodesByShort isCalled ", "");
        apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShort).enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call, Response<List<GetCountryAreaCodesByShortModel>> response) {
                if (helper.isJSONValid(response.toString())) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String myJson = gson.toJson(response.body());
                    Log.i("rowan getCountryAreaCodesByShort received response", myJson);
                } else {
                    Log.i("rowan getCountryAreaCodesByShort received response", "" + response.body());
                }
                if (response.isSuccessful()) {
                    // The addition composes with savePet into the same result in either order. If
                    // the save finishes first, savePet sets 60 and this adds 15 to reach 75. If
                    // the lookup finishes first, this sets 15 and savePet then sets 75.
                    int d = determinateBar.getProgress();
                    determinateBar.setProgress(d + 15);

                    if (response.body() != null) {
                        String country_short;
                        // Only the first entry of the list is used; any further entries are
                        // ignored.
                        if (response.body().size() > 0) {
                            preferenceManager.putString("KEY_COUNTRY_GUID", response.body().get(0).getCountry_guid());
                            country_short = response.body().get(0).getSortname();
                            // Miles are chosen only for the exact lowercase short names "uk" and
                            // "us"; every other value, including uppercase ones, stores false.
                            if (country_short.equals("uk") || country_short.equals("us")) {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", true);
                            } else {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", false);
                            }
                            if (country_short.equals("uk") || country_short.equals("us") || country_short.equals("tr")
                                    || country_short.equals("pl") || country_short.equals("es") || country_short.equals("ua")) {
                            }
                        } else {
                            // Fallback country guid when the server knows no matching country
                            preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
                        }
                        // Reached for both the empty and the non-empty list; a null body leaves
                        // the flag false.
                        countryGuidCalled = true;

                    }
                } else {
                    // A fallback guid is stored, but countryGuidCalled stays false, so the poll
                    // loop still waits until a retry succeeds.
                    preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");
                    goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    Log.i("rowan enterUserNameFragment/getCountryAreaCodesByShort: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShort) +
                            "\nreceived response: " + response);
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShort) +
                                "\nresponse: " + response, "enterUserNameFragment/getCountryAreaCodesByShort/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {
                Log.i("rowan enterUserNameFragment/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    goToSitterImageActivity(getString(R.string.please_check_your_internet_connection_and_try_again));
                } else {
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "enterUserNameFragment/getCountryAreaCodesByShort/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Marks the user step as done and moves the bar: 75 if the country lookup already finished,
     * else 60, which the lookup's +15 later raises to 75.
     */
    void savePet() {
        saveUserCalled = true;
        if (countryGuidCalled) {
            determinateBar.setProgress(75);
        } else {
            determinateBar.setProgress(60);
        }
    }

    /**
     * Updates the user already saved under the stored userGuide with the same profile fields, date
     * format, gender default and image choice as saveAndUpdateUser. It stores no new token and
     * calls savePet on any 2xx reply.
     */
    private void updateUser() {
        String userGuide = preferenceManager.getString("userGuide");
        String fcmToken = preferenceManager.getString("registerUserFcmToken");
        String fName = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_NAME");
        String fullName = Helper.capitalizeWord(fName);
        String useName = fullName;
        String phoneNumber = preferenceManager.getString("registerUserPhoneNumber");
        String phoneCode = preferenceManager.getString("registerUserPhoneCode");
        String googleEmail = preferenceManager.getString("registerUserGoogleAccountEmail");
        int ppd = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY");
        int ppm = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH");
        int ppy = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR");
        // Same formatting as in saveAndUpdateUser: 1 is added to the month and nothing is padded.
        String bio_data = ppd + "-" + (ppm + 1) + "-" + ppy;
        String usergender = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_SEX");

        String userImage = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE");
        String userGallery = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_FIRST_IMAGE");
        if (usergender == null || usergender.length() <= 0) {
            usergender = "Prefer not to say";
        }

        // Without a profile image the first gallery image is sent as the profile image
        String sendImage, sendGallery;
        if (userImage == null && userGallery != null) {
            sendImage = userGallery;
            sendGallery = null;
        }else {
            sendImage = userImage;
            sendGallery = userGallery;
        }
        // Positional arguments again; they must match the UpdateUserResponse constructor order.
        UpdateUserResponse updateUserResponse = new UpdateUserResponse
                (
                        userGuide,
                        useName,
                        fcmToken,
                        bio_data,
                        usergender,
                        "",
                        "[{\"hastag_guid\":\"fe729dad-c4b2-464d-a57b-3017593b604b\"}]",
                        sendImage,
                        sendGallery,
                        "",
                        "",
                        phoneNumber,
                        phoneCode,
                        googleEmail,
                        "Android"
                        );

        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String myJson = gson.toJson(updateUserResponse);
        Log.i("rowan updateUser sent body ", myJson);


        Log.i("rowan updateUser isCalled ", "");

        // Unlike the save path, this remote log sends the body without pruning any keys.
        int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
        if (errorNumber == 1) {
            FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),
                    "step15: NewRegisterPetImageActivity/updateUser:\n" + "SentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse), "userGuid: " + userGuide);
        }
        apiService.updateUser(updateUserResponse).enqueue(new Callback<UpdateUserModel>() {
            @Override
            public void onResponse(Call<UpdateUserModel> call, @NonNull Response<UpdateUserModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    String myJson = gson.toJson(response.body());
                    Log.i("rowan updateUser received response", myJson);
                } else {
                    Log.i("rowan updateUser received response", "" + response.body());
                }
                // The printed fields are only logged; nothing from the reply is stored before
                // savePet.
                if (response.isSuccessful()) {

                    System.out.println("rowan:  update user name " + response.body().getFullname());
                    System.out.println("rowan:  update user name " + response.body().getBirthday());
                    System.out.println("rowan:  update user name " + response.body().getGender());
                    System.out.println("rowan:  update user name " + response.body().getAbout());

                    savePet();

                } else {
                    goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                    Log.i("rowan userInfoFragment/updateUser: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) +
                            "\nreceived response: " + response);
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateUserResponse) +
                                "\nresponse: " + response, "userInfoFragment/updateUser/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateUserModel> call, Throwable t) {
                goToSitterImageActivity(getString(R.string.something_went_wrong_please_try_again_toast));
                Log.i("rowan userInfoFragment/updateUser/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                    goToSitterImageActivity(getString(R.string.please_check_your_internet_connection_and_try_again));
                } else {
                    int errorNumber = preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG");
                    if (errorNumber == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "userInfoFragment/updateUser/onFailure");
                    }
                }
            }
        });


    }

    /**
     * Does not navigate. It stops the animation, lets the back button go to the sitter-image
     * screen, and offers a dialog whose retry reruns the onCreate sequence.
     */
    void goToSitterImageActivity(String alertMessage) {
        canPressBack = true;
        rabbitLottieAnimationView.cancelAnimation();

        // Only one error dialog is shown at a time
        if (checkPopUp) {
            // The message is fixed when the dialog is built; later calls while it is open change
            // nothing but the animation and canPressBack.
            new AlertDialog.Builder(this).setMessage(alertMessage)
                    .setPositiveButton(R.string.try_again, (dialog, which) -> {
                        // Retry returns everything to the state onCreate leaves: bar at 0, both
                        // flags cleared, back locked and the animation looping. It then reissues
                        // the same requests. The poll loop, still running while the activity is
                        // resumed, picks up the new flags. Because counter is already past 2, it
                        // leaves on the first tick after both are set.
                        checkPopUp = true;
                        canPressBack = false;

                        // Restart the whole registration flow
                        determinateBar.setProgress(0);
                        saveUserCalled = false;
                        countryGuidCalled = false;

                        rabbitLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                        rabbitLottieAnimationView.setMinAndMaxProgress(0.0f, 1.0f);
                        rabbitLottieAnimationView.setSpeed(1);
                        rabbitLottieAnimationView.playAnimation();

                TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                country = tm.getNetworkCountryIso();
                lat = 0;
                lng = 0;

                if (country == null) {
                    country = "tr";
                }
                getCountryAreaCodesByShort(country);
                // NEW_REGISTER_RABBIT_PASSED is written only when leaving for the pet-name screen,
                // so a retry on the same pass calls saveAndUpdateUser again. If the user was
                // already created, the server's false status then routes it to login.
                if (preferenceManager.getBoolean("NEW_REGISTER_RABBIT_PASSED") != null && preferenceManager.getBoolean("NEW_REGISTER_RABBIT_PASSED")) {
                    updateUser();
                }else {
                    saveAndUpdateUser();
                }

                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        // Cancel only re-arms the dialog; canPressBack stays true and the
                        // animation stays stopped, so the user can leave with the back button.
                        checkPopUp = true;
                    })
                    .show();
            checkPopUp = false;
        }
    }

    @Override
    public void onBackPressed() {
        // While requests are still in flight, back is refused with a toast, so the screen cannot
        // be left halfway through a save.
        if (canPressBack) {
            Intent intent = new Intent(this, NewRegisterSitterImageActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        } else {
            Toast.makeText(this, R.string.please_wait_until_save_your_info, Toast.LENGTH_SHORT).show();
        }
    }
}
