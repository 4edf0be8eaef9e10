/*
 * Starts every activity listed in the app's manifest under Robolectric and fails with one report
 * covering all screens that threw. The login screen is built first, and the test waits until it
 * has fetched its reference data. Before each screen, seed() writes the preference keys that
 * earlier screens would normally leave. Screens that read intent extras get them from the extras
 * map, keyed by class name. Each failure is recorded with the app's own stack frames, and all of
 * them are asserted together at the end.
 */
package com.evbelix.api;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.evbelix.api.activities.ChatActivity;
import com.evbelix.api.activities.NewLoginActivity;
import com.evbelix.api.activities.PaymentActivity;
import com.evbelix.api.activities.PreviewActivity2;
import com.evbelix.api.utilities.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EveryActivityStartsTest {

    @Test
    public void everyActivityOfTheManifestStarts() throws Exception {
        // Sets up the test environment before any screen is built.
        TestHost.prepare();
        android.content.Context app = RuntimeEnvironment.getApplication();
        PreferenceManager preferences = new PreferenceManager(app);
        // the reference data that the login screen fetches before any other screen opens
        Robolectric.buildActivity(NewLoginActivity.class).setup();
        // Boolean.TRUE.equals treats an unset flag (null) as not done; the wait gives up after 20
        // s and fails the test.
        assertTrue(TestHost.idleUntil(
                () -> Boolean.TRUE.equals(preferences.getBoolean("KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME")), 20000));
        // Screens without an entry are started with a bare intent.
        Map<String, Intent> extras = new HashMap<>();
        extras.put(PaymentActivity.class.getName(), new Intent().putExtra("paket", "oneMonth"));
        extras.put(ChatActivity.class.getName(), new Intent().putExtra("opposite_pet_name", "Rex")
                .putExtra("oppositeUserGuid_new", "user-partner").putExtra("oppositeUserToken_new", "token-partner")
                .putExtra("user_own_pet_guid", "pet-owner").putExtra("user_opposite_pet_guid", "pet-partner")
                .putExtra("opposite_sitter_name", "Ann").putExtra("user_match_guid", "match-1")
                .putExtra("senderUid", "uid-owner").putExtra("receiverUid", "uid-partner"));
        extras.put(PreviewActivity2.class.getName(), new Intent().putExtra("user_match_guid", "match-1")
                .putExtra("senderUid", "uid-owner").putExtra("receiverUid", "uid-partner"));
        // GET_ACTIVITIES fills in the activities declared in the manifest.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                // seed() runs again before every screen because an earlier screen may have
                // overwritten these keys; it only writes keys and never clears others.
                seed(preferences);
                Intent intent = new Intent(app, type);
                if (extras.containsKey(info.name)) {
                    intent.putExtras(extras.get(info.name));
                }
                Robolectric.buildActivity(type, intent).setup();
                // Lets posted callbacks run while this screen is current, so their exceptions are
                // blamed on the right screen.
                TestHost.idleUntil(() -> false, 200);
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Keeps at most 8 stack lines that mention com.evbelix, each starting on a new
                // line after the exception's own text.
                failures.add(info.name + ": " + e + trace.toString().lines()
                        .filter(line -> line.contains("com.evbelix")).limit(8).reduce("", (a, b) -> a + "\n" + b));
            }
        }
        // The failures, separated by blank lines, form the assertion message.
        assertTrue(String.join("\n\n", failures), failures.isEmpty());
    }

    /**
     * What the screens before each one store: a signed-in user with an active pet (MainActivity's userInfo), a
     * chosen pet type (NewRegisterPetTypeActivity), the chat partner (chatFragment, the card sheet) and the profile
     * shown in a preview (likesFragment, ChatActivity).
     */
    private static void seed(PreferenceManager preferences) {
        preferences.putString("currentUserUid", "uid-owner");
        preferences.putString("fromId", "uid-owner");
        preferences.putString("toId", "uid-partner");
        preferences.putString("KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID", "uid-partner");
        preferences.putString("NEW_KEY_REGISTER_PET_TYPE", "Dog");
        preferences.putString("cameFromTemp", "profileFragmentEdit");
        preferences.putString("currentActivePetGuide", "pet-owner");
        // Name, breed and about all get the same value.
        for (String key : new String[] {"currentPetName", "currentPetBreed", "currentPetAbout"}) {
            preferences.putString(key, "Rex");
        }
        preferences.putString("currentPetType", "Dog");
        preferences.putString("currentPetGender", "Boy");
        preferences.putString("currentPetBirthday", "2021-03-04");
        preferences.putString("currentPetHashtagGuides", "smart");
        // Titles and icons are parallel arrays with one entry each, written under both preview
        // prefixes.
        String[] titles = {"Smart"};
        String[] icons = {"hashtag_icon_smart"};
        for (String kind : new String[] {"previewPet", "previewSitter"}) {
            preferences.putStringArray(kind + "HashtagTitles", titles);
            preferences.putStringArray(kind + "HashtagIcons", icons);
        }
        preferences.putStringArray("currentPetHashtagTitlesArray", titles);
        preferences.putStringArray("currentPetHashtagIconsArray", icons);
        // The guides array matches the single guide string written above.
        preferences.putStringArray("currentPetHashtagGuidesArray", new String[] {"smart"});
    }
}
