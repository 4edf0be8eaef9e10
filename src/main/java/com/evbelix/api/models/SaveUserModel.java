/*
 * Carries a boolean status and a nested User record, which links to one CountryInfo and one
 * UserPacketInfo; UserPacketInfo holds a list of PacketAttrInfo entries, each pointing at one
 * AttrInfo. Nothing in these classes assigns a field, so every value keeps its default (null, 0 or
 * false) until code outside sets it. User's fields are private, so from outside they can be set
 * only by reflection. All nested classes are non-static inner classes, so each instance keeps a
 * reference to an enclosing SaveUserModel and direct construction needs the form outer.new User().
 * Getters hand back the stored references, so changing a returned Date or list changes this model.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SaveUserModel {

    /**
     * Null until assigned, and getUser returns it as is, so callers reading nested fields need a
     * null check first.
     */
    public User user;
    /**
     * Defaults to false, so an instance that was never filled in reports false from isStatus, the
     * same as an explicit false.
     */
    public boolean status;

    public boolean isStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }

    /**
     * Exposes getters only. Fields typed Object can hold any value or null, so callers must check
     * the runtime type before casting.
     */
    public class User{
        private int id;
        private String name;
        private String fullname;
        private Object email;
        private Object email_verified_at;
        private String profile_type;
        private Object about;
        private Object gender;
        private Object birthday;

        private String country_guid;
        /**
         * Reachable through getCountry_info, which returns this instance itself; its public fields
         * can then be read or changed directly.
         */
        private CountryInfo country_info;

        private Object city_guid;
        private String user_guid;
        private String phone_number;
        private String token;

        private String active_pet_guid;
        private Object last_latitude;
        private Object last_longitude;
        private String status;

        private Object notification_other_status;
        private Object notification_match_status;
        private String notification_messages_status;

        private String freeze_account;
        private Object hide_profile;

        private String login_type;
        private String apple_token;
        private String google_token;

        private String packet_begin_time;
        private Object packet_end_time;

        /**
         * Both Date fields are returned as is by their getters, and Date is mutable, so a caller
         * calling setTime on one alters this record.
         */
        private Date created_at, updated_at;
        private Object deleted_at;

        /**
         * Gives access to the packet record, whose packet_attr_info list carries the per-attribute
         * entries.
         */
        private UserPacketInfo user_packet_info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFullname() {
            return fullname;
        }

        public Object getEmail() {
            return email;
        }

        public Object getEmail_verified_at() {
            return email_verified_at;
        }

        public String getProfile_type() {
            return profile_type;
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

        public String getActive_pet_guid() {
            return active_pet_guid;
        }

        public Object getLast_latitude() {
            return last_latitude;
        }

        public Object getLast_longitude() {
            return last_longitude;
        }

        public String getStatus() {
            return status;
        }

        public Object getAbout() {
            return about;
        }

        public Object getGender() {
            return gender;
        }

        public String getCountry_guid() {
            return country_guid;
        }

        public Object getCity_guid() {
            return city_guid;
        }

        public Object getNotification_other_status() {
            return notification_other_status;
        }

        public Object getBirthday() {
            return birthday;
        }

        public String getLogin_type() {
            return login_type;
        }

        public Object getPacket_end_time() {
            return packet_end_time;
        }

        public String getPacket_begin_time() {
            return packet_begin_time;
        }

        public String getGoogle_token() {
            return google_token;
        }

        public String getApple_token() {
            return apple_token;
        }

        /**
         * facebook_token is declared further down the class; Java resolves fields regardless of
         * declaration order, so this getter works wherever the field sits.
         */
        public String getFacebook_token() {
            return facebook_token;
        }

        public String getFreeze_account() {
            return freeze_account;
        }

        public Object getHide_profile() {
            return hide_profile;
        }

        public Object getNotification_match_status() {
            return notification_match_status;
        }

        public String getNotification_messages_status() {
            return notification_messages_status;
        }

        public Date getCreated_at() {
            return created_at;
        }

        public Date getUpdated_at() {
            return updated_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        /**
         * These list getters return the stored lists, or null if never set. Elements are typed
         * Object, so each entry needs a type check before use, and an absent list is a different
         * state from an empty one.
         */
        public List<Object> getUsage_info() {
            return usage_info;
        }

        public List<Object> getUser_images() {
            return user_images;
        }

        public List<Object> getHastags() {
            return hastags;
        }

        public List<Object> getPets_info() {
            return pets_info;
        }

        public CountryInfo getCountry_info() {
            return country_info;
        }

        public UserPacketInfo getUser_packet_info() {
            return user_packet_info;
        }

        private String facebook_token;
        private List<Object> usage_info;
        private List<Object> user_images;
        private List<Object> hastags;
        private List<Object> pets_info;

    }

     /**
      * Its fields are public, so any holder of the instance can read or overwrite them.
      * country_update and status are ints here, while the same-named CountryInfo types in
      * UpdatePetModel and UserInfoModel declare them as Strings.
      */
     public class CountryInfo{
         public int id;
         public String country_guid;
         public String name;
         public String value;
         public String sortname;
         public String phonecode;
         public int country_update;
         public String time_zone;
         public int status;
         public Date updated_at;
         public Date created_at;
         public Object deleted_at;

     }

     /**
      * is_default is an int here, where the other packet records in this package use a String.
      * end_time and price are Object and may be null or any type.
      */
     public class UserPacketInfo{
        public int id;
        public String user_packet_guid;
        public String user_guid;
        public String packet_guid;
        public String country_guid;
        public String status;
        public String packet_type;
        public String begin_time;
        public Object end_time;
        public int is_default;
        public Object price;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;
        /**
         * Declared as ArrayList rather than List, so only an ArrayList (or subclass) can be
         * assigned to it.
         */
        public ArrayList<PacketAttrInfo> packet_attr_info;
     }

    /**
     * Each entry keeps its value as a String, links back through user_packet_guid and attr_guid,
     * and holds the attribute's own record in attr_info.
     */
    public class PacketAttrInfo{
         public int id;
         public String user_packet_attr_guid;
         public String user_packet_guid;
         public String attr_guid;
         public String value;
         public Date created_at;
         public Date updated_at;
         public Object deleted_at;
         public AttrInfo attr_info;
    }

     /**
      * Unlike the other nested records here, all three timestamps are typed Object instead of
      * Date, so they need a type check before any date handling.
      */
     public class AttrInfo{
         public int id;
         public String attr_guid;
         public String type;
         public Object created_at;
         public Object updated_at;
         public Object deleted_at;
     }
}
