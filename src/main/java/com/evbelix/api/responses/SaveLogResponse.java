/*
 * Builds the JSON body of one log entry: who hit the error, the message, where in the app it
 * happened and which app version. Gson writes the five fields under their annotated keys.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SaveLogResponse {
    /**
     * location names the place in the app where the entry was written, e.g.
     * "FetchData/getKeys/onFailure".
     */
    public SaveLogResponse(String user_guid, String fullname, String error_message, String location, String app_version) {
        this.user_guid = user_guid;
        this.fullname = fullname;
        this.error_message = error_message;
        this.location = location;
        this.app_version = app_version;
    }

    /**
     * A null argument is left out of the JSON, so an entry can be sent without a user.
     */
    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("error_message")
    private String error_message;

    @SerializedName("location")
    private String location;

    @SerializedName("app_version")
    private String app_version;
}
