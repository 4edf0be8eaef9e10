/*
 * Holds one pet profile entry with a fixed guid, image path, name and breed, plus a layout flag,
 * which is the only value that setLinearLayout can change after construction.
 */
package com.evbelix.api.models;

public class PetProfilesModel {

    private final String petGuide;
    private final String petImagePath;
    private final String petName;
    private final String petBreed;
    /**
     * A boxed Boolean, so it may hold null, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    private Boolean linearLayout;

    public PetProfilesModel(String petGuide, String petImagePath, String petName, String petBreed, Boolean linearLayout) {
        this.petGuide = petGuide;
        this.petImagePath = petImagePath;
        this.petName = petName;
        this.petBreed = petBreed;
        this.linearLayout = linearLayout;
    }

    public String getPetGuide() {
        return this.petGuide;
    }

    public String getPetImagePath() {
        return this.petImagePath;
    }

    public String getPetName() {
        return this.petName;
    }

    public String getPetBreed() {
        return this.petBreed;
    }

    public Boolean getLinearLayout() {
        return this.linearLayout;
    }

    public void setLinearLayout(Boolean linearLayout) {
        this.linearLayout = linearLayout;
    }
}
