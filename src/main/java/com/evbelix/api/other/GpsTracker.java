/*
 * Reads the device position once, synchronously, inside the constructor, so a caller builds a
 * tracker, checks canGetLocation and then reads the coordinates. The fields start at 0.0. They are
 * written either during construction from a cached fix, or later on the main thread by the
 * current-location callback, and nothing resets them. showSettingsAlert is the caller's path when
 * canGetLocation is false.
 */
package com.evbelix.api.other;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.evbelix.api.R;

/**
 * One-shot location reader over the platform LocationManager. The constructor takes the newest
 * last known fix of the enabled GPS and network providers. When there is none yet, it asks the
 * best enabled provider for one current fix, which fills this tracker's coordinates when it
 * arrives (callers that keep the tracker, or build a new one later, then see it).
 * <p>
 * A latitude and longitude of 0.0 mean "no fix": callers test latitude != 0.
 */
public class GpsTracker {

    /**
     * Used for the location service, the permission checks, the dialog and starting the settings
     * screen.
     */
    private final Context mContext;
    /**
     * True when GPS or network location is switched on. Without the location permission it can
     * be true while the coordinates stay 0.0.
     */
    private boolean canGetLocation = false;
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * All the work happens here, so the coordinates can be read right after construction; a
     * current-location request may still be pending at that point.
     */
    public GpsTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Without the service the tracker keeps canGetLocation false and both coordinates at 0.0.
        if (locationManager == null) {
            Log.i("GpsTracker ", "no LocationManager");
            return;
        }
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPSEnabled && !isNetworkEnabled) {
            // Location is off: callers show the settings alert.
            return;
        }
        canGetLocation = true;

        // Either fine or coarse permission is enough; the method stops with no fix only when both
        // are missing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i("GpsTracker ", "location permission is not granted, no fix");
            return;
        }

        try {
            // Only enabled providers are asked, and either cache can still be null when that
            // provider has never had a fix.
            Location networkLocation = isNetworkEnabled ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
            Location gpsLocation = isGPSEnabled ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            // newer takes the GPS fix as its first argument, so the GPS fix wins when both times
            // are equal.
            Location best = newer(gpsLocation, networkLocation);
            if (best != null) {
                setLocation(best);
                return;
            }
            // No last known fix: ask once for a current one. GPS is preferred when it is on.
            String provider = isGPSEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // With a null cancellation signal the request cannot be cancelled. The callback runs
            // on the main thread after the constructor has returned, and a null result leaves the
            // coordinates at 0.0.
            LocationManagerCompat.getCurrentLocation(locationManager, provider, (androidx.core.os.CancellationSignal) null,
                    ContextCompat.getMainExecutor(mContext), location -> {
                        if (location != null) {
                            setLocation(location);
                        }
                    });
        } catch (SecurityException e) {
            // Reached if the location calls throw SecurityException despite the check above; the
            // coordinates then stay 0.0.
            Log.i("GpsTracker ", "location permission was refused: " + e.getMessage());
        }
    }

    /**
     * Returns whichever fix has the later getTime, or the other one when one is null; for example,
     * times 5000 and 4000 give the first fix, and equal times also give the first.
     */
    private static Location newer(Location a, Location b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return a.getTime() >= b.getTime() ? a : b;
    }

    /**
     * Takes a non-null Location; both callers check for null first.
     */
    private void setLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * 0.0 while there is no fix.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 0.0 while there is no fix.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to switch location on; "Settings" opens the system location settings. Needs
     * an Activity context that is still showing; otherwise nothing is shown.
     */
    public void showSettingsAlert() {
        // A dialog needs a live Activity window, so any other context, or an Activity that is
        // finishing, shows nothing.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            Log.i("GpsTracker ", "showSettingsAlert needs a running Activity");
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(R.string.gps_setting);
        alertDialog.setMessage(R.string.gps_is_not_enabled_do_you_want_to_go_to_settings_menu);
        alertDialog.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Started from the Activity context checked above, so no new-task flag is needed.
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }
}
