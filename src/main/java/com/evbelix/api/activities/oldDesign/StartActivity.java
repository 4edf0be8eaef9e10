/*
 * First screen of this flow: a fullscreen page with sign-up and login buttons. They highlight
 * while pressed and open SignUpActivity or LoginActivity on release. Both buttons get the
 * transparent style in onCreate and again in onRestart, so a returning user sees them unpressed.
 * Back finishes this activity and the ones beneath it.
 */
package com.evbelix.api.activities.oldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;

public class StartActivity extends AppCompatActivity {

    private static final String TAG=" Jdoe, MainActivity";

    private Button signUpButton,loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView, so the layout is shown in fullscreen mode
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        int nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(nightMode);

        
        Log.i("jdoe ", " " );
        Log.i("jdoe ", " " );
        Log.i("jdoe ", "**************************************** StartActivity ***************************************************");


        // Emits one line at each of the error, info and warning levels under TAG.
        Log.e(TAG, "error");
        Log.i(TAG, "info");
        Log.w(TAG, "warning");

        signUpButton = findViewById(R.id.sign_up_activity_start);
        loginButton = findViewById(R.id.login_activity_start);

        signUpButton.setTextColor(getColor(R.color.white));
        signUpButton.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

        loginButton.setTextColor(getColor(R.color.white));
        loginButton.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));


        // Returning true for down and up consumes the gesture, so no click is dispatched; other
        // actions, such as move, return false.
        signUpButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    signUpButton.setTextColor(getColor(R.color.start_activity_login));
                    signUpButton.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:
                    Intent intent = new Intent(this, SignUpActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter,
                            R.anim.exit);
                    break;
                default:
                    return false;
            }
            return true;
        });


        loginButton.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    loginButton.setTextColor(getColor(R.color.start_activity_login));
                    loginButton.setBackground(getDrawable(R.drawable.button_shape_white_start_activity));
                    break;
                case MotionEvent.ACTION_UP:
                    Intent intent = new Intent(this, LoginActivity.class);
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

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // finishAffinity finishes this activity and those beneath it in the task. Screens that
        // started StartActivity without finishing, such as LoginActivity, are closed too.
        finishAffinity();
    }

    @Override
    protected void onRestart() {
        // Resets both buttons, because the pressed style applied on ACTION_DOWN stays while the
        // next screen is shown.
        super.onRestart();
        signUpButton.setTextColor(getColor(R.color.white));
        signUpButton.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

        loginButton.setTextColor(getColor(R.color.white));
        loginButton.setBackground(getDrawable(R.drawable.button_shape_transparent_start_activity));

    }

    

}
