/*
 * Static helpers for tests that call the backend with one shared OkHttpClient and read Firestore,
 * each blocking until it has a result. http fails the test on any status but 200 and parses the
 * body as JSON; str, pet, matchedWith and lastPushTo pick values out of those answers. await and
 * firestoreUser drive Firestore tasks through TestHost.idleUntil.
 */
package com.evbelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the card and likes tests ask of the stand-in server and of Firestore's stand-in. */
final class StandInCalls {

    private static final String API = "https://api.backend.example";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StandInCalls() {
    }

    static JsonElement http(String method, String path, JsonObject body) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (method.equals("POST")) {
            // Only POST sends a body, an empty one when none is given; any other method string
            // leaves the request a GET.
            request.post(RequestBody.create(body == null ? "" : body.toString(), MediaType.get("application/json")));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            assertEquals(path, 200, response.code());
            return JsonParser.parseString(response.body().string());
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        // Null for a null object, an absent key or a JSON null; otherwise the value as a string.
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static String pet(JsonObject user) {
        return str(user, "pet_guid");
    }

    static <T> T await(Task<T> task) {
        // Fails after 5 s if the task has not completed; getResult then throws if the task
        // completed with a failure.
        assertTrue(TestHost.idleUntil(task::isComplete, 5000));
        return task.getResult();
    }

    /** The other pet of the only match userMatches5WithoutUserInfo lists for this pet, or null without one. */
    static String matchedWith(String petGuid) {
        JsonObject body = new JsonObject();
        body.addProperty("user_pet_guid", petGuid);
        JsonArray matches = http("POST", "/mobile/userMatches5WithoutUserInfo", body).getAsJsonObject().getAsJsonArray("matches");
        // No match gives null, and more than one match fails the test.
        if (matches.size() == 0) {
            return null;
        }
        assertEquals(1, matches.size());
        return str(matches.get(0).getAsJsonObject().getAsJsonObject("pet_info"), "user_pet_guid");
    }

    static JsonObject lastPushTo(String fcm) {
        JsonObject last = null;
        // Every push in the list is scanned and the last one addressed to that token wins; null if
        // none is.
        for (JsonElement push : http("GET", "/__test__/pushes", null).getAsJsonArray()) {
            if (fcm.equals(str(push.getAsJsonObject(), "to"))) {
                last = push.getAsJsonObject();
            }
        }
        return last;
    }

    static DocumentSnapshot firestoreUser(String uid) {
        // Reads the whole users collection and scans it by document id; no match ends in an
        // AssertionError naming the uid.
        for (DocumentSnapshot d : await(FirebaseFirestore.getInstance().collection("users").get()).getDocuments()) {
            if (d.getId().equals(uid)) {
                return d;
            }
        }
        throw new AssertionError("no Firestore users/" + uid);
    }
}
