/*
 * Builds the JSON body of a direct message between two pets. The three Strings go out under their
 * annotated keys, and swapping the two guids reverses sender and receiver.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SendDirectMessageResponse {
    /**
     * The sending pet first, then the receiving pet and the message text.
     */
    public SendDirectMessageResponse(String user_own_pet_guid, String user_opposite_pet_guid, String message) {
        this.user_own_pet_guid = user_own_pet_guid;
        this.user_opposite_pet_guid = user_opposite_pet_guid;
        this.message = message;
    }

    @SerializedName("user_own_pet_guid")
    private String user_own_pet_guid;

    @SerializedName("user_opposite_pet_guid")
    private String user_opposite_pet_guid;

    @SerializedName("message")
    private String message;
}
