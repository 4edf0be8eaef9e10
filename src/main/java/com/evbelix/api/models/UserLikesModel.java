/*
 * Holds a list of Like records, each carrying three identifier strings, an int super_like and a
 * nested PetInfo that in turn holds breed, owner, image and hashtag records down to HastagInfo.
 * Every field is private and read only through getters that return the stored value or reference.
 * No constructor or setter is declared, so fields keep Java defaults (null for objects and lists,
 * 0 for ints) until something fills them from outside. All nested types are non-static inner
 * classes, so each instance is tied to an enclosing UserLikesModel instance.
 */
package com.evbelix.api.models;

import java.util.ArrayList;

public class UserLikesModel {

    /**
     * Null, not empty, until filled, so callers should check for null before iterating. The getter
     * returns this same list object, so changes made through it are seen by every holder of the
     * model.
     */
    private ArrayList<Like> likes;

    public ArrayList<Like> getLikes() {
        return likes;
    }

    /**
     * super_like is an int, not a boolean, so how a nonzero value is read is up to the caller; an
     * unset record reads as 0.
     */
    public class Like{
        private int id;
        private String user_opposite_pet_guid, user_own_pet_guid, matching_guid;
        private int super_like;
        private PetInfo pet_info;

        public int getId() {
            return id;
        }

        public int getSuper_like() {
            return super_like;
        }

        public String getUser_opposite_pet_guid() {
            return user_opposite_pet_guid;
        }

        public String getUser_own_pet_guid() {
            return user_own_pet_guid;
        }

        public String getMatching_guid() {
            return matching_guid;
        }

        public PetInfo getPet_info() {
            return pet_info;
        }
    }

    /**
     * birthday is kept as a String, so any age calculation must parse it first; no date handling
     * happens in this class.
     */
    public class PetInfo {

        private int id;
        private String user_pet_guid, breed_guid, user_guid, name, gender, birthday, about, type;
        private ArrayList<PetImage> pet_images;
        private ArrayList<Hastag> hastags;
        private BreedInfo breed_info;
        private UserInfo user_info;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String getBreed_guid() {
            return breed_guid;
        }

        public String getUser_guid() {
            return user_guid;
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

        public ArrayList<PetImage> getPet_images() {
            return pet_images;
        }

        public ArrayList<Hastag> getHastags() {
            return hastags;
        }

        public BreedInfo getBreed_info() {
            return breed_info;
        }

        public UserInfo getUser_info() {
            return user_info;
        }
    }

    /**
     * Latitude and longitude are Strings, so distance code must parse them; an unset coordinate is
     * null, not 0.
     */
    public class UserInfo {

        private int id;
        private String user_guid, last_latitude, last_longitude, fullname, fuid, gender, birthday, about, token, country_guid, fcm, active_pet_guid;
        private ArrayList<UserImage> user_images;
        private ArrayList<Hastag> hastags;

        public int getId() {
            return id;
        }

        public String getFullname() {
            return fullname;
        }

        public String getFuid() {
            return fuid;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getFcm() {
            return fcm;
        }

        public String getToken() {
            return token;
        }

        public String getCountry_guid() {
            return country_guid;
        }

        public String getActive_pet_guid() {
            return active_pet_guid;
        }

        public String getLast_latitude() {
            return last_latitude;
        }

        public String getLast_longitude() {
            return last_longitude;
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

        public ArrayList<UserImage> getUser_images() {
            return user_images;
        }

        public ArrayList<Hastag> getHastags() {
            return hastags;
        }
    }

    /**
     * is_profile is an int flag here, while UserMatchesModel stores a field of the same name as a
     * String, so values moved between the two models need converting.
     */
    public class UserImage {

        private int id, is_profile;
        private String user_guid, image_name;

        public int getId() {
            return id;
        }

        public String getImage_name() {
            return image_name;
        }

        public int getIs_profile() {
            return is_profile;
        }

        public String getUser_guid() {
            return user_guid;
        }
    }

    /**
     * Same shape as UserImage but keyed by user_pet_guid; is_profile defaults to 0 when unset.
     */
    public class PetImage {

        private int id, is_profile;
        private String user_pet_guid, image_name;

        public int getId() {
            return id;
        }

        public String getImage_name() {
            return image_name;
        }

        public int getIs_profile() {
            return is_profile;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }
    }

    /**
     * One type serves both PetInfo.hastags and UserInfo.hastags, so it declares pet-side and
     * user-side identifier fields together; which ones hold values depends on the data that filled
     * it.
     */
    public class Hastag {

        private int id;
        private String user_pet_guid, hastag_guid, pet_hastag_guid, user_guid, user_hastag_guid, country_guid;
        private HastagInfo hastag_info;

        public int getId() {
            return id;
        }

        public String getUser_pet_guid() {
            return user_pet_guid;
        }

        public String getHastag_guid() {
            return hastag_guid;
        }

        public String getPet_hastag_guid() {
            return pet_hastag_guid;
        }

        public HastagInfo getHastag_info() {
            return hastag_info;
        }

        public String getUser_guid() {
            return user_guid;
        }

        public String getUser_hastag_guid() {
            return user_hastag_guid;
        }

        public String getCountry_guid() {
            return country_guid;
        }
    }

    /**
     * Carries a base title plus one title field per language; choosing the getter for a locale is
     * left to the caller, and no fallback to title happens here when a translation is null.
     */
    public class HastagInfo {

        private int id;
        private String hastag_guid, title, turkish_title, ukrainian_title, russian_title, french_title, german_title, italian_title, spanish_title, icon, type;

        public int getId() {
            return id;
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

        public String getHastag_guid() {
            return hastag_guid;
        }

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Exposes every field it declares; type is a free-form String with no check on its value.
     */
    public class BreedInfo {

        private int id;
        private String breed_guid, breed_name, type;

        public int getId() {
            return id;
        }

        public String getBreed_name() {
            return breed_name;
        }

        public String getBreed_guid() {
            return breed_guid;
        }

        public String getType() {
            return type;
        }
    }
}
