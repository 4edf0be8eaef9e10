/*
 * Collects the sitter's name while polling the device location in the background during
 * registration. A text watcher enables Continue only when the field holds a non-space character;
 * Continue saves the cleaned name plus the latest latitude and longitude and opens the birthday
 * screen. Location permission is requested in onCreate, then a Handler loop started in onResume
 * and stopped in onPause calls getLocation2 every 500 ms until a nonzero latitude arrives.
 * One-shot boolean flags keep each permission or settings dialog from showing more than once per
 * screen instance. Back asks for confirmation before finishing the task's activities.
 */
package com.evbelix.api.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.GpsTracker;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

public class NewRegisterSitterNameActivity extends AppCompatActivity {

    Button continueButton;

    EditText sitterNameEditText;
    PreferenceManager preferenceManager;

    private Helper helper;

    boolean continueButtonIsActive = false;

    //location
    Handler handler2 = new Handler();
    Runnable runnable2;
    int delay2 = 500;
    /**
     * Last fix from GpsTracker; both stay 0 until a fix arrives, and a latitude of 0 is what keeps
     * the polling loop running.
     */
    double latitude2 = 0, longitude2 = 0;
    private GpsTracker gpsTracker;
    /**
     * One-shot flags: permissionCheck is cleared when onCreate has to request permission,
     * checkPermission123 when the app info alert is triggered, checkPermission1234 after the
     * settings alert, and control inside showAppInfoAlert.
     */
    boolean permissionCheck = true, checkPermission123 = true, checkPermission1234 = true, control = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_sitter_name_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper(this);

        sitterNameEditText          = findViewById(R.id.sitterNameEditText_NewRegisterSitterNameActivity);
        continueButton              = findViewById(R.id.continueButton_NewRegisterSitterNameActivity);


        String new_register_sitter_name_back = preferenceManager.getString("NEW_KEY_REGISTER_SITTER_NAME");
        // A previously saved name is restored and enables Continue directly, since setText runs
        // before the watcher is attached and so does not trigger it.
        if (!(new_register_sitter_name_back == null) && new_register_sitter_name_back.length() > 0){
            sitterNameEditText.setText(new_register_sitter_name_back);
            activeContinueButton(true);
        }

        sitterNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the plain space character counts as blank, so a field of tabs or line
                // breaks still enables Continue; for example "   " disables it and " a" enables
                // it.
                if (charSequence.length() > 0){
                    String word = charSequence.toString();
                    boolean flagFilledWithSpaces = true;
                    for( int j = 0 ;j < word.length();j++){
                        if(word.charAt(j)!=' '){
                            flagFilledWithSpaces = false;
                            break;
                        }
                    }
                    activeContinueButton(!flagFilledWithSpaces);
                }else{
                    activeContinueButton(false);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive){
                // Trims the ends and collapses inner whitespace runs to one space, so "  a   b "
                // is stored as "a b".
                preferenceManager.putString("NEW_KEY_REGISTER_SITTER_NAME", sitterNameEditText.getText().toString().trim().replaceAll("\\s+"," "));

                // Coordinates are saved as decimal strings; if no fix has arrived yet, both are
                // saved as "0.0".
                preferenceManager.putString("NEW_KEY_REGISTER_LONGITUDE", ""+longitude2);
                preferenceManager.putString("NEW_KEY_REGISTER_LATITUDE", ""+latitude2);

                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                    FetchData.saveLog("New user",
                            preferenceManager.getString("registerUserGoogleAccountEmail")+
                                    preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),"step3: NewRegisterSitterNameActivity/continueButton clicked", "");
                }

                Intent intent = new Intent(NewRegisterSitterNameActivity.this, NewRegisterSitterBirthdayActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_enter_sitter_name_toast, Toast.LENGTH_SHORT).show();
            }
        });


        //GPS
        try {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissionCheck = false;
                // Request code 101; getLocation2 rechecks the permission on every poll.
                ActivityCompat.requestPermissions(NewRegisterSitterNameActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,}, 101);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        //Close Keyboard
        View mainLayout = findViewById(R.id.parent_NewRegisterSitterNameActivity);
        helper.setupUI(mainLayout);
    }


    void activeContinueButton(boolean value){
        continueButtonIsActive = value;
        if (value){
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button));
            continueButton.setTextColor(getColor(R.color.white));
        }else{
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button_to_white));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }


    //for GPS
    public void getLocation2() {
        // The app info alert is offered only when permission is missing and neither flag has been
        // cleared; when onCreate already requested permission, permissionCheck is false, so this
        // branch is skipped and the else path builds a GpsTracker without permission.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkPermission123 && permissionCheck) {
            checkPermission123 = false;
            showAppInfoAlert();
        } else {
            // A new GpsTracker is built on each poll; when it cannot supply a location, its
            // settings alert is shown at most once.
            gpsTracker = new GpsTracker(NewRegisterSitterNameActivity.this);
            if (gpsTracker.canGetLocation()) {
                double latitude = gpsTracker.getLatitude();
                double longitude = gpsTracker.getLongitude();
                latitude2 = latitude;
                longitude2 = longitude;
            } else {
                if (checkPermission1234) {
                    gpsTracker.showSettingsAlert();
                    checkPermission1234 = false;
                }
            }
        }

    }

    public void showAppInfoAlert() {
        if (control) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.gps_setting);
            builder.setMessage(R.string.permission_is_denied_do_you_want_to_go_to_info_menu);
            builder.setPositiveButton("App Info", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The "package:" URI opens this app's system details page, where the user can
                    // grant the location permission by hand.
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
            // Set after showing, so later calls do nothing for the life of this activity.
            control = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Poll for a location fix until a latitude is obtained
        handler2.postDelayed(runnable2 = new Runnable() {
            public void run() {
                // The next run is scheduled before the check, so the removeCallbacks below is what
                // cancels it once a latitude is known.
                handler2.postDelayed(runnable2, delay2);
                getLocation2();
                if (latitude2 != 0){
                    handler2.removeCallbacks(runnable2);
                }
            }
        }, delay2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; onResume starts a fresh Runnable.
        handler2.removeCallbacks(runnable2);
    }

    long back_pressed;
    @Override
    public void onBackPressed() {
        // Back does not return to an earlier screen: confirming calls finishAffinity, which
        // finishes this activity and those below it in the task that share its affinity, while
        // declining or cancelling keeps the user here.
        new android.app.AlertDialog.Builder(this)
                .setMessage(R.string.are_you_sure_you_want_to_exit)
                .setPositiveButton(R.string.yes, (dialog, which) -> finishAffinity())
                .setNegativeButton(R.string.no, (dialog, which) -> { })
                .setCancelable(true)
                .show();
    }

}
