/*
 * Builds a JSON body holding one match guid; with a null argument Gson writes an empty object.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SetFirstMessageResponse {
    /**
     * The single value is sent as the JSON key "user_match_guid".
     */
    public SetFirstMessageResponse(String user_match_guid) {
        this.user_match_guid = user_match_guid;
    }

    @SerializedName("user_match_guid")
    private String user_match_guid;
}
