/*
 * Tests signing in with Google from the login chooser. The Google screen starts an account picker
 * for a result; the test builds that picker itself, fills or cancels it, and hands its result back
 * through Robolectric's shadow. A new account should lead to the owner-name sign-up screen, with
 * Firebase signed in and the Google details saved in preferences. A cancelled picker should leave
 * the user on the Google screen with a retry dialog. The backend's request log, fetched over HTTP,
 * shows whether the mail and pet check was sent.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evbelix.api.activities.NewGoogleLoginActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.NewRegisterSitterNameActivity;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Log in or sign up with Google. */
@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Wraps the application context, so it reads the values the app's screens saved.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);

    @Before
    public void setUp() {
        TestHost.prepare();
    }

    @Test
    public void newGoogleAccountSignsUpAndOpensTheOwnersName() throws IOException {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The login screen's first data fetch must finish before its buttons are used.
        assertTrue(TestHost.idleUntil(
                () -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")), 20000));
        TestHost.tap(login.findViewById(R.id.loginWithGoogleButton_NewLoginActivity));
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTextViewPrivacy).performClick();
        // Robolectric only records the start, so the Google screen is built from this intent.
        Intent googleScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(NewGoogleLoginActivity.class.getName(), googleScreen.getComponent().getClassName());

        NewGoogleLoginActivity google = Robolectric.buildActivity(NewGoogleLoginActivity.class, googleScreen).setup().get();
        ShadowActivity.IntentForResult chooser = openedChooser(google);
        // A random address makes the account new to the backend on every run.
        String email = "owner." + UUID.randomUUID() + "@example.com";
        SignInStandInActivity picked = chooseAccount(chooser.intent, email, "Ana Lee");
        // Delivers the picker's result code and data to the Google screen as its activity result.
        shadowOf(google).receiveResult(chooser.intent, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. Polling takes each
        // started intent off the queue, so it must be kept.
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(google).getNextStartedActivity()) != null, 10000));

        assertEquals(NewRegisterSitterNameActivity.class.getName(), next[0].getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that both are set and ignores any other flags.
        assertEquals(newTask, next[0].getFlags() & newTask);
        assertEquals("google_login", preferences.getString("NEW_KEY_REGISTER_LOGIN_TYPE"));
        assertEquals("GoogleSignUpActivity", preferences.getString("cameFrom"));
        assertEquals("Ana Lee", preferences.getString("registerUserName"));
        assertEquals(email, preferences.getString("registerUserGoogleAccountEmail"));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // The Firebase uid is stored both as the Google token and as uid.
        assertEquals(uid, preferences.getString("registerUserGoogleToken"));
        assertEquals(uid, preferences.getString("uid"));
        // The FCM token arrives asynchronously, so it is awaited separately.
        assertTrue(TestHost.idleUntil(() -> preferences.getString("registerUserFcmToken") != null, 5000));
        // Exactly one mail and pet check carried this new address.
        assertEquals(1, callsNaming("/mobile/checkUserMailAndPet", email));
    }

    @Test
    public void cancelledChooserStaysOnTheGoogleScreen() throws IOException {
        // The Google screen is built directly, without going through the login chooser.
        NewGoogleLoginActivity google = Robolectric.buildActivity(NewGoogleLoginActivity.class).setup().get();
        ShadowActivity.IntentForResult chooser = openedChooser(google);
        // Baseline count: every body contains the empty string, so all logged checks are counted.
        int checks = callsNaming("/mobile/checkUserMailAndPet", "");

        SignInStandInActivity picker = Robolectric.buildActivity(SignInStandInActivity.class, chooser.intent).setup().get();
        // Going back finishes the picker with RESULT_CANCELED and no data.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(google).receiveResult(chooser.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The condition is never true, so this just runs the looper for about 500 ms so any
        // reaction can happen.
        TestHost.idleUntil(() -> false, 500);

        assertNull(shadowOf(google).getNextStartedActivity());
        assertFalse(google.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The cancel sent no new mail check.
        assertEquals(checks, callsNaming("/mobile/checkUserMailAndPet", ""));

        // the spinner stops and the screen offers the chooser again
        assertEquals(View.INVISIBLE, google.findViewById(R.id.progressBar_GoogleLoginActivity).getVisibility());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        assertEquals("Google sign in failed.\nDo you want to try again?",
                ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        // Confirming the retry must start the picker again. openedChooser() asserts that it does.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        openedChooser(google);
    }

    /** The account chooser the Google screen started for its result (taken off both started-activity queues). */
    private static ShadowActivity.IntentForResult openedChooser(Activity google) {
        ShadowActivity.IntentForResult chooser = shadowOf(google).getNextStartedActivityForResult();
        assertEquals(SignInStandInActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The same intent is also on the plain started queue. It is taken off there too, so later
        // getNextStartedActivity() calls don't return it.
        assertEquals(chooser.intent, shadowOf(google).getNextStartedActivity());
        return chooser;
    }

    /** Types the account into the chooser and taps "Sign in"; the finished chooser. */
    private static SignInStandInActivity chooseAccount(Intent request, String email, String name) {
        SignInStandInActivity picker = Robolectric.buildActivity(SignInStandInActivity.class, request).setup().get();
        View root = picker.getWindow().getDecorView();
        ((EditText) root.findViewById(1)).setText(email);
        ((EditText) root.findViewById(2)).setText(name);
        // The button is found by its label.
        button(root, "Sign in").performClick();
        // After Sign in, the picker is finishing and its result code is RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return picker;
    }

    /**
     * Depth-first search that returns the first button, in child order, whose text equals the
     * given one, or null. contentEquals compares characters regardless of the CharSequence type.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many of the app's calls to path the backend stand-in has seen whose body holds text. */
    private static int callsNaming(String path, String text) throws IOException {
        // The path goes into the query string unencoded.
        Request request = new Request.Builder().url("https://api.backend.example/__test__/calls?path=" + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonArray calls = JsonParser.parseString(response.body().string()).getAsJsonArray();
            int count = 0;
            for (JsonElement call : calls) {
                // A plain substring test on each call's raw body. An empty text therefore counts
                // every call.
                if (call.getAsJsonObject().get("body").getAsString().contains(text)) {
                    count++;
                }
            }
            return count;
        }
    }
}
