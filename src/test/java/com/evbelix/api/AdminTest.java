/*
 * Drives the admin screen end to end under Robolectric and checks it against the backend reached
 * over HTTP. Each test seeds users through the backend, reaches AdminActivity2 through the login
 * screen's admin button and privacy dialog, then sets filters, types a password and taps Get
 * users. Assertions compare the listed rows with the requests the backend logged, and with pushes
 * or Firestore messages where the test sends them. The backend is reset and the admin password
 * system property is set before every test, so exact call counts and user lists start from this
 * test's own requests.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evbelix.api.activities.AdminActivity2;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.models.AllUsersForUaAnimalsModel;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The admin screen, from the login chooser's "admin login". */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    /**
     * Base of every request URL: http() appends the path to it.
     */
    private static final String API = "https://api.backend.example";
    /**
     * A single client shared by every request in the class.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The stand-in's admin password setting (the server runs in this JVM). */
    private static final String PASSWORD_PROPERTY = "standin.admin.password";
    /**
     * Sent as country_guid for every user that user() seeds, so all seeded users belong to this
     * country.
     */
    private static final String TURKEY = "6CB5CEBC-A8AE-467D-8A85-14415E829D2C";
    /**
     * The country_guid the second test expects once Ukraine is picked and the city filter is set
     * back to all cities.
     */
    private static final String UKRAINE = "8C56455D-1677-5804-B1E4-F2BC54ACCAED";

    /**
     * A fresh random password for each test: JUnit 4 makes a new instance per test method, so no
     * test can pass with another test's value.
     */
    private final String password = "admin-" + UUID.randomUUID();

    @Before
    public void setUp() throws Exception {
        TestHost.prepare();
        // The backend is cleared before the password is set, and before any test request. The
        // exact counts and lists asserted below rely on this.
        http("POST", "/__test__/reset", null);
        // The backend compares the typed password with this property when it answers the filtered
        // user query.
        System.setProperty(PASSWORD_PROPERTY, password);
    }

    @After
    public void tearDown() {
        // Cleared so the property does not carry into other test classes running in the same JVM.
        System.clearProperty(PASSWORD_PROPERTY);
    }

    @Test
    public void rightPasswordListsTheMatchingUsersAndHidingAtUaAnimalsChangesTheUser() throws Exception {
        // Three users sit near Istanbul's coordinates and one near Ankara. Female plus İstanbul
        // should therefore leave two: the two Istanbul women.
        JsonObject ada = user("Ada", "Female", "fcm-ada", 41.01, 28.98);
        user("Bea", "Female", "fcm-bea", 41.05, 29.01);
        user("Cem", "Male", "fcm-cem", 41.02, 28.95);
        user("Dia", "Female", "fcm-dia", 39.93, 32.86); // Ankara
        AdminActivity2 admin = openAdmin();

        filterByIstanbul(admin);
        admin.findViewById(R.id.femaleRadioButton_AdminActivityForUaAnimals).performClick();
        admin.findViewById(R.id.applyButton_AdminActivityForUaAnimals).performClick();

        // The later-created user is listed first, so Bea comes before Ada.
        assertEquals(List.of("Bea", "Ada"), getUsers(admin, password));
        assertEquals("2", text(admin, R.id.sumOfUsersTextView_AdminActivityForUaAnimals));
        JsonObject sent = lastCall("/mobile/getAllUsersWithFilters");
        assertEquals("Female", sent.get("user_gender").getAsString());
        assertEquals("", sent.get("country_guid").getAsString()); // a city replaces the country

        ListView list = admin.findViewById(R.id.listView);
        // Row 1 is the second row, Ada, because the list reads Bea, Ada. Hiding her should
        // therefore send Ada's user_guid.
        list.getAdapter().getView(1, null, list).findViewById(R.id.hideFromUAButton_AdminActivityForUaAnimals).performClick();
        // The hide request goes out asynchronously, so the test waits up to 10 s for the backend
        // to log exactly one such call.
        assertTrue(TestHost.idleUntil(() -> calls("/mobile/deleteUserAtUaAnimals").size() == 1, 10000));
        JsonObject hide = lastCall("/mobile/deleteUserAtUaAnimals");
        assertEquals(ada.get("user_guid").getAsString(), hide.get("userGuid").getAsString());
        assertEquals("1", hide.get("deleted_at_ua_animals").getAsString());

        // The earlier Female and İstanbul filters stay set. The hidden-at-UA filter should now
        // show only the user hidden above, and the not-hidden filter only the other one.
        admin.findViewById(R.id.deleteAtUaRadioButton_AdminActivityForUaAnimals).performClick();
        assertEquals(List.of("Ada"), getUsers(admin, password));
        admin.findViewById(R.id.didNotDeletedAtUaRadioButton_AdminActivityForUaAnimals).performClick();
        assertEquals(List.of("Bea"), getUsers(admin, password));
    }

    @Test
    public void anotherCountryAfterACityReloadsItsCitiesAndAllCitiesKeepsThatCountry() throws Exception {
        AdminActivity2 admin = openAdmin();
        // Kept so the test can watch this same spinner reload after the country changes.
        Spinner cities = filterByIstanbul(admin);
        pick(admin, R.id.countryTextView_AdminActivityForUaAnimals, R.id.spinner_AdminActivityForUaAnimals, "Ukraine");
        // Item 1 switches from a Turkish city to Київ once Ukraine's cities have loaded. That
        // shows the list was fetched again, not kept from Turkey.
        assertTrue(TestHost.idleUntil(() -> "Київ".equals(cities.getAdapter().getItem(1)), 10000)); // the hint is shown again
        // The label is spelled as the spinner offers it. pick() fails if no entry equals it.
        pick(admin, R.id.cityTextView_AdminActivityForUaAnimals, R.id.citySpinner_AdminActivityForUaAnimals, "All Cites");
        getUsers(admin, password);
        // With no single city chosen, the chosen country's guid is sent instead of the empty value
        // sent for a city.
        assertEquals(UKRAINE, lastCall("/mobile/getAllUsersWithFilters").get("country_guid").getAsString());
    }

    @Test
    public void onlyTheStandInsPasswordListsAnyone() throws Exception {
        user("Eve", "Female", "fcm-eve", 41.01, 28.98);
        AdminActivity2 admin = openAdmin();

        System.clearProperty(PASSWORD_PROPERTY); // no password set: each one is refused
        // With the property cleared, even the test's own password gets an empty list.
        assertEquals(List.of(), getUsers(admin, password));
        System.setProperty(PASSWORD_PROPERTY, password);
        // Appending "x" makes the password wrong while the property is set again.
        assertEquals(List.of(), getUsers(admin, password + "x"));
        assertEquals(View.GONE, admin.findViewById(R.id.listView).getVisibility());
        assertEquals("", text(admin, R.id.sumOfUsersTextView_AdminActivityForUaAnimals));
        // Both refused attempts still reached the endpoint, so the app did not block them itself.
        assertEquals(2, calls("/mobile/getAllUsersWithFilters").size());

        List<String> all = getUsers(admin, password); // the button works again, and the right one lists everyone
        // The result also holds an account this test never seeded, so the backend's reset state
        // includes it.
        assertTrue(all.contains("Eve") && all.contains("Sniffer Team"));
    }

    @Test
    public void aPushToTheTwoListedUsersIsRecordedTwice() throws Exception {
        // Random FCM tokens keep each user's push target unique to this run.
        user("Fay", "Female", "fcm-fay-" + UUID.randomUUID(), 41.01, 28.98);
        user("Gus", "Male", "fcm-gus-" + UUID.randomUUID(), 41.02, 28.95);
        AdminActivity2 admin = openAdmin();
        admin.findViewById(R.id.hasFcmRadioButton_AdminActivityForUaAnimals).performClick();
        // With the has-FCM filter, only the two seeded users with tokens are listed, the
        // later-created one first.
        assertEquals(List.of("Gus", "Fay"), getUsers(admin, password));

        // Opens the notification panel. Its counter shows how many listed users will be notified.
        admin.findViewById(R.id.notificationImageView_AdminActivityForUaAnimals).performClick();
        assertEquals("2", text(admin, R.id.sumOfUsersWillBeNotifiedTextView_AdminActivityForUaAnimals));
        ((EditText) admin.findViewById(R.id.notificationTitleEditText_AdminActivity)).setText("News");
        ((EditText) admin.findViewById(R.id.notificationBodyEditText_AdminActivity)).setText("Sniffer has new pets.");
        admin.findViewById(R.id.sendNotificationsButton_AdminActivity).performClick();

        String summary = "Users received notification: 2\nUsers did not receive notification: 0";
        // Sending runs on the screen's timers. The main looper is advanced 1 s at a time, for up
        // to 15 s, until the summary reports two delivered and none failed.
        assertTrue(idleFor(() -> summary.equals(text(admin, R.id.sendNotificationsTextView_AdminActivity)), 1000, 15000));
        List<String> targets = new ArrayList<>();
        // Every push the backend received since the reset, each with its title, body,
        // authorization header and target token.
        for (JsonElement e : http("GET", "/__test__/pushes", null).getAsJsonArray()) {
            JsonObject push = e.getAsJsonObject();
            assertEquals("News", push.get("title").getAsString());
            assertEquals("Sniffer has new pets.", push.get("body").getAsString());
            // sent with the server key the app fetched from the backend (stubs/backend/data/keys.json)
            assertEquals("key=local-placeholder-fcm-server-key", push.get("authorization").getAsString());
            targets.add(push.get("to").getAsString());
        }
        List<String> listed = new ArrayList<>();
        ListView list = admin.findViewById(R.id.listView);
        // The target tokens are read from the adapter's models of the two listed rows, not from
        // the seed data.
        for (int i = 0; i < 2; i++) {
            listed.add(((AllUsersForUaAnimalsModel) list.getAdapter().getItem(i)).getFcm());
        }
        // one push to each listed user, in whatever order the requests arrive
        assertEquals(new HashSet<>(listed), new HashSet<>(targets));
        // Set equality alone would accept duplicates; the size check also rules out one user
        // getting both pushes.
        assertEquals(2, targets.size());
    }

    @Test
    public void aTeamMessageReachesTheUsersMatchedWithTheTeamBothWays() throws Exception {
        // The team's user uid is needed for the Firestore message paths. Its pet guid is needed to
        // open a match with each user.
        JsonObject instructions = http("GET", "/__test__/instructions", null).getAsJsonObject();
        String teamUid = instructions.get("sniffer_team_uid").getAsString();
        List<String> matches = new ArrayList<>();
        List<String> fuids = new ArrayList<>();
        for (String name : new String[] {"Hal", "Ivy"}) {
            // A null token: these users are found through their match with the team, not through
            // FCM.
            JsonObject u = user(name, "Female", null, 41.01, 28.98);
            JsonObject welcome = new JsonObject();
            welcome.addProperty("user_own_pet_guid", instructions.get("sniffer_team_pet_guid").getAsString());
            welcome.addProperty("user_opposite_pet_guid", u.get("pet_guid").getAsString());
            welcome.addProperty("message", "Welcome");
            // The welcome message creates the match between the team's pet and the user's pet. Its
            // guid is kept so the match's last message can be checked later.
            matches.add(http("POST", "/mobile/sendWelcomeMessage", welcome).getAsJsonObject().get("user_match_guid").getAsString());
            // The user's Firebase uid, which names the user's side of the message collections.
            fuids.add(u.get("fuid").getAsString());
        }
        user("Jon", "Male", null, 41.02, 28.95); // not matched with the team
        AdminActivity2 admin = openAdmin();
        admin.findViewById(R.id.snifferMatchRadioButton_AdminActivityForUaAnimals).performClick();
        // Only the two users matched with the team are listed, the later-created one first.
        assertEquals(List.of("Ivy", "Hal"), getUsers(admin, password));

        admin.findViewById(R.id.messageImageView_AdminActivityForUaAnimals).performClick();
        // The message panel counts the listed users who will receive the message.
        assertEquals("2", text(admin, R.id.sumOfUsersWillBeReceiveMessageTextView_AdminActivityForUaAnimals));
        ((EditText) admin.findViewById(R.id.messageEditText_AdminActivity)).setText("Hello from the team");
        admin.findViewById(R.id.sendMessagesButton_AdminActivity).performClick();

        // Each delivery ends with one setMessageIsRead call, so two calls mark both sends as done.
        // The looper steps 2 s at a time, for up to 20 s.
        assertTrue(idleFor(() -> calls("/mobile/setMessageIsRead").size() == 2, 2000, 20000));
        for (int i = 0; i < 2; i++) {
            // Exactly one message is stored on each side of the conversation, in both directions.
            assertEquals(List.of("Hello from the team"), texts(fuids.get(i), teamUid));
            assertEquals(List.of("Hello from the team"), texts(teamUid, fuids.get(i)));
            JsonObject match = http("GET", "/__test__/chat/match?guid=" + matches.get(i), null).getAsJsonObject();
            assertEquals("Hello from the team", match.get("last_message").getAsString());
        }
    }

    // ---- the app ----

    /** The login chooser, "admin login", the privacy notice's continue: the admin screen with its data. */
    private static AdminActivity2 openAdmin() {
        // Built on the application context, so it reads the flags the app's screens write.
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The login screen first fetches its data in the background; tapping before the flag is
        // set could act on an unloaded screen.
        assertTrue(TestHost.idleUntil(
                () -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")), 20000));
        View button = login.findViewById(R.id.adminLoginButton_NewLoginActivity);
        // The tap is dispatched as a real down and up pair, so a touch listener on the button sees
        // it; performClick would not call one.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTextViewPrivacy).performClick();
        // Robolectric records started activities without launching them, so the admin screen is
        // built from the captured intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AdminActivity2.class.getName(), next.getComponent().getClassName());
        AdminActivity2 admin = Robolectric.buildActivity(AdminActivity2.class, next).setup().get();
        Spinner countries = admin.findViewById(R.id.spinner_AdminActivityForUaAnimals);
        // The screen is ready once the country spinner has an adapter and the Sniffer team uid has
        // been saved.
        assertTrue(TestHost.idleUntil(() -> countries.getAdapter() != null
                && preferences.getString("KEY_INSTRUCTIONS_SNIFFER_TEAM_UID") != null, 10000));
        return admin;
    }

    /** Types the password, taps "Get users" and waits for the answer: the listed names, top first. */
    private static List<String> getUsers(AdminActivity2 admin, String password) {
        // The current count is taken first, so the wait below matches this click's request and not
        // an earlier one.
        int before = calls("/mobile/getAllUsersWithFilters").size();
        ((EditText) admin.findViewById(R.id.passwordEditText_AdminActivityForUaAnimals)).setText(password);
        admin.findViewById(R.id.getUsersButton_AdminActivityForUaAnimals).performClick();
        View progress = admin.findViewById(R.id.progressBar_AdminActivityForUaAnimals);
        // The progress bar must also be hidden, which shows the answer has been applied to the
        // screen as well as sent.
        assertTrue(TestHost.idleUntil(() -> calls("/mobile/getAllUsersWithFilters").size() == before + 1
                && progress.getVisibility() != View.VISIBLE, 10000));
        List<String> names = new ArrayList<>();
        ListView list = admin.findViewById(R.id.listView);
        // A refused request leaves the list hidden, so an empty list comes back.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each row is built from the adapter, and the user name is read from the row's
                // view.
                View row = list.getAdapter().getView(i, null, list);
                names.add(((TextView) row.findViewById(R.id.userName_conversations)).getText().toString());
            }
        }
        return names;
    }

    /** The filter icon, then Turkey and, once its cities have loaded, İstanbul; returns the city spinner. */
    private static Spinner filterByIstanbul(AdminActivity2 admin) {
        // The filter icon shows the country and city filters that pick() uses.
        admin.findViewById(R.id.filterImageView_AdminActivityForUaAnimals).performClick();
        pick(admin, R.id.countryTextView_AdminActivityForUaAnimals, R.id.spinner_AdminActivityForUaAnimals, "Turkey");
        Spinner cities = admin.findViewById(R.id.citySpinner_AdminActivityForUaAnimals);
        // The city spinner gets an adapter only after the chosen country's cities have loaded.
        assertTrue(TestHost.idleUntil(() -> cities.getAdapter() != null, 10000));
        pick(admin, R.id.cityTextView_AdminActivityForUaAnimals, R.id.citySpinner_AdminActivityForUaAnimals, "İstanbul");
        return cities;
    }

    /** A tap on a filter's label opens its spinner; then the entry is chosen. */
    private static void pick(AdminActivity2 admin, int label, int spinnerId, String entry) {
        admin.findViewById(label).performClick();
        Spinner spinner = admin.findViewById(spinnerId);
        // The last matching entry wins. If no entry matches, index stays -1 and the assertion
        // below fails with the entry's name.
        int index = -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (entry.equals(spinner.getAdapter().getItem(i))) {
                index = i;
            }
        }
        assertNotEquals(entry + " is offered", -1, index);
        spinner.setSelection(index);
        // The main looper is advanced 100 ms so the spinner's selection listener runs and updates
        // the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(entry, text(admin, label));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // The touch point is the view's centre, with no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to MotionEvent's pool after dispatch.
        event.recycle();
    }

    private static String text(AdminActivity2 admin, int id) {
        return ((TextView) admin.findViewById(id)).getText().toString();
    }

    /** Lets the screen's timers run, step by step, until done holds or the timeout passes. */
    private static boolean idleFor(java.util.function.BooleanSupplier done, long stepMillis, long timeoutMillis) {
        // The timeout is measured in wall-clock time. Each round first advances the looper's clock
        // by stepMillis, letting posted timers fire, then polls done for up to 300 ms.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            if (TestHost.idleUntil(done, 300)) {
                return true;
            }
        }
        return false;
    }

    // ---- the stand-ins ----

    /** A user near the given place in Turkey, with a pet (a Dog) and, unless null, an FCM token. */
    private static JsonObject user(String name, String gender, String fcm, double lat, double lng) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("fullname", name);
        body.addProperty("gender", gender);
        body.addProperty("birthday", "1990-04-01");
        body.addProperty("country_guid", TURKEY);
        // A null token is added as a JSON null, so the key is still present in the body.
        body.addProperty("fcm", fcm);
        // Coordinates are sent as strings, e.g. 41.01 becomes "41.01".
        body.addProperty("lat", String.valueOf(lat));
        body.addProperty("lng", String.valueOf(lng));
        JsonObject pet = new JsonObject();
        pet.addProperty("name", name + "'s dog");
        pet.addProperty("type", "Dog");
        pet.addProperty("gender", "Girl");
        pet.addProperty("birthday", "2021-05-01");
        body.add("pet", pet);
        // The backend's reply carries the new user's guids, such as user_guid, pet_guid and fuid,
        // which the tests read.
        return http("POST", "/__test__/discovery/account", body).getAsJsonObject();
    }

    private static JsonArray calls(String path) {
        try {
            return http("GET", "/__test__/calls?path=" + path, null).getAsJsonArray();
        } catch (Exception e) {
            // Rethrown unchecked so calls() can run inside the BooleanSupplier lambdas used for
            // waiting.
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject lastCall(String path) {
        JsonArray calls = calls(path);
        // Each logged call stores its body as a JSON string, which is parsed again. If the log is
        // empty, get(-1) throws.
        return JsonParser.parseString(calls.get(calls.size() - 1).getAsJsonObject().get("body").getAsString()).getAsJsonObject();
    }

    /** The texts in messages/{owner}/{other}. */
    private static List<String> texts(String owner, String other) {
        // Reads the collection messages/{owner}/{other} through the app's Firestore instance.
        Task<com.google.firebase.firestore.QuerySnapshot> task =
                FirebaseFirestore.getInstance().collection("messages").document(owner).collection(other).get();
        // The query runs asynchronously; the test waits up to 5 s for it to complete.
        assertTrue(TestHost.idleUntil(task::isComplete, 5000));
        List<String> texts = new ArrayList<>();
        for (DocumentSnapshot d : task.getResult().getDocuments()) {
            texts.add(d.getString("text"));
        }
        return texts;
    }

    private static JsonElement http(String method, String path, JsonObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(API + path);
        // A POST sends a JSON body, or an empty one when body is null. Any other method is sent as
        // a GET.
        if (method.equals("POST")) {
            request.post(RequestBody.create(body == null ? "" : body.toString(), MediaType.get("application/json")));
        }
        // try-with-resources closes the response after its body is read.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            // A non-2xx reply fails the test, with method, path, status and body in the message.
            assertTrue(method + " " + path + ": " + response.code() + " " + text, response.isSuccessful());
            // The reply is parsed as any JSON element; callers choose between array and object.
            return JsonParser.parseString(text);
        }
    }
}
