// Local stand-in for the app's backend: the admin screen's user list (/mobile/getAllUsersWithFilters) and
// its "UA Animals" hide / show switch (/mobile/deleteUserAtUaAnimals). Not part of the app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * getAllUsersWithFilters (GetAllUsersWithFiltersResponse: password and the filters, every one a string)
 * answers the users of the stand-in that pass every filter given, oldest account first, shaped as the
 * app's GetAllUsersWithFiltersModel {all_users: [...]} plus their number as "total".
 * <p>
 * The password: the app checks none, it sends what the admin typed with every list request. The stand-in
 * compares it with its setting, the system property {@value #PASSWORD_PROPERTY}; while that is unset or
 * empty every password is refused. A refused request is answered {mesaj} without all_users, the reply
 * the app takes for "no list" (it then re-enables its button and lists nobody).
 * <p>
 * Filters ("" or a missing field = any; the radio groups send "0" for "doesn't matter"):
 * <ul>
 * <li>country_guid; city_guid: the reference city nearest to the user's last location, among his
 *     country's cities (the stand-in keeps no city of its own for a user);</li>
 * <li>lat, lng (the place picked on the map), distance km: users whose last location lies within the
 *     distance; without a distance, users whose nearest reference city is the one nearest that place;</li>
 * <li>operating_system, profile_type, user_gender, pet_gender: equal, case ignored;</li>
 * <li>fcm, location (a last location), unicorn (Platinum), has_pet, sniffer_team_match (a pet
 *     matched with the team's pet of the instructions): "1" without, "2" with;</li>
 * <li>deleted_at_ua: "1" hidden at UA Animals, "2" not hidden (the flag's own values, as the app's
 *     "Deleted" / "Not deleted" buttons send them);</li>
 * <li>updated_at "yyyy-M-d": accounts updated that day or later (the stand-in records no update
 *     times: an account's last update is its creation);</li>
 * <li>user_about, pet_about, user_has_hastag, pet_has_hastag "1": has an about text / hashtags;</li>
 * <li>user_images_less_than, pet_images_less_than n: fewer than n images;</li>
 * <li>user_age_lower / _upper, pet_age_lower / _upper: age in whole years within the bounds;</li>
 * <li>pet_breed_guid: that breed; a type's first entry ("All breeds") means any pet of that type;</li>
 * <li>pet_like "1": the pet liked nobody, "2": no pet liked it; pet_can_like_again "1": the pet has
 *     likes left, fewer than the app's 51 in the last 24 hours.</li>
 * </ul>
 * The pet filters look at the user's active pet (the one he shows), which comes first in pets_info; a
 * user without a pet fails them. A pet's pet_own_matches / pet_opposite_matches hold its match with the
 * Sniffer team's pet, the chat the admin screen writes to as the team.
 * <p>
 * deleteUserAtUaAnimals {userGuid, deleted_at_ua_animals "1" hide | "0" show} sets the user's flag and
 * answers a JSON string (the app reads a Call&lt;String&gt;); an unknown user is a 404.
 */
final class AdminEndpoints {

    /** The system property that holds the admin password; unset = no password is accepted. */
    static final String PASSWORD_PROPERTY = "standin.admin.password";

    /** The app stops a pet's right swipes at 51 likes in 24 hours (cardsFragment). */
    private static final int LIKE_LIMIT = 51;
    private static final long LIKE_WINDOW_MILLIS = 24L * 60 * 60 * 1000;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-M-d");

    private final ReferenceData data;
    private final BackendState state;

    AdminEndpoints(ReferenceData data, BackendState state) {
        this.data = data;
        this.state = state;
    }

    void register(BackendServer.Router r) {
        r.post("/mobile/getAllUsersWithFilters", this::getAllUsersWithFilters);
        r.post("/mobile/deleteUserAtUaAnimals", this::deleteUserAtUaAnimals);
    }

    // ---- the user list ----

    /** The request's filters, parsed. */
    private final class Filters {
        final String country, city, os, profileType, userGender, petGender, breed;
        final Double lat, lng, distance;
        final int fcm, location, unicorn, hasPet, deletedAtUa, teamMatch, petLike, canLikeAgain;
        final boolean userAbout, petAbout, userTags, petTags;
        final Integer userImagesBelow, petImagesBelow, userAgeLower, userAgeUpper, petAgeLower, petAgeUpper;
        final LocalDate updatedSince;

        Filters(JsonObject b) {
            country = text(b, "country_guid");
            city = text(b, "city_guid");
            os = text(b, "operating_system");
            profileType = text(b, "profile_type");
            userGender = text(b, "user_gender");
            petGender = text(b, "pet_gender");
            breed = text(b, "pet_breed_guid");
            lat = decimal(b, "lat");
            lng = decimal(b, "lng");
            distance = decimal(b, "distance");
            fcm = choice(b, "fcm", 2);
            location = choice(b, "location", 2);
            unicorn = choice(b, "unicorn", 2);
            hasPet = choice(b, "has_pet", 2);
            deletedAtUa = choice(b, "deleted_at_ua", 2);
            teamMatch = choice(b, "sniffer_team_match", 2);
            petLike = choice(b, "pet_like", 2);
            canLikeAgain = choice(b, "pet_can_like_again", 1);
            userAbout = choice(b, "user_about", 1) == 1;
            petAbout = choice(b, "pet_about", 1) == 1;
            userTags = choice(b, "user_has_hastag", 1) == 1;
            petTags = choice(b, "pet_has_hastag", 1) == 1;
            userImagesBelow = whole(b, "user_images_less_than");
            petImagesBelow = whole(b, "pet_images_less_than");
            userAgeLower = whole(b, "user_age_lower");
            userAgeUpper = whole(b, "user_age_upper");
            petAgeLower = whole(b, "pet_age_lower");
            petAgeUpper = whole(b, "pet_age_upper");
            String day = text(b, "updated_at");
            try {
                updatedSince = day == null ? null : LocalDate.parse(day, DAY);
            } catch (DateTimeParseException e) {
                throw new Exchange.Problem(422, "updated_at '" + day + "' is not a date (yyyy-M-d)");
            }
            if ((lat == null) != (lng == null)) {
                throw new Exchange.Problem(422, "lat and lng go together");
            }
        }

        boolean petFiltered() {
            return petGender != null || breed != null || petLike != 0 || canLikeAgain != 0 || petAbout || petTags
                    || petImagesBelow != null || petAgeLower != null || petAgeUpper != null;
        }
    }

    private void getAllUsersWithFilters(Exchange x) throws IOException {
        JsonObject body = x.json();
        if (!passwordAccepted(Exchange.str(body, "password"))) {
            JsonObject refused = new JsonObject();
            refused.addProperty("mesaj", "Wrong password.");
            x.json(refused);
            return;
        }
        Filters f = new Filters(body);
        String teamPet = Exchange.str(state.instructions(), "sniffer_team_pet_guid");
        JsonArray list = new JsonArray();
        synchronized (state) {
            List<BackendState.User> users = new ArrayList<>(state.users.values());
            users.sort(Comparator.comparingInt(u -> u.id));
            for (BackendState.User u : users) {
                if (passes(u, f, teamPet)) {
                    list.add(userJson(u, teamPet));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("all_users", list);
        reply.addProperty("total", list.size());
        x.json(reply);
    }

    private static boolean passwordAccepted(String given) {
        String expected = System.getProperty(PASSWORD_PROPERTY);
        if (expected == null || expected.isEmpty() || given == null) {
            return false;
        }
        return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the user passes every filter: the caller holds the state's lock. */
    private boolean passes(BackendState.User u, Filters f, String teamPet) {
        List<BackendState.Pet> pets = petsOf(u);
        BackendState.Pet pet = pets.isEmpty() ? null : pets.get(0);
        boolean located = number(u.lat) != null && number(u.lng) != null;

        if (f.country != null && !f.country.equalsIgnoreCase(u.country)) {
            return false;
        }
        if (f.city != null && !f.city.equalsIgnoreCase(located ? nearestCity(data.cities(u.country), number(u.lat), number(u.lng)) : null)) {
            return false;
        }
        if (f.lat != null) {
            if (!located) {
                return false;
            }
            if (f.distance != null) {
                if (km(f.lat, f.lng, number(u.lat), number(u.lng)) > f.distance) {
                    return false;
                }
            } else {
                JsonArray all = allCities();
                String place = nearestCity(all, f.lat, f.lng);
                if (place == null || !place.equalsIgnoreCase(nearestCity(all, number(u.lat), number(u.lng)))) {
                    return false;
                }
            }
        }
        if (f.os != null && !f.os.equalsIgnoreCase(u.operatingSystem)
                || f.profileType != null && !f.profileType.equalsIgnoreCase(u.profileType)
                || f.userGender != null && !f.userGender.equalsIgnoreCase(u.gender)) {
            return false;
        }
        if (!wanted(f.fcm, !blank(u.fcm)) || !wanted(f.location, located) || !wanted(f.unicorn, u.isPlatinum == 1)
                || !wanted(f.hasPet, pet != null) || f.deletedAtUa != 0 && (f.deletedAtUa == 1) != (u.deletedAtUaAnimals == 1)
                || !wanted(f.teamMatch, !teamMatches(pets, teamPet).isEmpty())) {
            return false;
        }
        if (f.updatedSince != null
                && Instant.ofEpochMilli(u.createdAt).atZone(ZoneId.systemDefault()).toLocalDate().isBefore(f.updatedSince)) {
            return false;
        }
        if (f.userAbout && blank(u.about) || f.userTags && u.hashtagGuids.isEmpty()
                || f.userImagesBelow != null && u.images.size() >= f.userImagesBelow
                || !inRange(age(u.birthday), f.userAgeLower, f.userAgeUpper)) {
            return false;
        }
        if (!f.petFiltered()) {
            return true;
        }
        if (pet == null) {
            return false;
        }
        if (f.petGender != null && !f.petGender.equalsIgnoreCase(pet.gender) || f.breed != null && !breedMatches(pet, f.breed)
                || f.petAbout && blank(pet.about) || f.petTags && pet.hashtagGuids.isEmpty()
                || f.petImagesBelow != null && pet.images.size() >= f.petImagesBelow
                || !inRange(age(pet.birthday), f.petAgeLower, f.petAgeUpper)) {
            return false;
        }
        if (f.petLike == 1 && likesGiven(pet, 0) > 0 || f.petLike == 2 && likedBySomeone(pet)) {
            return false;
        }
        return f.canLikeAgain != 1 || likesGiven(pet, LIKE_WINDOW_MILLIS) < LIKE_LIMIT;
    }

    /** "1" (without) / "2" (with) against the fact; 0 = any. */
    private static boolean wanted(int choice, boolean fact) {
        return choice == 0 || (choice == 2) == fact;
    }

    private static boolean inRange(Integer value, Integer lower, Integer upper) {
        if (lower == null && upper == null) {
            return true;
        }
        return value != null && (lower == null || value >= lower) && (upper == null || value <= upper);
    }

    /** The breed, or any pet of a type when the guid is that type's first entry ("All breeds"). */
    private boolean breedMatches(BackendState.Pet pet, String guid) {
        for (String type : PetEndpoints.TYPES) {
            JsonArray breeds = data.breeds(type);
            if (breeds.size() > 0 && guid.equalsIgnoreCase(Exchange.str(breeds.get(0).getAsJsonObject(), "breed_guid"))) {
                return type.equalsIgnoreCase(pet.type);
            }
        }
        return guid.equalsIgnoreCase(pet.breedGuid);
    }

    /** The pet's right swipes, within the last window millis (0 = ever). */
    private int likesGiven(BackendState.Pet pet, long window) {
        long now = System.currentTimeMillis();
        int likes = 0;
        for (BackendState.Swipe s : state.swipes) {
            if (pet.guid.equals(s.ownPetGuid) && "right".equals(s.type) && (window == 0 || now - s.at < window)) {
                likes++;
            }
        }
        return likes;
    }

    private boolean likedBySomeone(BackendState.Pet pet) {
        for (BackendState.Swipe s : state.swipes) {
            if (pet.guid.equals(s.oppositePetGuid) && "right".equals(s.type)) {
                return true;
            }
        }
        return false;
    }

    /** The matches of these pets with the team's pet. */
    private List<BackendState.Match> teamMatches(List<BackendState.Pet> pets, String teamPet) {
        List<BackendState.Match> out = new ArrayList<>();
        for (BackendState.Pet p : pets) {
            for (BackendState.Match m : state.matches.values()) {
                if (m.ownPetGuid.equals(p.guid) && m.oppositePetGuid.equalsIgnoreCase(teamPet)
                        || m.oppositePetGuid.equals(p.guid) && m.ownPetGuid.equalsIgnoreCase(teamPet)) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** The user's pets, the active one first. */
    private List<BackendState.Pet> petsOf(BackendState.User u) {
        List<BackendState.Pet> out = new ArrayList<>();
        for (BackendState.Pet p : state.pets.values()) {
            if (u.guid.equals(p.userGuid)) {
                if (p.guid.equals(u.activePetGuid)) {
                    out.add(0, p);
                } else {
                    out.add(p);
                }
            }
        }
        return out;
    }

    private JsonArray allCities() {
        JsonArray all = new JsonArray();
        for (JsonElement c : data.countries()) {
            all.addAll(data.cities(Exchange.str(c.getAsJsonObject(), "country_guid")));
        }
        return all;
    }

    /** The guid of the city nearest to the point, or null when there is none. */
    private static String nearestCity(JsonArray cities, double lat, double lng) {
        String best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            Double cLat = number(Exchange.str(c, "latitude"));
            Double cLng = number(Exchange.str(c, "longitude"));
            if (cLat != null && cLng != null && km(lat, lng, cLat, cLng) < bestKm) {
                bestKm = km(lat, lng, cLat, cLng);
                best = Exchange.str(c, "city_guid");
            }
        }
        return best;
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whole years since a "yyyy-MM-dd" birthday; null when there is none. */
    private static Integer age(String birthday) {
        if (blank(birthday)) {
            return null;
        }
        try {
            return Period.between(LocalDate.parse(birthday.trim()), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- the reply, shaped as GetAllUsersWithFiltersModel.AllUser ----

    private JsonObject userJson(BackendState.User u, String teamPet) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("user_guid", u.guid);
        o.addProperty("fullname", u.fullname);
        o.addProperty("name", u.fullname);
        o.addProperty("deleted_at_ua_animals", u.deletedAtUaAnimals);
        o.addProperty("operating_system", u.operatingSystem);
        o.addProperty("login_type", u.loginType);
        o.addProperty("email", u.email);
        o.addProperty("phone_number", u.phoneNumber);
        o.addProperty("active_pet_guid", u.activePetGuid);
        o.addProperty("fuid", u.fuid);
        o.addProperty("fcm", u.fcm);
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.addProperty("about", u.about);
        o.addProperty("last_latitude", u.lat);
        o.addProperty("last_longitude", u.lng);
        o.addProperty("country_guid", u.country);
        Double lat = number(u.lat), lng = number(u.lng);
        o.addProperty("city_guid", lat == null || lng == null ? null : nearestCity(data.cities(u.country), lat, lng));
        o.addProperty("token", u.token);
        o.addProperty("google_token", u.googleToken);
        o.addProperty("profile_type", u.profileType);
        o.addProperty("status", "1");
        o.addProperty("isPlatinum", u.isPlatinum);
        o.addProperty("freeze_account", 0);
        o.addProperty("hide_profile", u.hideProfile);
        o.addProperty("created_at", iso(u.createdAt));
        o.addProperty("updated_at", iso(u.createdAt));

        JsonArray images = new JsonArray();
        for (int i = 0; i < u.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_guid", u.guid);
            image.addProperty("user_image_guid", nameGuid(u.guid + "/image/" + u.images.get(i)));
            image.addProperty("image_name", u.images.get(i));
            image.addProperty("is_profile", i == 0 ? 1 : 0);
            images.add(image);
        }
        o.add("user_images", images);

        JsonArray country = new JsonArray();
        for (JsonElement c : data.countries()) {
            if (u.country != null && u.country.equalsIgnoreCase(Exchange.str(c.getAsJsonObject(), "country_guid"))) {
                country.add(c);
            }
        }
        o.add("country_info", country);

        JsonArray pets = new JsonArray();
        for (BackendState.Pet p : petsOf(u)) {
            pets.add(petJson(p, teamPet));
        }
        o.add("pets_info", pets);
        return o;
    }

    private JsonObject petJson(BackendState.Pet p, String teamPet) {
        JsonObject o = new JsonObject();
        o.addProperty("user_pet_guid", p.guid);
        o.addProperty("user_guid", p.userGuid);
        o.addProperty("name", p.name);
        o.addProperty("gender", p.gender);
        o.addProperty("birthday", p.birthday);
        o.addProperty("about", p.about);
        o.addProperty("type", p.type);
        o.addProperty("breed_guid", p.breedGuid);
        o.addProperty("like_count", likesGiven(p, LIKE_WINDOW_MILLIS));
        o.addProperty("super_like_count", p.superLikeCount);
        o.addProperty("direct_message_count", p.directMessageCount);
        o.addProperty("created_at", iso(p.createdAt));
        o.addProperty("updated_at", iso(p.createdAt));
        JsonArray images = new JsonArray();
        for (int i = 0; i < p.images.size(); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", i + 1);
            image.addProperty("user_pet_guid", p.guid);
            image.addProperty("user_pet_image_guid", nameGuid(p.guid + "/image/" + p.images.get(i)));
            image.addProperty("image_name", p.images.get(i));
            image.addProperty("is_profile", i == 0 ? 1 : 0);
            images.add(image);
        }
        o.add("pet_images", images);
        JsonArray own = new JsonArray(), opposite = new JsonArray();
        List<BackendState.Pet> self = new ArrayList<>();
        self.add(p);
        for (BackendState.Match m : teamMatches(self, teamPet)) {
            (m.ownPetGuid.equals(p.guid) ? own : opposite).add(matchJson(m));
        }
        o.add("pet_own_matches", own);
        o.add("pet_opposite_matches", opposite);
        return o;
    }

    private static JsonObject matchJson(BackendState.Match m) {
        JsonObject o = new JsonObject();
        o.addProperty("user_match_guid", m.guid);
        o.addProperty("user_own_pet_guid", m.ownPetGuid);
        o.addProperty("user_opposite_pet_guid", m.oppositePetGuid);
        o.addProperty("type", "right");
        o.addProperty("status", "1");
        o.addProperty("own_message_read", flag(m.ownMessageRead));
        o.addProperty("opposite_message_read", flag(m.oppositeMessageRead));
        o.addProperty("own_unread_message", m.ownUnreadMessage);
        o.addProperty("opposite_unread_message", m.oppositeUnreadMessage);
        o.addProperty("own_block", flag(m.ownBlock));
        o.addProperty("opposite_block", flag(m.oppositeBlock));
        o.addProperty("is_direct_message", m.isDirectMessage);
        o.addProperty("is_first_message", m.isFirstMessage);
        o.addProperty("last_message", m.lastMessage);
        o.addProperty("last_message_date", m.lastMessageDate == 0 ? null : iso(m.lastMessageDate));
        o.addProperty("created_at", iso(m.createdAt));
        return o;
    }

    // ---- hide / show at UA Animals ----

    private void deleteUserAtUaAnimals(Exchange x) throws IOException {
        JsonObject body = x.json();
        String guid = Exchange.required(body, "userGuid").trim();
        String value = Exchange.required(body, "deleted_at_ua_animals").trim();
        if (!value.equals("0") && !value.equals("1")) {
            throw new Exchange.Problem(422, "deleted_at_ua_animals is \"1\" (hide) or \"0\" (show)");
        }
        synchronized (state) {
            BackendState.User user = null;
            for (BackendState.User u : state.users.values()) {
                if (u.guid.equalsIgnoreCase(guid)) {
                    user = u;
                }
            }
            if (user == null) {
                throw new Exchange.Problem(404, "no user with userGuid " + guid);
            }
            user.deletedAtUaAnimals = Integer.parseInt(value);
        }
        x.json(new JsonPrimitive(value.equals("1") ? "The user is hidden at UA Animals." : "The user is shown at UA Animals."));
    }

    // ---- helpers ----

    /** A trimmed string member; null when missing or blank. */
    private static String text(JsonObject b, String key) {
        String s = Exchange.str(b, key);
        return blank(s) ? null : s.trim();
    }

    /** A radio group's choice "0".."max"; "" or missing = 0. */
    private static int choice(JsonObject b, String key, int max) {
        Integer n = whole(b, key);
        if (n == null) {
            return 0;
        }
        if (n < 0 || n > max) {
            throw new Exchange.Problem(422, key + " is 0.." + max);
        }
        return n;
    }

    private static Integer whole(JsonObject b, String key) {
        String s = text(b, key);
        if (s == null) {
            return null;
        }
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            throw new Exchange.Problem(422, key + " '" + s + "' is not a whole number");
        }
    }

    private static Double decimal(JsonObject b, String key) {
        String s = text(b, key);
        if (s == null) {
            return null;
        }
        Double d = number(s);
        if (d == null) {
            throw new Exchange.Problem(422, key + " '" + s + "' is not a number");
        }
        return d;
    }

    private static Double number(String s) {
        if (blank(s)) {
            return null;
        }
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isFinite(d) ? d : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int flag(String s) {
        return "1".equals(s) ? 1 : 0;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static String nameGuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().toUpperCase(Locale.ROOT);
    }
}
