/*
 * Carries a user guid and a status value; status is a String, so Gson writes it quoted as passed.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class HideProfileSwitchResponse {
    public HideProfileSwitchResponse(String user_guid, String status) {
        this.user_guid = user_guid;
        this.status = status;
    }

    @SerializedName("user_guid")
    private String user_guid;
    @SerializedName("status")
    private String status;

}
