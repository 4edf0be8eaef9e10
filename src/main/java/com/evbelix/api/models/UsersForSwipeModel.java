/*
 * Represents one pet record at the top level rather than wrapping a list, with its breed, owner,
 * images, hashtags and purposes nested as inner classes, plus a float totalPercentage and a String
 * ratio. The image and purpose lists are typed as List while hastags is an ArrayList, so code
 * reading or assigning them must use matching types. Fields default to null, 0 or 0.0f until
 * filled from outside, since no constructor or setter is declared.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsersForSwipeModel {

    private int id;
    /**
     * ratio is a String, so any numeric use needs parsing; null when unset.
     */
    private String user_pet_guid, breed_guid, user_guid, name, gender, birthday, about, type, ratio;
    private Object deleted_at;
    /**
     * A float that reads 0.0f when unset, which cannot be told apart from a real zero.
     */
    private float totalPercentage;
    private List<PetImage> pet_images;
    private BreedInfo breed_info;
    private UserInfo user_info;
    private ArrayList<Hastag> hastags;
    private List<Purpos> purposes;
    private Date created_at, updated_at;

    public int getId() {
        return id;
    }

    public Date getCreated_at() {
        return created_at;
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

    public Date getUpdated_at() {
        return updated_at;
    }

    public String getType() {
        return type;
    }

    public String getRatio() {
        return ratio;
    }

    public String getBreed_guid() {
        return breed_guid;
    }

    public String getUser_guid() {
        return user_guid;
    }

    /**
     * Returns the raw Object, null when unset; its runtime type depends on what filled it.
     */
    public Object getDeleted_at() {
        return deleted_at;
    }

    public float getTotalPercentage() {
        return totalPercentage;
    }

    public List<PetImage> getPet_images() {
        return pet_images;
    }

    public BreedInfo getBreed_info() {
        return breed_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public ArrayList<Hastag> getHastags() {
        return hastags;
    }

    public List<Purpos> getPurposes() {
        return purposes;
    }

    /**
     * Only image_name is exposed; is_profile is a String held without a getter.
     */
    public class PetImage {

        private int id;
        private String user_pet_guid, user_pet_image_guid, image_name, is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }
    }

    /**
     * Only breed_name is exposed; type and breed_guid are held without getters.
     */
    public class BreedInfo {

        private int id;
        private String breed_guid, breed_name, type;
        private Object deleted_at;
        private Date created_at, updated_at;

        public String getBreed_name() {
            return breed_name;
        }
    }

    /**
     * phone_number is typed Object here, while UserMatchesModel types the same field as a String.
     * name and fullname are separate fields with separate getters.
     */
    public class UserInfo {

        private int id;
        private String user_guid, country_guid, name, google_token, fullname, gender, birthday, last_longitude, fuid, last_latitude,
        apple_token, facebook_token, active_pet_guid, about, profile_type, token, fcm, packet_begin_time,
                freeze_account, status, login_type, notification_messages_status;
        private List<Hastag> hastags;
        private List<UserImage> user_images;
        private Object deleted_at, email_verified_at, hide_profile, city_guid, email, phone_number, notification_match_status, packet_end_time, notification_other_status;
        private Date created_at, updated_at;

        public String getLast_latitude() {
            return last_latitude;
        }

        public String getLast_longitude() {
            return last_longitude;
        }

        public String getGoogle_token() {
            return google_token;
        }

        public String getName() {
            return name;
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

        public String getAbout() {
            return about;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public List<UserImage> getUser_images() {
            return user_images;
        }

        public List<Hastag> getHastags() {
            return hastags;
        }

        public String getFcm() {
            return fcm;
        }

        public String getFuid() {
            return fuid;
        }
    }

    /**
     * Only image_name is exposed; the other fields are held without getters.
     */
    public class UserImage {

        private int id;
        private String user_guid, user_image_guid, image_name, is_profile;
        private Date created_at, updated_at;
        private Object deleted_at;

        public String getImage_name() {
            return image_name;
        }
    }

    /**
     * Declares both pet-side and user-side identifier fields, so one type serves hashtag lists on
     * the pet and on its owner.
     */
    public class Hastag {

        private int id;
        private String user_pet_guid, hastag_guid, pet_hastag_guid, user_guid, user_hastag_guid, country_guid;
        private HastagInfo hastag_info;
        private Object deleted_at;
        private Date created_at, updated_at;

        public HastagInfo getHastag_info() {
            return hastag_info;
        }
    }

    /**
     * deleted_at is a String here, unlike the Object used by most sibling types; type and
     * hastag_guid have no getter.
     */
    public class HastagInfo {

        private int id;
        private String hastag_guid, title, turkish_title, ukrainian_title, russian_title, french_title, german_title, italian_title, spanish_title, icon, type, country_guid;
        private String deleted_at;
        private Date created_at, updated_at;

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
    }

    /**
     * Links the pet to a purpose through purpose_guid and embeds a PurposeInfo; no accessor is
     * declared.
     */
    public class Purpos {

        private int id;
        private String user_pet_purpose_guid, user_pet_guid, purpose_guid, country_guid;
        private PurposeInfo purpose_info;
        private Object deleted_at;
        private Date created_at, updated_at;
    }

    /**
     * Holds a purpose identifier, a country identifier and a title with timestamps; no accessor is
     * declared.
     */
    public class PurposeInfo {

        private int id;
        private String purpose_guid, country_guid, title;
        private Object deleted_at;
        private Date created_at, updated_at;
    }
}
