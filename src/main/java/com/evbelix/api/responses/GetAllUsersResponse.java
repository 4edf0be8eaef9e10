/*
 * Carries one password string that Gson maps to the JSON key password.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class GetAllUsersResponse {
    public GetAllUsersResponse(String password) {
        this.password = password;
    }

    @SerializedName("password")
    private String password;

}
