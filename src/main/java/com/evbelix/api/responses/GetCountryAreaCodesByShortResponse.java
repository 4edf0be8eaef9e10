/*
 * Carries one sortname string, mapped by Gson to the JSON key of the same name.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class GetCountryAreaCodesByShortResponse {
    public GetCountryAreaCodesByShortResponse(String sortname) {
        this.sortname = sortname;
    }

    @SerializedName("sortname")
    private String sortname;

}
