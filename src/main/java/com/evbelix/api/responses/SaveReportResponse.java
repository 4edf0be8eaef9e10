/*
 * Builds the JSON body of a user report with four String fields, each sent under its annotated
 * key; a null argument is left out of the JSON.
 */
package com.evbelix.api.responses;

import com.google.gson.annotations.SerializedName;

public class SaveReportResponse {
    /**
     * The argument order matches the field order.
     */
    public SaveReportResponse(String contact, String type, String details, String country) {
        this.contact = contact;
        this.type = type;
        this.details = details;
        this.country = country;
    }

    @SerializedName("contact")
    private String contact;

    @SerializedName("type")
    private String type;

    @SerializedName("details")
    private String details;

    @SerializedName("country")
    private String country;
}
