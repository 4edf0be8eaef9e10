/*
 * Feeds raw touch events to the start screen's login button to check that the click fires only on
 * a release inside the button. A press and release at the centre starts the login screen. A
 * release 50 px beyond the bottom-right corner starts nothing.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.NewStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private static void touch(Button button, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same, and metaState is 0; the coordinates are
        // relative to the button, because the event is dispatched to the button directly.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        button.dispatchTouchEvent(event);
        // The event is returned to the pool after dispatch and must not be used again.
        event.recycle();
    }

    @Test
    public void loginButtonReleasedInsideOpensLogin() {
        NewStartActivity activity = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        Button login = activity.findViewById(R.id.loginButton_NewStartActivity);

        // Half the width and height gives the centre; setup() has laid the button out, so its size
        // is not zero.
        touch(login, MotionEvent.ACTION_DOWN, login.getWidth() / 2f, login.getHeight() / 2f);
        touch(login, MotionEvent.ACTION_UP, login.getWidth() / 2f, login.getHeight() / 2f);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginButtonReleasedOutsideStaysOnTheLauncher() {
        NewStartActivity activity = Robolectric.buildActivity(NewStartActivity.class).setup().get();
        Button login = activity.findViewById(R.id.loginButton_NewStartActivity);

        touch(login, MotionEvent.ACTION_DOWN, login.getWidth() / 2f, login.getHeight() / 2f);
        touch(login, MotionEvent.ACTION_UP, login.getWidth() + 50f, login.getHeight() + 50f);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
