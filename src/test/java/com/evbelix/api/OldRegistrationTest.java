package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.fragments.enterUserNameFragment;
import com.evbelix.api.fragments.petInfo1Fragment;
import com.evbelix.api.fragments.petInfo2Fragment;
import com.evbelix.api.fragments.userInfoFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.UUID;
import java.util.stream.Collectors;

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
        String guid = owner.get("user_guid").getAsString();
        preferences.putString("userGuide", guid);
        preferences.putString("token", owner.get("token").getAsString());
        preferences.putString("currentUserUid", owner.get("fuid").getAsString());
        preferences.putString("currentUserFullName", "Ada Owner");
        preferences.putBoolean("KEY_SITTER_HAS_PET", false);
        preferences.putString("cameFromTemp", "profileFragmentEdit");
        preferences.putString("currentPetName", "Old Pet");
        SitterEditActivity edit = Robolectric.buildActivity(SitterEditActivity.class).setup().get();
        TestHost.idleUntil(() -> false, 300);

        // the Preview tab asks for a pet first; "Add pet" opens the old registration with the pet fields cleared
        edit.findViewById(R.id.sitterEdit_Preview).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("You need to create a pet profile first.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(RegisterMainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(preferences.getString("currentPetName"));
        assertEquals("alexMorgan", preferences.getString("KEY_CAME_FROM2"));

        // that route opens the name step with "addNewPet" cleared; the step looks the country up
        int lookups = calls("/mobile/getCountryAreaCodesByShort");
        int saves = calls("/mobile/saveUser2");
        RegisterMainActivity register = Robolectric.buildActivity(RegisterMainActivity.class, next).setup().get();
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof enterUserNameFragment);
        assertFalse(preferences.getBoolean("addNewPet"));
        assertTrue(TestHost.idleUntil(() -> preferences.getString("KEY_COUNTRY_GUID") != null, 20000));
        assertEquals(lookups + 1, calls("/mobile/getCountryAreaCodesByShort"));

        // a name enables Continue; Continue locks the step with its spinner and sends nothing
        EditText name = register.findViewById(R.id.editTextAdiniGir);
        View continueButton = register.findViewById(R.id.devamEtAdiniGir);
        name.setText("ada lovelace");
        assertTrue(continueButton.isClickable());
        continueButton.performClick();
        TestHost.idleUntil(() -> false, 1500);
        assertFalse(continueButton.isClickable());
        assertEquals(View.VISIBLE, register.findViewById(R.id.progressBarw).getVisibility());
        assertEquals(saves, calls("/mobile/saveUser2"));
        assertNull(preferences.getString("registerUserName"));
        assertTrue(register.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof enterUserNameFragment);
        assertNull(shadowOf(register).getNextStartedActivity());

        // Back doesn't leave either: the flow asks to be completed, and the owner still has no pet
        register.onBackPressed();
        assertEquals("Please complete this process.\nYou can edit it later", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertEquals(0, get("/__test__/pets/owner?guid=" + guid).getAsJsonObject().getAsJsonArray("pets").size());
    }

    @Test
    public void aGoogleSignUpsNameIsSavedWithoutItsTokensInTheLogsAndARefusalCanBeRetried() throws Exception {
        // a Google sign-up reaches the name step, with the remote log switched on
        String googleToken = "google-" + UUID.randomUUID();
        String fcmToken = "fcm-" + UUID.randomUUID();
        preferences.putString("cameFrom", "GoogleSignUpActivity");
        preferences.putString("registerUserGoogleToken", googleToken);
        preferences.putString("registerUserFcmToken", fcmToken);
        preferences.putString("registerUserGoogleAccountEmail", "ada@example.com");
        int saves = calls("/mobile/saveUser2");
        RegisterMainActivity register = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> preferences.getString("KEY_INSTRUCTIONS_LAST_APP_VERSION") != null, 20000));
        preferences.putInt("KEY_INSTRUCTIONS_SAVE_LOG", 1);
        int remoteLogs = count("/__test__/logs");

        // a name of only spaces is taken by the app but refused by the server: the step can be used again
        EditText name = register.findViewById(R.id.editTextAdiniGir);
        View continueButton = register.findViewById(R.id.devamEtAdiniGir);
        name.setText("   ");
        continueButton.performClick();
        assertTrue(TestHost.idleUntil(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(saves + 1, calls("/mobile/saveUser2"));
        assertEquals(View.INVISIBLE, register.findViewById(R.id.progressBarw).getVisibility());
        assertTrue(continueButton.isClickable());
        assertTrue(TestHost.idleUntil(() -> count("/__test__/logs") > remoteLogs, 20000));

        // a real name goes through to the owner's step
        name.setText("ada lovelace");
        continueButton.performClick();
        assertTrue(TestHost.idleUntil(() -> shown(register) instanceof userInfoFragment, 20000));
        assertEquals("Ada Lovelace", preferences.getString("registerUserName"));
        JsonObject sent = JsonParser.parseString(get("/__test__/calls?path=/mobile/saveUser2").getAsJsonArray()
                .get(saves + 1).getAsJsonObject().get("body").getAsString()).getAsJsonObject();
        assertEquals(googleToken, sent.get("google_token").getAsString());
        assertEquals(fcmToken, sent.get("fcm").getAsString());

        // neither token is in the device's log or the remote log
        String logged = ShadowLog.getLogs().stream().map(log -> log.msg).collect(Collectors.joining("\n"))
                + get("/__test__/logs").toString();
        assertTrue(logged.contains("ada@example.com"));
        assertFalse(logged.contains(googleToken));
        assertFalse(logged.contains(fcmToken));
    }

    @Test
    public void theNameStepShownAgainGoesOnWithTheTypedNameToTheOwnersStep() throws Exception {
        // the name was saved before; the registration is opened again at the name step
        preferences.putString("cameFrom", "EnterUsernameActivity");
        preferences.putString("registerUserName", "Ada Lovelace");
        preferences.putString("userGuide", "guid-of-ada");
        preferences.putString("token", "token-of-ada");
        int saves = calls("/mobile/saveUser2");
        RegisterMainActivity register = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> preferences.getString("KEY_COUNTRY_GUID") != null, 20000));
        EditText name = register.findViewById(R.id.editTextAdiniGir);
        assertEquals("Ada Lovelace", name.getText().toString());

        // another name and Continue: the owner's step, nothing sent again
        name.setText("ada king");
        View continueButton = register.findViewById(R.id.devamEtAdiniGir);
        assertTrue(continueButton.isClickable());
        continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(register) instanceof userInfoFragment);
        assertEquals("Ada King", preferences.getString("registerUserName"));
        assertEquals("Ada King", ((TextView) register.findViewById(R.id.name_UserInformation)).getText().toString());
        assertEquals(saves, calls("/mobile/saveUser2"));

        // the birthday picker's 5 March 2020 (months count from 0 there)
        register.onDateSet(null, 2020, 2, 5);
        assertEquals("Birthday: 5-3-2020",
                ((TextView) register.findViewById(R.id.birthday_userInformationFragment)).getText().toString());
    }

    @Test
    public void leavingTheNameStepBeforeTheCountryIsKnownIsQuiet() throws Exception {
        // a phone sign-up's name step is opened and left at once, before the country lookup answers
        preferences.putString("cameFrom", "OTP_Activity");
        int lookups = calls("/mobile/getCountryAreaCodesByShort");
        ActivityController<RegisterMainActivity> register = Robolectric.buildActivity(RegisterMainActivity.class).create().start().resume();
        assertTrue(shown(register.get()) instanceof enterUserNameFragment);
        assertNull(preferences.getString("KEY_COUNTRY_GUID"));
        register.pause().stop().destroy();

        // the answer arrives on the closed screen without a crash and is still stored
        assertTrue(TestHost.idleUntil(() -> preferences.getString("KEY_COUNTRY_GUID") != null, 20000));
        assertEquals(lookups + 1, calls("/mobile/getCountryAreaCodesByShort"));
    }

    @Test
    public void thePetStepSendsTheTypeBreedAgeAndPurposesPicked() throws Exception {
        // the reference data is there, and a signed-in owner adds a pet from the pet profiles
        Robolectric.buildActivity(NewLoginActivity.class).setup();
        assertTrue(TestHost.idleUntil(() -> preferences.getStringArray("purposeIcons") != null
                && preferences.getStringArray("catBreedGuidesRegister") != null
                && preferences.getStringArray("petFetchedHashtagGuides") != null, 20000));
        JsonObject owner = post("/__test__/pets/owner", "{\"pets\": 0}").getAsJsonObject();
        preferences.putString("userGuide", owner.get("user_guid").getAsString());
        preferences.putString("token", owner.get("token").getAsString());
        preferences.putString("cameFrom", "PetProfilesActivity");
        RegisterMainActivity register = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        assertTrue(shown(register) instanceof petInfo1Fragment);

        // the default age is two months, born two months ago
        TextView age = register.findViewById(R.id.hyvanDougumTarihi);
        assertEquals("2 Months", age.getText().toString());
        assertEquals(LocalDate.now().minusMonths(2).toString(), preferences.getString("registerPetDateWillBeSave"));

        // a cat of the third breed named rex; of the purpose chips (after the three purpose buttons), all
        // picked at first, the second is let go
        pick(register.findViewById(R.id.spinner), 0);
        pick(register.findViewById(R.id.spinner2), 2);
        ((EditText) register.findViewById(R.id.hyvanIsimi)).setText("rex");
        String[] purposes = preferences.getStringArray("purposeGuides");
        ViewGroup purposeChips = register.findViewById(R.id.flexboxLayout_filter2);
        purposeChips.getChildAt(purposeChips.getChildCount() - purposes.length + 1).performClick();

        // the age popup starts at the age shown; 15 months scrolled to stays 15 when it is opened and confirmed again
        NumberPicker picker = openAgePicker(register);
        assertEquals(2, picker.getValue());
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, 15), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowDialog.getLatestDialog().findViewById(R.id.report1).performClick();
        assertEquals("15 Months", age.getText().toString());
        assertEquals(15, openAgePicker(register).getValue());
        ShadowDialog.getLatestDialog().findViewById(R.id.report1).performClick();
        assertEquals("15 Months", age.getText().toString());

        // Continue keeps the breed picked
        register.findViewById(R.id.continue_petInformation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preferences.getStringArray("catBreedGuidesRegister")[2], preferences.getString("petRegisterPetBreed"));
        petInfo2Fragment photos = (petInfo2Fragment) shown(register);

        // the profile photo's upload has answered with its name; the save sends the purposes picked
        int savesBefore = calls("/mobile/savePet");
        photos.showInfo3("rex.jpg", 0);
        register.findViewById(R.id.continue_petInformation2Fragment).performClick();
        assertTrue(TestHost.idleUntil(() -> calls("/mobile/savePet") > savesBefore, 20000));
        JsonObject sent = JsonParser.parseString(get("/__test__/calls?path=/mobile/savePet").getAsJsonArray()
                .get(savesBefore).getAsJsonObject().get("body").getAsString()).getAsJsonObject();
        assertEquals("[{\"purpose_guid\":\"" + purposes[0] + "\"},{\"purpose_guid\":\"" + purposes[2] + "\"}]",
                sent.get("purposes").getAsString());
    }

    /** Opens the pet step's age popup as a tap on the age field does; returns its picker. */
    private static NumberPicker openAgePicker(RegisterMainActivity register) {
        register.findViewById(R.id.birthdayLayout_petInformation).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup.findViewById(R.id.numberPicker);
    }

    /** A choice on a spinner, then the layout pass that reports it. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Fragment shown(RegisterMainActivity register) {
        return register.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    // ---- the backend stand-in ----

    private static int calls(String path) {
        return count("/__test__/calls?path=" + path);
    }

    private static int count(String path) {
        try {
            return get(path).getAsJsonArray().size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement get(String path) throws IOException {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute()) {
            assertEquals(path, 200, reply.code());
            return JsonParser.parseString(reply.body().string());
        }
    }

    private static JsonElement post(String path, String json) throws IOException {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            assertEquals(path, 200, reply.code());
            assertNotNull(reply.body());
            return JsonParser.parseString(reply.body().string());
        }
    }
}
