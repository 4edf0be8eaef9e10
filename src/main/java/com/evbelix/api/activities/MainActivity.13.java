package com.evbelix.api.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.fragments.bottomSheetFragment;
import com.evbelix.api.fragments.cardsFragment;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.newBottomSheetFragment;
import com.evbelix.api.models.GetCountryAreaCodesByShortModel;
import com.evbelix.api.network.ApiClient;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.responses.GetCountryAreaCodesByShortResponse;
import com.evbelix.api.utilities.Constants;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen that swaps fragments in three frames, slides bottom sheets, and tracks location. It
 * also watches the user's Firestore document for chat changes.
 */
public class MainActivity extends BaseActivity {
    double latitude2 = 0;
    private FirebaseFirestore database;
    private Boolean isReceiverAvailable = false;
    private DocumentReference documentReference;
    private PreferenceManager preferenceManager;
    private String cameFrom;
    private String user_guide1;
    private String token1;
    private String latitude;
    private String longitude;
    private FetchData fetchData;
    private FrameLayout frameLayout;
    private LinearLayout bottomSheet;
    private boolean checkBottomSheet = false;
    String Country;
    FrameLayout frameLayout2;
    /**
     * Starts at 1. A value of 3 is what enables the chat refresh in listenAvailabilityOfReceiver.
     */
    private int whichFragment = 1;
    private Handler handler;
    Handler handler2 = new Handler();
    /**
     * Poll period used both for the first delay and for each repeat of runnable2.
     */
    int delay2 = 500; //milliseconds
    Runnable runnable2;
    boolean checkGpsOK = true;
    private LinearLayout bottomNavigationBar;

    //Helper
    Helper helper;
    /**
     * Used by getCountryAreaCodesByShort. sendNotifications builds its own service instead of
     * using this field.
     */
    private ApiService apiService;

    // Refreshes matches and likes when the current user's document flags a chat update.
    private void listenAvailabilityOfReceiver() {
        try {
            database.collection("users").document(
                    preferenceManager.getString("currentUserUid")
            ).addSnapshotListener(MainActivity.this, (value, error) -> {
                // On an error this snapshot is skipped, but the listener stays registered. Because
                // it is registered with the activity, Firestore detaches it when the activity
                // stops.
                if (error != null) {
                    return;
                }
                if (value != null) {
                    if (value.get("isChatUpdate") != null) {
                        // The flag is compared through toString(), so both a boolean true and the
                        // string "true" count as set. If the field is missing, the previous value
                        // of isReceiverAvailable is kept.
                        isReceiverAvailable = Objects.requireNonNull(value.get("isChatUpdate")).toString().equals("true");
                    }
                }

                if (isReceiverAvailable) {

                    String currentActivePetGuide = preferenceManager.getString("currentActivePetGuide");
                    userMatches5WithoutUserInfo(currentActivePetGuide);
                    userLikes(currentActivePetGuide);


                    // The chat fragment is refreshed only when whichFragment is 3 and its instance
                    // is both visible and resumed. It is never touched while hidden or between
                    // lifecycle states.
                    if (whichFragment == 3 && chatFragment.getInstance() != null) {
                        if (chatFragment.getInstance().isVisible() && chatFragment.getInstance().isResumed()
                        ) {
                            chatFragment.getInstance().updateChatAndMatches();
                        }
                    }

                    FirebaseFirestore db = FirebaseFirestore.getInstance();
                    try {
                        documentReference = db.collection("users").document(
                                preferenceManager.getString("currentUserUid")
                        );
                    } catch (Exception e) {
                    }

                    // This write fires the snapshot listener again. That snapshot reads "false",
                    // so isReceiverAvailable turns off and the refresh does not repeat.
                    documentReference.update("isChatUpdate", "false");

                }
            });
        } catch (Exception e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The listener uses the stored uid as the document id, so it is attached only after a uid
        // is saved.
        if (preferenceManager.getString("currentUserUid") != null) {
            listenAvailabilityOfReceiver();

        }


        // Location polling runs only for the listed entry screens. Any other cameFrom value, or
        // null, skips it.
        if (cameFrom != null) {
            if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("GoogleLoginActivity")
                    || cameFrom.equals("RegisterMainActivity")
            ) {

                // Polls for a location until a latitude is available.
                handler2.postDelayed(runnable2 = new Runnable() {
                    public void run() {
                        // The runnable re-posts itself before doing any work, so a poll runs every
                        // delay2 (500 ms). Once latitude2 is nonzero, removeCallbacks cancels the
                        // repeat that was just posted. The loop then stops, and the getLocation2
                        // call already made in this run still completes.
                        handler2.postDelayed(runnable2, delay2);
                        getLocation2();
                        // A latitude2 of exactly 0 counts as "no fix yet". A reading on the
                        // equator therefore keeps the poll running until onPause removes it.
                        if (latitude2 != 0) {
                            handler2.removeCallbacks(runnable2);
                        }
                    }
                }, delay2);

            }
        }
    }

    private void sendNotifications(String messageBody) {
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        Call<String> call = apiService.sendMessage(
                Constants.getRemoteMsgHeaders(),
                messageBody
        );

        // Retrofit delivers these callbacks on the Android main thread, so showing toasts directly
        // from them is allowed.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin sendNotifications received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin sendNotifications received response", "" + String.valueOf(response.body()));
                }

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            JSONObject responseJson = new JSONObject(response.body());
                            JSONArray results = responseJson.getJSONArray("results");
                            // Only a "failure" count of exactly 1 shows the first result's error
                            // and returns early. Any other count falls through to the success
                            // toast.
                            if (responseJson.getInt("failure") == 1) {
                                JSONObject error = (JSONObject) results.get(0);
                                showToast(error.getString("error"));
                                return;
                            }

                        }
                    } catch (JSONException ae) {
                        ae.printStackTrace();
                    }
                    showToast("Notifications sent successfully");


                } else {
                    showToast("Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Hiding is immediate and ignores duration. Showing waits duration ms, for example 300 ms from
     * showNewBottomSheet.
     */
    public void hideBottomNavigationBar(boolean hide, int duration) {
        if (hide) {
            bottomNavigationBar.setVisibility(View.INVISIBLE);
        } else {
            new Handler().postDelayed(() -> bottomNavigationBar.setVisibility(View.VISIBLE), duration);
        }
    }

    /**
     * Showing cancels any pending runnable posted by an earlier close, so that callback cannot
     * fire over the newly opened sheet. Hiding posts runnable to run after the slide-out duration.
     */
    public void showBottomSheet(boolean show, int duration, long toY) {
        if (show) {
            goToLeftFrgmnt(new bottomSheetFragment());
            frameLayout2.setVisibility(View.VISIBLE);
            handler.removeCallbacks(runnable);
            frameLayout2.animate().translationY(toY).setDuration(duration);
        } else {
            frameLayout2.animate().translationY(toY).setDuration(duration);
            handler.postDelayed(runnable, duration);
        }
    }


    /**
     * Same cancel-on-show and post-on-hide pattern as showBottomSheet, using runnable3. The bar
     * comes back after 300 ms, once the cards fragment transition has started.
     */
    public void showNewBottomSheet(boolean show, int duration, long toX) {
        if (show) {
            hideBottomNavigationBar(true, 0);
            goToDownFragment(new newBottomSheetFragment());
            handler.removeCallbacks(runnable3);
        } else {
            hideBottomNavigationBar(false, 300);
            goToUpFragment(new cardsFragment());
            handler.postDelayed(runnable3, duration);
        }
    }

    /**
     * checkBottomSheet true means the sheet is currently raised. Each call flips it, so
     * consecutive calls alternate between up and down.
     */
    public void showInfo() {
        if (checkBottomSheet) {
            bottomSheet.animate().translationY(0).setDuration(300);
            frameLayout.animate().translationY(0).setDuration(300);

        } else {
            // Both views move by the same -900 px over 300 ms, so they stay aligned while the
            // sheet is raised.
            bottomSheet.animate().translationY(-900).setDuration(300);
            frameLayout.animate().translationY(-900).setDuration(300);
        }
        checkBottomSheet = !checkBottomSheet;

    }


    /**
     * Constant used in the location settings dialog.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0x1;

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Provides access to the Location Settings API.
     */
    private SettingsClient mSettingsClient;

    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    private LocationRequest mLocationRequest;

    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Callback for Location events.
     */
    private LocationCallback mLocationCallback;

    /**
     * Represents a geographical location.
     */
    private Location mCurrentLocation;

    /**
     * Tracks the status of the location updates request. Value changes when the user presses the
     * Start Updates and Stop Updates buttons.
     */
    private Boolean mRequestingLocationUpdates;

    double alt = 0;
    double lon = 0;

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // High accuracy favours GPS and needs ACCESS_FINE_LOCATION, which is the only permission
        // checkPermissions tests.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    // On RESULT_OK nothing is restarted here. The flag stays as it was and no
                    // location request is reissued from this path.
                    case Activity.RESULT_OK:
                        System.out.println("111111111111111111111 User agreed to make required location settings changes.");
                        break;
                    // Clearing the flag lets startUpdatesButtonHandler begin a fresh request
                    // later.
                    case Activity.RESULT_CANCELED:
                        System.out.println("2222222222222222222222222 User chose not to make required location settings changes.");
                        mRequestingLocationUpdates = false;
                        updateUI();
                        break;
                }
                break;
        }
    }

    /**
     * Handles the Start Updates button and requests start of location updates. Does nothing if
     * updates have already been requested.
     */

    public void startUpdatesButtonHandler(View view) {
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            startLocationUpdates();
        }
    }

    /**
     * Handles the Stop Updates button, and requests removal of location updates.
     */

    public void stopUpdatesButtonHandler(View view) {
        stopLocationUpdates();
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    private void startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        System.out.println("33333333333333333 All location settings are satisfied.");

                        //    noinspection MissingPermission
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());

                        updateUI();
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // This cast assumes every failure from checkLocationSettings is an
                        // ApiException.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            // The resolution dialog's answer comes back through onActivityResult
                            // with REQUEST_CHECK_SETTINGS. There, a cancel turns the request flag
                            // off again.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                System.out.println("444444444444444444444 Location settings are not satisfied. Attempting to upgrade location settings ");
                                // Location settings are not satisfied. But could be fixed by showing the user
                                // a dialog.
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the
                                    // result in onActivityResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    System.out.println("555555555555555555555 PendingIntent unable to execute request.");
                                }
                                break;
                            // This status cannot be resolved from within the app. Resetting the
                            // flag lets the start handler try again later.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                String errorMessage = "6666666666666666666 Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings.";


                                System.out.println(errorMessage);
                                Toast.makeText(MainActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                                mRequestingLocationUpdates = false;
                        }

                        // Runs for every failure status, including codes not listed above.
                        updateUI();
                    }
                });
    }


    /**
     * Updates all UI fields.
     */
    private void updateUI() {
        updateLocationUI();
    }

    private Boolean usersForSwipeIsCalled = false;

    /**
     * Stores the current location and reports it to the server.
     */
    private void updateLocationUI() {
        // With no location yet, nothing is stored in preferences and nothing is sent.
        if (mCurrentLocation != null) {
            alt = mCurrentLocation.getLatitude();
            lon = mCurrentLocation.getLongitude();

            latitude = mCurrentLocation.getLatitude() + "";
            longitude = mCurrentLocation.getLongitude() + "";

            // Country receives a two-letter country code, or "" when geocoding finds nothing or
            // throws.
            Country = getAddress(alt, lon);
            preferenceManager.putString("KEY_LATEST_LONGITUDE", longitude);
            preferenceManager.putString("KEY_LATEST_LATITUDE", latitude);

            // Entry-flow screens report location only through UpdateLocationResponseLaunchScreen.
            // Every other entry always sends UpdateLocationResponse. In both branches,
            // usersForSwipeIsCalled gates only the second call.
            if (cameFrom != null && (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity")
                    || cameFrom.equals("RegisterMainActivity"))
            ) {
                if (!usersForSwipeIsCalled)
                    UpdateLocationResponseLaunchScreen(user_guide1, latitude, longitude);

            } else {
                fetchData.UpdateLocationResponse(user_guide1, latitude, longitude);
                if (!usersForSwipeIsCalled)
                    usersForSwipe(user_guide1, token1);
            }
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {
        // Removal is skipped unless updates were requested, so calling this repeatedly from
        // onPause is harmless.
        if (!mRequestingLocationUpdates) {
            System.out.println("7777777777777777777777 stopLocationUpdates: updates never requested, no-op.");
            return;
        }

        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The flag is cleared only when removal completes. Until then,
                        // startUpdatesButtonHandler still sees true and ignores a new start
                        // request.
                        mRequestingLocationUpdates = false;
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the poll posted in onResume. Without this, getLocation2 would keep running every
        // 500 ms while the activity is paused.
        handler2.removeCallbacks(runnable2);
        // stop location updates

        if (cameFrom != null) {
            if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity")
                    || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("GoogleLoginActivity")
                    || cameFrom.equals("RegisterMainActivity")
            ) {
                stopLocationUpdates();
                // Only the stored "cameFrom" preference is cleared here. The cameFrom field keeps
                // its value, so a later onResume of this same instance still matches the
                // entry-flow check and restarts polling.
                preferenceManager.putString("cameFrom", null);


            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(
                findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId),
                        listener)
                .show();
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions() {
        // Only fine location is checked. A coarse-only grant returns false.
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;

    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            System.out.println("8888888888888 Displaying permission rationale to provide additional context.");

            showSnackbar(12, android.R.string.ok,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            checkGpsOK = false;
                            // checkGpsOK is set to false only when the user accepts the rationale.
                            // The direct request in the else branch leaves it unchanged.
                            ActivityCompat.requestPermissions(MainActivity.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);

                        }
                    });
        } else {
            System.out.println("99999999999999999 Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("aaaaaaaaaaaaaa onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An interrupted request returns an empty array. That case neither starts updates nor
            // shows the settings snackbar.
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                System.out.println("bbbbbbbbbbbbbbbbbb User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                if (mRequestingLocationUpdates) {
                    System.out.println("cccccccccccccccccccc Permission granted, updates requested, starting location updates");
                    startLocationUpdates();
                }
            } else {
                // Permission denied: offer a shortcut to the app settings screen.
                showSnackbar(1, 1,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The settings page opens for the package named in this string.
                                Uri uri = Uri.fromParts("package",
                                        "com.evbelix.api", null);
                                intent.setData(uri);
                                // NEW_TASK opens the system settings screen in its own task,
                                // separate from this activity's back stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }


    /**
     * Each replace is added to the back stack, so Back pops sheets one transaction at a time.
     */
    private void goToLeftFrgmnt(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout2, fragment)

                .addToBackStack(null)

                .commit();
    }


    private void goToUpNewBottomSheetFragment(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exit1, R.anim.enter1)
                .replace(R.id.frameLayout3, fragment)
                .addToBackStack(null)

                .commit();
    }

    private void goToDownNewBottomSheetFragment(Fragment fragment) {
        getFragmentManager().beginTransaction();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exite2, R.anim.enter2)
                .replace(R.id.frameLayout3, fragment)
                .addToBackStack(null)

                .commit();
    }

    /**
     * The enter and exit animations here are the reverse of goToUpFragment, so opening and closing
     * slide in opposite directions.
     */
    private void goToDownFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exit1, R.anim.enter1)
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)

                .commit();
    }

    private void goToUpFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.exite2, R.anim.enter2)
                .replace(R.id.frameLayout, fragment)
                .addToBackStack(null)

                .commit();
    }


    /**
     * Returns 0 when no drawable has that name, because getIdentifier returns 0 for unknown names,
     * and also on any exception. Callers must treat 0 as "no resource".
     */
    public  int getDrawable2(String name) {
        try {
            Context cclass = MyApplication.getContext();
            cclass.getResources().getIdentifier(name, "drawable", MyApplication.getContext().getPackageName());
            return cclass.getResources().getIdentifier(name, "drawable", getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns only the country code of the first geocoder match, not a full address. Returns ""
     * when there is no match or when the lookup throws. Geocoder can throw IOException when its
     * backend is unreachable, and that case shows the toast.
     */
    public String getAddress(double lat, double lng) {
        String fullAddress = "";
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> list = geocoder.getFromLocation(lat, lng, 1);

            if (!list.isEmpty() && list.size() > 0) {
                TimeZone tz = TimeZone.getDefault();
                Date now = new Date();
                TimeZone tz_ = TimeZone.getDefault();
                fullAddress = list.get(0).getCountryCode();
                return fullAddress;
            }
        } catch (Exception e) {
            Toast.makeText(this, "No Location Name Found", Toast.LENGTH_LONG).show();
        }
        return "";
    }


    /**
     * Sends the short country name to the server. The first match decides the stored country guid
     * and the distance unit, and a successful response then triggers the reference-data fetches.
     */
    public void getCountryAreaCodesByShort(String shortCountryName) {

        GetCountryAreaCodesByShortResponse getCountryAreaCodesByShortResponse = new GetCountryAreaCodesByShortResponse(shortCountryName);
        Log.i("robin getCountryAreaCodesByShort sent body ", "" + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse));

        Log.i("robin getCountryAreaCodesByShort isCalled ", "");
        Call<List<GetCountryAreaCodesByShortModel>> call = apiService.getCountryAreaCodesByShort(getCountryAreaCodesByShortResponse);
        call.enqueue(new Callback<List<GetCountryAreaCodesByShortModel>>() {
            @Override
            public void onResponse(Call<List<GetCountryAreaCodesByShortModel>> call, Response<List<GetCountryAreaCodesByShortModel>> response) {

                if (helper.isJSONValid(response.toString())) {
                    Log.i("robin getCountryAreaCodesByShort received response", "" + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("robin getCountryAreaCodesByShort received response", "" + String.valueOf(response.body()));
                }

                if (response.isSuccessful()) {


                    if (response.body() != null) {

                        // Only the first element of the response is used; any extra entries are
                        // ignored.
                        if (response.body().size() > 0) {
                            preferenceManager.putString("KEY_COUNTRY_GUID", response.body().get(0).getCountry_guid());
                            //These sortnames use mile as distance measurements
                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us")) {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", true);
                            } else {
                                preferenceManager.putBoolean("DISTANCE_IN_MILE", false);
                            }


                            if (response.body().get(0).getSortname().equals("uk") || response.body().get(0).getSortname().equals("us") || response.body().get(0).getSortname().equals("tr")) {
                            } else
                                if (response.body().get(0).getSortname().equals("ua")) {
                                } else {
                                }

                        } else
                            preferenceManager.putString("KEY_COUNTRY_GUID", "6CB5CEBC-A8AE-467D-8A85-14415E829D2C");

                        // Reference data is loaded only after a successful response with a
                        // non-null body, including the empty-list case. Error responses and
                        // failures skip every fetch below.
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

                    }

                } else {
                    Log.i("robin MainActivity/getCountryAreaCodesByShort: Server returned an error:", "" + "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nreceived response: " + response);
                    // Remote logging happens only when the stored instruction flag is exactly 1.
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(getCountryAreaCodesByShortResponse) + "\nresponse: " + response,
                                "MainActivity/getCountryAreaCodesByShort/onResponse");
                    }
                }

            }

            @Override
            public void onFailure(Call<List<GetCountryAreaCodesByShortModel>> call, Throwable t) {
                Log.i("robin MainActivity/getCountryAreaCodesByShort/onFailure: ", "Error: " + t);
                // Retrofit reports network problems as IOException, and these are only logged
                // locally. Any other throwable is also sent to saveLog, but only when
                // KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"),
                                "Error: " + t,
                                "MainActivity/getCountryAreaCodesByShort/onFailure");
                    }
                }
            }
        });
    }

}
