/*
 * Drives two matched users through the chat screens, one after the other in a single process, and
 * checks the results against the backend's test endpoints and Firestore. Each test starts with
 * pair(), which has the backend create a match and writes both users' Firestore documents. signIn
 * then rewrites the shared preferences for whichever user acts next. openChat and openChatTab
 * reach ChatActivity the way a tap would, and send, select and leave act on that screen. match,
 * texts, lastPushTo and messages read back the match record, each user's copy of the messages, the
 * push log and the bubbles on screen. ChatActivity instances are built through next(), which
 * records their controllers in CONTROLLERS so that leave() can later pause and stop them.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelix.api.activities.ChatActivity;
import com.evbelix.api.activities.MainActivity;
import com.evbelix.api.adapters.ChatAdapter;
import com.evbelix.api.utilities.PreferenceManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Two matched users, each on the app in turn (one process, the preferences of whoever
 * is signed in), chat through the chat tab and ChatActivity; messages go through the Firestore
 * stand-in, the chat metadata through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Host of the backend used by every helper request; paths under /__test__ seed and read the
     * backend's state directly instead of going through the app.
     */
    private static final String API = "https://api.backend.example";
    /**
     * One client shared by all tests; execute() is synchronous, so each helper call blocks the
     * test thread until the backend answers.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Before
    public void setUp() {
        TestHost.prepare();
        // CONTROLLERS is static, so it must be emptied here or activities from a previous test
        // would still be registered for leave().
        CONTROLLERS.clear();
    }

    // ---- the jobs ----

    /** A new match -> first message (push, last message, unread for the other) -> the reply arrives live. */
    @Test
    public void matchedUsersExchangeMessages() throws Exception {
        // pair(0) makes an ordinary match; "own" and "opposite" are the two users and
        // user_match_guid keys the backend's match record.
        JsonObject pair = pair(0);
        JsonObject a = pair.getAsJsonObject("own");
        JsonObject b = pair.getAsJsonObject("opposite");
        String matchGuid = pair.get("user_match_guid").getAsString();

        ChatActivity chatA = openChat(a); // from the "new Sniffers" strip
        send(chatA, "Hello B");

        // The first send is done when the match record shows the text, is_first_message 1 and
        // opposite_message_read "1"; str turns a numeric 1 into "1", so the last check holds
        // whether the backend stores a number or a string.
        assertTrue(TestHost.idleUntil(() -> "Hello B".equals(str(match(matchGuid), "last_message"))
                && match(matchGuid).get("is_first_message").getAsInt() == 1
                && "1".equals(str(match(matchGuid), "opposite_message_read")), 10000));
        // One message sent gives the other side an unread count of exactly 1.
        assertEquals(1, match(matchGuid).get("opposite_unread_message").getAsInt());
        // Each user has their own copy of the conversation, and both must hold the message.
        assertEquals(List.of("Hello B"), texts(a, b));
        assertEquals(List.of("Hello B"), texts(b, a));
        // The push is looked up by B's FCM token; its title joins A's full name and pet name with
        // " | " and ends with a colon.
        JsonObject push = lastPushTo(b.get("fcm").getAsString());
        assertEquals(a.get("fullname").getAsString() + " | " + a.get("pet_name").getAsString() + ":",
                push.get("title").getAsString());
        assertEquals("Hello B", push.get("body").getAsString());

        // B: the conversation shows the last message and one unread message
        signIn(b);
        MainActivity mainB = openChatTab();
        ListView list = mainB.findViewById(R.id.listView);
        // The conversation list fills asynchronously; the wait ends once exactly one row is there.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000));
        assertEquals(View.VISIBLE, mainB.findViewById(R.id.messages_balloon).getVisibility());
        // getView with a null convertView builds a fresh row that can be read without the list
        // laying it out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Hello B", ((TextView) row.findViewById(R.id.recentMessage_conversations)).getText().toString());
        TextView balloon = row.findViewById(R.id.recentMessage_Balon);
        assertEquals(View.VISIBLE, balloon.getVisibility());
        assertEquals("1", balloon.getText().toString());
        list.performItemClick(row, 0, 0);
        ChatActivity chatB = next(mainB, ChatActivity.class);
        assertTrue(TestHost.idleUntil(() -> messages(chatB).equals(List.of("in:Hello B")), 10000));
        // B opening the chat has to set opposite_message_read on the match back to "0".
        assertTrue(TestHost.idleUntil(() -> "0".equals(str(match(matchGuid), "opposite_message_read")), 10000));

        // A is in the chat (online): B's reply shows up there live, without a push
        assertEquals(View.VISIBLE, chatB.findViewById(R.id.textAvailability).getVisibility());
        send(chatB, "Hi A");
        // chatA was never paused, so its listener must pick up B's reply without A reopening the
        // screen.
        assertTrue(TestHost.idleUntil(() -> messages(chatA).equals(List.of("out:Hello B", "in:Hi A")), 10000));
        assertTrue(TestHost.idleUntil(() -> messages(chatB).equals(List.of("in:Hello B", "out:Hi A")), 10000));
        // lastPushTo searches the whole push log, so null means A received no push at any point in
        // this test.
        assertEquals(null, lastPushTo(a.get("fcm").getAsString()));
    }

    /**
     * A blocks B; B's messages then reach only B's own copy, with no push; A, trying to write,
     * is offered to unblock, and once unblocked A's message reaches B again.
     */
    @Test
    public void blockStopsDeliveryToTheBlocker() throws Exception {
        // The two users of a plain (non-direct) match.
        JsonObject pair = pair(0);
        JsonObject a = pair.getAsJsonObject("own");
        JsonObject b = pair.getAsJsonObject("opposite");
        String matchGuid = pair.get("user_match_guid").getAsString();

        ChatActivity chatA = openChat(a);
        // Picking "block user" from the options spinner is what triggers the block.
        select(chatA, R.string.block_user);
        // After A blocks, the match record holds opposite_block "1" while own_block stays "0".
        assertTrue(TestHost.idleUntil(() -> "1".equals(str(match(matchGuid), "opposite_block")), 10000));
        assertEquals("0", str(match(matchGuid), "own_block"));
        send(chatA, "Bye");
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        leave(chatA);

        ChatActivity chatB = openChat(b);
        send(chatB, "Are you there?");
        // B's message lands only in B's own copy.
        assertTrue(TestHost.idleUntil(() -> texts(b, a).equals(List.of("Are you there?")), 10000));
        assertEquals(List.of(), texts(a, b));
        assertEquals(null, lastPushTo(a.get("fcm").getAsString()));
        leave(chatB);

        // Reopening signs A in again, which clears B's preferences.
        ChatActivity chatA2 = openChat(a);
        send(chatA2, "Sorry");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the screen learns of the unblock from the reply, after the backend has it
        assertTrue(TestHost.idleUntil(() -> "You have unblock this user.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The backend's block flag is cleared by the time the toast appears.
        assertEquals("0", str(match(matchGuid), "opposite_block"));
        assertEquals(List.of(), texts(a, b));
        send(chatA2, "Sorry");
        // B's copy now holds B's earlier message and a single "Sorry", oldest first.
        assertTrue(TestHost.idleUntil(() -> texts(b, a).equals(List.of("Are you there?", "Sorry")), 10000));
    }

    /** Unmatching removes the match and both copies of the chat, then the chat tab opens. */
    @Test
    public void unmatchRemovesTheMatchAndBothCopies() throws Exception {
        JsonObject pair = pair(0);
        JsonObject a = pair.getAsJsonObject("own");
        JsonObject b = pair.getAsJsonObject("opposite");
        String matchGuid = pair.get("user_match_guid").getAsString();
        ChatActivity chatA = openChat(a);
        send(chatA, "Hello");
        // Waiting until B's copy holds the message makes sure the unmatch has to delete a
        // non-empty chat.
        assertTrue(TestHost.idleUntil(() -> texts(b, a).size() == 1, 10000));

        select(chatA, R.string.delete_match);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // match() returns null once the backend answers 404 for this guid.
        assertTrue(TestHost.idleUntil(() -> match(matchGuid) == null, 10000));
        assertTrue(TestHost.idleUntil(() -> texts(a, b).isEmpty() && texts(b, a).isEmpty(), 10000));
        // The screen started after deletion must be MainActivity.
        Intent next = shadowOf(chatA).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The PreferenceManager created on the activity checks the same preference data; cameFrom
        // must read "ChatActivity".
        assertEquals("ChatActivity", new PreferenceManager(chatA).getString("cameFrom"));
    }

    /** The receiver of a direct message accepts it; the accept bar gives way to the input. */
    @Test
    public void receiverAcceptsADirectMessage() throws Exception {
        // pair(1) makes the match a direct message; only B's side of the match is opened.
        JsonObject pair = pair(1);
        JsonObject b = pair.getAsJsonObject("opposite");
        String matchGuid = pair.get("user_match_guid").getAsString();

        ChatActivity chatB = openChat(b);
        View bar = chatB.findViewById(R.id.acceptOrBlockLayout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, chatB.findViewById(R.id.yty).getVisibility());
        chatB.findViewById(R.id.accept).performClick();
        assertTrue(TestHost.idleUntil(() -> bar.getVisibility() == View.GONE, 10000));
        // Accepting clears is_direct_message on the backend's match record.
        assertEquals(0, match(matchGuid).get("is_direct_message").getAsInt());
        assertEquals(View.VISIBLE, chatB.findViewById(R.id.yty).getVisibility());
    }

    // ---- helpers: the stand-ins ----

    private static JsonElement http(String method, String path, JsonObject body) throws Exception {
        // The builder defaults to GET, so any method other than "POST" is sent as a GET.
        Request.Builder request = new Request.Builder().url(API + path);
        if (method.equals("POST")) {
            // A null body is posted as an empty string with the JSON media type.
            request.post(RequestBody.create(body == null ? "" : body.toString(), MediaType.get("application/json")));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String text = response.body().string();
            // A 404 becomes null so callers can tell a missing record apart; any other status is
            // parsed as JSON, so a non-JSON error body throws from the parser.
            return response.code() == 404 ? null : JsonParser.parseString(text);
        }
    }

    /** Two users, a pet each, matched; their Firestore user documents as sign-up writes them. */
    private static JsonObject pair(int directMessage) throws Exception {
        // The backend decides from is_direct_message whether the match starts as a direct message.
        JsonObject body = new JsonObject();
        body.addProperty("is_direct_message", directMessage);
        JsonObject pair = http("POST", "/__test__/chat/pair", body).getAsJsonObject();
        // Each user gets a Firestore document under users/{fuid} with the string fields isOnline
        // "0" and isChatUpdate "false"; every write is awaited before pair returns.
        for (String side : new String[] {"own", "opposite"}) {
            Map<String, String> user = new HashMap<>();
            user.put("isOnline", "0");
            user.put("isChatUpdate", "false");
            await(FirebaseFirestore.getInstance().collection("users")
                    .document(pair.getAsJsonObject(side).get("fuid").getAsString()).set(user));
        }
        return pair;
    }

    /**
     * Checked exceptions are wrapped so that match() can be called inside the condition lambdas
     * passed to idleUntil.
     */
    private static JsonObject match(String guid) {
        try {
            JsonElement match = http("GET", "/__test__/chat/match?guid=" + guid, null);
            return match == null ? null : match.getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null when the object, the key or its value is missing or JSON null; otherwise it
     * returns the value's string form, so a number 1 yields "1".
     */
    private static String str(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /**
     * Goes through the whole push log in order and keeps the last entry whose "to" equals the
     * token; it returns null if no entry matches.
     */
    private static JsonObject lastPushTo(String fcm) throws Exception {
        JsonObject last = null;
        for (JsonElement push : http("GET", "/__test__/pushes", null).getAsJsonArray()) {
            if (fcm.equals(str(push.getAsJsonObject(), "to"))) {
                last = push.getAsJsonObject();
            }
        }
        return last;
    }

    /**
     * Waits up to 5 s for the task; if the task is still running the assertion fails, and if it
     * failed, getResult throws.
     */
    private static <T> T await(Task<T> task) {
        assertTrue(TestHost.idleUntil(task::isComplete, 5000));
        return task.getResult();
    }

    /** The texts in messages/{owner}/{other}, oldest first. */
    private static List<String> texts(JsonObject owner, JsonObject other) {
        // Each owner has a document keyed by their fuid, and under it one subcollection named by
        // the partner's fuid.
        QuerySnapshot snapshot = await(FirebaseFirestore.getInstance().collection("messages")
                .document(owner.get("fuid").getAsString()).collection(other.get("fuid").getAsString()).get());
        List<DocumentSnapshot> documents = snapshot.getDocuments();
        // Sorts by the "timestamp" date, so every message document must carry one or compareTo
        // fails on null.
        documents.sort((x, y) -> x.getDate("timestamp").compareTo(y.getDate("timestamp")));
        List<String> texts = new ArrayList<>();
        for (DocumentSnapshot d : documents) {
            texts.add(d.getString("text"));
        }
        return texts;
    }

    // ---- helpers: the app ----

    /** The state userInfo leaves after sign-in on this device (a fresh device for each user). */
    private static void signIn(JsonObject user) {
        // Built on the application context, so it holds the same preferences the activities read.
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        // clear() also removes cameFrom and every key left by the previous user, so each user
        // starts as if on a device of their own.
        prefs.clear();
        prefs.putString("userGuide", user.get("user_guid").getAsString());
        prefs.putString("token", user.get("token").getAsString());
        prefs.putString("currentUserUid", user.get("fuid").getAsString());
        prefs.putString("fromId", user.get("fuid").getAsString());
        // The user's FCM token goes under the key deneme25Senderfcm.
        prefs.putString("deneme25Senderfcm", user.get("fcm").getAsString());
        prefs.putString("currentUserFullName", user.get("fullname").getAsString());
        prefs.putString("currentActivePetGuide", user.get("pet_guid").getAsString());
        prefs.putString("currentPetName", user.get("pet_name").getAsString());
        prefs.putBoolean("KEY_SITTER_HAS_PET", true);
        // The same coordinates as the device position used in FiltersTest.
        prefs.putString("KEY_LATEST_LATITUDE", "41.0082");
        prefs.putString("KEY_LATEST_LONGITUDE", "28.9784");
    }

    /**
     * The user opens the chat tab and taps the match: a new match is in the "new Sniffers" strip,
     * a conversation in the list.
     */
    private static ChatActivity openChat(JsonObject me) {
        signIn(me);
        MainActivity main = openChatTab();
        LinearLayout strip = main.findViewById(R.id.linear1);
        ListView list = main.findViewById(R.id.listView);
        // Waits for either exactly one card in the linear1 strip or exactly one row in the list;
        // if both are there, the strip is tapped.
        assertTrue(TestHost.idleUntil(() -> strip.getChildCount() == 1
                || list.getAdapter() != null && list.getAdapter().getCount() == 1, 10000));
        if (strip.getChildCount() == 1) {
            strip.getChildAt(0).performClick();
        } else {
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        }
        // The new ChatActivity is registered in CONTROLLERS, so leave() can act on it later.
        return next(main, ChatActivity.class);
    }

    /** Picks an entry of the chat's options spinner, as a tap on it does. */
    private static void select(ChatActivity chat, int label) {
        // Items of the sfdsd spinner are compared with equals against the label's text, so they
        // must be Strings equal to the resource string.
        Spinner spinner = chat.findViewById(R.id.sfdsd);
        String wanted = chat.getString(label);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (wanted.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                // The condition is never true, so this only gives the selection listener up to 200
                // ms to run; the result is ignored.
                TestHost.idleUntil(() -> false, 200);
                return;
            }
        }
        // A label missing from the spinner fails the test instead of being skipped silently.
        throw new AssertionError("no option " + wanted);
    }

    /** MainActivity back from another screen, then a touch on the chat tab. */
    private static MainActivity openChatTab() {
        // signIn has cleared cameFrom, so it is written here, before setup() creates MainActivity.
        new PreferenceManager(RuntimeEnvironment.getApplication()).putString("cameFrom", "FiltersActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ucuncuLayout view gets raw down and up MotionEvents, so a touch listener sees the
        // gesture just as a click handler would.
        View tab = main.findViewById(R.id.ucuncuLayout);
        touch(tab, MotionEvent.ACTION_DOWN);
        touch(tab, MotionEvent.ACTION_UP);
        // Lets the tab switch and its loading start before the caller looks for views.
        TestHost.idleUntil(() -> false, 300);
        return main;
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Touches the centre of the view, computed from its laid-out width and height.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Maps each activity built by next() to its controller; only next() adds entries, so calling
     * leave() on any other activity fails on a null controller.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent the activity started, removing it from the shadow's record, and fails
        // unless it targets the expected class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the started intent,
        // as the system would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The user leaves the screen (the app goes to the background). */
    private static void leave(Activity activity) {
        // The activity is paused and stopped but not destroyed, matching an app sent to the
        // background.
        CONTROLLERS.remove(activity).pause().stop();
        TestHost.idleUntil(() -> false, 100);
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.inputMessage)).setText(text);
        // Tapping layoutSend sends whatever text is in inputMessage.
        chat.findViewById(R.id.layoutSend).performClick();
        // A fixed pause for the send to start; callers still wait for its effects with idleUntil.
        TestHost.idleUntil(() -> false, 200);
    }

    /** The bubbles of a chat, "out:" for sent and "in:" for received ones. */
    @SuppressWarnings("unchecked")
    private static List<String> messages(ChatActivity chat) {
        RecyclerView view = chat.findViewById(R.id.chatRecycleView);
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) view.getAdapter();
        List<String> out = new ArrayList<>();
        // Before the adapter is attached there are no bubbles, so an empty list is returned.
        if (adapter == null) {
            return out;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so every message is read
            // whether or not the RecyclerView has laid it out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            String text = ((TextView) holder.itemView.findViewById(R.id.textMessage)).getText().toString();
            // The sent view type maps to "out:" and every other type to "in:".
            out.add((adapter.getItemViewType(i) == ChatAdapter.VIEW_TYPE_SENT ? "out:" : "in:") + text);
        }
        return out;
    }
}
