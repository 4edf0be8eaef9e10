/*
 * Carries a user guid plus four image strings, each mapped by Gson to the JSON key of the same
 * name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class DeleteUserImageResponse {
    /**
     * With Gson's default settings a null argument is skipped in the output, so only the image
     * keys given values appear.
     */
    public DeleteUserImageResponse(String user_guid, String profileImage, String firstImage, String secondImage, String thirdImage){
        this.user_guid = user_guid;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("firstImage")
    private String firstImage;

    @SerializedName("secondImage")
    private String secondImage;

    @SerializedName("thirdImage")
    private String thirdImage;
}
