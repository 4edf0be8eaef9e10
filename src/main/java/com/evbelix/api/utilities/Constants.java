/*
 * Gathers the string keys that the rest of the app shares, so that the code writing a value and
 * the code reading it use the same key text, plus one lazily built map of HTTP headers. Every
 * field except remoteMsgHeader is a public static final String with a literal value, which makes
 * it a compile-time constant that Java copies into each class using it; after changing a value,
 * recompile those classes too. Lookups compare the value, not the constant's name. Two value
 * styles coexist: camelCase field names, and values that repeat the constant name.
 * getRemoteMsgHeaders is the only method, and remoteMsgHeader is the only mutable state.
 */
package com.evbelix.api.utilities;

import java.util.HashMap;

/**
 * Declares no constructor and holds no instance state, so an instance would carry nothing; every
 * member is static and reached through the class name.
 */
public class Constants {
    // Google Vision Api Key
    public static final String KEY_GOOGLE_VISION_API_KEY = "";

    public static final String KEY_PREFERENCE_NAME = "evbeLixPreference";
    public static final String KEY_IS_CHAT_UPDATE = "isChatUpdate";

    // Language Key
    public static final String KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE";

    // Fetch Data Function Called Firstly Key
    public static final String KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME = "KEY_FETCH_DATA_CALLED_FOR_FIRST_TIME";
    /**
     * These first-time flags use the style where the value repeats the constant name, so they stay
     * distinct from one another for as long as their names do.
     */
    public static final String KEY_USER_INFO_CALLED_FOR_FIRST_TIME = "KEY_USER_INFO_CALLED_FOR_FIRST_TIME";
    public static final String KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME = "KEY_USER_MATCHES_CALLED_FOR_FIRST_TIME";
    public static final String KEY_FETCH_DATA_PAYMENT_LINKS_CALLED_FOR_FIRST_TIME = "KEY_FETCH_DATA_PAYMENT_LINKS_CALLED_FOR_FIRST_TIME";

    /**
     * Country, time zone, phone-entry and app-version keys use the same name-equals-value pattern,
     * which keeps them apart from short camelCase keys such as name or uid further down.
     */
    public static final String KEY_COUNTRY_TIME_ZONE = "KEY_COUNTRY_TIME_ZONE";
    public static final String KEY_COUNTRY_GUID = "KEY_COUNTRY_GUID";
    public static final String KEY_LOCAL_PHONE_NUMBER_ENTER_TIME = "KEY_LOCAL_PHONE_NUMBER_ENTER_TIME";
    public static final String KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT = "KEY_LOCAL_PHONE_NUMBER_ENTER_COUNT_CONTROL_INT";
    public static final String KEY_LOCAL_APP_VERSION_CONTROL_INT = "KEY_LOCAL_APP_VERSION_CONTROL_INT";

    // POP UP Responses
    public static final String KEY_INSTRUCTIONS_POP_UP_SHOW = "KEY_INSTRUCTIONS_POP_UP_SHOW";
    public static final String KEY_INSTRUCTIONS_POP_UP_MESSAGE = "KEY_INSTRUCTIONS_POP_UP_MESSAGE";

    // Payment Links
    public static final String KEY_PAYMENT_1_MONTH_PRICE = "KEY_PAYMENT_1_MONTH_PRICE";
    /**
     * Every plan length has a price key, a saved-ratio key and a link key, and each value repeats
     * its constant name.
     */
    public static final String KEY_PAYMENT_1_MONTH_SAVED_RATIO = "KEY_PAYMENT_1_MONTH_SAVED_RATIO";
    public static final String KEY_PAYMENT_1_MONTH_LINK = "KEY_PAYMENT_1_MONTH_LINK";
    public static final String KEY_PAYMENT_6_MONTH_PRICE = "KEY_PAYMENT_6_MONTH_PRICE";
    public static final String KEY_PAYMENT_6_MONTH_SAVED_RATIO = "KEY_PAYMENT_6_MONTH_SAVED_RATIO";
    /**
     * The 6- and 12-month plans each carry an AYLIK key that the 1-month plan lacks, so code
     * looping over all three lengths cannot expect the same set of keys for each.
     */
    public static final String KEY_PAYMENT_6_MONTH_AYLIK = "KEY_PAYMENT_6_MONTH_AYLIK";
    public static final String KEY_PAYMENT_6_MONTH_LINK = "KEY_PAYMENT_6_MONTH_LINK";
    public static final String KEY_PAYMENT_12_MONTH_PRICE = "KEY_PAYMENT_12_MONTH_PRICE";
    public static final String KEY_PAYMENT_12_MONTH_SAVED_RATIO = "KEY_PAYMENT_12_MONTH_SAVED_RATIO";
    public static final String KEY_PAYMENT_12_MONTH_AYLIK = "KEY_PAYMENT_12_MONTH_AYLIK";
    public static final String KEY_PAYMENT_12_MONTH_LINK = "KEY_PAYMENT_12_MONTH_LINK";

    // User Constants
    public static final String KEY_USER_ID = "uid";
    /**
     * KEY_USER_ID just above uses the short value uid, which differs from KEY_CURRENT_USER_UID
     * (currentUserUid) further down, so the two never name the same entry.
     */
    public static final String KEY_USER = "user";
    public static final String KEY_NAME = "name";
    public static final String KEY_FILTERS_DEFAULT = "filterDefault";
    public static final String KEY_IS_ONLINE = "isOnline";
    public static final String KEY_IS_PROFILE_HIDE = "isProfileHide";

    // Sitter Info Constants
    public static final String KEY_CURRENT_USER_PET_GUIDE = "currentUserName";
    /**
     * KEY_CURRENT_USER_PET_GUIDE just above holds the string currentUserName, which is not built
     * from its own constant name, so code that matches the literal text must use currentUserName.
     */
    public static final String KEY_CURRENT_USER_FULL_NAME = "currentUserFullName";
    public static final String KEY_CURRENT_USER_PHONE_NUMBER = "currentUserPhoneNumber";
    public static final String KEY_CURRENT_USER_FCM_TOKEN = "currentUserFcmToken";
    public static final String KEY_CURRENT_USER_EMAIL = "currentUserEmail";
    public static final String KEY_CURRENT_USER_AGE = "currentUserAge";
    public static final String KEY_CURRENT_USER_GENDER = "currentUserGender";
    public static final String KEY_CURRENT_USER_BIRTHDAY = "currentUserBirthday";
    /**
     * The current user has three numbered image slots, a separate profile image, an image count
     * and one is-profile flag per slot. The current pet and both preview groups repeat this shape
     * in full. The bottom-sheet groups keep only the slots and the profile image. Adding a fourth
     * slot means adding keys in each of these groups.
     */
    public static final String KEY_CURRENT_USER_FIRST_IMAGE = "currentUserFirstImage";
    public static final String KEY_CURRENT_USER_SECOND_IMAGE = "currentUserSecondImage";
    public static final String KEY_CURRENT_USER_THIRD_IMAGE = "currentUserThirdImage";
    public static final String KEY_CURRENT_USER_PROFILE_IMAGE = "currentUserProfileImage";
    public static final String KEY_CURRENT_USER_IMAGE_COUNT = "currentUserImageCount";
    public static final String KEY_CURRENT_USER_UID = "currentUserUid";
    public static final String KEY_CURRENT_USER_ABOUT = "currentUserAbout";
    public static final String KEY_IS_PLATINUM = "isPlatinum";
    /**
     * Although they sit among the sitter keys, these two counters carry KEY_CURRENT_PET_ names,
     * and their values repeat those names instead of using the camelCase style around them.
     */
    public static final String KEY_CURRENT_PET_SUPER_LIKE_COUNT = "KEY_CURRENT_PET_SUPER_LIKE_COUNT";
    public static final String KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT = "KEY_CURRENT_PET_DIRECT_MESSAGE_COUNT";
    public static final String KEY_CURRENT_USER_FIRST_IMAGE_IS_PROFILE = "currentUserFirstImageIsProfile";
    public static final String KEY_CURRENT_USER_SECOND_IMAGE_IS_PROFILE = "currentUserSecondImageIsProfile";
    public static final String KEY_CURRENT_USER_THIRD_IMAGE_IS_PROFILE = "currentUserThirdImageIsProfile";
    /**
     * A plain guides key and three array keys for guides, titles and icons stand side by side, and
     * the pet group below repeats the same four with a currentPet prefix.
     */
    public static final String KEY_CURRENT_USER_HASHTAG_GUIDES = "currentUserHashtagGuides";
    public static final String KEY_CURRENT_USER_HASHTAG_GUIDES_ARRAY = "currentUserHashtagGuidesArray";
    public static final String KEY_CURRENT_USER_HASHTAG_TITLES_ARRAY = "currentUserHashtagTitlesArray";
    public static final String KEY_CURRENT_USER_HASHTAG_ICONS_ARRAY = "currentUserHashtagIconsArray";
    /**
     * The value spells out showChangeFiltersButton in full, and only the value is compared, so
     * that spelling is the one to match.
     */
    public static final String KEY_SHOW_CHANG_FILTERS_BUTTON = "showChangeFiltersButton";
    public static final String KEY_SITTER_HAS_PET = "KEY_SITTER_HAS_PET";

    // Pet Info Constants
    public static final String KEY_CURRENT_PET_NAME = "currentPetName";
    public static final String KEY_CURRENT_PET_AGE = "currentPetAge";
    public static final String KEY_CURRENT_PET_TYPE = "currentPetType";
    public static final String KEY_CURRENT_PET_BREED = "currentPetBreed";
    /**
     * The key string here is currentPetBreeGuid, exactly as written, and any code that builds or
     * matches this key by hand must use that spelling.
     */
    public static final String KEY_CURRENT_PET_BREED_GUID = "currentPetBreeGuid";
    public static final String KEY_CURRENT_PET_GENDER = "currentPetGender";
    public static final String KEY_CURRENT_PET_BIRTHDAY = "currentPetBirthday";
    public static final String KEY_CURRENT_PET_FIRST_IMAGE = "currentPetFirstImage";
    public static final String KEY_CURRENT_PET_SECOND_IMAGE = "currentPetSecondImage";
    public static final String KEY_CURRENT_PET_THIRD_IMAGE = "currentPetThirdImage";
    public static final String KEY_CURRENT_PET_PROFILE_IMAGE = "currentPetProfileImage";
    public static final String KEY_CURRENT_PET_IMAGE_COUNT = "currentPetImageCount";
    public static final String KEY_CURRENT_PET_ABOUT = "currentPetAbout";
    public static final String KEY_CURRENT_PET_FIRST_IMAGE_IS_PROFILE = "currentPetFirstImageIsProfile";
    public static final String KEY_CURRENT_PET_SECOND_IMAGE_IS_PROFILE = "currentPetSecondImageIsProfile";
    public static final String KEY_CURRENT_PET_THIRD_IMAGE_IS_PROFILE = "currentPetThirdImageIsProfile";
    public static final String KEY_CURRENT_PET_HASHTAG_GUIDES = "currentPetHashtagGuides";
    public static final String KEY_CURRENT_PET_HASHTAG_GUIDES_ARRAY = "currentPetHashtagGuidesArray";
    public static final String KEY_CURRENT_PET_HASHTAG_TITLES_ARRAY = "currentPetHashtagTitlesArray";
    public static final String KEY_CURRENT_PET_HASHTAG_ICONS_ARRAY = "currentPetHashtagIconsArray";

    // Messaging Constants
    public static final String KEY_COLLECTION_USERS = "users";
    /**
     * KEY_COLLECTION_CHAT and KEY_COLLECTION_CONVERSATIONS both hold messages, so wherever they
     * name a collection they point to the same one; giving either a new value would split them
     * apart.
     */
    public static final String KEY_COLLECTION_CHAT = "messages";
    public static final String KEY_COLLECTION_CONVERSATIONS = "messages";
    /**
     * Sender id, receiver id and message body use the short names fromId, toId and text rather
     * than the camelCase style of the current-user keys.
     */
    public static final String KEY_SENDER_ID = "fromId";
    public static final String KEY_RECEIVER_ID = "toId";
    public static final String KEY_MESSAGE = "text";
    /**
     * The last-message key is recent_messages, written in snake_case, unlike the camelCase values
     * around it.
     */
    public static final String KEY_LAST_MESSAGE = "recent_messages";
    public static final String KEY_FCM_TOKEN = "fcmToken";
    public static final String KEY_USER_GUIDE = "userGuide";
    public static final String KEY_TIMESTAMP = "timestamp";
    /**
     * Match keys cover the opposite side's FCM token and two temporary pet images, one for the
     * opposite pet and one for the owner's pet, each under its own string.
     */
    public static final String KEY_MATCH_OPPOSITE_FCM = "matchOppositeFcm";
    public static final String KEY_MATCH_OPPOSITE_PET_IMAGE_TEMPORARY = "matchOppositePetImageTemp";
    public static final String KEY_MATCH_OWNER_PET_IMAGE_TEMPORARY = "matchOwnerPetImageTemp";
    /**
     * This selected-hashtag titles array key sits in the messaging group, but it shares its naming
     * with the selected-hashtag keys further down, which cover guides, the guides array, titles
     * and the icons array.
     */
    public static final String KEY_SELECTED_HASHTAG_TITLES_ARRAY = "selectedHashtagTitlesArray";

    // Rabbit Activity 2 Constants
    public static final String KEY_RABBIT_ACTIVITY2_MATCH_GUID = "KEY_RABBIT_ACTIVITY2_MATCH_GUID";
    /**
     * A second block under the same heading appears further down with five success flags. All of
     * their values repeat their names, so none collides with these two.
     */
    public static final String KEY_RABBIT_ACTIVITY2_MESSAGE = "KEY_RABBIT_ACTIVITY2_MESSAGE";

    // AWS Constants
    public static final String KEY_MAP_AWS_KEY = "KEY_MAP_AWS_KEY";
    public static final String KEY_VISION_AWS_KEY = "KEY_VISION_AWS_KEY";
    /**
     * KEY_NEW_FCM_TOKEN is a separate string from KEY_FCM_TOKEN (fcmToken),
     * KEY_CURRENT_USER_FCM_TOKEN and KEY_REGISTER_USER_FCM_TOKEN, so the four tokens never
     * overwrite one another.
     */
    public static final String KEY_FCM_AWS_KEY = "KEY_FCM_AWS_KEY";
    public static final String KEY_NEW_FCM_TOKEN = "KEY_NEW_FCM_TOKEN";

    // Instructions Constants
    public static final String KEY_INSTRUCTIONS_LAST_APP_VERSION = "KEY_INSTRUCTIONS_LAST_APP_VERSION";
    public static final String KEY_INSTRUCTIONS_SAVE_LOG = "KEY_INSTRUCTIONS_SAVE_LOG";
    /**
     * KEY_CAME_FROM uses the camelCase value cameFrom, while KEY_CAME_FROM2 and KEY_CAME_FROM_TEMP
     * near the end hold KEY_CAME_FROM2 and cameFromTemp, so the three never collide.
     */
    public static final String KEY_CAME_FROM = "cameFrom";
    public static final String KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION = "KEY_INSTRUCTIONS_FORCE_UPDATE_VERSION";
    public static final String KEY_INSTRUCTIONS_GOOGLE_VISION = "KEY_INSTRUCTIONS_GOOGLE_VISION";
    /**
     * The sniffer-team entries are spread over five keys: message, pet guid, user guid, uid and
     * match.
     */
    public static final String KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE = "KEY_INSTRUCTIONS_SNIFFER_TEAM_MESSAGE";
    public static final String KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID = "KEY_INSTRUCTIONS_SNIFFER_TEAM_PET_GUID";
    public static final String KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID = "KEY_INSTRUCTIONS_SNIFFER_TEAM_USER_GUID";
    public static final String KEY_INSTRUCTIONS_SNIFFER_TEAM_UID = "KEY_INSTRUCTIONS_SNIFFER_TEAM_UID";
    public static final String KEY_INSTRUCTIONS_SNIFFER_TEAM_MATCH = "KEY_INSTRUCTIONS_SNIFFER_TEAM_MATCH";
    public static final String KEY_INSTRUCTIONS_UPDATE_VERSION_POP_UP_SHOW = "KEY_INSTRUCTIONS_UPDATE_VERSION_POP_UP_SHOW";

    // Filter Constants
    public static final String KEY_FILTER_TYPE_POSITION = "filterTypePosition";
    public static final String KEY_FILTER_BREED_GUID = "filterBreedGuid";
    public static final String KEY_FILTER_BREED_POSITION = "filterBreedPosition";
    public static final String KEY_FILTER_GENDER = "filterGender";
    public static final String KEY_FILTER_LATITUDE = "filterLatitude";
    public static final String KEY_FILTER_LONGITUDE = "filterLongitude";
    public static final String KEY_FILTER_CITY = "filterCity";
    /**
     * The lower and upper age bounds are two separate keys, so each bound can be read or written
     * without touching the other.
     */
    public static final String KEY_FILTER_AGE_LOWER = "filterAgeLower";
    public static final String KEY_FILTER_AGE_UPPER = "filterAgeUpper";
    public static final String KEY_FILTER_DISTANCE = "filterDistance";
    /**
     * The 2 variants and the _FOR_ADMIN variants of city, latitude and longitude each have their
     * own strings. A second location and an admin location can therefore be kept alongside the
     * main filter location without overwriting it.
     */
    public static final String KEY_FILTER_LATITUDE2 = "filterLatitude2";
    public static final String KEY_FILTER_LONGITUDE2 = "filterLongitude2";
    public static final String KEY_FILTER_CITY2 = "filterCity2";
    public static final String KEY_FILTER_CITY2_FOR_ADMIN = "KEY_FILTER_CITY2_FOR_ADMIN";
    public static final String KEY_FILTER_LATITUDE2_FOR_ADMIN = "KEY_FILTER_LATITUDE2_FOR_ADMIN";
    public static final String KEY_FILTER_LONGITUDE2_FOR_ADMIN = "KEY_FILTER_LONGITUDE2_FOR_ADMIN";

    // Maximum Constants for Sitter
    public static final String KEY_LIKES_COUNT_OVER = "KEY_LIKES_COUNT";
    /**
     * KEY_LIKES_COUNT_OVER just above holds KEY_LIKES_COUNT, without the _OVER suffix, so that
     * shorter string is the one to match; the like start time beside it follows the
     * name-equals-value style.
     */
    public static final String KEY_LIKE_START_TIME = "KEY_LIKE_START_TIME";

    // Preview Constants
    public static final String KEY_PREVIEW_UID = "previewUid";
    /**
     * The preview group mirrors the current-user and current-pet keys under a preview prefix, so
     * preview entries never share a string with them. positionTemporary is the only value here
     * without that prefix.
     */
    public static final String KEY_PREVIEW_POSITION_TEMPORARY = "positionTemporary";
    public static final String KEY_PREVIEW_SITTER_NAME = "previewSitterName";
    public static final String KEY_PREVIEW_SITTER_AGE = "previewSitterAge";
    public static final String KEY_PREVIEW_SITTER_GENDER = "previewSitterGender";
    public static final String KEY_PREVIEW_SITTER_PROFILE_IMAGE = "previewSitterProfileImage";
    public static final String KEY_PREVIEW_SITTER_FIRST_IMAGE = "previewSitterFirstImage";
    public static final String KEY_PREVIEW_SITTER_SECOND_IMAGE = "previewSitterSecondImage";
    public static final String KEY_PREVIEW_SITTER_THIRD_IMAGE = "previewSitterThirdImage";
    public static final String KEY_PREVIEW_SITTER_ABOUT = "previewSitterAbout";
    public static final String KEY_PREVIEW_SITTER_IMAGE_COUNT = "previewSitterImageCount";
    public static final String KEY_PREVIEW_SITTER_FIRST_IMAGE_IS_PROFILE = "previewSitterFirstImageIsProfile";
    public static final String KEY_PREVIEW_SITTER_SECOND_IMAGE_IS_PROFILE = "previewSitterSecondImageIsProfile";
    public static final String KEY_PREVIEW_SITTER_THIRD_IMAGE_IS_PROFILE = "previewSitterThirdImageIsProfile";
    /**
     * Preview hashtags carry only icons and titles, with no guides key, unlike the current-user
     * and current-pet hashtag groups.
     */
    public static final String KEY_PREVIEW_SITTER_HASHTAG_ICONS = "previewSitterHashtagIcons";
    public static final String KEY_PREVIEW_SITTER_HASHTAG_TITLES = "previewSitterHashtagTitles";
    public static final String KEY_PREVIEW_PET_NAME = "previewPetName";
    public static final String KEY_PREVIEW_PET_AGE = "previewPetAge";
    public static final String KEY_PREVIEW_PET_TYPE = "previewPetType";
    public static final String KEY_PREVIEW_PET_BREED = "previewPetBreed";
    public static final String KEY_PREVIEW_PET_GENDER = "previewPetGender";
    public static final String KEY_PREVIEW_PET_PROFILE_IMAGE = "previewPetProfileImage";
    public static final String KEY_PREVIEW_PET_FIRST_IMAGE = "previewPetFirstImage";
    public static final String KEY_PREVIEW_PET_SECOND_IMAGE = "previewPetSecondImage";
    public static final String KEY_PREVIEW_PET_THIRD_IMAGE = "previewPetThirdImage";
    public static final String KEY_PREVIEW_PET_ABOUT = "previewPetAbout";
    public static final String KEY_PREVIEW_PET_IMAGE_COUNT = "previewPetImageCount";
    public static final String KEY_PREVIEW_PET_FIRST_IMAGE_IS_PROFILE = "previewPetFirstImageIsProfile";
    public static final String KEY_PREVIEW_PET_SECOND_IMAGE_IS_PROFILE = "previewPetSecondImageIsProfile";
    public static final String KEY_PREVIEW_PET_THIRD_IMAGE_IS_PROFILE = "previewPetThirdImageIsProfile";
    public static final String KEY_PREVIEW_PET_HASHTAG_ICONS = "previewPetHashtagIcons";
    public static final String KEY_PREVIEW_PET_HASHTAG_TITLES = "previewPetHashtagTitles";
    public static final String KEY_PREVIEW_USER_OPPOSITE_PET_GUID = "previewUserOppositePetGuid";
    public static final String KEY_PREVIEW_FCM = "previewFcm";
    public static final String KEY_PREVIEW_DISTANCE = "previewDistance";

    // Latitude-Longitude Constants
    public static final String KEY_LATEST_LATITUDE = "KEY_LATEST_LATITUDE";
    /**
     * The latest latitude and longitude are kept apart from the filter, admin-filter and register
     * coordinate keys, each of which has its own strings.
     */
    public static final String KEY_LATEST_LONGITUDE = "KEY_LATEST_LONGITUDE";

    public static final String KEY_CITIES_ARRAY = "KEY_CITIES_ARRAY";

    // Purpose Guides
    public static final String KEY_PURPOSE_GUIDES = "purposeGuides";
    public static final String KEY_FILTER_PURPOSE_GUIDES = "filterPurposeGuides";
    public static final String KEY_PET_REGISTER_PET_PURPOSE_GUIDES = "petRegisterPetPurposeGuides";

    // Purpose Guides ARRAY
    public static final String KEY_FILTER_PURPOSE_GUIDES_ARRAY = "filterPurposeGuidesArray";
    /**
     * Purpose keys come in plain and ARRAY forms. KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY uses
     * the name-equals-value style, while its plain twin and the filter pair use camelCase.
     */
    public static final String KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY = "KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY";

    // Purpose Titles
    public static final String KEY_FILTER_PURPOSE_TITLE_ARRAY = "filterPurposeTitleArray";
    public static final String KEY_PURPOSE_TITLES = "purposeTitles";

    // Purpose Icons
    public static final String KEY_PURPOSE_ICONS = "purposeIcons";

    // Register Constants
    public static final String KEY_REGISTER_PET_DATE_WILL_BE_SAVE = "registerPetDateWillBeSave";
    /**
     * User registration values use the registerUser prefix and pet ones use petRegisterPet, except
     * the date-will-be-save pair, which uses registerPet and registerUser.
     */
    public static final String KEY_REGISTER_USER_DATE_WILL_BE_SAVE = "registerUserDateWillBeSave";
    public static final String KEY_REGISTER_USER_ABOUT = "registerUserAbout";
    public static final String KEY_REGISTER_USER_BIRTHDAY = "registerUserBirthday";
    public static final String KEY_REGISTER_USER_COUNTRY_CODE = "registerUserCountryCode";
    public static final String KEY_REGISTER_USER_COUNTRY_GUIDE = "registerUserCountryGuide";
    public static final String KEY_REGISTER_USER_FCM_TOKEN = "registerUserFcmToken";
    public static final String KEY_REGISTER_USER_GENDER = "registerUserGender";
    public static final String KEY_REGISTER_USER_GOOGLE_ACCOUNT_EMAIL = "registerUserGoogleAccountEmail";
    public static final String KEY_REGISTER_USER_GOOGLE_TOKEN = "registerUserGoogleToken";
    public static final String KEY_REGISTER_USER_NAME = "registerUserName";
    public static final String KEY_REGISTER_USER_PHONE_CODE = "registerUserPhoneCode";
    public static final String KEY_REGISTER_USER_PHONE_NUMBER = "registerUserPhoneNumber";
    public static final String KEY_REGISTER_USER_PROFILE_IMAGE = "registerUserProfileImage";
    public static final String KEY_PET_REGISTER_PET_BIRTHDAY = "petRegisterPetBirthday";
    public static final String KEY_PET_REGISTER_PET_BREED = "petRegisterPetBreed";
    public static final String KEY_PET_REGISTER_PET_BREED_POSITION = "petRegisterPetBreedPosition";
    public static final String KEY_PET_REGISTER_PET_GENDER = "petRegisterPetGender";
    public static final String KEY_PET_REGISTER_PET_NAME = "petRegisterPetName";
    /**
     * There are three fixed purpose slots numbered 1 to 3; no key exists for a fourth purpose.
     */
    public static final String KEY_PET_REGISTER_PET_PURPOSE1 = "petRegisterPetPurpose1";
    public static final String KEY_PET_REGISTER_PET_PURPOSE2 = "petRegisterPetPurpose2";
    public static final String KEY_PET_REGISTER_PET_PURPOSE3 = "petRegisterPetPurpose3";
    public static final String KEY_PET_REGISTER_PET_TYPE = "petRegisterPetType";
    /**
     * Type and breed positions have their own keys next to the type and breed values, so storing
     * one does not replace the other.
     */
    public static final String KEY_PET_REGISTER_PET_TYPE_POSITION = "petRegisterPetTypePosition";

    public static final String KEY_ADD_NEW_PET = "addNewPet";

    // Card To Bottom Sheet Fragment Constants For Pet
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_NAME";
    /**
     * The bottom-sheet pet keys repeat their names as values, which keeps them from colliding with
     * the preview and current-pet keys that describe the same kinds of fields.
     */
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_BREED";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_ABOUT";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_FIRST_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_SECOND_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_THIRD_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_PROFILE_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_ICONS_ARRAY";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_PET_HASHTAGS_TITLE_ARRAY";
    /**
     * Only the pet bottom-sheet group has an opposite-pet guid key; the sitter group below has
     * none.
     */
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_USER_OPPOSITE_PET_GUID";

    // Card To Bottom Sheet Fragment Constants For Sitter
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_NAME";
    /**
     * Where the pet bottom-sheet group has a breed key, the sitter group has a gender key;
     * otherwise the two groups line up field for field.
     */
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_GENDER";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_ABOUT";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_FIRST_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_SECOND_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_THIRD_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_PROFILE_IMAGE";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_ICONS_ARRAY";
    public static final String KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY = "KEY_CARDS_TO_BOTTOM_SHEET_FRAGMENT_SITTER_HASHTAGS_TITLE_ARRAY";

    // Country Short Name and Code Constants
    public static final String countryShortNameAndCode = "countryShortNameAndCode";

    // Breed Constants
    public static final String KEY_DOG_BREED_TITLES_REGISTER = "dogBreedTitlesRegister";
    /**
     * Breed keys form a grid: dog, cat, bird and exotic, each with titles and guides, once with a
     * Register suffix and once without, giving 16 distinct strings.
     */
    public static final String KEY_CAT_BREED_TITLES_REGISTER = "catBreedTitlesRegister";
    public static final String KEY_BIRD_BREED_TITLES_REGISTER = "birdBreedTitlesRegister";
    public static final String KEY_EXOTIC_BREED_TITLES_REGISTER = "exoticBreedTitlesRegister";
    public static final String KEY_DOG_BREED_GUIDES_REGISTER = "dogBreedGuidesRegister";
    public static final String KEY_CAT_BREED_GUIDES_REGISTER = "catBreedGuidesRegister";
    public static final String KEY_BIRD_BREED_GUIDES_REGISTER = "birdBreedGuidesRegister";
    public static final String KEY_EXOTIC_BREED_GUIDES_REGISTER = "exoticBreedGuidesRegister";
    /**
     * These plain breed keys differ from the Register ones only by the missing suffix, so a lookup
     * that drops or adds Register reads the other list.
     */
    public static final String KEY_DOG_BREED_TITLES = "dogBreedTitles";
    public static final String KEY_CAT_BREED_TITLES = "catBreedTitles";
    public static final String KEY_BIRD_BREED_TITLES = "birdBreedTitles";
    public static final String KEY_EXOTIC_BREED_TITLES = "exoticBreedTitles";
    public static final String KEY_DOG_BREED_GUIDES = "dogBreedGuides";
    public static final String KEY_CAT_BREED_GUIDES = "catBreedGuides";
    public static final String KEY_BIRD_BREED_GUIDES = "birdBreedGuides";
    public static final String KEY_EXOTIC_BREED_GUIDES = "exoticBreedGuides";


    /**
     * The active pet guid key sits outside every group and is distinct from the pet guid keys in
     * the preview, bottom-sheet and chat groups.
     */
    public static final String KEY_CURRENT_ACTIVE_PET_GUIDE = "currentActivePetGuide";

    // Hashtag Constants
    public static final String KEY_FETCHED_USER_HASHTAG_GUIDES = "userFetchedHashtagGuides";
    /**
     * Hashtag lists are fetched separately for the user and the pet. Each side has guides, icons,
     * default titles and Russian, Turkish and Ukrainian titles, six keys per side, so adding a
     * language needs a new key on both sides.
     */
    public static final String KEY_FETCHED_USER_HASHTAG_TITLES = "userFetchedHashtagTitles";
    public static final String KEY_FETCHED_USER_HASHTAG_ICONS = "userFetchedHashtagIcons";
    public static final String KEY_FETCHED_USER_HASHTAG_RUSSIAN_TITLES = "userFetchedHashtagRussianTitles";
    public static final String KEY_FETCHED_USER_HASHTAG_TURKISH_TITLES = "userFetchedHashtagTurkishTitles";
    public static final String KEY_FETCHED_USER_HASHTAG_UKRAINIAN_TITLES = "userFetchedHashtagUkrainianTitles";
    public static final String KEY_FETCHED_PET_HASHTAG_GUIDES = "petFetchedHashtagGuides";
    public static final String KEY_FETCHED_PET_HASHTAG_TITLES = "petFetchedHashtagTitles";
    public static final String KEY_FETCHED_PET_HASHTAG_ICONS = "petFetchedHashtagIcons";
    public static final String KEY_FETCHED_PET_HASHTAG_RUSSIAN_TITLES = "petFetchedHashtagRussianTitles";
    public static final String KEY_FETCHED_PET_HASHTAG_TURKISH_TITLES = "petFetchedHashtagTurkishTitles";
    public static final String KEY_FETCHED_PET_HASHTAG_UKRAINIAN_TITLES = "petFetchedHashtagUkrainianTitles";
    /**
     * The selected-hashtag keys have no pet or user prefix, and KEY_SELECTED_HASHTAG_TITLES_ARRAY,
     * which completes this set, is declared in the messaging group above.
     */
    public static final String KEY_SELECTED_HASHTAG_GUIDES = "selectedHashtagGuides";
    public static final String KEY_SELECTED_HASHTAG_GUIDES_ARRAY = "selectedHashtagGuidesArray";
    public static final String KEY_SELECTED_HASHTAG_TITLES = "selectedHashtagTitles";
    public static final String KEY_SELECTED_HASHTAG_ICONS_ARRAY = "selectedHashtagIconsArray";


    // Constants For Messaging Function
    public static final String REMOTE_MSG_CONTENT_TYPE = "Content-Type";
    /**
     * Content-Type and Authorization are the HTTP header names that getRemoteMsgHeaders puts into
     * its map. registration_ids and data are plain field names that nothing else in this class
     * uses.
     */
    public static final String REMOTE_MSG_AUTHORIZATION = "Authorization";
    public static final String REMOTE_MSG_REGISTRATION_IDS = "registration_ids";
    public static final String REMOTE_MSG_DATA = "data";

    /**
     * Holds the shared header map and stays null until the first getRemoteMsgHeaders call. It is
     * public and not final, so other code can replace it or clear it. A null makes the next call
     * build a fresh map, while a non-null map placed here is returned as is, without the two
     * default entries being added.
     */
    public static HashMap<String, String> remoteMsgHeader;

    /**
     * On the first call, while the field is still null, builds the map with an Authorization entry
     * and a Content-Type of application/json, then returns that same instance on every later call.
     * Callers get the shared map itself rather than a copy, so an entry one caller adds or changes
     * is seen by every later caller.
     */
    public static HashMap<String, String> getRemoteMsgHeaders() {
        if (remoteMsgHeader == null) {
            remoteMsgHeader = new HashMap<>();
            remoteMsgHeader.put(REMOTE_MSG_AUTHORIZATION,"");
            remoteMsgHeader.put(REMOTE_MSG_CONTENT_TYPE, "application/json");
        }
        return remoteMsgHeader;
    }

    /**
     * Each value in this block repeats its constant name exactly. Renaming a constant in an editor
     * leaves the stored string as it was; changing the string itself means any data written under
     * the old text no longer matches.
     */
    public static final String deneme1234567 = "deneme1234567";
    public static final String userInfoGirdiMi = "userInfoGirdiMi";
    public static final String SAVE_USER_FUNCTION_SUCCEEDED = "SAVE_USER_FUNCTION_SUCCEEDED";
    public static final String secilmis = "secilmis";
    public static final String secilmis2 = "secilmis2";
    public static final String deneme25Receiverfcm = "deneme25Receiverfcm";
    public static final String deneme25SenderName = "deneme25SenderName";
    public static final String deneme25Senderfcm = "deneme25Senderfcm";
    public static final String deneme25ReceiverfcmmatchGuide = "deneme25ReceiverfcmmatchGuide";
    public static final String NEW_REGISTER_RABBIT_PASSED = "NEW_REGISTER_RABBIT_PASSED";

    /**
     * The NEW_KEY_REGISTER_ keys repeat their names as values, so none collides with the older
     * camelCase register keys above such as petRegisterPetName or registerUserName.
     */
    public static final String NEW_KEY_REGISTER_PET_FIRST_IMAGE = "NEW_KEY_REGISTER_PET_FIRST_IMAGE";
    public static final String NEW_KEY_REGISTER_PET_SECOND_IMAGE = "NEW_KEY_REGISTER_PET_SECOND_IMAGE";
    public static final String NEW_KEY_REGISTER_PET_THIRD_IMAGE = "NEW_KEY_REGISTER_PET_THIRD_IMAGE";
    public static final String NEW_KEY_REGISTER_PET_PROFILE_IMAGE = "NEW_KEY_REGISTER_PET_PROFILE_IMAGE";
    public static final String NEW_KEY_REGISTER_PET_TYPE = "NEW_KEY_REGISTER_PET_TYPE";
    public static final String NEW_KEY_REGISTER_PET_GENDER = "NEW_KEY_REGISTER_PET_GENDER";
    public static final String NEW_KEY_REGISTER_PET_BREED_GUID = "NEW_KEY_REGISTER_PET_BREED_GUID";
    public static final String NEW_KEY_REGISTER_PET_BREED_TITLE = "NEW_KEY_REGISTER_PET_BREED_TITLE";
    public static final String NEW_KEY_REGISTER_PET_NAME = "NEW_KEY_REGISTER_PET_NAME";
    /**
     * The pet birthday is split into day, year and month keys plus a boolean rather than kept as
     * one date string, and the sitter block below does the same.
     */
    public static final String NEW_KEY_REGISTER_PET_BIRTHDAY_DAY = "NEW_KEY_REGISTER_PET_BIRTHDAY_DAY";
    public static final String NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR = "NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR";
    public static final String NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH = "NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH";
    public static final String NEW_KEY_REGISTER_PET_BIRTHDAY_BOOLEAN = "NEW_KEY_REGISTER_PET_BIRTHDAY_BOOLEAN";
    public static final String NEW_KEY_REGISTER_PET_ABOUT = "NEW_KEY_REGISTER_PET_ABOUT";
    public static final String NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES = "NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES";
    public static final String NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES_ARRAY = "NEW_KEY_REGISTER_SELECTED_HASHTAG_GUIDES_ARRAY";
    public static final String NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES = "NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES";
    public static final String NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES_ARRAY = "NEW_KEY_REGISTER_SELECTED_HASHTAG_TITLES_ARRAY";
    public static final String NEW_KEY_REGISTER_SELECTED_HASHTAG_ICONS_ARRAY = "NEW_KEY_REGISTER_SELECTED_HASHTAG_ICONS_ARRAY";
    /**
     * Sitter registration keeps only a first image and a profile image, where the pet has three
     * slots, and uses a sex key and an id key.
     */
    public static final String NEW_KEY_REGISTER_SITTER_FIRST_IMAGE = "NEW_KEY_REGISTER_SITTER_FIRST_IMAGE";
    public static final String NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE = "NEW_KEY_REGISTER_SITTER_PROFILE_IMAGE";
    public static final String NEW_KEY_REGISTER_SITTER_SEX = "NEW_KEY_REGISTER_SITTER_SEX";
    public static final String NEW_KEY_REGISTER_SITTER_ID = "NEW_KEY_REGISTER_SITTER_ID";
    public static final String NEW_KEY_REGISTER_SITTER_NAME = "NEW_KEY_REGISTER_SITTER_NAME";
    public static final String NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY = "NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY";
    public static final String NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR = "NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR";
    public static final String NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH = "NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH";
    public static final String NEW_KEY_REGISTER_SITTER_BIRTHDAY_BOOLEAN = "NEW_KEY_REGISTER_SITTER_BIRTHDAY_BOOLEAN";
    public static final String NEW_KEY_REGISTER_LOGIN_TYPE = "NEW_KEY_REGISTER_LOGIN_TYPE";
    /**
     * This is the only key in the block without KEY_ in both its name and its value.
     */
    public static final String NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG = "NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG";
    public static final String NEW_KEY_REGISTER_LATITUDE = "NEW_KEY_REGISTER_LATITUDE";
    public static final String NEW_KEY_REGISTER_LONGITUDE = "NEW_KEY_REGISTER_LONGITUDE";

    /**
     * Five content categories, medical, violence, adult, racy and spoof, each get one key per
     * likelihood level: very unlikely, unlikely, possible, likely and very likely. That gives 25
     * keys, each value being the category followed by the level in camelCase.
     */
    public static final String KEY_MEDICAL_POSSIBLE = "medicalPossible";
    public static final String KEY_MEDICAL_VERY_LIKELY = "medicalVeryLikely";
    public static final String KEY_MEDICAL_LIKELY = "medicalLikely";
    public static final String KEY_MEDICAL_UNLIKELY = "medicalUnlikely";
    public static final String KEY_MEDICAL_VERY_UNLIKELY =  "medicalVeryUnlikely";
    public static final String KEY_VIOLENCE_POSSIBLE = "violencePossible";
    public static final String KEY_VIOLENCE_VERY_LIKELY = "violenceVeryLikely";
    public static final String KEY_VIOLENCE_LIKELY = "violenceLikely";
    public static final String KEY_VIOLENCE_UNLIKELY = "violenceUnlikely";
    public static final String KEY_VIOLENCE_VERY_UNLIKELY =  "violenceVeryUnlikely";
    public static final String KEY_ADULT_POSSIBLE = "adultPossible";
    public static final String KEY_ADULT_VERY_LIKELY = "adultVeryLikely";
    public static final String KEY_ADULT_LIKELY = "adultLikely";
    public static final String KEY_ADULT_UNLIKELY = "adultUnlikely";
    public static final String KEY_ADULT_VERY_UNLIKELY =  "adultVeryUnlikely";
    public static final String KEY_RACY_POSSIBLE = "racyPossible";
    public static final String KEY_RACY_VERY_LIKELY = "racyVeryLikely";
    public static final String KEY_RACY_LIKELY = "racyLikely";
    public static final String KEY_RACY_UNLIKELY = "racyUnlikely";
    public static final String KEY_RACY_VERY_UNLIKELY =  "racyVeryUnlikely";
    public static final String KEY_SPOOF_POSSIBLE = "spoofPossible";
    public static final String KEY_SPOOF_VERY_LIKELY = "spoofVeryLikely";
    public static final String KEY_SPOOF_LIKELY = "spoofLikely";
    public static final String KEY_SPOOF_UNLIKELY = "spoofUnlikely";
    public static final String KEY_SPOOF_VERY_UNLIKELY =  "spoofVeryUnlikely";

    // Rabbit Activity 2 Constants
    public static final String KEY_RABBIT_ACTIVITY2_SET_FIRST_MESSAGE_SUCCEED = "KEY_RABBIT_ACTIVITY2_SET_FIRST_MESSAGE_SUCCEED";
    /**
     * These five success flags sit under the same heading as the two Rabbit Activity 2 keys
     * further up, and all seven values repeat their names, so none collides.
     */
    public static final String KEY_RABBIT_ACTIVITY2_SET_LAST_MESSAGE_SUCCEED = "KEY_RABBIT_ACTIVITY2_SET_LAST_MESSAGE_SUCCEED";
    public static final String KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED = "KEY_RABBIT_ACTIVITY2_SWIPE_ACTION_SUCCEED";
    public static final String KEY_RABBIT_ACTIVITY2_SWIPE_ACTION2_SUCCEED = "KEY_RABBIT_ACTIVITY2_SWIPE_ACTION2_SUCCEED";
    public static final String KEY_RABBIT_ACTIVITY2_SET_MESSAGE_IS_READ_SUCCEED = "KEY_RABBIT_ACTIVITY2_SET_MESSAGE_IS_READ_SUCCEED";

    /**
     * image and token are short camelCase-style values, distinct from longer token keys such as
     * fcmToken and KEY_NEW_FCM_TOKEN.
     */
    public static final String KEY_IMAGE = "image";
    public static final String KEY_TOKEN = "token";

    // Cards To Chat Activity 2 Constants
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED = "KEY_CARDS_TO_CHAT_ACTIVITY2_ON_BACK_PRESSED";
    /**
     * The chat hand-off keys split the opposite side into user id, pet guid, FCM token, sitter
     * name, pet name and pet image, next to the user's own pet guid.
     */
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID = "KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_USER_ID";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OWN_PET_GUID = "KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OWN_PET_GUID";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_PET_GUID = "KEY_CARDS_TO_CHAT_ACTIVITY2_USER_OPPOSITE_PET_GUID";
    /**
     * The _NEW user guid and token keys have distinct strings of their own, separate from the user
     * id and FCM keys beside them.
     */
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_GUID_NEW = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_GUID_NEW";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_FCM = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_FCM";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_TOKEN_NEW = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_USER_TOKEN_NEW";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_SITTER_NAME = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_SITTER_NAME";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_NAME = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_NAME";
    public static final String KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_IMAGE = "KEY_CARDS_TO_CHAT_ACTIVITY2_OPPOSITE_PET_IMAGE";

    // Image URL Constants
    public static final String KEY_PET_IMAGE_URL = "https://images.example/app/public/images/pets/";
    /**
     * Both image bases end with a slash, so a file name can be appended directly; pet images and
     * user images live under separate bases.
     */
    public static final String KEY_SITTER_IMAGE_URL = "https://images.example/app/public/images/users/";

    public static final String KEY_CAME_FROM2 = "KEY_CAME_FROM2";
    /**
     * DISTANCE_IN_MILE has no KEY_ prefix, and its value repeats its name.
     */
    public static final String DISTANCE_IN_MILE = "DISTANCE_IN_MILE";

    public static final String KEY_CAME_FROM_TEMP = "cameFromTemp";
    /**
     * The value drops the underscores of the constant name, so the stored key is
     * KEYTEMPCURRENTPETURLFORSEARCHCIRCLE.
     */
    public static final String KEY_TEMP_CURRENT_PET_URL_FOR_SEARCH_CIRCLE = "KEYTEMPCURRENTPETURLFORSEARCHCIRCLE";
    /**
     * The like fragment and the chat fragment each have their own temporary time key, so the two
     * times are stored under different strings.
     */
    public static final String KEY_TEMP_TIME_FOR_LIKE_FRAGMENT = "KEY_TEMP_TIME_FOR_LIKE_FRAGMENT";
    public static final String KEY_TEMP_TIME_FOR_CHAT_FRAGMENT = "KEY_TEMP_TIME_FOR_CHAT_FRAGMENT";


}
