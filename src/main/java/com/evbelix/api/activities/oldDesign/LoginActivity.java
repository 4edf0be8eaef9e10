/*
 * Offers the two login routes, Google account and phone number, as touch-driven buttons. Pressing
 * a button highlights it. Releasing it records LoginActivity under cameFrom in preferences and
 * opens GoogleLoginActivity or UsingPhoneNumberActivity. onRestart restores the plain look when
 * the user comes back, and back goes to StartActivity.
 */
package com.evbelix.api.activities.oldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.utilities.PreferenceManager;

public class LoginActivity extends AppCompatActivity {

    private Button usingPhoneNumber, usingGoogleAccount;

    private PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        // Light mode is set as the AppCompat default before the buttons are set up.
        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);

        Log.i("jdoe ", " " );
        Log.i("jdoe ", " " );
        Log.i("jdoe ", "**************************************** LoginActivity ***************************************************");

        preferenceManager=new PreferenceManager(getApplicationContext());
        usingPhoneNumber = findViewById(R.id.usingPhoneNumber_activity_login);
        usingGoogleAccount = findViewById(R.id.usingGoogleAccount_activity_login);


        // Returning true for down and up consumes those events, so the button's own click handling
        // is not involved. Other actions return false and leave the highlight as it is.
        usingGoogleAccount.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    usingGoogleAccount.setTextColor(getColor(R.color.start_activity_login));
                    usingGoogleAccount.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:
                    // The cameFrom key carries the entry screen to the next activity;
                    // SignUpActivity writes SignUpActivity under the same key.
                    preferenceManager.putString("cameFrom","LoginActivity");
                    Intent intent = new Intent(this, GoogleLoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter,
                            R.anim.exit);
                    break;
                default:
                    return false;
            }
            return true;
        });


        //Log in using Phone Number
        usingPhoneNumber.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    usingPhoneNumber.setTextColor(getColor(R.color.start_activity_login));
                    usingPhoneNumber.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:

                    preferenceManager.putString("cameFrom","LoginActivity");
                    Intent intent = new Intent(this, UsingPhoneNumberActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter,
                            R.anim.exit);
                    break;
                default:
                    return false;
            }
            return true;
        });
    }

    /**
     * super is not called, so this activity is not finished; StartActivity is started on top of
     * it.
     */
    @Override
    public void onBackPressed() {
        //Intent back startActivity[to]-->
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right,
                R.anim.right_to_left);
    }

    @Override
    protected void onRestart() {
        // The pressed style set on ACTION_DOWN stays while another screen is open, so returning
        // here restores the transparent look.
        super.onRestart();
        // reset the buttons to their default look
        usingPhoneNumber.setTextColor(getColor(R.color.white));
        usingPhoneNumber.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

        usingGoogleAccount.setTextColor(getColor(R.color.white));
        usingGoogleAccount.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

    }

}
