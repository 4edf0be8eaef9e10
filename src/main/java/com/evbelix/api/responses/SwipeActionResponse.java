/*
 * Builds the JSON body of one swipe from the own pet toward the opposite pet. For example, ("a",
 * "b", "right", 1) is written as
 * {"user_own_pet_guid":"a","user_opposite_pet_guid":"b","type":"right","super_like":1}. An int
 * cannot be null, so super_like always appears, even when it is 0.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The keys are those of the matching record the swipe creates. super_like is the only
 * number here, so Gson writes it without quotes.
 */
public class SwipeActionResponse {
    /**
     * type is "right" or "left"; super_like is 1 for a super like and 0 otherwise.
     */
    public SwipeActionResponse(String user_own_pet_guid, String user_opposite_pet_guid, String type, int super_like) {
        this.user_own_pet_guid = user_own_pet_guid;
        this.user_opposite_pet_guid = user_opposite_pet_guid;
        this.type = type;
        this.super_like = super_like;
    }

    @SerializedName("user_own_pet_guid")
    private String user_own_pet_guid;

    @SerializedName("user_opposite_pet_guid")
    private String user_opposite_pet_guid;

    @SerializedName("type")
    private String type;

    @SerializedName("super_like")
    private int super_like;
}
