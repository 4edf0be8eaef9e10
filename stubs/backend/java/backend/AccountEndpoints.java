// Local stand-in for the app's backend: finding and logging in accounts (/mobile/checkUserPhoneAndPet,
// /mobile/checkUserMailAndPet, /mobile/loginWithNumber, /mobile/loginWithGoogle) and the full user info
// the app reads after every login (/mobile/userInfo), plus a test-only route that creates an account
// under /__test__/accounts. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Replies are shaped as the app's models: CheckUserPhoneModel / CheckUserMailModel {user_guid, token,
 * status, fuid, id, mesaj}, LoginWithNumberOrWithGoogleModel {token, user_guid} and UserInfoModel (the
 * user with user_images, hastags (each with its hastag_info), country_info, and pets_info: every pet
 * with pet_images, breed_info, hastags and purposes). Images: index 0 of a stored list is the profile
 * image (is_profile "1"); the others carry their slot number ("2".."4"), which the edit screens send
 * back to delete a slot (deletePetImage / deleteUserImage).
 * <p>
 * Account status (check...AndPet): 0 no account, 1 an account without a pet, 2 an account with a pet.
 * A phone account is the pair (number, country code); a Google account is its e-mail, and it logs in
 * with its Firebase uid (google_token).
 * <p>
 * POST /__test__/accounts {phone_number, phonecode | email, fuid?, fullname?, pet?: {name?, type?}}
 *      creates a finished account (optionally with one pet) and answers {user_guid, token, fuid, id,
 *      pet_guid?}.
 */
final class AccountEndpoints {

    /** A pet's likes are counted over this window, from its first like in it (like_start_time). */
    private static final long LIKE_WINDOW_MILLIS = 24L * 60 * 60 * 1000;

    private final ReferenceData data;
    private final BackendState state;

    AccountEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/userInfo", this::userInfo);
        r.post("/mobile/checkUserPhoneAndPet", this::checkUserPhoneAndPet);
        r.post("/mobile/checkUserMailAndPet", this::checkUserMailAndPet);
        r.post("/mobile/loginWithNumber", this::loginWithNumber);
        r.post("/mobile/loginWithGoogle", this::loginWithGoogle);
        r.post("/__test__/accounts", this::testCreateAccount);
    }

    // ---- user info ----

    /** UserInfoResponse {user_guid, token}: the user whose guid and token agree; 401 otherwise. */
    private void userInfo(Exchange x) throws IOException {
        JsonObject body = x.json();
        String guid = Exchange.required(body, "user_guid").trim();
        String token = Exchange.required(body, "token").trim();
        JsonObject reply;
        synchronized (state) {
            BackendState.User user = byGuid(guid);
            if (user == null || user.token == null || !user.token.equals(token)) {
                throw new Exchange.Problem(401, "no user with this user_guid and token");
            }
            reply = userInfoJson(user);
        }
        x.json(reply);
    }

    /** The UserInfoModel of a user: caller holds the state's lock. */
    private JsonObject userInfoJson(BackendState.User u) {
        List<BackendState.Pet> pets = state.petsOf(u.guid);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_guid", u.guid);
        o.addProperty("name", u.fullname);
        o.addProperty("fullname", u.fullname);
        o.addProperty("email", u.email);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("phonecode", u.phoneCode);
        o.addProperty("login_type", u.loginType);
        o.addProperty("token", u.token);
        o.addProperty("google_token", u.googleToken);
        o.addProperty("about", u.about);
        o.addProperty("birthday", u.birthday);
        o.addProperty("gender", u.gender);
        o.addProperty("country_guid", u.country);
        o.addProperty("last_latitude", u.lat);
        o.addProperty("last_longitude", u.lng);
        o.addProperty("profile_type", u.profileType);
        o.addProperty("status", "1");
        o.addProperty("freeze_account", "0");
        o.addProperty("hide_profile", u.hideProfile == null ? "no" : u.hideProfile);
        o.addProperty("fuid", u.fuid);
        o.addProperty("fcm", u.fcm);
        o.addProperty("isPlatinum", u.isPlatinum);
        o.addProperty("active_pet_guid", activePetGuid(u, pets));
        o.addProperty("created_at", iso(u.createdAt));
        o.addProperty("updated_at", iso(System.currentTimeMillis()));
        o.add("usage_info", new JsonArray());
        for (JsonElement e : data.countries()) {
            if (u.country != null && u.country.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "country_guid"))) {
                o.add("country_info", e);
            }
        }

        JsonArray images = new JsonArray();
        for (int i = 0; i < u.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_guid", u.guid);
            image.addProperty("user_image_guid", nameGuid(u.guid + "/image/" + u.images.get(i)));
            image.addProperty("image_name", u.images.get(i));
            image.addProperty("is_profile", String.valueOf(i + 1));
            images.add(image);
        }
        o.add("user_images", images);

        JsonArray userTags = new JsonArray();
        JsonArray knownUserTags = data.hashtags("user", null);
        for (String tagGuid : u.hashtagGuids) {
            JsonObject info = find(knownUserTags, "hastag_guid", tagGuid);
            if (info == null) {
                continue;
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("id", userTags.size() + 1);
            tag.addProperty("user_hastag_guid", nameGuid(u.guid + "/hastag/" + tagGuid));
            tag.addProperty("hastag_guid", Exchange.str(info, "hastag_guid"));
            tag.addProperty("user_guid", u.guid);
            tag.addProperty("country_guid", u.country);
            tag.add("hastag_info", info);
            userTags.add(tag);
        }
        o.add("hastags", userTags);

        int likeCount = 0;
        JsonArray petsInfo = new JsonArray();
        for (BackendState.Pet p : pets) {
            JsonObject pet = petJson(p, u);
            likeCount += pet.get("like_count").getAsInt();
            petsInfo.add(pet);
        }
        o.add("pets_info", petsInfo);
        o.addProperty("like_count", likeCount);
        return o;
    }

    private JsonObject petJson(BackendState.Pet p, BackendState.User owner) {
        JsonObject pet = new JsonObject();
        pet.addProperty("id", petId(p));
        pet.addProperty("user_pet_guid", p.guid);
        pet.addProperty("user_guid", p.userGuid);
        pet.addProperty("name", p.name);
        pet.addProperty("type", p.type);
        pet.addProperty("about", p.about);
        pet.addProperty("gender", p.gender);
        pet.addProperty("breed_guid", p.breedGuid);
        pet.addProperty("birthday", p.birthday);
        pet.addProperty("super_like_count", p.superLikeCount);
        pet.addProperty("direct_message_count", p.directMessageCount);
        pet.addProperty("created_at", iso(p.createdAt));
        pet.addProperty("updated_at", iso(System.currentTimeMillis()));

        // likes this pet gave in the current window, which starts at the first of them
        long now = System.currentTimeMillis();
        long start = 0;
        int likes = 0;
        for (BackendState.Swipe s : state.swipes) {
            if (p.guid.equals(s.ownPetGuid) && "right".equals(s.type) && now - s.at < LIKE_WINDOW_MILLIS) {
                if (likes == 0 || s.at < start) {
                    start = s.at;
                }
                likes++;
            }
        }
        pet.addProperty("like_count", likes);
        if (likes > 0) {
            pet.addProperty("like_start_time", iso(start));
        }

        JsonArray images = new JsonArray();
        for (int i = 0; i < p.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_pet_guid", p.guid);
            image.addProperty("user_pet_image_guid", nameGuid(p.guid + "/image/" + p.images.get(i)));
            image.addProperty("image_name", p.images.get(i));
            image.addProperty("is_profile", String.valueOf(i + 1));
            images.add(image);
        }
        pet.add("pet_images", images);

        if (p.type != null && p.breedGuid != null) {
            pet.add("breed_info", find(data.breeds(p.type), "breed_guid", p.breedGuid));
        }

        JsonArray tags = new JsonArray();
        JsonArray knownPetTags = data.hashtags("pet", null);
        for (String tagGuid : p.hashtagGuids) {
            JsonObject info = find(knownPetTags, "hastag_guid", tagGuid);
            if (info == null) {
                continue;
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("id", tags.size() + 1);
            tag.addProperty("pet_hastag_guid", nameGuid(p.guid + "/hastag/" + tagGuid));
            tag.addProperty("hastag_guid", Exchange.str(info, "hastag_guid"));
            tag.addProperty("user_pet_guid", p.guid);
            tag.addProperty("country_guid", owner.country);
            tag.add("hastag_info", info);
            tags.add(tag);
        }
        pet.add("hastags", tags);

        JsonArray purposes = new JsonArray();
        JsonArray knownPurposes = data.purposes(null);
        for (String purposeGuid : p.purposeGuids) {
            JsonObject info = find(knownPurposes, "purpose_guid", purposeGuid);
            if (info == null) {
                continue;
            }
            JsonObject purpose = new JsonObject();
            purpose.addProperty("id", purposes.size() + 1);
            purpose.addProperty("user_pet_purpose_guid", nameGuid(p.guid + "/purpose/" + purposeGuid));
            purpose.addProperty("user_pet_guid", p.guid);
            purpose.addProperty("country_guid", owner.country);
            purpose.addProperty("purpose_guid", Exchange.str(info, "purpose_guid"));
            purpose.add("purpose_info", info);
            purposes.add(purpose);
        }
        pet.add("purposes", purposes);
        return pet;
    }

    /** The stored active pet when it is still one of the user's pets, else his first pet, else "" (no pet yet). */
    private static String activePetGuid(BackendState.User u, List<BackendState.Pet> pets) {
        for (BackendState.Pet p : pets) {
            if (p.guid.equals(u.activePetGuid)) {
                return p.guid;
            }
        }
        return pets.isEmpty() ? "" : pets.get(0).guid;
    }

    // ---- finding and logging in accounts ----

    /** CheckUserPhoneResponse {phone_number, phonecode: "TR +90"}: the status of the account with that number. */
    private void checkUserPhoneAndPet(Exchange x) throws IOException {
        JsonObject body = x.json();
        String number = Exchange.required(body, "phone_number");
        String code = Exchange.required(body, "phonecode");
        JsonObject reply;
        synchronized (state) {
            reply = accountStatus(byPhone(number, code));
        }
        x.json(reply);
    }

    /** CheckUserMailRespone {email}: the status of the Google account with that e-mail. */
    private void checkUserMailAndPet(Exchange x) throws IOException {
        String email = Exchange.required(x.json(), "email").trim();
        JsonObject reply;
        synchronized (state) {
            BackendState.User found = null;
            for (BackendState.User u : state.users.values()) {
                if ("google_login".equals(u.loginType) && email.equalsIgnoreCase(trimmed(u.email))) {
                    found = u;
                }
            }
            reply = accountStatus(found);
        }
        x.json(reply);
    }

    /** LoginWithNumberResponse {phoneNumber, phonecode}: the account's token and guid; 404 when there is none. */
    private void loginWithNumber(Exchange x) throws IOException {
        JsonObject body = x.json();
        String number = Exchange.required(body, "phoneNumber");
        String code = Exchange.required(body, "phonecode");
        JsonObject reply;
        synchronized (state) {
            BackendState.User user = byPhone(number, code);
            if (user == null) {
                throw new Exchange.Problem(404, "no account with this phone number");
            }
            reply = login(user);
        }
        x.json(reply);
    }

    /** LoginWithGoogleResponse {google_token}: the Firebase uid of a Google account; 404 when there is none. */
    private void loginWithGoogle(Exchange x) throws IOException {
        String uid = Exchange.required(x.json(), "google_token").trim();
        JsonObject reply;
        synchronized (state) {
            BackendState.User found = null;
            for (BackendState.User u : state.users.values()) {
                if ("google_login".equals(u.loginType) && (uid.equals(u.googleToken) || uid.equals(u.fuid))) {
                    found = u;
                }
            }
            if (found == null) {
                throw new Exchange.Problem(404, "no Google account with this google_token");
            }
            reply = login(found);
        }
        x.json(reply);
    }

    /** CheckUserPhoneModel / CheckUserMailModel: 0 no account; 1 without a pet, 2 with one, and the account's ids. */
    private JsonObject accountStatus(BackendState.User user) {
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("status", 0);
            reply.addProperty("mesaj", "no account: sign up");
            return reply;
        }
        boolean hasPet = !state.petsOf(user.guid).isEmpty();
        reply.addProperty("status", hasPet ? 2 : 1);
        reply.addProperty("mesaj", hasPet ? "account with a pet" : "account without a pet");
        reply.addProperty("user_guid", user.guid);
        reply.addProperty("token", user.token);
        reply.addProperty("fuid", user.fuid);
        reply.addProperty("id", String.valueOf(user.id));
        return reply;
    }

    /** LoginWithNumberOrWithGoogleModel {token, user_guid}. */
    private static JsonObject login(BackendState.User user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("token", user.token);
        reply.addProperty("user_guid", user.guid);
        return reply;
    }

    // ---- test control ----

    /**
     * A finished account as the sign-up screens leave it (name, gender, birthday, one image), for a
     * phone number ({phone_number, phonecode}: digits or "TR +90") or a Google e-mail ({email}; its
     * google_token is fuid). With "pet" (true or {name, type}) it also gets one pet with a breed
     * and an image, made its active pet.
     */
    private void testCreateAccount(Exchange x) throws IOException {
        JsonObject body = x.json();
        String number = blankToNull(Exchange.str(body, "phone_number"));
        String code = blankToNull(Exchange.str(body, "phonecode"));
        String email = blankToNull(Exchange.str(body, "email"));
        if ((number == null) == (email == null)) {
            throw new Exchange.Problem(422, "give either phone_number (with phonecode) or email");
        }
        if (number != null && code == null) {
            throw new Exchange.Problem(422, "the field 'phonecode' is required with phone_number");
        }
        JsonObject petSpec = null;
        if (body.has("pet") && body.get("pet").isJsonObject()) {
            petSpec = body.getAsJsonObject("pet");
        } else if (body.has("pet") && body.get("pet").isJsonPrimitive() && body.get("pet").getAsBoolean()) {
            petSpec = new JsonObject();
        }
        JsonObject reply = new JsonObject();
        synchronized (state) {
            if (number != null ? byPhone(number, code) != null : emailTaken(email)) {
                throw new Exchange.Problem(409, "an account with this " + (number != null ? "phone number" : "e-mail") + " exists");
            }
            BackendState.User user = new BackendState.User();
            user.guid = BackendState.newGuid();
            user.id = state.nextUserId();
            user.token = state.newToken(32);
            user.fuid = blankToNull(Exchange.str(body, "fuid")) != null ? Exchange.str(body, "fuid").trim() : state.newToken(14);
            user.fullname = blankToNull(Exchange.str(body, "fullname")) != null ? Exchange.str(body, "fullname").trim() : "Owner " + user.id;
            user.gender = "Female";
            user.birthday = "1990-01-01";
            user.about = "";
            user.profileType = "real";
            user.operatingSystem = "Android";
            if (number != null) {
                user.loginType = "phone_login";
                user.phoneNumber = number;
                user.phoneCode = digits(code);
                user.country = countryGuidByPhoneCode(user.phoneCode);
            } else {
                user.loginType = "google_login";
                user.email = email;
                user.googleToken = user.fuid;
                user.country = countryGuidByPhoneCode("90");
            }
            user.images.add(state.storeImage("users", "owner.png", "image/png", "png", png(Color.ORANGE)).name);
            state.users.put(user.guid, user);
            reply.addProperty("user_guid", user.guid);
            reply.addProperty("token", user.token);
            reply.addProperty("fuid", user.fuid);
            reply.addProperty("id", user.id);
            if (petSpec != null) {
                String type = blankToNull(Exchange.str(petSpec, "type")) != null ? Exchange.str(petSpec, "type").trim() : "Dog";
                JsonArray breeds = data.breeds(type);
                if (breeds.size() == 0) {
                    throw new Exchange.Problem(422, "unknown pet type '" + type + "'");
                }
                BackendState.Pet pet = new BackendState.Pet();
                pet.guid = BackendState.newGuid();
                pet.userGuid = user.guid;
                pet.name = blankToNull(Exchange.str(petSpec, "name")) != null ? Exchange.str(petSpec, "name").trim() : "Pet of " + user.fullname;
                pet.type = type;
                // the first breed after the "All breeds" entry
                pet.breedGuid = Exchange.str(breeds.get(Math.min(1, breeds.size() - 1)).getAsJsonObject(), "breed_guid");
                pet.gender = "Girl";
                pet.birthday = "2021-05-01";
                pet.about = "";
                pet.images.add(state.storeImage("pets", "pet.png", "image/png", "png", png(Color.PINK)).name);
                state.pets.put(pet.guid, pet);
                user.activePetGuid = pet.guid;
                reply.addProperty("pet_guid", pet.guid);
            }
        }
        x.json(reply);
    }

    // ---- the state (callers hold the state's lock) ----

    private BackendState.User byGuid(String guid) {
        BackendState.User user = state.users.get(guid);
        if (user != null) {
            return user;
        }
        for (BackendState.User u : state.users.values()) {
            if (u.guid.equalsIgnoreCase(guid)) {
                return u;
            }
        }
        return null;
    }

    /** The account of a phone number (digits, leading zeros ignored) with that country code (its digits, e.g. "TR +90" = "90"). */
    private BackendState.User byPhone(String number, String code) {
        String wantedNumber = nationalDigits(number);
        String wantedCode = digits(code);
        if (wantedNumber.isEmpty() || wantedCode.isEmpty()) {
            throw new Exchange.Problem(422, "phone number and country code must hold digits");
        }
        for (BackendState.User u : state.users.values()) {
            if (u.phoneNumber != null && u.phoneCode != null && wantedNumber.equals(nationalDigits(u.phoneNumber))
                    && wantedCode.equals(digits(u.phoneCode))) {
                return u;
            }
        }
        return null;
    }

    private boolean emailTaken(String email) {
        for (BackendState.User u : state.users.values()) {
            if ("google_login".equals(u.loginType) && email.trim().equalsIgnoreCase(trimmed(u.email))) {
                return true;
            }
        }
        return false;
    }

    private String countryGuidByPhoneCode(String phoneCode) {
        for (JsonElement e : data.countries()) {
            if (phoneCode.equals(Exchange.str(e.getAsJsonObject(), "phonecode"))) {
                return Exchange.str(e.getAsJsonObject(), "country_guid");
            }
        }
        return null;
    }

    /** A pet's number: its place among all pets, from 1. */
    private int petId(BackendState.Pet pet) {
        int i = 1;
        for (BackendState.Pet p : state.pets.values()) {
            if (p == pet) {
                return i;
            }
            i++;
        }
        return i;
    }

    // ---- helpers ----

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (value.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String nameGuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    /** The digits of a number without its leading zeros (the trunk prefix some countries dial). */
    private static String nationalDigits(String s) {
        return digits(s).replaceFirst("^0+", "");
    }

    private static String trimmed(String s) {
        return s == null ? null : s.trim();
    }

    /** A plain 9:16 picture of one colour, for the accounts made by tests. */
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

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }
}
