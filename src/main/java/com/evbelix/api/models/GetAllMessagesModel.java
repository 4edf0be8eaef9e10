/*
 * One message exchanged between two pet identifiers. Only the text and the two pet identifiers
 * have getters; the other private fields have no accessor and nothing in this class reads them.
 * send_time is a String while created_at is a Date.
 */
package com.evbelix.api.models;

import java.util.Date;

public class GetAllMessagesModel {

    private String user_own_pet_guid;
    private String user_opposite_pet_guid;
    private String user_match_guid;
    private String message_guid;
    private String text;
    private String media;
    private Object gif_url;
    private Object read_time;
    private String send_time;
    private Date created_at;
    private Date updated_at;
    private Object deleted_at;
    private int id;

    public String getText() {
        return text;
    }

    public String getUser_own_pet_guid() {
        return user_own_pet_guid;
    }

    public String getUser_opposite_pet_guid() {
        return user_opposite_pet_guid;
    }
}
