/*
 * Holds a match guid and message text in public fields; only the guid has a getter.
 */
package com.evbelix.api.models;

public class SendDirectMessageModel {

    public String user_match_guid;
    public String mesaj;

    public SendDirectMessageModel(){
    }

    public String getUser_match_guid(){
        return user_match_guid;
    }
}
