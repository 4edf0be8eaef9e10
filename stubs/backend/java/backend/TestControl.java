// Local stand-in for the app's backend: control endpoints for TESTS only, under /__test__/. The app never
// calls these; tests (which run in another class loader) drive and inspect the stand-in through them.
// Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * POST /__test__/reset                      forget all state (users, pets, images, logs, pushes, calls...)
 * GET  /__test__/health                     {"ok": true}
 * GET  /__test__/calls[?path=/mobile/x]      every request the app made (method, path, host, body), oldest first
 * GET  /__test__/logs                       saveAndroidLog entries as sent
 * GET  /__test__/pushes                     pushes given to the FCM stand-in {to, title, body, data, authorization, message_id}
 * GET  /__test__/images                     stored uploads {kind, name, original_name, content_type, size}
 * GET  /__test__/vision                     the rejection in force and every Vision request
 * POST /__test__/vision?reject=adult,racy[&amp;likelihood=LIKELY]   answer those categories with that
 *                                           likelihood (default VERY_LIKELY) until changed; no reject = accept all
 * GET  /__test__/instructions               the instructions served now
 * POST /__test__/instructions  {"save_log": 1, ...}   change fields of the served instructions (until reset)
 * Nothing here makes a user Platinum.
 */
final class TestControl {

    private static final List<String> LIKELIHOODS =
            Arrays.asList("UNKNOWN", "VERY_UNLIKELY", "UNLIKELY", "POSSIBLE", "LIKELY", "VERY_LIKELY");

    private final BackendState state;

    TestControl(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/__test__/reset", this::reset);
        r.get("/__test__/health", x -> {
            JsonObject ok = new JsonObject();
            ok.addProperty("ok", true);
            x.json(ok);
        });
        r.get("/__test__/calls", this::calls);
        r.get("/__test__/logs", x -> x.json(array(state.logs())));
        r.get("/__test__/pushes", this::pushes);
        r.get("/__test__/images", this::images);
        r.get("/__test__/vision", this::vision);
        r.post("/__test__/vision", this::setVision);
        r.get("/__test__/instructions", x -> x.json(state.instructions()));
        r.post("/__test__/instructions", this::setInstructions);
    }

    private void reset(Exchange x) throws IOException {
        state.reset();
        x.json(new JsonPrimitive(true));
    }

    private void calls(Exchange x) throws IOException {
        String path = x.query("path");
        JsonArray out = new JsonArray();
        for (JsonObject call : state.calls()) {
            if (path == null || path.equals(Exchange.str(call, "path"))) {
                out.add(call);
            }
        }
        x.json(out);
    }

    private void pushes(Exchange x) throws IOException {
        JsonArray out = new JsonArray();
        for (BackendState.Push p : state.pushes()) {
            JsonObject o = new JsonObject();
            o.addProperty("to", p.to);
            o.addProperty("title", p.title);
            o.addProperty("body", p.body);
            o.add("data", p.data);
            o.addProperty("authorization", p.authorization);
            o.addProperty("message_id", p.messageId);
            o.addProperty("at", p.at);
            out.add(o);
        }
        x.json(out);
    }

    private void images(Exchange x) throws IOException {
        JsonArray out = new JsonArray();
        for (BackendState.StoredImage i : state.images()) {
            JsonObject o = new JsonObject();
            o.addProperty("kind", i.kind);
            o.addProperty("name", i.name);
            o.addProperty("original_name", i.originalName);
            o.addProperty("content_type", i.contentType);
            o.addProperty("size", i.bytes.length);
            o.addProperty("at", i.at);
            out.add(o);
        }
        x.json(out);
    }

    private void vision(Exchange x) throws IOException {
        JsonObject o = visionSetting();
        o.add("calls", array(state.visionCalls()));
        x.json(o);
    }

    private void setVision(Exchange x) throws IOException {
        List<String> categories = new ArrayList<>();
        String reject = x.query("reject");
        if (reject != null) {
            for (String c : reject.split(",")) {
                String category = c.trim().toLowerCase(Locale.ROOT);
                if (category.isEmpty()) {
                    continue;
                }
                if (!Arrays.asList(GoogleStandIns.SAFE_SEARCH).contains(category)) {
                    throw new Exchange.Problem(422, "unknown SafeSearch category '" + category + "'");
                }
                categories.add(category);
            }
        }
        String likelihood = x.query("likelihood") == null ? "VERY_LIKELY" : x.query("likelihood").trim().toUpperCase(Locale.ROOT);
        if (!LIKELIHOODS.contains(likelihood)) {
            throw new Exchange.Problem(422, "unknown likelihood '" + likelihood + "'");
        }
        state.setVisionRejection(categories, likelihood);
        x.json(visionSetting());
    }

    private void setInstructions(Exchange x) throws IOException {
        JsonObject fields = x.json();
        JsonObject current = state.instructions();
        for (String key : fields.keySet()) {
            if (!current.has(key)) {
                throw new Exchange.Problem(422, "instructions have no field '" + key + "'");
            }
        }
        state.overrideInstructions(fields);
        x.json(state.instructions());
    }

    private JsonObject visionSetting() {
        JsonObject o = new JsonObject();
        JsonArray rejected = new JsonArray();
        state.visionRejected().forEach(rejected::add);
        o.add("reject", rejected);
        o.addProperty("likelihood", state.visionRejectLikelihood());
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
