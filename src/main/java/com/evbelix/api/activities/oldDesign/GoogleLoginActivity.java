/*
 * Runs a Google sign-in that is confirmed first by Firebase and then by the app's own server
 * before it opens the main screen. On creation it signs out of Firebase and the Google client,
 * then launches the Google account picker. The picker's result arrives in onActivityResult, and
 * its ID token is exchanged for a Firebase credential. The Firebase user's email goes to
 * checkUserMailAndPet; a status of 2 fetches the FCM token, whose success listener calls
 * loginWithGoogle with the uid kept in registerUid. A successful login stores the server token and
 * user guid and starts MainActivity, while any other status offers a dialog to go to StartActivity
 * or to pick an account again.
 */
package com.evbelix.api.activities.oldDesign;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.models.CheckUserMailModel;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.models.UserInfoModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.CheckUserMailRespone;
import com.evbelix.api.responses.LoginWithGoogleResponse;
import com.evbelix.api.responses.UserInfoResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleLoginActivity extends AppCompatActivity {

    private static final String TAG = "GoogleGiris";
    /**
     * Request code passed to startActivityForResult in signIn; onActivityResult handles only
     * results that carry this same code.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Built in onCreate and rebuilt when the user declines to sign up, so every later signIn uses
     * the most recently built client.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private PreferenceManager preferenceManager;
    private Helper helper;
    ApiService apiService;
    /**
     * Firebase uid of a server-confirmed account. It is written in checkGoogleAccount just before
     * getToken and read later in updateToken, because the FCM token callback has no other route to
     * the uid.
     */
    private String registerUid;
    /**
     * Written only by the listener in checkIfUserSignedIn: true when Firebase reports no sign-in
     * methods for the queried email, false otherwise.
     */
    boolean check = false;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_login);
        // setDefaultNightMode applies to the whole process, so light mode is forced on every
        // activity, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        // The service interface is created from the shared Retrofit instance; all three server
        // calls below go through it.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();

        progressBar = findViewById(R.id.progressBar_GoogleLoginActivity);

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // The options request both an ID token and the email. The ID token is what
        // firebaseAuthWithGoogle needs, and the email is stored from the account in
        // onActivityResult.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Both sign-outs run before the current-user check, so the account picker is shown on each
        // start instead of silently reusing an earlier account. The Google client sign-out
        // completes asynchronously, but the Firebase sign-out takes effect at once.
        signOutFromCurrentUserAndAllowToShowDiyaloge();
        signoutFromCurrentUser();

        // After the sign-outs above, the current user is normally null, so this branch starts the
        // picker.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            System.out.println("dev yeni kayit yapiyoruz");
            signIn();
        } else {
            System.out.println("dev kayitli zaten");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The spinner is shown for any returned result. It is hidden again on a Google sign-in
        // failure or once the server's email check answers.
        progressBar.setVisibility(View.VISIBLE);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                mAuth.getCurrentUser();
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                System.out.println("dev aa " + account.getId());
                System.out.println("dev ccount.getEmail() " + account.getEmail());
                // Under "uid" this stores the Google account id. The server flow instead uses the
                // Firebase uid passed on by firebaseAuthWithGoogle, so the two keys hold different
                // ids.
                preferenceManager.putString("uid", account.getId());
                System.out.println("error in 123 " + task.getResult().getId());
                System.out.println("error in 123 " + task.getResult().getAccount());
                System.out.println("error in 123 idToken received: " + (account.getIdToken() != null));
                preferenceManager.putString("registerUserGoogleAccountEmail", account.getEmail());
                System.out.println("dev ccount.getIdToken() received: " + (account.getIdToken() != null));
                System.out.println("dev ccount.getId() " + account.getId());
                System.out.println("dev ccount.getServerAuthCode() received: " + (account.getServerAuthCode() != null));
                System.out.println("dev   olusturuyorr");
                // Continues the chain; nothing is sent to the server until Firebase accepts this
                // token.
                firebaseAuthWithGoogle(account.getIdToken());



            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
                progressBar.setVisibility(View.INVISIBLE);
                // The Yes button calls signIn again, so the user can retry as many times as they
                // like; No leaves the spinner hidden with no further action.
                new AlertDialog.Builder(GoogleLoginActivity.this)
                        .setTitle("Warning")
                        .setMessage("Google sign in failed.\nDo you want to try again?")
                        .setPositiveButton(R.string.yes, (dialog, which) -> signIn())
                        .setNegativeButton(R.string.no, null)
                        .setIcon(R.drawable.ic_baseline_warning_24)
                        .show();

            }
        }
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // Only the ID token is supplied; the access-token argument is null, which is enough for
        // Google credentials in Firebase Auth.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, check the account with the server
                            System.out.println("dev getDisplayName:  " + task.getResult().getUser().getDisplayName());
                            System.out.println("dev getPhoneNumber:  " + task.getResult().getUser().getPhoneNumber());
                            System.out.println("dev getEmail:  " + task.getResult().getUser().getEmail());
                            System.out.println("dev getUid:  " + task.getResult().getUser().getUid());
                            // The Firebase user's email, uid and display name are passed on, not
                            // the Google account's values. The uid later becomes registerUid and
                            // the body of loginWithGoogle.
                            checkGoogleAccount(task.getResult().getUser().getEmail(), task.getResult().getUser().getUid(), task.getResult().getUser().getDisplayName());


                        } else {
                            System.out.println("dev 66 olmadiii");
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            updateUI(null);
                        }
                    }
                });
    }


    /**
     * The result of this intent comes back to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        System.out.println("dev 11");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void updateUI(FirebaseUser currentUser) {
    }

    private void deleteUser(FirebaseUser user) {
        user.delete();
    }

    private void signoutFromCurrentUser() {
        FirebaseAuth.getInstance().signOut();
    }

    private void signOutFromCurrentUserAndAllowToShowDiyaloge() {
        mAuth.signOut();
        // updateUI runs when the Google sign-out task completes, whether or not it succeeded,
        // because only completion is checked.
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        updateUI(null);
                    }
                });
    }

    public boolean checkIfUserSignedIn(String mail) {
        mAuth.fetchSignInMethodsForEmail(mail)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(@NonNull Task<SignInMethodQueryResult> task) {
                        // An empty list of sign-in methods means Firebase knows no account for the
                        // email, which sets check to true.
                        if (task.getResult().getSignInMethods().isEmpty()) {
                            check = true;

                        } else {
                            check = false;

                        }
                    }
                });
        return check;
    }

    /**
     * Posts the user guid and authorization together as a UserInfoResponse body. A successful
     * reply is logged field by field and marks KEY_USER_INFO_CALLED_FOR_FIRST_TIME.
     */
    void userInfo(String authorization, String user_guid) {
        // Create the request body
        UserInfoResponse request = new UserInfoResponse(user_guid, authorization);


        Log.i("dev userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(request));
        Log.i("dev userInfo isCalled ", "");
        Call<UserInfoModel> call = apiService.userInfo(request);
        call.enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                // response.toString() describes the HTTP response, not the body. When
                // helper.isJSONValid accepts it, the body is logged as pretty JSON; otherwise
                // String.valueOf is used, which logs "null" for a missing body.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("dev userInfo received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                } else {
                    Log.i("dev userInfo received response", "" + String.valueOf(response.body()));

                }
                // Only a 2xx response sets the preference flag. Error codes just print a line, and
                // onFailure below does nothing.
                if (response.isSuccessful()) {

                    System.out.println(
                            "dev: " +
                                    "  getName " + response.body().getName()
                                    );

                    System.out.println(
                            "dev: " +
                                    "  getFullname " + response.body().getFullname()
                    );

                    System.out.println(
                            "dev: " +
                                    "  getPhone_number " + response.body().getPhone_number()
                    );

                    System.out.println(
                            "dev: " +
                                    "  getUser_guid " + response.body().getUser_guid()
                    );
                    System.out.println(
                            "dev: " +
                                    "  getToken received: " + (response.body().getToken() != null)
                    );

                    System.out.println(
                            "dev: " +
                                    "  getAbout " + response.body().getAbout()
                    );
                    System.out.println(
                            "dev: " +
                                    "  getGender " + response.body().getGender()
                    );

                    System.out.println(
                            "dev: " +
                                    "  getGoogle_token received: " + (response.body().getGoogle_token() != null)
                    );

                    System.out.println(
                            "dev: " +
                                    "  getLogin_type " + response.body().getLogin_type()
                    );

                    preferenceManager.putBoolean("KEY_USER_INFO_CALLED_FOR_FIRST_TIME", true);

                } else {
                    System.out.println("dev: yanlis dondu");


                }
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {

            }
        });
    }


    private void getToken() {
        // Only success is handled. If the FCM token cannot be fetched, updateToken and so
        // loginWithGoogle are never called, and the user stays on this screen.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::updateToken);
    }

    private void updateToken(String newFCMtoken) {
        // The FCM token is saved before the login call, so it is already stored when
        // loginWithGoogle runs.
        preferenceManager.putString("KEY_NEW_FCM_TOKEN", newFCMtoken);
        System.out.println("Aleppo new fcm token received: " + (newFCMtoken != null));

        // registerUid must already be set by checkGoogleAccount; getToken is only called after
        // that assignment.
        loginWithGoogle(registerUid);
    }

    /**
     * Sends the uid to the server's Google login endpoint. On success it saves the returned token
     * and user guid, records this activity under "cameFrom", and opens MainActivity.
     */
    void loginWithGoogle(String uid) {
        // Create the request body
        LoginWithGoogleResponse loginWithGoogleResponse = new LoginWithGoogleResponse(uid);


        Log.i("dev loginWithGoogle isCalled ", "");
        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithGoogle(loginWithGoogleResponse);
        Log.i("dev loginWithGoogle sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse));
        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {
            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, Response<LoginWithNumberOrWithGoogleModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("dev loginWithGoogle received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                } else {
                    Log.i("dev loginWithGoogle received response", "" + String.valueOf(response.body()));

                }
                if (response.isSuccessful()) {

                    System.out.println(
                            "dev: " +
                                    "  token received: " + (response.body().getToken() != null)
                    );

                    System.out.println(
                            "dev: " +
                                    "  user_guide " + response.body().getUser_guid1()
                    );

                    // "token" and "userGuide" are the keys the error paths read back: saveLog uses
                    // "userGuide" as the first argument.
                    preferenceManager.putString("token", response.body().getToken());
                    preferenceManager.putString("userGuide", response.body().getUser_guid1());
                    // Stores which screen led to MainActivity, under the "cameFrom" key.
                    preferenceManager.putString("cameFrom", "GoogleLoginActivity");
                    Intent intent = new Intent(GoogleLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // The custom enter/exit animations replace the default transition for the
                    // startActivity call just made.
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                } else {
                    Log.i("dev GoogleLoginActivity/loginWithGoogle: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) + "\nreceived response: " + response);
                    // Remote logging is opt-in: only the stored value 1 sends the failed request
                    // and response through FetchData.saveLog; any other value, including an unset
                    // key, only logs locally.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(loginWithGoogleResponse) + "\nresponse: " + response, "GoogleLoginActivity/loginWithGoogle/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Log.i("dev GoogleLoginActivity/loginWithGoogle/onFailure: ", "Error: " + t);
                // IOException covers network failures, which are only logged locally. Other
                // throwables, such as errors converting the body, are also reported remotely when
                // logging is enabled.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/loginWithGoogle/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether the email belongs to a registered account. Status 2 continues to the
     * FCM token and server login; any other status in a successful response shows a dialog that
     * cannot be dismissed.
     */
    public void checkGoogleAccount(String email, String uid, String userName) {
        // Create the request body
        CheckUserMailRespone checkUserMailRespone = new CheckUserMailRespone(email);


        Log.i("dev checkGoogleAccount sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailRespone));
        Log.i("dev checkUserMail isCalled ", "");
        Call<CheckUserMailModel> call = apiService.checkUserMailAndPet(checkUserMailRespone);
        Log.w("dev2", new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailRespone));
        call.enqueue(new Callback<CheckUserMailModel>() {
            @Override
            public void onResponse(Call<CheckUserMailModel> call, Response<CheckUserMailModel> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("dev checkUserMail received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));

                } else {
                    Log.i("dev checkUserMail received response", "" + String.valueOf(response.body()));

                }
                // The spinner is hidden before the status is examined, so it is also hidden on
                // error responses and while the dialog is open.
                progressBar.setVisibility(View.INVISIBLE);
                if (response.isSuccessful() && response.body() != null) {

                    // Status 2 is the only value that leads to login; every other value, including
                    // 0 or an unknown code, falls through to the sign-up dialog.
                    if (response.body().getStatus() == 2) {
                        Log.d(TAG, "signInWithCredential:success");

                        FirebaseUser currentUser = mAuth.getCurrentUser();
                        updateUI(currentUser);

                        Intent intent = new Intent(GoogleLoginActivity.this, RegisterMainActivity.class);
                        // These preferences are written before getToken, so they are already
                        // stored by the time the login reply starts MainActivity.
                        preferenceManager.putString("registerUserName", userName);
                        preferenceManager.putString("registerUserGoogleToken", uid);
                        preferenceManager.putString("currentUserUid", uid);
                        registerUid = uid;


                        // getToken leads asynchronously to updateToken and then loginWithGoogle,
                        // which reads the registerUid set just above.
                        getToken();
                    } else {
                        new AlertDialog.Builder(GoogleLoginActivity.this)
                                .setTitle("Warning")
                                .setMessage("This account is not registered.\nDo you want to sign up?")
                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    Intent intent = new Intent(GoogleLoginActivity.this, StartActivity.class);
                                    startActivity(intent);
                                })
                                .setNegativeButton(R.string.no, (dialog, which) -> {


                                    // Declining repeats the onCreate setup: it rebuilds the Google
                                    // client and Firebase reference, signs out of both, and
                                    // reopens the picker so another account can be chosen.
                                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                            .requestEmail()
                                            .build();

                                    mGoogleSignInClient = GoogleSignIn.getClient(GoogleLoginActivity.this, gso);

                                    // Initialize Firebase Auth
                                    mAuth = FirebaseAuth.getInstance();

                                    signOutFromCurrentUserAndAllowToShowDiyaloge();
                                    signoutFromCurrentUser();

                                    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                                        System.out.println("dev yeni kayit yapiyoruz");
                                        signIn();
                                    } else {
                                        System.out.println("dev kayitli zaten");
                                    }
                                })
                                .setIcon(R.drawable.ic_baseline_warning_24)
                                .setCancelable(false)
                                .show();

                    }

                    // Runs for both branches right after the dialog is shown, because show()
                    // returns without waiting for a button press.
                    Log.i(TAG, response.body().getStatus() + "  " + response.body().getMesaj());


                } else {
                    // This branch covers non-2xx responses and 2xx responses without a body. The
                    // request body is logged with the response, and the same record goes to
                    // saveLog when remote logging is on.
                    Log.i("dev GoogleLoginActivity/checkUserMail: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailRespone) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailRespone) + "\nresponse: " + response, "GoogleLoginActivity/checkUserMail/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUserMailModel> call, Throwable t) {
                Log.i("dev GoogleLoginActivity/checkUserMail/onFailure: ", "Error: " + t);
                // A transport failure hides the spinner and shows a toast, but no new sign-in
                // attempt starts; the user has to leave and reopen the screen.
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(GoogleLoginActivity.this, "Connection error, please try again", Toast.LENGTH_SHORT).show();
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/checkUserMail/onFailure");
                    }
                }
            }
        });
    }

    //Burada geri tusu icin belirledigim animasyon efektleri var. Once sagdan sola dogru cekip sonra soldan saga dogru itiyoruz.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() so the animation applies to the finish that the back
        // press has just triggered.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
