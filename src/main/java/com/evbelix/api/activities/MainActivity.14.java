package com.evbelix.api.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.SimpleDateFormat;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.gson.GsonBuilder;
import com.evbelix.api.R;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.GpsTracker;
import com.evbelix.api.responses.UpdateLocationResponse;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.Localization;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.IOException;
import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    Helper helper;
    String currentLanguage;
    private PreferenceManager preferenceManager;
    /**
     * These stay 0 until a fix is read from GpsTracker.
     */
    double latitude2 = 0, longitude2 = 0;
    private GpsTracker gpsTracker;


    private Boolean usersForSwipeIsCalled;

    boolean checkUserMatchesAndFetchDataCall = true;

    private void createLocationCallback() {
    }

    private void updateValuesFromBundle(Bundle savedInstanceState) {
    }


    double alt = 0, lon = 0;

    /**
     * When no provider is available, latitude2 and longitude2 keep their previous values, which
     * start at 0. Unlike getLocation2, this shows the settings alert on every call.
     */
    public void getLocation() {
        gpsTracker = new GpsTracker(MainActivity.this);
        if (gpsTracker.canGetLocation()) {
            latitude2 = gpsTracker.getLatitude();
            longitude2 = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    boolean checkPermission123 = true;
    boolean checkPermission1234 = true;

    /**
     * Runs the permission branch only once per activity: after checkPermission123 is cleared, a
     * still-denied permission falls through to GpsTracker. Every path that gets no fix still calls
     * userMatchesAndFetchDataCall, so the data load does not wait for a location.
     */
    public void getLocation2() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                != PackageManager.PERMISSION_GRANTED && checkPermission123) {
            checkPermission123 = false;
            showAppInfoAlert();
            userMatchesAndFetchDataCall();
        } else {
            GpsTracker tracker = new GpsTracker(MainActivity.this);
            if (tracker.canGetLocation()) {
                latitude2 = tracker.getLatitude();
                longitude2 = tracker.getLongitude();
                updateLocationUI2();
            } else {
                userMatchesAndFetchDataCall();
                // The settings alert is shown at most once per activity, but
                // userMatchesAndFetchDataCall runs on every call that gets no fix.
                if (checkPermission1234) {
                    tracker.showSettingsAlert();
                    checkPermission1234 = false;
                }
            }
        }
    }


    boolean control = true;

    public void showAppInfoAlert() {
        // The control flag limits this dialog to one showing per activity instance.
        if (control) {
            // setup the alert builder
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.gps_setting);

            builder.setMessage(R.string.permission_is_denied_do_you_want_to_go_to_info_menu);

            // add a button
            builder.setPositiveButton("App Info", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //open App Info
                    Intent intent = new Intent(
                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The "package:" URI points the details screen at this app, where the location
                    // permission can be granted by hand.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            //finally, show the alert
            builder.show();
            control = false;
            // builder.show() does not block, so the data load starts while the dialog is still
            // open, whichever button is pressed.
            userMatchesAndFetchDataCall();

        }
    }

    public void showUserHasNoPetAlert(String message) {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("You don't have a pet!");


        builder.setMessage(message);

        // add a button
        builder.setPositiveButton("Add pet", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent1 = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);
                preferenceManager.putBoolean("addNewPet", true);
                preferenceManager.putString("KEY_CAME_FROM2", "jordanBlake");
                String[] S = null;
                preferenceManager.putStringArray("selectedHashtagTitlesArray", S);
                preferenceManager.putStringArray("selectedHashtagGuidesArray", S);
                preferenceManager.putStringArray("selectedHashtagIconsArray", S);

                preferenceManager.putString("currentPetName", null);
                preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", 0);
                preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", 0);
                preferenceManager.putString("currentPetAbout", null);
                preferenceManager.putString("currentPetGender", null);
                preferenceManager.putString("currentPetBirthday", null);
                preferenceManager.putString("currentPetHashtagGuides", null);
                preferenceManager.putString("currentPetType", null);
                preferenceManager.putString("currentPetBreed", null);
                preferenceManager.putString("currentPetBreeGuid", null);
                preferenceManager.putString("currentPetProfileImage", null);
                preferenceManager.putString("currentPetFirstImage", null);
                preferenceManager.putString("currentPetSecondImage", null);
                preferenceManager.putString("currentPetThirdImage", null);
                startActivity(intent1);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        //finally, show the alert
        builder.show();
    }

    public void showUpdateVersionPopUp() {
        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New version available");

        builder.setMessage("Please update application for better usage.");
        // add a button
        builder.setPositiveButton("Update now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String appName = getPackageName();//your application package name
                try {
                    // The market: scheme opens the store app. When no activity handles it, the
                    // store's web page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                }

            }
        });
        // A value of 1 forces the update: there is no skip button, and back or an outside tap
        // cannot dismiss the dialog. Any other value allows skipping.
        if (preferenceManager.getInt("KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION") == 1) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.setCancelable(true);
        }
        //finally, show the alert
        builder.show();
    }

    /**
     * Performs the same preference reset as the "Add pet" button in showUserHasNoPetAlert, so the
     * registration flow starts without the previous pet's name, counts, hashtags or images. Keep
     * the two in step.
     */
    public void gotoAddPet() {
        Intent intent = new Intent(MainActivity.this, NewRegisterPetNameActivity.class);
        preferenceManager.putBoolean("addNewPet", true);
        preferenceManager.putString("KEY_CAME_FROM2", "jordanBlake");
        String[] S = null;
        preferenceManager.putStringArray("selectedHashtagTitlesArray", S);
        preferenceManager.putStringArray("selectedHashtagGuidesArray", S);
        preferenceManager.putStringArray("selectedHashtagIconsArray", S);

        preferenceManager.putString("currentPetName", null);
        preferenceManager.putInt("KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT", 0);
        preferenceManager.putInt("KEY_CURRENT_PET_SUPER_LIKE_COUNT", 0);
        preferenceManager.putString("currentPetAbout", null);
        preferenceManager.putString("currentPetGender", null);
        preferenceManager.putString("currentPetBirthday", null);
        preferenceManager.putString("currentPetHashtagGuides", null);
        preferenceManager.putString("currentPetType", null);
        preferenceManager.putString("currentPetBreed", null);
        preferenceManager.putString("currentPetBreeGuid", null);
        preferenceManager.putString("currentPetProfileImage", null);
        preferenceManager.putString("currentPetFirstImage", null);
        preferenceManager.putString("currentPetSecondImage", null);
        preferenceManager.putString("currentPetThirdImage", null);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    private String latitude, longitude, cameFrom, token1, user_guide1;
    private ApiService apiService;
    private FetchData fetchData;
    String Country;

    /**
     * Saves the latest coordinates to preferences before any request, because getDistance reads
     * them back from there. usersForSwipeIsCalled is a Boolean and must be set before this runs,
     * since it is unboxed here.
     */
    private void updateLocationUI2() {
        alt = latitude2;
        lon = longitude2;
        // String concatenation uses Double.toString. For example, 41.0082 becomes "41.0082", but
        // 0.0001 becomes "1.0E-4".
        latitude = "" + latitude2;
        longitude = "" + longitude2;
        Country = getAddress(alt, lon);

        preferenceManager.putString("KEY_LATEST_LONGITUDE", longitude);
        preferenceManager.putString("KEY_LATEST_LATITUDE", latitude);


        // The listed launch-type screens send the update through
        // UpdateLocationResponseLaunchScreen, which loads swipe users only after a successful
        // reply. All other screens send the update and load swipe users at the same time.
        if (cameFrom != null && (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity") || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("RegisterMainActivity"))) {
            if (!usersForSwipeIsCalled) {
                UpdateLocationResponseLaunchScreen(user_guide1, latitude, longitude);
            }
        } else {
            fetchData.UpdateLocationResponse(user_guide1, latitude, longitude);

            if (!usersForSwipeIsCalled)
                usersForSwipe(user_guide1, token1);
        }
    }


    public void UpdateLocationResponseLaunchScreen(String userGuide, String lat, String longi) {
        String filterLatitude = lat;
        String filterLongitude = longi;
        // a custom filter location replaces the device location
        if (preferenceManager.getBoolean("filterDefault") != null && preferenceManager.getBoolean("filterDefault") != true) {
            if (preferenceManager.getString("filterDistance") != null) {
                filterLatitude = preferenceManager.getString("filterLatitude");
                filterLongitude = preferenceManager.getString("filterLongitude");
            }
        }
        UpdateLocationResponse body = new UpdateLocationResponse(
                userGuide,
                filterLatitude,
                filterLongitude,
                preferenceManager.getString("KEY_NEW_FCM_TOKEN"),
                Helper.getOperatingSystemVersion(),
                Helper.getVersionName(),
                Helper.getDeviceBrand(),
                Helper.getDeviceModel()
        );
        Log.i("jordan UpdateLocationResponse sent body ", new GsonBuilder().setPrettyPrinting().create().toJson(body));
        Log.i("jordan updateLocationAndFcmToken isCalled ", "");
        apiService.updateLocationAndFcmToken(body).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // This only chooses how to log the reply. Whether it succeeded is decided by
                // isSuccessful below.
                if (helper.isJSONValid(response.toString())) {
                    Log.i("jordan UpdateLocationResponse received response", new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                } else {
                    Log.i("jordan UpdateLocationResponse received response", "" + response.body());

                }
                if (response.isSuccessful()) {
                    // Swipe users load only on a 2xx reply. Error replies and failures chain
                    // nothing further.
                    usersForSwipeLaunchScreen(user_guide1, token1);
                } else {
                    Log.i("jordan MainActivity/updateLocationAndFcmToken: Server returned an error:", "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nreceived response: " + response);
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "\nSentBody: " + new GsonBuilder().setPrettyPrinting().create().toJson(body) + "\nresponse: " + response, "MainActivity/updateLocationAndFcmToken/onResponse");
                    }
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.i("jordan MainActivity/updateLocationAndFcmToken/onFailure: ", "Error: " + t);
                // IOExceptions, such as network failures, are only logged on the device. Other
                // throwables are sent to the server log when KEY_INSTRUCTIONS_SAVE_LOG is 1.
                if (!(t instanceof IOException)) {
                    if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                        FetchData.saveLog(preferenceManager.getString("userGuide"), preferenceManager.getString("currentUserFullName"), "Error: " + t, "MainActivity/updateLocationAndFcmToken/onFailure");
                    }
                }
            }
        });
    }


    void progressBar2StatusForFrgmnt1(Boolean status) {
    }

    void yourProfileIsHide() {

    }

    /**
     * Does something only when cameFrom is one of the five listed screens, and then only once. The
     * flag is cleared after the calls start, so repeated location callbacks do not reload matches,
     * likes or area codes. For any other cameFrom the flag stays true.
     */
    public void userMatchesAndFetchDataCall() {
        if (checkUserMatchesAndFetchDataCall) {
            if (cameFrom != null) {
                // This list of screen names must match the one in updateLocationUI2. Otherwise a
                // screen could get the location update but never the initial data load.
                if (cameFrom.equals("LaunchScreenActivity") || cameFrom.equals("PetProfilesActivity") || cameFrom.equals("GoogleLoginActivity") || cameFrom.equals("NewOTP_Activity") || cameFrom.equals("RegisterMainActivity")) {
                    userMatches5WithoutUserInfoLaunchScreen(preferenceManager.getString("currentActivePetGuide"));
                    userLikes(preferenceManager.getString("currentActivePetGuide"));
                    getCountryAreaCodesByShort(Country);
                    checkUserMatchesAndFetchDataCall = false;
                }
            }
        }
    }


    /**
     * Returns the versionName of this app's own package. Flags 0 requests no extra package data.
     */
    private String getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        String currentVersion = packageInfo.versionName;
        return currentVersion;
    }


    /**
     * Returns "" until a latest latitude has been stored. The stored values and the pet
     * coordinates must be numeric strings, or parseDouble throws. Both units are floored to whole
     * numbers. For example, 2500 m gives 2.5 km, shown as "2 km", and 1.553 miles, shown as "1
     * mile". Anything under 1000 m gives "Less than 1 km".
     */
    private String getDistance(String currentPetLatitude, String currentPetLongitude) {
        if (preferenceManager.getString("KEY_LATEST_LATITUDE") != null) {
            float[] results = new float[1];
            double latA = Double.parseDouble(currentPetLatitude);
            double lonA = Double.parseDouble(currentPetLongitude);

            double latB = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LATITUDE"));
            double lonB = Double.parseDouble(preferenceManager.getString("KEY_LATEST_LONGITUDE"));
            // a custom filter location replaces the device location
            if (preferenceManager.getBoolean("filterDefault") != null && preferenceManager.getBoolean("filterDefault") != true) {
                if (preferenceManager.getString("filterDistance") != null) {
                    latB = Double.parseDouble(preferenceManager.getString("filterLatitude"));
                    lonB = Double.parseDouble(preferenceManager.getString("filterLongitude"));
                }
            }
            Location.distanceBetween(latA, lonA, latB, lonB, results);

            float distance = results[0] / 1000;
            // 0.000621371192 converts metres to miles. For example, 1609.344 m gives 1.0.
            double y = results[0] * 0.000621371192;

            if (preferenceManager.getBoolean("DISTANCE_IN_MILE")) {
                int count = (int) Math.floor(y);
                if (count == 0) {
                    return Localization.translate("Distance", "Less than 1 mile", currentLanguage);
                } else {
                    return count + " " + Localization.translate("Distance", "mile", currentLanguage);

                }
            } else {
                int count = (int) Math.floor(distance);
                if (count == 0) {
                    return Localization.translate("Distance", "Less than 1 km", currentLanguage);
                } else {
                    return count + " " + "km";

                }
            }
        } else return "";
    }


    /**
     * Expects yyyy-MM-dd, and any parse failure returns "". Under 12 months, both 0 and 1 give "1
     * mo.". For example, 5 months gives "5 mos." and 14 months gives "1 y.o".
     */
    public String getPetAge(String dateOfBirth) {
        if (dateOfBirth != null) {
            try {
                // LocalDate.toString is ISO yyyy-MM-dd, so it parses back with the same pattern.
                String curDate = LocalDate.now() + "";

                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                LocalDate getBDay = LocalDate.parse(dateOfBirth, dtf);
                LocalDate getCurDay = LocalDate.parse(curDate, dtf);
                Long monthsBetween = ChronoUnit.MONTHS.between(getBDay, getCurDay);
                Long yearsBetween = ChronoUnit.YEARS.between(getBDay, getCurDay);

                if (monthsBetween < 12) {
                    if (monthsBetween == 1 || monthsBetween == 0) return 1 + " mo.";
                    else return monthsBetween + " mos.";
                } else {
                    if (yearsBetween == 1) return yearsBetween + " y.o";
                    else return yearsBetween + " y.o";
                }

            } catch (Exception e) {
                return "";
            }
        } else return "";
    }

    /**
     * Counts whole years only, so 29 years 11 months gives "29 y.o". There is no try here, so a
     * date that is not yyyy-MM-dd throws to the caller.
     */
    public String getSitterAge(String dateOfBirth) {
        if (dateOfBirth != null) {
            String curDate = LocalDate.now() + "";

            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate getBDay = LocalDate.parse(dateOfBirth, dtf);
            LocalDate getCurDay = LocalDate.parse(curDate, dtf);
            Long yearsBetween = ChronoUnit.YEARS.between(getBDay, getCurDay);
            return yearsBetween + " y.o";
        } else return "";
    }

    /**
     * Parses messageTime in the device's default zone, then shifts it by KEY_COUNTRY_TIME_ZONE
     * hours. The result is "dd/MM" when the day of month differs from today's, and "HH:mm" when it
     * matches. An unparseable messageTime returns "".
     */
    public String getLastMessageDate(String messageTime) {
        String timeToDisplay = null;
        try {
            double counteryTimeZone = 0;
            if (preferenceManager.getString("KEY_COUNTRY_TIME_ZONE") != null)
                counteryTimeZone = Double.parseDouble(preferenceManager.getString("KEY_COUNTRY_TIME_ZONE"));

            Instant timestamp = Instant.now();
            System.out.println("jordanhale " + timestamp);

            SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date convertedDate = dateFormatGmt.parse(messageTime);
            long time = convertedDate.getTime();

            // shift by the country's time zone offset in hours
            long msUnixTime = (long) (time + counteryTimeZone * 3600000);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new java.util.Date(msUnixTime));
            if (calendar.get(Calendar.DATE) != LocalDate.now().getDayOfMonth()) {
                // Calendar months are zero-based, hence the +1.
                int month = calendar.get(Calendar.MONTH) + 1;
                int date5 = calendar.get(Calendar.DATE);
                String currentMonth1 = month < 10 ? "0" + month : month + "";
                String currentDate1 = date5 < 10 ? "0" + date5 : date5 + "";
                timeToDisplay = currentDate1 + "/" + currentMonth1;
                return timeToDisplay;
            } else {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                String currentHour1 = hour < 10 ? "0" + hour : hour + "";
                String currentMinute1 = minute < 10 ? "0" + minute : minute + "";
                timeToDisplay = currentHour1 + ":" + currentMinute1;
                return timeToDisplay;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

}
