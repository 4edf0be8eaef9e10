/*
 * Carries a type string and a country guid string, each mapped by Gson to the JSON key of the same
 * name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class HastagsResponse {
    public HastagsResponse(String type, String country_guid) {
        this.type = type;
        this.country_guid = country_guid;
    }

    @SerializedName("type")
    private String type;

    @SerializedName("country_guid")
    private String country_guid;

}
