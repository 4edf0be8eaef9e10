/*
 * Holds two independent lists, likes and matches, in one object. A Match carries per-side read and
 * unread state, a Matching record and a PetInfo, while a Like carries a PetInfo directly. PetInfo
 * nests breed, owner, image, hashtag and purpose records. Most nested types also keep created_at
 * and updated_at as java.util.Date and deleted_at as an untyped Object. Several declared fields
 * have no getter, so outside code cannot read them through this API.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class UserMatchesModel {

    /**
     * Either list can be null while the other is set, so each getter's result needs its own null
     * check.
     */
    private ArrayList<Like> likes;

    public ArrayList<Like> getLikes() {
        return likes;
    }

    private ArrayList<Match> matches;

    public ArrayList<Match> getMatches() {
        return matches;
    }

    /**
     * Unlike the match record in UserMatches5WithoutUserInfoModel, this one has no block fields;
     * is_first_message and is_direct_message are int flags that default to 0.
     */
    public class Match{

        private int id, own_message_read, opposite_message_read, is_first_message, is_direct_message;
        private String user_match_guid, user_own_pet_guid, user_opposite_pet_guid, last_message, last_message_date;
        private int own_unread_message, opposite_unread_message;
        private PetInfo pet_info;
        private Matching matching;
        /**
         * messages_info_count is a String, so numeric use needs parsing; status and type are plain
         * text with no getter.
         */
        private String messages_info_count;
        /**
         * Typed as Object, so it can hold any kind of value; a caller must check the runtime type
         * before casting.
         */
        private Object deleted_at;
        private Date created_at, updated_at;
        private String type, status;

        public int getIs_direct_message() {
            return is_direct_message;
        }

        public String getLast_message_date() {
            return last_message_date;
        }

        public PetInfo getPet_info() {
            return pet_info;
        }

        public String getLast_message() {
            return last_message;
        }

        public int getIs_first_message() {
            return is_first_message;
        }

        public String getUser_match_guid() {
            return user_match_guid;
        }

        public String getUser_own_pet_guid() {
            return user_own_pet_guid;
        }

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public int getOwn_message_read() {
            return own_message_read;
        }

        public int getOpposite_message_read() {
            return opposite_message_read;
        }

        public int getOwn_unread_message() {
            return own_unread_message;
        }

        public int getOpposite_unread_message() {
            return opposite_unread_message;
        }

        public Matching getMatching() {
            return matching;
        }
    }

    /**
     * Only the two pet identifiers, matching_guid and super_like are exposed; deleted_at and the
     * timestamps are held but have no getter.
     */
    public class Matching{

        private int id, super_like;
        private String matching_guid, user_own_pet_guid, user_opposite_pet_guid, type;
        private Object deleted_at;
        private Date created_at, updated_at;

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public String getUser_own_pet_guid() {
            return user_own_pet_guid;
        }

        public String getMatching_guid() {
            return matching_guid;
        }

        public int getSuper_like() {
            return super_like;
        }
    }

    /**
     * hastags is public and also has a getter, so code can replace the list directly; every other
     * field is private.
     */
    public class PetInfo{

        private int id;
        private String user_pet_guid, breed_guid, user_guid, name, gender, birthday, about, ratio, type;
        public ArrayList<Hastag> hastags;
        private ArrayList<PetImage> pet_images;
        private Object deleted_at;
        private BreedInfo breed_info;
        private UserInfo user_info;
        /**
         * Elements are Purpos records, which declare no accessors of their own.
         */
        private ArrayList<Purpos> purposes;
        private Date created_at, updated_at;

        public ArrayList<Hastag> getHastags() {
            return hastags;
        }

        public String getType() {
            return type;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAbout() {
            return about;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public BreedInfo getBreed_info() {
            return breed_info;
        }

        public ArrayList<Purpos> getPurposes() {
            return purposes;
        }

        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Many optional fields are typed Object, which accepts any value kind, so reading them needs a
     * runtime type check and a cast.
     */
    public class UserInfo{

        private int id;
        private String user_guid, country_guid, name, google_token, fullname, gender, birthday, last_longitude, fuid, last_latitude,
                phone_number, apple_token, facebook_token, active_pet_guid, about, profile_type, token, fcm, packet_begin_time,
                freeze_account, status, login_type, notification_messages_status;
        private ArrayList<Hastag> hastags;
        private ArrayList<UserImage> user_images;
        private Object email_verified_at, deleted_at, hide_profile, city_guid, email, notification_match_status, packet_end_time, notification_other_status;
        private Date created_at, updated_at;

        /**
         * Returns the int id as decimal text, for example 7 becomes "7"; an unset id gives "0",
         * never null.
         */
        public String getId() {
            return ""+id;
        }

        public String getLast_latitude() {
            return last_latitude;
        }

        public String getLast_longitude() {
            return last_longitude;
        }

        public String getFuid() {
            return fuid;
        }

        public String getFcm() {
            return fcm;
        }

        public String getGoogle_token() {
            return google_token;
        }

        public String getFullname() {
            return fullname;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getToken() {
            return token;
        }

        public String getActive_pet_guid() {
            return active_pet_guid;
        }

        public String getAbout() {
            return about;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public ArrayList<Hastag> getHastags() {
            return hastags;
        }

        public ArrayList<UserImage> getUser_images() {
            return user_images;
        }
    }

    /**
     * Only hastag_info has a getter; the identifier fields and timestamps are held but not
     * exposed.
     */
    public class Hastag{

        private int id;
        private String user_hastag_guid, hastag_guid, user_guid, country_guid;
        private HastagInfo hastag_info;
        private Object deleted_at;
        private Date created_at, updated_at;

        public HastagInfo getHastag_info() {
            return hastag_info;
        }
    }

    /**
     * is_profile is a String here, so comparisons must be done as text rather than against an int.
     */
    public class UserImage{

        private int id;
        private String user_guid, user_image_guid, image_name, is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }

        public String getIs_profile() {
            return is_profile;
        }
    }

    /**
     * Same layout as UserImage but keyed by pet; is_profile is again a String.
     */
    public class PetImage{

        private int id;
        private String user_pet_guid, user_pet_image_guid, image_name, is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }

        public String getIs_profile() {
            return is_profile;
        }
    }

    /**
     * Holds a purpose identifier, a country identifier and a title with timestamps; no accessor is
     * declared.
     */
    public class PurposeInfo{

        private int id;
        private String purpose_guid, country_guid, title;
        private Object deleted_at;
        private Date created_at, updated_at;
    }

    /**
     * Links a pet to a purpose through purpose_guid and embeds a PurposeInfo; no accessor is
     * declared.
     */
    public class Purpos{

        private int id;
        private String user_pet_purpose_guid, user_pet_guid, purpose_guid, country_guid;
        private PurposeInfo purpose_info;
        private Object deleted_at;
        private Date created_at, updated_at;
    }

    /**
     * Only breed_name and type are exposed; breed_guid and id are held without getters.
     */
    public class BreedInfo{

        private int id;
        private String breed_guid, breed_name, type;
        private Object deleted_at;
        private Date created_at, updated_at;

        public String getBreed_name() {
            return breed_name;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * deleted_at is a String here, while most sibling types use Object, so code handling both must
     * treat them differently.
     */
    public class HastagInfo{

        private int id;
        private String hastag_guid, title, turkish_title, ukrainian_title, russian_title, french_title, german_title, italian_title, spanish_title, icon, type, country_guid;
        private String deleted_at;
        private Date created_at, updated_at;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getTurkish_title() {
            return turkish_title;
        }

        public String getUkrainian_title() {
            return ukrainian_title;
        }

        public String getRussian_title() {
            return russian_title;
        }

        public String getFrench_title() {
            return french_title;
        }

        public String getGerman_title() {
            return german_title;
        }

        public String getItalian_title() {
            return italian_title;
        }

        public String getSpanish_title() {
            return spanish_title;
        }
    }

    /**
     * Only the opposite pet identifier, the PetInfo and super_like have getters; the own pet
     * identifier, matching_guid and type are held but not exposed.
     */
    public class Like{

        private int id, super_like;
        private String user_opposite_pet_guid, user_own_pet_guid, matching_guid, type;
        private PetInfo pet_info;
        private Object deleted_at;
        private Date created_at, updated_at;

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public PetInfo getPet_info() {
            return pet_info;
        }

        public int getSuper_like() {
            return super_like;
        }
    }
}
