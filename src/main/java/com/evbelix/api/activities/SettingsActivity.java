/*
 * Backs the settings screen: it wires buttons for logging out, deleting the account, hiding the
 * profile and opening web pages, and sends the matching requests through the Retrofit ApiService.
 * Each request follows the same path: build a request body, log it, enqueue the call, and on
 * success update the locally stored preferences and Firestore before moving to another screen. On
 * a server error or a non-network failure, the details go to FetchData.saveLog, but only when the
 * stored KEY_INSTRUCTIONS_SAVE_LOG value is 1. The PreferenceManager is the shared state between
 * screens: it is read for the user's ids and written for the hide flag and for the cameFrom marker
 * that the next screen reads.
 */
package com.evbelix.api.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.responses.DeleteAccountResponse;
import com.evbelix.api.responses.HideProfileSwitchResponse;
import com.evbelix.api.responses.UpdateLocationResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    ImageView backArrow;

    Button sentFeedback;
    Button aboutUs;
    Button contactUs;
    Button privacyPolicy;
    Button termOfServices;
    Switch hideProfileSettings;
    Button deleteAccountSettings;
    Button logOutSetting;

    private PreferenceManager preferenceManager;
    /**
     * Set to true when the hide dialog's Yes is pressed; nothing in this class reads it back.
     */
    boolean check=true;
    private ApiService apiService;
    private Helper helper;
    /**
     * Becomes true as soon as a hide or show request is sent, whatever its outcome, and decides
     * which cameFrom branch onBackPressed takes.
     */
    boolean checkHideOrAppearAccount = false;

    /**
     * Empty unless something assigns it; openLink forwards it as the "paket" extra.
     */
    String link="";

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        //changing to light mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The preference manager has to exist before the switch state is restored below, and
        // before any listener that reads userGuide can fire.
        preferenceManager = new PreferenceManager(getApplicationContext());

        // A single ApiService instance serves all three requests made from this screen.
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        helper = new Helper();
        logOutSetting = findViewById(R.id.logOutSetting);
        sentFeedback = findViewById(R.id.settings_sentFeedback);
        aboutUs = findViewById(R.id.settings_aboutUs);
        contactUs = findViewById(R.id.settings_contactUs);
        privacyPolicy = findViewById(R.id.settings_privacyPolicy);
        termOfServices = findViewById(R.id.settings_termOfServices);
        backArrow = findViewById(R.id.backArrow);
        deleteAccountSettings = findViewById(R.id.deleteAccountSettings);
        hideProfileSettings = findViewById(R.id.hideProfile);

        TextView versionTextview = findViewById(R.id.versionTextView);
        versionTextview.setText("Version 10.01.42");

        // The switch is set from the stored flag before its listener is attached, so restoring the
        // saved state does not send a request or open the confirmation dialog.
        if(preferenceManager.getBoolean("isProfileHide") == true){
            hideProfileSettings.setChecked(true);
        }else{
            hideProfileSettings.setChecked(false);

        }

        hideProfileSettings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   // Turning the switch on only opens a confirmation dialog, and the request is
                   // sent after Yes. Turning it off sends the "no" request straight away, with no
                   // dialog.
                   if(hideProfileSettings.isChecked()){
                       hideProfile("Are you sure to hide your profile?",true);
                   }else{
                       hideProfileFun(preferenceManager.getString("userGuide"),"no");
                   }
               }
           }
        );

        // The log-out click only shows a confirmation dialog; the session is cleared later, in the
        // success callback of updateLocationAndFcmToken.
        logOutSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
            }
        });
        sentFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The feedback, about and contact buttons all open the same site root in an
                // external browser via ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/"));
                startActivity(intent);
            }
        });
        aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/"));
                startActivity(intent);
            }
        });
        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/"));
                startActivity(intent);
            }
        });
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/privacy.html"));
                startActivity(intent);
            }
        });
        termOfServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/terms.html"));
                startActivity(intent);
            }
        });
        // The back arrow goes through the overridden onBackPressed, so it gets the same cameFrom
        // marker and MainActivity start as the system back key.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        deleteAccountSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAccount();
            }
        });
    }

    
    /**
     * Asks for confirmation; Yes starts the location update request, and the local data is wiped
     * only if that request succeeds, so a failed request leaves the user logged in.
     */
    void logOut() {
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.sure_to_log_out)
                
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    System.out.println("error in " + preferenceManager.getString("uid"));
                    updateLocationAndFcmToken();
                })
                
                .setNegativeButton(R.string.no, (dialog, id) -> {

                })
                
                .setIcon(R.drawable.ic_baseline_warning_24)
                
                .setCancelable(true)
                .show();
    }
    
    /**
     * Confirmation step only; the overloaded deleteAccount(String) does the network work, using
     * the stored userGuide as the account id.
     */
    void deleteAccount() {
        
        new AlertDialog.Builder(this)
                .setTitle("Warning")
                .setMessage(R.string.sure_to_delete_account)
                
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    deleteAccount(preferenceManager.getString("userGuide"));
                })
                
                .setNegativeButton(R.string.no, (dialog, id) -> {

                })
                
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true)
                .show();
    }

    /**
     * Confirms hiding the profile. The dialog text comes from a string resource, not from the
     * alert argument.
     */
    void hideProfile(String alert,boolean check){
        new AlertDialog.Builder(this)
                .setMessage(R.string.sure_to_hide_profile)
                .setPositiveButton(R.string.yes, (dialog, id) -> {
                    this.check = true;
                    // This is the check parameter, which shadows the field just assigned. The
                    // caller passes true, so Yes sends the "yes" request.
                    if(check){
                        hideProfileFun(preferenceManager.getString("userGuide"),"yes");
                    }
                })
                .setNegativeButton(R.string.no, (dialog, id) -> {
                    // With check true, this turns the switch back off. That change fires the
                    // switch listener again, which takes the unchecked branch and sends a "no"
                    // request.
                    hideProfileSettings.setChecked(!check);
                })
                .setIcon(R.drawable.ic_baseline_warning_24)
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                    hideProfileSettings.setChecked(!check);
                })
                .show();

    }
    /**
     * Sends the hide (hideProfile "yes") or show ("no") request for the given user id. The stored
     * isProfileHide flag changes only on a successful HTTP status, so the next onCreate restores
     * the switch from the last state the server accepted.
     */
    void hideProfileFun(String UserGuide, String hideProfile){
        // Set before the call is enqueued, so onBackPressed treats the visibility as touched even
        // if the request later fails.
        checkHideOrAppearAccount = true;

        HideProfileSwitchResponse hideProfileSwitchResponse = new HideProfileSwitchResponse(UserGuide, hideProfile);
        Log.i("mika hideProfileFun sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(hideProfileSwitchResponse));
        Log.i("mika hideProfileSwitch isCalled ", "");
        apiService.hideProfileSwitch(hideProfileSwitchResponse).enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // isJSONValid decides only how the body is logged: pretty-printed through Gson, or
                // as plain text. It has no effect on the success check that follows.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("mika hideProfileSwitch received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("mika hideProfileSwitch received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    // Any value other than "yes" or "no" leaves the stored flag unchanged.
                    if(hideProfile.equals("yes")){
                        preferenceManager.putBoolean("isProfileHide",true);
                    }else if(hideProfile.equals("no")){
                        preferenceManager.putBoolean("isProfileHide",false);
                    }

                } else {
                    Log.i("mika SettingsActivity/hideProfileSwitch: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(hideProfileSwitchResponse) + "\nreceived response: " + response);
                    // Server errors reach the remote log only when the stored instruction value is
                    // exactly 1; any other value, including an unset key, logs locally only.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(hideProfileSwitchResponse) + "\nresponse: " + response, "SettingsActivity/hideProfileSwitch/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("mika SettingsActivity/hideProfileSwitch/onFailure: ", "Error: " + t);
                // IOExceptions, usually network problems such as no connection or a timeout, stay
                // in logcat only. Other throwables, such as body conversion errors, may be saved
                // remotely under the same flag rule.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "SettingsActivity/hideProfileSwitch/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Deletes the account whose id is userGuide on the server. On success it marks the Firestore
     * user offline, wipes the preferences and opens the login screen.
     */
    void deleteAccount(String userGuide) {
        DeleteAccountResponse deleteAccountResponse = new DeleteAccountResponse(userGuide);
        Log.i("mika userInfo sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse));
        Log.i("mika deleteAccount isCalled ", "");
        apiService.deleteAccount(deleteAccountResponse).enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("mika deleteAccount received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("mika deleteAccount received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    DocumentReference documentReference = null;
                    FirebaseFirestore database = FirebaseFirestore.getInstance();

                    // currentUserUid is read again on each check. The document lookup and the
                    // update happen only when it is non-null, so a missing uid skips the Firestore
                    // write but still completes the logout.
                    if (preferenceManager.getString("currentUserUid") != null) {
                        documentReference = database.collection("users").document(
                                preferenceManager.getString("currentUserUid"));
                    }

                    if (preferenceManager.getString("currentUserUid") != null && documentReference != null) {
                        // The update is fire-and-forget; its result is not awaited before the
                        // preferences are cleared and the login screen starts.
                        documentReference.update("isOnline", "0");
                    }

                    Intent intent = new Intent(SettingsActivity.this, NewLoginActivity.class);

                    // The clear must come before the cameFrom write, otherwise the marker telling
                    // the login screen where the user came from would be wiped too.
                    preferenceManager.clear();
                    preferenceManager.putString("cameFrom", "SettingsActivity");

                    startActivity(intent);
                } else {
                    Log.i("mika SettingsActivity/deleteAccount: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(deleteAccountResponse) + "\nresponse: " + response, "SettingsActivity/deleteAccount/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("mika SettingsActivity/deleteAccount/onFailure: ", "Error: " + t);
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "SettingsActivity/deleteAccount/onFailure");
                    }
                }
            }
        });
    }



    /**
     * Sends the user's last known location and device details to the server as part of logging
     * out. The session is torn down only after the server accepts the call.
     */
    void updateLocationAndFcmToken() {
        String updatedLatitude, updatedLongitude;
        // Custom filter coordinates are used only when filterDefault is stored and false and
        // filterDistance is set. For example, filterDefault=false with filterDistance "10" sends
        // filterLatitude/filterLongitude; filterDefault=true or unset, or an unset filterDistance,
        // sends KEY_LATEST_LATITUDE/KEY_LATEST_LONGITUDE instead.
        if (preferenceManager.getBoolean("filterDefault") != null &&
                !preferenceManager.getBoolean("filterDefault") &&
                preferenceManager.getString("filterDistance") != null) {
            updatedLatitude = preferenceManager.getString("filterLatitude");
            updatedLongitude = preferenceManager.getString("filterLongitude");
        } else {
            updatedLatitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
            updatedLongitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
        }
        // The empty fourth argument is sent as an empty string, together with the OS version, app
        // version name, device brand and model taken from Helper.
        UpdateLocationResponse updateLocationResponse = new UpdateLocationResponse(preferenceManager.getString("userGuide"), updatedLatitude, updatedLongitude, "", Helper.getOperatingSystemVersion(), Helper.getVersionName(), Helper.getDeviceBrand(), Helper.getDeviceModel());
        Log.i("mika UpdateLocationResponse sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse));
        Log.i("mika updateLocationAndFcmToken isCalled ", "");
        apiService.updateLocationAndFcmToken(updateLocationResponse).enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("mika updateLocationAndFcmToken received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("mika updateLocationAndFcmToken received response", "" + String.valueOf(response.body()));
                }
                if (response.isSuccessful()) {
                    DocumentReference documentReference = null;
                    FirebaseFirestore database = FirebaseFirestore.getInstance();

                    if (preferenceManager.getString("currentUserUid") != null) {
                        documentReference = database.collection("users").document(
                                preferenceManager.getString("currentUserUid")
                        );
                    }

                    // Marks the Firestore user document offline before the local uid is erased by
                    // clear below, because after that the document can no longer be found.
                    if (preferenceManager.getString("currentUserUid") != null && documentReference != null) {
                        documentReference.update("isOnline", "0");
                    }

                    // Nulling token and userGuide before clear() means these two keys are emptied
                    // even if clear() were changed to keep some entries.
                    preferenceManager.putString("token", null);
                    preferenceManager.putString("userGuide", null);
                    preferenceManager.clear();
                    Toast.makeText(SettingsActivity.this, R.string.logging_out_toast, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(SettingsActivity.this, NewLoginActivity.class);
                    // Unlike deleteAccount, no cameFrom marker is written here, so the login
                    // screen sees an empty preference store.
                    startActivity(intent);
                } else {
                    Log.i("mika SettingsActivity/updateLocationAndFcmToken: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(updateLocationResponse) + "\nresponse: " + response, "SettingsActivity/updateLocationAndFcmToken/onResponse");
                    }
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("mika SettingsActivity/updateLocationAndFcmToken/onFailure: ", "Error: " + t);
                // Same rule as the other callbacks: network IOExceptions are never saved remotely,
                // other errors are saved only when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "SettingsActivity/updateLocationAndFcmToken/onFailure");
                    }
                }
            }
        });
    }

    /**
     * Opens PaymentActivity with the current link value, empty by default, under the "paket"
     * extra.
     */
    void openLink(){
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("paket",link);
        startActivity(intent);
    }


    /**
     * super.onBackPressed() finishes this screen first, and MainActivity is then started fresh.
     * The cameFrom marker is written before startActivity so MainActivity can read it when it
     * starts.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        if(checkHideOrAppearAccount ){
            preferenceManager.putString("cameFrom", "cameAfterHideOrAppearAccount");
            preferenceManager.putString("cameFrom", "LaunchScreenActivity");
        }else{
            preferenceManager.putString("cameFrom", "SettingsActivityCancel");
            preferenceManager.putString("cameFrom", "LaunchScreenActivity");
        }

        startActivity(intent);
    }
}
