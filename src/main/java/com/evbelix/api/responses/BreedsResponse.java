/*
 * Carries one type string, mapped by Gson to the JSON key type.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class BreedsResponse {
    public BreedsResponse(String type) {
        this.type = type;
    }

    @SerializedName("type")
    private String type;
}
