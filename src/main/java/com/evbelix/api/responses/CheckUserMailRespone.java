/*
 * Carries one email string that Gson maps to the JSON key email.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class CheckUserMailRespone {
    public CheckUserMailRespone(String email) {
        this.email = email;
    }

    @SerializedName("email")
    private String email;
}
