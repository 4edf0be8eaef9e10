/*
 * Wraps one petImage string, set once by the constructor and not changed afterwards, since there
 * is no setter.
 */
package com.evbelix.api.models;

public class LikesModel {
    public String getPetImage() {
        return petImage;
    }

    public LikesModel(String petImage) {
        this.petImage = petImage;
    }

    private String petImage;
}
