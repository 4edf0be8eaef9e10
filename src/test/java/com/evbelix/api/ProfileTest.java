/*
 * Robolectric tests that drive the app's profile screens against a backend reached over HTTP and
 * check what that backend then holds. Each test resets the backend and runs the login chooser
 * until its reference data is cached, then seeds accounts, pets and swipes through the /__test__
 * paths. It opens the main screen signed in as one of them and moves through the screens by
 * touches and clicks, following each started intent with next and waitForStart. Results are read
 * back through /mobile/userInfo, the backend's recorded call bodies, the PreferenceManager and the
 * application's in-memory card and pet lists. Photo picks feed a generated JPEG through the
 * gallery result and the uCrop screen.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evbelix.api.activities.DeletePetActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.PetEditActivity;
import com.evbelix.api.activities.PetProfilesActivity;
import com.evbelix.api.activities.SitterEditActivity;
import com.evbelix.api.fragments.profileFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The profile tab, editing the pet and the owner, switching and deleting a pet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Base that get and post prepend to every path, covering both the app's /mobile endpoints and
     * the /__test__ control endpoints.
     */
    private static final String BACKEND = "https://api.backend.example";
    /** The device, in Istanbul. */
    private static final double LAT = 41.0082;
    /**
     * Where openMain places the GPS fix; account offsets owners north of this point along the same
     * longitude.
     */
    private static final double LNG = 28.9784;

    /**
     * Preferences over the test application: the same store the screens read and write, so tests
     * can seed the session and inspect results.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceManager preferences = new PreferenceManager(app);
    /**
     * One client shared by every backend call in the class; each response is closed after its body
     * is read.
     */
    private final OkHttpClient http = new OkHttpClient();

    /**
     * The wait requires all three cached arrays and the adultVeryLikely threshold to equal 1,
     * because account and pet index into the hashtag arrays and later photo checks depend on the
     * thresholds.
     */
    @Before
    public void setUp() throws IOException {
        TestHost.prepare();
        post("/__test__/reset", new JsonObject());
        // the reference data the login chooser fetches: breeds, hashtags, Vision thresholds
        Robolectric.buildActivity(NewLoginActivity.class).setup();
        assertTrue(TestHost.idleUntil(() -> preferences.getStringArray("dogBreedTitlesRegister") != null
                && preferences.getStringArray("userFetchedHashtagGuides") != null
                && preferences.getStringArray("petFetchedHashtagGuides") != null
                && preferences.getInt("adultVeryLikely") == 1, 20000));
    }

    /**
     * Runs after every test and posts an empty body to the vision control path, the counterpart of
     * the ?reject=adult call in aRejectedPhotoIsRefusedAndNotUploaded.
     */
    @After
    public void acceptPhotos() throws IOException {
        post("/__test__/vision", null);
    }

    // ---- editing the pet ----

    @Test
    public void editingThePetChangesWhatUserInfoGives() throws Exception {
        // Bella is 0 km from the device, with pet.jpg as profile photo and pet2.jpg as one further
        // photo.
        JsonObject me = account("Bella", 0, "pet.jpg", "pet2.jpg");
        MainActivity main = openMain(me);
        // the profile's share: 41 for a pet, 10 for each of its 2 photos, 2 for each of its 2 hashtags, no about text yet
        assertEquals("65% Complete", ((TextView) profileTab(main).findViewById(R.id.text_view_progress)).getText().toString());
        PetEditActivity edit = (PetEditActivity) next(profileTab(main, false, R.id.editIcon), PetEditActivity.class);

        ((EditText) edit.findViewById(R.id.editTextTextPersonName6)).setText("Chases seagulls.");
        // Clearing the first extra slot marks it for deletion; the delete is only sent when Save
        // is pressed.
        edit.findViewById(R.id.firstImageDeleteIcon_petEditFragment).performClick();
        pickPhoto(edit, edit.findViewById(R.id.secondImage_petEditFragment));
        // The edit screen holds the uploaded file name in getSecondImageTemp only after Vision
        // accepted the photo and the upload answered, so a non-null value means both succeeded.
        assertTrue("the photo passed Vision and was uploaded", TestHost.idleUntil(() -> edit.getSecondImageTemp() != null, 20000));
        String uploaded = edit.getSecondImageTemp();
        save(edit, R.id.xxdevamEt_HayvanBilgileri2);

        assertEquals(MainActivity.class.getName(), waitForStart(edit).getComponent().getClassName());
        assertEquals("PetEditActivity", preferences.getString("cameFrom"));
        JsonObject pet = userInfo(me).getAsJsonArray("pets_info").get(0).getAsJsonObject();
        assertEquals("Chases seagulls.", pet.get("about").getAsString());
        // pet2.jpg is gone and the uploaded name follows the untouched profile photo, which shows
        // the delete and the upload both reached the backend before the update.
        assertEquals(List.of("pet.jpg", uploaded), imageNames(pet.getAsJsonArray("pet_images")));
        // the cleared slot went by its slot number first
        JsonObject delete = lastCall("/mobile/deletePetImage");
        // lastCall parses the recorded request body, in which the cleared slot appears under its
        // slot key with the value "delete".
        assertEquals("delete", delete.get("firstImage").getAsString());
        assertEquals(me.get("pet_guid").getAsString(), delete.get("user_pet_guid").getAsString());
    }

    @Test
    public void aRejectedPhotoIsRefusedAndNotUploaded() throws Exception {
        // Sets Vision to answer VERY_LIKELY for adult content, above the adultVeryLikely threshold
        // of 1 that setUp waited for.
        post("/__test__/vision?reject=adult", null);
        JsonObject me = account("Bella", 0, "pet.jpg");
        MainActivity main = openMain(me);
        PetEditActivity edit = (PetEditActivity) next(profileTab(main, false, R.id.editIcon), PetEditActivity.class);

        pickPhoto(edit, edit.findViewById(R.id.profileImage_petEditFragment));

        assertTrue(TestHost.idleUntil(() -> "please choose another image!".equals(ShadowToast.getTextOfLatestToast()), 20000));
        JsonArray visionCalls = get("/__test__/vision").getAsJsonObject().getAsJsonArray("calls");
        // The first recorded Vision call carries the answer the app received, showing the refusal
        // came from that answer and not from a failed request.
        assertEquals("VERY_LIKELY", visionCalls.get(0).getAsJsonObject().getAsJsonObject("answer").get("adult").getAsString());
        assertEquals(0, get("/__test__/calls?path=/mobile/uploadPetImage").getAsJsonArray().size());
        // Save stays disabled, since no accepted photo replaced the one being picked.
        assertFalse(edit.findViewById(R.id.xxdevamEt_HayvanBilgileri2).isEnabled());
    }

    // ---- editing the owner ----

    @Test
    public void editingTheOwnerChangesWhatUserInfoGives() throws Exception {
        // The owner starts with owner.jpg as profile photo and owner2.jpg in the first slot.
        JsonObject me = account("Bella", 0, "pet.jpg");
        MainActivity main = openMain(me);
        SitterEditActivity edit = (SitterEditActivity) next(profileTab(main, true, R.id.editIcon), SitterEditActivity.class);

        ((EditText) edit.findViewById(R.id.name_sitterEditFragment)).setText("ada lovelace");
        edit.findViewById(R.id.firstImageDeleteIcon_sitterEditFragment).performClick();
        pickPhoto(edit, edit.findViewById(R.id.profileImage_sitterEditFragment));
        assertTrue("the photo passed Vision and was uploaded",
                TestHost.idleUntil(() -> edit.getProfileImageTemp() != null && !"owner.jpg".equals(edit.getProfileImageTemp()), 20000));
        String uploaded = edit.getProfileImageTemp();
        save(edit, R.id.saveButton_sitterEditFragment);

        assertEquals(MainActivity.class.getName(), waitForStart(edit).getComponent().getClassName());
        JsonObject user = userInfo(me);
        // The name was typed in lower case; the stored form has each word capitalised.
        assertEquals("Ada Lovelace", user.get("fullname").getAsString());
        // Only the uploaded photo is left: it replaced owner.jpg as profile photo, and owner2.jpg
        // went with the cleared first slot.
        assertEquals(List.of(uploaded), imageNames(user.getAsJsonArray("user_images")));
        assertEquals("delete", lastCall("/mobile/deleteUserImage").get("firstImage").getAsString());
        assertEquals(1, get("/__test__/calls?path=/mobile/uploadUserImage").getAsJsonArray().size());
    }

    @Test
    public void aSaveTheServerRefusesGivesTheButtonBack() throws Exception {
        // all four photo slots taken, so Save sends the update straight away
        JsonObject me = account(strings("owner.jpg", "owner2.jpg", "owner3.jpg", "owner4.jpg"), "Bella", 0, "pet.jpg");
        MainActivity main = openMain(me);
        SitterEditActivity edit = (SitterEditActivity) next(profileTab(main, true, R.id.editIcon), SitterEditActivity.class);
        // meanwhile the server has lost the account
        post("/__test__/reset", new JsonObject());

        ((EditText) edit.findViewById(R.id.name_sitterEditFragment)).setText("ada lovelace");
        // The first failing save sends updateUser alone, since no slot was cleared.
        assertEquals("Something went wrong. Please try again.", saveFails(edit));
        assertEquals(1, get("/__test__/calls?path=/mobile/updateUser").getAsJsonArray().size());
        assertEquals(0, get("/__test__/calls?path=/mobile/deleteUserImage").getAsJsonArray().size());

        // clearing a photo sends its delete first, and that is refused too
        edit.findViewById(R.id.firstImageDeleteIcon_sitterEditFragment).performClick();
        // With a slot now cleared, the refused delete ends the save, so the updateUser count stays
        // at 1.
        assertEquals("Something went wrong. Please try again.", saveFails(edit));
        assertEquals("delete", lastCall("/mobile/deleteUserImage").get("firstImage").getAsString());
        assertEquals(1, get("/__test__/calls?path=/mobile/updateUser").getAsJsonArray().size());
    }

    /**
     * The screen is built through its own controller, not next, so the test can pause, stop and
     * destroy it while the save is still in flight.
     */
    @Test
    public void leavingRightAfterSaveStillSaves() throws Exception {
        JsonObject me = account("Bella", 0, "pet.jpg");
        MainActivity main = openMain(me);
        Intent intent = waitForStart(profileTab(main, true, R.id.editIcon));
        ActivityController<SitterEditActivity> screen = Robolectric.buildActivity(SitterEditActivity.class, intent).setup();
        SitterEditActivity edit = screen.get();
        // A condition that never holds, so this only lets the newly built screen idle for 300
        // before it is used.
        TestHost.idleUntil(() -> false, 300);
        // Taken before the screen is destroyed, so the wait below can still watch the spinner of
        // the destroyed screen.
        View progress = edit.findViewById(R.id.sitterEdit_progressBar);

        ((EditText) edit.findViewById(R.id.name_sitterEditFragment)).setText("ada lovelace");
        save(edit, R.id.saveButton_sitterEditFragment);
        // the user leaves before the answer is in
        screen.pause().stop().destroy();

        assertTrue("the answer was handled", TestHost.idleUntil(() -> progress.getVisibility() != View.VISIBLE, 20000));
        assertEquals("Ada Lovelace", userInfo(me).get("fullname").getAsString());
    }

    // ---- switching the active pet ----

    @Test
    public void switchingTheActivePetChangesTheCardsOwnPet() throws Exception {
        // Bella is the active pet; Near lies 1 km and Far 3 km north of the device.
        JsonObject me = account("Bella", 0, "pet.jpg");
        String second = addPet(me, "Max");
        JsonObject near = account("Near", 1, "near.jpg");
        account("Far", 3, "far.jpg");
        // Bella has already swiped left on Near, so with Bella active the cards show only Far.
        swipe(me.get("pet_guid").getAsString(), near.get("pet_guid").getAsString());
        MainActivity main = openMain(me);
        assertTrue(TestHost.idleUntil(() -> cards() != null && !cards().isEmpty(), 20000));
        assertEquals(List.of("Far"), names(cards()));

        PetProfilesActivity profiles = (PetProfilesActivity) next(profileTab(main, false, R.id.petProfilesTextView_profileFragment), PetProfilesActivity.class);
        chooseRow(profiles.findViewById(R.id.listViewpetProfiles), "Max");
        profiles.findViewById(R.id.confic54).performClick();

        // Picking a pet and confirming restarts the main screen; the intent is kept so the restart
        // below uses it.
        Intent restart = waitForStart(profiles);
        assertEquals("PetProfilesActivity", preferences.getString("cameFrom"));
        assertEquals(second, preferences.getString("currentActivePetGuide"));
        assertEquals(second, get("/__test__/pets/owner?guid=" + me.get("user_guid").getAsString()).getAsJsonObject().get("active_pet_guid").getAsString());
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        assertTrue(TestHost.idleUntil(() -> cards() != null && cards().size() == 2, 20000));
        // Max has no swipes, so with Max active both Near and Far come back, nearer first.
        assertEquals(List.of("Near", "Far"), names(cards()));
        assertEquals("Max", preferences.getString("currentPetName"));
    }

    // ---- deleting a pet ----

    @Test
    public void deletingTheSecondPetRemovesIt() throws Exception {
        JsonObject me = account("Bella", 0, "pet.jpg");
        String second = addPet(me, "Max");
        // The swipe belongs to Max, so deleting Max must remove it from the backend's swipe state.
        swipe(second, account("Near", 1, "near.jpg").get("pet_guid").getAsString());
        MainActivity main = openMain(me);
        PetProfilesActivity profiles = (PetProfilesActivity) next(profileTab(main, false, R.id.petProfilesTextView_profileFragment), PetProfilesActivity.class);
        profiles.findViewById(R.id.ewewew).performClick();
        DeletePetActivity delete = (DeletePetActivity) next(profiles, DeletePetActivity.class);

        chooseRow(delete.findViewById(R.id.listViewpetProfiles5), "Max");
        delete.findViewById(R.id.confic5).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The pet is only deleted after the confirmation dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(MainActivity.class.getName(), waitForStart(delete).getComponent().getClassName());
        JsonObject owner = get("/__test__/pets/owner?guid=" + me.get("user_guid").getAsString()).getAsJsonObject();
        assertEquals(1, owner.getAsJsonArray("pets").size());
        assertEquals(me.get("pet_guid"), owner.getAsJsonArray("pets").get(0).getAsJsonObject().get("user_pet_guid"));
        // Bella stays the active pet on the backend and in preferences, since the deleted pet was
        // not the active one.
        assertEquals(me.get("pet_guid"), owner.get("active_pet_guid"));
        assertEquals(me.get("pet_guid").getAsString(), preferences.getString("currentActivePetGuide"));
        // its swipes went with it
        assertEquals(1, ((MyApplication) app).getPetProfiles().size());
        assertFalse(get("/__test__/swipe/state").toString().contains(second));
    }

    // ---- the device and the screens ----

    /** Signed in as login leaves it, at (LAT, LNG), then the main screen's full start-up until userInfo is stored. */
    private MainActivity openMain(JsonObject me) {
        // The session keys are filled before the main screen is built, since its start-up reads
        // them.
        preferences.putString("token", me.get("token").getAsString());
        preferences.putString("userGuide", me.get("user_guid").getAsString());
        preferences.putString("currentUserUid", me.get("fuid").getAsString());
        preferences.putString("cameFrom", "LaunchScreenActivity");
        preferences.putString("KEY_NEW_FCM_TOKEN", "fcm-device-" + me.get("id").getAsInt());
        Map<String, Object> document = new HashMap<>();
        document.put("isOnline", "0");
        document.put("isChatUpdate", "false");
        // The owner's Firestore user document starts with isOnline "0" and isChatUpdate "false".
        FirebaseFirestore.getInstance().collection("users").document(me.get("fuid").getAsString()).set(document);
        TestHost.gpsFixAt(LAT, LNG);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Start-up counts as done once the userInfo answer has stored the pet name and
        // KEY_SITTER_HAS_PET is true.
        assertTrue("userInfo stored", TestHost.idleUntil(() -> preferences.getString("currentPetName") != null
                && Boolean.TRUE.equals(preferences.getBoolean("KEY_SITTER_HAS_PET")), 20000));
        return main.get();
    }

    /** Opens the profile tab, on the owner's side when asked, and clicks the given view of it; returns the main screen. */
    private MainActivity profileTab(MainActivity main, boolean owner, int view) {
        // Returns the main screen so callers can pass it straight to next or waitForStart, which
        // look at what main started.
        View tab = profileTab(main);
        if (owner) {
            // The profile tab opens on the pet's side; this click switches it to the owner's side
            // before the given view is clicked.
            tab.findViewById(R.id.sitterprofile).performClick();
        }
        tab.findViewById(view).performClick();
        return main;
    }

    /**
     * Taps the tab bar item with a down then an up touch event at (1, 1), both at the same uptime,
     * instead of performClick, then waits up to 5000 for a resumed profileFragment.
     */
    private View profileTab(MainActivity main) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
            main.findViewById(R.id.dorduncuLayout).dispatchTouchEvent(event);
            // Returns each obtained event to the MotionEvent pool once it has been dispatched.
            event.recycle();
        }
        assertTrue(TestHost.idleUntil(() -> shownTab(main) instanceof profileFragment && shownTab(main).isResumed(), 5000));
        // requireView throws if the fragment has no view yet, which the resumed check above rules
        // out.
        return shownTab(main).requireView();
    }

    /**
     * Whatever fragment currently fills frameLayout, the container the tabs are swapped into.
     */
    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** The screen the given one started next (gallery and crop screen passed over), set up and idle. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        // Fails if the first intent that is neither a gallery pick nor a crop screen is for a
        // different screen than expected.
        Intent intent = waitForStart(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(expected, intent).setup().get();
        // A condition that never holds, so this gives the new screen 300 of idling to start its
        // own loading.
        TestHost.idleUntil(() -> false, 300);
        return screen;
    }

    /**
     * Drains the screen's queue of started activities, passing over ACTION_PICK and UCropActivity
     * intents, until another intent appears or 20000 passes.
     */
    private static Intent waitForStart(Activity from) {
        // A one-slot array, because the lambda can only write into an effectively final holder.
        Intent[] next = new Intent[1];
        TestHost.idleUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && (Intent.ACTION_PICK.equals(i.getAction())
                    || UCropActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            next[0] = i;
            return i != null;
        }, 20000);
        // Each poll consumes the skipped intents, so a null here means no other screen was started
        // in time.
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    /** Taps the slot, picks a new photo in the gallery and crops it on the crop screen. */
    private void pickPhoto(Activity screen, View slot) throws IOException {
        // A random name per call, so several picks in one test never overwrite each other's file.
        File photo = new File(app.getCacheDir(), "gallery-" + UUID.randomUUID() + ".jpg");
        // A 300 by 400 solid green bitmap, written as a JPEG at quality 90, is the photo the
        // gallery returns.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(screen);
        slot.performClick();
        // The gallery request must be the first screen started for a result after the slot is
        // tapped.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop request exists only after the gallery result has been delivered to the screen.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(UCropActivity.ID_CROP).performClick();
        // The crop screen's own result code and intent are passed back unchanged, as if it had
        // finished normally.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    private static void save(Activity screen, int button) {
        // Waits up to 5000 for the button to be enabled, since a click on a disabled button would
        // do nothing.
        assertTrue(TestHost.idleUntil(() -> screen.findViewById(button).isEnabled(), 5000));
        screen.findViewById(button).performClick();
    }

    /** Taps the owner's Save, waits until the button is given back and the spinner is gone; returns the toast shown. */
    private static String saveFails(SitterEditActivity edit) {
        // Clearing earlier toasts makes the returned text this save's toast, or null if none was
        // shown.
        ShadowToast.reset();
        save(edit, R.id.saveButton_sitterEditFragment);
        assertTrue("Save is given back", TestHost.idleUntil(() -> edit.findViewById(R.id.saveButton_sitterEditFragment).isEnabled(), 20000));
        // INVISIBLE, not GONE, is the state the spinner is given back in.
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.sitterEdit_progressBar).getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Builds each row with a fresh getView, with no reused view, and clicks the first one whose
     * book_name3 text equals the pet name, using its position as id.
     */
    private static void chooseRow(ListView list, String petName) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (petName.equals(((TextView) row.findViewById(R.id.book_name3)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Reached when no row carries the name, so a missing pet fails the test instead of
        // clicking nothing.
        throw new AssertionError("no row for " + petName);
    }

    /**
     * Can be null before the main screen has loaded any cards, which is why the tests check for
     * null first.
     */
    private List<CardModel> cards() {
        return ((MyApplication) app).getCardModels();
    }

    private static List<String> names(List<CardModel> cards) {
        List<String> names = new ArrayList<>();
        for (CardModel c : cards) {
            names.add(c.getPetName());
        }
        return names;
    }

    private static List<String> imageNames(JsonArray images) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : images) {
            names.add(e.getAsJsonObject().get("image_name").getAsString());
        }
        return names;
    }

    // ---- the backend stand-in ----

    /** An owner km north of the device with a Dog (hashtags, the given photos), owner photos owner.jpg and owner2.jpg. */
    private JsonObject account(String petName, double km, String... petImages) throws IOException {
        // Both account forms post to /__test__/discovery/account and return the backend's answer,
        // from which tests read token, user_guid, pet_guid, fuid and id.
        return account(strings("owner.jpg", "owner2.jpg"), petName, km, petImages);
    }

    /** The same with the given owner photos, the profile photo first. */
    private JsonObject account(JsonArray ownerImages, String petName, double km, String... petImages) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("fullname", "Owner of " + petName);
        o.addProperty("gender", "Female");
        o.addProperty("birthday", "1990-04-02");
        // One degree of latitude is taken as 111.2 km, so km = 3 gives LAT + 0.02698, about 3 km
        // north.
        o.addProperty("lat", Double.toString(LAT + km / 111.2));
        o.addProperty("lng", Double.toString(LNG));
        o.add("images", ownerImages);
        // Uses the first hashtag guid cached in setUp, so the user hashtag array must not be
        // empty.
        o.add("hashtags", strings(preferences.getStringArray("userFetchedHashtagGuides")[0]));
        o.add("pet", pet(petName, petImages));
        return post("/__test__/discovery/account", o).getAsJsonObject();
    }

    private JsonObject pet(String name, String... images) throws IOException {
        JsonObject pet = new JsonObject();
        pet.addProperty("name", name);
        pet.addProperty("type", "Dog");
        pet.addProperty("gender", "Girl");
        pet.addProperty("birthday", "2021-05-01");
        pet.addProperty("breed_guid", dogBreed());
        // Uses the first two cached pet hashtag guids, so that array must hold at least two.
        pet.add("hashtags", strings(preferences.getStringArray("petFetchedHashtagGuides")[0],
                preferences.getStringArray("petFetchedHashtagGuides")[1]));
        pet.add("images", strings(images));
        return pet;
    }

    /** A second pet of the owner, not the active one (the app adds one only for Platinum owners). */
    private String addPet(JsonObject owner, String name) throws IOException {
        // The new pet's one photo is named after it, for example Max.jpg.
        JsonObject pet = pet(name, name + ".jpg");
        pet.addProperty("user_guid", owner.get("user_guid").getAsString());
        // Links the pet to the owner by user_guid and returns only the new pet's guid.
        return post("/__test__/profile/pet", pet).getAsJsonObject().get("pet_guid").getAsString();
    }

    /**
     * Records a left swipe of own on opposite directly on the backend, without going through the
     * cards.
     */
    private void swipe(String own, String opposite) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("own_pet_guid", own);
        o.addProperty("opposite_pet_guid", opposite);
        o.addProperty("type", "left");
        post("/__test__/discovery/swipe", o);
    }

    /**
     * Asks the app's own endpoint with the account's token, so the assertions see what the app
     * would see.
     */
    private JsonObject userInfo(JsonObject me) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("user_guid", me.get("user_guid").getAsString());
        o.addProperty("token", me.get("token").getAsString());
        return post("/mobile/userInfo", o).getAsJsonObject();
    }

    private JsonObject lastCall(String path) throws IOException {
        JsonArray calls = get("/__test__/calls?path=" + path).getAsJsonArray();
        assertFalse(path + " was called", calls.size() == 0);
        // The last recorded call is the newest; its body is stored as a JSON string and is parsed
        // a second time.
        return JsonParser.parseString(calls.get(calls.size() - 1).getAsJsonObject().get("body").getAsString()).getAsJsonObject();
    }

    /**
     * Reads the breed list from a path relative to the working directory and returns the second
     * Dog breed in file order; fewer than two Dog breeds makes guids.get(1) throw.
     */
    private static String dogBreed() throws IOException {
        List<String> guids = new ArrayList<>();
        try (FileReader reader = new FileReader("stubs/backend/data/breeds.json")) {
            for (JsonElement breed : JsonParser.parseReader(reader).getAsJsonArray()) {
                if (breed.getAsJsonObject().get("type").getAsString().equals("Dog")) {
                    guids.add(breed.getAsJsonObject().get("breed_guid").getAsString());
                }
            }
        }
        return guids.get(1);
    }

    /**
     * No values give an empty array; values are added in argument order.
     */
    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private JsonElement get(String path) throws IOException {
        try (Response reply = http.newCall(new Request.Builder().url(BACKEND + path).build()).execute()) {
            String text = reply.body().string();
            // A failed status fails the test, with the path and the response text in the message.
            assertTrue(path + ": " + text, reply.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    private JsonElement post(String path, JsonObject body) throws IOException {
        // A null body is sent as an empty string with a JSON content type, as the vision control
        // calls do.
        RequestBody json = RequestBody.create(body == null ? "" : body.toString(), MediaType.get("application/json"));
        try (Response reply = http.newCall(new Request.Builder().url(BACKEND + path).post(json).build()).execute()) {
            String text = reply.body().string();
            assertTrue(path + ": " + text, reply.isSuccessful());
            return JsonParser.parseString(text);
        }
    }
}
