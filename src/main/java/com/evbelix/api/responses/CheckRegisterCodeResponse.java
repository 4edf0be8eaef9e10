/*
 * Pairs a register code guid with a code string; Gson maps each to the JSON key of the same name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class CheckRegisterCodeResponse {
    public CheckRegisterCodeResponse(String registerCodeGuid, String code) {
        this.registerCodeGuid = registerCodeGuid;
        this.code = code;
    }

    @SerializedName("registerCodeGuid")
    private String registerCodeGuid;

    @SerializedName("code")
    private String code;
}
