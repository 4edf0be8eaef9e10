/*
 * Carries a single user guid string, serialized by Gson under the key user_guid.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountResponse {
    public DeleteAccountResponse(String user_guid) {
        this.user_guid = user_guid;
    }

    @SerializedName("user_guid")
    private String user_guid;
}
