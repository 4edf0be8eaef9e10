/*
 * Holds a list of City records, each exposing only city_guid and name_new, while its other fields
 * are private with no accessor. City is a non-static inner class, so it needs an enclosing
 * GetCitiesModel, and getCities returns the stored list itself, which is null until filled.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class GetCitiesModel {

    public ArrayList<City> getCities() {
        return cities;
    }

    public ArrayList<City> cities;

    public class City {
        public String getCity_guid() {
            return city_guid;
        }

        private int id;
        private String country_guid;
        private String city_guid;
        private String code;
        private String name;
        private String name_new;
        private String slug;
        private Object latitude;
        private Object longitude;
        private Date created_at;
        private Date updated_at;
        private Object deleted_at;
        public String getName_new() {
            return name_new;
        }

    }
}
