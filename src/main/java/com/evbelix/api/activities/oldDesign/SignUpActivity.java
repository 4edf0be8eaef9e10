/*
 * Offers the two sign-up routes as touch-driven buttons. Pressing a button highlights it.
 * Releasing it records SignUpActivity under cameFrom and opens GoogleSignUpActivity or
 * UsingPhoneNumberActivity. It mirrors LoginActivity except for the Google target and the cameFrom
 * value. Back returns to StartActivity, and onRestart resets the buttons.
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

public class SignUpActivity extends AppCompatActivity {

    private PreferenceManager preferenceManager;
    private Button usingPhoneNumber, usingGoogleAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);

        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);
        
        Log.i("jdoe ", " " );
        Log.i("jdoe ", " " );
        Log.i("jdoe ", "**************************************** SignUpActivity ***************************************************");

        
        preferenceManager=new PreferenceManager(getApplicationContext());

        usingPhoneNumber = findViewById(R.id.usingPhoneNumber_activity_sign_up);
        usingGoogleAccount = findViewById(R.id.usingGoogleAccount_activity_sign_up);


        //Sign up using Google Account
        usingGoogleAccount.setOnTouchListener((v, event) -> {
            // Down shows the pressed style and up navigates; both return true to consume the
            // gesture. Any other action returns false without resetting the style.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    usingGoogleAccount.setTextColor(getColor(R.color.start_activity_login));
                    usingGoogleAccount.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:


                    preferenceManager.putString("cameFrom","SignUpActivity");
                    // Differs from LoginActivity, which opens GoogleLoginActivity here.
                    // GoogleSignUpActivity's own back press returns to this screen.
                    Intent intent = new Intent(this, GoogleSignUpActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter,
                            R.anim.exit);
                    break;
                default:
                    return false;
            }
            return true;
        });


        //Sign up using Phone Number
        usingPhoneNumber.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    usingPhoneNumber.setTextColor(getColor(R.color.start_activity_login));
                    usingPhoneNumber.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:

                    // Phone sign-up opens the same UsingPhoneNumberActivity as login; only the
                    // cameFrom value written here differs.
                    preferenceManager.putString("cameFrom","SignUpActivity");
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
     * Does not call super, so this activity stays in the back stack beneath the StartActivity it
     * starts.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right,
                R.anim.right_to_left);
    }

    @Override
    protected void onRestart() {
        // Clears the pressed style left from the touch that opened the next screen.
        super.onRestart();
        usingPhoneNumber.setTextColor(getColor(R.color.white));
        usingPhoneNumber.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

        usingGoogleAccount.setTextColor(getColor(R.color.white));
        usingGoogleAccount.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));
    }
}
