// Local stand-in for the app's backend: what the main screen loads at start-up and on refresh - the swipe deck
// (/mobile/usersForSwipe), who liked a pet (/mobile/userLikes), a pet's matches (/mobile/userMatches5WithoutUserInfo,
// /mobile/userMatches) and the device's last location and FCM token (/mobile/updateLocationAndFcmToken); plus test
// routes under /__test__/discovery/. Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Replies are shaped like the app's models (Gson names): a bare array of UsersForSwipeModel,
 * UserLikesModel {likes}, UserMatches5WithoutUserInfoModel {matches}, UserMatchesModel {likes,
 * matches}, and the bare JSON true of Call&lt;Boolean&gt;. Breed, hashtag and purpose details come
 * from the reference data; users, pets, swipes and matches from BackendState.
 * <p>
 * Test routes (tests only; nothing here makes anyone Platinum):
 * <pre>
 * POST /__test__/discovery/account  {fullname, gender, birthday, about, lat, lng, hide_profile, fuid, fcm, country_guid,
 *                                    phone_number, email, images[], hashtags[], pet: {name, type, gender, birthday, about,
 *                                    breed_guid, purposes[], hashtags[], images[]}}   a user (with an active pet when
 *                                    "pet" is given) -> {id, user_guid, token, fuid, pet_guid}
 * POST /__test__/discovery/swipe    {own_pet_guid, opposite_pet_guid, type: right|left, super_like: 0|1}
 * POST /__test__/discovery/match    {own_pet_guid, opposite_pet_guid, super_like, is_first_message, last_message}
 *                                    -> {user_match_guid}
 * GET  /__test__/discovery/user?guid=...   the user's stored location, FCM token and device details
 * </pre>
 */
final class DiscoveryEndpoints {

    /** The breed filter's "any breed" value (FiltersActivity). */
    private static final String ANY_BREED = "00000000-0000-0000-0000-000000000000";
    /** The distance the app sends when no filter narrows it, in km. */
    private static final double DEFAULT_DISTANCE_KM = 500;
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private final BackendState state;
    private final Map<String, JsonObject> breeds = new HashMap<>();
    private final Map<String, JsonObject> hashtags = new HashMap<>();
    private final Map<String, JsonObject> purposes = new HashMap<>();

    DiscoveryEndpoints(ReferenceData data, BackendState state) {
        this.state = state;
        for (String type : new String[] {"Cat", "Dog", "Bird", "Exotic"}) {
            index(data.breeds(type), "breed_guid", breeds);
        }
        index(data.hashtags("user", null), "hastag_guid", hashtags);
        index(data.hashtags("pet", null), "hastag_guid", hashtags);
        index(data.purposes(null), "purpose_guid", purposes);
    }

    private static void index(JsonArray items, String key, Map<String, JsonObject> into) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            into.put(Exchange.str(o, key).toUpperCase(Locale.ROOT), o);
        }
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/usersForSwipe", this::usersForSwipe);
        r.post("/mobile/userLikes", this::userLikes);
        r.post("/mobile/userMatches5WithoutUserInfo", this::userMatches5WithoutUserInfo);
        r.post("/mobile/userMatches", this::userMatches);
        r.post("/mobile/updateLocationAndFcmToken", this::updateLocationAndFcmToken);
        r.post("/__test__/discovery/account", this::testAccount);
        r.post("/__test__/discovery/swipe", this::testSwipe);
        r.post("/__test__/discovery/match", this::testMatch);
        r.get("/__test__/discovery/user", this::testUser);
    }

    // ---- the app's endpoints ----

    /**
     * UsersForSwipeResponse {user_guid, token, lat, lng, distance, filters}. The cards: other users'
     * active pets that this user's active pet has neither swiped nor matched, whose owners do not
     * hide their profile and have a location within distance km of (lat, lng), that pass the
     * filters; nearest first. filters is "" or the JSON text the app builds: gender "Boy"/"Girl"
     * ("Both" = any), age {lower, upper} in years, breed {breed_guid} (the zero guid = any; a type's
     * "All breeds" entry = any breed of that type), purposes [{purpose_guid}] (any of them; empty =
     * any). The app writes an unset value as the text "null", which means "no limit".
     */
    private void usersForSwipe(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid");
        String token = Exchange.str(body, "token");
        double lat = number(Exchange.required(body, "lat"), "lat");
        double lng = number(Exchange.required(body, "lng"), "lng");
        String distanceText = Exchange.str(body, "distance");
        double distance = blank(distanceText) ? DEFAULT_DISTANCE_KM : number(distanceText, "distance");
        Filters filters = Filters.parse(Exchange.str(body, "filters"));

        JsonArray reply = new JsonArray();
        synchronized (state) {
            BackendState.User user = signedIn(userGuid, token);
            BackendState.Pet own = user.activePetGuid == null ? null : state.pets.get(user.activePetGuid);
            if (own == null) {
                x.json(reply);
                return;
            }
            Set<String> seen = seenBy(own.guid);
            List<Object[]> cards = new ArrayList<>();
            for (BackendState.Pet pet : state.pets.values()) {
                BackendState.User owner = state.users.get(pet.userGuid);
                if (owner == null || owner == user || !pet.guid.equals(owner.activePetGuid)
                        || "yes".equalsIgnoreCase(owner.hideProfile) || seen.contains(pet.guid)) {
                    continue;
                }
                Double ownerLat = parse(owner.lat);
                Double ownerLng = parse(owner.lng);
                if (ownerLat == null || ownerLng == null) {
                    continue;
                }
                double km = kilometres(lat, lng, ownerLat, ownerLng);
                if (km > distance || !filters.accept(pet, breeds)) {
                    continue;
                }
                cards.add(new Object[] {km, pet});
            }
            cards.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
            for (Object[] card : cards) {
                reply.add(petInfo((BackendState.Pet) card[1], true));
            }
        }
        x.json(reply);
    }

    /**
     * UserMatchesResponse {user_pet_guid}: the pets that swiped this pet right (super_like 1 when
     * it was a super like) and that this pet has not answered yet (no swipe of its own on them and
     * no match), newest first; each with the liker's pet and owner (UserLikesModel).
     */
    private void userLikes(Exchange x) throws IOException {
        String petGuid = Exchange.required(x.json(), "user_pet_guid");
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet pet = pet(petGuid);
            reply.add("likes", likes(pet));
        }
        x.json(reply);
    }

    /**
     * UserMatchesResponse {user_pet_guid}: this pet's matches (UserMatches5WithoutUserInfoModel), the
     * latest conversation first. pet_info is always the other pet, whichever side of the match this
     * pet is on; own/opposite fields stay as stored, so the app picks its side by
     * user_own_pet_guid.
     */
    private void userMatches5WithoutUserInfo(Exchange x) throws IOException {
        String petGuid = Exchange.required(x.json(), "user_pet_guid");
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet pet = pet(petGuid);
            JsonArray list = new JsonArray();
            for (BackendState.Match m : matchesOf(pet.guid)) {
                JsonObject o = match(m, pet.guid);
                BackendState.Pet other = state.pets.get(other(m, pet.guid));
                o.add("pet_info", other == null ? null : shortPetInfo(other));
                list.add(o);
            }
            reply.add("matches", list);
        }
        x.json(reply);
    }

    /** UserMatchesResponse {user_pet_guid}: the matches with the other pet's full details, and the likes (UserMatchesModel). */
    private void userMatches(Exchange x) throws IOException {
        String petGuid = Exchange.required(x.json(), "user_pet_guid");
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.Pet pet = pet(petGuid);
            JsonArray list = new JsonArray();
            for (BackendState.Match m : matchesOf(pet.guid)) {
                JsonObject o = match(m, pet.guid);
                o.addProperty("type", "right");
                o.addProperty("created_at", iso(m.createdAt));
                BackendState.Pet other = state.pets.get(other(m, pet.guid));
                o.add("pet_info", other == null ? null : petInfo(other, false));
                list.add(o);
            }
            reply.add("likes", likes(pet));
            reply.add("matches", list);
        }
        x.json(reply);
    }

    /**
     * UpdateLocationResponse {user_guid, lat, lng, fcm, os_version, app_version, device_brand,
     * device_model}: keeps the location (numbers only) and each non-blank value (an empty fcm clears
     * the token); true.
     */
    private void updateLocationAndFcmToken(Exchange x) throws IOException {
        JsonObject body = x.json();
        String userGuid = Exchange.required(body, "user_guid");
        String lat = Exchange.str(body, "lat");
        String lng = Exchange.str(body, "lng");
        boolean located = !blank(lat) || !blank(lng);
        if (located) {
            number(lat, "lat");
            number(lng, "lng");
        }
        synchronized (state) {
            BackendState.User user = state.users.get(userGuid);
            if (user == null) {
                throw new Exchange.Problem(404, "no user " + userGuid);
            }
            if (located) {
                user.lat = lat.trim();
                user.lng = lng.trim();
            }
            // logout (SettingsActivity) sends fcm "": the device gets no more pushes; a missing fcm keeps it
            user.fcm = "".equals(Exchange.str(body, "fcm")) ? null : keep(user.fcm, Exchange.str(body, "fcm"));
            user.osVersion = keep(user.osVersion, Exchange.str(body, "os_version"));
            user.appVersion = keep(user.appVersion, Exchange.str(body, "app_version"));
            user.deviceBrand = keep(user.deviceBrand, Exchange.str(body, "device_brand"));
            user.deviceModel = keep(user.deviceModel, Exchange.str(body, "device_model"));
        }
        x.json(new JsonPrimitive(true));
    }

    // ---- rules ----

    /** The user, if the token is theirs (401 otherwise); 404 for an unknown user. */
    private BackendState.User signedIn(String userGuid, String token) {
        BackendState.User user = state.users.get(userGuid);
        if (user == null) {
            throw new Exchange.Problem(404, "no user " + userGuid);
        }
        if (user.token == null || !user.token.equals(token)) {
            throw new Exchange.Problem(401, "the token does not belong to this user");
        }
        return user;
    }

    private BackendState.Pet pet(String guid) {
        BackendState.Pet pet = state.pets.get(guid);
        if (pet == null) {
            throw new Exchange.Problem(404, "no pet " + guid);
        }
        return pet;
    }

    /** The pets this pet has swiped either way or is matched with. */
    private Set<String> seenBy(String petGuid) {
        Set<String> seen = new HashSet<>();
        for (BackendState.Swipe s : state.swipes) {
            if (petGuid.equals(s.ownPetGuid)) {
                seen.add(s.oppositePetGuid);
            }
        }
        for (BackendState.Match m : state.matches.values()) {
            if (petGuid.equals(m.ownPetGuid) || petGuid.equals(m.oppositePetGuid)) {
                seen.add(other(m, petGuid));
            }
        }
        return seen;
    }

    private JsonArray likes(BackendState.Pet pet) {
        Set<String> answered = seenBy(pet.guid);
        // the latest right swipe of each liker
        Map<String, Integer> latest = new LinkedHashMap<>();
        for (int i = 0; i < state.swipes.size(); i++) {
            BackendState.Swipe s = state.swipes.get(i);
            if (pet.guid.equals(s.oppositePetGuid) && "right".equals(s.type) && !answered.contains(s.ownPetGuid)
                    && state.pets.containsKey(s.ownPetGuid) && state.users.containsKey(state.pets.get(s.ownPetGuid).userGuid)) {
                latest.remove(s.ownPetGuid);
                latest.put(s.ownPetGuid, i);
            }
        }
        List<Integer> order = new ArrayList<>(latest.values());
        JsonArray list = new JsonArray();
        for (int k = order.size() - 1; k >= 0; k--) {
            int i = order.get(k);
            BackendState.Swipe s = state.swipes.get(i);
            JsonObject like = new JsonObject();
            like.addProperty("id", i + 1);
            like.addProperty("matching_guid", guidOf("swipe", s.ownPetGuid, s.oppositePetGuid, Long.toString(s.at)));
            like.addProperty("user_own_pet_guid", s.ownPetGuid);
            like.addProperty("user_opposite_pet_guid", s.oppositePetGuid);
            like.addProperty("type", s.type);
            like.addProperty("super_like", s.fadingRate == 1 ? 1 : 0);
            like.addProperty("created_at", iso(s.at));
            like.add("pet_info", petInfo(state.pets.get(s.ownPetGuid), false));
            list.add(like);
        }
        return list;
    }

    /** This pet's matches, the latest message (else the match itself) first. */
    private List<BackendState.Match> matchesOf(String petGuid) {
        List<BackendState.Match> list = new ArrayList<>();
        for (BackendState.Match m : state.matches.values()) {
            if (petGuid.equals(m.ownPetGuid) || petGuid.equals(m.oppositePetGuid)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return list;
    }

    private static long lastActivity(BackendState.Match m) {
        return m.lastMessageDate > 0 ? m.lastMessageDate : m.createdAt;
    }

    private static String other(BackendState.Match m, String petGuid) {
        return petGuid.equals(m.ownPetGuid) ? m.oppositePetGuid : m.ownPetGuid;
    }

    /** A pet's age in whole years, or null when its birthday is not yyyy-MM-dd. */
    static Integer ageInYears(String birthday) {
        if (birthday == null) {
            return null;
        }
        try {
            return Period.between(LocalDate.parse(birthday.trim()), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The filters of a usersForSwipe request; every part may be absent. */
    static final class Filters {
        String gender;
        Integer ageLower;
        Integer ageUpper;
        String breedGuid;
        final Set<String> purposeGuids = new HashSet<>();

        static Filters parse(String text) {
            Filters f = new Filters();
            if (blank(text)) {
                return f;
            }
            JsonObject o;
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) {
                    throw new Exchange.Problem(422, "filters must be a JSON object");
                }
                o = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new Exchange.Problem(422, "filters is not valid JSON");
            }
            String gender = unset(Exchange.str(o, "gender"));
            f.gender = gender == null || gender.equalsIgnoreCase("Both") ? null : gender;
            if (o.get("age") != null && o.get("age").isJsonObject()) {
                f.ageLower = whole(unset(Exchange.str(o.getAsJsonObject("age"), "lower")), "age.lower");
                f.ageUpper = whole(unset(Exchange.str(o.getAsJsonObject("age"), "upper")), "age.upper");
            }
            if (o.get("breed") != null && o.get("breed").isJsonObject()) {
                String breed = unset(Exchange.str(o.getAsJsonObject("breed"), "breed_guid"));
                f.breedGuid = breed == null || breed.equals(ANY_BREED) ? null : breed.toUpperCase(Locale.ROOT);
            }
            if (o.get("purposes") != null && o.get("purposes").isJsonArray()) {
                for (JsonElement p : o.getAsJsonArray("purposes")) {
                    String guid = p.isJsonObject() ? unset(Exchange.str(p.getAsJsonObject(), "purpose_guid")) : null;
                    if (guid != null) {
                        f.purposeGuids.add(guid.toUpperCase(Locale.ROOT));
                    }
                }
            }
            return f;
        }

        boolean accept(BackendState.Pet pet, Map<String, JsonObject> breeds) {
            if (gender != null && !gender.equalsIgnoreCase(pet.gender)) {
                return false;
            }
            if (ageLower != null || ageUpper != null) {
                Integer age = ageInYears(pet.birthday);
                if (age == null || (ageLower != null && age < ageLower) || (ageUpper != null && age > ageUpper)) {
                    return false;
                }
            }
            if (breedGuid != null) {
                JsonObject breed = breeds.get(breedGuid);
                boolean anyOfType = breed != null && "All breeds".equalsIgnoreCase(Exchange.str(breed, "breed_name"));
                if (anyOfType ? !Exchange.str(breed, "type").equalsIgnoreCase(pet.type)
                        : pet.breedGuid == null || !breedGuid.equalsIgnoreCase(pet.breedGuid)) {
                    return false;
                }
            }
            if (!purposeGuids.isEmpty()) {
                for (String p : pet.purposeGuids) {
                    if (purposeGuids.contains(p.toUpperCase(Locale.ROOT))) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        private static String unset(String value) {
            return value == null || value.trim().isEmpty() || value.trim().equals("null") ? null : value.trim();
        }

        private static Integer whole(String value, String name) {
            if (value == null) {
                return null;
            }
            try {
                return (int) Math.round(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                throw new Exchange.Problem(422, "filters " + name + " is not a number");
            }
        }
    }

    // ---- replies (shaped like the app's models) ----

    /**
     * A pet with its images, hashtags, purposes, breed and owner: UsersForSwipeModel, and the
     * pet_info of UserLikesModel / UserMatchesModel.
     */
    private JsonObject petInfo(BackendState.Pet pet, boolean withRatio) {
        JsonObject o = new JsonObject();
        o.addProperty("id", petId(pet));
        o.addProperty("user_pet_guid", pet.guid);
        o.addProperty("breed_guid", pet.breedGuid);
        o.addProperty("user_guid", pet.userGuid);
        o.addProperty("name", pet.name);
        o.addProperty("gender", pet.gender);
        o.addProperty("birthday", pet.birthday);
        o.addProperty("about", pet.about);
        o.addProperty("type", pet.type);
        if (withRatio) {
            o.add("ratio", null);
        }
        o.add("deleted_at", null);
        o.addProperty("created_at", iso(pet.createdAt));
        o.add("pet_images", petImages(pet));
        o.add("breed_info", breedInfo(pet));
        o.add("user_info", userInfo(state.users.get(pet.userGuid)));
        JsonArray tags = new JsonArray();
        for (String guid : pet.hashtagGuids) {
            JsonObject t = new JsonObject();
            t.addProperty("pet_hastag_guid", guidOf("pet_hastag", pet.guid, guid));
            t.addProperty("user_pet_guid", pet.guid);
            t.addProperty("hastag_guid", guid);
            t.add("hastag_info", reference(hashtags, guid));
            tags.add(t);
        }
        o.add("hastags", tags);
        JsonArray aims = new JsonArray();
        for (String guid : pet.purposeGuids) {
            JsonObject p = new JsonObject();
            p.addProperty("user_pet_purpose_guid", guidOf("pet_purpose", pet.guid, guid));
            p.addProperty("user_pet_guid", pet.guid);
            p.addProperty("purpose_guid", guid);
            JsonObject info = reference(purposes, guid);
            if (info != null) {
                p.addProperty("country_guid", Exchange.str(info, "country_guid"));
            }
            p.add("purpose_info", info);
            aims.add(p);
        }
        o.add("purposes", aims);
        return o;
    }

    /** The pet_info of UserMatches5WithoutUserInfoModel: name, images and a few owner fields. */
    private JsonObject shortPetInfo(BackendState.Pet pet) {
        JsonObject o = new JsonObject();
        o.addProperty("id", petId(pet));
        o.addProperty("user_pet_guid", pet.guid);
        o.addProperty("name", pet.name);
        o.addProperty("user_guid", pet.userGuid);
        o.add("pet_images", petImages(pet));
        BackendState.User owner = state.users.get(pet.userGuid);
        JsonObject u = null;
        if (owner != null) {
            u = new JsonObject();
            u.addProperty("id", owner.id);
            u.addProperty("user_guid", owner.guid);
            u.addProperty("fullname", owner.fullname);
            u.addProperty("fuid", owner.fuid);
            u.addProperty("token", owner.token);
            u.addProperty("fcm", owner.fcm);
        }
        o.add("user_info", u);
        return o;
    }

    /** An owner as the cards, likes and matches show them (null for a deleted account). */
    private JsonObject userInfo(BackendState.User user) {
        if (user == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", user.id);
        o.addProperty("user_guid", user.guid);
        o.addProperty("country_guid", user.country);
        o.addProperty("fullname", user.fullname);
        o.addProperty("gender", user.gender);
        o.addProperty("birthday", user.birthday);
        o.addProperty("about", user.about);
        o.addProperty("last_latitude", user.lat);
        o.addProperty("last_longitude", user.lng);
        o.addProperty("fuid", user.fuid);
        o.addProperty("token", user.token);
        o.addProperty("fcm", user.fcm);
        o.addProperty("active_pet_guid", user.activePetGuid);
        o.addProperty("login_type", user.loginType);
        o.addProperty("hide_profile", user.hideProfile);
        o.addProperty("created_at", iso(user.createdAt));
        JsonArray images = new JsonArray();
        for (int i = 0; i < user.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("user_image_guid", guidOf("user_image", user.guid, user.images.get(i)));
            image.addProperty("user_guid", user.guid);
            image.addProperty("image_name", user.images.get(i));
            image.addProperty("is_profile", i == 0 ? 1 : 0);
            images.add(image);
        }
        o.add("user_images", images);
        JsonArray tags = new JsonArray();
        for (String guid : user.hashtagGuids) {
            JsonObject t = new JsonObject();
            t.addProperty("user_hastag_guid", guidOf("user_hastag", user.guid, guid));
            t.addProperty("user_guid", user.guid);
            t.addProperty("hastag_guid", guid);
            t.add("hastag_info", reference(hashtags, guid));
            tags.add(t);
        }
        o.add("hastags", tags);
        return o;
    }

    private static JsonArray petImages(BackendState.Pet pet) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < pet.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("user_pet_image_guid", guidOf("pet_image", pet.guid, pet.images.get(i)));
            image.addProperty("user_pet_guid", pet.guid);
            image.addProperty("image_name", pet.images.get(i));
            image.addProperty("is_profile", i == 0 ? 1 : 0);
            images.add(image);
        }
        return images;
    }

    /** The breed from the reference data; for an unknown guid, only the guid and the pet's type. */
    private JsonObject breedInfo(BackendState.Pet pet) {
        JsonObject breed = reference(breeds, pet.breedGuid);
        if (breed == null) {
            breed = new JsonObject();
            breed.addProperty("breed_guid", pet.breedGuid);
            breed.add("breed_name", null);
            breed.addProperty("type", pet.type);
        }
        return breed;
    }

    /** One match as UserMatches5WithoutUserInfoModel.Match, without pet_info. */
    private JsonObject match(BackendState.Match m, String petGuid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", new ArrayList<>(state.matches.keySet()).indexOf(m.guid) + 1);
        o.addProperty("user_match_guid", m.guid);
        o.addProperty("user_own_pet_guid", m.ownPetGuid);
        o.addProperty("user_opposite_pet_guid", m.oppositePetGuid);
        o.addProperty("last_message", m.lastMessage);
        // ChatActivity sets a side's *_message_read to "1" when a message for it arrives unread and
        // to "0" when that side reads it
        o.addProperty("own_message_read", flag(m.ownMessageRead));
        o.addProperty("opposite_message_read", flag(m.oppositeMessageRead));
        o.addProperty("own_unread_message", m.ownUnreadMessage);
        o.addProperty("opposite_unread_message", m.oppositeUnreadMessage);
        o.addProperty("is_first_message", m.isFirstMessage);
        o.addProperty("own_block", flag(m.ownBlock));
        o.addProperty("opposite_block", flag(m.oppositeBlock));
        o.addProperty("is_direct_message", m.isDirectMessage);
        // the app reads it as yyyy-MM-dd hh:mm:ss in server (UTC) time
        o.addProperty("last_message_date", serverTime(lastActivity(m)));
        JsonObject matching = new JsonObject();
        matching.addProperty("id", o.get("id").getAsInt());
        matching.addProperty("matching_guid", guidOf("matching", m.guid));
        matching.addProperty("user_own_pet_guid", m.ownPetGuid);
        matching.addProperty("user_opposite_pet_guid", m.oppositePetGuid);
        matching.addProperty("type", "right");
        matching.addProperty("super_like", m.superLike);
        o.add("matching", matching);
        return o;
    }

    private int petId(BackendState.Pet pet) {
        return new ArrayList<>(state.pets.keySet()).indexOf(pet.guid) + 1;
    }

    private static JsonObject reference(Map<String, JsonObject> map, String guid) {
        JsonObject o = guid == null ? null : map.get(guid.toUpperCase(Locale.ROOT));
        return o == null ? null : o.deepCopy();
    }

    // ---- test routes ----

    private void testAccount(Exchange x) throws IOException {
        JsonObject body = x.json();
        JsonObject reply = new JsonObject();
        synchronized (state) {
            BackendState.User user = new BackendState.User();
            user.guid = BackendState.newGuid();
            user.id = state.nextUserId();
            user.token = state.newToken(32);
            user.fuid = blank(Exchange.str(body, "fuid")) ? "uid" + state.newToken(10) : Exchange.str(body, "fuid");
            user.loginType = "phone";
            user.phoneNumber = Exchange.str(body, "phone_number");
            user.email = Exchange.str(body, "email");
            user.fullname = Exchange.str(body, "fullname");
            user.gender = Exchange.str(body, "gender");
            user.birthday = Exchange.str(body, "birthday");
            user.about = Exchange.str(body, "about");
            user.country = Exchange.str(body, "country_guid");
            user.fcm = Exchange.str(body, "fcm");
            user.lat = Exchange.str(body, "lat");
            user.lng = Exchange.str(body, "lng");
            if (!blank(Exchange.str(body, "hide_profile"))) {
                user.hideProfile = Exchange.str(body, "hide_profile");
            }
            strings(body, "images", user.images);
            strings(body, "hashtags", user.hashtagGuids);
            state.users.put(user.guid, user);
            if (body.get("pet") != null && body.get("pet").isJsonObject()) {
                JsonObject p = body.getAsJsonObject("pet");
                BackendState.Pet pet = new BackendState.Pet();
                pet.guid = BackendState.newGuid();
                pet.userGuid = user.guid;
                pet.name = Exchange.required(p, "name");
                pet.type = Exchange.str(p, "type");
                pet.gender = Exchange.str(p, "gender");
                pet.birthday = Exchange.str(p, "birthday");
                pet.about = Exchange.str(p, "about");
                pet.breedGuid = Exchange.str(p, "breed_guid");
                strings(p, "purposes", pet.purposeGuids);
                strings(p, "hashtags", pet.hashtagGuids);
                strings(p, "images", pet.images);
                state.pets.put(pet.guid, pet);
                user.activePetGuid = pet.guid;
                reply.addProperty("pet_guid", pet.guid);
            }
            reply.addProperty("id", user.id);
            reply.addProperty("user_guid", user.guid);
            reply.addProperty("token", user.token);
            reply.addProperty("fuid", user.fuid);
        }
        x.json(reply);
    }

    private void testSwipe(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Swipe swipe = new BackendState.Swipe();
        swipe.ownPetGuid = Exchange.required(body, "own_pet_guid");
        swipe.oppositePetGuid = Exchange.required(body, "opposite_pet_guid");
        swipe.type = Exchange.required(body, "type");
        swipe.fadingRate = "1".equals(Exchange.str(body, "super_like")) ? 1 : 0;
        synchronized (state) {
            pet(swipe.ownPetGuid);
            pet(swipe.oppositePetGuid);
            state.swipes.add(swipe);
        }
        x.json(new JsonPrimitive(true));
    }

    private void testMatch(Exchange x) throws IOException {
        JsonObject body = x.json();
        BackendState.Match match = new BackendState.Match();
        match.guid = BackendState.newGuid();
        match.ownPetGuid = Exchange.required(body, "own_pet_guid");
        match.oppositePetGuid = Exchange.required(body, "opposite_pet_guid");
        match.superLike = "1".equals(Exchange.str(body, "super_like")) ? 1 : 0;
        match.isFirstMessage = "1".equals(Exchange.str(body, "is_first_message")) ? 1 : 0;
        match.lastMessage = Exchange.str(body, "last_message");
        if (match.lastMessage != null) {
            match.lastMessageDate = System.currentTimeMillis();
        }
        synchronized (state) {
            pet(match.ownPetGuid);
            pet(match.oppositePetGuid);
            state.matches.put(match.guid, match);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("user_match_guid", match.guid);
        x.json(reply);
    }

    private void testUser(Exchange x) throws IOException {
        JsonObject o = new JsonObject();
        synchronized (state) {
            BackendState.User user = state.users.get(x.query("guid"));
            if (user == null) {
                throw new Exchange.Problem(404, "no user " + x.query("guid"));
            }
            o.addProperty("user_guid", user.guid);
            o.addProperty("lat", user.lat);
            o.addProperty("lng", user.lng);
            o.addProperty("fcm", user.fcm);
            o.addProperty("os_version", user.osVersion);
            o.addProperty("app_version", user.appVersion);
            o.addProperty("device_brand", user.deviceBrand);
            o.addProperty("device_model", user.deviceModel);
            o.addProperty("active_pet_guid", user.activePetGuid);
            o.addProperty("hide_profile", user.hideProfile);
        }
        x.json(o);
    }

    // ---- small helpers ----

    private static void strings(JsonObject o, String key, List<String> into) {
        if (o.get(key) != null && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                into.add(e.getAsString());
            }
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String keep(String old, String value) {
        return blank(value) ? old : value;
    }

    private static Double parse(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double number(String s, String name) {
        Double d = parse(s);
        if (d == null || d.isNaN() || d.isInfinite()) {
            throw new Exchange.Problem(422, "the field '" + name + "' must be a number");
        }
        return d;
    }

    private static int flag(String s) {
        return s != null && s.trim().equals("1") ? 1 : 0;
    }

    private static String guidOf(String... parts) {
        return UUID.nameUUIDFromBytes(String.join("|", parts).getBytes(StandardCharsets.UTF_8)).toString().toUpperCase(Locale.ROOT);
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static String serverTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
