/*
 * Builds the JSON body that sets a match's direct-message flag; the flag is a String, so Gson
 * sends "0" quoted rather than the number 0.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SetDirectMessageResponse {
    /**
     * is_direct_message "0" marks the direct message as accepted.
     */
    public SetDirectMessageResponse(String user_match_guid, String is_direct_message) {
        this.user_match_guid = user_match_guid;
        this.is_direct_message = is_direct_message;
    }

    @SerializedName("user_match_guid")
    private String user_match_guid;

    @SerializedName("is_direct_message")
    private String is_direct_message;
}
