/*
 * Carries thirty string values that Gson maps one-to-one to JSON keys with the same names. Every
 * value, numeric or flag-like, is a String, so callers format numbers and booleans before passing
 * them, and Gson by default leaves out any that are null. The fields are private with no getters,
 * so the object is filled only through the constructor and read by reflection.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class GetAllUsersWithFiltersResponse {
    /**
     * All thirty parameters are Strings taken in field order, so the compiler cannot catch two
     * swapped arguments; a lat passed where lng belongs is written under the wrong key without any
     * error.
     */
    public GetAllUsersWithFiltersResponse(String password, String country_guid, String city_guid, String lat, String lng, String distance, String operating_system, String profile_type, String fcm, String location, String unicorn, String has_pet, String deleted_at_ua, String sniffer_team_match, String updated_at, String pet_breed_guid, String pet_like, String pet_can_like_again, String user_gender, String pet_gender, String user_about, String pet_about, String user_has_hastag, String pet_has_hastag, String user_images_less_than, String pet_images_less_than, String user_age_lower, String user_age_upper, String pet_age_lower, String pet_age_upper) {
        this.password = password;
        this.country_guid = country_guid;
        this.city_guid = city_guid;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.operating_system = operating_system;
        this.profile_type = profile_type;
        this.fcm = fcm;
        this.location = location;
        this.unicorn = unicorn;
        this.has_pet = has_pet;
        this.deleted_at_ua = deleted_at_ua;
        this.sniffer_team_match = sniffer_team_match;
        this.updated_at = updated_at;
        this.pet_breed_guid = pet_breed_guid;
        this.pet_like = pet_like;
        this.pet_can_like_again = pet_can_like_again;
        this.user_gender = user_gender;
        this.pet_gender = pet_gender;
        this.user_about = user_about;
        this.pet_about = pet_about;
        this.user_has_hastag = user_has_hastag;
        this.pet_has_hastag = pet_has_hastag;
        this.user_images_less_than = user_images_less_than;
        this.pet_images_less_than = pet_images_less_than;
        this.user_age_lower = user_age_lower;
        this.user_age_upper = user_age_upper;
        this.pet_age_lower = pet_age_lower;
        this.pet_age_upper = pet_age_upper;
    }

    @SerializedName("password")
    private String password;

    @SerializedName("country_guid")
    private String country_guid;

    @SerializedName("city_guid")
    private String city_guid;

    /**
     * Coordinates are strings too, so whatever text form the caller produces, including its
     * decimal separator, reaches the JSON unchanged.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("distance")
    private String distance;

    @SerializedName("operating_system")
    private String operating_system;

    @SerializedName("profile_type")
    private String profile_type;

    @SerializedName("fcm")
    private String fcm;

    @SerializedName("location")
    private String location;

    @SerializedName("unicorn")
    private String unicorn;

    @SerializedName("has_pet")
    private String has_pet;

    @SerializedName("deleted_at_ua")
    private String deleted_at_ua;

    @SerializedName("sniffer_team_match")
    private String sniffer_team_match;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("pet_breed_guid")
    private String pet_breed_guid;

    /**
     * Kept as strings, not booleans, so Gson writes them quoted, such as "1" or "true", exactly as
     * passed.
     */
    @SerializedName("pet_like")
    private String pet_like;

    @SerializedName("pet_can_like_again")
    private String pet_can_like_again;

    @SerializedName("user_gender")
    private String user_gender;

    @SerializedName("pet_gender")
    private String pet_gender;

    @SerializedName("user_about")
    private String user_about;

    @SerializedName("pet_about")
    private String pet_about;

    @SerializedName("user_has_hastag")
    private String user_has_hastag;

    @SerializedName("pet_has_hastag")
    private String pet_has_hastag;

    /**
     * Passed through as text, so a number given as 3 appears in the JSON as "3", not 3.
     */
    @SerializedName("user_images_less_than")
    private String user_images_less_than;

    @SerializedName("pet_images_less_than")
    private String pet_images_less_than;

    /**
     * Each age range takes two separate strings, for example "18" and "30", stored exactly as
     * passed.
     */
    @SerializedName("user_age_lower")
    private String user_age_lower;

    @SerializedName("user_age_upper")
    private String user_age_upper;

    @SerializedName("pet_age_lower")
    private String pet_age_lower;

    @SerializedName("pet_age_upper")
    private String pet_age_upper;
}
