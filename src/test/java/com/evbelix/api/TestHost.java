/*
 * Shared set-up for Robolectric tests that reach the network or the device. It forces Retrofit's
 * platform choice, waits on the main looper, sends raw touches and fakes a GPS fix. prepare() has
 * to run before anything in the JVM first loads Retrofit's platform, because that choice is made
 * once and then kept. The looper and location helpers act on Robolectric's shadows of the one
 * shared application.
 */
package com.evbelix.api;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.function.BooleanSupplier;

/**
 * The host set-up that the tests and the start command share. Retrofit posts its callbacks to the main looper only
 * where it finds Android's VM, which Robolectric isn't; so its platform is set up once as on a device, and the
 * callbacks arrive on the main looper as the app's code expects. Every test that reaches the network calls
 * {@link #prepare()} first: test classes share Retrofit's platform, set once by whichever runs first.
 */
public final class TestHost {

    private TestHost() {
    }

    public static void prepare() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading with initialize=true runs retrofit2.Platform's static initializer while the
            // VM name reads Dalvik. A class initializes only once per loader, so later calls
            // change nothing and the first caller decides.
            Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // The finally block puts the real VM name back even if loading failed, so other code
            // never sees the fake value.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until {@code done} holds, for at most {@code millis}; returns whether it held. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idle() runs only the tasks already due and does not move the looper's clock, so
            // delayed posts wait. SwipeCardsTest.until advances the clock instead.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The 20 ms real sleep gives background threads time to post results. An interrupt
                // restores the flag and returns false.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** A finger down and up in the middle of a view: most of the app's buttons react to raw touches, not clicks. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one timestamp and use view-local coordinates at the centre. They
            // are dispatched straight to the view, so its touch listeners run even where no click
            // listener is set.
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            // Each event is returned to the MotionEvent pool once dispatched.
            event.recycle();
        }
    }

    /** The location permission granted, GPS on, and a fresh GPS fix at (lat, lng) as the last known location. */
    public static void gpsFixAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted on the shadow application, the app's permission check passes
        // without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is stamped with the current time, so a check that rejects old last-known
        // locations accepts it.
        fix.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
