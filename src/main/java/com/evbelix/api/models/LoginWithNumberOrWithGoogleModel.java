/*
 * Holds a token and a user_guid, readable through getToken and getUser_guid1, which returns the
 * user_guid field.
 */
package com.evbelix.api.models;

public class LoginWithNumberOrWithGoogleModel {
    public String getToken() {
        return token;
    }

    public String getUser_guid1() {
        return user_guid;
    }

    private String token;

    private String user_guid;
}
