// Local stand-in for the app's backend: the settings screen's calls (/mobile/hideProfileSwitch,
// /mobile/deleteAccount) and the web site pages its links open (www.appsite.example). Not part of the app.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Both calls name the user by "user_guid" and answer the JSON boolean true (the app reads a
 * Call&lt;Boolean&gt;); an unknown user is a 404.
 * <ul>
 * <li>hideProfileSwitch (HideProfileSwitchResponse {user_guid, status}): status "yes" hides the
 * user's pets from every other user's swipe deck (usersForSwipe leaves out owners whose
 * hide_profile is "yes"), "no" shows them again; anything else is a 422.</li>
 * <li>deleteAccount (DeleteAccountResponse {user_guid}): removes the user, their pets, every swipe
 * made by or on those pets and every match of them. The account can then neither be found
 * (check...AndPet answers status 0) nor logged in to, and its token no longer opens userInfo.</li>
 * </ul>
 * The settings screen's feedback, about and contact links open https://www.appsite.example/, its
 * privacy and terms links /privacy.html and /terms.html: plain pages of the stand-in (on the site's
 * hosts only; elsewhere these paths are unknown).
 */
final class SettingsEndpoints {

    private final BackendState state;

    SettingsEndpoints(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/hideProfileSwitch", this::hideProfileSwitch);
        r.post("/mobile/deleteAccount", this::deleteAccount);
        r.get("/", x -> sitePage(x, "Sniffer", "Sniffer brings pet owners together. Feedback and questions: write to us."));
        r.get("/privacy.html", x -> sitePage(x, "Privacy policy", "This is the local stand-in of the app's privacy policy page."));
        r.get("/terms.html", x -> sitePage(x, "Terms of service", "This is the local stand-in of the app's terms of service page."));
    }

    private void hideProfileSwitch(Exchange x) throws IOException {
        JsonObject body = x.json();
        String guid = Exchange.required(body, "user_guid").trim();
        String status = Exchange.required(body, "status").trim();
        if (!status.equals("yes") && !status.equals("no")) {
            throw new Exchange.Problem(422, "the field 'status' must be \"yes\" or \"no\"");
        }
        synchronized (state) {
            user(guid).hideProfile = status;
        }
        x.json(new JsonPrimitive(true));
    }

    private void deleteAccount(Exchange x) throws IOException {
        String guid = Exchange.required(x.json(), "user_guid").trim();
        synchronized (state) {
            BackendState.User user = user(guid);
            Set<String> petGuids = new HashSet<>();
            for (Iterator<BackendState.Pet> it = state.pets.values().iterator(); it.hasNext(); ) {
                BackendState.Pet pet = it.next();
                if (user.guid.equals(pet.userGuid)) {
                    petGuids.add(pet.guid);
                    it.remove();
                }
            }
            state.swipes.removeIf(s -> petGuids.contains(s.ownPetGuid) || petGuids.contains(s.oppositePetGuid));
            state.matches.values().removeIf(m -> petGuids.contains(m.ownPetGuid) || petGuids.contains(m.oppositePetGuid));
            state.users.remove(user.guid);
        }
        x.json(new JsonPrimitive(true));
    }

    private static void sitePage(Exchange x, String title, String text) throws IOException {
        String host = x.header("Host") == null ? "" : x.header("Host").replaceFirst(":\\d+$", "");
        if (!host.equals("www.appsite.example") && !host.equals("www.app-site.example")) {
            x.error(404, "no such endpoint: " + x.method + " " + x.path);
            return;
        }
        x.text(200, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body>\n<h1>" + title + "</h1>\n<p>" + text + "</p>\n</body></html>\n");
    }

    /** The user with that guid; the caller holds the state's lock. */
    private BackendState.User user(String guid) {
        BackendState.User user = state.users.get(guid);
        if (user == null) {
            throw new Exchange.Problem(404, "no user " + guid);
        }
        return user;
    }
}
