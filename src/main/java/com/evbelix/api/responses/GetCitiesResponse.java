/*
 * Carries one country guid string, mapped by Gson to the key country_guid.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class GetCitiesResponse {
    public GetCitiesResponse(String country_guid) {
        this.country_guid = country_guid;
    }

    @SerializedName("country_guid")
    private String country_guid;
}
