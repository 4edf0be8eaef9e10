/*
 * Holds a user record in private fields, of which only fullname, user_guid, about, gender,
 * birthday and hastags have getters. The remaining fields, and every field of the nested "up"
 * classes, have no accessors, so they can be read only inside UpdateUserModel or by reflection.
 * Nothing here assigns a field, so each keeps its default (null or 0) until it is set from
 * outside. The nested classes are non-static and package-private.
 */
package com.evbelix.api.models;

import java.util.Date;
import java.util.List;

public class UpdateUserModel {

    /**
     * Defaults to 0, so an unset id cannot be told apart from a stored zero.
     */
    private int id;

    private String fullname;

    private String name;
    private String about;
    private String gender;
    private String birthday;

    private String phone_number;
    private String token;

    private String status;

    private String notification_messages_status;

    private String freeze_account;

    private String login_type;

    private String packet_begin_time;
    private String active_pet_guid;

    /**
     * user_images is typed with UserImageup, while hastags is List<Object>, so entries returned by
     * getHastags come back untyped and need a type check before use.
     */
    private List<UserImageup> user_images;
    private List<Object> hastags;

    private CountryInfoup country_info;
    private UserPacketInfoup user_packet_info;

    private String country_guid;
    private String user_guid;
    /**
     * email is a String here, while SaveUserModel.User and UpdatePetModel type it as Object.
     */
    private String email;
    private Object email_verified_at;
    private String profile_type;
    private Object city_guid;
    private Object last_latitude;
    private Object last_longitude;
    private Object notification_other_status;
    private Object notification_match_status;
    private String google_token;
    private String facebook_token;
    private String apple_token;
    private Object hide_profile;
    private Object packet_end_time;
    private Date created_at;
    private Date updated_at;
    private Object deleted_at;
    private List<Object> usage_info;
    private List<Object> pets_info;


    public String getFullname() {
        return fullname;
    }

    public String getUser_guid() {
        return user_guid;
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

    /**
     * Returns the stored list itself, or null if it was never set; changes made to it by a caller
     * alter this model.
     */
    public List<Object> getHastags() {
        return hastags;
    }

    /**
     * country_update and status are Strings, matching UpdatePetModel's CountryInfo rather than
     * SaveUserModel's. There is no created_at field.
     */
    class CountryInfoup{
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

    class UserPacketInfoup{
        private int id;
        private String user_packet_guid;
        private String user_guid;
        private String packet_guid;
        private String country_guid;
        private String status;
        private String packet_type;
        private String begin_time;
        private Object end_time;
        /**
         * is_default is kept as a String, as in the other update models.
         */
        private String is_default;

        private Date created_at;
        private Date updated_at;
        private Object deleted_at;
        private List<PacketAttrInfoup> packet_attr_info;
    }

    class PacketAttrInfoup{
        private int id;
        private String user_packet_attr_guid;
        private String user_packet_guid;
        private String attr_guid;
        private String value;

        private Date created_at;
        private Date updated_at;
        private Object deleted_at;
        private AttrInfoup attr_info;
    }

    class AttrInfoup{
        private int id;
        private String attr_guid;
        private String type;

        private Object deleted_at;
    }

    /**
     * No getter exists and the class is package-private, so image data cannot be reached through
     * UpdateUserModel's public methods. is_profile is a String rather than a boolean.
     */
    class UserImageup {
        private int id;
        private String user_image_guid;
        private String user_guid;
        private String image_name;
        private String is_profile;
        private Date updated_at;

        private Object deleted_at;
        private Date created_at;

    }
}
