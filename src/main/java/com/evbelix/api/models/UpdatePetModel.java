/*
 * Holds a user record in public fields, with nested types for pets, user images, hashtags, country
 * and packet details. Each pet carries its own images, breed, hashtags and purposes, and the
 * packet record carries attribute entries that each hold an AttrInfo. The top-level fields can be
 * read and written directly. The nested classes keep their fields private, except Hastag, and
 * define no methods, so those values are reachable only inside UpdatePetModel or by reflection.
 * All nested classes are non-static and package-private.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class UpdatePetModel {

    public String name;
    public String token;
    public String fullname;
    /**
     * Fields typed Object, here and below, can hold any value or null, so readers must check the
     * type before casting.
     */
    public Object email;
    public String last_latitude;
    public String last_longitude;
    public String status;
    public String apple_token;
    public int id;
    public String country_guid;
    public CountryInfo country_info;
    public Object city_guid;
    public String user_guid;
    public String phone_number;
    /**
     * All of these Strings start as null; an unset value and a missing one look the same.
     */
    public String gender,about,birthday,profile_type,active_pet_guid,
            notification_messages_status,freeze_account;
    public Object email_verified_at,deleted_at,notification_other_status,notification_match_status,hide_profile;
    public Date created_at ,updated_at;
    public String google_token;
    public String facebook_token;
    public String login_type;
    public String packet_begin_time;
    public Object packet_end_time;
    /**
     * The lists are declared as ArrayList, so only ArrayList instances can be assigned. Each stays
     * null until assigned, which is a different state from an empty list.
     */
    public ArrayList<Object> usage_info;
    public ArrayList<UserImage> user_images;
    public ArrayList<Hastag> hastags;
    public ArrayList<PetsInfo> pets_info;
    public UserPacketInfo user_packet_info;

    /**
     * hastags reuses the Hastag type declared below, the same type the user-level hastags list
     * uses.
     */
    class PetsInfo{
        private String user_pet_guid,user_guid,name,type,about,gender,ratio,birthday,breed_guid;
        private Date created_at, updated_at;
        private Object deleted_at;
        private int id;
        private ArrayList<PetImage>  pet_images;
        private BreedInfo breed_info;
        private ArrayList<Hastag> hastags;
        private ArrayList<Purpos> purposes;
    }

    class UserPacketInfo {
        private int id;
        /**
         * is_default is a String here, while SaveUserModel.UserPacketInfo types it as an int.
         */
        private String user_packet_guid, user_guid, packet_guid, country_guid, status, packet_type, begin_time, is_default;
        private Object end_time;
        private Date created_at, updated_at;
        private Object deleted_at;
        private ArrayList<PacketAttrInfo> packet_attr_info;
    }

    class PacketAttrInfo {
        private int id;
        private String user_packet_attr_guid, user_packet_guid, attr_guid, value;
        private Date created_at, updated_at;
        private Object deleted_at;
        private AttrInfo attr_info;
    }

    class AttrInfo {
        private int id;
        private String attr_guid, type;
        private Object deleted_at;
    }

    class CountryInfo {
        private int id;
        /**
         * country_update and status are Strings here, while SaveUserModel.CountryInfo declares
         * them as int. This version has no created_at field.
         */
        private String country_guid, name, value,sortname,phonecode, time_zone, status,country_update;
        private Date updated_at;
        private Object deleted_at;
    }

    class UserImage {

        private String user_guid,user_image_guid,image_name,is_profile;
        private int id;
        private Object deleted_at;
        private Date created_at, updated_at;

    }

    /**
     * The only nested record here with public fields, so code in the package can read them without
     * reflection; the package-private class cannot be named outside the package.
     */
    class Hastag{
        public int id;
        public String hastag_guid,user_guid,user_hastag_guid,country_guid;
        public String user_pet_guid,pet_hastag_guid;
        public Date updated_at,created_at;
        public Object deleted_at;
        public HastagInfo hastag_info;

    }

    class HastagInfo {
        /**
         * deleted_at is a String here, unlike the Object-typed deleted_at in the other nested
         * records.
         */
        private String title,  type, country_guid, deleted_at;
        private int id;
        private Date created_at, updated_at;
        private  String hastag_guid;
    }

    class BreedInfo {
        private String breed_guid, breed_name, type;
        private int id;
        private Date created_at, updated_at;
        private Object deleted_at;

    }

    class PetImage {
        private String user_pet_guid, user_pet_image_guid, image_name,is_profile;
        private int id;
        private Object deleted_at;
        private Date created_at,  updated_at;
    }

    class Purpos {
        private int id;
        private String user_pet_purpose_guid,user_pet_guid, purpose_guid, country_guid;
        private Date created_at,updated_at;
        private Object deleted_at;
        private PurposeInfo purpose_info;
    }

    class PurposeInfo {
        private String title, purpose_guid, country_guid;
        private int id;
        private Date created_at, updated_at;
        private Object deleted_at;
    }
}
