/*
 * Verifies a phone number with a Firebase SMS code, then either logs the user in through the app's
 * own API or sends them on to registration. onCreate installs App Check, reads the stored number
 * and the cameFrom flag from preferences, and requests a code at once. The callbacks keep the
 * returned verification id in code_by_system, which finish_everything pairs with the typed or
 * auto-read code. sign_in then branches on cameFrom: login runs loginWithNumber and then userInfo,
 * which saves the token and user id and opens the main screen, while sign-up opens the
 * registration screen. A layout listener lifts the button above the soft keyboard.
 */
package com.evbelix.api.activities.arenotused;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.activities.oldDesign.UsingPhoneNumberActivity;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.LoginWithNumberResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTP_Activity extends AppCompatActivity {
    private static final String TAG = " selim, OTP_Activity";
    /**
     * Bundle key under which code_by_system survives recreation; onRestoreInstanceState reads the
     * same key.
     */
    private static final String KEY_VERIFICATION_ID = "key_verification_id";
    /**
     * Only ever set from the saved bundle; the credential itself is built from code_by_system.
     */
    private String verificationId;
    private ProgressBar progressBar;
    private Button verify;
    private PinView otp;
    private ApiService apiService;
    private PreferenceManager preferenceManager;
    private Helper helper;
    /**
     * code_by_system holds the Firebase verification id from onCodeSent, not an SMS code; the
     * other two values are read from preferences in onCreate.
     */
    private String cameFrom, code_by_system, Number_entered_by_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        Log.i("selim ", " ");
        Log.i("selim ", " ");
        Log.i("selim ", "**************************************** OTP_Activity ***************************************************");


        // App Check is set up before the verification request that onCreate sends a few lines
        // later.
        FirebaseApp.initializeApp(/*context=*/ this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());


        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper();

        verify = findViewById(R.id.continue_activity_otp);
        otp = findViewById(R.id.pinView_activity_otp);
        progressBar = findViewById(R.id.progressBar_activity_otp);

        verify.setClickable(false);

        // Both values must already be in preferences; the number is stored without a country
        // prefix, which send_code_to_user adds.
        Number_entered_by_user = preferenceManager.getString("registerUserPhoneNumber");
        cameFrom = preferenceManager.getString("cameFrom");
        // The code is requested as soon as the screen opens, and again on every recreation, since
        // onCreate runs each time.
        send_code_to_user(Number_entered_by_user);

        // Greys out and disables the button while a check runs, so a second tap does not start a
        // parallel sign-in.
        verify.setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);

            verify.setClickable(false);
            verify.setBackground(getDrawable(R.drawable.primary_white_button_sniffer));
            verify.setTextColor(getColor(R.color.todoSniffer));

            check_code();
        });


        //get views
        ConstraintLayout layout = findViewById(R.id.mainLayout_activity_otp);
        // This listener runs on every layout pass of the main layout, so it sees each keyboard
        // open and close.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            layout.getWindowVisibleDisplayFrame(rect);
            int screenHeight = layout.getRootView().getHeight();

            // keypadHeight is the part of the root view below the visible window frame. With a
            // 2000 screen and rect.bottom 1200 it is 800, above the 0.15 × 2000 = 300 threshold,
            // so the keyboard counts as open.
            int keypadHeight = screenHeight - rect.bottom;

            // Check if the keyboard is visible
            if (keypadHeight > screenHeight * 0.15) {
                // Keyboard is showing
                int height = layout.getRootView().getHeight() - layout.getHeight();
                // height is the root height minus this layout's height. With keypadHeight 800 and
                // height 100, the button is moved by -(800 - 100) + 50 = -650, that is 650 pixels
                // up.
                System.out.println("keyboarde " + height);
                System.out.println("keyboarde " + keypadHeight + " " + rect.bottom + " " + screenHeight + " ");

                /// move the button above the keyboard, with a margin of 50 pixels
                verify.animate().translationY(-(keypadHeight - height) + 50)   //// y axes
                        .setDuration(10)   /// animation (choose 0 for not to have animation)
                        .start();

                System.out.println("selim oppppppppppppppppppppppppppppppppppppppppended");

                // Notify when keyboard visibility changes
                if (!isKeyboardShowing) {
                    // The flag makes onKeyboardVisibilityChanged fire only when the state flips,
                    // not on each of the many layout passes while the keyboard stays open.
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(true); // Pass true to indicate keyboard is visible
                }

            } else {

                // Keyboard is hidden
                verify.animate().translationY(0)   //// y axes
                        .setDuration(10)   /// animation (choose 0 for not to have animation)
                        .start();

                // Any keypad height up to 15% of the screen, including 0, returns the button to
                // its layout position.
                System.out.println("selim cllllllllllllllllllllllllllllllllllllloes");
                // Notify when keyboard visibility changes
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardVisibilityChanged(false); // Pass false to indicate keyboard is hidden
                }
            }

        });
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }


        });

        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only at exactly six characters; five or seven both disable
                // it again. finish_everything filling in a code also passes through here.
                if (charSequence.length() == 6) {
                    verify.setClickable(true);
                    verify.setTextColor(getColor(R.color.white));
                    verify.setBackground(getDrawable(R.drawable.primary_blue_button_sniffer));

                } else {
                    verify.setClickable(false);
                    verify.setTextColor(getColor(R.color.todoSniffer));
                    verify.setBackground(getDrawable(R.drawable.primary_white_button_sniffer));
                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // verificationId is always null here in a new instance, so this runs whenever the activity
        // is recreated. It copies the saved id into code_by_system, so a code typed before a new
        // onCodeSent arrives is checked against the earlier request.
        if (verificationId == null && savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Requests a new code for the number through the same callbacks; the resend token received in
     * onCodeSent is not passed.
     */
    private void resend_otp(String number) {
        send_code_to_user(number);
    }

    /**
     * A code shorter than six characters shows the wrong-code toast instead of trying to sign in;
     * a longer code is passed on unchanged.
     */
    private void check_code() {
        String code = otp.getText().toString();

        if (!code.isEmpty() && code.length() >= 6) {
            finish_everything(code);
        } else {
            Toast.makeText(OTP_Activity.this, R.string.wrong_verification_code_toast, Toast.LENGTH_SHORT).show();
        }
    }

    private void send_code_to_user(String number) {
        // Prefixes the stored number with +90 and gives Firebase a 60-second timeout; passing the
        // activity ties the callbacks to its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+90" + number, 60L, TimeUnit.SECONDS, this, mCallback);
    }

    /**
     * These callbacks answer the request made in send_code_to_user; their results reach the rest
     * of the class through code_by_system and finish_everything.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallback =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    progressBar.setVisibility(View.INVISIBLE);

                    super.onCodeSent(s, forceResendingToken);
                    // Keeps the verification id, which finish_everything needs to build a
                    // credential from the typed code.
                    code_by_system = s;
                    System.out.println("selim 11 " + forceResendingToken);
                    System.out.println("selim 22 " + forceResendingToken.toString());
                    System.out.println("selim 33 phone");
                    System.out.println("selim 44 " + mCallback.toString());
                }

                // Called when Firebase verifies without manual entry. A credential without an SMS
                // code is signed in directly.
                @Override
                public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                    String code = phoneAuthCredential.getSmsCode();
                    // When an SMS code is present, it goes through finish_everything, so the pin
                    // box shows it and the credential is rebuilt from code_by_system.
                    if (code != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                        System.out.println("selim 55 " + phoneAuthCredential.getSmsCode().intern());
                        System.out.println("selim 66 " + phoneAuthCredential.getSignInMethod());
                        System.out.println("selim 77 " + phoneAuthCredential.getProvider());
                        finish_everything(code);
                    } else {
                        sign_in(phoneAuthCredential);
                    }
                }

                @Override
                public void onVerificationFailed(@NonNull FirebaseException e) {
                    // Shows Firebase's error message as a toast and changes no state.
                    Toast.makeText(OTP_Activity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            };

    private void finish_everything(String code) {
        // Setting the text fires the TextWatcher, so an auto-read code also enables the button.
        otp.setText(code);
        PhoneAuthCredential credential =
                PhoneAuthProvider.getCredential(code_by_system, code);
        sign_in(credential);
    }

    private void sign_in(PhoneAuthCredential credential) {
        // The listener is registered with the activity, so Play services removes it when the
        // activity stops, and a result that arrives later is not delivered.
        FirebaseAuth
                .getInstance()
                .signInWithCredential(credential)
                .addOnCompleteListener(OTP_Activity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            // The profile fields are read only for printing; the routing below
                            // does not use them.
                            if (user != null) {
                                // Name, email address, and profile photo Url
                                String name = user.getDisplayName();
                                String email = user.getEmail();
                                Uri photoUrl = user.getPhotoUrl();
                                // Check if user's email is verified
                                boolean emailVerified = user.isEmailVerified();
                                // The user's ID, unique to the Firebase project.
                                String uid = user.getUid();

                                System.out.println("cemil " + name + "\n" + "cemil " + email + "\n" + "cemil " + photoUrl + "\n" + "cemil " + emailVerified + "\n" + "cemil " + uid);

                            }


                            /// here depends on what the user chose before coming here (Login or sign up)
                            if (cameFrom != null) {
                                // if user pressed go to login
                                if (cameFrom.equals("CameForLogin")) {
                                    // user entered number is already saved here
                                    loginWithNumber(Number_entered_by_user);
                                }
                                // if user pressed go to sign up
                                else if (cameFrom.equals("CameForSignUp")) {
                                    // cameFrom is overwritten with this activity's name before
                                    // registration opens. A cameFrom that is null or matches
                                    // neither value leaves this screen open with nothing started.
                                    Intent intent = new Intent(OTP_Activity.this, RegisterMainActivity.class);
                                    preferenceManager.putString("cameFrom", "OTP_Activity");
                                    startActivity(intent);
                                    OTP_Activity.this.overridePendingTransition(R.anim.enter, R.anim.exit);

                                }
                            }
                        } else {
                            // A wrong code and any other sign-in failure land here alike.
                            progressBar.setVisibility(View.INVISIBLE);
                            Toast.makeText(OTP_Activity.this, R.string.wrong_verification_code_toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // numara dogruysa ve sistemde varsa hesap bilgilerini aliyoruz
    void loginWithNumber(String phoneNumber) {
        // The request carries the number without the +90 prefix, plus the country value stored in
        // preferences.
        LoginWithNumberResponse loginWithNumberResponse = new LoginWithNumberResponse(phoneNumber, preferenceManager.getString("countryShortNameAndCode"));

        Log.i("selim loginWithNumber isCalled ", "");
        apiService.loginWithNumber(loginWithNumberResponse).enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {

            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, Response<LoginWithNumberOrWithGoogleModel> response) {
                // This only affects logging: the body is printed either as pretty JSON or as a
                // plain string.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("selim loginWithNumber received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("selim loginWithNumber received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    // A successful response is assumed to have a body; its token and user id feed
                    // the second request.
                    Log.i(TAG, "user_guide " + response.body().getUser_guid1());
                    userInfo(response.body().getToken(), response.body().getUser_guid1());
                } else {
                    // A non-successful reply is only logged, and nothing changes on screen.
                    Log.i(TAG, "Bu numara kayiltli degil");
                }
            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Error ", Toast.LENGTH_SHORT).show();

            }
        });

    }

    void userInfo(String token, String user_guade) {
        // Takes the user id first and the token second, the reverse of the order userInfo receives
        // them in.
        UserInfoResponse userInfoResponse = new UserInfoResponse(user_guade, token);

        Log.i("selim userInfo isCalled ", "");
        apiService.userInfo(userInfoResponse).enqueue(new Callback<UserInfoModel>() {

            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("selim userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("selim userInfo received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.INVISIBLE);
                    System.out.println("selim:   getName " + response.body().getName());
                    System.out.println("selim:   getFullname " + response.body().getFullname());
                    System.out.println("selim:   getPhone_number " + response.body().getPhone_number());
                    System.out.println("selim:   getUser_guid " + response.body().getUser_guid());
                    System.out.println("selim:   getAbout " + response.body().getAbout());
                    System.out.println("selim:   getGender " + response.body().getGender());
                    System.out.println("selim:   getLogin_type " + response.body().getLogin_type());

                    // The token saved is the one in this response, not the one passed into
                    // userInfo.
                    preferenceManager.putString("token", response.body().getToken());
                    preferenceManager.putString("userGuide", response.body().getUser_guid());
                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);
                    preferenceManager.putString("cameFrom", "OTP_Activity");

                    // MainActivity opens on top; this activity is not finished.
                    Intent intent = new Intent(OTP_Activity.this, MainActivity.class);
                    startActivity(intent);
                    OTP_Activity.this.overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    // An unsuccessful reply is only logged, and no message reaches the user.
                    System.out.println("selim: yanlis dondu");
                    Log.w(TAG, "warningg");

                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                Log.e(TAG, "error");
                Toast.makeText(getApplicationContext(), "Error ", Toast.LENGTH_SHORT).show();

            }
        });
    }

    // When the back button is pressed once
    @Override
    public void onBackPressed() {

        // super finishes this activity first, then the phone-number screen is started anew with a
        // left-to-right slide.
        super.onBackPressed();
        startActivity(new Intent(this, UsingPhoneNumberActivity.class));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // when the screen orientation changes, this method saves the verification id so it doesn't get lost
        outState.putString(KEY_VERIFICATION_ID, code_by_system);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // restore the verification id
        verificationId = savedInstanceState.getString(KEY_VERIFICATION_ID);
        // Both fields get the saved id, which is null when the activity was recreated before
        // onCodeSent ran.
        code_by_system = verificationId;
    }

    /**
     * The last keyboard state seen by the layout listener; it starts false, so the first opening
     * is reported.
     */
    private Boolean isKeyboardShowing = false;

    /**
     * Only prints the new keyboard state.
     */
    void onKeyboardVisibilityChanged(boolean opened) {
        System.out.println("keyboard " + opened);
    }
}
