/*
 * Verifies the phone number an earlier screen saved to preferences, then sends the user on to the
 * right next screen. onCreate builds the full number and starts phone verification at once. The
 * shared mCallBack stores the verification id and resend token, or fills in and verifies a code
 * the SDK found by itself. A typed six-digit code goes through verifyCode into
 * signInWithCredential, which branches on the "cameFrom" preference: the login paths chain
 * loginWithNumber into userInfo, while sign-up writes a Firestore user document and opens name
 * registration.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.LoginWithNumberResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared by the verification callbacks, the click listeners and the network
 * callbacks, all of which run on the main thread.
 */
public class NewOTP_Activity extends AppCompatActivity {

    /**
     * Holds the token from the latest onCodeSent and is passed to resendVerificationCode. It stays
     * null until a code has been sent at least once.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    private Button continueButton;
    private PinView otpPinView;
    private TextView resendCodeTextView;
    /**
     * verificationId comes from onCodeSent and is needed by verifyCode. phone is the country code
     * and the number joined with no separator, so "+44" and "7700900123" give "+447700900123".
     */
    private String verificationId, phone;
    private FirebaseAuth mAuth;
    private PreferenceManager preferenceManager;
    /**
     * Read by the continue click listener. Only activeContinueButton writes it, so the flag and
     * the button's look always change together.
     */
    private boolean continueButtonIsActive = false;

    private ApiService apiService;
    private Helper helper;

    /**
     * cameFrom is read once in onCreate and decides which branch signInWithCredential takes after
     * a successful sign-in.
     */
    private String Number_entered_by_user, countryCode, cameFrom;
    private ProgressBar progressBar;

    /**
     * Both the first send and every resend use this one callback object, so a resend overwrites
     * verificationId and mResendToken.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            progressBar.setVisibility(View.INVISIBLE);
            mResendToken = forceResendingToken;
            // Keeping the id is required, because a code typed by hand can only become a
            // credential when it is paired with this id in verifyCode.
            verificationId = s;

        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Handles automatic verification. When the SDK supplies the SMS code, the code is
            // shown in the pin view and goes through the same verifyCode path. Setting six
            // characters also fires the TextWatcher, which turns the continue button on. With no
            // code, the credential is signed in directly.
            String code = phoneAuthCredential.getSmsCode();
            progressBar.setVisibility(View.INVISIBLE);
            if (code != null) {
                otpPinView.setText(code);
                verifyCode(code);
            } else {
                signInWithCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only shows the error message. The progress bar and the button state are left as they
            // are, and no new send is started.
            Toast.makeText(NewOTP_Activity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_otp_activity);
        // Forces light mode for the whole app each time this screen is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // init must run before setListeners and before the preference reads below, because both
        // use the views and the preferenceManager that init creates.
        init();
        setListeners();


        Number_entered_by_user = preferenceManager.getString("registerUserPhoneNumber");
        countryCode = preferenceManager.getString("registerUserCountryCode");
        cameFrom = preferenceManager.getString("cameFrom");
        phone = countryCode + Number_entered_by_user;
        // Runs on every onCreate, so a recreated activity starts a new verification request.
        sendVerificationCode(phone);
        helper.setupUI(findViewById(R.id.parent_NewOTP_Activity));

    }

    private void init() {
        mAuth = FirebaseAuth.getInstance();
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper(this);
        continueButton = findViewById(R.id.continueButton_NewOTP_Activity);
        otpPinView = findViewById(R.id.pinView_activity_otp);
        resendCodeTextView = findViewById(R.id.resendCodeTextView);
        progressBar = findViewById(R.id.progressBar_activity_otp);
    }

    private void setListeners() {
        otpPinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is on only when exactly six characters are present. Deleting one
                // digit from a full code gives length 5 and turns it off again.
                activeContinueButton(charSequence.length() == 6);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        continueButton.setOnClickListener(view -> {
            // An inactive button means fewer than six digits, so the same prompt is shown as for
            // an empty field.
            if (continueButtonIsActive) {
                // Can be reached with an empty pin, because the failure branch of
                // signInWithCredential clears the pin and then turns the button back on.
                if (TextUtils.isEmpty(otpPinView.getText().toString())) {
                    Toast.makeText(this, R.string.please_enter_otp_toast, Toast.LENGTH_SHORT).show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // Turning the button off before verifyCode stops a second tap from starting
                    // another sign-in while this one is pending. The sign-in failure branch turns
                    // it back on.
                    activeContinueButton(false);

                    // Logging only happens when the preference flag equals 1. It sends the stored
                    // email, the number and the entered code through FetchData.saveLog.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        preferenceManager.putString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG", countryCode + " " + Number_entered_by_user);
                        FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + countryCode + " " + Number_entered_by_user, "step2: NewOTP_Activity/continueButton clicked", "otp: " + otpPinView.getText().toString());
                    }
                    verifyCode(otpPinView.getText().toString());
                }
            } else {
                Toast.makeText(this, R.string.please_enter_otp_toast, Toast.LENGTH_SHORT).show();
            }
        });

        resendCodeTextView.setOnClickListener(view -> {
            // Clears the old code and disables continue until a new six-digit code arrives. The
            // resend reuses the phone string built in onCreate.
            otpPinView.setText("");
            activeContinueButton(false);
            resendVerificationCode(phone, mResendToken);

        });

    }

    private void signInWithCredential(PhoneAuthCredential credential) {

        mAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // On success, a null or unrecognised cameFrom matches no branch, so the progress
                // bar is hidden and no screen is opened.
                if (task.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);


                    System.out.println("yeni " + task.getResult().getUser().getUid());
                    if (cameFrom != null) {
                        // The two login branches both store the uid. They differ only in withPet,
                        // which userInfo later uses to choose MainActivity or
                        // NewRegisterPetNameActivity.
                        if (cameFrom.equals("CameForLoginWithPet")) {
                            preferenceManager.putString("uid", task.getResult().getUser().getUid());
                            loginWithNumber(Number_entered_by_user, true);
                        } else if (cameFrom.equals("CameForLoginWithoutPet")) {
                            preferenceManager.putString("uid", task.getResult().getUser().getUid());
                            loginWithNumber(Number_entered_by_user, false);
                        } else if (cameFrom.equals("CameForSignUp")) {
                            // Sign-up path. It records the login type and prepares the
                            // name-registration screen.
                            preferenceManager.putString("NEW_KEY_REGISTER_LOGIN_TYPE", "phone_login");
                            Intent intent = new Intent(NewOTP_Activity.this, NewRegisterSitterNameActivity.class);
                            FirebaseFirestore db = FirebaseFirestore.getInstance();
                            HashMap<String, String> firebaseUser = new HashMap<>();

                            // The new user document starts with string flags "0" and "false", not
                            // booleans.
                            firebaseUser.put("isOnline", "0");
                            firebaseUser.put("isChatUpdate", "false");

                            // The Firestore write is asynchronous. Its success listener stores the
                            // profile values and asks for the FCM token, and a failure only shows
                            // a toast.
                            db.collection("users")
                                    .document(task.getResult().getUser().getUid()).set(firebaseUser)
                                    .addOnSuccessListener(unused -> {
                                        preferenceManager.putString("registerUserGoogleToken", task.getResult().getUser().getUid());
                                        preferenceManager.putString("currentUserUid", task.getResult().getUser().getUid());
                                        preferenceManager.putString("registerUserName", task.getResult().getUser().getDisplayName());
                                        preferenceManager.putString("registerUserGoogleAccountEmail", task.getResult().getUser().getEmail());
                                        preferenceManager.putString("cameFrom", "OTP_Activity");
                                        preferenceManager.putString("uid", task.getResult().getUser().getUid());
                                        getToken();
                                    })
                                    .addOnFailureListener(e -> showToast(e.getMessage()));

                            // These lines run straight after the write is started, not after it
                            // finishes, so navigation does not wait for the Firestore result.
                            preferenceManager.putString("uid", task.getResult().getUser().getUid());
                            preferenceManager.putString("registerUserGoogleToken", task.getResult().getUser().getUid());
                            preferenceManager.putString("currentUserUid", task.getResult().getUser().getUid());
                            preferenceManager.putString("cameFrom", "OTP_Activity");
                            startActivity(intent);
                            NewOTP_Activity.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                        }

                    }

                } else {
                    // A failed sign-in clears the pin and turns the button back on so the user can
                    // type another code.
                    otpPinView.setText("");
                    progressBar.setVisibility(View.INVISIBLE);
                    activeContinueButton(true);
                    Toast.makeText(NewOTP_Activity.this, "Please enter correct code and try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void sendVerificationCode(String phoneNumber) {
        // The SDK gets a 60-second timeout. The activity is bound to the request, and the results
        // arrive in mCallBack.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth).setPhoneNumber(phoneNumber)
                .setTimeout(60L, java.util.concurrent.TimeUnit.SECONDS).setActivity(this).setCallbacks(mCallBack).build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        // Identical to sendVerificationCode except that it attaches the resend token from the last
        // onCodeSent.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth).setPhoneNumber(phoneNumber)
                .setTimeout(60L, java.util.concurrent.TimeUnit.SECONDS).setActivity(this).setCallbacks(mCallBack).setForceResendingToken(token).build();

        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private void verifyCode(String code) {
        try {
            // Needs verificationId from onCodeSent. Any exception from building the credential or
            // starting sign-in is caught here.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithCredential(credential);
        } catch (Exception e) {
        }

    }


    /**
     * The parameter and the local Number_entered_by_user hide the fields of the same name. The
     * backend gets the bare number, without the country code, plus the stored
     * "countryShortNameAndCode" value.
     */
    void loginWithNumber(final String phone, boolean withPet) {
        System.out.println("test number s " + phone);
        final String Number_entered_by_user = phone;
        System.out.println("test number " + Number_entered_by_user);
        System.out.println("test number " + Number_entered_by_user);
        String countryCodeNumberAnd2DigitShortCode = preferenceManager.getString("countryShortNameAndCode");
        LoginWithNumberResponse loginWithNumberResponse
                = new LoginWithNumberResponse(Number_entered_by_user, countryCodeNumberAnd2DigitShortCode);

        Log.i("marlo loginWithNumber isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithNumber(loginWithNumberResponse);

        Log.i("marlo loginWithNumber sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse));
        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {
            @Override
            public void onResponse(@NonNull Call<LoginWithNumberOrWithGoogleModel> call, @NonNull Response<LoginWithNumberOrWithGoogleModel> response) {
                // This check only decides how the body is logged: pretty-printed JSON or its plain
                // string form.
                if (helper.isJSONValid(response.toString())) {

                    Log.i("marlo loginWithNumber received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                } else {

                    Log.i("marlo loginWithNumber received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    Log.i("TAG", "token received");
                    Log.i("TAG", "user_guide " + response.body().getUser_guid1());
                    // On success, the token and user guid from the login response are passed
                    // straight on to userInfo along with withPet. Nothing is stored at this point.
                    userInfo(response.body().getToken(), response.body().getUser_guid1(), withPet);
                } else {
                    Log.i("marlo NewOTP_Activity/loginWithNumber: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithNumberResponse) + "\nresponse: " + response, "NewOTP_Activity/loginWithNumber/onResponse");
                    }
                }
            }


            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Log.i("marlo NewOTP_Activity/loginWithNumber/onFailure: ", "Error: " + t);
                // Failures that are IOExceptions are only written to the local log. Any other
                // throwable is also saved remotely when the log flag is 1.
                if (t instanceof IOException) {
                } else {

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/loginWithNumber/onFailure");
                    }
                }
            }
        });
    }


    /**
     * Fetches the user's profile from the guid and token. On success it stores the session values
     * and opens the next screen; errors are only logged.
     */
    void userInfo(String token, String user_guid1, boolean withPet) {

        UserInfoResponse userInfoResponse = new UserInfoResponse(user_guid1, token);

        Log.i("marlo userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse));

        Log.i("marlo userInfo isCalled ", "");
        Call<UserInfoModel> call = apiService.userInfo(userInfoResponse);
        call.enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoModel> call, @NonNull Response<UserInfoModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("marlo userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("marlo userInfo received response", "" + String.valueOf(response.body()));
                }

                if (response.isSuccessful()) {

                    System.out.println("marlo:   getName " + response.body().getName());
                    System.out.println("marlo:   getFullname " + response.body().getFullname());
                    System.out.println("marlo:   getPhone_number " + response.body().getPhone_number());
                    System.out.println("marlo:   getUser_guid " + response.body().getUser_guid());
                    System.out.println("marlo:   getAbout " + response.body().getAbout());
                    System.out.println("marlo:   getGender " + response.body().getGender());
                    System.out.println("marlo:   getLogin_type " + response.body().getLogin_type());


                    // The token and guid saved here come from the userInfo response, not from the
                    // login response.
                    preferenceManager.putString("token", response.body().getToken());
                    preferenceManager.putString("userGuide", response.body().getUser_guid());

                    // These preference values tell later screens that userInfo has already run and
                    // that this screen came before them.
                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
                    preferenceManager.putString("cameFrom", "NewOTP_Activity");
                    final Intent intent;
                    // withPet true opens MainActivity. false opens the pet-name registration
                    // screen.
                    if (withPet) {
                        intent = new Intent(NewOTP_Activity.this, MainActivity.class);
                    } else {
                        intent = new Intent(NewOTP_Activity.this, NewRegisterPetNameActivity.class);
                    }

                    startActivity(intent);
                    NewOTP_Activity.this.overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    Log.i("marlo NewOTP_Activity/userInfo: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(userInfoResponse) + "\nresponse: " + response, "NewOTP_Activity/userInfo/onResponse");
                    }

                }
            }


            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.i("marlo NewOTP_Activity/userInfo/onFailure: ", "Error: " + t);
                if (t instanceof IOException) {
                } else {

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "NewOTP_Activity/userInfo/onFailure");
                    }
                }
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void getToken() {
        // Asynchronous: updateToken runs only if fetching the token succeeds, and a failure is not
        // handled.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::updateToken);
    }

    private void updateToken(String token) {
        // The same FCM token is written under three different preference keys.
        preferenceManager.putString("fcmToken", token);
        preferenceManager.putString("registerUserFcmToken", token);
        preferenceManager.putString("KEY_NEW_FCM_TOKEN", token);
    }


    //for keyboard
    void onKeyboardVisibilityChanged(boolean opened) {
        System.out.println("keyboard " + opened);
    }

    /**
     * The only place that changes continueButtonIsActive. The same call also swaps the button's
     * background and text colour.
     */
    void activeContinueButton(boolean openesOrClosed) {
        continueButtonIsActive = openesOrClosed;
        if (openesOrClosed) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button_to_white));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the number-entry screen as a new activity with reversed animations.
        // super is not called, so this activity stays on the stack.
        NewOTP_Activity.this.startActivity(new Intent(NewOTP_Activity.this, NewLoginWithNumberActivity.class));
        NewOTP_Activity.this.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
