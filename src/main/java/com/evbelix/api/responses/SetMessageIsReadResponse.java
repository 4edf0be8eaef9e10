/*
 * Builds the JSON body that marks one or both sides of a match as read. For example, the arguments
 * ("g", "1", null) give {"user_match_guid":"g","own_message_read":"1"}, so the opposite side's
 * flag is left untouched.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SetMessageIsReadResponse {
    /**
     * Each flag is "1" to mark that side as read, or null to leave it; Gson leaves
     * null fields out of the JSON.
     */
    public SetMessageIsReadResponse(String user_match_guid, String own_message_read, String opposite_message_read) {
        this.user_match_guid = user_match_guid;
        this.own_message_read = own_message_read;
        this.opposite_message_read = opposite_message_read;
    }

    @SerializedName("user_match_guid")
    private String user_match_guid;

    @SerializedName("own_message_read")
    private String own_message_read;

    @SerializedName("opposite_message_read")
    private String opposite_message_read;
}
