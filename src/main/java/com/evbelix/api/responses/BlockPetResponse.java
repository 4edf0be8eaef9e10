/*
 * Holds a match guid and two block values as strings that Gson maps to JSON keys of the same
 * names; there are no getters, so only reflection reads them.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class BlockPetResponse {
    public BlockPetResponse(String user_match_guid, String own_block, String opposite_block) {
        this.user_match_guid = user_match_guid;
        this.own_block = own_block;
        this.opposite_block = opposite_block;
    }

    @SerializedName("user_match_guid")
    private String user_match_guid;

    @SerializedName("own_block")
    private String own_block;

    @SerializedName("opposite_block")
    private String opposite_block;
}
