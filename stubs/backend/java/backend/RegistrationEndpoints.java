// Local stand-in for the app's backend: creating and updating the owner's ("sitter's") account
// (/mobile/saveAndUpdateUser, /mobile/saveUser2, /mobile/updateUser). Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Request bodies are the app's SaveAndUpdateUserResponse, SaveUserResponse and UpdateUserResponse
 * (Gson leaves null fields out). The user is stored in BackendState as sent, with these
 * conversions: the birthday ("d-m-yyyy" as the app sends it, or "yyyy-mm-dd") is kept as
 * "yyyy-MM-dd", the form the app parses back; the country short code becomes the country's guid
 * (User.country; null for a code the reference data lacks); the hashtag JSON text becomes the list
 * of its hastag_guid values; profileImage, firstImage, secondImage, thirdImage become the image
 * list (blank ones left out, index 0 the profile image); google_token is the Firebase uid, kept as
 * both googleToken and fuid.
 * <p>
 * Replies: SaveAndUpdateUserModel {status, user}, SaveUserModel {user, status}, and the user itself
 * for UpdateUserModel. An account that already exists (same phone number and code for
 * "phone_login", same google_token for "google_login") is not created again: saveAndUpdateUser
 * answers status false (the app then logs in), saveUser2 gives the existing user with status false.
 * <p>
 * The stored user is read back with /mobile/userInfo (AccountEndpoints).
 */
final class RegistrationEndpoints {

    private static final DateTimeFormatter DAY_MONTH_YEAR = DateTimeFormatter.ofPattern("d-M-uuuu");

    private final ReferenceData data;
    private final BackendState state;

    RegistrationEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/saveAndUpdateUser", this::saveAndUpdateUser);
        r.post("/mobile/saveUser2", this::saveUser);
        r.post("/mobile/updateUser", this::updateUser);
    }

    /** The full sign-up of NewRegisterRabbitActivity1: account, profile, images and hashtags at once. */
    private void saveAndUpdateUser(Exchange x) throws IOException {
        JsonObject body = x.json();
        String loginType = loginType(body);
        String fullname = Exchange.required(body, "fullname").trim();
        String birthday = birthday(Exchange.required(body, "birthday"));
        List<String> hashtags = hashtagGuids(Exchange.str(body, "hastags"));
        String countryGuid = countryGuid(Exchange.str(body, "country"));
        JsonObject reply = new JsonObject();
        synchronized (state) {
            if (existing(body, loginType) != null) {
                reply.addProperty("status", false);
                x.json(reply);
                return;
            }
            BackendState.User user = newUser(body, loginType, fullname, countryGuid);
            user.birthday = birthday;
            user.gender = blankToNull(Exchange.str(body, "gender"));
            user.about = Exchange.str(body, "about");
            user.hashtagGuids.addAll(hashtags);
            user.images.addAll(images(body));
            state.users.put(user.guid, user);
            reply.addProperty("status", true);
            reply.add("user", userJson(user));
        }
        x.json(reply);
    }

    /** The older, shorter sign-up (enterUserNameFragment): the account with name and location only. */
    private void saveUser(Exchange x) throws IOException {
        JsonObject body = x.json();
        String loginType = loginType(body);
        String fullname = Exchange.required(body, "fullname").trim();
        String countryGuid = countryGuid(Exchange.str(body, "country"));
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.User user = existing(body, loginType);
            reply.addProperty("status", user == null);
            if (user == null) {
                user = newUser(body, loginType, fullname, countryGuid);
                state.users.put(user.guid, user);
            }
            reply.add("user", userJson(user));
        }
        x.json(reply);
    }

    /**
     * Changes the fields the body holds for the user with that user_guid. Images: when any of the
     * four image fields is sent, they replace the whole list. Hashtags: a non-blank list replaces
     * the user's.
     */
    private void updateUser(Exchange x) throws IOException {
        JsonObject body = x.json();
        String guid = Exchange.required(body, "user_guid");
        String fullname = Exchange.str(body, "fullname");
        if (fullname != null && fullname.trim().isEmpty()) {
            throw new Exchange.Problem(422, "the field 'fullname' must not be blank");
        }
        String birthday = blankToNull(Exchange.str(body, "birthday"));
        if (birthday != null) {
            birthday = birthday(birthday);
        }
        String hashtagText = blankToNull(Exchange.str(body, "hastags"));
        List<String> hashtags = hashtagText == null ? null : hashtagGuids(hashtagText);
        JsonElement reply;
        synchronized (state) {
            BackendState.User user = state.users.get(guid);
            if (user == null) {
                throw new Exchange.Problem(404, "no user with user_guid " + guid);
            }
            if (fullname != null) {
                user.fullname = fullname.trim();
            }
            if (birthday != null) {
                user.birthday = birthday;
            }
            if (body.has("gender")) {
                user.gender = blankToNull(Exchange.str(body, "gender"));
            }
            if (body.has("about")) {
                user.about = Exchange.str(body, "about");
            }
            if (body.has("fcm")) {
                user.fcm = Exchange.str(body, "fcm");
            }
            if (body.has("phone_number")) {
                user.phoneNumber = Exchange.str(body, "phone_number");
            }
            if (body.has("phonecode")) {
                user.phoneCode = Exchange.str(body, "phonecode");
            }
            if (body.has("email")) {
                user.email = blankToNull(Exchange.str(body, "email"));
            }
            if (body.has("operating_system")) {
                user.operatingSystem = Exchange.str(body, "operating_system");
            }
            if (hashtags != null) {
                user.hashtagGuids.clear();
                user.hashtagGuids.addAll(hashtags);
            }
            if (body.has("profileImage") || body.has("firstImage") || body.has("secondImage") || body.has("thirdImage")) {
                user.images.clear();
                user.images.addAll(images(body));
            }
            reply = userJson(user);
        }
        x.json(reply);
    }

    // ---- the record ----

    private BackendState.User newUser(JsonObject body, String loginType, String fullname, String countryGuid) {
        BackendState.User user = new BackendState.User();
        user.guid = BackendState.newGuid();
        user.id = state.nextUserId();
        user.token = state.newToken(32);
        user.loginType = loginType;
        user.googleToken = blankToNull(Exchange.str(body, "google_token"));
        user.fuid = user.googleToken;
        user.phoneNumber = blankToNull(Exchange.str(body, "phone_number"));
        user.phoneCode = blankToNull(Exchange.str(body, "phonecode"));
        user.email = blankToNull(Exchange.str(body, "email"));
        user.fullname = fullname;
        user.country = countryGuid;
        user.fcm = blankToNull(Exchange.str(body, "fcm"));
        user.lat = Exchange.str(body, "lat");
        user.lng = Exchange.str(body, "lng");
        user.profileType = Exchange.str(body, "profile_type");
        user.operatingSystem = Exchange.str(body, "operating_system");
        user.osVersion = Exchange.str(body, "os_version");
        user.appVersion = Exchange.str(body, "app_version");
        user.deviceBrand = Exchange.str(body, "device_brand");
        user.deviceModel = Exchange.str(body, "device_model");
        return user;
    }

    /** The account the body signs up again, or null: caller holds the state's lock. */
    private BackendState.User existing(JsonObject body, String loginType) {
        String phone = blankToNull(Exchange.str(body, "phone_number"));
        String code = blankToNull(Exchange.str(body, "phonecode"));
        String google = blankToNull(Exchange.str(body, "google_token"));
        for (BackendState.User u : state.users.values()) {
            if (loginType.equals("phone_login") && phone.trim().equals(trimmed(u.phoneNumber))
                    && (code == null || u.phoneCode == null || code.trim().equals(u.phoneCode.trim()))) {
                return u;
            }
            if (loginType.equals("google_login") && (google.equals(u.googleToken) || google.equals(u.fuid))) {
                return u;
            }
        }
        return null;
    }

    /** "phone_login" (needs phone_number) or "google_login" (needs google_token, the Firebase uid). */
    private static String loginType(JsonObject body) {
        String type = Exchange.required(body, "login_type");
        if (type.equals("phone_login")) {
            Exchange.required(body, "phone_number");
        } else if (type.equals("google_login")) {
            Exchange.required(body, "google_token");
        } else {
            throw new Exchange.Problem(422, "unknown login_type '" + type + "'");
        }
        return type;
    }

    /** "d-m-yyyy" or "yyyy-mm-dd" to "yyyy-MM-dd"; a 422 for anything else or a day after today. */
    private static String birthday(String text) {
        String s = text.trim();
        LocalDate date;
        try {
            date = s.matches("\\d{4}-\\d{1,2}-\\d{1,2}")
                    ? LocalDate.parse(s, DateTimeFormatter.ofPattern("uuuu-M-d"))
                    : LocalDate.parse(s, DAY_MONTH_YEAR);
        } catch (DateTimeParseException e) {
            throw new Exchange.Problem(422, "the birthday '" + text + "' is not a date (d-m-yyyy)");
        }
        if (date.isAfter(LocalDate.now())) {
            throw new Exchange.Problem(422, "the birthday " + date + " is in the future");
        }
        return date.toString();
    }

    /** The guid of the country with that short code (case ignored), or null when it is unknown. */
    private String countryGuid(String shortCode) {
        JsonArray found = data.countriesByShort(shortCode);
        return found.size() == 0 ? null : Exchange.str(found.get(0).getAsJsonObject(), "country_guid");
    }

    /** The hastag_guid values of the app's JSON text [{"hastag_guid": "..."}, ...]; a 422 when it is not that. */
    private static List<String> hashtagGuids(String text) {
        List<String> guids = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return guids;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonArray()) {
                throw new Exchange.Problem(422, "the field 'hastags' must be a JSON array");
            }
            for (JsonElement e : parsed.getAsJsonArray()) {
                String guid = e.isJsonObject() ? Exchange.str(e.getAsJsonObject(), "hastag_guid") : null;
                if (guid == null || guid.trim().isEmpty()) {
                    throw new Exchange.Problem(422, "each hashtag needs a hastag_guid");
                }
                if (!guids.contains(guid)) {
                    guids.add(guid);
                }
            }
        } catch (JsonParseException e) {
            throw new Exchange.Problem(422, "the field 'hastags' is not valid JSON");
        }
        return guids;
    }

    private static List<String> images(JsonObject body) {
        List<String> images = new ArrayList<>();
        for (String key : new String[] {"profileImage", "firstImage", "secondImage", "thirdImage"}) {
            String name = blankToNull(Exchange.str(body, key));
            if (name != null) {
                images.add(name.trim());
            }
        }
        return images;
    }

    // ---- the reply, shaped as the app's user models ----

    private JsonObject userJson(BackendState.User u) {
        String created = iso(u.createdAt);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_guid", u.guid);
        o.addProperty("name", u.fullname);
        o.addProperty("fullname", u.fullname);
        o.addProperty("about", u.about);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("phonecode", u.phoneCode);
        o.addProperty("country_guid", u.country);
        o.addProperty("last_latitude", u.lat);
        o.addProperty("last_longitude", u.lng);
        o.addProperty("operating_system", u.operatingSystem);
        o.addProperty("gender", u.gender);
        o.addProperty("profile_type", u.profileType);
        o.addProperty("birthday", u.birthday);
        o.addProperty("login_type", u.loginType);
        o.addProperty("google_token", u.googleToken);
        o.addProperty("email", u.email);
        o.addProperty("token", u.token);
        o.addProperty("hide_profile", u.hideProfile);
        o.addProperty("fcm", u.fcm);
        o.addProperty("fuid", u.fuid);
        o.addProperty("freeze_account", 0);
        o.addProperty("isPlatinum", u.isPlatinum);
        o.addProperty("active_pet_guid", u.activePetGuid);
        o.addProperty("created_at", created);
        o.addProperty("updated_at", iso(System.currentTimeMillis()));
        JsonArray images = new JsonArray();
        for (int i = 0; i < u.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_image_guid", nameGuid(u.guid + "/image/" + u.images.get(i)));
            image.addProperty("user_guid", u.guid);
            image.addProperty("image_name", u.images.get(i));
            image.addProperty("is_profile", i == 0 ? 1 : 0);
            images.add(image);
        }
        o.add("user_images", images);
        JsonArray hashtags = new JsonArray();
        JsonArray known = data.hashtags("user", null);
        for (String guid : u.hashtagGuids) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", hashtags.size() + 1);
            tag.addProperty("user_hastag_guid", nameGuid(u.guid + "/hastag/" + guid));
            tag.addProperty("hastag_guid", guid);
            tag.addProperty("user_guid", u.guid);
            tag.addProperty("country_guid", u.country);
            for (JsonElement e : known) {
                if (guid.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "hastag_guid"))) {
                    tag.add("hastag_info", e);
                }
            }
            // as userInfo: a guid the reference data lacks is kept but not shown
            if (tag.has("hastag_info")) {
                hashtags.add(tag);
            }
        }
        o.add("hastags", hashtags);
        for (JsonElement e : data.countries()) {
            if (u.country != null && u.country.equalsIgnoreCase(Exchange.str(e.getAsJsonObject(), "country_guid"))) {
                o.add("country_info", e);
            }
        }
        return o;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String nameGuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase();
    }

    private static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s;
    }

    private static String trimmed(String s) {
        return s == null ? null : s.trim();
    }
}
