/*
 * Holds a single active pet identifier, exposed both as a public field and through a getter.
 */
package com.evbelix.api.models;

public class DeletePetModel {
    public String active_pet_guid;

    public String getActive_pet_guid() {
        return active_pet_guid;
    }
}
