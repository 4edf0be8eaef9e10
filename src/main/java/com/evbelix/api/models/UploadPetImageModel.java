/*
 * Holds a status flag plus name, pathinfo and image strings read through getters; with no setters
 * they stay null or false unless set reflectively.
 */
package com.evbelix.api.models;

public class UploadPetImageModel {

    private String name;
    private String pathinfo;
    private String image;
    private boolean status;

    public UploadPetImageModel(){

    }

    public boolean isStatus() {
        return status;
    }

    public String getPathinfo() {
        return pathinfo;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
