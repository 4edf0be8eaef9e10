/*
 * Holds a match guid and message text; with no setters, both stay null unless set by reflection.
 */
package com.evbelix.api.models;

public class SendWelcomeMessageModel {

    public SendWelcomeMessageModel() {
    }

    private String user_match_guid,mesaj;

    public String getUser_match_guid() {
        return user_match_guid;
    }

    public String getMesaj() {
        return mesaj;
    }
}
