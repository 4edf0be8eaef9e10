/*
 * Builds the JSON body for editing an existing pet: the user in user_guid, the pet in
 * user_pet_guid, and the same profile fields a new pet is saved with. Each field is sent under its
 * annotated key.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UpdatePetResponse {
    /**
     * The same fields as SavePetResponse, with the guid of the pet to update in second place.
     */
    public UpdatePetResponse(String user_guid, String user_pet_guid, String purposes, String birthday, String gender, String type, String breed_guid, String about, String name, String hastags, String profileImage, String firstImage, String secondImage, String thirdImage) {
        // The first two arguments are both String guids, so passing them in the other order
        // compiles and sends the pet guid as the user.
        this.user_guid = user_guid;
        this.user_pet_guid = user_pet_guid;
        this.purposes = purposes;
        this.birthday = birthday;
        this.gender = gender;
        this.type = type;
        this.breed_guid = breed_guid;
        this.about = about;
        this.name = name;
        this.hastags = hastags;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("user_pet_guid")
    private String user_pet_guid;

    /**
     * purposes and hastags go out as quoted JSON strings holding the array text, not as nested
     * arrays.
     */
    @SerializedName("purposes")
    private String purposes;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private String gender;

    @SerializedName("type")
    private String type;

    @SerializedName("breed_guid")
    private String breed_guid;

    @SerializedName("about")
    private String about;

    @SerializedName("name")
    private String name;

    @SerializedName("hastags")
    private String hastags;

    /**
     * A null image argument is left out of the JSON rather than sent as null.
     */
    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("firstImage")
    private String firstImage;

    @SerializedName("secondImage")
    private String secondImage;

    @SerializedName("thirdImage")
    private String thirdImage;
}
