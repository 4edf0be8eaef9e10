/*
 * One country entry with public fields, readable directly or, for country_guid and name, through
 * getters.
 */
package com.evbelix.api.models;

public class GetCountryAreaCodesModel {
    public String getCountry_guid() {
        return country_guid;
    }

    public String getName() {
        return name;
    }

    public String country_guid;
    public String sortname;
    public String name;
    public String phonecode;

}
