/*
 * Builds the JSON body for saving or updating a user. The constructor copies its arguments into
 * private fields that have no getters, and Gson writes each field under its @SerializedName key,
 * leaving null ones out.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Twenty-five positional String parameters in the same order as the fields. A misplaced
 * argument compiles and sends its value under the wrong key.
 */
public class SaveAndUpdateUserResponse {
    /**
     * country is the short country code (e.g. "TR"), login_type "phone_login" or "google_login",
     * profile_type "real". hastags is a JSON array already written as text. The last four are
     * the device details from Helper.
     */
    public SaveAndUpdateUserResponse(String country, String login_type, String phone_number, String google_token, String profile_type, String fcm, String token, String email, String fullname, String lat, String lng, String phonecode, String about, String birthday, String gender, String hastags, String operating_system, String profileImage, String firstImage, String secondImage, String thirdImage, String os_version, String app_version, String device_brand, String device_model) {
        // Each argument lands in the field of the same name, and the key it is sent under comes
        // only from that field's annotation.
        this.country = country;
        this.login_type = login_type;
        this.phone_number = phone_number;
        this.google_token = google_token;
        this.profile_type = profile_type;
        this.fcm = fcm;
        this.token = token;
        this.email = email;
        this.fullname = fullname;
        this.lat = lat;
        this.lng = lng;
        this.phonecode = phonecode;
        this.about = about;
        this.birthday = birthday;
        this.gender = gender;
        this.hastags = hastags;
        this.operating_system = operating_system;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.os_version = os_version;
        this.app_version = app_version;
        this.device_brand = device_brand;
        this.device_model = device_model;
    }

    @SerializedName("country")
    private String country;

    @SerializedName("login_type")
    private String login_type;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("google_token")
    private String google_token;

    @SerializedName("profile_type")
    private String profile_type;

    /**
     * fcm comes before token here, while SaveUserResponse takes token before fcm; arguments
     * swapped when moving between the two classes still compile.
     */
    @SerializedName("fcm")
    private String fcm;

    @SerializedName("token")
    private String token;

    @SerializedName("email")
    private String email;

    @SerializedName("fullname")
    private String fullname;

    /**
     * lat and lng are Strings, so Gson writes the coordinates as quoted text, not as JSON numbers.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("phonecode")
    private String phonecode;

    @SerializedName("about")
    private String about;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private String gender;

    /**
     * Because hastags is a String, it is written as one quoted JSON string holding the array text,
     * not as a nested array. The key sent stays hastags even if the field is renamed.
     */
    @SerializedName("hastags")
    private String hastags;

    @SerializedName("operating_system")
    private String operating_system;

    /**
     * The four image keys are camelCase, while the other keys use underscores.
     */
    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("firstImage")
    private String firstImage;

    @SerializedName("secondImage")
    private String secondImage;

    @SerializedName("thirdImage")
    private String thirdImage;

    /**
     * The last four fields match UpdateLocationResponse, which sends the same device details.
     */
    @SerializedName("os_version")
    private String os_version;

    @SerializedName("app_version")
    private String app_version;

    @SerializedName("device_brand")
    private String device_brand;

    @SerializedName("device_model")
    private String device_model;
}
