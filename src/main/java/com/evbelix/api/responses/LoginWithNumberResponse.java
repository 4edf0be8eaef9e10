/*
 * Carries a phone number and a phonecode as two separate strings; the key phoneNumber is camel
 * case while phonecode is lower case.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class LoginWithNumberResponse {
    public LoginWithNumberResponse(String phoneNumber, String phonecode) {
        this.phoneNumber = phoneNumber;
        this.phonecode = phonecode;
    }

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("phonecode")
    private String phonecode;
}
