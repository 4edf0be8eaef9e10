// Local stand-in for the app's backend: the swipe cards' calls (/mobile/swipeAction2, saveReport,
// sendDirectMessage) and test routes for them. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * swipeAction2 (SwipeActionResponse {user_own_pet_guid, user_opposite_pet_guid, type "right"|"left",
 * super_like 0|1}) keeps the latest swipe of a pet on another pet. A right swipe that meets a right
 * swipe of the other pet on this one makes the match (a new Match, or the existing direct-message match
 * of the pair, which then stops being one) and answers status true with both pets and their images
 * (SwipeActionModel). A super like is a right swipe that spends one of the own pet's super likes; only
 * a Platinum owner with one left may make it (403 otherwise). Every reply carries the own pet's super
 * likes left (superLikeCount) and its likes of the last 24 hours (likeCount, this one included) with
 * the time of the first of them (likeStartTime, "yyyy-MM-dd HH:mm:ss" UTC). No like is refused for the
 * count: the app stops at 51.
 * <p>
 * sendDirectMessage ({user_own_pet_guid, user_opposite_pet_guid, message}) opens a match in
 * direct-message state from the own pet to the other (one of the own pet's direct messages, Platinum
 * owner only, else 403) and answers {user_match_guid, mesaj}; later messages of the pair go to the same
 * match and spend nothing. saveReport ({contact, type, details, country}) keeps the report and answers
 * true.
 * <p>
 * Test control: POST /__test__/swipe/platinum {user_guid, super_like_count, direct_message_count} makes
 * the user Platinum and gives each of the user's pets those counts; GET /__test__/swipe/state lists the
 * swipes, matches and reports.
 */
final class SwipeEndpoints {

    /** A pet's likes are counted over the last 24 hours (as userInfo counts them), from the first of them. */
    private static final long LIKE_WINDOW_MILLIS = 24L * 60 * 60 * 1000;

    private final BackendState state;

    SwipeEndpoints(BackendState state) {
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/swipeAction2", this::swipeAction);
        r.post("/mobile/saveReport", this::saveReport);
        r.post("/mobile/sendDirectMessage", this::sendDirectMessage);
        r.post("/__test__/swipe/platinum", this::platinum);
        r.get("/__test__/swipe/state", this::showState);
    }

    private void swipeAction(Exchange x) throws IOException {
        JsonObject body = x.json();
        String type = Exchange.required(body, "type");
        if (!type.equals("right") && !type.equals("left")) {
            throw new Exchange.Problem(422, "the field 'type' must be \"right\" or \"left\"");
        }
        int superLike = body.has("super_like") && !body.get("super_like").isJsonNull() ? body.get("super_like").getAsInt() : 0;
        if (superLike != 0 && superLike != 1) {
            throw new Exchange.Problem(422, "the field 'super_like' must be 0 or 1");
        }
        if (superLike == 1 && !type.equals("right")) {
            throw new Exchange.Problem(422, "a super like is a right swipe");
        }
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet own = pet(body, "user_own_pet_guid");
            BackendState.Pet opposite = pet(body, "user_opposite_pet_guid");
            if (own.userGuid.equals(opposite.userGuid)) {
                throw new Exchange.Problem(422, "a pet cannot swipe a pet of its own owner");
            }
            if (superLike == 1) {
                BackendState.User owner = state.users.get(own.userGuid);
                if (owner == null || owner.isPlatinum != 1 || own.superLikeCount <= 0) {
                    throw new Exchange.Problem(403, "no super like left for pet " + own.guid);
                }
                own.superLikeCount--;
            }
            // A pet's new swipe on the same pet replaces its earlier one.
            for (Iterator<BackendState.Swipe> it = state.swipes.iterator(); it.hasNext(); ) {
                BackendState.Swipe s = it.next();
                if (s.ownPetGuid.equals(own.guid) && s.oppositePetGuid.equals(opposite.guid)) {
                    it.remove();
                }
            }
            BackendState.Swipe swipe = new BackendState.Swipe();
            swipe.ownPetGuid = own.guid;
            swipe.oppositePetGuid = opposite.guid;
            swipe.type = type;
            swipe.fadingRate = superLike;
            state.swipes.add(swipe);

            boolean status = false;
            if (type.equals("right")) {
                BackendState.Swipe earlier = null;
                for (BackendState.Swipe s : state.swipes) {
                    if (s.ownPetGuid.equals(opposite.guid) && s.oppositePetGuid.equals(own.guid)) {
                        earlier = s;
                    }
                }
                if (earlier != null && earlier.type.equals("right")) {
                    BackendState.Match match = matchOf(own.guid, opposite.guid);
                    if (match == null) {
                        match = newMatch(earlier.ownPetGuid, earlier.oppositePetGuid);
                    }
                    match.isDirectMessage = 0;
                    match.superLike = earlier.fadingRate == 1 || superLike == 1 ? 1 : 0;
                    status = true;
                    reply.add("user", petJson(own));
                    reply.add("user_opposite", petJson(opposite));
                    reply.addProperty("user_match_guid", match.guid);
                    JsonObject matching = new JsonObject();
                    matching.addProperty("matching_guid", match.guid);
                    matching.addProperty("user_own_pet_guid", match.ownPetGuid);
                    matching.addProperty("user_opposite_pet_guid", match.oppositePetGuid);
                    matching.addProperty("type", "right");
                    reply.add("matching", matching);
                }
            }
            reply.addProperty("status", status);
            reply.addProperty("superLikeCount", own.superLikeCount);
            long now = System.currentTimeMillis();
            int likes = 0;
            long first = Long.MAX_VALUE;
            for (BackendState.Swipe s : state.swipes) {
                if (s.ownPetGuid.equals(own.guid) && s.type.equals("right") && now - s.at < LIKE_WINDOW_MILLIS) {
                    likes++;
                    first = Math.min(first, s.at);
                }
            }
            reply.addProperty("likeCount", likes);
            if (likes > 0) {
                reply.addProperty("likeStartTime", utc("yyyy-MM-dd HH:mm:ss", first));
            }
        }
        x.json(reply);
    }

    private void sendDirectMessage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String message = Exchange.required(body, "message");
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet own = pet(body, "user_own_pet_guid");
            BackendState.Pet opposite = pet(body, "user_opposite_pet_guid");
            if (own.userGuid.equals(opposite.userGuid)) {
                throw new Exchange.Problem(422, "a pet cannot message a pet of its own owner");
            }
            BackendState.Match match = matchOf(own.guid, opposite.guid);
            if (match == null) {
                BackendState.User owner = state.users.get(own.userGuid);
                if (owner == null || owner.isPlatinum != 1 || own.directMessageCount <= 0) {
                    throw new Exchange.Problem(403, "no direct message left for pet " + own.guid);
                }
                own.directMessageCount--;
                match = newMatch(own.guid, opposite.guid);
                match.isDirectMessage = 1;
                match.isFirstMessage = 1;
            }
            match.lastMessage = message;
            match.lastMessageDate = System.currentTimeMillis();
            // the receiving side has a new message (as setMessageIsRead "1" marks it)
            if (match.ownPetGuid.equals(own.guid)) {
                match.oppositeMessageRead = "1";
                match.oppositeUnreadMessage++;
            } else {
                match.ownMessageRead = "1";
                match.ownUnreadMessage++;
            }
            reply.addProperty("user_match_guid", match.guid);
            reply.addProperty("mesaj", message);
        }
        x.json(reply);
    }

    private void saveReport(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Report report = new BackendState.Report();
        report.contact = Exchange.required(body, "contact");
        report.type = Exchange.str(body, "type");
        report.details = Exchange.str(body, "details");
        report.country = Exchange.str(body, "country");
        synchronized (state) {
            state.reports.add(report);
        }
        x.json(new JsonPrimitive(true));
    }

    /** The pet the body names under key; 422 without a guid, 404 when no such pet is stored. */
    private BackendState.Pet pet(JsonObject body, String key) {
        String guid = Exchange.required(body, key);
        BackendState.Pet pet = state.pets.get(guid);
        if (pet == null) {
            throw new Exchange.Problem(404, "no pet " + guid);
        }
        return pet;
    }

    /** The match of the two pets, in either direction, or null. */
    private BackendState.Match matchOf(String petA, String petB) {
        for (BackendState.Match m : state.matches.values()) {
            if ((m.ownPetGuid.equals(petA) && m.oppositePetGuid.equals(petB))
                    || (m.ownPetGuid.equals(petB) && m.oppositePetGuid.equals(petA))) {
                return m;
            }
        }
        return null;
    }

    private BackendState.Match newMatch(String ownPetGuid, String oppositePetGuid) {
        BackendState.Match match = new BackendState.Match();
        match.guid = BackendState.newGuid();
        match.ownPetGuid = ownPetGuid;
        match.oppositePetGuid = oppositePetGuid;
        match.ownMessageRead = "0";
        match.oppositeMessageRead = "0";
        match.ownBlock = "0";
        match.oppositeBlock = "0";
        state.matches.put(match.guid, match);
        return match;
    }

    /** A pet as SwipeActionModel.User / UserOpposite read it, with its images (index 0 is the profile image). */
    private static JsonObject petJson(BackendState.Pet pet) {
        JsonObject o = new JsonObject();
        o.addProperty("user_guid", pet.userGuid);
        o.addProperty("user_pet_guid", pet.guid);
        o.addProperty("name", pet.name);
        o.addProperty("type", pet.type);
        o.addProperty("breed_guid", pet.breedGuid);
        o.addProperty("birthday", pet.birthday);
        o.addProperty("about", pet.about);
        o.addProperty("gender", pet.gender);
        o.addProperty("created_at", utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", pet.createdAt));
        JsonArray images = new JsonArray();
        for (int i = 0; i < pet.images.size(); i++) {
            String name = pet.images.get(i);
            JsonObject image = new JsonObject();
            image.addProperty("user_pet_image_guid",
                    UUID.nameUUIDFromBytes((pet.guid + "/" + name).getBytes(StandardCharsets.UTF_8)).toString().toUpperCase());
            image.addProperty("user_pet_guid", pet.guid);
            image.addProperty("image_name", name);
            image.addProperty("is_profile", i == 0 ? "1" : "0");
            images.add(image);
        }
        o.add("pet_images", images);
        return o;
    }

    private static String utc(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    // ---- test control ----

    private void platinum(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid");
        int superLikes = body.has("super_like_count") ? body.get("super_like_count").getAsInt() : 0;
        int directMessages = body.has("direct_message_count") ? body.get("direct_message_count").getAsInt() : 0;
        synchronized (state) {
            BackendState.User user = state.users.get(userGuid);
            if (user == null) {
                throw new Exchange.Problem(404, "no user " + userGuid);
            }
            user.isPlatinum = 1;
            for (BackendState.Pet pet : state.pets.values()) {
                if (pet.userGuid.equals(userGuid)) {
                    pet.superLikeCount = superLikes;
                    pet.directMessageCount = directMessages;
                }
            }
        }
        x.json(new JsonPrimitive(true));
    }

    private void showState(Exchange x) throws IOException {
        JsonObject o = new JsonObject();
        synchronized (state) {
            JsonArray swipes = new JsonArray();
            for (BackendState.Swipe s : state.swipes) {
                JsonObject j = new JsonObject();
                j.addProperty("own_pet_guid", s.ownPetGuid);
                j.addProperty("opposite_pet_guid", s.oppositePetGuid);
                j.addProperty("type", s.type);
                j.addProperty("super_like", s.fadingRate);
                swipes.add(j);
            }
            JsonArray matches = new JsonArray();
            for (BackendState.Match m : state.matches.values()) {
                JsonObject j = new JsonObject();
                j.addProperty("user_match_guid", m.guid);
                j.addProperty("own_pet_guid", m.ownPetGuid);
                j.addProperty("opposite_pet_guid", m.oppositePetGuid);
                j.addProperty("super_like", m.superLike);
                j.addProperty("is_direct_message", m.isDirectMessage);
                j.addProperty("last_message", m.lastMessage);
                matches.add(j);
            }
            JsonArray reports = new JsonArray();
            for (BackendState.Report r : state.reports) {
                JsonObject j = new JsonObject();
                j.addProperty("contact", r.contact);
                j.addProperty("type", r.type);
                j.addProperty("details", r.details);
                j.addProperty("country", r.country);
                reports.add(j);
            }
            JsonArray pets = new JsonArray();
            for (BackendState.Pet p : state.pets.values()) {
                JsonObject j = new JsonObject();
                j.addProperty("pet_guid", p.guid);
                j.addProperty("super_like_count", p.superLikeCount);
                j.addProperty("direct_message_count", p.directMessageCount);
                pets.add(j);
            }
            o.add("swipes", swipes);
            o.add("matches", matches);
            o.add("reports", reports);
            o.add("pets", pets);
        }
        x.json(o);
    }
}
