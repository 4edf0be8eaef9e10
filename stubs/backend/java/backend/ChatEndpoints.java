// Local stand-in for the app's backend: the chat metadata kept on a match (/mobile/setLastMessage,
// setFirstMessage, setMessageIsRead, setDirectMessage, blockPet, deleteMatch) and a test route that sets up
// two matched users. Not part of the app; the messages themselves live in the app's Firestore stand-in.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Every /mobile/ call here names the match by "user_match_guid" and answers the JSON boolean true
 * (the app reads a Call&lt;Boolean&gt;); an unknown match is a 404, a bad flag a 422.
 * <p>
 * The flags, as ChatActivity sends them:
 * <ul>
 * <li>own_message_read / opposite_message_read: "1" = that side has a new message (the sender marks
 * the other side; each "1" also counts one unread message for it), "0" = that side opened the chat
 * (read, counter back to 0). A missing field leaves that side as it is.</li>
 * <li>own_block / opposite_block: "1" / "0", stored as sent; the own pet's user blocking sets
 * opposite_block, the opposite pet's user sets own_block.</li>
 * <li>is_direct_message: "0" once the receiver accepted the direct message.</li>
 * </ul>
 * Test control: POST /__test__/chat/pair creates two users with a pet each and a match between the
 * pets; GET /__test__/chat/match?guid= shows a match as stored (404 once deleted).
 */
final class ChatEndpoints {

    private final ReferenceData data;
    private final BackendState state;

    ChatEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/setLastMessage", this::setLastMessage);
        r.post("/mobile/setFirstMessage", this::setFirstMessage);
        r.post("/mobile/setMessageIsRead", this::setMessageIsRead);
        r.post("/mobile/setDirectMessage", this::setDirectMessage);
        r.post("/mobile/blockPet", this::blockPet);
        r.post("/mobile/deleteMatch", this::deleteMatch);
        r.post("/__test__/chat/pair", this::pair);
        r.get("/__test__/chat/match", this::showMatch);
    }

    /** {user_match_guid, last_message}: the text and the time of the latest message of the chat. */
    private void setLastMessage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String text = Exchange.str(body, "last_message");
        if (text == null) {
            throw new Exchange.Problem(422, "the field 'last_message' is required");
        }
        synchronized (state) {
            BackendState.Match match = match(body);
            match.lastMessage = text;
            match.lastMessageDate = System.currentTimeMillis();
        }
        x.json(new JsonPrimitive(true));
    }

    /** {user_match_guid}: the chat has begun; the match moves from the new matches to the conversations. */
    private void setFirstMessage(Exchange x) throws IOException {
        JsonObject body = x.json();
        synchronized (state) {
            match(body).isFirstMessage = 1;
        }
        x.json(new JsonPrimitive(true));
    }

    /** {user_match_guid, own_message_read?, opposite_message_read?}: see the class comment. */
    private void setMessageIsRead(Exchange x) throws IOException {
        JsonObject body = x.json();
        String own = flag(body, "own_message_read");
        String opposite = flag(body, "opposite_message_read");
        if (own == null && opposite == null) {
            throw new Exchange.Problem(422, "one of 'own_message_read' and 'opposite_message_read' is required");
        }
        synchronized (state) {
            BackendState.Match match = match(body);
            if (own != null) {
                match.ownMessageRead = own;
                match.ownUnreadMessage = own.equals("1") ? match.ownUnreadMessage + 1 : 0;
            }
            if (opposite != null) {
                match.oppositeMessageRead = opposite;
                match.oppositeUnreadMessage = opposite.equals("1") ? match.oppositeUnreadMessage + 1 : 0;
            }
        }
        x.json(new JsonPrimitive(true));
    }

    /** {user_match_guid, is_direct_message}: "0" when the receiver accepts the direct message. */
    private void setDirectMessage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String value = flag(body, "is_direct_message");
        if (value == null) {
            throw new Exchange.Problem(422, "the field 'is_direct_message' is required");
        }
        synchronized (state) {
            match(body).isDirectMessage = Integer.parseInt(value);
        }
        x.json(new JsonPrimitive(true));
    }

    /** {user_match_guid, own_block?, opposite_block?}: see the class comment. */
    private void blockPet(Exchange x) throws IOException {
        JsonObject body = x.json();
        String own = flag(body, "own_block");
        String opposite = flag(body, "opposite_block");
        if (own == null && opposite == null) {
            throw new Exchange.Problem(422, "one of 'own_block' and 'opposite_block' is required");
        }
        synchronized (state) {
            BackendState.Match match = match(body);
            if (own != null) {
                match.ownBlock = own;
            }
            if (opposite != null) {
                match.oppositeBlock = opposite;
            }
        }
        x.json(new JsonPrimitive(true));
    }

    /** {user_match_guid}: the match is gone for both pets (unmatch, or a refused direct message). */
    private void deleteMatch(Exchange x) throws IOException {
        JsonObject body = x.json();
        synchronized (state) {
            BackendState.Match match = match(body);
            state.matches.remove(match.guid);
        }
        x.json(new JsonPrimitive(true));
    }

    /** The match the body names; 422 without a guid, 404 when no such match is stored. */
    private BackendState.Match match(JsonObject body) {
        String guid = Exchange.required(body, "user_match_guid");
        BackendState.Match match = state.matches.get(guid);
        if (match == null) {
            throw new Exchange.Problem(404, "no match " + guid);
        }
        return match;
    }

    /** A "0"/"1" field: null when absent, 422 for anything else. */
    private static String flag(JsonObject body, String key) {
        String value = Exchange.str(body, key);
        if (value == null) {
            return null;
        }
        value = value.trim();
        if (!value.equals("0") && !value.equals("1")) {
            throw new Exchange.Problem(422, "the field '" + key + "' must be \"0\" or \"1\"");
        }
        return value;
    }

    // ---- test control ----

    /**
     * POST /__test__/chat/pair {"own": {fullname, fuid, fcm, pet_name}, "opposite": {...},
     * "super_like": 0|1, "is_direct_message": 0|1}: two users (unpaid, with a profile image), each
     * with one pet (a dog of a reference breed, with a profile image) that is the user's active pet,
     * and a match of the own pet with the opposite pet (a direct message has its first message). Replies {user_match_guid, own: {user_guid, token, id, fuid, fcm, pet_guid,
     * pet_image}, opposite: {...}}.
     */
    private void pair(Exchange x) throws IOException {
        JsonObject body = x.json();
        JsonObject own = body.has("own") ? body.getAsJsonObject("own") : new JsonObject();
        JsonObject opposite = body.has("opposite") ? body.getAsJsonObject("opposite") : new JsonObject();
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet ownPet = userWithPet(own, reply, "own");
            BackendState.Pet oppositePet = userWithPet(opposite, reply, "opposite");
            BackendState.Match match = new BackendState.Match();
            match.guid = BackendState.newGuid();
            match.ownPetGuid = ownPet.guid;
            match.oppositePetGuid = oppositePet.guid;
            match.superLike = body.has("super_like") ? body.get("super_like").getAsInt() : 0;
            match.isDirectMessage = body.has("is_direct_message") ? body.get("is_direct_message").getAsInt() : 0;
            match.isFirstMessage = match.isDirectMessage;
            match.ownMessageRead = "0";
            match.oppositeMessageRead = "0";
            match.ownBlock = "0";
            match.oppositeBlock = "0";
            state.matches.put(match.guid, match);
            reply.addProperty("user_match_guid", match.guid);
        }
        x.json(reply);
    }

    private BackendState.Pet userWithPet(JsonObject in, JsonObject reply, String side) throws IOException {
        BackendState.User user = new BackendState.User();
        user.guid = BackendState.newGuid();
        user.id = state.nextUserId();
        user.token = state.newToken(16);
        user.fuid = Exchange.str(in, "fuid") != null ? Exchange.str(in, "fuid") : state.newToken(14);
        user.fcm = Exchange.str(in, "fcm") != null ? Exchange.str(in, "fcm") : "fcm-" + state.newToken(8);
        user.fullname = Exchange.str(in, "fullname") != null ? Exchange.str(in, "fullname") : "Sitter " + user.id;
        user.loginType = "phone_login";
        user.birthday = "1990-05-17";
        user.gender = "Female";
        user.about = "";
        user.country = Exchange.str(data.countries().get(0).getAsJsonObject(), "country_guid");
        user.lat = "41.0082";
        user.lng = "28.9784";
        user.images.add(state.storeImage("users", "owner.png", "image/png", "png", png()).name);
        BackendState.Pet pet = new BackendState.Pet();
        pet.guid = BackendState.newGuid();
        pet.userGuid = user.guid;
        pet.name = Exchange.str(in, "pet_name") != null ? Exchange.str(in, "pet_name") : "Pet " + user.id;
        pet.type = "Dog";
        pet.gender = "Boy";
        JsonArray breeds = data.breeds(pet.type);
        // the first breed after the "All breeds" entry
        pet.breedGuid = Exchange.str(breeds.get(Math.min(1, breeds.size() - 1)).getAsJsonObject(), "breed_guid");
        pet.birthday = "2020-03-01";
        pet.about = "";
        pet.images.add(state.storeImage("pets", "profile.png", "image/png", "png", png()).name);
        user.activePetGuid = pet.guid;
        state.users.put(user.guid, user);
        state.pets.put(pet.guid, pet);

        JsonObject o = new JsonObject();
        o.addProperty("user_guid", user.guid);
        o.addProperty("token", user.token);
        o.addProperty("id", user.id);
        o.addProperty("fuid", user.fuid);
        o.addProperty("fcm", user.fcm);
        o.addProperty("fullname", user.fullname);
        o.addProperty("pet_guid", pet.guid);
        o.addProperty("pet_name", pet.name);
        o.addProperty("pet_image", pet.images.get(0));
        reply.add(side, o);
        return pet;
    }

    /** A small plain PNG for the test pets' profile images. */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                image.setRGB(i, j, 0x2AC5DE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** GET /__test__/chat/match?guid=...: the match as stored, 404 when there is none. */
    private void showMatch(Exchange x) throws IOException {
        String guid = x.query("guid");
        JsonObject o = new JsonObject();
        synchronized (state) {
            BackendState.Match m = guid == null ? null : state.matches.get(guid);
            if (m == null) {
                throw new Exchange.Problem(404, "no match " + guid);
            }
            o.addProperty("user_match_guid", m.guid);
            o.addProperty("user_own_pet_guid", m.ownPetGuid);
            o.addProperty("user_opposite_pet_guid", m.oppositePetGuid);
            o.addProperty("super_like", m.superLike);
            o.addProperty("is_direct_message", m.isDirectMessage);
            o.addProperty("is_first_message", m.isFirstMessage);
            o.addProperty("last_message", m.lastMessage);
            o.addProperty("last_message_date", m.lastMessageDate);
            o.addProperty("own_message_read", m.ownMessageRead);
            o.addProperty("opposite_message_read", m.oppositeMessageRead);
            o.addProperty("own_unread_message", m.ownUnreadMessage);
            o.addProperty("opposite_unread_message", m.oppositeUnreadMessage);
            o.addProperty("own_block", m.ownBlock);
            o.addProperty("opposite_block", m.oppositeBlock);
        }
        x.json(o);
    }
}
