/*
 * Drives the app's profile, settings, Platinum and payment screens under Robolectric against an
 * HTTP backend reached with OkHttp, and checks both what the device does and what the backend then
 * holds. Each test seeds accounts through the backend's test endpoints with account or call, and
 * puts the device in a signed-in state with signedIn. It then builds an activity, clicks views,
 * accepts dialogs with confirm and follows started activities with next. Results are read from the
 * shared PreferenceManager, from backend JSON, and from the Firestore users document through
 * onlineFlag. setUp resets the backend before every test, so accounts and swipes never carry over
 * between tests.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.PaymentActivity;
import com.evbelix.api.activities.PlatinumActivity;
import com.evbelix.api.activities.SettingsActivity;
import com.evbelix.api.fragments.profileFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The settings screen (hide, log out, delete account) and the way to Platinum. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** About 1 km of latitude, in degrees. */
    private static final double KM = 1 / 111.2;
    /** The device, in Istanbul. */
    private static final double LAT = 41.0082;
    /**
     * All seeded accounts and the GPS fix share this longitude, so only latitude varies and LAT +
     * KM puts a second user about 1 km north of the first.
     */
    private static final double LNG = 28.9784;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the same Robolectric application the activities run in, so values the screens write
     * can be read back here.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);
    /**
     * One client serves backend calls and fetches of pages the app points at; each helper closes
     * its Response with try-with-resources.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws IOException {
        TestHost.prepare();
        // The reset must succeed, because call asserts a 2xx answer, so a failed reset stops the
        // test before any seeding.
        call("POST", "/__test__/reset", new JsonObject());
    }

    /** Profile tab, settings icon, the switch and "yes": the pet leaves another user's deck; off brings it back. */
    @Test
    public void hidingTheProfileTakesThePetOutOfOtherDecks() throws IOException {
        JsonObject me = account("Shy", LAT);
        JsonObject other = account("Looker", LAT + KM);
        // The pet must first be in the other user's deck, so its later absence can only come from
        // the hide switch.
        assertTrue(deckOf(other).contains(me.get("pet_guid").getAsString()));
        signedIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits up to 20 s for the first data fetch flag and a fragment in frameLayout; tapping a
        // tab before then could hit an empty container.
        assertTrue(TestHost.idleUntil(() -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME"))
                && main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null, 20000));
        TestHost.tap(main.findViewById(R.id.dorduncuLayout));
        assertTrue(TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof profileFragment, 5000));
        main.findViewById(R.id.settingsView_profileFragment).performClick();
        // Robolectric records started activities without launching them, so the intent the profile
        // started is used to build SettingsActivity by hand.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(main, SettingsActivity.class)).setup().get();

        View hide = settings.findViewById(R.id.hideProfile);
        hide.performClick();
        confirm();
        // Turning hiding on needs the confirmation, and the preference is polled for up to 10 s
        // rather than read once.
        assertTrue(TestHost.idleUntil(() -> Boolean.TRUE.equals(preferences.getBoolean("isProfileHide")), 10000));
        // The backend stores the flag as the string yes, and the other user's deck then no longer
        // lists the pet guid.
        assertEquals("yes", user(me).get("hide_profile").getAsString());
        assertFalse(deckOf(other).contains(me.get("pet_guid").getAsString()));

        // switching off asks nothing
        hide.performClick();
        // No confirm call here: the test passes only if switching off takes effect without a
        // dialog.
        assertTrue(TestHost.idleUntil(() -> Boolean.FALSE.equals(preferences.getBoolean("isProfileHide")), 10000));
        assertTrue(deckOf(other).contains(me.get("pet_guid").getAsString()));
    }

    /**
     * The terms link opens the site's page in the browser; log out sends an empty FCM token, marks the
     * user offline, clears the preferences and opens the login screen.
     */
    @Test
    public void logOutClearsTheDeviceAndOpensLogin() throws IOException {
        JsonObject me = account("Leaver", LAT);
        signedIn(me);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_termOfServices).performClick();
        // The terms link's intent is taken from the activity's started queue, and its data URI is
        // fetched over HTTP to check the page exists.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        try (Response page = http.newCall(new Request.Builder().url(browser.getData().toString()).build()).execute()) {
            assertTrue(page.body().string().contains("<h1>Terms of service</h1>"));
        }

        settings.findViewById(R.id.logOutSetting).performClick();
        confirm();

        assertEquals(NewLoginActivity.class.getName(), next(settings, NewLoginActivity.class).getComponent().getClassName());
        assertNull(preferences.getString("userGuide"));
        assertNull(preferences.getString("token"));
        assertNull(preferences.getString("currentUserUid"));
        JsonObject stored = user(me);
        // The stored fcm field counts as cleared when it is either absent or JSON null.
        assertTrue("no more pushes to this device", !stored.has("fcm") || stored.get("fcm").isJsonNull());
        // Logging out must leave the stored latitude at LAT; it comes back as a string and is
        // compared within 1e-9.
        assertEquals(LAT, Double.parseDouble(stored.get("lat").getAsString()), 1e-9);
        // Read from the Firestore users document that signedIn created under the account's fuid.
        assertEquals("0", onlineFlag(settings, me.get("fuid").getAsString()));
    }

    /** Deleting the account: the account, its pet, its swipes and its match are gone; the number finds no account any more. */
    @Test
    public void deleteAccountRemovesItAndOpensLogin() throws IOException {
        JsonObject phone = new JsonObject();
        phone.addProperty("phone_number", "5550000004");
        phone.addProperty("phonecode", "TR +90");
        phone.addProperty("pet", true);
        // Made through the phone endpoint instead of account, so the account has a number that
        // phoneStatus can look up later.
        JsonObject me = call("POST", "/__test__/accounts", phone).getAsJsonObject();
        JsonObject other = account("Stays", LAT + KM);
        JsonObject swipe = new JsonObject();
        swipe.addProperty("own_pet_guid", other.get("pet_guid").getAsString());
        swipe.addProperty("opposite_pet_guid", me.get("pet_guid").getAsString());
        swipe.addProperty("type", "right");
        call("POST", "/__test__/discovery/swipe", swipe);
        // The other user's right swipe on this pet, and a match built from the same body, give the
        // account a swipe and a match that deletion must remove.
        call("POST", "/__test__/discovery/match", swipe);
        // 2 before deletion: the number has an account with a pet.
        assertEquals(2, phoneStatus(phone));
        signedIn(me);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.deleteAccountSettings).performClick();
        confirm();

        next(settings, NewLoginActivity.class);
        assertNull(preferences.getString("userGuide"));
        assertNull(preferences.getString("token"));
        // Deletion clears the user guid and token but sets cameFrom to SettingsActivity.
        assertEquals("SettingsActivity", preferences.getString("cameFrom"));
        assertEquals("0", onlineFlag(settings, me.get("fuid").getAsString()));
        // status rather than call, since call would fail the test on the expected 404.
        assertEquals(404, status("GET", "/__test__/discovery/user?guid=" + me.get("user_guid").getAsString(), null));
        assertEquals(0, phoneStatus(phone));
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("user_guid", me.get("user_guid").getAsString());
        userInfo.addProperty("token", me.get("token").getAsString());
        // The deleted account's old token is now refused with 401.
        assertEquals(401, status("POST", "/mobile/userInfo", userInfo));
        JsonObject left = call("GET", "/__test__/swipe/state", null).getAsJsonObject();
        assertEquals(0, left.getAsJsonArray("swipes").size());
        assertEquals(0, left.getAsJsonArray("matches").size());
        String pets = left.getAsJsonArray("pets").toString();
        assertFalse(pets.contains(me.get("pet_guid").getAsString()));
        // The other pet must survive, so deletion removes only this account's data.
        assertTrue(pets.contains(other.get("pet_guid").getAsString()));
    }

    /** The profile's promo pager opens Platinum with the Turkish prices; the 12-month card's payment page leaves the user unpaid. */
    @Test
    public void platinumShowsTheCountrysPricesAndPaymentLeavesTheUserUnpaid() throws IOException {
        JsonObject me = account("Hopeful", LAT);
        signedIn(me);
        Address here = new Address(Locale.getDefault());
        here.setCountryCode("TR");
        // Geocoder lookups are made to return one address with country code TR, which is what the
        // Turkish prices depend on.
        shadowOf(new Geocoder(app)).setFromLocation(List.of(here));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the startup fetch has stored isPlatinum as false, so the user starts unpaid.
        assertTrue(TestHost.idleUntil(() -> Boolean.FALSE.equals(preferences.getBoolean("isPlatinum")), 20000));
        TestHost.tap(main.findViewById(R.id.dorduncuLayout));
        assertTrue(TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof profileFragment, 5000));
        ViewPager promo = main.findViewById(R.id.viewPagerMaina);
        // The first page of the profile's promo pager is what opens Platinum.
        promo.getChildAt(0).performClick();

        PlatinumActivity platinum = Robolectric.buildActivity(PlatinumActivity.class, next(main, PlatinumActivity.class)).setup().get();
        assertEquals("₺149,99", text(platinum, R.id.month1Price));
        assertEquals("₺99,99/mo", text(platinum, R.id.month6PricePerMonth));
        assertEquals("₺899,99", text(platinum, R.id.month12Price));
        // Arithmetic check: twelve months at 149,99 are 1799,88, and 899,99 is half of that,
        // matching the 50% label.
        assertEquals("50%", text(platinum, R.id.month12SavedValue));
        assertEquals(8, ((ViewPager) platinum.findViewById(R.id.viewPagerMaina1)).getAdapter().getCount());
        platinum.findViewById(R.id.plat_kart3).performClick();
        // The third card is the 12-month one, as the 12-months segment of the payment URL below
        // shows.
        platinum.findViewById(R.id.plat_continue).performClick();

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, next(platinum, PaymentActivity.class)).setup().get();
        String url = shadowOf((WebView) payment.findViewById(R.id.webView)).getLastLoadedUrl();
        // The payment page path carries the country and plan, and client_reference_id is the user
        // guid.
        assertEquals("https://api.backend.example/pay/tr/12-months?client_reference_id=" + me.get("user_guid").getAsString(), url);
        try (Response page = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("No payment is taken"));
        }
        // typing into the payment form stays on it; releasing Back opens the main screen to refresh the package
        WebView web = payment.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideKeyEvent(web, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_4));
        // A press and release of the digit 4 key stand for typing in the form; neither may start
        // an activity.
        client.shouldOverrideKeyEvent(web, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_4));
        assertNull(shadowOf(payment).getNextStartedActivity());
        // Only the released Back key leaves the form, starting MainActivity.
        client.shouldOverrideKeyEvent(web, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PaymentActivity", preferences.getString("cameFrom"));
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("user_guid", me.get("user_guid").getAsString());
        userInfo.addProperty("token", me.get("token").getAsString());
        // isPlatinum is still 0 after visiting the payment page.
        assertEquals(0, call("POST", "/mobile/userInfo", userInfo).getAsJsonObject().get("isPlatinum").getAsInt());
    }

    // ---- the stand-in ----

    private JsonElement call(String method, String path, JsonObject body) throws IOException {
        try (Response response = http.newCall(request(method, path, body)).execute()) {
            // The body is read before the success check so a failure message shows both path and
            // answer.
            String text = response.body().string();
            assertTrue(path + ": " + text, response.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    /**
     * Returns the HTTP code without asserting success or parsing, for calls whose expected answer
     * is an error.
     */
    private int status(String method, String path, JsonObject body) throws IOException {
        try (Response response = http.newCall(request(method, path, body)).execute()) {
            return response.code();
        }
    }

    private static Request request(String method, String path, JsonObject body) {
        Request.Builder request = new Request.Builder().url("https://api.backend.example" + path);
        // With a null body the builder keeps OkHttp's default GET, so every GET is sent by passing
        // null; any body is sent as JSON with the given method.
        if (body != null) {
            request.method(method, RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        return request.build();
    }

    /** An owner at (lat, LNG) with a cat. */
    private JsonObject account(String petName, double lat) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("fullname", "Owner of " + petName);
        o.addProperty("gender", "Woman");
        o.addProperty("birthday", "1990-04-02");
        o.addProperty("lat", Double.toString(lat));
        o.addProperty("lng", Double.toString(LNG));
        // The token embeds the pet name, so each seeded account stores a distinct fcm value.
        o.addProperty("fcm", "fcm-" + petName);
        JsonObject pet = new JsonObject();
        pet.addProperty("name", petName);
        pet.addProperty("type", "Cat");
        pet.addProperty("gender", "Girl");
        pet.addProperty("birthday", "2021-05-01");
        pet.addProperty("breed_guid", "1BA40003-DB48-5504-B61B-4AA8C63EF88C");
        JsonArray images = new JsonArray();
        images.add("pet.jpg");
        pet.add("images", images);
        o.add("pet", pet);
        // The answer carries the user guid, pet guid, token, fuid and id that the other helpers
        // and tests read.
        return call("POST", "/__test__/discovery/account", o).getAsJsonObject();
    }

    private JsonObject user(JsonObject account) throws IOException {
        // Reads the backend's stored user record, where fields such as hide_profile, fcm and lat
        // can be checked.
        return call("GET", "/__test__/discovery/user?guid=" + account.get("user_guid").getAsString(), null).getAsJsonObject();
    }

    /** The pet guids of that user's swipe deck, as the app would ask for it from his place. */
    private String deckOf(JsonObject account) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("user_guid", account.get("user_guid").getAsString());
        o.addProperty("token", account.get("token").getAsString());
        // The deck is always asked for from LAT + KM, whichever account is passed; distance and
        // filters are sent empty.
        o.addProperty("lat", Double.toString(LAT + KM));
        o.addProperty("lng", Double.toString(LNG));
        o.addProperty("distance", "");
        o.addProperty("filters", "");
        // The whole JSON answer is returned as text, so callers test membership with contains on a
        // guid.
        return call("POST", "/mobile/usersForSwipe", o).toString();
    }

    /** What checkUserPhoneAndPet answers for the number: 0 no account, 2 an account with a pet. */
    private int phoneStatus(JsonObject phone) throws IOException {
        return call("POST", "/mobile/checkUserPhoneAndPet", phone).getAsJsonObject().get("status").getAsInt();
    }

    // ---- the device ----

    /** Signed in as login leaves it, with the location permission and a GPS fix at (LAT, LNG). */
    private void signedIn(JsonObject me) {
        preferences.putString("token", me.get("token").getAsString());
        preferences.putString("userGuide", me.get("user_guid").getAsString());
        preferences.putString("currentUserUid", me.get("fuid").getAsString());
        preferences.putString("cameFrom", "NewOTP_Activity");
        // The device token uses the account id, so each signed-in account gets its own.
        preferences.putString("KEY_NEW_FCM_TOKEN", "fcm-device-" + me.get("id").getAsInt());
        preferences.putString("KEY_LATEST_LATITUDE", Double.toString(LAT));
        preferences.putString("KEY_LATEST_LONGITUDE", Double.toString(LNG));
        Map<String, Object> document = new HashMap<>();
        document.put("isOnline", "0");
        document.put("isChatUpdate", "false");
        // Creates the users document with isOnline 0 so the screens find one; the write is not
        // awaited.
        FirebaseFirestore.getInstance().collection("users").document(me.get("fuid").getAsString()).set(document);

        // Every signed-in test uses this same GPS fix at LAT and LNG.
        TestHost.gpsFixAt(LAT, LNG);
    }

    /** "Yes" in the confirmation the screen shows. */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails here with a clear message when no dialog was shown, rather than later with a null
        // pointer.
        assertNotNull("a confirmation", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The next started activity of that class (others started before it are skipped), waiting for it. */
    private static Intent next(Activity from, Class<?> wanted) {
        Intent[] found = new Intent[1];
        // Each poll drains the started-activity queue and discards other intents, so a later next
        // will not see them; the array carries the match out of the lambda.
        assertTrue("starts " + wanted.getSimpleName(), TestHost.idleUntil(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(wanted.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, 20000));
        return found[0];
    }

    private static String onlineFlag(Activity activity, String uid) {
        Object[] flag = new Object[1];
        FirebaseFirestore.getInstance().collection("users").document(uid)
                .addSnapshotListener(activity, (snapshot, error) -> flag[0] = snapshot.get("isOnline"));
        TestHost.idleUntil(() -> flag[0] != null, 5000);
        // If no snapshot arrives within 5 s the flag stays null and the string null is returned,
        // failing the caller's comparison.
        return String.valueOf(flag[0]);
    }

    private static String text(Activity activity, int id) {
        // Assumes the view with that id is a TextView; the text is compared as shown, currency
        // sign included.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
