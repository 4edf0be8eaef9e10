/*
 * Carries a user guid and a deleted_at_ua_animals value as strings; the key userGuid is camel case
 * while the other key is snake case.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class DeleteUserAtUaAnimalsResponse {
    public DeleteUserAtUaAnimalsResponse(String userGuid, String deleted_at_ua_animals){
        this.userGuid = userGuid;
        this.deleted_at_ua_animals = deleted_at_ua_animals;
    }

    @SerializedName("userGuid")
    private String userGuid;

    @SerializedName("deleted_at_ua_animals")
    private String deleted_at_ua_animals;
}
