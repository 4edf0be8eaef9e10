/*
 * Builds the JSON body for editing a user's profile. The two constructors differ only in the
 * phonecode argument, and the compiler picks one by argument count. Dropping one argument from a
 * fifteen-value call therefore selects the fourteen-value form, and every later value moves one
 * place left.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class UpdateUserResponse {
    /**
     * hastags is a JSON array already written as text; operating_system is "Android".
     */
    public UpdateUserResponse(String user_guid, String fullname, String fcm, String birthday, String gender, String about, String hastags, String profileImage, String firstImage, String secondImage, String thirdImage, String phone_number, String phonecode, String email, String operating_system) {
        // The fifteen-value form, in which phonecode sits between phone_number and email.
        this.user_guid = user_guid;
        this.fullname = fullname;
        this.fcm = fcm;
        this.birthday = birthday;
        this.gender = gender;
        this.about = about;
        this.hastags = hastags;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.phone_number = phone_number;
        this.phonecode = phonecode;
        this.email = email;
        this.operating_system = operating_system;
    }

    /**
     * Without the phone code: phonecode stays null, and Gson leaves a null field out of the JSON.
     */
    public UpdateUserResponse(String user_guid, String fullname, String fcm, String birthday, String gender, String about, String hastags, String profileImage, String firstImage, String secondImage, String thirdImage, String phone_number, String email, String operating_system) {
        // The same assignments as above, minus phonecode; a field added later must be set in both
        // constructors, or one form will leave it out of the JSON.
        this.user_guid = user_guid;
        this.fullname = fullname;
        this.fcm = fcm;
        this.birthday = birthday;
        this.gender = gender;
        this.about = about;
        this.hastags = hastags;
        this.profileImage = profileImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.phone_number = phone_number;
        // In this form email is the thirteenth argument, the position where the longer form takes
        // phonecode.
        this.email = email;
        this.operating_system = operating_system;
    }

    @SerializedName("user_guid")
    private String user_guid;

    @SerializedName("fullname")
    private String fullname;

    @SerializedName("fcm")
    private String fcm;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("gender")
    private String gender;

    @SerializedName("about")
    private String about;

    /**
     * hastags is one String, so Gson quotes the whole array text instead of writing a nested
     * array.
     */
    @SerializedName("hastags")
    private String hastags;

    /**
     * The image fields carry whatever strings were passed; null ones are left out, so an edit can
     * omit an image key.
     */
    @SerializedName("profileImage")
    private String profileImage;

    @SerializedName("firstImage")
    private String firstImage;

    @SerializedName("secondImage")
    private String secondImage;

    @SerializedName("thirdImage")
    private String thirdImage;

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("phonecode")
    private String phonecode;

    @SerializedName("email")
    private String email;

    @SerializedName("operating_system")
    private String operating_system;
}
