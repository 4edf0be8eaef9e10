package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.PreviewActivity;
import com.evbelix.api.fragments.likesFragment;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * B's pet likes A's pet; A sees B in the likes tab's grid and, with Platinum, opens B's
 * preview and likes back. The match is checked in the backend stand-in, the push in the FCM
 * stand-in, the chat flag in the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LikesTest {

    @Before
    public void setUp() {
        TestHost.prepare();
        StandInCalls.http("POST", "/__test__/reset", null);
    }

    /** A Platinum A (no upgrade button) opens the liker and likes back: a match both ways, a push, B's chat flag. */
    @Test
    public void likingBackALikerIsAMatch() {
        JsonObject a = account("Asli", "Pasa");
        JsonObject b = account("Baris", "Tarcin");
        like(b, a);
        JsonObject platinum = new JsonObject();
        platinum.addProperty("user_guid", StandInCalls.str(a, "user_guid"));
        StandInCalls.http("POST", "/__test__/swipe/platinum", platinum);

        MainActivity main = openLikes(a);
        assertEquals(View.GONE, main.findViewById(R.id.buttsdon8).getVisibility());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, tapLiker(main)).setup().get();
        assertEquals("Tarcin", ((TextView) preview.findViewById(R.id.petNameCard)).getText().toString());
        assertEquals("Baris", ((TextView) preview.findViewById(R.id.sitterNameCard)).getText().toString());

        TestHost.tap(preview.findViewById(R.id.prelike_cardsFragment));
        // other screens' starts (a permission request) may come first: wait for MainActivity itself
        assertTrue(TestHost.idleUntil(() -> started(preview, MainActivity.class) != null, 10000));
        assertEquals("PreviewActivity", new PreferenceManager(preview).getString("cameFrom"));
        assertEquals(StandInCalls.pet(b), StandInCalls.matchedWith(StandInCalls.pet(a)));
        assertEquals(StandInCalls.pet(a), StandInCalls.matchedWith(StandInCalls.pet(b)));
        assertTrue(TestHost.idleUntil(() -> StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")) != null, 10000));
        JsonObject push = StandInCalls.lastPushTo(StandInCalls.str(b, "fcm"));
        assertEquals("New Match!", StandInCalls.str(push, "title"));
        assertEquals("Your pet matched with Pasa", StandInCalls.str(push, "body"));
        assertTrue(TestHost.idleUntil(() -> "true".equals(StandInCalls.firestoreUser(StandInCalls.str(b, "fuid")).getString("isChatUpdate")), 5000));
    }

    /** The Platinum gate: an unpaid A sees the liker (blurred, with the upgrade button) but only gets the upgrade toast. */
    @Test
    public void unpaidUserGetsTheUpgradeToast() {
        JsonObject a = account("Cansu", "Boncuk");
        JsonObject b = account("Doruk", "Zeytin");
        like(b, a);

        MainActivity main = openLikes(a);
        assertEquals(View.VISIBLE, main.findViewById(R.id.buttsdon8).getVisibility());
        grid(main).performItemClick(null, 0, 0);
        assertEquals("Upgrade your package to Unicorn to see who liked you.", ShadowToast.getTextOfLatestToast());
        assertNull(started(main, PreviewActivity.class));
        assertNull(new PreferenceManager(main).getString("previewUserOppositePetGuid"));
        assertNull(StandInCalls.matchedWith(StandInCalls.pet(a)));
    }

    /** Likes that arrive only after the tab opened on an app holding none still fill the grid and the count. */
    @Test
    public void likesArrivingAfterTheTabOpensAreShown() {
        JsonObject a = account("Ece", "Pamuk");
        JsonObject b = account("Emre", "Findik");
        like(b, a);

        // back on the main screen from the settings page, which loads no likes
        MainActivity main = signedIn(a, "SettingsActivity");
        MyApplication app = (MyApplication) main.getApplication();
        assertNull(app.getLikes());

        // a touch on the likes tab, which asks for the likes; then the answer
        TestHost.tap(main.findViewById(R.id.ikinciLayout));
        assertTrue("likes arrive", TestHost.idleUntil(() -> app.getLikes() != null && app.getLikes().size() == 1, 10000));
        assertEquals("Findik", app.getLikes().get(0).getPetName());
        assertNotNull("the grid shows the liker", grid(main).getAdapter());
        assertEquals(1, grid(main).getAdapter().getCount());
        assertEquals("1 Sniff", ((TextView) main.findViewById(R.id.textView32)).getText().toString());
    }

    // ---- the stand-ins ----

    /** A signed-up user near Istanbul with an active pet, and the Firestore user document sign-up writes. */
    private static JsonObject account(String fullname, String petName) {
        String unique = UUID.randomUUID().toString().substring(0, 8);
        JsonObject body = new JsonObject();
        body.addProperty("fullname", fullname);
        body.addProperty("gender", "Female");
        body.addProperty("birthday", "1990-04-02");
        body.addProperty("lat", "41.0082");
        body.addProperty("lng", "28.9784");
        body.addProperty("fuid", "uid-" + unique);
        body.addProperty("fcm", "fcm-" + unique);
        JsonObject pet = new JsonObject();
        pet.addProperty("name", petName);
        pet.addProperty("type", "Dog");
        pet.addProperty("gender", "Male");
        pet.addProperty("birthday", "2021-06-01");
        pet.addProperty("breed_guid", "4E4A0B30-042D-528E-A6D3-BE290C863692");
        JsonArray images = new JsonArray();
        images.add(petName.toLowerCase() + "-" + unique + ".png");
        pet.add("images", images);
        body.add("pet", pet);
        JsonObject user = StandInCalls.http("POST", "/__test__/discovery/account", body).getAsJsonObject();
        user.addProperty("fcm", "fcm-" + unique);
        user.addProperty("fullname", fullname);
        Map<String, String> document = new HashMap<>();
        document.put("isOnline", "0");
        document.put("isChatUpdate", "false");
        StandInCalls.await(FirebaseFirestore.getInstance().collection("users").document(StandInCalls.str(user, "fuid")).set(document));
        return user;
    }

    /** The like that the liker's app sends. */
    private static void like(JsonObject from, JsonObject to) {
        JsonObject swipe = new JsonObject();
        swipe.addProperty("user_own_pet_guid", StandInCalls.pet(from));
        swipe.addProperty("user_opposite_pet_guid", StandInCalls.pet(to));
        swipe.addProperty("type", "right");
        swipe.addProperty("super_like", 0);
        StandInCalls.http("POST", "/mobile/swipeAction2", swipe);
    }

    // ---- the app ----

    /**
     * The user's device as sign-in leaves it, back on the main screen from the payment page (which
     * reloads the user's info, likes and matches); then a touch on the likes tab, whose grid shows
     * the one liker.
     */
    private static MainActivity openLikes(JsonObject user) {
        MainActivity main = signedIn(user, "PaymentActivity");
        PreferenceManager prefs = new PreferenceManager(main);
        MyApplication app = (MyApplication) main.getApplication();
        assertTrue("user info and likes arrive", TestHost.idleUntil(() -> prefs.getString("currentPetName") != null
                && app.getLikes() != null && app.getLikes().size() == 1, 10000));
        TestHost.tap(main.findViewById(R.id.ikinciLayout));
        assertTrue(TestHost.idleUntil(() -> likesFragment.getInstance() != null && likesFragment.getInstance().isResumed()
                && grid(main).getAdapter() != null && grid(main).getAdapter().getCount() == 1, 10000));
        assertEquals("1 Sniff", ((TextView) main.findViewById(R.id.textView32)).getText().toString());
        return main;
    }

    /** The user's device as sign-in leaves it, back on the main screen from the given page. */
    private static MainActivity signedIn(JsonObject user, String cameFrom) {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.clear();
        prefs.putString("userGuide", StandInCalls.str(user, "user_guid"));
        prefs.putString("token", StandInCalls.str(user, "token"));
        prefs.putString("currentUserUid", StandInCalls.str(user, "fuid"));
        prefs.putString("currentUserFullName", StandInCalls.str(user, "fullname"));
        prefs.putString("currentActivePetGuide", StandInCalls.pet(user));
        prefs.putBoolean("KEY_SITTER_HAS_PET", true);
        prefs.putString("KEY_LATEST_LATITUDE", "41.0082");
        prefs.putString("KEY_LATEST_LONGITUDE", "28.9784");
        prefs.putString("cameFrom", cameFrom);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static GridView grid(MainActivity main) {
        return main.findViewById(R.id.simpleGridView);
    }

    /** A tap on the grid's first liker; the intent it starts. */
    private static Intent tapLiker(MainActivity main) {
        GridView grid = grid(main);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent intent = started(main, PreviewActivity.class);
        assertNotNull(intent);
        return intent;
    }

    /** The first activity of this class that the activity started, or null (other intents, e.g. permission requests, are skipped). */
    private static Intent started(Activity from, Class<?> type) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
