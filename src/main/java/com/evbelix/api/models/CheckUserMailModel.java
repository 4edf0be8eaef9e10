/*
 * Read-only result of a mail check, holding an int status, a message and several user identifiers.
 * There is no constructor or setter, so fields stay at their defaults (status 0, strings null)
 * unless set from outside by reflection.
 */
package com.evbelix.api.models;

public class CheckUserMailModel {

    private String user_guid;
    private String token;
    private int status;
    private String fuid;
    private String id;
    private String mesaj;

    public int getStatus() {
        return status;
    }

    public String getMesaj() {
        return mesaj;
    }

    public String getUser_guid() {
        return user_guid;
    }

    public String getToken() {
        return token;
    }

    public String getFuid() {
        return fuid;
    }

    public String getId() {
        return id;
    }
}
