/*
 * Holds one match entry as a plain value object: guids for the two users and their pets, chat
 * state such as the last message, its date, a counter and a balloon flag, and profile details,
 * image slots and hashtag lists for a pet and a sitter. Two constructors fill overlapping sets of
 * fields, and any field a constructor skips keeps its Java default of null, 0 or false. No method
 * changes state after construction, and every getter returns the stored value as it is, lists
 * included.
 */
package com.evbelix.api.models;

import java.util.ArrayList;

public class MatchesModel {

    private String petName;
    private String petImage;
    private String userMatchGuide;
    private String userOwnPetGuid;
    private String userOppsiteGuid;
    private String userOppsitePetName;
    private String userOppsiteSitterName;
    private String senderUid;
    private String receiverUid;
    private String SenderFcmToken;
    private String receiverFcmToken;
    /**
     * ownBlock and oppositeBlock are set only by the second constructor, so objects built with the
     * first constructor report 0 for both.
     */
    private int ownBlock;
    private int oppositeBlock;
    private String lastMessage;
    private String lastMessageDate;
    /**
     * balloon is read through both getBalloon and isBalloon, which return the same field.
     */
    private boolean balloon;
    private int counter;

    /**
     * These package-private fields can be read and written directly by any class in
     * com.evbelix.api.models, bypassing the getters.
     */
    String petProfileImage,petFirstImage,petSecondImage,petThirdImage,petGender,petAge,sitterAge,petAbout,petBreed,petType;
    /**
     * The hashtag lists keep the exact ArrayList objects the caller passes, not copies, so later
     * changes the caller makes to those lists show through the getters, and a null argument stays
     * null.
     */
    ArrayList<String> petHashtagTitles;
    ArrayList<String> petHashtagIcons;
    /**
     * petImageCount is stored as passed; nothing here ties it to how many of the profile and three
     * numbered image fields are non-null.
     */
    int petImageCount;

    String sitterName,sitterGender,sitterAbout,sitterFirstImage,sitterSecondImage,sitterThirdImage;
    String user_opposite_pet_guid,sitterProfileImage;

    /**
     * super_like and direct_message are plain ints copied from either constructor; the class puts
     * no range on them.
     */
    int sitterImageCount,super_like,direct_message;
    ArrayList<String> sitterHashtagTitles,sitterHashtagIcons;
    /**
     * distance is set only by the first constructor and token only by the second, so each stays
     * null on the other path.
     */
    String sitterFcm,distance,token;
    /**
     * userGuid is assigned only in the second constructor; oppositeUserID is assigned in both and
     * read through getUserOppsiteUserID.
     */
    private String userGuid;
    private String oppositeUserID;

    /**
     * Builds a match that carries the full pet and sitter profile, including breed, gender, age,
     * about text and type, while ownBlock and oppositeBlock stay 0 and userGuid and token stay
     * null. Parameters take receiverUid and receiverFcmToken before senderUid and senderFcmToken,
     * and counter follows balloon. Many neighbouring parameters are Strings, so a call that swaps
     * two of them still compiles but stores the values in the wrong fields.
     */
    public MatchesModel(String petName, String petImage, String userMatchGuide, String userOwnPetGuid, String userOppsiteGuid, String userOppsitePetName, String userOppsiteSitterName, String receiverUid, String receiverFcmToken, String senderUid, String senderFcmToken, String lastMessage, String lastMessageDate, boolean balloon,int counter,String petType, String petProfileImage, String petFirstImage, String petSecondImage, String petThirdImage, int petImageCount, String petBreed, String petGender, String petAbout, String petAge, String sitterName, String sitterGender, String sitterAbout, String sitterAge, String user_opposite_pet_guid, String sitterProfileImage, String sitterFirstImage, String sitterSecondImage, String sitterThirdImage, int sitterImageCount, ArrayList<String> petHashtagTitles, ArrayList<String> petHashtagIcons, ArrayList<String> sitterHashtagTitles, ArrayList<String> sitterHashtagIcons,String sitterFcm,String distance,int super_like,String oppositeUserID,int direct_message) {
        this.petName = petName;
        this.petImage = petImage;
        this.userMatchGuide = userMatchGuide;
        this.userOwnPetGuid = userOwnPetGuid;
        this.userOppsiteGuid = userOppsiteGuid;
        this.userOppsitePetName = userOppsitePetName;
        this.userOppsiteSitterName = userOppsiteSitterName;
        this.senderUid = senderUid;
        this.receiverUid = receiverUid;
        // No this prefix is needed here because the field SenderFcmToken and the parameter
        // senderFcmToken differ in case, and Java names are case-sensitive.
        SenderFcmToken = senderFcmToken;
        this.receiverFcmToken = receiverFcmToken;
        this.lastMessage = lastMessage;
        this.lastMessageDate = lastMessageDate;
        this.balloon = balloon;
        this.counter = counter;
        this.petType = petType;
        this.petBreed = petBreed;
        this.petGender = petGender;
        this.petAbout = petAbout;
        this.petAge = petAge;
        this.petProfileImage = petProfileImage;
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
        this.distance = distance;
        this.super_like = super_like;
        this.oppositeUserID = oppositeUserID;
        this.direct_message = direct_message;

    }

    /**
     * Builds a match with block state, userGuid and token but without pet type, breed, gender, age
     * or about text and without sitter gender, about or age, so those getters and getDistance
     * return null on objects made here. This parameter list inserts ownBlock and oppositeBlock
     * after senderFcmToken, so a positional call written for the first constructor does not fit
     * this one.
     */
    public MatchesModel(String petName, String petImage, String userMatchGuide, String userOwnPetGuid, String userOppsiteGuid, String userOppsitePetName, String userOppsiteSitterName, String receiverUid, String receiverFcmToken, String senderUid, String senderFcmToken,int ownBlock,int oppositeBlock, String lastMessage, String lastMessageDate, boolean balloon,int counter, String petProfileImage, String petFirstImage, String petSecondImage, String petThirdImage, int petImageCount, String sitterName, String user_opposite_pet_guid, String sitterProfileImage, String sitterFirstImage, String sitterSecondImage, String sitterThirdImage, int sitterImageCount, ArrayList<String> petHashtagTitles, ArrayList<String> petHashtagIcons, ArrayList<String> sitterHashtagTitles, ArrayList<String> sitterHashtagIcons,String sitterFcm,int super_like,String userGuid,String token,String oppositeUserID,int direct_message) {

        this.petName = petName;
        this.petImage = petImage;
        this.userMatchGuide = userMatchGuide;
        this.userOwnPetGuid = userOwnPetGuid;
        this.userOppsiteGuid = userOppsiteGuid;
        this.userOppsitePetName = userOppsitePetName;
        this.userOppsiteSitterName = userOppsiteSitterName;
        this.senderUid = senderUid;
        this.receiverUid = receiverUid;
        SenderFcmToken = senderFcmToken;
        this.receiverFcmToken = receiverFcmToken;
        this.ownBlock = ownBlock;
        this.oppositeBlock = oppositeBlock;
        this.lastMessage = lastMessage;
        this.lastMessageDate = lastMessageDate;
        this.balloon = balloon;
        this.counter = counter;
        this.petProfileImage = petProfileImage;
        this.petHashtagTitles = petHashtagTitles;
        this.petHashtagIcons = petHashtagIcons;
        this.petFirstImage = petFirstImage;
        this.petSecondImage = petSecondImage;
        this.petThirdImage = petThirdImage;
        this.petImageCount = petImageCount;
        this.sitterName = sitterName;
        this.user_opposite_pet_guid = user_opposite_pet_guid;
        this.sitterProfileImage = sitterProfileImage;
        this.sitterFirstImage = sitterFirstImage;
        this.sitterSecondImage = sitterSecondImage;
        this.sitterThirdImage = sitterThirdImage;
        this.sitterImageCount = sitterImageCount;
        this.sitterHashtagTitles = sitterHashtagTitles;
        this.sitterHashtagIcons = sitterHashtagIcons;
        this.sitterFcm = sitterFcm;
        this.super_like = super_like;
        this.userGuid = userGuid;
        this.token = token;
        this.oppositeUserID = oppositeUserID;
        this.direct_message = direct_message;

    }

    public String getUserMatchGuide() {
        return userMatchGuide;
    }

    public String getUserOwnPetGuid() {
        return userOwnPetGuid;
    }

    public String getUserOppsiteGuid() {
        return userOppsiteGuid;
    }

    /**
     * Returns oppositeUserID, a field separate from userOppsiteGuid, which getUserOppsiteGuid
     * returns.
     */
    public String getUserOppsiteUserID() {
        return oppositeUserID;
    }

    public String getPetImage() {
        return petImage;
    }

    public String getUserOppsitePetName() {
        return userOppsitePetName;
    }

    public String getUserOppsiteSitterName() {
        return userOppsiteSitterName;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getSenderFcmToken() {
        return SenderFcmToken;
    }

    public String getReceiverFcmToken() {
        return receiverFcmToken;
    }

    public String getPetName() {
        return petName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    /**
     * Returns the same field as isBalloon below.
     */
    public boolean getBalloon() {
        return balloon;
    }

    public int getCounter() {
        return counter;
    }

    public boolean isBalloon() {
        return balloon;
    }

    public String getPetBreed() { return petBreed; }

    public String getPetGender() { return petGender; }

    public String getPetType() { return petType; }

    public String getPetAbout() { return petAbout; }

    public String getPetProfileImage() { return petProfileImage; }

    public String getPetFirstImage() { return petFirstImage; }

    public String getPetSecondImage() { return petSecondImage; }

    public String getPetThirdImage() { return petThirdImage; }

    public int getPetImageCount() { return petImageCount; }

    /**
     * Returns the stored list itself, so a caller that adds or removes items also changes this
     * object's state.
     */
    public ArrayList<String> getPetHashtagTitles() { return petHashtagTitles; }

    public ArrayList<String> getPetHashtagIcons() { return petHashtagIcons; }

    public String getSitterName() { return sitterName; }

    public String getSitterGender() { return sitterGender; }

    public String getSitterAbout() { return sitterAbout; }

    public String getSitterFcm() { return sitterFcm; }

    public String getSitterProfileImage() { return sitterProfileImage; }

    public String getSitterFirstImage() { return sitterFirstImage; }

    public String getSitterSecondImage() { return sitterSecondImage; }

    public String getSitterThirdImage() { return sitterThirdImage; }

    public int getSitterImageCount() { return sitterImageCount; }

    public ArrayList<String> getSitterHashtagTitles() { return sitterHashtagTitles; }

    public ArrayList<String> getSitterHashtagIcons() { return sitterHashtagIcons; }

    public String getUser_opposite_pet_guid() { return user_opposite_pet_guid; }

    /**
     * Ages are Strings stored as passed, so no number format is enforced here.
     */
    public String getPetAge(){return petAge;}

    public String getSitterAge(){return sitterAge;}

    /**
     * Null unless the object came from the first constructor.
     */
    public String getDistance() {
        return distance;
    }

    public int getSuper_like() {
        return super_like;
    }

    /**
     * Null unless the object came from the second constructor; getToken behaves the same way.
     */
    public String getUserGuid() {
        return userGuid;
    }

    public String getToken() {
        return token;
    }

    /**
     * Reads 0 for objects built by the first constructor, which leaves both block fields unset.
     */
    public int getOwnBlock() {
        return ownBlock;
    }

    public int getOppositeBlock() {
        return oppositeBlock;
    }

    public int getDirect_message() {
        return direct_message;
    }
}
