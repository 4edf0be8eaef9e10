/*
 * Drives MainActivity under Robolectric against a backend whose /__test__ routes create accounts,
 * swipes and matches and report what the app stored. Each test first resets those routes. It then
 * seeds accounts at chosen distances north of one fixed point and writes the preferences and
 * Firestore users document that sign-in leaves. Next it builds the activity and polls with
 * TestHost.idleUntil until MyApplication's shared lists or the preferences change. The checks
 * cover the deck's order and filters, the likes badge, tab switching, a reload triggered by the
 * isChatUpdate flag, the forced-update dialog, and the logout or redirect after an unusable
 * userInfo reply.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.NewRegisterPetNameActivity;
import com.evbelix.api.fragments.chatFragment;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.fragments.profileFragment;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.models.MatchesModel;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The main screen (start-up, a chat update, a forced update) and the forced logout: as login and registration open it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** About 1 km of latitude, in degrees. */
    private static final double KM = 1 / 111.2;

    /**
     * Robolectric's application; state() casts it to MyApplication, which holds the cards, likes
     * and matches the screen fetches.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Writes the same preference store the app reads, so values put here are what MainActivity
     * sees at start.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);
    private final OkHttpClient http = new OkHttpClient();
    /**
     * The fixed point that every seeded account and the GPS fix are placed relative to; account()
     * moves only the latitude away from it.
     */
    private final double lat = 50.45;
    private final double lng = 30.52;

    /**
     * Runs before every test, so each one starts from TestHost's prepared device and an empty
     * discovery set.
     */
    @Before
    public void setUp() throws IOException {
        TestHost.prepare();
        // the deck reaches 500 km: no other test's users in it
        call("POST", "/__test__/reset", new JsonObject());
    }

    // ---- the stand-in's test routes ----

    private JsonElement call(String method, String path, JsonObject body) throws IOException {
        Request.Builder request = new Request.Builder().url("https://api.backend.example" + path);
        // With a null body the method argument is never applied and the builder stays at its
        // default GET, which is how the call("GET", ..., null) uses work.
        if (body != null) {
            request.method(method, RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        // The body is read as text before the status check, so a failing route's reply ends up in
        // the assertion message; try-with-resources closes the response.
        try (Response response = http.newCall(request.build()).execute()) {
            String text = response.body().string();
            assertTrue(path + ": " + text, response.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    /** An owner at (lat + km north, lng) with a pet (when petName is not null). */
    private JsonObject account(String petName, double km, String petGender, String hideProfile) throws IOException {
        JsonObject o = new JsonObject();
        // With a null petName the owner is named "Owner of null"; only the pet block below depends
        // on petName being set.
        o.addProperty("fullname", "Owner of " + petName);
        o.addProperty("gender", "Woman");
        o.addProperty("birthday", "1990-04-02");
        // Latitude goes out as a string: km = 3 gives 50.45 + 3/111.2 ≈ 50.477. Longitude stays
        // 30.52, so the distance from the fixed point depends on km alone.
        o.addProperty("lat", Double.toString(lat + km * KM));
        o.addProperty("lng", Double.toString(lng));
        o.addProperty("hide_profile", hideProfile);
        // Each seeded fcm is derived from the pet name and differs from the device token signedIn
        // stores, so the later check on the stored fcm shows the app sent its own token.
        o.addProperty("fcm", "fcm-" + petName);
        JsonArray images = new JsonArray();
        images.add("owner.jpg");
        o.add("images", images);
        if (petName != null) {
            JsonObject pet = new JsonObject();
            pet.addProperty("name", petName);
            pet.addProperty("type", "Cat");
            pet.addProperty("gender", petGender);
            pet.addProperty("birthday", "2021-05-01");
            pet.addProperty("breed_guid", "1BA40003-DB48-5504-B61B-4AA8C63EF88C");
            JsonArray petImages = new JsonArray();
            petImages.add("pet.jpg");
            pet.add("images", petImages);
            o.add("pet", pet);
        }
        // The reply carries the fields read later: token, user_guid, fuid and id in signedIn, and
        // pet_guid in swipe.
        return call("POST", "/__test__/discovery/account", o).getAsJsonObject();
    }

    /**
     * Both objects must come from account() with a pet, since pet_guid is read from each; the
     * tests pass "left" or "right" as the type.
     */
    private void swipe(JsonObject from, JsonObject to, String type) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("own_pet_guid", from.get("pet_guid").getAsString());
        o.addProperty("opposite_pet_guid", to.get("pet_guid").getAsString());
        o.addProperty("type", type);
        call("POST", "/__test__/discovery/swipe", o);
    }

    // ---- the device ----

    /** Signed in as login leaves it, with the location permission and a GPS fix at (lat, lng). */
    private void signedIn(JsonObject me, String cameFrom) {
        // These are the keys MainActivity reads at start; currentUserUid is the same fuid used
        // below as the Firestore document id.
        preferences.putString("token", me.get("token").getAsString());
        preferences.putString("userGuide", me.get("user_guid").getAsString());
        preferences.putString("currentUserUid", me.get("fuid").getAsString());
        preferences.putString("cameFrom", cameFrom);
        // The device token is built from the account id, e.g. id 7 gives "fcm-device-7", which
        // startUpFillsCardsLikesAndMatches expects to find stored on the backend.
        preferences.putString("KEY_NEW_FCM_TOKEN", "fcm-device-" + me.get("id").getAsInt());
        // the users document registration writes
        Map<String, Object> document = new HashMap<>();
        // Both flags are strings, not booleans; anotherUsersChatUpdateReloadsLikes later sets
        // isChatUpdate to "true" on this same document and expects it back at "false".
        document.put("isOnline", "0");
        document.put("isChatUpdate", "false");
        FirebaseFirestore.getInstance().collection("users").document(me.get("fuid").getAsString()).set(document);

        // The fix sits at the fixed point itself, so the distances seeded by account() are
        // distances from the device.
        TestHost.gpsFixAt(lat, lng);
    }

    /**
     * The activity fills these lists asynchronously and each stays null until its fetch ends,
     * which is why every wait checks for null first.
     */
    private MyApplication state() {
        return (MyApplication) app;
    }

    /**
     * Reduces cards to pet names so the deck's order can be compared as a plain list.
     */
    private static List<String> names(List<CardModel> cards) {
        List<String> names = new ArrayList<>();
        for (CardModel c : cards) {
            names.add(c.getPetName());
        }
        return names;
    }

    /**
     * The fragment currently in the frameLayout container, i.e. the tab the bottom bar last
     * opened.
     */
    private static Fragment shownTab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    // ---- start-up ----

    @Test
    public void startUpFillsCardsLikesAndMatches() throws IOException {
        // Seeded distances in km: Near 1, Matched 1.5, Hidden 2, Swiped 2.5, Far 3, Distant 800.
        // The deck expected below keeps only Near and Far: Hidden is hidden, Distant lies beyond
        // the 500 km deck, Swiped was swiped and Matched is already a match.
        JsonObject me = account("Mine", 0, "Boy", "no");
        JsonObject far = account("Far", 3, "Girl", "no");
        JsonObject near = account("Near", 1, "Girl", "no");
        account("Hidden", 2, "Girl", "yes");
        account("Distant", 800, "Girl", "no");
        JsonObject swiped = account("Swiped", 2.5, "Girl", "no");
        JsonObject matched = account("Matched", 1.5, "Girl", "no");
        // A left swipe by me removes Swiped from the deck. Far's right swipe on me makes Far a
        // like while Far stays in the deck, so it appears in both lists.
        swipe(me, swiped, "left");
        swipe(far, me, "right");
        JsonObject match = new JsonObject();
        match.addProperty("own_pet_guid", matched.get("pet_guid").getAsString());
        match.addProperty("opposite_pet_guid", me.get("pet_guid").getAsString());
        // The match is recorded through its own route, with Matched as the owning pet; Matched
        // then leaves the deck and shows up only in matches.
        call("POST", "/__test__/discovery/match", match);
        signedIn(me, "NewOTP_Activity");

        // setup() runs the activity through create, start and resume; the network replies arrive
        // afterwards, hence the polling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Cards must also be non-empty, so a deck that is still loading empty can't satisfy the 20
        // s wait.
        assertTrue("cards, likes and matches arrive", TestHost.idleUntil(() -> state().getCardModels() != null
                && !state().getCardModels().isEmpty() && state().getLikes() != null && state().getMatches() != null, 20000));
        // Nearest first: Near at 1 km comes before Far at 3 km.
        assertEquals(List.of("Near", "Far"), names(state().getCardModels()));
        assertEquals(List.of("Far"), names(state().getLikes()));
        TextView likesBadge = activity.findViewById(R.id.likes_count);
        assertEquals(View.VISIBLE, likesBadge.getVisibility());
        // The badge shows the number of likes as text, here the single like from Far.
        assertEquals("1", likesBadge.getText().toString());
        List<String> matchNames = new ArrayList<>();
        for (MatchesModel m : state().getMatches()) {
            matchNames.add(m.getPetName());
        }
        assertEquals(List.of("Matched"), matchNames);
        // the device's place and FCM token reached the backend
        JsonObject stored = call("GET", "/__test__/discovery/user?guid=" + me.get("user_guid").getAsString(), null).getAsJsonObject();
        // Since me was seeded at km 0, the latitude matches whether or not the app sent it; the
        // fcm check is what shows the device's own value was uploaded.
        assertEquals(lat, Double.parseDouble(stored.get("lat").getAsString()), 1e-9);
        assertEquals("fcm-device-" + me.get("id").getAsInt(), stored.get("fcm").getAsString());

        // ikinciLayout, ucuncuLayout and dorduncuLayout are the bottom-bar items that open the
        // likes, chat and profile tabs, in that order.
        TestHost.tap(activity.findViewById(R.id.ikinciLayout));
        // The wait's result is ignored and the assertion below repeats its condition, so a timeout
        // still fails the test.
        TestHost.idleUntil(() -> shownTab(activity) instanceof likesFragment, 5000);
        assertTrue(shownTab(activity) instanceof likesFragment);
        TestHost.tap(activity.findViewById(R.id.ucuncuLayout));
        TestHost.idleUntil(() -> shownTab(activity) instanceof chatFragment, 5000);
        assertTrue(shownTab(activity) instanceof chatFragment);
        // the "new Sniffers" strip: a plain match shows no super-like star
        ViewGroup strip = activity.findViewById(R.id.linear1);
        // One child, because Matched is the only match; its star stays hidden since the match was
        // recorded without a super-like.
        assertTrue(TestHost.idleUntil(() -> strip.getChildCount() == 1, 5000));
        assertFalse(strip.getChildAt(0).findViewById(R.id.starImage).isShown());
        TestHost.tap(activity.findViewById(R.id.dorduncuLayout));
        TestHost.idleUntil(() -> shownTab(activity) instanceof profileFragment, 5000);
        assertTrue(shownTab(activity) instanceof profileFragment);
    }

    @Test
    public void filtersNarrowTheDeck() throws IOException {
        // Me is a girl here and the filter below asks for boys, so Girl is dropped even though she
        // is nearest at 1 km.
        JsonObject me = account("Mine", 0, "Girl", "no");
        account("Boy far", 4, "Boy", "no");
        account("Girl", 1, "Girl", "no");
        account("Boy near", 2, "Boy", "no");
        account("Boy too far", 30, "Boy", "no");
        signedIn(me, "GoogleLoginActivity");
        // saved by FiltersActivity: boys within 10 km around a chosen place (here our own spot)
        preferences.putBoolean("filterDefault", false);
        preferences.putString("filterDistance", "10");
        preferences.putString("filterLatitude", Double.toString(lat));
        preferences.putString("filterLongitude", Double.toString(lng));
        preferences.putString("filterGender", "Boy");
        // Ages 0 to 20 take in the seeded pets' birth year. The breed GUID differs from the seeded
        // one, yet the expected deck still holds both boys.
        preferences.putString("filterAgeLower", "0");
        preferences.putString("filterAgeUpper", "20");
        preferences.putString("filterBreedGuid", "E1B75D35-C2CD-533A-8D32-F21E30E239C4");
        preferences.putString("filterPurposeGuides", "[]");

        // The instance isn't kept; only MyApplication's cards are checked.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(TestHost.idleUntil(() -> state().getCardModels() != null && !state().getCardModels().isEmpty(), 20000));
        assertEquals(List.of("Boy near", "Boy far"), names(state().getCardModels()));
    }

    // ---- another user's chat update ----

    @Test
    public void anotherUsersChatUpdateReloadsLikes() throws IOException {
        JsonObject me = account("Mine", 0, "Boy", "no");
        JsonObject other = account("Suitor", 1, "Girl", "no");
        signedIn(me, "LaunchScreenActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first load has no likes, so the single like expected later can only come from a
        // reload.
        assertTrue(TestHost.idleUntil(() -> state().getLikes() != null && state().getCardModels() != null, 20000));
        assertTrue(state().getLikes().isEmpty());
        TextView likesBadge = activity.findViewById(R.id.likes_count);

        // the other user's app: a right swipe on our pet, then the flag on our users document
        swipe(other, me, "right");
        // The right swipe is recorded before the flag flips, so the reload that isChatUpdate =
        // "true" triggers already finds it.
        String uid = me.get("fuid").getAsString();
        FirebaseFirestore.getInstance().collection("users").document(uid).update("isChatUpdate", "true");

        // The reload must both fill likes with exactly one entry and make the badge visible.
        assertTrue("likes reloaded", TestHost.idleUntil(() -> state().getLikes() != null && state().getLikes().size() == 1
                && likesBadge.getVisibility() == View.VISIBLE, 20000));
        assertEquals("1", likesBadge.getText().toString());
        // A one-slot array lets the listener lambda hand the value back; passing the activity
        // scopes the listener to its lifecycle.
        Object[] flag = new Object[1];
        FirebaseFirestore.getInstance().collection("users").document(uid)
                .addSnapshotListener(activity, (snapshot, error) -> flag[0] = snapshot.get("isChatUpdate"));
        TestHost.idleUntil(() -> flag[0] != null, 5000);
        // After reloading, the app puts the flag back to "false" on the same document.
        assertEquals("false", flag[0]);
    }

    // ---- forced update ----

    @Test
    public void forcedUpdateAsksWithoutSkip() throws IOException {
        // Both switches set to 1, with a last_app_version far ahead of the installed app, make the
        // update both shown and mandatory.
        JsonObject instructions = new JsonObject();
        instructions.addProperty("update_version_pop_up", 1);
        instructions.addProperty("force_update_version", 1);
        instructions.addProperty("last_app_version", "99.0.0");
        // The current instructions are read first so the finally block can put back exactly the
        // keys this test changes.
        JsonObject before = call("GET", "/__test__/instructions", null).getAsJsonObject();
        call("POST", "/__test__/instructions", instructions);
        try {
            // Fetching the instructions directly stores them in preferences before the activity
            // starts; the wait on KEY_INSTRUCTIONS_LAST_APP_VERSION confirms they landed.
            new FetchData(app).fetchInstructions();
            assertTrue(TestHost.idleUntil(() -> "99.0.0".equals(preferences.getString("KEY_INSTRUCTIONS_LAST_APP_VERSION")), 20000));
            JsonObject me = account("Mine", 0, "Boy", "no");
            signedIn(me, "LaunchScreenActivity");

            Robolectric.buildActivity(MainActivity.class).setup();

            AlertDialog prompt = null;
            // Keeps the last AlertDialog that is still showing, which is the new-version prompt.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()) {
                    prompt = (AlertDialog) d;
                }
            }
            assertNotNull("the new-version dialog", prompt);
            assertEquals("Update now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // The negative (skip) button is gone and the dialog can't be cancelled, so only
            // "Update now" is left.
            assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(prompt).isCancelable());
        } finally {
            JsonObject restore = new JsonObject();
            for (String key : instructions.keySet()) {
                // restore holds only the three changed keys, valued from before; a key missing
                // from before is sent back as JSON null.
                restore.add(key, before.get(key));
            }
            call("POST", "/__test__/instructions", restore);
        }
    }

    // ---- forced logout ----

    @Test
    public void userInfoWithoutAUserOrWithoutPetAndGenderLogsOut() throws IOException {
        // an account the backend no longer has
        JsonObject gone = new JsonObject();
        // A random upper-case GUID and a token that was never issued, so userInfo finds no such
        // user.
        gone.addProperty("user_guid", java.util.UUID.randomUUID().toString().toUpperCase());
        gone.addProperty("token", "a token the backend never issued");
        // nanoTime keeps this Firebase uid apart from every other account's document.
        gone.addProperty("fuid", "uid-gone-" + System.nanoTime());
        // id only feeds the device token string built in signedIn, giving "fcm-device-0".
        gone.addProperty("id", 0);
        // Only a full name: the account has neither pet nor gender, the second case that logs out.
        JsonObject unfinished = new JsonObject();
        unfinished.addProperty("fullname", "Half registered");
        JsonObject half = call("POST", "/__test__/discovery/account", unfinished).getAsJsonObject();
        // Both accounts go through the same check: after start-up the app clears userGuide and
        // token and opens NewLoginActivity.
        for (JsonObject account : new JsonObject[] {gone, half}) {
            signedIn(account, "NewOTP_Activity");
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();

            // Logout is detected by userGuide turning null, waiting up to 20 s.
            assertTrue(TestHost.idleUntil(() -> preferences.getString("userGuide") == null, 20000));
            assertNull(preferences.getString("token"));
            // (the start-up's second userInfo call, userInfo(), may still open pet registration after it)
            List<String> started = new ArrayList<>();
            // Drains every activity the screen started, since pet registration may follow the
            // login screen; only the presence of NewLoginActivity is required.
            for (Intent next; (next = shadowOf(screen.get()).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            assertTrue(started.toString(), started.contains(NewLoginActivity.class.getName()));
            // Ends this screen's lifecycle before the next account's preferences are written over
            // the same keys.
            screen.pause().stop().destroy();
            // the closed screen's other replies (they may log out again) land before the next account signs in
            TestHost.idleUntil(() -> false, 1000);
        }

        // a finished owner without a pet is sent to add one instead
        JsonObject owner = new JsonObject();
        // Name, gender and birthday but no pet: this owner is complete, so the app opens pet-name
        // registration instead of logging out.
        owner.addProperty("fullname", "Petless");
        owner.addProperty("gender", "Man");
        owner.addProperty("birthday", "1985-01-01");
        JsonObject petless = call("POST", "/__test__/discovery/account", owner).getAsJsonObject();
        signedIn(petless, "NewOTP_Activity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the first started intent, which must be the
        // pet-name screen.
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 20000));
        assertEquals(NewRegisterPetNameActivity.class.getName(), next[0].getComponent().getClassName());
        // userGuide is still set, showing this case did not log the owner out.
        assertEquals(petless.get("user_guid").getAsString(), preferences.getString("userGuide"));
    }
}
