/*
 * Holds one country entry with guid, sortname, name and phonecode, of which only country_guid and
 * sortname can be read through getters.
 */
package com.evbelix.api.models;

public class GetCountryAreaCodesByShortModel {
    public String getCountry_guid() {
        return country_guid;
    }

    public String getSortname() {
        return sortname;
    }

    private String country_guid;
    private String sortname;
    private String name;
    private String phonecode;

}
