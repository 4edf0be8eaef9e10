/*
 * Builds the JSON body of the old register call from twelve Strings. Gson writes each field under
 * its annotated key and skips nulls. No getters exist, so the constructor is the only way to set
 * values.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The older, shorter form of SaveAndUpdateUserResponse, used by the old register flow.
 */
public class SaveUserResponse {
    /**
     * Twelve positional Strings in the field order; lat and lng are the coordinates as text.
     */
    public SaveUserResponse(String country, String login_type, String phone_number, String google_token, String profile_type, String token, String fcm, String email, String fullname, String lat, String lng, String phonecode) {
        this.country = country;
        this.login_type = login_type;
        this.phone_number = phone_number;
        this.google_token = google_token;
        this.profile_type = profile_type;
        // token comes before fcm here, the opposite order to SaveAndUpdateUserResponse, so
        // arguments copied between the two constructors land under the wrong key.
        this.token = token;
        this.fcm = fcm;
        this.email = email;
        this.fullname = fullname;
        this.lat = lat;
        this.lng = lng;
        this.phonecode = phonecode;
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

    @SerializedName("token")
    private String token;

    @SerializedName("fcm")
    private String fcm;

    @SerializedName("email")
    private String email;

    @SerializedName("fullname")
    private String fullname;

    /**
     * Coordinates held as Strings are sent quoted, e.g. "41.0" rather than 41.0.
     */
    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("phonecode")
    private String phonecode;
}
