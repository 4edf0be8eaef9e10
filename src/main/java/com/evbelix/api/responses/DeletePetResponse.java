/*
 * Carries one pet guid string, mapped by Gson to the JSON key user_pet_guid.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class DeletePetResponse {
    public DeletePetResponse(String user_pet_guid) {
        this.user_pet_guid = user_pet_guid;
    }

    @SerializedName("user_pet_guid")
    private String user_pet_guid;

}
