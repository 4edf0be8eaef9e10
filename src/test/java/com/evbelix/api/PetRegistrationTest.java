/*
 * Runs the pet registration screens under Robolectric against an HTTP backend at BACKEND, then
 * checks what the backend and Firestore hold afterwards. Each test seeds state through the
 * backend's /__test__ endpoints and through PreferenceManager keys the screens read. It then
 * builds one activity at a time, clicks its views and feeds the Intent it started into the next,
 * so the steps run in the order a user meets them. Reference data from the login screen must be
 * loaded before the breed and hashtag steps, because those read arrays from preferences. The first
 * test changes a backend instruction and keeps the old value in a field, which the @After method
 * writes back.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.NewRegisterHashtagsActivity;
import com.evbelix.api.activities.NewRegisterPetAboutActivity;
import com.evbelix.api.activities.NewRegisterPetBirthdayActivity;
import com.evbelix.api.activities.NewRegisterPetBreedActivity;
import com.evbelix.api.activities.NewRegisterPetGenderActivity;
import com.evbelix.api.activities.NewRegisterPetImageActivity;
import com.evbelix.api.activities.NewRegisterPetNameActivity;
import com.evbelix.api.activities.NewRegisterPetTypeActivity;
import com.evbelix.api.activities.NewRegisterRabbitActivity2;
import com.evbelix.api.activities.PetProfilesActivity;
import com.evbelix.api.models.PetProfilesModel;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A pet is registered step by step, as the first pet and as another one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetRegistrationTest {

    /**
     * Base address that get, post, call and uploadPetImage put in front of every path.
     */
    private static final String BACKEND = "https://api.backend.example";

    /**
     * One application for the whole test; petProfiles casts it to MyApplication to hand the pet
     * list to the screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the seeding helpers and the assertions, so values the screens write under keys
     * such as cameFrom or NEW_KEY_REGISTER_PET_PROFILE_IMAGE are read back here.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);
    /**
     * JUnit 4 makes a new instance for every test, so this is -1 at each start. Only the first
     * test sets it, to the sniffer_team_match value it read, and restoreInstructions sends nothing
     * while it is still negative.
     */
    private int teamMatchBefore = -1;

    /**
     * Runs before every test, ahead of any activity or backend call.
     */
    @Before
    public void setUp() {
        TestHost.prepare();
    }

    /**
     * Runs even when the test fails, so a failed first test still leaves the backend's
     * instructions as it found them.
     */
    @After
    public void restoreInstructions() throws IOException {
        // For example, a saved 0 is posted back as {"sniffer_team_match": 0}. A value left at -1
        // means nothing was changed.
        if (teamMatchBefore >= 0) {
            post("/__test__/instructions", "{\"sniffer_team_match\": " + teamMatchBefore + "}");
        }
    }

    /**
     * The owner has no pets, and the chain starts from a plain Intent with no pet profiles screen
     * in front. The save screen must store the pet, make it active and create the team's match
     * with its chat copies.
     */
    @Test
    public void aPetRegisteredThroughEveryStepIsSavedWithTheTeamsWelcome() throws Exception {
        // the instructions ask for the team match
        teamMatchBefore = get("/__test__/instructions").getAsJsonObject().get("sniffer_team_match").getAsInt();
        // This runs before fetchReferenceData, which loads the instructions into preferences, so
        // the team pet, uid and message read later come from the instructions with the match asked
        // for.
        post("/__test__/instructions", "{\"sniffer_team_match\": 1}");
        fetchReferenceData();
        // an owner who has just registered: what the owner's save screen stores, and no pet yet
        JsonObject owner = post("/__test__/pets/owner", "{\"pets\": 0, \"fuid\": \"uid-" + UUID.randomUUID() + "\"}").getAsJsonObject();
        // The random fuid gives every run its own Firestore path under messages, so copies left by
        // earlier runs can't change the counts below.
        signIn(owner);
        // Placed after signIn so the chain starts with every preference a freshly registered owner
        // would have.
        preferences.putBoolean("SAVE_USER_FUNCTION_SUCCEEDED", true);

        // The returned Intent is the first screen the save step opened once the saving was done,
        // with the gallery and crop intents skipped.
        Intent main = registerThroughEveryStep(new Intent(app, NewRegisterPetNameActivity.class));

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("LaunchScreenActivity", preferences.getString("cameFrom"));
        // Reads back the owner by its user_guid, as the backend now stores it with pets, matches
        // and active_pet_guid.
        JsonObject stored = get("/__test__/pets/owner?guid=" + owner.get("user_guid").getAsString()).getAsJsonObject();
        assertEquals(1, stored.getAsJsonArray("pets").size());
        JsonObject pet = stored.getAsJsonArray("pets").get(0).getAsJsonObject();
        assertRegisteredPet(pet);
        // Compares JsonElements, so both the value and its JSON type must match.
        assertEquals(pet.get("user_pet_guid"), stored.get("active_pet_guid"));
        // the team's pet matched the new pet, and its welcome text is in the chat on both sides
        String teamPet = preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID");
        String teamMessage = preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE");
        JsonObject match = stored.getAsJsonArray("matches").get(0).getAsJsonObject();
        assertEquals(teamPet, match.get("user_own_pet_guid").getAsString());
        assertEquals(pet.get("user_pet_guid"), match.get("user_opposite_pet_guid"));
        assertEquals(teamMessage, match.get("last_message").getAsString());
        String uid = owner.get("fuid").getAsString();
        String teamUid = preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID");
        // Checks both paths, messages/{uid}/{teamUid} and messages/{teamUid}/{uid}. Each must hold
        // exactly one document, and in both of them fromId is the team and toId the owner, so the
        // two copies are the same rather than mirrored.
        for (String[] side : new String[][] {{uid, teamUid}, {teamUid, uid}}) {
            List<DocumentSnapshot> messages = messages(side[0], side[1]);
            assertEquals(1, messages.size());
            assertEquals(teamMessage, messages.get(0).getString("text"));
            assertEquals(teamUid, messages.get(0).getString("fromId"));
            assertEquals(uid, messages.get(0).getString("toId"));
        }
    }

    /**
     * Here the chain starts from the pet profiles screen. The owner already has one pet and
     * Platinum, and the new pet must be added second and become the active one.
     */
    @Test
    public void aPlatinumOwnerAddsASecondPetFromThePetProfiles() throws Exception {
        fetchReferenceData();
        // This test doesn't post sniffer_team_match, so it runs with whatever the backend's
        // instructions hold.
        JsonObject owner = post("/__test__/pets/owner", "{\"pets\": 1, \"platinum\": 1}").getAsJsonObject();
        signIn(owner);
        String firstPet = owner.getAsJsonArray("pets").get(0).getAsString();
        // One profile plus the Platinum flag is the only case in which the add button starts the
        // name screen.
        PetProfilesActivity profiles = petProfiles(true, firstPet);

        // R.id.arti is the add control on the profiles screen. The refusals in
        // anotherPetNeedsPlatinumAndAtMostTwoPets use the same button.
        profiles.findViewById(R.id.arti).performClick();
        Intent name = shadowOf(profiles).getNextStartedActivity();
        assertEquals(NewRegisterPetNameActivity.class.getName(), name.getComponent().getClassName());
        // The profiles screen sets this flag before it starts the name step.
        assertTrue(preferences.getBoolean("addNewPet"));
        Intent main = registerThroughEveryStep(name);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JsonObject stored = get("/__test__/pets/owner?guid=" + owner.get("user_guid").getAsString()).getAsJsonObject();
        JsonArray pets = stored.getAsJsonArray("pets");
        assertEquals(2, pets.size());
        // The existing pet keeps index 0, so the backend appends rather than replaces.
        assertEquals(firstPet, pets.get(0).getAsJsonObject().get("user_pet_guid").getAsString());
        JsonObject added = pets.get(1).getAsJsonObject();
        assertRegisteredPet(added);
        assertEquals(added.get("user_pet_guid"), stored.get("active_pet_guid"));
        // the welcome match is made for the new pet even with the team match off, but without the chat copies
        JsonObject match = stored.getAsJsonArray("matches").get(0).getAsJsonObject();
        assertEquals(added.get("user_pet_guid"), match.get("user_opposite_pet_guid"));
        // Reads the same messages/{owner}/{team} path as the first test and expects it to be
        // empty.
        assertEquals(0, messages(owner.get("fuid").getAsString(), preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID")).size());
    }

    /**
     * Checks both refusals on the profiles screen, each giving a toast and starting nothing, and
     * then checks that the backend refuses the same two owners when savePet is called directly.
     */
    @Test
    public void anotherPetNeedsPlatinumAndAtMostTwoPets() throws Exception {
        // One pet and no platinum field, which petProfiles(false, ...) mirrors on the screen side.
        JsonObject unpaid = post("/__test__/pets/owner", "{\"pets\": 1}").getAsJsonObject();
        PetProfilesActivity profiles = petProfiles(false, unpaid.getAsJsonArray("pets").get(0).getAsString());
        profiles.findViewById(R.id.arti).performClick();
        assertEquals(app.getString(R.string.buy_platinum_packet_to_add_multiple_pets_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profiles).getNextStartedActivity());

        // Two pets with Platinum: the pet limit decides here, not the payment.
        JsonObject full = post("/__test__/pets/owner", "{\"pets\": 2, \"platinum\": 1}").getAsJsonObject();
        JsonArray pets = full.getAsJsonArray("pets");
        profiles = petProfiles(true, pets.get(0).getAsString(), pets.get(1).getAsString());
        profiles.findViewById(R.id.arti).performClick();
        assertEquals(app.getString(R.string.you_can_have_up_to_2_pets_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profiles).getNextStartedActivity());
        // A refused add must not leave addNewPet set for a later pass through the chain.
        assertFalse(preferences.getBoolean("addNewPet"));

        // the backend holds to the same rules when asked directly
        String image = uploadPetImage();
        // The body stops after the user_guid key, and each call below closes it with its owner's
        // guid. breedGuid("Dog", 1) skips index 0, "All breeds". The purposes value is a string
        // holding a JSON array.
        String body = "{\"purposes\": \"[]\", \"birthday\": \"1-2-2020\", \"gender\": \"Boy\", \"type\": \"Dog\", "
                + "\"breed_guid\": \"" + breedGuid("Dog", 1) + "\", \"name\": \"Max\", \"profileImage\": \"" + image + "\", \"user_guid\": ";
        // 403 for the owner without Platinum and 422 for the owner who already has two pets, which
        // are the same two cases the screen refused above.
        assertEquals(403, status("/mobile/savePet", body + "\"" + unpaid.get("user_guid").getAsString() + "\"}"));
        assertEquals(422, status("/mobile/savePet", body + "\"" + full.get("user_guid").getAsString() + "\"}"));
    }

    /**
     * Each screen is built on its own with nothing chosen. Pressing continue must show that step's
     * own toast and start nothing.
     */
    @Test
    public void eachStepAsksForItsValue() throws Exception {
        fetchReferenceData();
        NewRegisterPetNameActivity name = Robolectric.buildActivity(NewRegisterPetNameActivity.class).setup().get();
        // An empty name and one of three spaces are both refused, so a name made only of spaces
        // counts as missing.
        for (String blank : new String[] {"", "   "}) {
            ((EditText) name.findViewById(R.id.petNameEditText_NewRegisterPetNameActivity)).setText(blank);
            name.findViewById(R.id.continueButton_NewRegisterPetNameActivity).performClick();
            assertRefused(name, R.string.register_enter_pet_name_toast);
        }

        NewRegisterPetTypeActivity type = Robolectric.buildActivity(NewRegisterPetTypeActivity.class).setup().get();
        type.findViewById(R.id.continueButton_NewRegisterPetTypeActivity).performClick();
        assertRefused(type, R.string.register_enter_pet_type_toast);

        // The breed screen needs a pet type to build its list. Dog is stored directly, and no
        // breed is picked.
        preferences.putString("NEW_KEY_REGISTER_PET_TYPE", "Dog");
        NewRegisterPetBreedActivity breed = Robolectric.buildActivity(NewRegisterPetBreedActivity.class).setup().get();
        breed.findViewById(R.id.continueButton_NewRegisterPetBreedActivity).performClick();
        assertRefused(breed, R.string.register_enter_pet_breed_toast);

        NewRegisterPetGenderActivity gender = Robolectric.buildActivity(NewRegisterPetGenderActivity.class).setup().get();
        gender.findViewById(R.id.continueButton_NewRegisterPetGenderActivity).performClick();
        assertRefused(gender, R.string.register_enter_pet_sex_toast);

        NewRegisterPetBirthdayActivity birthday = Robolectric.buildActivity(NewRegisterPetBirthdayActivity.class).setup().get();
        birthday.findViewById(R.id.continueButton_NewRegisterPetBirthdayActivity).performClick();
        assertRefused(birthday, R.string.register_select_sitter_birthday_toast);
        // The picker's latest selectable date is no later than now, so a birthday in the future
        // can't be chosen.
        assertTrue(((DatePicker) birthday.findViewById(R.id.datePicker_NewRegisterPetBirthdayActivity)).getMaxDate()
                <= System.currentTimeMillis());

        // a tag chosen and let go again leaves none; a seventh can't be added to six
        NewRegisterHashtagsActivity hashtags = Robolectric.buildActivity(NewRegisterHashtagsActivity.class).setup().get();
        FlexboxLayout tags = hashtags.findViewById(R.id.flexboxLayout_NewRegisterHashtagsActivity);
        // Clicking the first tag twice selects it and then lets it go, so continue sees no tags
        // chosen.
        tags.getChildAt(0).performClick();
        tags.getChildAt(0).performClick();
        hashtags.findViewById(R.id.continueButton_NewRegisterHashtagsActivity).performClick();
        assertRefused(hashtags, R.string.register_select_hashtags_toast);
        // Seven clicks on seven different tags, which needs at least seven tags in the layout. The
        // counter stops at 6/6, and continue stores exactly six guids.
        for (int i = 0; i < 7; i++) {
            tags.getChildAt(i).performClick();
        }
        assertEquals("6/6", ((TextView) hashtags.findViewById(R.id.hashtagsCount_NewRegisterHashtagsActivity)).getText().toString());
        hashtags.findViewById(R.id.continueButton_NewRegisterHashtagsActivity).performClick();
        started(hashtags, NewRegisterPetAboutActivity.class);
        assertEquals(6, preferences.getStringArray("NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES_ARRAY").length);

        NewRegisterPetAboutActivity about = Robolectric.buildActivity(NewRegisterPetAboutActivity.class).setup().get();
        EditText aboutText = about.findViewById(R.id.petAboutEditText_NewRegisterPetAboutActivity);
        // The text is typed and then cleared so the emptied field goes through its change
        // handling. Continue must still refuse it.
        aboutText.setText("x");
        aboutText.setText("");
        about.findViewById(R.id.continueButton_NewRegisterPetAboutActivity).performClick();
        assertRefused(about, R.string.register_enter_pet_about_toast);

        NewRegisterPetImageActivity image = Robolectric.buildActivity(NewRegisterPetImageActivity.class).setup().get();
        image.findViewById(R.id.continueButton_NewRegisterPetImageActivity).performClick();
        // With no photo uploaded, continue is refused before any save.
        assertRefused(image, R.string.register_enter_pet_image_toast);
    }

    // ---- the chain, as a user goes through it ----

    /**
     * Name "rex", Cat of the third breed in the list, Girl, born 12 May 2021, the first and third pet hashtags,
     * an about text and one photo; then the save screen. Returns what the save screen opens.
     */
    private Intent registerThroughEveryStep(Intent start) throws IOException {
        // start carries whatever extras the caller's Intent has, either a bare Intent or the one
        // the profiles screen started.
        NewRegisterPetNameActivity name = Robolectric.buildActivity(NewRegisterPetNameActivity.class, start).setup().get();
        ((EditText) name.findViewById(R.id.petNameEditText_NewRegisterPetNameActivity)).setText("rex");
        name.findViewById(R.id.continueButton_NewRegisterPetNameActivity).performClick();

        // started() fails at once when a step refused or opened another screen, so a broken step
        // is named here instead of timing out at the save screen.
        NewRegisterPetTypeActivity type = Robolectric.buildActivity(NewRegisterPetTypeActivity.class,
                started(name, NewRegisterPetTypeActivity.class)).setup().get();
        type.findViewById(R.id.catFrameLayout_NewRegisterPetTypeActivity).performClick();
        type.findViewById(R.id.continueButton_NewRegisterPetTypeActivity).performClick();

        NewRegisterPetBreedActivity breed = Robolectric.buildActivity(NewRegisterPetBreedActivity.class,
                started(type, NewRegisterPetBreedActivity.class)).setup().get();
        // Tapping the text opens the breed spinner. After setSelection(2), the main looper is
        // idled so the selection listener runs and writes the title, which must equal
        // catBreedTitlesRegister[2].
        breed.findViewById(R.id.breedTextView_NewRegisterPetBreedActivity).performClick();
        ((Spinner) breed.findViewById(R.id.spinner_NewRegisterPetBreedActivity)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(preferences.getStringArray("catBreedTitlesRegister")[2],
                ((TextView) breed.findViewById(R.id.breedTextView_NewRegisterPetBreedActivity)).getText().toString());
        breed.findViewById(R.id.continueButton_NewRegisterPetBreedActivity).performClick();

        NewRegisterPetGenderActivity gender = Robolectric.buildActivity(NewRegisterPetGenderActivity.class,
                started(breed, NewRegisterPetGenderActivity.class)).setup().get();
        gender.findViewById(R.id.girlFrameLayout_NewRegisterPetGenderActivity).performClick();
        gender.findViewById(R.id.continueButton_NewRegisterPetGenderActivity).performClick();

        NewRegisterPetBirthdayActivity birthday = Robolectric.buildActivity(NewRegisterPetBirthdayActivity.class,
                started(gender, NewRegisterPetBirthdayActivity.class)).setup().get();
        ((DatePicker) birthday.findViewById(R.id.datePicker_NewRegisterPetBirthdayActivity)).updateDate(2021, 4, 12);
        birthday.findViewById(R.id.continueButton_NewRegisterPetBirthdayActivity).performClick();

        NewRegisterHashtagsActivity hashtags = Robolectric.buildActivity(NewRegisterHashtagsActivity.class,
                started(birthday, NewRegisterHashtagsActivity.class)).setup().get();
        FlexboxLayout tags = hashtags.findViewById(R.id.flexboxLayout_NewRegisterHashtagsActivity);
        // Children 0 and 2 must match guides[0] and guides[2] of petFetchedHashtagGuides in
        // assertRegisteredPet, so the chips are laid out in that array's order.
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        hashtags.findViewById(R.id.continueButton_NewRegisterHashtagsActivity).performClick();

        NewRegisterPetAboutActivity about = Robolectric.buildActivity(NewRegisterPetAboutActivity.class,
                started(hashtags, NewRegisterPetAboutActivity.class)).setup().get();
        ((EditText) about.findViewById(R.id.petAboutEditText_NewRegisterPetAboutActivity)).setText("Sleeps on keyboards.");
        about.findViewById(R.id.continueButton_NewRegisterPetAboutActivity).performClick();

        NewRegisterPetImageActivity images = Robolectric.buildActivity(NewRegisterPetImageActivity.class,
                started(about, NewRegisterPetImageActivity.class)).setup().get();
        // Returns only after the upload has stored the image name in preferences, so continue
        // finds a photo.
        addPhoto(images);
        images.findViewById(R.id.continueButton_NewRegisterPetImageActivity).performClick();

        // The save screen works in the background. The loop advances the main looper 250 ms at a
        // time for up to 20 seconds and returns the first screen it opens other than the gallery
        // or crop screens.
        NewRegisterRabbitActivity2 save = Robolectric.buildActivity(NewRegisterRabbitActivity2.class,
                started(images, NewRegisterRabbitActivity2.class)).setup().get();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = nextStarted(save);
            if (next != null) {
                return next;
            }
            // Short real pauses let background network and Firestore work go on between idles of
            // the main looper.
            sleep();
        }
        throw new AssertionError("the save screen did not move on");
    }

    /** The pet the chain above registers, as the backend stored it. */
    private void assertRegisteredPet(JsonObject pet) {
        // "rex" was typed, but "Rex" is expected, so the first letter is capitalised somewhere
        // between the name step and storage.
        assertEquals("Rex", pet.get("name").getAsString());
        assertEquals("Cat", pet.get("type").getAsString());
        // Index 2 matches the spinner position chosen in the chain, since the titles and guids
        // arrays line up.
        assertEquals(preferences.getStringArray("catBreedGuidesRegister")[2], pet.get("breed_guid").getAsString());
        assertEquals("Girl", pet.get("gender").getAsString());
        assertEquals("2021-05-12", pet.get("birthday").getAsString());
        String[] guides = preferences.getStringArray("petFetchedHashtagGuides");
        // Compared as JSON text, so the order matters: guides[0] and then guides[2], in the order
        // the chips were tapped. "hastags" is the key as the backend stores it.
        assertEquals("[\"" + guides[0] + "\",\"" + guides[2] + "\"]", pet.get("hastags").toString());
        assertEquals("Sleeps on keyboards.", pet.get("about").getAsString());
        // Exactly one image, the name the upload left in preferences.
        assertEquals("[\"" + preferences.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE") + "\"]", pet.get("images").toString());
        assertEquals(3, pet.getAsJsonArray("purposes").size());
    }

    /** Taps the profile slot, picks a new photo in the gallery, crops it on the crop screen and waits for the upload. */
    private void addPhoto(NewRegisterPetImageActivity images) throws IOException {
        // A random name in the cache directory keeps each run's photo apart.
        File photo = new File(app.getCacheDir(), "gallery-" + UUID.randomUUID() + ".jpg");
        // 300 by 400 is a 3:4 photo, so the crop must cut it to reach 9:16.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadow = shadowOf(images);
        // Tapping the slot starts an ACTION_PICK for a result. receiveResult then plays the
        // gallery, returning the file's Uri as the chosen image.
        images.findViewById(R.id.profileImage_NewRegisterPetImageActivity).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The image screen answers the pick by starting the crop screen with UCrop.REQUEST_CROP.
        // That screen is built from the same Intent and its crop action is pressed.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(UCropActivity.ID_CROP).performClick();
        // the crop keeps 9:16 of the 3:4 photo
        Intent cropped = shadowOf(cropScreen).getResultIntent();
        // For example, 225 by 400 gives 0.5625, which is 9/16. A missing height extra falls back
        // to 1, so the division never divides by zero.
        assertEquals(9f / 16f, cropped.getIntExtra("com.yalantis.ucrop.ImageWidth", 0)
                / (float) cropped.getIntExtra("com.yalantis.ucrop.ImageHeight", 1), 0.01f);
        // Returning the crop result to the image screen is what starts the upload that the next
        // line waits for.
        shadow.receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), cropped);

        // Polls for up to 20 seconds until the uploaded name appears in preferences.
        assertTrue(TestHost.idleUntil(() -> preferences.getString("NEW_KEY_REGISTER_PET_PROFILE_IMAGE") != null, 20000));
    }

    /** The reference data the login chooser fetches: breeds, hashtags and the instructions. */
    private void fetchReferenceData() {
        // The login screen is built only for the fetch it starts, and the test never uses it
        // afterwards.
        Robolectric.buildActivity(NewLoginActivity.class).setup();
        // Waits until every array and text the later steps and assertions read is in preferences.
        // The team message is the last of them.
        assertTrue(TestHost.idleUntil(() -> preferences.getStringArray("exoticBreedGuidesRegister") != null
                && preferences.getStringArray("catBreedGuidesRegister") != null
                && preferences.getStringArray("petFetchedHashtagGuides") != null
                && preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE") != null, 20000));
    }

    /** What the sign-in and owner registration leave for a signed-in owner. */
    private void signIn(JsonObject owner) {
        // These four keys are set by hand; NEW_KEY_REGISTER_SITTER_ID also holds the owner's
        // user_guid.
        preferences.putString("userGuide", owner.get("user_guid").getAsString());
        preferences.putString("token", owner.get("token").getAsString());
        preferences.putString("currentUserUid", owner.get("fuid").getAsString());
        preferences.putString("NEW_KEY_REGISTER_SITTER_ID", owner.get("user_guid").getAsString());
    }

    /** The pet profiles screen with the pets and the Platinum flag as MainActivity's userInfo leaves them. */
    private PetProfilesActivity petProfiles(boolean platinum, String... petGuids) {
        // The screen reads this flag when the add button is pressed, as the refusal test shows.
        preferences.putBoolean("isPlatinum", platinum);
        ArrayList<PetProfilesModel> profiles = new ArrayList<>();
        for (String guid : petGuids) {
            // Only the guid differs between profiles. The screen decides from the number of
            // profiles and the Platinum flag, not from their contents.
            profiles.add(new PetProfilesModel(guid, "https://storage.example/app/public/images/pets/none.png", "Pet", "Beagle", false));
        }
        ((MyApplication) app).setPetProfiles(profiles);
        return Robolectric.buildActivity(PetProfilesActivity.class).setup().get();
    }

    /**
     * Checks the latest toast. Each step in eachStepAsksForItsValue has a different message, so a
     * toast left from an earlier step would still fail here.
     */
    private void assertRefused(Activity screen, int toast) {
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The next activity the given one started, which must be of that class (the gallery and the crop screen skipped). */
    private static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started after " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next started activity but the gallery and the crop screen (started for a result, they are listed too). */
    private static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The component check guards implicit Intents other than ACTION_PICK, which have no
        // component to read.
        while (next != null && (Intent.ACTION_PICK.equals(next.getAction())
                || (next.getComponent() != null && next.getComponent().getClassName().equals(UCropActivity.class.getName())))) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** The Firestore documents of messages/{owner}/{other}. */
    private static List<DocumentSnapshot> messages(String owner, String other) {
        Task<QuerySnapshot> read = FirebaseFirestore.getInstance().collection("messages").document(owner).collection(other).get();
        // Firestore calls back on the main looper, so the looper is idled for up to 5 seconds
        // until the task completes. getResult throws if the task failed.
        assertTrue(TestHost.idleUntil(read::isComplete, 5000));
        return read.getResult().getDocuments();
    }

    /**
     * Wraps an interruption in an AssertionError so the polling loop doesn't have to declare
     * InterruptedException.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the backend stand-in ----

    /** The guid of a breed of that type in the backend's reference data (0 is "All breeds"). */
    private static String breedGuid(String type, int index) throws IOException {
        List<String> guids = new ArrayList<>();
        try (FileReader reader = new FileReader("stubs/backend/data/breeds.json")) {
            for (JsonElement breed : JsonParser.parseReader(reader).getAsJsonArray()) {
                if (breed.getAsJsonObject().get("type").getAsString().equals(type)) {
                    guids.add(breed.getAsJsonObject().get("breed_guid").getAsString());
                }
            }
        }
        return guids.get(index);
    }

    /** A photo uploaded as the image screen does it; its stored name. */
    private static String uploadPetImage() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "image1.jpg", RequestBody.create(MediaType.parse("image/*"), jpeg.toByteArray())).build();
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + "/mobile/uploadPetImage").post(body).build()).execute()) {
            return JsonParser.parseString(reply.body().string()).getAsJsonObject().get("image").getAsString();
        }
    }

    /**
     * The path is the assertion message, so a failed reply names its endpoint.
     */
    private static JsonElement get(String path) throws IOException {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute()) {
            assertEquals(path, 200, reply.code());
            return JsonParser.parseString(reply.body().string());
        }
    }

    /**
     * Same as get, for JSON posts to the /__test__ endpoints and others that must reply 200.
     */
    private static JsonElement post(String path, String json) throws IOException {
        try (Response reply = call(path, json)) {
            assertEquals(path, 200, reply.code());
            return JsonParser.parseString(reply.body().string());
        }
    }

    /**
     * Returns the code without asserting it, so callers can expect refusals such as 403 or 422.
     */
    private static int status(String path, String json) throws IOException {
        try (Response reply = call(path, json)) {
            return reply.code();
        }
    }

    /**
     * Each request uses a new OkHttpClient and an application/json body. Callers close the
     * Response in try-with-resources.
     */
    private static Response call(String path, String json) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute();
    }
}
