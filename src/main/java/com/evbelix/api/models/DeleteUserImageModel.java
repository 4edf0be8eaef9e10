/*
 * User record carrying its image list, with every field public and mutable and no accessors.
 * Several fields are typed Object (about, city_guid, phone_number, packet_end_time, the
 * notification flags and others), so they hold whatever value was assigned. Readers must check the
 * runtime type before casting them.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class DeleteUserImageModel {


    public int id;
    public String user_guid;
    public String fuid;
    public Object email_verified_at;
    public String name;
    public String gender;
    public String birthday;
    public Object about;
    public String email;
    public String google_token;
    public String facebook_token;
    public String apple_token;
    public String login_type;
    public String country_guid;
    public Object city_guid;
    public String hide_profile;
    public String fullname;
    /**
     * isPlatinum and freeze_account are plain ints defaulting to 0; this class attaches no meaning
     * to their values.
     */
    public int isPlatinum;
    public String packet_begin_time;
    public Object packet_end_time;
    public String notification_messages_status;
    public Object notification_match_status;
    public Object notification_other_status;
    public String token;
    public Object phone_number;
    public int freeze_account;
    public String profile_type;
    public String status;
    public String fcm;
    public String active_pet_guid;
    /**
     * Coordinates are strings and must be parsed before any numeric use.
     */
    public String last_latitude;
    public String last_longitude;
    public int like_count;
    public Object like_start_time;
    public Object paketBitisTarihi;
    public Date created_at;
    public Date updated_at;
    public Object deleted_at;
    public ArrayList<UserImage> user_images;

    /**
     * Non-static inner class, so each UserImage needs an enclosing DeleteUserImageModel. Its
     * is_profile is an int, matching DeletePetImageModel.PetImage.
     */
    public class UserImage {


        public int id;
        public String user_image_guid;
        public String user_guid;
        public String image_name;
        public int is_profile;
        public Date created_at;
        public Date updated_at;
        public Object deleted_at;


    }
}
