/*
 * Builds the JSON body that stores a match's last message text. Both values are Strings sent under
 * their annotated keys, and a null one is left out.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SetLastMessageResponse {
    /**
     * The match first, then the text to store as its last message.
     */
    public SetLastMessageResponse(String user_match_guid, String last_message) {
        this.user_match_guid = user_match_guid;
        this.last_message = last_message;
    }

    @SerializedName("user_match_guid")
    private String user_match_guid;

    @SerializedName("last_message")
    private String last_message;
}
