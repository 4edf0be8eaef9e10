/*
 * Gson body that sends a user's guid and token under the JSON keys user_guid and token; the
 * constructor is the only way to fill it.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UserInfoResponse {
    /**
     * The user is identified by its guid together with its token.
     */
    public UserInfoResponse(String user_guid, String token) {
        this.user_guid = user_guid;
        this.token = token;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("token")
    private String token;
}
