/*
 * Holds the display data for one card that pairs a pet with its sitter. Each side has text fields,
 * a profile image, up to three further image values and an image count, plus separate hashtag
 * title and icon lists. Identifiers for the opposite pet, the user and the sitter travel with it.
 * All values are fixed in the constructor and read back through getters, with no setters and no
 * logic in between.
 */
package com.evbelix.api.models;

import java.util.ArrayList;

public class CardModel {
    /**
     * Ages, distance and every identifier are kept as strings exactly as passed in; nothing here
     * parses or validates them.
     */
    String petName, petType, petBreed, petGender, petAbout, petAge, petProfileImage, petFirstImage, petSecondImage,
            petThirdImage, sitterName, sitterGender, sitterAbout, sitterAge,
            user_opposite_pet_guid, sitterProfileImage, sitterFirstImage, sitterSecondImage,
            sitterThirdImage, sitterFcm, sitterUID, distance, userGuid, token;

    /**
     * Titles and icons are held as separate lists, and this class neither checks nor enforces that
     * each title list matches its icon list in length.
     */
    ArrayList<String> petHashtagTitles, petHashtagIcons, sitterHashtagTitles,
            sitterHashtagIcons;

    /**
     * The image counts are stored independently of the image fields, so nothing here keeps
     * petImageCount in line with how many of petFirstImage to petThirdImage are set.
     */
    int petImageCount, sitterImageCount, super_like;

    /**
     * The constructor takes 31 arguments in an order unlike the field list; for example, the pet
     * images and petImageCount come before petBreed. There are 24 String, 4 ArrayList and 3 int
     * parameters (7th, 21st and last), so swapped strings compile silently and land in the wrong
     * field.
     */
    public CardModel(String petName, String petType, String petProfileImage, String petFirstImage, String petSecondImage,
                     String petThirdImage, int petImageCount, String petBreed, String petGender, String petAbout,
                     String petAge, String sitterName, String sitterGender, String sitterAbout,
                     String sitterAge, String user_opposite_pet_guid, String sitterProfileImage, String sitterFirstImage,
                     String sitterSecondImage, String sitterThirdImage, int sitterImageCount, ArrayList<String> petHashtagTitles,
                     ArrayList<String> petHashtagIcons
            , ArrayList<String> sitterHashtagTitles, ArrayList<String> sitterHashtagIcons,
                     String sitterFcm, String sitterUID, String distance, String userGuid, String token, int super_like) {

        this.petName = petName;
        this.petType = petType;
        this.petBreed = petBreed;
        this.petGender = petGender;
        this.petAbout = petAbout;
        this.petAge = petAge;
        this.petProfileImage = petProfileImage;
        // Lists are assigned by reference, so a caller that later edits its ArrayList changes what
        // the getters return.
        this.petHashtagTitles = petHashtagTitles;
        this.petHashtagIcons = petHashtagIcons;
        this.petFirstImage = petFirstImage;
        this.petSecondImage = petSecondImage;
        this.petThirdImage = petThirdImage;
        this.petImageCount = petImageCount;
        this.sitterName = sitterName;
        this.sitterGender = sitterGender;
        this.sitterAbout = sitterAbout;
        this.sitterAge = sitterAge;
        this.user_opposite_pet_guid = user_opposite_pet_guid;
        this.sitterProfileImage = sitterProfileImage;
        this.sitterFirstImage = sitterFirstImage;
        this.sitterSecondImage = sitterSecondImage;
        this.sitterThirdImage = sitterThirdImage;
        this.sitterImageCount = sitterImageCount;
        this.sitterHashtagTitles = sitterHashtagTitles;
        this.sitterHashtagIcons = sitterHashtagIcons;
        this.sitterFcm = sitterFcm;
        this.sitterUID = sitterUID;
        this.distance = distance;
        this.userGuid = userGuid;
        this.token = token;
        this.super_like = super_like;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetAge() {
        return petAge;
    }

    public String getSitterAge() {
        return sitterAge;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public String getPetGender() {
        return petGender;
    }

    public String getPetType() {
        return petType;
    }

    public String getPetAbout() {
        return petAbout;
    }

    public String getPetProfileImage() {
        return petProfileImage;
    }

    public String getPetFirstImage() {
        return petFirstImage;
    }

    public String getPetSecondImage() {
        return petSecondImage;
    }

    public String getPetThirdImage() {
        return petThirdImage;
    }

    /**
     * Returns the count exactly as given to the constructor; it is not derived from the image
     * fields.
     */
    public int getPetImageCount() {
        return petImageCount;
    }

    public String getSitterName() {
        return sitterName;
    }

    public String getSitterGender() {
        return sitterGender;
    }

    public String getSitterAbout() {
        return sitterAbout;
    }

    public String getSitterProfileImage() {
        return sitterProfileImage;
    }

    public String getSitterFirstImage() {
        return sitterFirstImage;
    }

    public String getSitterSecondImage() {
        return sitterSecondImage;
    }

    public String getSitterThirdImage() {
        return sitterThirdImage;
    }

    public int getSitterImageCount() {
        return sitterImageCount;
    }

    public String getUser_opposite_pet_guid() {
        return user_opposite_pet_guid;
    }

    public ArrayList<String> getPetHashtagTitles() {
        return petHashtagTitles;
    }

    public ArrayList<String> getPetHashtagIcons() {
        return petHashtagIcons;
    }

    public ArrayList<String> getSitterHashtagTitles() {
        return sitterHashtagTitles;
    }

    public ArrayList<String> getSitterHashtagIcons() {
        return sitterHashtagIcons;
    }

    public String getSitterFcm() {
        return sitterFcm;
    }

    public String getSitterUID() {
        return sitterUID;
    }

    /**
     * Distance is returned as the raw string it was built with; no unit or formatting is applied
     * here.
     */
    public String getDistance() {
        return distance;
    }

    /**
     * The int is returned unchanged; this class gives no meaning to particular values.
     */
    public int getSuper_like() {
        return super_like;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getToken() {
        return token;
    }
}
