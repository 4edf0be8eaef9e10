/*
 * Holds a status flag and a User record as a tree of nested types, in which User's country,
 * packet, image and hashtag data sit in CountryInfo, UserPacketInfo, UserImage and Hastag.
 * UserPacketInfo leads on to PacketAttrInfo and then AttrInfo, and Hastag leads on to HastagInfo.
 * Only the outer class and User have getters, and the other nested types expose public fields.
 * Every nested type is a non-static inner class, so creating one requires an enclosing
 * SaveAndUpdateUserModel instance.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class SaveAndUpdateUserModel {

    /**
     * status and user are public, so code can read or replace them directly as well as through
     * isStatus and getUser.
     */
    public boolean status;
    public User user;

    public boolean isStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }


    /**
     * User keeps every field private and exposes only id, user_guid, fullname and token through
     * getters; the remaining fields, the nested lists among them, have no accessor in this class.
     */
    public class User {

        private int id;

        public int getId() {
            return id;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getFullname() {
            return fullname;
        }

        public String getToken() {
            return token;
        }

        private String user_guid;
        private String name;
        private String fullname;
        /**
         * Fields typed Object, such as about and email, accept any value, so code reading one must
         * check its runtime type before using it as a string.
         */
        private Object about;
        private String phone_number;
        private String country_guid;
        private String city_guid;
        private String last_latitude;
        private String last_longitude;
        private String operating_system;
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
        private String hide_profile;
        private String fcm;
        private String packet_begin_time;
        private Object packet_end_time;
        /**
         * freeze_account, like_count, super_like_count and isPlatinum are ints here and hold 0
         * when unset.
         */
        private int freeze_account;
        private int like_count;
        private Object like_start_time;
        private String active_pet_guid;
        private int super_like_count;
        private Object super_like_start_time;
        private String stripe_customerId;
        private String stripe_subscriptionId;
        private Object stripe_periodStart;
        private Object stripe_periodEnd;
        private String stripe_paymentStatus;
        private String stripe_paymentLink;
        private String fuid;
        private int isPlatinum;
        private Object paketBitisTarihi;
        /**
         * usage_info and pets_info hold untyped Object elements, while user_images and hastags
         * hold the nested types declared below.
         */
        private ArrayList<Object> usage_info;
        private ArrayList<UserImage> user_images;
        private UserPacketInfo user_packet_info;
        private CountryInfo country_info;
        private ArrayList<Hastag> hastags;
        private ArrayList<Object> pets_info;
    }

    /**
     * HastagInfo pairs a default title with titles in seven further languages, the same layout
     * PurposesModel uses.
     */
    public class HastagInfo {
        public int id;
        public String hastag_guid;
        public String title;
        public String type;
        public String country_guid;
        public String icon;
        public String turkish_title;
        public String ukrainian_title;
        public String russian_title;
        public String french_title;
        public String german_title;
        public String italian_title;
        public String spanish_title;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
    }

    public class UserPacketInfo {
        public int id;
        public String user_packet_guid;
        public String user_guid;
        public String packet_guid;
        public String packet_type;
        public String country_guid;
        public String begin_time;
        /**
         * end_time and price are Object, while begin_time is a String.
         */
        public Object end_time;
        public Object price;
        public int is_default;
        public String status;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
        public ArrayList<PacketAttrInfo> packet_attr_info;
    }

    public class CountryInfo {
        public int id;
        public String country_guid;
        public String name;
        public String sortname;
        public String value;
        public String phonecode;
        public int status;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
        public int country_update;
        public String time_zone;
    }

    public class UserImage {
        public int id;
        public String user_image_guid;
        public String user_guid;
        public String image_name;
        public int is_profile;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
    }

    /**
     * AttrInfo stores created_at and updated_at as Object, while the other nested types here use
     * Date.
     */
    public class AttrInfo {
        public int id;
        public String attr_guid;
        public String type;
        public Object deleted_at;
        public Object created_at;
        public Object updated_at;
    }

    /**
     * Hastag links a user_guid to a hastag_guid and embeds a HastagInfo object.
     */
    public class Hastag {
        public int id;
        public String user_hastag_guid;
        public String hastag_guid;
        public String user_guid;
        public String country_guid;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
        public HastagInfo hastag_info;
    }

    public class PacketAttrInfo {
        public int id;
        public String user_packet_attr_guid;
        public String user_packet_guid;
        public String attr_guid;
        public String value;
        public Object deleted_at;
        public Date created_at;
        public Date updated_at;
        public AttrInfo attr_info;
    }
}
