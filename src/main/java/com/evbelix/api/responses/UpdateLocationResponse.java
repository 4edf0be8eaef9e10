/*
 * Builds the JSON body that refreshes a user's position, push token and device details. Gson
 * writes the eight Strings under their annotated keys and leaves null ones out.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UpdateLocationResponse {
    /**
     * The coordinates are sent as text. fcm is the current FCM token, or "" on logout.
     */
    public UpdateLocationResponse(String user_guid, String lat, String lng, String fcm, String os_version, String app_version, String device_brand, String device_model) {
        this.user_guid = user_guid;
        this.lat = lat;
        this.lng = lng;
        // An empty fcm is still written, as "fcm":"", while a null one would drop the key
        // altogether.
        this.fcm = fcm;
        this.os_version = os_version;
        this.app_version = app_version;
        this.device_brand = device_brand;
        this.device_model = device_model;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("fcm")
    private String fcm;

    /**
     * The four device fields are the same ones SaveAndUpdateUserResponse sends.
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
