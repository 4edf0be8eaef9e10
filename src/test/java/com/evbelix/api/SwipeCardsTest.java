/*
 * Drives the app's card deck end to end under Robolectric. Each test creates accounts on the
 * server reached through StandInCalls, then opens MainActivity as one of those users with
 * openCards. It presses the deck's buttons with raw touches and polls until the recorded swipes,
 * matches, reports, Firestore documents and pushes reach the expected state. All users share one
 * process, so every openCards call overwrites the signed-in user's preferences, and only one user
 * is on the device at a time. Every wait for an animation, a reply or a toast goes through until
 * or settle, which move the main looper's clock forward.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evbelix.api.activities.ChatActivity2;
import com.evbelix.api.activities.FiltersActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.PreviewActivity2;
import com.evbelix.api.cardSwipeLibrary.SwipeFlingAdapterView;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Users (one process, the preferences of whoever is signed in) swipe the deck that
 * usersForSwipe gives them on the cards tab; the swipes, matches, reports and direct messages are
 * checked in the backend stand-in, the pushes in the FCM stand-in, the flags and messages in the
 * Firestore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeCardsTest {

    /**
     * Breed guid given to every pet that account() creates, so all test pets share one breed.
     */
    private static final String BEAGLE = "4E4A0B30-042D-528E-A6D3-BE290C863692";

    @Before
    public void setUp() {
        // Must run before the first activity builds its network client, because the platform
        // choice it forces is made only once per JVM.
        TestHost.prepare();
        // every test's users meet near Istanbul: only this test's users may be on the decks
        StandInCalls.http("POST", "/__test__/reset", null);
    }

    /** A likes B and dislikes C; B likes A back: the match overlay on B's side, a push to A, A's chat flag. */
    @Test
    public void mutualLikeIsAMatch() throws Exception {
        // The deck serves B before C, which the expected swipe order below depends on. B is 0.0008
        // degrees of latitude from A and C is 0.0118.
        JsonObject a = account("Alma", "Rex", 41.0082);
        JsonObject b = account("Burak", "Luna", 41.0090);
        JsonObject c = account("Cem", "Kara", 41.0200);

        // A's deck holds B and C but not A's own pet, hence two cards.
        MainActivity mainA = openCards(a, 2);
        press(mainA, R.id.like_cardsFragment);
        // the like's reply flags the owner of the last tapped card: the next tap waits for it
        assertTrue(until(() -> swipes().size() == 1 && deck(mainA).getChildCount() == 1
                && "true".equals(StandInCalls.firestoreUser(StandInCalls.str(b, "fuid")).getString("isChatUpdate")), 10000));
        // The dislike goes to C, the card left after B's flew out.
        press(mainA, R.id.dislike_cardsFragment);
        assertTrue(until(() -> swipes().size() == 2, 10000));
        // Each entry reads own>opposite:type:super_like. Plain likes and dislikes carry 0 in the
        // last field.
        assertEquals(List.of(StandInCalls.pet(a) + ">" + StandInCalls.pet(b) + ":right:0", StandInCalls.pet(a) + ">" + StandInCalls.pet(c) + ":left:0"), swipes());
        settle(500);
        // A one-sided like is not a match: A sees no overlay and B is sent no push.
        assertEquals(View.INVISIBLE, mainA.findViewById(R.id.itsSniffed).getVisibility());
        assertNull(StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")));

        // Reopening as B clears A's preferences. B's deck holds A's pet and C's, with Rex (A's
        // pet) on top, as the next line checks.
        MainActivity mainB = openCards(b, 2);
        assertEquals("Rex", ((TextView) deck(mainB).getSelectedView().findViewById(R.id.petNameCard)).getText().toString());
        press(mainB, R.id.like_cardsFragment);
        // B's like completes the pair. The overlay shows on B's screen, while the push and the
        // chat flag go to A, the other side.
        assertTrue(until(() -> mainB.findViewById(R.id.itsSniffed).getVisibility() == View.VISIBLE, 10000));
        assertTrue(until(() -> StandInCalls.lastPushTo(StandInCalls.str(a, "fcm")) != null, 10000));
        JsonObject push = StandInCalls.lastPushTo(StandInCalls.str(a, "fcm"));
        assertEquals("New Match!", StandInCalls.str(push, "title"));
        assertEquals("Your pet matched with Luna", StandInCalls.str(push, "body"));
        assertEquals("true", StandInCalls.firestoreUser(StandInCalls.str(a, "fuid")).getString("isChatUpdate"));
        // The match is stored for both pets, and C, whom A disliked, has none.
        assertEquals(StandInCalls.pet(a), StandInCalls.matchedWith(StandInCalls.pet(b)));
        assertEquals(StandInCalls.pet(b), StandInCalls.matchedWith(StandInCalls.pet(a)));
        assertNull(StandInCalls.matchedWith(StandInCalls.pet(c)));
    }

    /** The super like needs Platinum and a super like left; one is spent, then the code's own refusals. */
    @Test
    public void superLikeNeedsPlatinumAndARightLeft() throws Exception {
        JsonObject a = account("Deniz", "Pamuk", 41.0082);
        JsonObject b = account("Ece", "Boncuk", 41.0090);
        account("Filiz", "Zeytin", 41.0200);

        // Without Platinum the refusal happens in the app: a toast, no request, and both cards
        // stay on the deck.
        MainActivity unpaid = openCards(a, 2);
        press(unpaid, R.id.superLike_cardsFragment);
        settle(500);
        assertEquals("You can use Super Like only when you upgrade your package to Unicorn.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), swipes());
        assertEquals(2, deck(unpaid).getChildCount());

        // Grants one super like and no direct messages. The app only reads this after it reloads
        // the user, hence the fresh openCards.
        platinum(a, 1, 0);
        MainActivity paid = openCards(a, 2);
        press(paid, R.id.superLike_cardsFragment);
        assertTrue(until(() -> StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")) != null, 10000));
        // The super like is recorded as a right swipe with super_like 1, and B's push carries its
        // own title.
        assertEquals(List.of(StandInCalls.pet(a) + ">" + StandInCalls.pet(b) + ":right:1"), swipes());
        assertEquals("Super Like!", StandInCalls.str(StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")), "title"));
        // The pet's allowance went from 1 to 0 on the server.
        assertEquals(0, petState(StandInCalls.pet(a)).get("super_like_count").getAsInt());

        // With the count at 0 the app refuses before sending, so the swipe list stays at one
        // entry.
        press(paid, R.id.superLike_cardsFragment);
        settle(500);
        assertEquals("Your SuperLike right has expired.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, swipes().size());
    }

    /** The like limit: the 51st like of a day shows the "likes finished" view and stops the next like. */
    @Test
    public void fiftyFirstLikeFinishesTheLikes() throws Exception {
        JsonObject a = account("Kaan", "Duman", 41.0082);
        account("Leyla", "Minnos", 41.0090);
        account("Mert", "Cakil", 41.0200);
        // Seeds 50 right swipes for A's pet directly on the server. The liked pets come from
        // petOnly, have no location and so never appear on A's deck, which still holds Leyla and
        // Mert.
        for (int i = 0; i < 50; i++) {
            JsonObject other = StandInCalls.http("POST", "/__test__/discovery/account", petOnly("Liked " + i)).getAsJsonObject();
            JsonObject swipe = new JsonObject();
            swipe.addProperty("own_pet_guid", StandInCalls.pet(a));
            swipe.addProperty("opposite_pet_guid", StandInCalls.pet(other));
            swipe.addProperty("type", "right");
            StandInCalls.http("POST", "/__test__/discovery/swipe", swipe);
        }

        MainActivity main = openCards(a, 2);
        // This is the 51st like of the day: it is recorded, and the app answers by showing the
        // likes-finished view.
        press(main, R.id.like_cardsFragment);
        View finished = main.findViewById(R.id.likesFinishedLayout);
        assertTrue(until(() -> finished.getVisibility() == View.VISIBLE, 10000));
        PreferenceManager prefs = new PreferenceManager(main);
        // The app keeps the limit in preferences: a flag plus the time the wait started, which the
        // countdown runs from.
        assertTrue(prefs.getBoolean("KEY_LIKES_COUNT"));
        assertNotNull(prefs.getString("KEY_LIKE_START_TIME"));

        // Closing the view does not lift the limit: the next like reopens it without a request.
        // The count stays 51 (50 seeded plus 1) and one card is left.
        main.findViewById(R.id.cancel_layout).performClick();
        press(main, R.id.like_cardsFragment);
        settle(500);
        assertEquals(View.VISIBLE, finished.getVisibility());
        assertEquals(51, swipes().size());
        assertEquals(1, deck(main).getChildCount());
        // the view counts down to new likes (or, once the time is up, closes)
        TextView counter = main.findViewById(R.id.counterDown);
        assertTrue(until(() -> !"00:00:00".equals(counter.getText().toString()) || finished.getVisibility() != View.VISIBLE, 5000));
    }

    /** The card's info area opens the sheet with the pet; "Report" with a reason reaches the stand-in. */
    @Test
    public void reportFromTheCardSheet() throws Exception {
        JsonObject a = account("Gul", "Tarcin", 41.0082);
        JsonObject b = account("Hakan", "Maya", 41.0090);

        // Only B is near A, so the deck holds one card.
        MainActivity main = openCards(a, 1);
        openSheet(main);
        assertEquals("Maya's about", ((TextView) main.findViewById(R.id.petOrSitterAbout2)).getText().toString());
        ((Spinner) main.findViewById(R.id.reportBlockSpinner_bottomSheetFragment)).setSelection(0);
        settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.report2).performClick();
        dialog.findViewById(R.id.sendReport).performClick();
        assertTrue(until(() -> reports().size() == 1
                && "Your report has been successfully send to us.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        JsonObject report = reports().get(0).getAsJsonObject();
        // the screens send (pet, pet, "reportmessage", text) into saveReport(contact, type, details, country)
        assertEquals(StandInCalls.pet(b), StandInCalls.str(report, "contact"));
        assertEquals("reportmessage", StandInCalls.str(report, "details"));
        // The country field carries the reporter's guid, full name and chosen reason as one text.
        assertEquals("Rapor eden user:\nuserguid: " + StandInCalls.str(a, "user_guid") + "\nfullname: Gul\nreportMessage: Fake Profile / Spam",
                StandInCalls.str(report, "country"));
    }

    /** "Send message" is refused to an unpaid user; a Platinum user's message goes both ways and opens a direct-message match. */
    @Test
    public void directMessageFromAPlatinumUser() throws Exception {
        JsonObject a = account("Ilker", "Fistik", 41.0082);
        JsonObject b = account("Jale", "Sutlac", 41.0090);

        // The refusal comes from the app itself, as a toast, without opening the chat.
        MainActivity unpaid = openCards(a, 1);
        openSheet(unpaid);
        unpaid.findViewById(R.id.frgmnt1SendMessage).performClick();
        assertEquals("You can send Direct Message only when you upgrade your package to Unicorn.", ShadowToast.getTextOfLatestToast());

        // Grants one direct message and no super likes.
        platinum(a, 0, 1);
        MainActivity main = openCards(a, 1);
        openSheet(main);
        main.findViewById(R.id.frgmnt1SendMessage).performClick();
        // Robolectric records started activities without launching them, so the chat screen is
        // built here from the very intent MainActivity sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity2.class.getName(), intent.getComponent().getClassName());
        ChatActivity2 chat = Robolectric.buildActivity(ChatActivity2.class, intent).setup().get();
        // Before any message is sent, the profile button only shows this toast.
        chat.findViewById(R.id.imageProfile).performClick();
        assertEquals("Send a message first.", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.inputMessage)).setText("Hello from Fistik");
        chat.findViewById(R.id.layoutSend).performClick();

        assertTrue(until(() -> "Direct Message has been sent.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // once sent, the receiver's profile opens from the same screen
        shadowOf(chat).clearNextStartedActivities();
        chat.findViewById(R.id.imageProfile).performClick();
        assertTrue(until(() -> shadowOf(chat).peekNextStartedActivity() != null, 10000));
        assertEquals(PreviewActivity2.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // The direct message created the only match, from A's pet to B's, flagged with
        // is_direct_message 1. It also spent A's one message, leaving 0.
        JsonObject match = matches().get(0).getAsJsonObject();
        assertEquals(StandInCalls.pet(a), StandInCalls.str(match, "own_pet_guid"));
        assertEquals(StandInCalls.pet(b), StandInCalls.str(match, "opposite_pet_guid"));
        assertEquals(1, match.get("is_direct_message").getAsInt());
        assertEquals("Hello from Fistik", StandInCalls.str(match, "last_message"));
        assertEquals(0, petState(StandInCalls.pet(a)).get("direct_message_count").getAsInt());
        // The text is stored under both users' message paths, owner first. See texts().
        assertEquals(List.of("Hello from Fistik"), texts(a, b));
        assertEquals(List.of("Hello from Fistik"), texts(b, a));
        assertTrue(until(() -> StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")) != null, 10000));
        // The push title is the sender's full name and pet name joined by " | ".
        assertEquals("Ilker | Fistik:", StandInCalls.str(StandInCalls.lastPushTo(StandInCalls.str(b, "fcm")), "title"));
    }

    /** The deck emptied by the last swipe, then by Boost, fills again on Refresh; a tap on the empty deck does nothing. */
    @Test
    public void refreshRefillsAnEmptiedDeck() throws Exception {
        JsonObject a = account("Nil", "Pati", 41.0082);
        account("Oya", "Tekir", 41.0090);
        // Platinum gives one super like, so the super like press below reaches the deck's own
        // logic instead of the upgrade refusal.
        platinum(a, 1, 0);
        // Arrives as from phone login, so openCards also grants location and sets a GPS fix.
        MainActivity first = openCards(a, 1, "NewOTP_Activity");
        press(first, R.id.dislike_cardsFragment);
        // the emptied deck asks for more at once: nobody else is near yet
        assertTrue(until(() -> swipes().size() == 1 && deck(first).getChildCount() == 0
                && first.findViewById(R.id.changeFilter_cardsFragment).isShown(), 10000));
        // Pelin is created only after the deck emptied, so Zuzu can appear only through Refresh.
        account("Pelin", "Zuzu", 41.0100);

        MainActivity shown = first;
        for (int round = 0; round < 2; round++) {
            // Presses on an empty deck add nothing: the swipe count stays at the single dislike,
            // which the next assertion checks.
            for (int button : new int[] {R.id.like_cardsFragment, R.id.dislike_cardsFragment, R.id.superLike_cardsFragment}) {
                press(shown, button);
            }
            settle(500);
            assertEquals(1, swipes().size());
            // In round 1 the deck was emptied by Boost, which recorded no swipe, since Zuzu comes
            // back on Refresh. The path through the filters leads to a new MainActivity that
            // starts on the profile tab; the tap on birinciLayout returns to the cards.
            if (round == 1) {
                // after Boost: the filter icon, the filters' back arrow; the new main screen opens on the profile tab
                shown.findViewById(R.id.filterImageView_cardsFragment).performClick();
                FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
                filters.findViewById(R.id.backArrow).performClick();
                shown = Robolectric.buildActivity(MainActivity.class, shadowOf(filters).getNextStartedActivity()).setup().get();
                TestHost.tap(shown.findViewById(R.id.birinciLayout));
            }
            // The lambdas below need an effectively final variable, and shown is reassigned in
            // round 1.
            MainActivity main = shown;
            assertTrue("Refresh shows, round " + round, until(() -> main.findViewById(R.id.refreshConstraintLayout).isShown(), 5000));
            main.findViewById(R.id.refreshConstraintLayout).performClick();
            assertTrue(until(() -> deck(main).getChildCount() == 1, 10000));
            assertEquals("Zuzu", ((TextView) deck(main).getSelectedView().findViewById(R.id.petNameCard)).getText().toString());
            // Boost empties the deck without a swipe, so the count checked at the top of the next
            // round is still 1.
            press(main, R.id.boost_cardsFragment);
            assertTrue(until(() -> deck(main).getChildCount() == 0, 5000));
        }
    }

    /**
     * The card sheet and the profile tab, in a picture of the screen: each tab label stands out from what is drawn behind it, the
     * selected tab from the other; the sheet's report spinner has the room to show its hint whole.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabLabelsCanBeRead() throws Exception {
        JsonObject a = account("Rana", "Mavi", 41.0082);
        account("Sema", "Lokum", 41.0090);
        MainActivity main = openCards(a, 1);
        openSheet(main);
        TextView pet = main.findViewById(R.id.petInfo);
        TextView owner = main.findViewById(R.id.sitterInfo);
        readable(main, pet, owner);
        // After the click the owner label is the selected tab, so the two roles swap in the second
        // check.
        owner.performClick();
        readable(main, owner, pet);
        Spinner report = main.findViewById(R.id.reportBlockSpinner_bottomSheetFragment);
        TextView hint = report.getSelectedView().findViewById(android.R.id.text1);
        // The hint's measured text width plus the text view's padding must fit inside the
        // spinner's width minus its own padding.
        assertTrue(hint.getPaint().measureText(hint.getHint().toString()) + hint.getTotalPaddingLeft() + hint.getTotalPaddingRight()
                <= report.getWidth() - report.getPaddingLeft() - report.getPaddingRight());

        // dorduncuLayout opens the profile tab, whose two labels get the same check.
        TestHost.tap(main.findViewById(R.id.dorduncuLayout));
        assertTrue(until(() -> main.findViewById(R.id.petProfile) != null, 5000));
        TextView petProfile = main.findViewById(R.id.petProfile);
        TextView ownerProfile = main.findViewById(R.id.sitterprofile);
        readable(main, petProfile, ownerProfile);
        ownerProfile.performClick();
        readable(main, ownerProfile, petProfile);
    }

    // ---- the stand-ins ----

    /**
     * A signed-up user near Istanbul with an active pet (a beagle with one photo), and the Firestore
     * user document sign-up writes. Names are unique per call; the stand-ins outlive a test.
     */
    private static JsonObject account(String fullname, String petName, double lat) {
        // Eight characters of a random UUID make the fuid, FCM token and image name unique, so
        // accounts from other tests cannot collide with these.
        String unique = UUID.randomUUID().toString().substring(0, 8);
        JsonObject body = new JsonObject();
        body.addProperty("fullname", fullname);
        body.addProperty("gender", "Female");
        body.addProperty("birthday", "1990-04-02");
        body.addProperty("lat", Double.toString(lat));
        body.addProperty("lng", "28.9784");
        body.addProperty("fuid", "uid-" + unique);
        body.addProperty("fcm", "fcm-" + unique);
        JsonObject pet = new JsonObject();
        pet.addProperty("name", petName);
        pet.addProperty("type", "Dog");
        pet.addProperty("gender", "Male");
        pet.addProperty("birthday", "2021-06-01");
        pet.addProperty("breed_guid", BEAGLE);
        pet.addProperty("about", petName + "'s about");
        JsonArray images = new JsonArray();
        images.add(petName.toLowerCase() + "-" + unique + ".png");
        pet.add("images", images);
        body.add("pet", pet);
        // The server replies with the created user, which carries the user_guid, token and fuid
        // that openCards and the assertions read.
        JsonObject user = StandInCalls.http("POST", "/__test__/discovery/account", body).getAsJsonObject();
        // Copied onto the reply so that every helper reads the push token, name and pet name from
        // the same object.
        user.addProperty("fcm", "fcm-" + unique);
        user.addProperty("fullname", fullname);
        user.addProperty("pet_name", petName);
        Map<String, String> document = new HashMap<>();
        document.put("isOnline", "0");
        document.put("isChatUpdate", "false");
        // Blocks until the write completes. isChatUpdate starts as "false", so the tests can see
        // the app switch it to "true".
        StandInCalls.await(FirebaseFirestore.getInstance().collection("users").document(StandInCalls.str(user, "fuid")).set(document));
        return user;
    }

    /** A user with a pet, without a location (on nobody's deck). */
    private static JsonObject petOnly(String petName) {
        // No lat or lng, birthday, breed or images: only what the swipe seeding in
        // fiftyFirstLikeFinishesTheLikes needs.
        JsonObject pet = new JsonObject();
        pet.addProperty("name", petName);
        pet.addProperty("type", "Dog");
        JsonObject body = new JsonObject();
        body.addProperty("fullname", petName + "'s owner");
        body.add("pet", pet);
        return body;
    }

    /**
     * Sets the user's Platinum allowances on the server. The app sees them only after its next
     * load of the user.
     */
    private static void platinum(JsonObject user, int superLikes, int directMessages) {
        JsonObject body = new JsonObject();
        body.addProperty("user_guid", StandInCalls.str(user, "user_guid"));
        body.addProperty("super_like_count", superLikes);
        body.addProperty("direct_message_count", directMessages);
        StandInCalls.http("POST", "/__test__/swipe/platinum", body);
    }

    /**
     * Every helper below fetches a fresh copy, so each poll in until sees the server's current
     * state.
     */
    private static JsonObject state() {
        return StandInCalls.http("GET", "/__test__/swipe/state", null).getAsJsonObject();
    }

    /** The swipes, as "own>opposite:type:super_like". */
    private static List<String> swipes() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : state().getAsJsonArray("swipes")) {
            JsonObject s = e.getAsJsonObject();
            out.add(StandInCalls.str(s, "own_pet_guid") + ">" + StandInCalls.str(s, "opposite_pet_guid") + ":" + StandInCalls.str(s, "type") + ":" + StandInCalls.str(s, "super_like"));
        }
        return out;
    }

    private static JsonArray matches() {
        return state().getAsJsonArray("matches");
    }

    private static JsonArray reports() {
        return state().getAsJsonArray("reports");
    }

    private static JsonObject petState(String petGuid) {
        for (JsonElement e : state().getAsJsonArray("pets")) {
            // Returns the first pet whose pet_guid matches. A guid that is absent fails the test
            // with an AssertionError instead of a null.
            if (petGuid.equals(StandInCalls.str(e.getAsJsonObject(), "pet_guid"))) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no pet " + petGuid);
    }

    /** The texts in messages/{owner}/{other}. */
    private static List<String> texts(JsonObject owner, JsonObject other) {
        List<String> texts = new ArrayList<>();
        // The path is messages/{owner's fuid}/{other's fuid}. The call blocks until Firestore
        // returns, and each document's text field is collected in query order.
        for (DocumentSnapshot d : StandInCalls.await(FirebaseFirestore.getInstance().collection("messages")
                .document(StandInCalls.str(owner, "fuid")).collection(StandInCalls.str(other, "fuid")).get()).getDocuments()) {
            texts.add(d.getString("text"));
        }
        return texts;
    }

    // ---- the app ----

    /**
     * The user's device as sign-in leaves it, back on the main screen from the payment page (which
     * reloads the user's info and the deck): the cards tab once the deck shows `cards` cards.
     */
    private static MainActivity openCards(JsonObject user, int cards) {
        return openCards(user, cards, "PaymentActivity");
    }

    /** As phone login leaves it ("NewOTP_Activity"), with the location permission and a fix where the user is. */
    private static MainActivity openCards(JsonObject user, int cards, String cameFrom) {
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // Clears the previous user's session, so nothing carries over between openCards calls in
        // one test.
        prefs.clear();
        // The keys are spelled as the app reads them, including userGuide and
        // currentActivePetGuide.
        prefs.putString("userGuide", StandInCalls.str(user, "user_guid"));
        prefs.putString("token", StandInCalls.str(user, "token"));
        prefs.putString("currentUserUid", StandInCalls.str(user, "fuid"));
        prefs.putString("currentUserFullName", StandInCalls.str(user, "fullname"));
        prefs.putString("currentActivePetGuide", StandInCalls.pet(user));
        prefs.putBoolean("KEY_SITTER_HAS_PET", true);
        // The stored location is always the centre of the test area, whichever user opens the
        // deck.
        prefs.putString("KEY_LATEST_LATITUDE", "41.0082");
        prefs.putString("KEY_LATEST_LONGITUDE", "28.9784");
        prefs.putString("cameFrom", cameFrom);
        // Only the phone-login path needs a live GPS fix; the payment path reloads from the stored
        // location.
        if (!"PaymentActivity".equals(cameFrom)) {
            TestHost.gpsFixAt(41.0082, 28.9784);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the card count and currentPetName, which the app writes when it loads the
        // user, so the reload is known to be finished. deck() is null until the cards fragment is
        // attached. Failing after 10 s aborts the test.
        assertTrue("the deck shows " + cards + " cards", until(() -> deck(main) != null && deck(main).getChildCount() == cards
                && StandInCalls.str(user, "pet_name").equals(prefs.getString("currentPetName")), 10000));
        return main;
    }

    private static SwipeFlingAdapterView deck(MainActivity main) {
        // Null until the cards fragment has inflated its layout.
        return main.findViewById(R.id.swipeCardsLayout_cardsFragment);
    }

    /** A tap on the top card's info area: the card sheet (newBottomSheetFragment) takes the cards' place. */
    private static void openSheet(MainActivity main) {
        // dorduncuLayoutfgd is the info area of the top card. The sheet is ready once its report
        // spinner exists.
        deck(main).getSelectedView().findViewById(R.id.dorduncuLayoutfgd).performClick();
        assertTrue(until(() -> main.findViewById(R.id.reportBlockSpinner_bottomSheetFragment) != null, 5000));
        settle(300);
    }

    /** Draws the window; each label's text against the colour inside its padding, and the two tabs' colours. */
    private static void readable(MainActivity main, TextView selected, TextView other) {
        settle(300);
        View root = main.getWindow().getDecorView();
        // Draws the whole window into an ARGB_8888 bitmap, which needs native graphics mode to
        // hold real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] behind = new int[2];
        TextView[] tabs = {selected, other};
        for (int i = 0; i < 2; i++) {
            int[] at = new int[2];
            tabs[i].getLocationInWindow(at);
            // The pixel 2 px right of and below each label's top-left corner lies in its padding
            // and stands for the tab's background.
            behind[i] = screen.getPixel(at[0] + 2, at[1] + 2);
            // A ratio of at least 3 between the text colour and that background is required.
            assertTrue(tabs[i].getText() + " on its tab", contrast(tabs[i].getCurrentTextColor(), behind[i]) >= 3);
        }
        // The two backgrounds must differ by a ratio of at least 1.5.
        assertTrue("the selected tab stands out", contrast(behind[0], behind[1]) >= 1.5);
    }

    /** The contrast ratio of two opaque colours, from their relative luminance. */
    private static double contrast(int one, int two) {
        // Adds 0.05 to each luminance, then divides the larger by the smaller. White on black
        // gives 1.05 / 0.05 = 21; equal colours give 1.
        double a = luminance(one) + 0.05;
        double b = luminance(two) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    private static double luminance(int color) {
        // Only the RGB channels are read, so alpha is ignored and a translucent colour is measured
        // as if it were opaque.
        double[] c = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            c[i] /= 255;
            // Turns each sRGB channel into linear light. A value of 128 gives 0.502, then ((0.502
            // + 0.055) / 1.055)^2.4 ≈ 0.216. Next to white that is a contrast of 1.05 / 0.266 ≈
            // 3.9.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** A finger down and up in the middle of a button (they react to raw touches). */
    private static void press(MainActivity main, int id) {
        TestHost.tap(main.findViewById(id));
    }

    /** Runs the main looper with its clock moving (the cards fly out in 300 ms) until done holds. */
    private static boolean until(BooleanSupplier done, long millis) {
        // The deadline is wall-clock time, while each pass moves the looper's clock by 50 ms, so
        // delayed posts such as the 300 ms card flight do run.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The short real sleep lets background network threads post their replies between
                // passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports failure instead of swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    private static void settle(long millis) {
        // The condition never holds, so this always runs for the full real time. It advances the
        // looper clock by 50 ms per pass, up to about 50 passes for 500 ms.
        until(() -> false, millis);
    }
}
