/*
 * Carries a phone number and a phonecode as two separate strings, mapped by Gson to keys of the
 * same names.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class CheckUserPhoneResponse {
    public CheckUserPhoneResponse(String phone_number, String phonecode) {
        this.phone_number = phone_number;
        this.phonecode = phonecode;
    }

    @SerializedName("phone_number")
    private String phone_number;

    @SerializedName("phonecode")
    private String phonecode;
}
