/*
 * Carries a user guid and an active pet guid as strings, each mapped by Gson to the JSON key of
 * its own name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class ChangeActivePetResponse {
    public ChangeActivePetResponse(String user_guid, String active_pet_guid) {
        this.user_guid = user_guid;
        this.active_pet_guid = active_pet_guid;
    }

    @SerializedName("user_guid")
    private String user_guid;
    @SerializedName("active_pet_guid")
    private String active_pet_guid;

}
