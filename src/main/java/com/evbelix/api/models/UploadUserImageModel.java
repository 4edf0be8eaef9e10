/*
 * Holds an image string and a status flag; with getters only, these default to null and false.
 */
package com.evbelix.api.models;

public class UploadUserImageModel {

    private String image;
    private boolean status;

    public String getImage() {
        return image;
    }

    public boolean isStatus() {
        return status;
    }

}
