// Local stand-in for the app's backend: registering a pet (/mobile/savePetWithControl, /mobile/savePet)
// and the Sniffer team's welcome match (/mobile/sendWelcomeMessage), with the team's account and pet,
// which always exist. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * The body of both saves is the app's SavePetResponse: user_guid, purposes and hastags (JSON arrays
 * written as text), birthday "d-m-yyyy", gender, type, breed_guid, about, name and the four image
 * names uploadPetImage returned (profileImage, firstImage, secondImage, thirdImage). The new pet
 * belongs to the user and becomes the active one.
 * <ul>
 * <li>savePetWithControl (first registration) saves only when the user has no pet yet: status 1 and
 *     the new user_pet_guid; a user who already has one (a retry after a save that went through)
 *     gets status 2 and the pet he has (SavePetWithControlModel {status, user_pet_guid, mesaj}).</li>
 * <li>savePet (another pet) answers with the user (SavePetModel: active_pet_guid, pets_info...).
 *     A user has at most 2 pets, and a second one only with Platinum.</li>
 * <li>sendWelcomeMessage {user_own_pet_guid: the team's pet, user_opposite_pet_guid, message}
 *     matches the team's pet with the other pet (a right swipe each way) and puts the message on
 *     the match as its first message (SendWelcomeMessageModel {user_match_guid, mesaj}).</li>
 * </ul>
 * Test control (never called by the app):
 * POST /__test__/pets/owner {fullname, fuid, platinum: 0|1, pets: n}  a signed-up owner with n pets
 *      (the first active) -> {user_guid, token, fuid, pets: [guid...]}
 * GET  /__test__/pets/owner?guid=&lt;user guid&gt;  the owner's pets, active pet and the matches of his pets
 */
final class PetEndpoints {

    static final List<String> TYPES = Arrays.asList("Bird", "Cat", "Dog", "Exotic");
    static final List<String> GENDERS = Arrays.asList("Boy", "Girl", "Other");
    static final int MAX_PETS = 2;
    static final int MAX_HASHTAGS = 6;

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("d-M-uuuu");

    private final ReferenceData data;
    private final BackendState state;

    PetEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
        state.seed(this::createTeam);
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/savePetWithControl", this::savePetWithControl);
        r.post("/mobile/savePet", this::savePet);
        r.post("/mobile/sendWelcomeMessage", this::sendWelcomeMessage);
        r.post("/__test__/pets/owner", this::testCreateOwner);
        r.get("/__test__/pets/owner", this::testOwner);
    }

    // ---- the app's endpoints ----

    private void savePetWithControl(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Pet draft = pet(body);
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.User user = state.user(draft.userGuid);
            List<BackendState.Pet> pets = state.petsOf(user.guid);
            if (!pets.isEmpty()) {
                reply.addProperty("status", 2);
                reply.addProperty("user_pet_guid", activeOrFirst(user, pets).guid);
                reply.addProperty("mesaj", "This user already has a pet; nothing was saved.");
            } else {
                add(user, draft);
                reply.addProperty("status", 1);
                reply.addProperty("user_pet_guid", draft.guid);
                reply.addProperty("mesaj", "The pet was saved.");
            }
        }
        x.json(reply);
    }

    private void savePet(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Pet draft = pet(body);
        JsonObject reply;
        synchronized (state) {
            BackendState.User user = state.user(draft.userGuid);
            int count = state.petsOf(user.guid).size();
            if (count >= MAX_PETS) {
                throw new Exchange.Problem(422, "a user can have up to " + MAX_PETS + " pets");
            }
            if (count > 0 && user.isPlatinum != 1) {
                throw new Exchange.Problem(403, "adding another pet needs the Platinum package");
            }
            add(user, draft);
            reply = userJson(user);
        }
        x.json(reply);
    }

    private void sendWelcomeMessage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String teamPetGuid = Exchange.required(body, "user_own_pet_guid").trim();
        String petGuid = Exchange.required(body, "user_opposite_pet_guid").trim();
        String message = Exchange.required(body, "message");
        String team = Exchange.str(state.instructions(), "sniffer_team_pet_guid");
        if (!teamPetGuid.equalsIgnoreCase(team)) {
            throw new Exchange.Problem(403, "only the Sniffer team's pet sends welcome messages");
        }
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet teamPet = state.pet(teamPetGuid);
            BackendState.Pet pet = state.pet(petGuid);
            if (teamPet.guid.equals(pet.guid)) {
                throw new Exchange.Problem(422, "the team's pet can't welcome itself");
            }
            swipeRight(teamPet.guid, pet.guid);
            swipeRight(pet.guid, teamPet.guid);
            BackendState.Match match = null;
            for (BackendState.Match m : state.matches.values()) {
                if ((m.ownPetGuid.equals(teamPet.guid) && m.oppositePetGuid.equals(pet.guid))
                        || (m.ownPetGuid.equals(pet.guid) && m.oppositePetGuid.equals(teamPet.guid))) {
                    match = m;
                }
            }
            if (match == null) {
                match = new BackendState.Match();
                match.guid = BackendState.newGuid();
                match.ownPetGuid = teamPet.guid;
                match.oppositePetGuid = pet.guid;
                match.superLike = 0;
                match.isDirectMessage = 0;
                match.ownMessageRead = "0";
                match.oppositeMessageRead = "0";
                match.ownBlock = "0";
                match.oppositeBlock = "0";
                state.matches.put(match.guid, match);
            }
            // the team writes first: a chat with a new message on the new pet's side (as setMessageIsRead "1" marks it)
            match.isFirstMessage = 1;
            match.lastMessage = message;
            match.lastMessageDate = System.currentTimeMillis();
            if (match.ownPetGuid.equals(teamPet.guid)) {
                match.oppositeMessageRead = "1";
                match.oppositeUnreadMessage++;
            } else {
                match.ownMessageRead = "1";
                match.ownUnreadMessage++;
            }
            reply.addProperty("user_match_guid", match.guid);
            reply.addProperty("mesaj", "The welcome message was sent.");
        }
        x.json(reply);
    }

    // ---- the request body ----

    /** The pet the body describes (not stored yet); a 422 for a missing or wrong field. */
    private BackendState.Pet pet(JsonObject body) {
        BackendState.Pet pet = new BackendState.Pet();
        pet.userGuid = Exchange.required(body, "user_guid").trim();
        pet.name = Exchange.required(body, "name").trim();
        pet.type = type(Exchange.required(body, "type"));
        pet.breedGuid = breed(pet.type, Exchange.required(body, "breed_guid"));
        pet.gender = gender(Exchange.required(body, "gender"));
        pet.birthday = birthday(Exchange.required(body, "birthday"));
        String about = Exchange.str(body, "about");
        pet.about = about == null ? null : about.trim();
        pet.purposeGuids.addAll(Exchange.guids(Exchange.required(body, "purposes"), "purposes", "purpose_guid"));
        List<String> hashtags = Exchange.guids(Exchange.str(body, "hastags"), "hastags", "hastag_guid");
        if (hashtags.size() > MAX_HASHTAGS) {
            throw new Exchange.Problem(422, "a pet has at most " + MAX_HASHTAGS + " hashtags");
        }
        pet.hashtagGuids.addAll(hashtags);
        for (String key : new String[] {"profileImage", "firstImage", "secondImage", "thirdImage"}) {
            String name = Exchange.str(body, key);
            if (name == null || name.trim().isEmpty()) {
                continue;
            }
            if (state.image("pets", name.trim()) == null) {
                throw new Exchange.Problem(422, "the image '" + name + "' (" + key + ") was not uploaded with uploadPetImage");
            }
            if (key.equals("profileImage")) {
                pet.images.add(0, name.trim());
            } else {
                pet.images.add(name.trim());
            }
        }
        if (pet.images.isEmpty()) {
            throw new Exchange.Problem(422, "a pet needs at least one image");
        }
        return pet;
    }

    private static String type(String text) {
        for (String t : TYPES) {
            if (t.equalsIgnoreCase(text.trim())) {
                return t;
            }
        }
        throw new Exchange.Problem(422, "the type '" + text + "' is none of " + TYPES);
    }

    /** A breed of that type; the first one of each type ("All breeds") is a filter, not a breed. */
    private String breed(String type, String guid) {
        JsonArray breeds = data.breeds(type);
        for (int i = 1; i < breeds.size(); i++) {
            String known = Exchange.str(breeds.get(i).getAsJsonObject(), "breed_guid");
            if (known != null && known.equalsIgnoreCase(guid.trim())) {
                return known;
            }
        }
        throw new Exchange.Problem(422, "the breed " + guid + " is not a breed of " + type);
    }

    private static String gender(String text) {
        for (String g : GENDERS) {
            if (g.equalsIgnoreCase(text.trim())) {
                return g;
            }
        }
        throw new Exchange.Problem(422, "the gender '" + text + "' is none of " + GENDERS);
    }

    /** "d-m-yyyy" (as the app sends it) to "yyyy-MM-dd"; a 422 for anything else or a day after today. */
    private static String birthday(String text) {
        LocalDate date;
        try {
            date = LocalDate.parse(text.trim(), DAY_MONTH_YEAR);
        } catch (DateTimeParseException e) {
            throw new Exchange.Problem(422, "the birthday '" + text + "' is not a date (d-m-yyyy)");
        }
        if (date.isAfter(LocalDate.now())) {
            throw new Exchange.Problem(422, "the birthday " + date + " is in the future");
        }
        return date.toString();
    }

    // ---- the state (callers hold the state's lock) ----

    private static BackendState.Pet activeOrFirst(BackendState.User user, List<BackendState.Pet> pets) {
        for (BackendState.Pet p : pets) {
            if (p.guid.equals(user.activePetGuid)) {
                return p;
            }
        }
        return pets.get(0);
    }

    /** Stores the pet as the user's and makes it his active pet. */
    private void add(BackendState.User user, BackendState.Pet pet) {
        pet.guid = BackendState.newGuid();
        pet.userGuid = user.guid;
        state.pets.put(pet.guid, pet);
        user.activePetGuid = pet.guid;
    }

    private void swipeRight(String ownPetGuid, String oppositePetGuid) {
        for (BackendState.Swipe s : state.swipes) {
            if (s.ownPetGuid.equals(ownPetGuid) && s.oppositePetGuid.equals(oppositePetGuid) && "right".equals(s.type)) {
                return;
            }
        }
        BackendState.Swipe swipe = new BackendState.Swipe();
        swipe.ownPetGuid = ownPetGuid;
        swipe.oppositePetGuid = oppositePetGuid;
        swipe.type = "right";
        swipe.fadingRate = 0;
        state.swipes.add(swipe);
    }

    /** The Sniffer team's account and pet: guids and Firebase uid from the instructions, the rest from sniffer_team.json. */
    private void createTeam() {
        JsonObject instructions = state.instructions();
        JsonObject team;
        try {
            team = JsonParser.parseString(new String(Files.readAllBytes(data.dir().resolve("sniffer_team.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + data.dir().resolve("sniffer_team.json") + ": " + e, e);
        }
        JsonObject u = team.getAsJsonObject("user");
        JsonObject p = team.getAsJsonObject("pet");
        synchronized (state) {
            BackendState.User user = new BackendState.User();
            user.guid = Exchange.str(instructions, "sniffer_team_user_guid");
            user.id = state.nextUserId();
            user.token = state.newToken(24);
            user.fuid = Exchange.str(instructions, "sniffer_team_uid");
            user.loginType = Exchange.str(u, "login_type");
            user.fullname = Exchange.str(u, "fullname");
            user.gender = Exchange.str(u, "gender");
            user.birthday = Exchange.str(u, "birthday");
            user.about = Exchange.str(u, "about");
            user.country = Exchange.str(u, "country_guid");
            user.hideProfile = Exchange.str(u, "hide_profile");
            state.users.put(user.guid, user);

            BackendState.Pet pet = new BackendState.Pet();
            pet.guid = Exchange.str(instructions, "sniffer_team_pet_guid");
            pet.userGuid = user.guid;
            pet.name = Exchange.str(p, "name");
            pet.type = Exchange.str(p, "type");
            pet.breedGuid = Exchange.str(p, "breed_guid");
            pet.gender = Exchange.str(p, "gender");
            pet.birthday = Exchange.str(p, "birthday");
            pet.about = Exchange.str(p, "about");
            pet.images.add(state.storeImage("pets", "sniffer_team.png", "image/png", "png",
                    png(Color.decode(Exchange.str(p, "image_color")))).name);
            state.pets.put(pet.guid, pet);
            user.activePetGuid = pet.guid;
        }
    }

    /** A plain 9:16 picture of one colour, for the pets and owners made here. */
    private static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- the reply, shaped as the app's SavePetModel ----

    private JsonObject userJson(BackendState.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_guid", u.guid);
        o.addProperty("name", u.fullname);
        o.addProperty("fullname", u.fullname);
        o.addProperty("about", u.about);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("country_guid", u.country);
        o.addProperty("last_latitude", u.lat);
        o.addProperty("last_longitude", u.lng);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("login_type", u.loginType);
        o.addProperty("google_token", u.googleToken);
        o.addProperty("email", u.email);
        o.addProperty("hide_profile", u.hideProfile);
        o.addProperty("fcm", u.fcm);
        o.addProperty("fuid", u.fuid);
        o.addProperty("freeze_account", "0");
        o.addProperty("active_pet_guid", u.activePetGuid);
        o.addProperty("created_at", iso(u.createdAt));
        JsonArray pets = new JsonArray();
        for (BackendState.Pet p : state.petsOf(u.guid)) {
            pets.add(petJson(p));
        }
        o.add("pets_info", pets);
        JsonArray images = new JsonArray();
        for (int i = 0; i < u.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_image_guid", nameGuid(u.guid + "/image/" + u.images.get(i)));
            image.addProperty("user_guid", u.guid);
            image.addProperty("image_name", u.images.get(i));
            image.addProperty("is_profile", i == 0 ? "1" : "0");
            images.add(image);
        }
        o.add("user_images", images);
        o.add("hastags", hashtags(u.hashtagGuids, "user", "user_guid", u.guid, "user_hastag_guid"));
        return o;
    }

    private JsonObject petJson(BackendState.Pet p) {
        JsonObject o = new JsonObject();
        o.addProperty("user_pet_guid", p.guid);
        o.addProperty("user_guid", p.userGuid);
        o.addProperty("breed_guid", p.breedGuid);
        o.addProperty("name", p.name);
        o.addProperty("about", p.about);
        o.addProperty("type", p.type);
        o.addProperty("gender", p.gender);
        o.addProperty("birthday", p.birthday);
        o.addProperty("created_at", iso(p.createdAt));
        for (JsonElement e : data.breeds(p.type)) {
            if (p.breedGuid != null && p.breedGuid.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "breed_guid"))) {
                o.add("breed_info", e);
            }
        }
        o.add("hastags", hashtags(p.hashtagGuids, "pet", "user_pet_guid", p.guid, "pet_hastag_guid"));
        JsonArray purposes = new JsonArray();
        for (String guid : p.purposeGuids) {
            JsonObject purpose = new JsonObject();
            purpose.addProperty("purpose_guid", guid);
            purpose.addProperty("user_pet_guid", p.guid);
            purpose.addProperty("user_pet_purpose_guid", nameGuid(p.guid + "/purpose/" + guid));
            purposes.add(purpose);
        }
        o.add("purposes", purposes);
        JsonArray images = new JsonArray();
        for (int i = 0; i < p.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("user_pet_image_guid", nameGuid(p.guid + "/image/" + p.images.get(i)));
            image.addProperty("user_pet_guid", p.guid);
            image.addProperty("image_name", p.images.get(i));
            image.addProperty("is_profile", i == 0 ? "1" : "0");
            images.add(image);
        }
        o.add("pet_images", images);
        return o;
    }

    private JsonArray hashtags(List<String> guids, String type, String ownerKey, String owner, String rowKey) {
        JsonArray known = data.hashtags(type, null);
        JsonArray out = new JsonArray();
        for (String guid : guids) {
            JsonObject tag = new JsonObject();
            tag.addProperty(rowKey, nameGuid(owner + "/hastag/" + guid));
            tag.addProperty("hastag_guid", guid);
            tag.addProperty(ownerKey, owner);
            for (JsonElement e : known) {
                if (guid.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "hastag_guid"))) {
                    tag.add("hastag_info", e);
                }
            }
            out.add(tag);
        }
        return out;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String nameGuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase(Locale.ROOT);
    }

    // ---- test control ----

    /** A signed-up owner, as after the owner registration, with a given number of pets (Dogs, the first active). */
    private void testCreateOwner(Exchange x) throws IOException {
        JsonObject body = x.json();
        String fuid = Exchange.str(body, "fuid");
        int platinum = body.has("platinum") ? body.get("platinum").getAsInt() : 0;
        int count = body.has("pets") ? body.get("pets").getAsInt() : 0;
        if (platinum != 0 && platinum != 1) {
            throw new Exchange.Problem(422, "platinum is 0 or 1");
        }
        if (count < 0 || count > MAX_PETS) {
            throw new Exchange.Problem(422, "pets is 0.." + MAX_PETS);
        }
        JsonObject reply = new JsonObject();
        JsonArray petGuids = new JsonArray();
        synchronized (state) {
            BackendState.User user = new BackendState.User();
            user.guid = BackendState.newGuid();
            user.id = state.nextUserId();
            user.token = state.newToken(24);
            user.fuid = fuid == null ? state.newToken(14) : fuid;
            user.loginType = "phone_login";
            user.fullname = Exchange.str(body, "fullname") == null ? "Test Owner " + user.id : Exchange.str(body, "fullname");
            user.gender = "Female";
            user.birthday = "1990-01-01";
            user.country = "6CB5CEBC-A8AE-467D-8A85-14415E829D2C";
            user.isPlatinum = platinum;
            user.images.add(state.storeImage("users", "owner.png", "image/png", "png", png(Color.ORANGE)).name);
            state.users.put(user.guid, user);
            JsonObject dog = data.breeds("Dog").get(1).getAsJsonObject();
            for (int i = 1; i <= count; i++) {
                BackendState.Pet pet = new BackendState.Pet();
                pet.userGuid = user.guid;
                pet.name = "Pet " + i + " of " + user.fullname;
                pet.type = "Dog";
                pet.breedGuid = Exchange.str(dog, "breed_guid");
                pet.gender = "Girl";
                pet.birthday = "2021-05-01";
                pet.about = "A dog made by a test.";
                pet.images.add(state.storeImage("pets", "pet.png", "image/png", "png", png(Color.PINK)).name);
                String active = user.activePetGuid;
                add(user, pet);
                if (active != null) {
                    user.activePetGuid = active;
                }
                petGuids.add(pet.guid);
            }
            reply.addProperty("user_guid", user.guid);
            reply.addProperty("token", user.token);
            reply.addProperty("fuid", user.fuid);
            reply.add("pets", petGuids);
        }
        x.json(reply);
    }

    /** The owner's record: his pets (as stored), the active one and the matches of his pets. */
    private void testOwner(Exchange x) throws IOException {
        String guid = x.query("guid");
        if (guid == null) {
            throw new Exchange.Problem(422, "?guid=<user guid> is required");
        }
        JsonObject o = new JsonObject();
        synchronized (state) {
            BackendState.User user = state.user(guid);
            o.addProperty("user_guid", user.guid);
            o.addProperty("fuid", user.fuid);
            o.addProperty("is_platinum", user.isPlatinum);
            o.addProperty("active_pet_guid", user.activePetGuid);
            JsonArray pets = new JsonArray();
            List<String> own = new ArrayList<>();
            for (BackendState.Pet p : state.petsOf(user.guid)) {
                own.add(p.guid);
                JsonObject pet = new JsonObject();
                pet.addProperty("user_pet_guid", p.guid);
                pet.addProperty("user_guid", p.userGuid);
                pet.addProperty("name", p.name);
                pet.addProperty("type", p.type);
                pet.addProperty("breed_guid", p.breedGuid);
                pet.addProperty("gender", p.gender);
                pet.addProperty("birthday", p.birthday);
                pet.addProperty("about", p.about);
                pet.add("hastags", strings(p.hashtagGuids));
                pet.add("purposes", strings(p.purposeGuids));
                pet.add("images", strings(p.images));
                pets.add(pet);
            }
            o.add("pets", pets);
            JsonArray matches = new JsonArray();
            for (BackendState.Match m : state.matches.values()) {
                if (own.contains(m.ownPetGuid) || own.contains(m.oppositePetGuid)) {
                    JsonObject match = new JsonObject();
                    match.addProperty("user_match_guid", m.guid);
                    match.addProperty("user_own_pet_guid", m.ownPetGuid);
                    match.addProperty("user_opposite_pet_guid", m.oppositePetGuid);
                    match.addProperty("is_first_message", m.isFirstMessage);
                    match.addProperty("last_message", m.lastMessage);
                    match.addProperty("own_message_read", m.ownMessageRead);
                    match.addProperty("opposite_message_read", m.oppositeMessageRead);
                    matches.add(match);
                }
            }
            o.add("matches", matches);
        }
        x.json(o);
    }

    private static JsonArray strings(List<String> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
