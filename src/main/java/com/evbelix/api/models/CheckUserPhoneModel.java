/*
 * Read-only result of a phone check with the same six fields as CheckUserMailModel. There are no
 * setters, so fields keep their defaults (status 0, strings null) unless filled reflectively.
 */
package com.evbelix.api.models;

public class CheckUserPhoneModel {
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
