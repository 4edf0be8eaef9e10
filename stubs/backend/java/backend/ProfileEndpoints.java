// Local stand-in for the app's backend: editing a pet (/mobile/updatePet, /mobile/deletePetImage), removing an
// owner's photos (/mobile/deleteUserImage), switching the active pet (/mobile/changeActivePet) and deleting a pet
// (/mobile/deletePet). Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Images are the stored lists of BackendState (index 0 the profile image); the app names them by
 * slot, as userInfo numbers them in is_profile: profileImage is slot 1, firstImage 2, secondImage 3,
 * thirdImage 4.
 * <ul>
 * <li>updatePet (UpdatePetResponse: user_guid, user_pet_guid, purposes and hastags as JSON text,
 *     birthday "d-m-yyyy" or "yyyy-mm-dd", gender, type, breed_guid, about, name and the four
 *     image names) replaces the pet of that user with the body; an image must be one the pet has
 *     or one uploadPetImage stored, and the profile image is required. The reply is the owner with
 *     his pets (UpdatePetModel).</li>
 * <li>deletePetImage {user_pet_guid, profileImage..thirdImage} / deleteUserImage {user_guid, ...}
 *     remove the slots whose field is "delete" (a slot that holds nothing is passed over; the
 *     profile image can't be removed, only replaced) and answer the pet (DeletePetImageModel) or
 *     the user (DeleteUserImageModel).</li>
 * <li>changeActivePet {user_guid, active_pet_guid}: one of the user's own pets becomes the one his
 *     cards, likes and matches are for; the bare JSON true of Call&lt;Boolean&gt;.</li>
 * <li>deletePet {user_pet_guid}: the pet, its swipes and its matches go; an owner keeps at least
 *     one pet. When it was the active pet his first remaining pet becomes active. DeletePetModel
 *     {active_pet_guid}.</li>
 * </ul>
 * Test control (never called by the app):
 * POST /__test__/profile/pet {user_guid, name, type, gender, birthday, breed_guid, hashtags[], images[]}
 *      another pet of that owner, not made active (a second pet needs Platinum through the app's
 *      savePet) -> {pet_guid}
 */
final class ProfileEndpoints {

    private static final String[] SLOTS = {"profileImage", "firstImage", "secondImage", "thirdImage"};
    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("d-M-uuuu");
    private static final DateTimeFormatter YEAR_MONTH_DAY = DateTimeFormatter.ofPattern("uuuu-M-d");

    private final ReferenceData data;
    private final BackendState state;

    ProfileEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/updatePet", this::updatePet);
        r.post("/mobile/deletePetImage", this::deletePetImage);
        r.post("/mobile/deleteUserImage", this::deleteUserImage);
        r.post("/mobile/changeActivePet", this::changeActivePet);
        r.post("/mobile/deletePet", this::deletePet);
        r.post("/__test__/profile/pet", this::testAddPet);
    }

    // ---- the app's endpoints ----

    private void updatePet(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid").trim();
        String petGuid = Exchange.required(body, "user_pet_guid").trim();
        String name = Exchange.required(body, "name").trim();
        String type = oneOf(Exchange.required(body, "type"), PetEndpoints.TYPES, "type");
        String breed = breed(type, Exchange.required(body, "breed_guid"));
        String gender = oneOf(Exchange.required(body, "gender"), PetEndpoints.GENDERS, "gender");
        String birthday = birthday(Exchange.required(body, "birthday"));
        String about = Exchange.str(body, "about");
        List<String> purposes = Exchange.guids(Exchange.required(body, "purposes"), "purposes", "purpose_guid");
        String hashtagText = Exchange.str(body, "hastags");
        List<String> hashtags = hashtagText == null ? null : Exchange.guids(hashtagText, "hastags", "hastag_guid");
        if (hashtags != null && hashtags.size() > PetEndpoints.MAX_HASHTAGS) {
            throw new Exchange.Problem(422, "a pet has at most " + PetEndpoints.MAX_HASHTAGS + " hashtags");
        }
        JsonObject reply;
        synchronized (state) {
            BackendState.User user = state.user(userGuid);
            BackendState.Pet pet = state.pet(petGuid);
            if (!pet.userGuid.equals(user.guid)) {
                throw new Exchange.Problem(403, "the pet " + pet.guid + " is not a pet of this user");
            }
            List<String> images = new ArrayList<>();
            for (String slot : SLOTS) {
                String image = blankToNull(Exchange.str(body, slot));
                if (image == null) {
                    if (slot.equals("profileImage")) {
                        throw new Exchange.Problem(422, "a pet needs its profile image");
                    }
                    continue;
                }
                if (!pet.images.contains(image) && state.image("pets", image) == null) {
                    throw new Exchange.Problem(422, "the image '" + image + "' (" + slot + ") was not uploaded with uploadPetImage");
                }
                if (!images.contains(image)) {
                    images.add(image);
                }
            }
            pet.name = name;
            pet.type = type;
            pet.breedGuid = breed;
            pet.gender = gender;
            pet.birthday = birthday;
            if (body.has("about")) {
                pet.about = about == null ? null : about.trim();
            }
            pet.purposeGuids.clear();
            pet.purposeGuids.addAll(purposes);
            if (hashtags != null) {
                pet.hashtagGuids.clear();
                pet.hashtagGuids.addAll(hashtags);
            }
            pet.images.clear();
            pet.images.addAll(images);
            reply = userJson(user);
        }
        x.json(reply);
    }

    private void deletePetImage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String petGuid = Exchange.required(body, "user_pet_guid").trim();
        JsonObject reply;
        synchronized (state) {
            BackendState.Pet pet = state.pet(petGuid);
            removeSlots(body, pet.images);
            reply = petJson(pet, true);
        }
        x.json(reply);
    }

    private void deleteUserImage(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid").trim();
        JsonObject reply;
        synchronized (state) {
            BackendState.User user = state.user(userGuid);
            removeSlots(body, user.images);
            reply = userRecord(user, true);
        }
        x.json(reply);
    }

    private void changeActivePet(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid").trim();
        String petGuid = Exchange.required(body, "active_pet_guid").trim();
        synchronized (state) {
            BackendState.User user = state.user(userGuid);
            BackendState.Pet pet = state.pet(petGuid);
            if (!pet.userGuid.equals(user.guid)) {
                throw new Exchange.Problem(403, "the pet " + pet.guid + " is not a pet of this user");
            }
            user.activePetGuid = pet.guid;
        }
        x.json(new JsonPrimitive(true));
    }

    private void deletePet(Exchange x) throws IOException {
        String petGuid = Exchange.required(x.json(), "user_pet_guid").trim();
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet pet = state.pet(petGuid);
            List<BackendState.Pet> pets = state.petsOf(pet.userGuid);
            if (pets.size() <= 1) {
                throw new Exchange.Problem(422, "an owner keeps at least one pet");
            }
            state.pets.remove(pet.guid);
            state.swipes.removeIf(s -> pet.guid.equals(s.ownPetGuid) || pet.guid.equals(s.oppositePetGuid));
            for (Iterator<BackendState.Match> i = state.matches.values().iterator(); i.hasNext(); ) {
                BackendState.Match m = i.next();
                if (pet.guid.equals(m.ownPetGuid) || pet.guid.equals(m.oppositePetGuid)) {
                    i.remove();
                }
            }
            BackendState.User owner = state.users.get(pet.userGuid);
            pets.remove(pet);
            if (owner != null && (owner.activePetGuid == null || owner.activePetGuid.equals(pet.guid))) {
                owner.activePetGuid = pets.get(0).guid;
            }
            reply.addProperty("active_pet_guid", owner == null ? pets.get(0).guid : owner.activePetGuid);
        }
        x.json(reply);
    }

    // ---- test control ----

    private void testAddPet(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Pet pet = new BackendState.Pet();
        pet.name = Exchange.required(body, "name").trim();
        pet.type = oneOf(Exchange.required(body, "type"), PetEndpoints.TYPES, "type");
        pet.breedGuid = breed(pet.type, Exchange.required(body, "breed_guid"));
        pet.gender = oneOf(Exchange.required(body, "gender"), PetEndpoints.GENDERS, "gender");
        pet.birthday = birthday(Exchange.required(body, "birthday"));
        pet.about = Exchange.str(body, "about");
        for (String key : new String[] {"hashtags", "images"}) {
            if (body.get(key) != null && body.get(key).isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray(key)) {
                    (key.equals("images") ? pet.images : pet.hashtagGuids).add(e.getAsString());
                }
            }
        }
        if (pet.images.isEmpty()) {
            throw new Exchange.Problem(422, "a pet needs at least one image");
        }
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.User owner = state.user(Exchange.required(body, "user_guid").trim());
            pet.guid = BackendState.newGuid();
            pet.userGuid = owner.guid;
            state.pets.put(pet.guid, pet);
            reply.addProperty("pet_guid", pet.guid);
        }
        x.json(reply);
    }

    // ---- the request body ----

    /** Removes the slots (profileImage = index 0 ... thirdImage = index 3) the body marks "delete", highest first. */
    private static void removeSlots(JsonObject body, List<String> images) {
        if ("delete".equals(Exchange.str(body, "profileImage"))) {
            throw new Exchange.Problem(422, "the profile image can't be deleted; upload another one instead");
        }
        for (int slot = SLOTS.length - 1; slot >= 1; slot--) {
            if ("delete".equals(Exchange.str(body, SLOTS[slot])) && slot < images.size()) {
                images.remove(slot);
            }
        }
    }

    private static String oneOf(String text, List<String> allowed, String field) {
        for (String a : allowed) {
            if (a.equalsIgnoreCase(text.trim())) {
                return a;
            }
        }
        throw new Exchange.Problem(422, "the " + field + " '" + text + "' is none of " + allowed);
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

    /** "d-m-yyyy" or "yyyy-mm-dd" (the edit screen sends the latter) to "yyyy-MM-dd"; not after today. */
    private static String birthday(String text) {
        String s = text.trim();
        LocalDate date;
        try {
            date = LocalDate.parse(s, s.matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? YEAR_MONTH_DAY : DAY_MONTH_YEAR);
        } catch (DateTimeParseException e) {
            throw new Exchange.Problem(422, "the birthday '" + text + "' is not a date");
        }
        if (date.isAfter(LocalDate.now())) {
            throw new Exchange.Problem(422, "the birthday " + date + " is in the future");
        }
        return date.toString();
    }

    // ---- the replies, shaped as UpdatePetModel, DeletePetImageModel and DeleteUserImageModel ----

    /** The owner with his pets (UpdatePetModel). */
    private JsonObject userJson(BackendState.User u) {
        JsonObject o = userRecord(u, false);
        JsonArray pets = new JsonArray();
        for (BackendState.Pet p : state.petsOf(u.guid)) {
            pets.add(petJson(p, false));
        }
        o.add("pets_info", pets);
        o.add("hastags", hashtags(u.hashtagGuids, "user", "user_guid", u.guid, "user_hastag_guid"));
        return o;
    }

    /** The user's own fields and images; is_profile is a number in DeleteUserImageModel, text in UpdatePetModel. */
    private JsonObject userRecord(BackendState.User u, boolean numericSlots) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_guid", u.guid);
        o.addProperty("fuid", u.fuid);
        o.addProperty("name", u.fullname);
        o.addProperty("fullname", u.fullname);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("about", u.about);
        o.addProperty("email", u.email);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("google_token", u.googleToken);
        o.addProperty("login_type", u.loginType);
        o.addProperty("country_guid", u.country);
        o.addProperty("hide_profile", u.hideProfile);
        o.addProperty("isPlatinum", u.isPlatinum);
        o.addProperty("token", u.token);
        o.addProperty("fcm", u.fcm);
        o.addProperty("active_pet_guid", u.activePetGuid);
        o.addProperty("last_latitude", u.lat);
        o.addProperty("last_longitude", u.lng);
        o.addProperty("created_at", iso(u.createdAt));
        o.addProperty("updated_at", iso(System.currentTimeMillis()));
        JsonArray images = new JsonArray();
        for (int i = 0; i < u.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_image_guid", nameGuid(u.guid + "/image/" + u.images.get(i)));
            image.addProperty("user_guid", u.guid);
            image.addProperty("image_name", u.images.get(i));
            slot(image, i, numericSlots);
            images.add(image);
        }
        o.add("user_images", images);
        return o;
    }

    private JsonObject petJson(BackendState.Pet p, boolean numericSlots) {
        JsonObject o = new JsonObject();
        o.addProperty("user_pet_guid", p.guid);
        o.addProperty("user_guid", p.userGuid);
        o.addProperty("name", p.name);
        o.addProperty("type", p.type);
        o.addProperty("gender", p.gender);
        o.addProperty("birthday", p.birthday);
        o.addProperty("about", p.about);
        o.addProperty("breed_guid", p.breedGuid);
        o.addProperty("created_at", iso(p.createdAt));
        o.addProperty("updated_at", iso(System.currentTimeMillis()));
        JsonArray images = new JsonArray();
        for (int i = 0; i < p.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_pet_image_guid", nameGuid(p.guid + "/image/" + p.images.get(i)));
            image.addProperty("user_pet_guid", p.guid);
            image.addProperty("image_name", p.images.get(i));
            slot(image, i, numericSlots);
            images.add(image);
        }
        o.add("pet_images", images);
        if (numericSlots) {
            return o;
        }
        for (JsonElement e : data.breeds(p.type)) {
            if (p.breedGuid != null && p.breedGuid.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "breed_guid"))) {
                o.add("breed_info", e);
            }
        }
        o.add("hastags", hashtags(p.hashtagGuids, "pet", "user_pet_guid", p.guid, "pet_hastag_guid"));
        JsonArray purposes = new JsonArray();
        for (String guid : p.purposeGuids) {
            JsonObject purpose = new JsonObject();
            purpose.addProperty("user_pet_purpose_guid", nameGuid(p.guid + "/purpose/" + guid));
            purpose.addProperty("user_pet_guid", p.guid);
            purpose.addProperty("purpose_guid", guid);
            purposes.add(purpose);
        }
        o.add("purposes", purposes);
        return o;
    }

    /** is_profile: the slot number, 1 for the profile image. */
    private static void slot(JsonObject image, int index, boolean numeric) {
        if (numeric) {
            image.addProperty("is_profile", index + 1);
        } else {
            image.addProperty("is_profile", String.valueOf(index + 1));
        }
    }

    private JsonArray hashtags(List<String> guids, String type, String ownerKey, String owner, String rowKey) {
        JsonArray known = data.hashtags(type, null);
        JsonArray out = new JsonArray();
        for (String guid : guids) {
            for (JsonElement e : known) {
                if (guid.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "hastag_guid"))) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty(rowKey, nameGuid(owner + "/hastag/" + guid));
                    tag.addProperty("hastag_guid", guid);
                    tag.addProperty(ownerKey, owner);
                    tag.add("hastag_info", e);
                    out.add(tag);
                }
            }
        }
        return out;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String nameGuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase(Locale.ROOT);
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }
}
