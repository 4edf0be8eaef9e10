// Local stand-in for two Google services the app calls directly: legacy FCM HTTP send
// (POST https://fcm.googleapis.com/fcm/send) and Cloud Vision (POST https://vision.googleapis.com/v1/images:annotate).
// Not part of the app, and not Google: pushes are only recorded, and Vision cannot judge pictures.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

final class GoogleStandIns {

    /** The SafeSearch categories, in the order Vision lists them. */
    static final String[] SAFE_SEARCH = {"adult", "spoof", "medical", "violence", "racy"};

    private final BackendState state;

    GoogleStandIns(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/fcm/send", this::fcmSend);
        r.post("/v1/images:annotate", this::annotate);
    }

    /**
     * Legacy FCM: {"to": token} or {"registration_ids": [...]}, with "notification" {title, body}
     * and/or "data". Each target is recorded as a push (title/body from notification, else from
     * data). The reply is FCM's {multicast_id, success, failure, canonical_ids, results}: a blank
     * token is a failure with error InvalidRegistration, as FCM answered.
     */
    private void fcmSend(Exchange x) throws IOException {
        JsonObject message = x.json();
        List<String> targets = new ArrayList<>();
        if (message.has("to") && !message.get("to").isJsonNull()) {
            targets.add(message.get("to").getAsString());
        }
        if (message.has("registration_ids") && message.get("registration_ids").isJsonArray()) {
            for (JsonElement e : message.getAsJsonArray("registration_ids")) {
                targets.add(e.isJsonNull() ? "" : e.getAsString());
            }
        }
        if (targets.isEmpty()) {
            x.text(400, "text/plain; charset=utf-8", "Missing \"registration_ids\" field.");
            return;
        }
        JsonObject notification = message.has("notification") && message.get("notification").isJsonObject()
                ? message.getAsJsonObject("notification") : new JsonObject();
        JsonObject data = message.has("data") && message.get("data").isJsonObject()
                ? message.getAsJsonObject("data") : null;
        String title = firstNonNull(Exchange.str(notification, "title"), data == null ? null : Exchange.str(data, "title"));
        String body = firstNonNull(Exchange.str(notification, "body"), data == null ? null : Exchange.str(data, "body"));

        int success = 0, failure = 0;
        JsonArray results = new JsonArray();
        for (String to : targets) {
            JsonObject result = new JsonObject();
            if (to.trim().isEmpty()) {
                result.addProperty("error", "InvalidRegistration");
                failure++;
            } else {
                String messageId = "0:" + System.currentTimeMillis() + "%" + state.newToken(8);
                state.addPush(new BackendState.Push(to, title, body, data == null ? null : data.deepCopy(),
                        x.header("Authorization"), messageId));
                result.addProperty("message_id", messageId);
                success++;
            }
            results.add(result);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("multicast_id", Math.abs(Long.parseLong(state.newToken(7), 16)));
        reply.addProperty("success", success);
        reply.addProperty("failure", failure);
        reply.addProperty("canonical_ids", 0);
        reply.add("results", results);
        x.json(reply);
    }

    /**
     * Vision images:annotate, {"requests": [{"image": {"content": base64}, "features": [{"type"}]}]}.
     * Only SAFE_SEARCH_DETECTION is answered: VERY_UNLIKELY for every category, except the
     * categories a test asked to reject (POST /__test__/vision), which get the reject likelihood.
     * A request without decodable image content gets Vision's per-image error.
     */
    private void annotate(Exchange x) throws IOException {
        JsonObject batch = x.json();
        if (!batch.has("requests") || !batch.get("requests").isJsonArray()) {
            throw new Exchange.Problem(400, "Invalid JSON payload: no \"requests\" list.");
        }
        Set<String> rejected = state.visionRejected();
        String rejectLikelihood = state.visionRejectLikelihood();
        JsonArray responses = new JsonArray();
        for (JsonElement e : batch.getAsJsonArray("requests")) {
            JsonObject request = e.getAsJsonObject();
            JsonObject response = new JsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("key", x.query("key"));
            record.addProperty("androidPackage", x.header("X-Android-Package"));
            JsonArray features = new JsonArray();
            boolean safeSearch = false;
            if (request.has("features") && request.get("features").isJsonArray()) {
                for (JsonElement f : request.getAsJsonArray("features")) {
                    String type = Exchange.str(f.getAsJsonObject(), "type");
                    features.add(type);
                    safeSearch |= "SAFE_SEARCH_DETECTION".equals(type);
                }
            }
            record.add("features", features);
            byte[] image = imageContent(request);
            record.addProperty("imageBytes", image == null ? -1 : image.length);
            if (image == null || image.length == 0) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 3);
                error.addProperty("message", "Bad image data.");
                response.add("error", error);
                record.addProperty("answer", "error");
            } else if (safeSearch) {
                JsonObject annotation = new JsonObject();
                for (String category : SAFE_SEARCH) {
                    annotation.addProperty(category, rejected.contains(category) ? rejectLikelihood : "VERY_UNLIKELY");
                }
                response.add("safeSearchAnnotation", annotation);
                record.add("answer", annotation.deepCopy());
            }
            state.addVisionCall(record);
            responses.add(response);
        }
        JsonObject reply = new JsonObject();
        reply.add("responses", responses);
        x.json(reply);
    }

    /**
     * The decoded image.content of one request (standard or URL-safe base64: the Java client sends
     * the latter), or null when it has none or it is not base64.
     */
    private static byte[] imageContent(JsonObject request) {
        if (!request.has("image") || !request.get("image").isJsonObject()) {
            return null;
        }
        String content = Exchange.str(request.getAsJsonObject("image"), "content");
        if (content == null) {
            return null;
        }
        String normal = content.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        while (normal.length() % 4 != 0) {
            normal += "=";
        }
        try {
            return Base64.getDecoder().decode(normal);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
