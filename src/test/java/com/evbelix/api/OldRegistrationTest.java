/*
 * Walks a petless, signed-in owner from SitterEditActivity's Preview tab into RegisterMainActivity
 * and through its name step. A /__test__ route creates the owner, and preferences are set as
 * sign-in would leave them. calls() counts the backend's logged requests per path before and after
 * each step, so only requests made during that step are compared.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.fragments.enterUserNameFragment;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The old registration flow that the owner's edit screen still opens. Its first step,
 * enterUserNameFragment, saves the name only for a sign-up that came from "OTP_Activity" or
 * "GoogleSignUpActivity"; a signed-in owner arrives with neither, so Continue is where the flow ends.
 */
@RunWith(RobolectricTestRunner.class)
public class OldRegistrationTest {

    /**
     * Base of every request these helpers send; the /__test__ routes and the app's own /mobile
     * paths share it.
     */
    private static final String BACKEND = "https://api.backend.example";

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceManager preferences = new PreferenceManager(app);

    @Before
    public void setUp() {
        TestHost.prepare();
    }

    @Test
    public void addPetFromTheOwnersEditScreenEndsAtTheNameStep() throws Exception {
        // a signed-in owner without a pet, on the owner tab's edit screen (profileFragment's edit icon)
        JsonObject owner = post("/__test__/pets/owner", "{\"pets\": 0, \"fullname\": \"Ada Owner\"}").getAsJsonObject();
        // The created owner's guid, token and fuid go under the keys the app reads, with
        // KEY_SITTER_HAS_PET false so the edit screen treats the owner as petless.
        String guid = owner.get("user_guid").getAsString();
        preferences.putString("userGuide", guid);
        preferences.putString("token", owner.get("token").getAsString());
        preferences.putString("currentUserUid", owner.get("fuid").getAsString());
        preferences.putString("currentUserFullName", "Ada Owner");
        preferences.putBoolean("KEY_SITTER_HAS_PET", false);
        // currentPetName is preset so the test can see Add pet clear it.
        preferences.putString("cameFromTemp", "profileFragmentEdit");
        preferences.putString("currentPetName", "Old Pet");
        SitterEditActivity edit = Robolectric.buildActivity(SitterEditActivity.class).setup().get();
        // The condition is always false, so this simply lets 300 ms of start-up work run.
        TestHost.idleUntil(() -> false, 300);

        // the Preview tab asks for a pet first; "Add pet" opens the old registration with the pet fields cleared
        edit.findViewById(R.id.sitterEdit_Preview).performClick();
        // The Preview click shows the dialog at once, so the latest dialog is that prompt.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("You need to create a pet profile first.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the click's startActivity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(RegisterMainActivity.class.getName(), next.getComponent().getClassName());
        // Add pet clears currentPetName and writes the KEY_CAME_FROM2 value asserted next.
        assertNull(preferences.getString("currentPetName"));
        assertEquals("alexMorgan", preferences.getString("KEY_CAME_FROM2"));

        // that route opens the name step with "addNewPet" cleared; the step looks the country up
        int lookups = calls("/mobile/getCountryAreaCodesByShort");
        int saves = calls("/mobile/saveUser2");
        // Built from the intent Add pet produced, so it carries that launch's extras.
        RegisterMainActivity register = Robolectric.buildActivity(RegisterMainActivity.class, next).setup().get();
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof enterUserNameFragment);
        assertFalse(preferences.getBoolean("addNewPet"));
        // The lookup's reply stores KEY_COUNTRY_GUID; exactly one more logged lookup shows the
        // step asked once.
        assertTrue(TestHost.idleUntil(() -> preferences.getString("KEY_COUNTRY_GUID") != null, 20000));
        assertEquals(lookups + 1, calls("/mobile/getCountryAreaCodesByShort"));

        // a name enables Continue; Continue locks the step with its spinner and sends nothing
        EditText name = register.findViewById(R.id.editTextAdiniGir);
        View continueButton = register.findViewById(R.id.devamEtAdiniGir);
        name.setText("ada lovelace");
        assertTrue(continueButton.isClickable());
        continueButton.performClick();
        // The condition is always false, giving 1.5 s for any save request to go out before the
        // count is taken.
        TestHost.idleUntil(() -> false, 1500);
        // Continue is left unclickable with the spinner visible, yet nothing was saved and no
        // screen followed, so the step stays locked.
        assertFalse(continueButton.isClickable());
        assertEquals(View.VISIBLE, register.findViewById(R.id.progressBarw).getVisibility());
        assertEquals(saves, calls("/mobile/saveUser2"));
        assertNull(preferences.getString("registerUserName"));
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof enterUserNameFragment);
        assertNull(shadowOf(register).getNextStartedActivity());

        // Back doesn't leave either: the flow asks to be completed, and the owner still has no pet
        register.onBackPressed();
        // Back only shows this toast; the activity keeps running.
        assertEquals("Please complete this process.\nYou can edit it later", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // The owner route still lists no pets, so the flow saved nothing.
        assertEquals(0, get("/__test__/pets/owner?guid=" + guid).getAsJsonObject().getAsJsonArray("pets").size());
    }

    // ---- the backend stand-in ----

    private static int calls(String path) throws IOException {
        // The path goes into the query unencoded; the reply is an array with one entry per logged
        // request.
        return get("/__test__/calls?path=" + path).getAsJsonArray().size();
    }

    private static JsonElement get(String path) throws IOException {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute()) {
            // Any status other than 200 fails with the path as the message.
            assertEquals(path, 200, reply.code());
            return JsonParser.parseString(reply.body().string());
        }
    }

    private static JsonElement post(String path, String json) throws IOException {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            assertEquals(path, 200, reply.code());
            // The body is checked for null before it is read.
            assertNotNull(reply.body());
            return JsonParser.parseString(reply.body().string());
        }
    }
}
