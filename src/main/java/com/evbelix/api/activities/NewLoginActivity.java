/*
 * Login entry screen that plays a looping background video and offers Google, phone-number and
 * admin sign-in buttons. On creation it fires a batch of FetchData requests without waiting for
 * them. Each button's touch listener does its own press, drag-out and release handling. On a
 * release inside the button it checks for a network and a stored boolean, which this class only
 * reads. It then either opens the shared privacy dialog or repeats the fetch batch and asks the
 * user to wait. The dialog's continue action starts the screen chosen by the flag passed to
 * privacyPolicePopUp, and onPause, onRestart and the dialog's dismiss listener return the buttons
 * to their idle style.
 */
package com.evbelix.api.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;

/**
 * Silences deprecation warnings for older APIs used below, such as NetworkInfo and onBackPressed.
 */
@SuppressWarnings("deprecation")
public class NewLoginActivity extends AppCompatActivity {

    /**
     * Each button toggles between a white pressed background and a transparent idle background
     * with white text.
     */
    private Button loginWithGoogleButton;
    private Button loginWithNumberButton;
    private Button adminLoginButton;

    /**
     * A single Dialog reused by every privacyPolicePopUp call; its content view and listeners are
     * set again on each call.
     */
    Dialog loginDialog;

    /**
     * Shared by onCreate and all three touch listeners, which issue the same fetch batch through
     * it.
     */
    FetchData fetchData;

    VideoView videoview;

    private PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.new_login_activity);

        // setDefaultNightMode applies to the whole app process, so light mode is forced on every
        // screen, not just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        loginWithGoogleButton = findViewById(R.id.loginWithGoogleButton_NewLoginActivity);
        loginWithNumberButton = findViewById(R.id.loginWithNumberButton_NewLoginActivity);
        adminLoginButton = findViewById(R.id.adminLoginButton_NewLoginActivity);

        // Created once here so onPause and onDestroy can always call dismiss on a non-null dialog.
        loginDialog = new Dialog(NewLoginActivity.this, R.style.LoginDialog);

        //set background video
        videoview = findViewById(R.id.videoView);
        // Builds an android.resource URI that points the VideoView at a raw resource bundled in
        // this package.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.new_video);
        videoview.setVideoURI(uri);
        videoview.start();
        // Looping is only set once the player is prepared, because the MediaPlayer is handed over
        // in this callback.
        videoview.setOnPreparedListener (mp -> mp.setLooping(true));

        fetchData = new FetchData(NewLoginActivity.this);

        // These requests are started without waiting for results; the buttons check the stored
        // boolean to see whether they can proceed.
        fetchData.fetchHashtags("user");
        fetchData.fetchHashtags("pet");
        fetchData.fetchPurposes();
        fetchData.fetchVisionSettings();
        fetchData.fetchKeysFromAWS();
        fetchData.fetchInstructions();
        fetchData.fetchBreeds("Cat");
        fetchData.fetchBreeds("Dog");
        fetchData.fetchBreeds("Bird");
        fetchData.fetchBreeds("Exotic");

        // A touch listener is used instead of a click listener; returning true for down, move and
        // up consumes those events, so the listener does all styling and navigation itself.
        loginWithGoogleButton.setOnTouchListener((view, motionEvent) -> {
            switch(motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    loginWithGoogleButton.setTextColor(getColor(R.color.start_activity_login));
                    loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_white_button));
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Pivot defaults to the view's centre in its own coordinates, and getX/getY
                    // are also view-local, so pivot plus or minus half the size spans the bounds.
                    // For example, with width 300, height 100 and pivot (150, 50), the inside area
                    // is x 0..300 and y 0..100, so a move to x = -5 counts as outside.
                    float x1 = loginWithGoogleButton.getPivotX();
                    float y = loginWithGoogleButton.getPivotY();
                    int halfWidth1 = loginWithGoogleButton.getWidth() / 2;
                    int y1 = loginWithGoogleButton.getHeight() / 2;
                    // When the finger drags outside, the idle style is restored, and it is not
                    // re-applied if the finger comes back inside.
                    if ((motionEvent.getX() < x1 - halfWidth1) || (motionEvent.getX() > x1 + halfWidth1) || (motionEvent.getY() < y - y1) || (motionEvent.getY() > y + y1)) {
                        loginWithGoogleButton.setTextColor(getColor(R.color.white));
                        loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    float x = loginWithGoogleButton.getPivotX();
                    float y2 = loginWithGoogleButton.getPivotY();
                    int halfWidth = loginWithGoogleButton.getWidth() / 2;
                    int halfHeight = loginWithGoogleButton.getHeight() / 2;
                    // A release outside the bounds is swallowed with no navigation, so sliding off
                    // the button cancels the tap.
                    if ((motionEvent.getX() < x - halfWidth) || (motionEvent.getX() > x + halfWidth) || (motionEvent.getY() < y2 - halfHeight) || (motionEvent.getY() > y2 + halfHeight)) {
                        return true;
                    }

                    // Without a network the button is reset and a toast is shown, and neither the
                    // dialog nor a fetch is attempted.
                    if (isNetworkConnected()) {

                        //check fetch data is called
                        if (preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                            //show privacy policy
                            preferenceManager.putString("cameFrom", "LoginActivity");
                            // Flag 2 makes the dialog's continue action start
                            // NewGoogleLoginActivity; the button keeps its pressed style until the
                            // dialog is dismissed.
                            privacyPolicePopUp(2);

                        } else {
                            // If the stored flag is not yet true, the whole fetch batch is sent
                            // again, and the user must tap again after it completes.
                            fetchData.fetchHashtags("user");
                            fetchData.fetchHashtags("pet");
                            fetchData.fetchPurposes();
                            fetchData.fetchVisionSettings();
                            fetchData.fetchKeysFromAWS();
                            fetchData.fetchInstructions();
                            fetchData.fetchBreeds("Cat");
                            fetchData.fetchBreeds("Dog");
                            fetchData.fetchBreeds("Bird");
                            fetchData.fetchBreeds("Exotic");

                            loginWithGoogleButton.setTextColor(getColor(R.color.white));
                            loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                            Toast.makeText(this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        loginWithGoogleButton.setTextColor(getColor(R.color.white));
                        loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                        Toast.makeText(NewLoginActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, fall through to false and leave the current
            // button style as it is.
            return false;
        });

        // Same press, drag-out and release logic as the Google button, but it opens the dialog
        // with flag 1.
        loginWithNumberButton.setOnTouchListener((view, motionEvent) -> {
            switch(motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    loginWithNumberButton.setTextColor(getColor(R.color.start_activity_login));
                    loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_white_button));
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float x1 = loginWithNumberButton.getPivotX();
                    float y = loginWithNumberButton.getPivotY();
                    int halfWidth1 = loginWithNumberButton.getWidth() / 2;
                    int y1 = loginWithNumberButton.getHeight() / 2;
                    if ((motionEvent.getX() < x1 - halfWidth1) || (motionEvent.getX() > x1 + halfWidth1) || (motionEvent.getY() < y - y1) || (motionEvent.getY() > y + y1)) {
                        loginWithNumberButton.setTextColor(getColor(R.color.white));
                        loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    float x = loginWithNumberButton.getPivotX();
                    float y2 = loginWithNumberButton.getPivotY();
                    int halfWidth = loginWithNumberButton.getWidth() / 2;
                    int halfHeight = loginWithNumberButton.getHeight() / 2;
                    if ((motionEvent.getX() < x - halfWidth) || (motionEvent.getX() > x + halfWidth) || (motionEvent.getY() < y2 - halfHeight) || (motionEvent.getY() > y2 + halfHeight)) {
                        return true;
                    }

                    if (isNetworkConnected()) {

                        //check fetch data is called
                        if (preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                            //show privacy policy
                            preferenceManager.putString("cameFrom", "LoginActivity");
                            // Flag 1 makes the dialog's continue action start
                            // NewLoginWithNumberActivity.
                            privacyPolicePopUp(1);

                        } else {
                            fetchData.fetchHashtags("user");
                            fetchData.fetchHashtags("pet");
                            fetchData.fetchPurposes();
                            fetchData.fetchVisionSettings();
                            fetchData.fetchKeysFromAWS();
                            fetchData.fetchInstructions();
                            fetchData.fetchBreeds("Cat");
                            fetchData.fetchBreeds("Dog");
                            fetchData.fetchBreeds("Bird");
                            fetchData.fetchBreeds("Exotic");

                            loginWithNumberButton.setTextColor(getColor(R.color.white));
                            loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                            Toast.makeText(this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        loginWithNumberButton.setTextColor(getColor(R.color.white));
                        loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                        Toast.makeText(NewLoginActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return true;
            }
            return false;
        });

        // Same touch logic again, with the admin path differing only in what it writes before the
        // dialog.
        adminLoginButton.setOnTouchListener((view, motionEvent) -> {
            switch(motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                adminLoginButton.setTextColor(getColor(R.color.start_activity_login));
                adminLoginButton.setBackground(getDrawable(R.drawable.new_register_white_button));
                return true;
                case MotionEvent.ACTION_MOVE:
                    float x1 = adminLoginButton.getPivotX();
                    float y = adminLoginButton.getPivotY();
                    int halfWidth1 = adminLoginButton.getWidth() / 2;
                    int y1 = adminLoginButton.getHeight() / 2;
                    if ((motionEvent.getX() < x1 - halfWidth1) || (motionEvent.getX() > x1 + halfWidth1) || (motionEvent.getY() < y - y1) || (motionEvent.getY() > y + y1)) {
                        adminLoginButton.setTextColor(getColor(R.color.white));
                        adminLoginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    float x = adminLoginButton.getPivotX();
                    float y2 = adminLoginButton.getPivotY();
                    int halfWidth = adminLoginButton.getWidth() / 2;
                    int halfHeight = adminLoginButton.getHeight() / 2;
                    if ((motionEvent.getX() < x - halfWidth) || (motionEvent.getX() > x + halfWidth) || (motionEvent.getY() < y2 - halfHeight) || (motionEvent.getY() > y2 + halfHeight)) {
                        return true;
                    }

                    if (isNetworkConnected()) {

                        //check fetch data is called
                        if (preferenceManager.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")) {

                            //make latitude, longitude and city null
                            preferenceManager.putString("KEY_FILTER_LATITUDE2_FOR_ADMIN", null);
                            preferenceManager.putString("KEY_FILTER_LONGITUDE2_FOR_ADMIN", null);
                            preferenceManager.putString("KEY_FILTER_CITY2_FOR_ADMIN", null);

                            // Flag 3 makes the dialog's continue action start AdminActivity2.
                            privacyPolicePopUp(3);

                        } else {
                            fetchData.fetchHashtags("user");
                            fetchData.fetchHashtags("pet");
                            fetchData.fetchPurposes();
                            fetchData.fetchVisionSettings();
                            fetchData.fetchKeysFromAWS();
                            fetchData.fetchInstructions();
                            fetchData.fetchBreeds("Cat");
                            fetchData.fetchBreeds("Dog");
                            fetchData.fetchBreeds("Bird");
                            fetchData.fetchBreeds("Exotic");

                            adminLoginButton.setTextColor(getColor(R.color.white));
                            adminLoginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                            Toast.makeText(this, R.string.please_wait_until_data_is_fetched, Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        adminLoginButton.setTextColor(getColor(R.color.white));
                        adminLoginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

                        Toast.makeText(NewLoginActivity.this, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return true;
            }
            return false;
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Restarts the video when the user comes back from another activity, and sets the looping
        // listener again.
        videoview.start();
        videoview.setOnPreparedListener (mp -> mp.setLooping(true));

        // Buttons pressed before leaving may still show the white pressed style, so all three are
        // reset here.
        loginWithGoogleButton.setTextColor(getColor(R.color.white));
        loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

        adminLoginButton.setTextColor(getColor(R.color.white));
        adminLoginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

        loginWithNumberButton.setTextColor(getColor(R.color.white));
        loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
    }

    /**
     * Opens the privacy dialog; flag 1, 2 or 3 picks the next activity, and any other value only
     * plays the transition.
     */
    void privacyPolicePopUp(int flag) {
        loginDialog.setContentView(R.layout.privacy_dialog_layout);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loginDialog.getWindow().setGravity(Gravity.CENTER);

        TextView continueTextView = loginDialog.findViewById(R.id.continueTextViewPrivacy);

        TextView textView = loginDialog.findViewById(R.id.text_privacy);

        // LinkMovementMethod makes links inside the privacy text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog is not dismissed here; it is closed by onPause when the started activity
        // covers this one.
        continueTextView.setOnClickListener(v -> {
            if (flag == 1) {
                startActivity(new Intent(NewLoginActivity.this, NewLoginWithNumberActivity.class));
            } else if (flag == 2) {
                startActivity(new Intent(NewLoginActivity.this, NewGoogleLoginActivity.class));
            } else if (flag == 3) {
                startActivity(new Intent(NewLoginActivity.this, AdminActivity2.class));
            }
            // Replaces the default transition with the enter and exit animations, and must follow
            // startActivity to take effect.
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        // Dismissal resets all three buttons, because the button that opened the dialog still
        // shows its pressed style.
        loginDialog.setOnDismissListener(dialog -> {
            loginWithGoogleButton.setTextColor(getColor(R.color.white));
            loginWithGoogleButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

            adminLoginButton.setTextColor(getColor(R.color.white));
            adminLoginButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));

            loginWithNumberButton.setTextColor(getColor(R.color.white));
            loginWithNumberButton.setBackground(getDrawable(R.drawable.new_register_transparent_button));
        });

        // The back key does not close the dialog, but a tap outside it does, and both closing
        // paths run the dismiss listener.
        loginDialog.setCancelable(false);
        loginDialog.setCanceledOnTouchOutside(true);
        loginDialog.show();
    }

    private boolean isNetworkConnected() {
        // Uses the application context from MyApplication rather than this activity to obtain the
        // ConnectivityManager.
        ConnectivityManager connMgr = (ConnectivityManager)
                MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Any non-null active network counts as available; its connected state is not checked.
        return networkInfo != null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the dialog whenever this screen is paused, for example after continue starts the
        // next activity, which also runs the dismiss listener.
        loginDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before the activity is gone keeps the dialog window from outliving its
        // activity.
        loginDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so going back from here closes them along with this screen.
        finishAffinity();
    }
}
