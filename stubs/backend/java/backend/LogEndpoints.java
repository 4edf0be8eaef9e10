// Local stand-in for the app's backend: the remote Android log (/mobile/saveAndroidLog). Not part of the app.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;

/**
 * saveAndroidLog: the body is the app's SaveLogResponse (user guid, user name, error message,
 * location, app version). Each entry is kept as sent, with the time it arrived; the reply is the
 * bare JSON true the app's Call&lt;Boolean&gt; expects.
 */
final class LogEndpoints {

    private final BackendState state;

    LogEndpoints(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/saveAndroidLog", this::saveAndroidLog);
    }

    private void saveAndroidLog(Exchange x) throws IOException {
        JsonObject entry = x.json();
        if (entry.size() == 0) {
            throw new Exchange.Problem(422, "an empty log entry");
        }
        entry.addProperty("received_at", System.currentTimeMillis());
        state.addLog(entry);
        x.json(new JsonPrimitive(true));
    }
}
