/*
 * Holds a full user record with location, like count, a platinum flag, tokens, nested lists of
 * pets, hashtags and images, and country and packet details. Each pet (PetsInfo) carries its own
 * counters, images, breed, hashtags and purposes, and each Hastag reaches its titles through
 * getHastag_info. Only some fields have getters; the rest, including all of CountryInfo,
 * UserPacketInfo, PacketAttrInfo, AttrInfo and Purpos, can be read only inside UserInfoModel or by
 * reflection. Nothing here assigns a field, so values keep their defaults until set from outside.
 * Getters return the stored references, so changing a returned list alters this model.
 */
package com.evbelix.api.models;

import java.util.Date;
import java.util.List;

public class UserInfoModel {
    private String email;

    /**
     * The coordinates are Strings, so callers must parse them before doing arithmetic; null means
     * the value was never set.
     */
    public String getLast_latitude() {
        return last_latitude;
    }

    public String getLast_longitude() {
        return last_longitude;
    }

    /**
     * Defaults to 0, so an absent count cannot be told apart from zero likes.
     */
    public int getLike_count() {
        return like_count;
    }

    /**
     * isPlatinum is an int rather than a boolean, and the class attaches no meaning to its values,
     * so callers must compare it themselves; an unset value reads as 0.
     */
    public int getIsPlatinum() {
        return isPlatinum;
    }

    private String last_latitude;
    private String last_longitude;
    private int like_count;
    private int isPlatinum;
    private int id;
    private String user_guid;
    private Date updated_at;
    private String login_type;
    private String token;
    private String facebook_token;
    private String google_token;
    private String about;
    private String birthday;
    private String gender;
    private String country_guid;
    /**
     * city_guid is Object while country_guid is a String, so callers need a type check before
     * treating the city guid as text.
     */
    private Object city_guid;
    private Object email_verified_at;
    private String phone_number;
    private String fullname;

    private String name;
    private Object packet_end_time;
    private String packet_begin_time;
    /**
     * PetsInfo is public, so outside code can name the element type as UserInfoModel.PetsInfo and
     * use its getters.
     */
    private List<PetsInfo> pets_info;
    private List<Object> usage_info;
    /**
     * Each entry keeps its readable text in hastag_info; getHastag_info returns null for an entry
     * where that record was never set.
     */
    private List<Hastag> hastags;
    private List<UserImage>     user_images;

    private CountryInfo country_info;

    private Date created_at;
    private UserPacketInfo user_packet_info;
    private String active_pet_guid;

    private String profile_type;
    private String status;
    private String notification_messages_status;
    private String apple_token;

    private Object notification_other_status;
    private Object notification_match_status;
    private String freeze_account;
    /**
     * hide_profile is a String here, while SaveUserModel.User types it as Object.
     */
    private String hide_profile;
    private Object deleted_at;

    /**
     * fuid and fcm have getters but no setters, so they stay null unless set reflectively.
     */
    private String fuid;
    private String fcm;

    /**
     * Returns the raw String; any conversion to a flag is left to the caller.
     */
    public String getHide_profile() {
        return hide_profile;
    }

    /**
     * Returns the stored list, or null if it was never set; an empty list and a missing one are
     * different states.
     */
    public List<UserImage> getUser_images() {
        return user_images;
    }

    public String getFuid() {
        return fuid;
    }

    public String getFcm() {
        return fcm;
    }

    public String getEmail() {
        return email;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getToken() {
        return token;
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

    public String getLogin_type() {
        return login_type;
    }

    public String getGoogle_token() {
        return google_token;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public List<Hastag> getHastags() {
        return hastags;
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Null when no pets were set, so callers iterating it need a null check first.
     */
    public List<PetsInfo> getPets_info() {
        return pets_info;
    }

    public String getActive_pet_guid() {
        return active_pet_guid;
    }

    public String getName() {
        return name;
    }

    /**
     * Package-private with no accessors, so its values are unreachable through UserInfoModel's
     * methods. country_update and status are Strings, and there is no created_at field.
     */
    class CountryInfo{
        private int id;
        private String country_guid;
        private String name;
        private String value;
        private String sortname;
        private String phonecode;
        private String country_update;
        private String time_zone;
        private String status;
        private Date updated_at;
        private Object deleted_at;
    }

    /**
     * is_default is a String here, as in the update models, and no accessor exposes any of these
     * fields.
     */
    class UserPacketInfo{
        private int id;
        private String user_packet_guid;
        private String user_guid;
        private String packet_guid;
        private String country_guid;
        private String status;
        private String packet_type;
        private String begin_time;
        private Object end_time;
        private String is_default;
        private Date created_at;
        private Date updated_at;
        private Object deleted_at;

        private List<PacketAttrInfo> packet_attr_info;
    }

    /**
     * Reached only through UserPacketInfo's packet_attr_info list, which itself has no getter.
     */
    class PacketAttrInfo{
        private int id;
        private String user_packet_attr_guid;
        private String user_packet_guid;
        private String attr_guid;
        private String value;
        private Date created_at;
        private Date updated_at;
        private Object deleted_at;

        private AttrInfo attr_info;
    }

    class AttrInfo{
        private int id;
        private String attr_guid;
        private String type;
        private Object deleted_at;
    }

    /**
     * Getters cover most fields, but id, ratio, created_at, updated_at and deleted_at have none,
     * so those cannot be read through this class's methods.
     */
    public class PetsInfo{

        /**
         * The three counters default to 0, so an unset count and a real zero look the same to
         * callers.
         */
        private int id, like_count, direct_message_count,super_like_count;
        /**
         * like_start_time is kept as a String, so parsing it into a time is left to the caller.
         */
        private String user_pet_guid, user_guid, name, type, about, gender, ratio, breed_guid, birthday, like_start_time;

        private Date created_at;
        private Date updated_at;
        private Object deleted_at;
        private List<PetImage> pet_images;
        private BreedInfo breed_info;
        private List<Hastag> hastags;
        private List<Purpos> purposes;

        public int getSuper_like_count() {
            return super_like_count;
        }

        public int getDirect_message_count() {
            return direct_message_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getLike_start_time() {
            return like_start_time;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String getName() {
            return name;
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

        public String getType() {
            return type;
        }

        public String getBreed_guid() {
            return breed_guid;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public List<PetImage> getPet_images() {
            return pet_images;
        }

        public BreedInfo getBreed_info() {
            return breed_info;
        }

        public List<Hastag> getHastags() {
            return hastags;
        }

        /**
         * Purpos is package-private with no accessors, so callers outside the package can hold
         * this list but cannot name its element type, and its entries expose no fields through
         * methods.
         */
        public List<Purpos> getPurposes() {
            return purposes;
        }
    }

    /**
     * is_profile is a String, so callers compare its text themselves to find the profile image.
     */
    public class PetImage{
        private int id;
        private String user_pet_guid;
        private String user_pet_image_guid;
        private String image_name;
        private String is_profile;
        private Date created_at;
        private Date updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }
        public String getIs_profile(){return  is_profile;}
    }

    /**
     * Only hastag_info is exposed; the guids and timestamps of the link record have no getters.
     */
    public class Hastag{
        private int id;
        private String hastag_guid;
        private String user_guid;
        private String user_hastag_guid;
        private String country_guid;
        private String user_pet_guid;
        private String pet_hastag_guid;
        private Date created_at, updated_at;
        private Object deleted_at;
        private HastagInfo hastag_info;

        public HastagInfo getHastag_info() {
            return hastag_info;
        }
    }

    /**
     * Holds one title field per language besides title, each null when not set. No method here
     * maps a language to a field, so callers choose the getter.
     */
    public class HastagInfo{
        private int id;
        private String hastag_guid;
        private String title;

        private String turkish_title;
        private String ukrainian_title;
        private String russian_title;
        private String french_title;
        private String german_title;
        private String italian_title;
        private String spanish_title;

        private String type;
        private String icon;
        private String country_guid;
        private Date created_at, updated_at;
        /**
         * deleted_at is a String here rather than Object.
         */
        private String deleted_at;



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

        public String getIcon() {
            return icon;
        }

        public String getHastag_guid() {
            return hastag_guid;
        }
    }

    class Purpos{
        private int id;
        private String user_pet_purpose_guid;
        private String user_pet_guid;
        private String country_guid;
        private String purpose_guid;
        private Date created_at, updated_at;
        private Object deleted_at;
        /**
         * purpose_info is typed Object, whereas UpdatePetModel.Purpos uses a PurposeInfo type, so
         * a type check is needed before reading it.
         */
        private Object purpose_info;
    }

    /**
     * Only breed_name has a getter; the guid, type and timestamps cannot be read through methods.
     */
    public class BreedInfo{
        private int id;
        private String breed_guid;
        private String breed_name;
        private String type;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getBreed_name() {
            return breed_name;
        }
    }

    /**
     * is_profile is a String, so callers compare its text themselves to pick the profile image
     * from user_images.
     */
    public class UserImage{
        private int id;
        private String user_guid;
        private String user_image_guid;
        private String image_name;
        private String is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getIs_profile() {
            return is_profile;
        }

        public String getImage_name() {
            return image_name;
        }
    }
}
