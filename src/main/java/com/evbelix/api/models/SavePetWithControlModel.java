/*
 * Holds an int status, a saved pet's guid and a message string, all as public fields.
 */
package com.evbelix.api.models;

public class SavePetWithControlModel {

    public int status;
    public String user_pet_guid;
    public String mesaj;

    public int getStatus() {
        return status;
    }

    public String getUser_pet_guid() {
        return user_pet_guid;
    }
}
