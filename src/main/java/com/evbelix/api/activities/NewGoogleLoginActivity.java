/*
 * Runs a Google account sign-in, exchanges it for a Firebase session and lets the server decide
 * whether this user logs in or starts registration. onCreate signs out of Firebase and the Google
 * client, then opens the account chooser. onActivityResult passes the Google ID token to
 * firebaseAuthWithGoogle, which sends the Firebase user's email to checkGoogleAccount. Status 2
 * fetches an FCM token, and updateToken then calls loginWithGoogle with the uid held in
 * registerUid. Statuses 1 and 0 write a Firestore users document and open a registration screen.
 * Google, Firebase and server failures all end in showSignInFailed, whose dialog can restart the
 * chooser.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.models.CheckUserMailModel;
import com.evbelix.api.models.LoginWithNumberOrWithGoogleModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.CheckUserMailRespone;
import com.evbelix.api.responses.LoginWithGoogleResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every network and auth step here is asynchronous, so the flow moves from one callback to the
 * next rather than running in sequence.
 */
public class NewGoogleLoginActivity extends AppCompatActivity
{

    /**
     * Tag for the Log.d and Log.w calls in the sign-in result and Firebase failure paths.
     */
    private static final String TAG = "GoogleGiris";
    /**
     * Passed to startActivityForResult in signIn and matched in onActivityResult; results with any
     * other request code are not processed there.
     */
    private static final int RC_SIGN_IN = 9001;
    private Helper helper;
    /**
     * mAuth, mGoogleSignInClient and preferenceManager are assigned in onCreate, and every other
     * method uses them, so none can run before onCreate.
     */
    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;
    private PreferenceManager preferenceManager;
    private ProgressBar progressBar;
    /**
     * Set in every branch of checkGoogleAccount's switch and read by updateToken when it calls
     * loginWithGoogle, so it holds a value only after a server check has answered.
     */
    private String registerUid;
    /**
     * Retrofit proxy built in onCreate and used for both the mail check and the Google login
     * calls.
     */
    ApiService apiService;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_google_login_activity);
        // setDefaultNightMode is process-wide, so this forces the light theme on later screens
        // too, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper();
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);


        progressBar = findViewById(R.id.progressBar_GoogleLoginActivity);

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        // requestIdToken makes the chosen account carry an ID token, which firebaseAuthWithGoogle
        // needs to build its credential; requestEmail adds the address stored in onActivityResult.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Signing out of both Firebase and the Google client first clears any cached account, so
        // the chooser appears on every visit instead of reusing the last selection.
        signOutFromCurrentUserAndAllowToShowDiyaloge();
        // Signs out of the same FirebaseAuth singleton again. FirebaseAuth.signOut clears the
        // current user at once, unlike the Google client sign-out above, which completes later.
        signoutFromCurrentUser();
        // After the sign-outs the current user is null, so this branch opens the chooser; the else
        // branch only prints a message.
        if (FirebaseAuth.getInstance().getCurrentUser() == null)
        {
            System.out.println("dev yeni kayit yapiyoruz");
            signIn();
        }
        else
        {
            System.out.println("dev kayitli zaten");
        }
    }

    /**
     * Adds nothing to the default start behaviour.
     */
    @Override
    public void onStart()
    {
        super.onStart();
    }


    /**
     * The progress bar is made visible before the request code is checked, so it shows for any
     * returning result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        progressBar.setVisibility(View.VISIBLE);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN)
        {
            // Builds a task from the chooser's result Intent; reading it below either yields the
            // account or raises the sign-in error.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // getResult(ApiException.class) rethrows a failed or cancelled sign-in as
            // ApiException, which the catch turns into the retry dialog.
            try
            {
                mAuth.getCurrentUser();
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                System.out.println("dev aa " + account.getId());
                System.out.println("dev ccount.getEmail() " + account.getEmail());
                // Stores the Google account id under "uid"; the registration branches of
                // checkGoogleAccount later overwrite this key with the Firebase uid.
                preferenceManager.putString("uid", account.getId());
                System.out.println("error in 123 " + task.getResult().getId());
                System.out.println("error in 123 " + task.getResult().getAccount());
                // The ID token is never printed; only whether it is present is logged.
                System.out.println("error in 123 " + (account.getIdToken() != null ? "<redacted>" : null));
                preferenceManager.putString("registerUserGoogleAccountEmail", account.getEmail());

                System.out.println("dev ccount.getIdToken() " + (account.getIdToken() != null ? "<redacted>" : null));
                System.out.println("dev ccount.getId() " + account.getId());
                System.out.println("dev ccount.getServerAuthCode() " + account.getServerAuthCode());
                System.out.println("dev   olusturuyorr");


                // The remaining steps run asynchronously in firebaseAuthWithGoogle's completion
                // listener; the progress bar stays visible until checkGoogleAccount answers or a
                // failure dialog hides it.
                firebaseAuthWithGoogle(account.getIdToken());

            }
            catch (ApiException e)
            {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
                // Called for both an error result and a cancelled chooser, so closing the chooser
                // also brings up the retry dialog.
                showSignInFailed();
            }
        }
    }


    /**
     * Written by checkIfUserSignedIn's listener: true when the queried email has no sign-in
     * methods, false otherwise.
     */
    boolean check = false;

    /**
     * Turns the Google ID token into a Firebase credential (null means no access token) and signs
     * in with it. The listener is bound to this activity, so it is dropped when the activity
     * stops.
     */
    private void firebaseAuthWithGoogle(String idToken)
    {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
        {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task)
            {
                if (task.isSuccessful())
                {
                    // Sign in success, check the account on the server
                    System.out.println("dev getDisplayName:  " + task.getResult().getUser().getDisplayName());
                    System.out.println("dev getPhoneNumber:  " + task.getResult().getUser().getPhoneNumber());
                    System.out.println("dev getEmail:  " + task.getResult().getUser().getEmail());
                    System.out.println("dev getUid:  " + task.getResult().getUser().getUid());

                  // Passes the Firebase user's email, uid and display name; the uid here belongs
                  // to the Firebase user, not the Google account id saved in onActivityResult.
                  checkGoogleAccount(task.getResult().getUser().getEmail(), task.getResult().getUser().getUid(), task.getResult().getUser().getDisplayName());
                }
                else
                {
                    System.out.println("dev 66 olmadiii");
                    Log.w(TAG, "signInWithCredential:failure", task.getException());
                    // On a Firebase failure the user gets the same retry dialog as for a Google
                    // failure.
                    updateUI(null);
                    showSignInFailed();
                }
            }
        });
    }

    /**
     * Hides the progress bar and offers to open the account chooser again.
     */
    private void showSignInFailed()
    {
        progressBar.setVisibility(View.INVISIBLE);
        // Also shown by checkGoogleAccount's error and failure callbacks, so Yes restarts the
        // whole flow from the chooser even after a server error; No only closes the dialog.
        new AlertDialog.Builder(NewGoogleLoginActivity.this)
                .setTitle("Warning")
                .setMessage("Google sign in failed.\nDo you want to try again?")
                .setPositiveButton(R.string.yes, (dialog, which) -> signIn())
                .setNegativeButton(R.string.no, null)
                .setIcon(R.drawable.ic_baseline_warning_24)
                .show();
    }

    /**
     * The result comes back through onActivityResult under RC_SIGN_IN.
     */
    private void signIn()
    {
        System.out.println("dev 11");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void deleteUser(FirebaseUser user)
    {
        // The Task returned by delete is not observed, so neither success nor failure reaches this
        // activity.
        user.delete();
    }

    /**
     * Uses the singleton, which is the same instance held in mAuth.
     */
    private void signoutFromCurrentUser()
    {
        //sign out
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Clears both the Firebase session and the Google client's cached account. The Google sign-out
     * completes later on a listener bound to this activity.
     */
    private void signOutFromCurrentUserAndAllowToShowDiyaloge()
    {
        mAuth.signOut();
        mGoogleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(@NonNull Task<Void> task)
            {
                updateUI(null);
            }
        });
    }

    private void updateUI(FirebaseUser user)
    {

    }

    // Returns the value from the previous lookup; the new result is stored asynchronously in check
    public boolean checkIfUserSignedIn(String email)
    {
        // Asks Firebase which sign-in methods exist for the email; the listener, not the caller,
        // sees the answer.
        mAuth.fetchSignInMethodsForEmail(email).addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>()
        {
            @Override
            public void onComplete(@NonNull Task<SignInMethodQueryResult> task)
            {
                // An empty method list means the email has no Firebase account, which sets check
                // to true.
                if (task.getResult().getSignInMethods().isEmpty())
                {
                    check = true;
                }
                else
                {
                    check = false;
                }
            }
        });
        return check;
    }

    // true: store the token and log in afterwards; false: only store the token
    private void getToken(boolean loginAfterToken)
    {
        // Both branches fetch the current FCM token. Only a success listener is attached, so the
        // follow-up step runs only when a token is obtained.
        if (loginAfterToken)
        {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::updateToken);
        }
        else
        {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::updateToken2);
        }
    }

    /**
     * Saves the token, then logs in with registerUid, so checkGoogleAccount must set registerUid
     * before calling getToken(true), as its status-2 branch does.
     */
    private void updateToken(String newToken)
    {

        preferenceManager.putString("KEY_NEW_FCM_TOKEN", newToken);
        System.out.println("Aleppo new fcm token " + newToken);
        loginWithGoogle(registerUid);
    }

    /**
     * Saves the same token under three keys and starts no further call.
     */
    private void updateToken2(String newToken)
    {

        preferenceManager.putString("fcmToken", newToken);
        preferenceManager.putString("registerUserFcmToken", newToken);
        preferenceManager.putString("KEY_NEW_FCM_TOKEN", newToken);
    }

    /**
     * Sends the uid as the request body and handles the reply on Retrofit's callback. On Android
     * these callbacks are delivered on the main thread, so the activity can be started from them
     * directly.
     */
    void loginWithGoogle(String uid)
    {

        LoginWithGoogleResponse logingoogle = new LoginWithGoogleResponse(uid);
        Log.i("dev loginWithGoogle isCalled ", "");

        Call<LoginWithNumberOrWithGoogleModel> call = apiService.loginWithGoogle(logingoogle);

        Log.i("dev loginWithGoogle sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(logingoogle));

        call.enqueue(new Callback<LoginWithNumberOrWithGoogleModel>() {
            @Override
            public void onResponse(Call<LoginWithNumberOrWithGoogleModel> call, Response<LoginWithNumberOrWithGoogleModel> response)
            {

                // Chooses how to log the body: a pretty-printed Gson dump when helper.isJSONValid
                // accepts response.toString(), otherwise the body's own string form.
                if (helper.isJSONValid(response.toString()))
                {
                    Log.i("dev loginWithGoogle received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("dev loginWithGoogle received response", "" + response.body());
                }
                // isSuccessful is true only for HTTP 2xx. On that path the server's token and user
                // guid are stored and MainActivity is opened.
                if (response.isSuccessful()) {
                    System.out.println("dev:   token " + (response.body().getToken() != null ? "<redacted>" : null));
                    System.out.println("dev:   user_guide " + response.body().getUser_guid1());

                    preferenceManager.putString("token", response.body().getToken());
                    preferenceManager.putString("userGuide", response.body().getUser_guid1());
                    // The login path marks cameFrom as GoogleLoginActivity, while both
                    // registration branches in checkGoogleAccount mark it GoogleSignUpActivity.
                    preferenceManager.putString("cameFrom", "GoogleLoginActivity");
                    Intent intent = new Intent(NewGoogleLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                } else {
                    // A non-2xx reply is logged locally with the sent body. It goes to
                    // FetchData.saveLog only when KEY_INSTRUCTIONS_SAVE_LOG is 1, and no dialog is
                    // shown.
                    Log.i("dev GoogleLoginActivity/loginWithGoogle: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(logingoogle) + "\nreceived response: " + response);

                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(logingoogle) + "\nresponse: " + response, "GoogleLoginActivity/loginWithGoogle/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<LoginWithNumberOrWithGoogleModel> call, Throwable t) {
                Log.i("dev GoogleLoginActivity/loginWithGoogle/onFailure: ", "Error: " + t);
                // Retrofit reports network problems as IOException; those are kept out of the
                // remote log, while other throwables, such as conversion errors, are sent when the
                // log flag is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/loginWithGoogle/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Asks the server about the email and branches on the returned status. The progress bar is
     * hidden before branching, so a status other than 0, 1 or 2 leaves the screen with no next
     * step and no dialog.
     */
    public void checkGoogleAccount(String mail, String uid, String name)
    {
        CheckUserMailRespone register = new CheckUserMailRespone(mail);

        Log.i("dev checkGoogleAccount sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(register));
        Log.i("dev checkUserMail isCalled ", "");

        Call<CheckUserMailModel> call = apiService.checkUserMailAndPet(register);

        Log.w("dev2", new GsonBuilder().setPrettyPrinting().create().toJson(register));

        call.enqueue(new Callback<CheckUserMailModel>() {
            @Override
            public void onResponse(Call<CheckUserMailModel> call, retrofit2.Response<CheckUserMailModel> response) {

                if (helper.isJSONValid(response.toString())) {
                    Log.i("dev checkUserMail received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("dev checkUserMail received response", "" + response.body());
                }

                progressBar.setVisibility(View.INVISIBLE);
                if (response.isSuccessful() && response.body() != null) {
                    FirebaseUser user = mAuth.getCurrentUser();
                    updateUI(user);
                    switch (response.body().getStatus()) {
                        // A known account: the name and uid are saved and registerUid is set
                        // before getToken(true), because updateToken reads registerUid to call
                        // loginWithGoogle.
                        case 2:
                            // Known account: fetch the FCM token, then log in
                            preferenceManager.putString("registerUserName", name);
                            preferenceManager.putString("registerUserGoogleToken", uid);
                            preferenceManager.putString("currentUserUid", uid);
                            registerUid = uid;
                            getToken(true);
                            break;

                        // Registration path: users/{uid} is written with isOnline "0" and
                        // isChatUpdate "false" as strings. set replaces any existing document, and
                        // only a successful write stores values and opens
                        // NewRegisterPetNameActivity; a failed write shows a Toast and stays here.
                        case 1:


                            registerUid = uid;
                            preferenceManager.putString("NEW_KEY_REGISTER_LOGIN_TYPE", "google_login");
                            Intent intent = new Intent(NewGoogleLoginActivity.this, NewRegisterPetNameActivity.class);
                            FirebaseFirestore dbb = FirebaseFirestore.getInstance();
                            HashMap<String, Object> userDetailsDocument = new HashMap<>();
                            userDetailsDocument.put("isOnline", "0");
                            userDetailsDocument.put("isChatUpdate", "false");
                            dbb.collection("users").document(uid).set(userDetailsDocument).addOnSuccessListener(documentReference -> {
                                preferenceManager.putString("registerUserGoogleToken", uid);
                                preferenceManager.putString("currentUserUid", uid);
                                preferenceManager.putString("registerUserName", name);
                                preferenceManager.putString("registerUserGoogleAccountEmail", mail);
                                preferenceManager.putString("cameFrom", "GoogleSignUpActivity");
                                preferenceManager.putString("uid", uid);

                                // The token fetch is not awaited, so the next screen may open
                                // before the three token keys are written.
                                getToken(false);


                                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog("New user", mail + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step1+2: NewGoogleLoginActivity/Email selected", "");
                                }

                                // NEW_TASK with CLEAR_TASK empties the current task, so Back from
                                // the registration screen cannot return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // Server fields override what was just stored. For example,
                                // currentUserUid and registerUserGoogleToken first get the
                                // Firebase uid and are then replaced by getFuid, and userGuide
                                // comes from getUser_guid, whereas loginWithGoogle reads
                                // getUser_guid1.
                                preferenceManager.putString("userGuide", response.body().getUser_guid());
                                preferenceManager.putString("token", response.body().getToken());
                                preferenceManager.putString("currentUserUid", response.body().getFuid());
                                preferenceManager.putString("NEW_KEY_REGISTER_SITTER_ID", response.body().getId());
                                preferenceManager.putString("registerUserGoogleToken", response.body().getFuid());

                                // Only the status-1 branch sets addNewPet.
                                preferenceManager.putBoolean("addNewPet", true);


                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);

                            }).addOnFailureListener(exception -> Toast.makeText(NewGoogleLoginActivity.this, exception.getMessage(), Toast.LENGTH_SHORT).show());


                            break;
                        // Same Firestore write and stored values as status 1, but it opens
                        // NewRegisterSitterNameActivity and copies none of the server fields or
                        // the addNewPet flag.
                        case 0:
                            registerUid = uid;
                            preferenceManager.putString("NEW_KEY_REGISTER_LOGIN_TYPE", "google_login");
                            Intent intent2 = new Intent(NewGoogleLoginActivity.this, NewRegisterSitterNameActivity.class);
                            FirebaseFirestore db = FirebaseFirestore.getInstance();
                            HashMap<String, Object> userDetails = new HashMap<>();
                            userDetails.put("isOnline", "0");
                            userDetails.put("isChatUpdate", "false");
                            db.collection("users").document(uid).set(userDetails).addOnSuccessListener(documentReference -> {
                                preferenceManager.putString("registerUserGoogleToken", uid);
                                preferenceManager.putString("currentUserUid", uid);
                                preferenceManager.putString("registerUserName", name);
                                preferenceManager.putString("registerUserGoogleAccountEmail", mail);
                                preferenceManager.putString("cameFrom", "GoogleSignUpActivity");
                                preferenceManager.putString("uid", uid);

                                getToken(false);


                                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                                    FetchData.saveLog("New user", mail + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step1+2: NewGoogleLoginActivity/Email selected", "");
                                }

                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


                                startActivity(intent2);
                                overridePendingTransition(R.anim.enter, R.anim.exit);

                            }).addOnFailureListener(exception -> Toast.makeText(NewGoogleLoginActivity.this, exception.getMessage(), Toast.LENGTH_SHORT).show());
                            break;
                    }
                } else {
                    // A non-2xx reply or an empty body shows the retry dialog, and the reply goes
                    // to the remote log only when the flag is 1.
                    Log.i("dev GoogleLoginActivity/checkUserMail: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(register) + "\nreceived response: " + response);
                    showSignInFailed();
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(register) + "\nresponse: " + response, "GoogleLoginActivity/checkUserMail/onResponse");
                    }

                }
            }

            @Override
            public void onFailure(Call<CheckUserMailModel> call, Throwable t) {
                // Every failure, network errors included, brings up the retry dialog; only errors
                // other than IOException can reach the remote log.
                Log.i("dev GoogleLoginActivity/checkUserMail/onFailure: ", "Error: " + t);
                showSignInFailed();
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleLoginActivity/checkUserMail/onFailure");
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default Back handling closes the activity and replaces its exit animation
        // with the left-to-right pair.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
