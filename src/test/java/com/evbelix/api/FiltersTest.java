/*
 * Tests the discovery filters end to end: accounts are seeded on the backend at chosen distances,
 * a user picks a place and filters in FiltersActivity and MapsActivity, and the next card deck is
 * checked. Each screen is rebuilt from the intent the previous one started, taken by next(), and
 * shared preferences carry the choices between screens. PlaceNames replaces reverse geocoding for
 * every Geocoder the app creates, answering with whatever the test puts in its static list.
 * until() advances the main looper in 100 ms steps while background requests run. setUp resets the
 * backend and the addresses so tests do not see each other's data.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evbelix.api.activities.FiltersActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.activities.MapsActivity;
import com.evbelix.api.activities.PlatinumActivity;
import com.evbelix.api.models.CardModel;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.material.slider.Slider;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The discovery filters (FiltersActivity) with the map location picker (MapsActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FiltersTest.PlaceNames.class)
public class FiltersTest {

    /**
     * Geocoder for the app's own instances: Robolectric's shadow keeps its addresses per instance, which the app's
     * code never hands out; here every instance answers with the test's addresses (no real reverse geocoding).
     */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        /**
         * Static, so it is shared by every Geocoder instance and survives between tests until
         * setUp resets it.
         */
        static List<Address> addresses = List.of();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns at most maxResults addresses; with maxResults 0 or an empty list the answer
            // is empty.
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    /** About 1 km of latitude, in degrees. */
    private static final double KM = 1 / 111.2;
    /** The device, in Istanbul. */
    private static final double LAT = 41.0082;
    private static final double LNG = 28.9784;
    /** A purpose of the reference data (every purpose is on in the filters by default). */
    private static final String PLAYMATE = "8652BE5E-FCFA-51CC-BE96-05DF92D42B27";

    /**
     * The application whose card list names() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences the screens use, used here to seed them and to check their results.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws IOException {
        TestHost.prepare();
        // The static list would otherwise carry an address over from the previous test.
        PlaceNames.addresses = List.of();
        // Clears the backend's accounts so only this test's accounts can appear in a deck.
        call("POST", "/__test__/reset", new JsonObject());
    }

    /** A Platinum user picks a place on the map, 10 km and girls: the next deck is the girls within 10 km of that place. */
    @Test
    public void filtersChangeTheDeckAndTheMapPickFillsTheLocation() throws IOException {
        // "Home" is 1 km north of the device, so before any filtering the deck is just ["Home"].
        JsonObject me = account("Mine", LAT, LNG, "Boy");
        account("Home", LAT + KM, LNG, "Girl");
        JsonObject platinum = new JsonObject();
        platinum.addProperty("user_guid", me.get("user_guid").getAsString());
        // Marks the user as Platinum on the backend, which unlocks the gender and location
        // controls.
        call("POST", "/__test__/swipe/platinum", platinum);
        signedIn(me);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // Also waits for purposeGuides and isPlatinum in preferences, which must be loaded before
        // the filters screen opens.
        assertTrue(until(() -> names().equals(List.of("Home")) && preferences.getStringArray("purposeGuides") != null
                && Boolean.TRUE.equals(preferences.getBoolean("isPlatinum")), 20000));

        // the cards tab's filter icon, then "Search location"
        first.get().findViewById(R.id.filterImageView_cardsFragment).performClick();
        first.pause().stop();
        // The filters screen is built from the intent MainActivity started.
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, next(first.get(), FiltersActivity.class)).setup().get();
        filters.findViewById(R.id.searchLocation_linearLayout).performClick();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, next(filters, MapsActivity.class)).setup().get();
        // The condition is never true, so this is a fixed pause that lets the map finish loading.
        until(() -> false, 300);

        // the map opens on the device's place; drag it west to east, then tap its centre
        View map = maps.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // With a width of 0, every touch below would land at x = 0.
        assertTrue(map.getWidth() > 0);
        float y = map.getHeight() / 2f;
        // The finger moves from 90% to 10% of the width, right to left, which moves the map's
        // centre east.
        touch(map, MotionEvent.ACTION_DOWN, map.getWidth() * 0.9f, y);
        touch(map, MotionEvent.ACTION_MOVE, map.getWidth() * 0.5f, y);
        touch(map, MotionEvent.ACTION_MOVE, map.getWidth() * 0.1f, y);
        touch(map, MotionEvent.ACTION_UP, map.getWidth() * 0.1f, y);
        Address place = new Address(Locale.getDefault());
        place.setLocality("Omerli");
        place.setCountryCode("TR");
        // The address is set after the drag and before the tap, so only the tap's lookup returns
        // Omerli.
        PlaceNames.addresses = List.of(place);
        touch(map, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, y);
        touch(map, MotionEvent.ACTION_UP, map.getWidth() / 2f, y);

        assertEquals("MapsActivity", preferences.getString("cameFrom"));
        assertEquals("Omerli", preferences.getString("filterCity2"));
        // The picked coordinates are stored as strings.
        double pickLat = Double.parseDouble(preferences.getString("filterLatitude2"));
        double pickLng = Double.parseDouble(preferences.getString("filterLongitude2"));
        // A purely horizontal drag must leave the latitude unchanged.
        assertEquals(LAT, pickLat, 1e-6);
        // 15 km east in degrees of longitude is 15 × (1/111.2) / cos(41.0082°) ≈ 0.1349 / 0.7546 ≈
        // 0.179, so the pick must lie east of about 29.157.
        assertTrue("the pick is east of the device: " + pickLng, pickLng > LNG + 15 * KM / Math.cos(Math.toRadians(LAT)));
        // The map screen closes itself after the tap.
        assertTrue(maps.isFinishing());

        // back on the filters (a new instance): the place is shown; 10 km and girls
        filters = Robolectric.buildActivity(FiltersActivity.class, next(maps, FiltersActivity.class)).setup().get();
        assertEquals("Omerli", ((TextView) filters.findViewById(R.id.textviewSelectedCity)).getText().toString());
        ((Slider) filters.findViewById(R.id.seekBar)).setValue(10 / 180f);
        assertEquals("10 km", ((TextView) filters.findViewById(R.id.textView36)).getText().toString());
        filters.findViewById(R.id.girlFilter).performClick();

        // pets around the picked place: inside 10 km, a boy inside, a girl outside
        account("Inside", pickLat + 4 * KM, pickLng, "Girl");
        account("Inside boy", pickLat - 3 * KM, pickLng, "Boy");
        account("Outside", pickLat + 20 * KM, pickLng, "Girl");

        // tView24 saves the filters and starts MainActivity.
        filters.findViewById(R.id.tView24).performClick();
        Intent main = next(filters, MainActivity.class);
        assertEquals("10", preferences.getString("filterDistance"));
        assertEquals("Girl", preferences.getString("filterGender"));
        // The place chosen on the map moves from filterCity2 into filterCity on save.
        assertEquals("Omerli", preferences.getString("filterCity"));
        // The old MainActivity is destroyed before the new one is built.
        first.destroy();
        Robolectric.buildActivity(MainActivity.class, main).setup();

        // Only "Inside" passes: "Inside boy" fails the gender filter, and "Outside" and "Home"
        // fail the distance.
        assertTrue("the filtered deck", until(() -> names().equals(List.of("Inside")), 20000));
        // updateLocationAndFcmToken got the filter's place, too
        String guid = me.get("user_guid").getAsString();
        // The backend's stored longitude must match Double.toString of the picked longitude
        // exactly.
        assertTrue(until(() -> String.valueOf(pickLng).equals(storedLng(guid)), 10000));
    }

    /** An unpaid user, from "change filters" on an empty deck: the locked controls open Platinum; the distance is free. */
    @Test
    public void lockedControlsLeadAnUnpaidUserToPlatinum() throws IOException {
        // Only one account exists, so this user's deck is empty and "change filters" shows up.
        JsonObject me = account("Mine", LAT, LNG, "Boy");
        signedIn(me);
        Address here = new Address(Locale.getDefault());
        here.setLocality("Istanbul");
        here.setCountryCode("TR");
        // The device's own position reverse-geocodes to Istanbul.
        PlaceNames.addresses = List.of(here);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(until(() -> main.get().findViewById(R.id.changeFilter_cardsFragment).getVisibility() == View.VISIBLE
                && preferences.getStringArray("purposeGuides") != null
                && Boolean.FALSE.equals(preferences.getBoolean("isPlatinum")), 20000));

        main.get().findViewById(R.id.changeFilter_cardsFragment).performClick();
        // MainActivity is paused and stopped before the filters screen is built.
        main.pause().stop();
        FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, next(main.get(), FiltersActivity.class)).setup().get();
        View save = filters.findViewById(R.id.tView24);
        for (int locked : new int[] {R.id.girlFilter, R.id.searchLocation_linearLayout}) {
            filters.findViewById(locked).performClick();
            // A one-element array lets the condition lambda hand back the intent; each pass takes
            // one started intent, so the second control is checked against its own intent.
            Intent[] started = new Intent[1];
            assertTrue(until(() -> (started[0] = shadowOf(filters).getNextStartedActivity()) != null, 10000));
            assertEquals(PlatinumActivity.class.getName(), started[0].getComponent().getClassName());
        }
        // "both" stays chosen, nothing to save
        assertFalse(filters.findViewById(R.id.bothFilter).isEnabled());
        assertFalse(save.isEnabled());

        ((Slider) filters.findViewById(R.id.seekBar)).setValue(20 / 180f);
        save.performClick();
        next(filters, MainActivity.class);
        assertEquals("20", preferences.getString("filterDistance"));
        assertEquals("Both", preferences.getString("filterGender"));
        // Saving any change turns filterDefault off.
        assertEquals(Boolean.FALSE, preferences.getBoolean("filterDefault"));
    }

    // ---- the stand-in ----

    private JsonElement call(String method, String path, JsonObject body) throws IOException {
        // Without a body the request stays a GET whatever method is passed; with a body it uses
        // the given method.
        Request.Builder request = new Request.Builder().url("https://api.backend.example" + path);
        if (body != null) {
            request.method(method, RequestBody.create(body.toString(), MediaType.get("application/json")));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            String text = response.body().string();
            // Any non-2xx response fails the test with the path and the response text in the
            // message.
            assertTrue(path + ": " + text, response.isSuccessful());
            return JsonParser.parseString(text);
        }
    }

    /** An owner at (lat, lng) with a cat of that gender. */
    private JsonObject account(String petName, double lat, double lng, String gender) throws IOException {
        // The server's reply holds the new account's user_guid, token and fuid, which signedIn
        // reads.
        JsonObject o = new JsonObject();
        o.addProperty("fullname", "Owner of " + petName);
        o.addProperty("gender", "Woman");
        o.addProperty("birthday", "1990-04-02");
        o.addProperty("lat", Double.toString(lat));
        o.addProperty("lng", Double.toString(lng));
        // The FCM token is derived from the pet name, so tokens differ between accounts as long as
        // the pet names do.
        o.addProperty("fcm", "fcm-" + petName);
        JsonObject pet = new JsonObject();
        pet.addProperty("name", petName);
        pet.addProperty("type", "Cat");
        pet.addProperty("gender", gender);
        pet.addProperty("birthday", "2021-05-01");
        pet.addProperty("breed_guid", "1BA40003-DB48-5504-B61B-4AA8C63EF88C");
        JsonArray images = new JsonArray();
        images.add("pet.jpg");
        pet.add("images", images);
        JsonArray purposes = new JsonArray();
        // Every account has the same purpose, which the filters turn on by default.
        purposes.add(PLAYMATE);
        pet.add("purposes", purposes);
        o.add("pet", pet);
        return call("POST", "/__test__/discovery/account", o).getAsJsonObject();
    }

    /**
     * Returns the backend's stored longitude, or null when it is missing or JSON null; IOException
     * is wrapped so this can run inside until() conditions.
     */
    private String storedLng(String userGuid) {
        try {
            JsonElement lng = call("GET", "/__test__/discovery/user?guid=" + userGuid, null).getAsJsonObject().get("lng");
            return lng == null || lng.isJsonNull() ? null : lng.getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the device ----

    /** Signed in as login leaves it, with the location permission and a GPS fix in Istanbul. */
    private void signedIn(JsonObject me) {
        preferences.putString("token", me.get("token").getAsString());
        preferences.putString("userGuide", me.get("user_guid").getAsString());
        preferences.putString("currentUserUid", me.get("fuid").getAsString());
        // cameFrom is set as launch leaves it, so MainActivity starts as if it came from the
        // launch screen.
        preferences.putString("cameFrom", "LaunchScreenActivity");
        TestHost.gpsFixAt(LAT, LNG);
    }

    private List<String> names() {
        // The deck is read from the application object.
        List<CardModel> cards = ((MyApplication) app).getCardModels();
        List<String> names = new ArrayList<>();
        if (cards == null) {
            // "(not loaded)" keeps a deck that has not loaded yet from equalling any expected
            // list, including the empty one.
            names.add("(not loaded)");
            return names;
        }
        for (CardModel c : cards) {
            names.add(c.getPetName());
        }
        return names;
    }

    /** Runs the main looper with its clock moving (the main screen polls for a location every 500 ms) until done holds. */
    private static boolean until(BooleanSupplier done, long millis) {
        // The deadline is wall-clock time, while each pass moves the looper's clock forward 100
        // ms; with done always false, a 300 ms call makes up to about 15 passes, or roughly 1.5 s
        // of looper time.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep lets background HTTP threads make progress between looper steps.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait reports failure.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The activity this one started last, which must be of that class. */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent shows up as a class-name mismatch against null instead of a
        // NullPointerException.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same; the event is recycled after it has been
        // dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
