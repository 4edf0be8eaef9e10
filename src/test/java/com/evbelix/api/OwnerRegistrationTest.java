/*
 * Drives the owner sign-up screens one after another, as a user would, against a test backend and
 * checks what that backend then holds. setUp plants in preferences what a finished phone sign-up
 * leaves, then each test builds the screens in order and passes each one's started Intent to the
 * next. registerUpToTheSave and passTheSaveScreen form the shared chain: name, birthday, sex and
 * two cropped, uploaded photos, then the save screen, which opens the pet name step. Results are
 * read back through the backend's userInfo call and its record of received requests, filtered by
 * this run's phone number or guid.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.widget.DatePicker;
import android.widget.EditText;

import com.evbelix.api.activities.NewRegisterPetNameActivity;
import com.evbelix.api.activities.NewRegisterRabbitActivity1;
import com.evbelix.api.activities.NewRegisterSitterBirthdayActivity;
import com.evbelix.api.activities.NewRegisterSitterImageActivity;
import com.evbelix.api.activities.NewRegisterSitterNameActivity;
import com.evbelix.api.activities.NewRegisterSitterSexActivity;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The owner registers name, birthday, sex and two photos; the account is saved in the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnerRegistrationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceManager preferences = new PreferenceManager(app);
    private String phone;

    @Before
    public void setUp() {
        TestHost.prepare();
        // what the phone sign-up (status 0, then the SMS code) stores before it opens the name step
        phone = "555" + (System.nanoTime() % 10_000_000L);
        // One random value serves as both the sign-in token and the current uid, and the push
        // token is built from it, so the log check can look for each one exactly.
        String uid = "uid-" + UUID.randomUUID();
        preferences.putString("NEW_KEY_REGISTER_LOGIN_TYPE", "phone_login");
        preferences.putString("registerUserPhoneNumber", phone);
        preferences.putString("registerUserPhoneCode", "1");
        preferences.putString("countryShortNameAndCode", "US +1");
        preferences.putString("registerUserGoogleToken", uid);
        preferences.putString("currentUserUid", uid);
        preferences.putString("registerUserFcmToken", "fcm-" + uid);
        // The network country "us" is what the first test expects to come back as the country's
        // sortname and as miles for distances.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        // Granted up front so the name step's location poll does not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void nameBirthdaySexAndTwoPhotosCreateTheOwnerAndOpenThePetName() throws Exception {
        // Must be set before the chain starts, since the name screen polls location while it is
        // open and the saved user must carry these coordinates.
        TestHost.gpsFixAt(40.7128, -74.006);

        // The messy spacing checks that the saved name is trimmed, its inner run of spaces cut to
        // one and each word capitalised; month 4 counts from 0, so the backend holds May,
        // "1985-05-17".
        Intent next = registerUpToTheSave("  ana   lee ", 1985, 4, 17);
        Intent petName = passTheSaveScreen(next);

        assertEquals(NewRegisterPetNameActivity.class.getName(), petName.getComponent().getClassName());
        Robolectric.buildActivity(NewRegisterPetNameActivity.class, petName).setup();
        // the token and guid the app keeps open the new account
        JsonObject user = userInfo(preferences.getString("userGuide"), preferences.getString("token"));
        assertEquals("Ana Lee", user.get("fullname").getAsString());
        assertEquals("1985-05-17", user.get("birthday").getAsString());
        assertEquals("Female", user.get("gender").getAsString());
        JsonArray images = user.getAsJsonArray("user_images");
        assertEquals(2, images.size());
        // The profile slot's uploaded name comes first and is the only one flagged as the profile
        // image; the second slot's name follows.
        assertEquals(preferences.getString("NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE"), field(images.get(0), "image_name"));
        assertEquals("1", field(images.get(0), "is_profile"));
        assertEquals(preferences.getString("NEW_KEY_REGISTER_SITTER_FIRST_IMAGE"), field(images.get(1), "image_name"));
        assertEquals(40.7128, user.get("last_latitude").getAsDouble(), 1e-9);
        assertEquals(-74.006, user.get("last_longitude").getAsDouble(), 1e-9);
        assertEquals(phone, user.get("phone_number").getAsString());
        assertEquals(preferences.getString("registerUserFcmToken"), user.get("fcm").getAsString());
        assertEquals("us", user.getAsJsonObject("country_info").get("sortname").getAsString());
        assertEquals(preferences.getString("KEY_COUNTRY_GUID"), user.get("country_guid").getAsString());
        // Follows from the "us" network country set in setUp.
        assertTrue(preferences.getBoolean("DISTANCE_IN_MILE"));
        assertTrue(preferences.getBoolean("SAVE_USER_FUNCTION_SUCCEEDED"));
        // the save's body is logged without the sign-in token and the push token
        List<ShadowLog.LogItem> sentBody = ShadowLog.getLogsForTag("rowan saveUser sent body ");
        assertEquals(1, sentBody.size());
        // Containing the phone shows the entry really is the save's body, so the two absent-token
        // checks below cannot pass on an empty message.
        assertTrue(sentBody.get(0).msg.contains(phone));
        assertFalse(sentBody.get(0).msg.contains(preferences.getString("registerUserGoogleToken")));
        assertFalse(sentBody.get(0).msg.contains(preferences.getString("registerUserFcmToken")));
        // Each uploaded image name must also be served from the public image path, which shows the
        // upload stored the file and did not just return a name.
        for (JsonElement image : images) {
            try (Response served = get("https://images.example/app/public/images/users/" + field(image, "image_name"))) {
                assertEquals(200, served.code());
            }
        }
    }

    @Test
    public void goingBackFromThePetNameUpdatesTheSameOwner() throws Exception {
        // The birthday is the same as in the first test; the name "Ana" only has to pass the blank
        // check.
        Intent petName = passTheSaveScreen(registerUpToTheSave("Ana", 1985, 4, 17));
        String guid = preferences.getString("userGuide");
        NewRegisterPetNameActivity pet = Robolectric.buildActivity(NewRegisterPetNameActivity.class, petName).setup().get();

        // back leads to the photos; back again to the sex, where "Other" is chosen this time
        pet.onBackPressed();
        // Going back starts the previous screen again rather than finishing this one, so each
        // earlier screen is rebuilt from the Intent it started.
        NewRegisterSitterImageActivity images = Robolectric.buildActivity(NewRegisterSitterImageActivity.class,
                started(pet, NewRegisterSitterImageActivity.class)).setup().get();
        images.onBackPressed();
        NewRegisterSitterSexActivity sex = Robolectric.buildActivity(NewRegisterSitterSexActivity.class,
                started(images, NewRegisterSitterSexActivity.class)).setup().get();
        sex.findViewById(R.id.otherFrameLayout_NewRegisterSitterSexActivity).performClick();
        sex.findViewById(R.id.continueButton_NewRegisterSitterSexActivity).performClick();
        images = Robolectric.buildActivity(NewRegisterSitterImageActivity.class,
                started(sex, NewRegisterSitterImageActivity.class)).setup().get();
        // No new photos this time: the two from the first pass are still in preferences, so
        // Continue goes straight on to the save screen.
        images.findViewById(R.id.continueButton_NewRegisterSitterImage).performClick();
        passTheSaveScreen(started(images, NewRegisterRabbitActivity1.class));

        // The second save has to update the account it made the first time, not create another, so
        // the guid stays the same.
        assertEquals(guid, preferences.getString("userGuide"));
        assertEquals("Other", userInfo(guid, preferences.getString("token")).get("gender").getAsString());
        // One create call holding this phone and one update call holding this guid show that the
        // second pass of the save screen updated the account.
        assertEquals(1, callsMentioning("/mobile/saveAndUpdateUser", phone));
        assertEquals(1, callsMentioning("/mobile/updateUser", guid));
    }

    @Test
    public void aBlankNameIsRefused() {
        NewRegisterSitterNameActivity name = Robolectric.buildActivity(NewRegisterSitterNameActivity.class).setup().get();
        // Both an empty and an all-space name must be refused, which shows the check trims before
        // it tests for emptiness.
        for (String blank : new String[] {"", "   "}) {
            ((EditText) name.findViewById(R.id.sitterNameEditText_NewRegisterSitterNameActivity)).setText(blank);
            name.findViewById(R.id.continueButton_NewRegisterSitterNameActivity).performClick();

            assertEquals(app.getString(R.string.register_enter_sitter_name_toast), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(name).getNextStartedActivity());
            // Nothing is stored for a refused name, so a later screen cannot pick up a blank.
            assertNull(preferences.getString("NEW_KEY_REGISTER_SITTER_NAME"));
        }
    }

    @Test
    public void theBirthdayMustBeChosenAndAtLeast18YearsAgo() {
        NewRegisterSitterBirthdayActivity birthday = Robolectric.buildActivity(NewRegisterSitterBirthdayActivity.class).setup().get();
        DatePicker picker = birthday.findViewById(R.id.datePicker_NewRegisterSitterBirthdayActivity);

        // the default date is not a choice
        birthday.findViewById(R.id.continueButton_NewRegisterSitterBirthdayActivity).performClick();
        assertEquals(app.getString(R.string.register_select_your_birthday_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(birthday).getNextStartedActivity());

        // a 17-year-old's birthday stops at the day 18 years ago
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        Calendar seventeen = Calendar.getInstance();
        seventeen.add(Calendar.YEAR, -17);
        // A birthday 17 years ago is not refused: the screen still moves on, but it stores the
        // latest allowed date instead of the one picked.
        picker.updateDate(seventeen.get(Calendar.YEAR), seventeen.get(Calendar.MONTH), seventeen.get(Calendar.DAY_OF_MONTH));
        birthday.findViewById(R.id.continueButton_NewRegisterSitterBirthdayActivity).performClick();

        assertNotNull(started(birthday, NewRegisterSitterSexActivity.class));
        // The stored month counts from 0, the way Calendar counts it.
        assertEquals(latest.get(Calendar.YEAR), (int) preferences.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR"));
        assertEquals(latest.get(Calendar.MONTH), (int) preferences.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH"));
        assertEquals(latest.get(Calendar.DAY_OF_MONTH), (int) preferences.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY"));
    }

    // ---- the chain, as a user goes through it ----

    /** Name, birthday (month from 0), "Female" and two photos; returns the intent that opens the save screen. */
    private Intent registerUpToTheSave(String typedName, int year, int month, int day) throws IOException {
        NewRegisterSitterNameActivity name = Robolectric.buildActivity(NewRegisterSitterNameActivity.class).setup().get();
        // Lets the location poll run once in virtual time before typing, so the fix from gpsFixAt
        // is there when the user is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the location poll
        ((EditText) name.findViewById(R.id.sitterNameEditText_NewRegisterSitterNameActivity)).setText(typedName);
        name.findViewById(R.id.continueButton_NewRegisterSitterNameActivity).performClick();

        NewRegisterSitterBirthdayActivity birthday = Robolectric.buildActivity(NewRegisterSitterBirthdayActivity.class,
                started(name, NewRegisterSitterBirthdayActivity.class)).setup().get();
        ((DatePicker) birthday.findViewById(R.id.datePicker_NewRegisterSitterBirthdayActivity)).updateDate(year, month, day);
        birthday.findViewById(R.id.continueButton_NewRegisterSitterBirthdayActivity).performClick();

        NewRegisterSitterSexActivity sex = Robolectric.buildActivity(NewRegisterSitterSexActivity.class,
                started(birthday, NewRegisterSitterSexActivity.class)).setup().get();
        sex.findViewById(R.id.femaleFrameLayout_NewRegisterSitterSexActivity).performClick();
        sex.findViewById(R.id.continueButton_NewRegisterSitterSexActivity).performClick();

        NewRegisterSitterImageActivity images = Robolectric.buildActivity(NewRegisterSitterImageActivity.class,
                started(sex, NewRegisterSitterImageActivity.class)).setup().get();
        // Two different solid colours, so the two uploads are different files.
        addPhoto(images, R.id.profileImage_NewRegisterSitterImage, Color.RED, "NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE");
        addPhoto(images, R.id.firstImage_NewRegisterSitterImage, Color.BLUE, "NEW_KEY_REGISTER_SITTER_FIRST_IMAGE");
        images.findViewById(R.id.continueButton_NewRegisterSitterImage).performClick();
        return started(images, NewRegisterRabbitActivity1.class);
    }

    /** Taps the slot, picks a new photo file in the gallery, crops it on the crop screen and waits for the upload. */
    private void addPhoto(NewRegisterSitterImageActivity images, int slot, int colour, String key) throws IOException {
        // A new file name for each call keeps the two slots and the two tests from reusing each
        // other's files.
        File photo = new File(app.getCacheDir(), "gallery-" + UUID.randomUUID() + ".jpg");
        // Under the native graphics mode set on the class, the bitmap holds real pixels, so
        // compress writes a JPEG the crop screen can decode.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(images);
        images.findViewById(slot).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Answers the gallery request the way a pick would, with a file URI for the photo just
        // written.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The pick's answer must make the screen start the crop screen for a result; its request
        // code tells the screen later that the answer is a crop.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(UCropActivity.ID_CROP).performClick();
        // The crop screen is run for real and its own result code and Intent are handed back, so
        // the screen receives the cropped file and not the original.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        // The preference key only gets set once the upload has answered, so waiting for it keeps
        // the next photo or Continue from running ahead of the upload.
        assertTrue(TestHost.idleUntil(() -> preferences.getString(key) != null, 20000));
    }

    /** Runs the save screen (it stays at least three one-second ticks) and returns what it opens next. */
    private Intent passTheSaveScreen(Intent rabbit) {
        NewRegisterRabbitActivity1 save = Robolectric.buildActivity(NewRegisterRabbitActivity1.class, rabbit).setup().get();
        // The limit is measured in real time, because the save goes over the network on other
        // threads, while idleFor only moves the main looper's virtual clock.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Moves virtual time 250 ms per round, so the save screen's one-second ticks run after
            // four rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = nextStarted(save);
            if (next != null) {
                return next;
            }
            try {
                // A short real pause gives the network threads time to answer before the next
                // round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when 20 real seconds pass without the save screen starting anything.
        throw new AssertionError("the save screen did not move on");
    }

    /** The next activity the given one started, which must be of that class. */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next started activity, or null; the gallery and the crop screen (answered above) are passed over. */
    private static Intent nextStarted(Activity from) {
        // The gallery and crop requests also turn up in this queue even though they were answered
        // through the for-result queue, so they have to be skipped.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A started Intent that has an action but no component, like the gallery's, is only
        // checked against ACTION_PICK; the null check keeps the class-name test from throwing on
        // it.
        while (next != null && (Intent.ACTION_PICK.equals(next.getAction())
                || (next.getComponent() != null && next.getComponent().getClassName().equals(UCropActivity.class.getName())))) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    // ---- the backend stand-in ----

    private static Response get(String url) throws IOException {
        // The caller owns the returned Response and must close it, as every caller here does with
        // try-with-resources.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    /**
     * Reads the account the same way the app does, with its guid and token; a wrong pair gives a
     * status other than 200 and fails the test.
     */
    private static JsonObject userInfo(String guid, String token) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("user_guid", guid);
        body.addProperty("token", token);
        Request post = new Request.Builder().url("https://api.backend.example/mobile/userInfo")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response reply = new OkHttpClient().newCall(post).execute()) {
            assertEquals(200, reply.code());
            return JsonParser.parseString(reply.body().string()).getAsJsonObject();
        }
    }

    /** How many requests the app made to that path with the text in their body. */
    private static int callsMentioning(String path, String text) throws IOException {
        int count = 0;
        try (Response reply = get("https://api.backend.example/__test__/calls?path=" + path)) {
            for (JsonElement call : JsonParser.parseString(reply.body().string()).getAsJsonArray()) {
                if (field(call, "body").contains(text)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Reads a JSON member as a string; a missing member makes get return null, and the call then
     * fails with a NullPointerException.
     */
    private static String field(JsonElement object, String name) {
        return object.getAsJsonObject().get(name).getAsString();
    }
}
