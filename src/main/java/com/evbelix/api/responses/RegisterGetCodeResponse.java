/*
 * Carries a selected country code and a phone number as separate strings, each mapped by Gson to a
 * camel-case JSON key of the same name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class RegisterGetCodeResponse {
    public RegisterGetCodeResponse(String selectedCountryCode, String phoneNumber) {
        this.selectedCountryCode = selectedCountryCode;
        this.phoneNumber = phoneNumber;
    }

    @SerializedName("selectedCountryCode")
    private String selectedCountryCode;

    @SerializedName("phoneNumber")
    private String phoneNumber;
}
