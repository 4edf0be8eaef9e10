// Local stand-in for the app's backend: everything the stand-in server remembers, held in memory only.
// Not part of the app; a restart or POST /__test__/reset forgets it all.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory state of the stand-in backend. Every method is synchronized on this object; handlers
 * that read and change several collections in one step synchronize on it too.
 */
final class BackendState {

    /** An account ("sitter" in the app). Every user starts unpaid: isPlatinum is 0 and no app call changes it. */
    static final class User {
        String guid;
        int id;
        String token;
        String fuid;
        String loginType;
        String phoneNumber;
        String phoneCode;
        String email;
        String googleToken;
        String fullname;
        String birthday;
        String gender;
        String about;
        String country;
        String fcm;
        String lat;
        String lng;
        /** As sent at sign-up ("real"); "Android" from the app. */
        String profileType;
        String operatingSystem;
        /** The device as updateLocationAndFcmToken last reported it. */
        String osVersion;
        String appVersion;
        String deviceBrand;
        String deviceModel;
        String hideProfile = "no";
        int isPlatinum;
        String activePetGuid;
        /** 1 while the admin screen hides the user at UA Animals (deleteUserAtUaAnimals), else 0. */
        int deletedAtUaAnimals;
        final List<String> hashtagGuids = new ArrayList<>();
        /** Stored image names; index 0 is the profile image. */
        final List<String> images = new ArrayList<>();
        final long createdAt = System.currentTimeMillis();
    }

    static final class Pet {
        String guid;
        String userGuid;
        String name;
        String type;
        String gender;
        String birthday;
        String about;
        String breedGuid;
        final List<String> purposeGuids = new ArrayList<>();
        final List<String> hashtagGuids = new ArrayList<>();
        /** Stored image names; index 0 is the profile image. */
        final List<String> images = new ArrayList<>();
        int superLikeCount;
        int directMessageCount;
        final long createdAt = System.currentTimeMillis();
    }

    /** One swipe of ownPet on oppositePet: "right" (a like; fadingRate 1 = super like) or "left". */
    static final class Swipe {
        String ownPetGuid;
        String oppositePetGuid;
        String type;
        int fadingRate;
        final long at = System.currentTimeMillis();
    }

    /** A match between two pets, with the chat metadata and direct-message / block flags kept on it. */
    static final class Match {
        String guid;
        String ownPetGuid;
        String oppositePetGuid;
        int superLike;
        int isDirectMessage;
        int isFirstMessage;
        String lastMessage;
        long lastMessageDate;
        String ownMessageRead;
        String oppositeMessageRead;
        String ownBlock;
        String oppositeBlock;
        /** Messages marked for that side (setMessageIsRead "1") since it last opened the chat ("0"). */
        int ownUnreadMessage;
        int oppositeUnreadMessage;
        final long createdAt = System.currentTimeMillis();
    }

    static final class Report {
        String contact;
        String type;
        String details;
        String country;
        final long at = System.currentTimeMillis();
    }

    /** An uploaded image; kind is "users" or "pets" (the folder it is served from). */
    static final class StoredImage {
        final String kind;
        final String name;
        final String originalName;
        final String contentType;
        final byte[] bytes;
        final long at = System.currentTimeMillis();

        StoredImage(String kind, String name, String originalName, String contentType, byte[] bytes) {
            this.kind = kind;
            this.name = name;
            this.originalName = originalName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One push message handed to the FCM stand-in, per target token. */
    static final class Push {
        final String to;
        final String title;
        final String body;
        final JsonObject data;
        final String authorization;
        final String messageId;
        final long at = System.currentTimeMillis();

        Push(String to, String title, String body, JsonObject data, String authorization, String messageId) {
            this.to = to;
            this.title = title;
            this.body = body;
            this.data = data;
            this.authorization = authorization;
            this.messageId = messageId;
        }
    }

    private final ReferenceData reference;
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Pet> pets = new LinkedHashMap<>();
    final List<Swipe> swipes = new ArrayList<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    private final Map<String, StoredImage> images = new LinkedHashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<Push> pushes = new ArrayList<>();
    private final List<JsonObject> calls = new ArrayList<>();
    private final List<JsonObject> visionCalls = new ArrayList<>();
    private final Set<String> visionRejected = new LinkedHashSet<>();
    private String visionRejectLikelihood = "VERY_LIKELY";
    private JsonObject instructions;
    private int nextUserId = 1;
    /** Records that must always exist (e.g. the team account), made again after every reset. */
    private final List<Runnable> seeds = new ArrayList<>();

    /** The user with this guid, in any letter case; a 404 for the request if there is none. Callers hold the lock. */
    User user(String guid) {
        for (User u : users.values()) {
            if (u.guid.equalsIgnoreCase(guid)) {
                return u;
            }
        }
        throw new Exchange.Problem(404, "no user with user_guid " + guid);
    }

    /** The pet with this guid, in any letter case; a 404 for the request if there is none. Callers hold the lock. */
    Pet pet(String guid) {
        for (Pet p : pets.values()) {
            if (p.guid.equalsIgnoreCase(guid)) {
                return p;
            }
        }
        throw new Exchange.Problem(404, "no pet with user_pet_guid " + guid);
    }

    /** One owner's pets, in the order they were made. Callers hold the lock. */
    List<Pet> petsOf(String userGuid) {
        List<Pet> out = new ArrayList<>();
        for (Pet p : pets.values()) {
            if (userGuid.equals(p.userGuid)) {
                out.add(p);
            }
        }
        return out;
    }

    BackendState(ReferenceData reference) {
        this.reference = reference;
        reset();
    }

    /** Forgets everything and goes back to the reference data's instructions and an accepting Vision. */
    synchronized void reset() {
        users.clear();
        pets.clear();
        swipes.clear();
        matches.clear();
        reports.clear();
        images.clear();
        logs.clear();
        pushes.clear();
        calls.clear();
        visionCalls.clear();
        visionRejected.clear();
        visionRejectLikelihood = "VERY_LIKELY";
        instructions = reference.instructions();
        nextUserId = 1;
        for (Runnable seed : seeds) {
            seed.run();
        }
    }

    /** Runs seed now and after every reset. */
    synchronized void seed(Runnable seed) {
        seeds.add(seed);
        seed.run();
    }

    static String newGuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }

    /** A random URL-safe token (for user tokens and FCM message ids). */
    synchronized String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    synchronized int nextUserId() {
        return nextUserId++;
    }

    // ---- instructions (a test may override fields) ----

    synchronized JsonObject instructions() {
        return instructions.deepCopy();
    }

    synchronized void overrideInstructions(JsonObject fields) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : fields.entrySet()) {
            instructions.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    // ---- uploaded images ----

    /** Stores the bytes under a new unique file name with the given extension and returns the entry. */
    synchronized StoredImage storeImage(String kind, String originalName, String contentType, String extension, byte[] bytes) {
        String name;
        do {
            name = System.currentTimeMillis() + "_" + newToken(8) + "." + extension;
        } while (images.containsKey(kind + "/" + name));
        StoredImage image = new StoredImage(kind, name, originalName, contentType, bytes);
        images.put(kind + "/" + name, image);
        return image;
    }

    synchronized StoredImage image(String kind, String name) {
        return images.get(kind + "/" + name);
    }

    synchronized List<StoredImage> images() {
        return new ArrayList<>(images.values());
    }

    // ---- Android logs (saveAndroidLog) ----

    synchronized void addLog(JsonObject entry) {
        logs.add(entry);
    }

    synchronized List<JsonObject> logs() {
        return copies(logs);
    }

    // ---- pushes (FCM stand-in) ----

    synchronized void addPush(Push push) {
        pushes.add(push);
    }

    synchronized List<Push> pushes() {
        return new ArrayList<>(pushes);
    }

    // ---- every request the app made (for tests) ----

    synchronized void addCall(JsonObject call) {
        calls.add(call);
    }

    synchronized List<JsonObject> calls() {
        return copies(calls);
    }

    // ---- Vision stand-in ----

    synchronized void addVisionCall(JsonObject call) {
        visionCalls.add(call);
    }

    synchronized List<JsonObject> visionCalls() {
        return copies(visionCalls);
    }

    /** Categories (adult, medical, racy, spoof, violence) answered with the reject likelihood; empty = accept all. */
    synchronized void setVisionRejection(Collection<String> categories, String likelihood) {
        visionRejected.clear();
        visionRejected.addAll(categories);
        visionRejectLikelihood = likelihood;
    }

    synchronized Set<String> visionRejected() {
        return new LinkedHashSet<>(visionRejected);
    }

    synchronized String visionRejectLikelihood() {
        return visionRejectLikelihood;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }
}
