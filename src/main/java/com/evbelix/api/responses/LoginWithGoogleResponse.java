/*
 * Carries one google_token string, mapped by Gson to the JSON key of the same name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class LoginWithGoogleResponse {
    public LoginWithGoogleResponse(String google_token) {
        this.google_token = google_token;
    }

    @SerializedName("google_token")
    private String google_token;
}
