/*
 * Gson body with one field; the SerializedName annotation fixes the JSON key, so renaming the Java
 * field would not change what is sent.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UserMatchesResponse {
    /**
     * The single value is the active pet's guid, sent as the JSON key "user_pet_guid".
     * userMatches, userLikes and userMatches5WithoutUserInfo all send this body.
     */
    public UserMatchesResponse(String user_pet_guid) {
        this.user_pet_guid = user_pet_guid;
    }

    @SerializedName("user_pet_guid")
    private String user_pet_guid;
}
