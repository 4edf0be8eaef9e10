/*
 * Holds one user paired with one of that user's pets and a match identifier, as strings plus two
 * image lists. Every value is set once through the constructor and read back through getters, and
 * the class has no setters. The lists are stored by reference, so they are the only part a caller
 * can still change after construction.
 */
package com.evbelix.api.models;

import java.util.List;

public class AllUsersForUaAnimalsModel {
    /**
     * Fields are package-private, so any class in this package can read or overwrite them directly
     * and bypass the getters.
     */
    String userID,fcm,fuid,user_guid,token, operatingSystem, fullname, email,phone_number,sitterGender,sitterBirthdate, countryName;
    String petGuid, petName, petGender, petType, petBirthDay;
    List<String> userImageList,petImageList;
    String matchGuid;
    /**
     * Parameter order differs from field order: operatingSystem comes after sitterBirthdate here
     * but right after token in the field list, so positional callers must follow this signature.
     * Nearly every parameter is a String, so two swapped arguments still compile and are stored
     * under the wrong names.
     */
    public AllUsersForUaAnimalsModel(String userID, String fcm, String fuid, String user_guid, String token,
                                     String fullname, String email, String phone_number,
                                     String sitterGender, String sitterBirthdate,
                                     String operatingSystem,
                                     String countryName,
                                     String petGuid, String petName, String petGender, String petType, String petBirthDay,
                                     List<String> userImageList,
                                     List<String> petImageList, String matchGuid) {

        this.userID = userID;
        this.fcm = fcm;
        this.fuid = fuid;
        this.user_guid = user_guid;
        this.token = token;
        this.fullname = fullname;
        this.email = email;
        this.phone_number = phone_number;
        this.sitterGender = sitterGender;
        this.sitterBirthdate = sitterBirthdate;
        this.operatingSystem = operatingSystem;
        this.countryName = countryName;
        this.petGuid = petGuid;
        this.petName = petName;
        this.petGender = petGender;
        this.petType = petType;
        this.petBirthDay = petBirthDay;
        // The lists are assigned, not copied, so later changes the caller makes to them show up
        // through getUserImageList and getPetImageList.
        this.userImageList = userImageList;
        this.petImageList = petImageList;
        this.matchGuid = matchGuid;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetGender() {
        return petGender;
    }

    public String getPetBirthDay() {
        return petBirthDay;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getSitterGender() {
        return sitterGender;
    }

    public String getSitterBirthdate() {
        return sitterBirthdate;
    }

    public String getPetType() {
        return petType;
    }

    public List<String> getUserImageList() {
        return userImageList;
    }

    public List<String> getPetImageList() {
        return petImageList;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPetGuid() {
        return petGuid;
    }

    public String getFcm() {
        return fcm;
    }

    public String getFuid() {
        return fuid;
    }

    public String getMatchGuid() {
        return matchGuid;
    }
}
