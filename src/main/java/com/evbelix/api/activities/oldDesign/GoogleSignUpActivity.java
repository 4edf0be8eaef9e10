/*
 * Drives sign-up with a Google account. On creation it clears any Firebase session, then opens the
 * Google account picker. The picked account's ID token is exchanged for a Firebase sign-in, and
 * the Firebase user's email is sent to the backend mail check. A status of 2 opens a dialog
 * offering login or another account. Any other status creates the user's Firestore document, saves
 * the account data in preferences, fetches the messaging token and starts registration. The
 * progress bar stays up from the picker result until the backend answers or Google sign-in fails.
 */
package com.evbelix.api.activities.oldDesign;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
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
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.CheckUserMailRespone;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleSignUpActivity extends Activity {

    /**
     * Written only by the asynchronous listener in checkIfUserSignedIn. It is true when Firebase
     * lists no sign-in methods for the queried email, and false otherwise.
     */
    boolean check=false;

    private static final String TAG = "GoogleActivity";
    /**
     * Request code passed to startActivityForResult in signIn. onActivityResult handles a result
     * only when its code matches this value.
     */
    private static final int RC_SIGN_IN = 9001;

    private ApiService apiService;
    private PreferenceManager preferenceManager;
    private Helper helper;

    private FirebaseAuth mAuth;
    private GoogleSignInClient mGoogleSignInClient;

    private ProgressBar progressBar;

    TextView textView,signOut1;
    String tok;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Initializes the default Firebase app before FirebaseAuth.getInstance and the other
        // Firebase calls in this activity use it.
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity_google_register);
        // Sets light mode as the default night mode for AppCompat activities across the app; the
        // other activities here make the same call.
        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);

        Log.i("jdoe ", " " );
        Log.i("jdoe ", " " );
        Log.i("jdoe ", "**************************************** GoogleSignUpActivity ***************************************************");

        preferenceManager=new PreferenceManager(getApplicationContext());
        apiService=RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        textView=findViewById(R.id.tex);

        progressBar = findViewById(R.id.progressBar_GoogleSignUpActivity);

        // Requesting an ID token is what lets account.getIdToken() return a token in
        // onActivityResult, which firebaseAuthWithGoogle turns into a Firebase credential.
        // requestEmail lets the account report its address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();


        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        // Firebase signOut takes effect at once, so getCurrentUser() below is null and signIn()
        // opens the picker. The Google client's sign-out completes later and only calls the empty
        // updateUI.
        signOutFromCurrentUserAndAllowToShowDiyaloge();
        signoutFromCurrentUser();
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            System.out.println("jdoe yeni kayit yapiyoruz");
            signIn();
            // no user is signed in, start a new sign-up

        }
        else {
            System.out.println("jdoe kayitli zaten");
        }

        textView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view)   {


                    }
                }
        );
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Shown for every result, including a cancelled pick; it is hidden again when the
        // backend check in checkGoogleAccount answers or when the Google sign-in fails.
        progressBar.setVisibility(View.VISIBLE);

        // Results for other request codes are not processed.
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());


                System.out.println("jdoe aa " + account.getId());
                System.out.println("jdoe ccount.getEmail() " + account.getEmail());

                System.out.println("jdoe ccount.getId() " + account.getId());

                System.out.println("jdoe   olusturuyorr");

                // Only the ID token is passed on to Firebase; the account id and email above are
                // only printed.
                firebaseAuthWithGoogle(account.getIdToken());

            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
                progressBar.setVisibility(View.INVISIBLE);
                showToast("Google sign in failed");
            }
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential and signs in with it. The listener
     * is bound to this activity, so it is removed if the activity stops first. On success, the
     * Firebase user's email, uid and display name go to checkGoogleAccount.
     */
    private void firebaseAuthWithGoogle(String idToken) {
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {


                            checkGoogleAccount(task.getResult().getUser().getEmail() , task.getResult().getUser().getUid() , task.getResult().getUser().getDisplayName());


                        } else {
                            System.out.println("jdoe 66 olmadiii");
                            // Sign in failed
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            // updateUI has an empty body, so this branch only logs.
                            updateUI(null);
                        }
                    }
                });
    }

    /**
     * Fetches the current Firebase Cloud Messaging token asynchronously. updateToken runs only
     * when the fetch succeeds, and a failure is not reported.
     */
    private void getToken() {

                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::updateToken);

    }

    /**
     * Stores the same messaging token under three preference keys, so code reading any of them
     * gets this value.
     */
    private void updateToken(String token){

        preferenceManager.putString("fcmToken",token);
        preferenceManager.putString("registerUserFcmToken",token);
        preferenceManager.putString("KEY_NEW_FCM_TOKEN",token);

    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the Google account picker; the outcome returns through onActivityResult with
     * RC_SIGN_IN.
     */
    private void signIn() {

        System.out.println("jdoe 11");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void deleteUser(FirebaseUser firebaseUser) {
        firebaseUser.delete();
    }

    private void signoutFromCurrentUser() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signOut();
    }

    /**
     * Signs out of Firebase at once and of the Google client asynchronously. The completion
     * callback only calls the empty updateUI, so nothing waits for it.
     */
    private void signOutFromCurrentUserAndAllowToShowDiyaloge() {

        mAuth.signOut();
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        updateUI(null);
                    }
                });

    }

    public boolean checkIfUserSignedIn(String email) {
        mAuth.fetchSignInMethodsForEmail(email)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(Task<SignInMethodQueryResult> task) {
                        if(task.getResult().getSignInMethods().isEmpty())//if Firebase Auth.. list of providers are empty, this email is available..
                            check=true;
                        //if there is at least one entity.. this email is been registered
                        else
                            check=false;
                    }
                });
        return check;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity. SignUpActivity is then started in its
        // place with the left_to_right and right_to_left transition.
        super.onBackPressed();
        //Intent back startActivity[to]-->
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right,
                R.anim.right_to_left);
    }

    /**
     * Asks the backend whether the email is already known and branches on the answer. Retrofit
     * delivers both callbacks on the main thread, so they touch views directly. Example: status 2
     * shows the registered-account dialog. Status 0, or any other value with a successful non-null
     * body, creates the Firestore user and moves to RegisterMainActivity. An HTTP error or an
     * empty body is only logged.
     */
    public void checkGoogleAccount(String email , String uid , String userName){

        // The request body is a CheckUserMailRespone built from the email, while the reply is
        // parsed as CheckUserMailModel.
        CheckUserMailRespone checkUserMailModel = new CheckUserMailRespone(email);

        String pretty_json = new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailModel);
        Log.i("jdoe checkGoogleAccount sent body ", pretty_json);

        Log.i("jdoe checkUserMail isCalled ", "");

        apiService.checkUserMailAndPet(checkUserMailModel).enqueue(new Callback<CheckUserMailModel>() {
            @Override
            public void onResponse(Call<CheckUserMailModel> call, Response<CheckUserMailModel> response) {

                // helper.isJSONValid applied to response.toString() decides whether the body is
                // logged pretty-printed or raw.
                if (helper.isJSONValid(response.toString())) {
                    String pretty_json = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                    Log.i("jdoe checkUserMail received response", pretty_json);
                } else {
                    Log.i("jdoe checkUserMail received response", "" + response.body());
                }
                // Hidden before any branch, so every backend answer, success or error, clears the
                // spinner; onFailure does the same.
                progressBar.setVisibility(View.INVISIBLE);
                if (response.isSuccessful() && response.body() != null) {
                    // Status 2 takes the registered-account path; every other status with a body
                    // is handled as a new user.
                    if (response.body().getStatus() == 2) {
                        // This account is registered
                        new AlertDialog.Builder(GoogleSignUpActivity.this)
                                .setTitle("Warning")
                                .setMessage("This account is registered.\nDo you want to Log in?")
                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.

                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    // The dialog cannot be cancelled, so the user must pick. Yes
                                    // starts StartActivity without finishing this one.
                                    Intent intent1 = new Intent(GoogleSignUpActivity.this, StartActivity.class);
                                    startActivity(intent1);
                                })

                                .setNegativeButton("No, select another", (dialog, which) -> {
                                    // Repeats the onCreate sequence with the same options. It
                                    // signs out the Firebase user created by
                                    // firebaseAuthWithGoogle, so getCurrentUser() is null and
                                    // signIn() reopens the picker. The new choice flows back
                                    // through onActivityResult.
                                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                            .requestEmail()
                                            .build();


                                    mGoogleSignInClient = GoogleSignIn.getClient(GoogleSignUpActivity.this, gso);

                                    // Initialize Firebase Auth
                                    mAuth = FirebaseAuth.getInstance();

                                    signOutFromCurrentUserAndAllowToShowDiyaloge();
                                    signoutFromCurrentUser();
                                    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                                        System.out.println("jdoe yeni kayit yapiyoruz");
                                        signIn();
                                        // no user is signed in, start a new sign-up

                                    }
                                    else {
                                        System.out.println("jdoe kayitli zaten");
                                    }

                                })

                                .setIcon(R.drawable.ic_baseline_warning_24)
                                .setCancelable(false)
                                .show();
                    }
                    else{

                        System.out.println("jdoe getDisplayName:  " + userName);
                        System.out.println("jdoe getEmail:  " + email);
                        System.out.println("jdoe getUid:  " + uid);

                        Log.d(TAG, "signInWithCredential:success");
                        // mAuth still holds the user signed in by firebaseAuthWithGoogle; updateUI
                        // ignores it because its body is empty.
                        FirebaseUser user = mAuth.getCurrentUser();

                        updateUI(user);

                        // Created now but started only inside the Firestore success listener, so
                        // navigation waits for the user document to be written.
                        Intent intent = new Intent(GoogleSignUpActivity.this, RegisterMainActivity.class);

                        // Create the user's document
                        FirebaseFirestore db = FirebaseFirestore.getInstance();

                        // Initial fields of the users/{uid} document, both stored as strings.
                        // set() without merge replaces any existing document with this uid.
                        Map<String, String> users = new HashMap<>();
                        users.put("isOnline", "0");
                        users.put("isChatUpdate", "false");

                        db.collection("users").document(uid).set(users).addOnSuccessListener(unused -> {

                            // Preferences are written only after Firestore confirms the document.
                            // The uid is saved under registerUserGoogleToken, currentUserUid and
                            // uid.
                            preferenceManager.putString("registerUserGoogleToken", uid);
                            preferenceManager.putString("currentUserUid", uid);

                            preferenceManager.putString("registerUserName", userName);
                            preferenceManager.putString("registerUserGoogleAccountEmail", email);

                            // Records this screen as the entry point, under the same cameFrom key
                            // that LoginActivity and SignUpActivity write.
                            preferenceManager.putString("cameFrom", "GoogleSignUpActivity");
                            preferenceManager.putString("uid", uid);

                            tok = uid;
                            // The token fetch is not awaited, so updateToken may write its keys
                            // after RegisterMainActivity has started.
                            getToken();

                            // NEW_TASK with CLEAR_TASK removes this activity and everything
                            // beneath it, making RegisterMainActivity the root so back does not
                            // return to sign-up.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter,
                                    R.anim.exit);

                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                // On a failed write, the user stays on this screen with the error
                                // text and no preferences are saved.
                                showToast(e.getMessage());
                            }
                        });


                        // Runs as soon as the write is issued, before either Firestore listener
                        // fires.
                        System.out.println("jdoe: This number is not registered");


                    }

                    // Reached from both branches, logging the status and message fields of the
                    // body.
                    Log.i(TAG, response.body().getStatus() + "  " + response.body().getMesaj());
                } else {

                    // Covers a non-2xx status or an empty body. The sent body and the raw response
                    // are logged, and copied to the remote log only when KEY_INSTRUCTIONS_SAVE_LOG
                    // is 1.
                    String prettyJsonError = new GsonBuilder().setPrettyPrinting().create().toJson(checkUserMailModel);
                    Log.i("jdoe GoogleSignUpActivity/checkUserMail: Server returned an error:", "\nSentBody: " + prettyJsonError + "\nreceived response: "+ response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {

                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + prettyJsonError + "\nresponse: "+ response, "GoogleSignUpActivity/checkUserMail/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUserMailModel> call, Throwable t) {
                Log.i("jdoe GoogleSignUpActivity/checkUserMail/onFailure: ", "Error: " + t);
                progressBar.setVisibility(View.INVISIBLE);
                showToast("Connection error, please try again");

                // Retrofit reports network problems as IOException. Only other failures, such as a
                // body that cannot be converted, go to the remote log, and only when
                // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "GoogleSignUpActivity/checkUserMail/onFailure");
                    }
                }
            }
        });

    }

    /**
     * Has an empty body, so every call to it has no effect.
     */
    private void updateUI(FirebaseUser fUser){
    }
}
