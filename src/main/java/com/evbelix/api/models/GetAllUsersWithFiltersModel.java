/*
 * Describes a list of user records, each with nested image, country and pet data, and each pet
 * with its own images and match records. The outer object holds all_users; each AllUser holds
 * user_images, country_info and pets_info lists, and each PetsInfo holds pet_images plus two lists
 * of PetOppositeMatch. The nested types are non-static inner classes, so an instance can only be
 * created with an enclosing GetAllUsersWithFiltersModel. Nothing here assigns the private fields,
 * so unless they are filled reflectively they keep Java defaults (null for references, 0 for
 * ints).
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class GetAllUsersWithFiltersModel {

    /**
     * Returns the field itself, not a copy, so a change a caller makes to the list is seen by
     * every holder of this model; null until a list is set.
     */
    public ArrayList<AllUser> getAll_users() {
        return all_users;
    }

    /**
     * Public as well as returned by getAll_users, so code can also replace the list directly;
     * there is one element per user record.
     */
    public ArrayList<AllUser> all_users;

    /**
     * Non-static inner class: creating one outside the model needs an outer instance, e.g.
     * model.new AllUser(). No setters exist, so values are read-only once filled.
     */
    public class AllUser {

        public int getId() {
            return id;
        }

        private int id;

        public String getFullname() {
            return fullname;
        }

        private String fullname;

        public int getDeleted_at_ua_animals() {
            return deleted_at_ua_animals;
        }

        /**
         * Held as an int, so a missing value reads as 0 rather than null, unlike the String fields
         * around it.
         */
        private int deleted_at_ua_animals;

        public String getUser_guid() {
            return user_guid;
        }

        private String user_guid;

        public String getOperating_system() {
            return operating_system;
        }

        private String operating_system;

        public String getLogin_type() {
            return login_type;
        }

        private String login_type;

        public String getEmail() {
            return email;
        }

        private String email;

        public String getPhone_number() {
            return phone_number;
        }

        private String phone_number;

        public String getActive_pet_guid() {
            return active_pet_guid;
        }

        private String active_pet_guid;

        public String getFuid() {
            return fuid;
        }

        private String fuid;

        public String getFcm() {
            return fcm;
        }

        private String fcm;

        public String getGender() {
            return gender;
        }

        private String gender;

        public String getBirthday() {
            return birthday;
        }

        private String birthday;

        public String getAbout() {
            return about;
        }

        private String about;

        /**
         * Coordinates are kept as Strings; a caller that needs numbers must parse them and handle
         * null or non-numeric text itself.
         */
        public String getFirst_latitude() {
            return first_latitude;
        }

        private String first_latitude;

        public String getFirst_longitude() {
            return first_longitude;
        }

        private String first_longitude;

        public String getLast_latitude() {
            return last_latitude;
        }

        private String last_latitude;

        public String getLast_longitude() {
            return last_longitude;
        }

        private String last_longitude;

        public String getCountry_guid() {
            return country_guid;
        }

        private String country_guid;

        public String getCity_guid() {
            return city_guid;
        }

        private String city_guid;

        public String getToken() {
            return token;
        }

        private String token;

        public String getGoogle_token() {
            return google_token;
        }

        private String google_token;

        public String getApple_token() {
            return apple_token;
        }

        private String apple_token;

        public String getFacebook_token() {
            return facebook_token;
        }

        private String facebook_token;

        /**
         * Typed as Object, so the getter gives no type guarantee; callers must test with
         * instanceof before casting, and null is an ordinary value. The same holds for every
         * Object field below.
         */
        public Object getEmail_verified_at() {
            return email_verified_at;
        }

        private Object email_verified_at;

        public String getPassword() {
            return password;
        }

        private String password;

        public Object getRemember_token() {
            return remember_token;
        }

        private Object remember_token;

        public String getProfile_type() {
            return profile_type;
        }

        private String profile_type;

        public String getStatus() {
            return status;
        }

        private String status;

        public Object getNotification_other_status() {
            return notification_other_status;
        }

        private Object notification_other_status;

        public String getPacket_end_time() {
            return packet_end_time;
        }

        private String packet_end_time;

        public String getPacket_begin_time() {
            return packet_begin_time;
        }

        private String packet_begin_time;

        /**
         * Flag held as an int, so callers compare it with a number, and an unset value reads as 0.
         */
        public int getIsPlatinum() {
            return isPlatinum;
        }

        private int isPlatinum;

        public Object getPaketBitisTarihi() {
            return paketBitisTarihi;
        }

        private Object paketBitisTarihi;

        public String getStripe_customerId() {
            return stripe_customerId;
        }

        private String stripe_customerId;

        public String getStripe_paymentLink() {
            return stripe_paymentLink;
        }

        private String stripe_paymentLink;

        public String getStripe_paymentStatus() {
            return stripe_paymentStatus;
        }

        private String stripe_paymentStatus;

        public String getStripe_subscriptionId() {
            return stripe_subscriptionId;
        }

        private String stripe_subscriptionId;

        public Object getStripe_periodStart() {
            return stripe_periodStart;
        }

        private Object stripe_periodStart;

        public Object getStripe_periodEnd() {
            return stripe_periodEnd;
        }

        private Object stripe_periodEnd;

        public int getFreeze_account() {
            return freeze_account;
        }

        private int freeze_account;

        /**
         * hide_profile is a String, while flags such as freeze_account are ints, so tests on it
         * must be string comparisons.
         */
        public String getHide_profile() {
            return hide_profile;
        }

        private String hide_profile;

        public Object getNotification_match_status() {
            return notification_match_status;
        }

        private Object notification_match_status;

        public String getNotification_messages_status() {
            return notification_messages_status;
        }

        private String notification_messages_status;

        /**
         * like_count is an int but its start time is an Object, whereas PetsInfo types the same
         * start-time fields as Strings, so values cannot be assigned directly between the two.
         */
        public int getLike_count() {
            return like_count;
        }

        private int like_count;

        public Object getLike_start_time() {
            return like_start_time;
        }

        private Object like_start_time;

        public int getSuper_like_count() {
            return super_like_count;
        }

        private int super_like_count;

        public Object getSuper_like_start_time() {
            return super_like_start_time;
        }

        private Object super_like_start_time;

        public String getName() {
            return name;
        }

        private String name;

        /**
         * java.util.Date is mutable and the getter hands out the stored instance, so changing the
         * returned Date changes this record.
         */
        public Date getCreated_at() {
            return created_at;
        }

        private Date created_at;

        public Date getUpdated_at() {
            return updated_at;
        }

        private Date updated_at;

        public Object getDeleted_at() {
            return deleted_at;
        }

        private Object deleted_at;

        /**
         * The nested lists are returned as stored references and any of them may be null, so check
         * before iterating.
         */
        public ArrayList<UserImage> getUser_images() {
            return user_images;
        }

        private ArrayList<UserImage> user_images;

        public ArrayList<CountryInfo> getCountry_info() {
            return country_info;
        }

        /**
         * A list although the record carries a single country_guid; reading a name needs an index,
         * and an empty list has none.
         */
        private ArrayList<CountryInfo> country_info;

        public ArrayList<PetsInfo> getPets_info() {
            return pets_info;
        }

        private ArrayList<PetsInfo> pets_info;

    }


    /**
     * Only image_name is readable from outside; the other private fields have no accessor and can
     * be filled but not read through this class.
     */
    public class UserImage {
        public String getImage_name() {
            return image_name;
        }

        private int id;
        private String user_guid;
        private String user_image_guid;
        private String image_name;
        private Object deleted_at;
        private Date created_at;
        private Date updated_at;
        private int is_profile;

    }

    /**
     * Only name is exposed; the other fields, such as phonecode and time_zone, stay private with
     * no getter.
     */
    public class CountryInfo {
        public String getName() {
            return name;
        }

        private int id;
        private String country_guid;
        private String sortname;
        private String name;
        private String phonecode;
        private String value;
        private String time_zone;
        private int country_update;
        private int status;
        private Date created_at;
        private Object deleted_at;
        private Date updated_at;
    }


    /**
     * Fields are public and also have getters, so values can be read or overwritten either way;
     * the getters add no logic.
     */
    public class PetsInfo {
        public int getId() {
            return id;
        }

        public int id;
        /**
         * ratio is declared here, but its getter comes further down, after getType.
         */
        public String ratio;
        public Date getCreated_at() {
            return created_at;
        }

        public Date created_at;
        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String user_pet_guid;
        public String getName() {
            return name;
        }

        public String name;
        public String getGender() {
            return gender;
        }

        public String gender;
        public String getBirthday() {
            return birthday;
        }

        public String birthday;
        public String getAbout() {
            return about;
        }

        public String about;
        public Date getUpdated_at() {
            return updated_at;
        }

        public Date updated_at;
        public String getType() {
            return type;
        }

        public String type;
        public String getRatio() {
            return ratio;
        }

        public String getBreed_guid() {
            return breed_guid;
        }

        public String breed_guid;
        public int getLike_count() {
            return like_count;
        }

        public int like_count;
        /**
         * Start times here are Strings, while AllUser types the fields of the same names as
         * Object.
         */
        public String getLike_start_time() {
            return like_start_time;
        }

        public String like_start_time;
        public int getSuper_like_count() {
            return super_like_count;
        }

        public int super_like_count;
        public String getSuper_like_start_time() {
            return super_like_start_time;
        }

        public String super_like_start_time;
        public String getUser_guid() {
            return user_guid;
        }

        public String user_guid;
        public Object getDeleted_at() {
            return deleted_at;
        }

        public Object deleted_at;
        /**
         * These two fields have no getters and are reached only as public fields.
         */
        public String direct_message_start_time;
        public int direct_message_count;
        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }

        public ArrayList<PetImage> pet_images;
        public ArrayList<PetOppositeMatch> getPet_own_matches() {
            return pet_own_matches;
        }

        /**
         * Both match lists hold PetOppositeMatch, so own and opposite matches share one shape;
         * which side a record belongs to is given by the list that holds it.
         */
        public ArrayList<PetOppositeMatch> pet_own_matches;
        public ArrayList<PetOppositeMatch> getPet_opposite_matches() {
            return pet_opposite_matches;
        }

        public ArrayList<PetOppositeMatch> pet_opposite_matches;

    }

    public class PetImage {
        public String getImage_name() {
            return image_name;
        }

        private int id;
        private String image_name;
        private String user_pet_guid;
        private String user_pet_image_guid;
        private int is_profile;
        private Date created_at;
        private Date updated_at;
        private Object deleted_at;

    }

    /**
     * Only user_match_guid has a getter; the read flags, unread counts and block flags are public
     * ints read directly, with 0 when unset.
     */
    public class PetOppositeMatch {
        public String getUser_match_guid() {
            return user_match_guid;
        }

        public int id;
        public String user_own_pet_guid;
        public String user_opposite_pet_guid;
        public String user_match_guid;
        public String type;
        public String status;
        public int own_message_read;
        public int opposite_message_read;
        public int own_unread_message;
        public int opposite_unread_message;
        public int own_block;
        public int opposite_block;
        public int is_direct_message;
        public int is_first_message;
        public String last_message;
        public String last_message_date;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;

    }
}
