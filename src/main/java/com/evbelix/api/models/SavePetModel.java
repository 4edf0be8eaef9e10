/*
 * Mirrors a user record whose pets_info list holds pets, each with breed info, hashtags, purposes
 * and images, next to the same country, packet, image and hashtag groups kept for the user. Apart
 * from the public fields fcm and fuid, getActive_pet_guid is the only outer accessor, and PetsInfo
 * adds getUser_pet_guid, while the other nested types have none. Several fields share names with
 * SaveAndUpdateUserModel but differ in type, such as freeze_account and is_profile as String
 * instead of int, so one class cannot stand in for the other.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavePetModel {

    private int id;
    private String user_guid;
    private String name;
    private String fullname;
    private String about;
    private String phone_number;
    private String country_guid;
    /**
     * city_guid and the two coordinates are Object here, not String as in
     * SaveAndUpdateUserModel.User, so they can hold any value type.
     */
    private Object city_guid;
    private Object last_latitude;
    private Object last_longitude;
    private String gender;
    private String profile_type;
    private String birthday;
    private String login_type;
    private String facebook_token;
    private String google_token;
    private String apple_token;
    private Object email;
    private Object email_verified_at;
    private String token;
    private String status;
    private Object deleted_at;
    private Date created_at;
    private Date updated_at;
    private String notification_messages_status;
    private Object notification_match_status;
    private Object notification_other_status;
    private Object hide_profile;
    /**
     * fcm and fuid are public Object fields that any code can read or overwrite without an
     * accessor.
     */
    public Object fcm;
    public Object fuid;
    private String packet_begin_time;
    private Object packet_end_time;
    private String freeze_account;
    private UserPacketInfo user_packet_info;
    private String active_pet_guid;
    private CountryInfo country_info;
    /**
     * pets_info is private with no getter, and its element type PetsInfo is package-private, so no
     * shown code outside this class reads the pet list.
     */
    private ArrayList<PetsInfo> pets_info;
    private ArrayList<Object> usage_info;
    private ArrayList<UserImage> user_images;
    private ArrayList<Hastag> hastags;

  public String getActive_pet_guid() {
        return active_pet_guid;
    }

    /**
     * Nested classes with no modifier are package-private and inner. Code outside
     * com.evbelix.api.models cannot name them, and creating one needs a SavePetModel instance.
     */
    class HastagInfo {
        /**
         * deleted_at is a String here, while every other deleted_at field in this file is an
         * Object.
         */
        private String deleted_at;
        private int id;
        private String hastag_guid;
        private String title;
        private String type;
        private Date created_at;
        private Date updated_at;
        private String country_guid;

    }

    /**
     * Declares both user_guid and user_pet_guid, along with separate user_hastag_guid and
     * pet_hastag_guid keys, and nothing in the class requires any of them to be set.
     */
    class Hastag {
        private Date created_at;
        private String hastag_guid;
        private String user_guid;
        private HastagInfo hastag_info;
        private Object deleted_at;
        private int id;
        private String user_hastag_guid;
        private String pet_hastag_guid;
        private String user_pet_guid;
        private String country_guid;
        private Date updated_at;

    }

    class BreedInfo {
        private Date created_at;
        private String breed_guid;
        private int id;
        private String type;
        private Object deleted_at;
        private Date updated_at;
        private String breed_name;

    }

    /**
     * Purpos keeps purpose_info as an untyped Object, unlike the typed breed_info and hastag_info
     * links.
     */
    class Purpos {
        private Date created_at;
        private Object purpose_info;
        private int id;
        private String purpose_guid;
        private String user_pet_guid;
        private String user_pet_purpose_guid;
        private String country_guid;
        private Object deleted_at;
        private Date updated_at;

    }

    /**
     * image_name is an Object and is_profile a String, while UserImage below stores image_name as
     * a String.
     */
    class PetImage {
        private Date created_at;
        private String user_pet_guid;
        private Object image_name;
        private int id;
        private String user_pet_image_guid;
        private String is_profile;
        private Object deleted_at;
        private Date updated_at;

    }

    /**
     * PetsInfo links a pet to its owner through user_guid and groups its breed, hashtags, purposes
     * and images in typed lists.
     */
    class PetsInfo {
        private Date created_at;
        private String user_pet_guid;
        private String user_guid;
        private String breed_guid;
        private int id;
        private String about;
        private String name;
        private String type;
        private String gender;
        private String ratio;
        private String birthday;
        private BreedInfo breed_info;
        private Object deleted_at;
        private Date updated_at;
        private List<Hastag> hastags;
        private List<Purpos> purposes;
        private List<PetImage> pet_images;

        /**
         * The getter is public but sits on a package-private class, so only code in
         * com.evbelix.api.models can call it.
         */
        public String getUser_pet_guid() {
            return user_pet_guid;
        }

    }

    /**
     * PacketAttrInfo, UserPacketInfo and AttrInfo are public, unlike the other nested types, but
     * as inner classes they still need a SavePetModel instance to create.
     */
    public class PacketAttrInfo {
        private String attr_guid;
        private AttrInfo attr_info;
        private Date created_at;
        private int id;
        private String user_packet_attr_guid;
        private String user_packet_guid;
        private String value;
        private Date updated_at;
        private Object deleted_at;

    }

    public class UserPacketInfo {

        private String begin_time;
        private String country_guid;
        private Date created_at;
        private Object deleted_at;
        private Object end_time;
        private int id;
        private String packet_guid;
        private String packet_type;
        private String status;
        private Date updated_at;
        private int is_default;
        private String user_guid;
        private String user_packet_guid;
        private ArrayList<PacketAttrInfo> packet_attr_info;

    }

    class UserImage {

        private Date created_at;
        private int id;
        private String user_image_guid;
        private String user_guid;
        private String image_name;
        private String is_profile;
        private Object deleted_at;
        private Date updated_at;

    }

    /**
     * status and country_update are Strings here but ints in SaveAndUpdateUserModel.CountryInfo.
     */
    class CountryInfo {
        private Object deleted_at;
        private String time_zone;
        private int id;
        private String country_guid;
        private String name;
        private String sortname;
        private String value;
        private String phonecode;
        private String country_update;
        private Date updated_at;
        private String status;

    }

    public class AttrInfo {
        private Object deleted_at;
        private String type;
        private int id;
        private String attr_guid;
    }
}
