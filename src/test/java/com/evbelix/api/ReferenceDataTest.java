/*
 * Launches NewLoginActivity under Robolectric and compares what it stores in the preferences and
 * in Helper's keys with the JSON files the backend answers from, read here directly from
 * stubs/backend/data. The first test polls with TestHost.idleUntil until the fetch flag and the
 * last values appear, then checks dog breeds, instructions and keys. The other two tap the
 * number-login button in a state where login must be refused, and read the toast it shows.
 */
package com.evbelix.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.utilities.Helper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The login chooser fetches the reference data from the backend (here its stand-in) into the preferences. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Built on the application the activity runs in; the assertions rely on it reading the values
     * the activity writes.
     */
    private final PreferenceManager preferences = new PreferenceManager(app);

    @Before
    public void setUp() {
        TestHost.prepare();
    }

    private static JsonElement data(String file) throws IOException {
        // The path is relative to the test JVM's working directory, so the tests must run from the
        // directory that holds stubs.
        try (FileReader reader = new FileReader("stubs/backend/data/" + file)) {
            return JsonParser.parseReader(reader);
        }
    }

    @Test
    public void loginScreenFetchesTheServersReferenceData() throws IOException {
        Robolectric.buildActivity(NewLoginActivity.class).setup();

        // The first wait is for the flag the activity sets once the fetch was called; the second
        // waits for three values from three different answers, and each wait fails the test after
        // 20 s.
        assertTrue(TestHost.idleUntil(
                () -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")), 20000));
        assertTrue(TestHost.idleUntil(() -> preferences.getStringArray("exoticBreedTitles") != null
                && preferences.getString("KEY_INSTRUCTIONS_LAST_APP_VERSION") != null
                && Helper.getKey(app, "VISION_KEY") != null, 20000));
        List<String> dogs = new ArrayList<>();
        // Rebuilds the expected list in file order, keeping only entries whose type is exactly
        // Dog; breeds A (Dog), B (Cat), C (Dog) give [A, C].
        for (JsonElement breed : data("breeds.json").getAsJsonArray()) {
            if (breed.getAsJsonObject().get("type").getAsString().equals("Dog")) {
                dogs.add(breed.getAsJsonObject().get("breed_name").getAsString());
            }
        }
        assertArrayEquals(dogs.toArray(new String[0]), preferences.getStringArray("dogBreedTitles"));
        // The registration list is the same list without its first entry, so for [A, C] it must be
        // [C].
        assertArrayEquals(dogs.subList(1, dogs.size()).toArray(new String[0]),
                preferences.getStringArray("dogBreedTitlesRegister"));
        JsonObject instructions = data("instructions.json").getAsJsonObject();
        assertEquals(instructions.get("last_app_version").getAsString(),
                preferences.getString("KEY_INSTRUCTIONS_LAST_APP_VERSION"));
        // Only FCM_KEY is compared with keys.json; VISION_KEY was only required to be non-null in
        // the wait above.
        assertEquals(data("keys.json").getAsJsonObject().get("fcm_key").getAsString(), Helper.getKey(app, "FCM_KEY"));
    }

    @Test
    public void loginBeforeTheDataArrivesAsksToWait() {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Set after setup, so the tap sees the data as not yet fetched, whatever the start-up
        // fetch has already done.
        preferences.putBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME", false);

        TestHost.tap(activity.findViewById(R.id.loginWithNumberButton_NewLoginActivity));

        assertEquals(app.getString(R.string.please_wait_until_data_is_fetched), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithoutNetworkAsksToCheckTheConnection() {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // Removed only after setup, so the activity starts normally and only the tap finds no
        // active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        TestHost.tap(activity.findViewById(R.id.loginWithNumberButton_NewLoginActivity));

        assertEquals(app.getString(R.string.please_check_your_internet_connection_and_try_again),
                ShadowToast.getTextOfLatestToast());
    }
}
