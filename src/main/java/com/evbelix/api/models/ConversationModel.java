/*
 * Immutable pair of a display name and an image value for the other side of a conversation. Both
 * are final and fixed at construction, and null arguments are stored as given.
 */
package com.evbelix.api.models;

public class ConversationModel {
    private final String oppositeUserName;
    private final String oppositeUserImage;

    public ConversationModel(String oppositeUserName, String oppositeUserImage)
    {
        this.oppositeUserName = oppositeUserName;
        this.oppositeUserImage = oppositeUserImage;
    }

    public String getOppositeUserName() {
        return oppositeUserName;
    }

    public String getOppositeUserImage() {
        return oppositeUserImage;
    }
}
