/*
 * Holds one row of payment options for a country: a link, a price and a saved-ratio string for
 * each of the 1, 6 and 12 month plans, two extra 6 and 12 month strings, country_guid, a
 * default_link int and timestamps. Every value is private and exposed only through getters, and
 * nothing in the class assigns them, so unset ones read as null or 0. Prices and ratios are
 * Strings, so any arithmetic needs parsing first.
 */
package com.evbelix.api.models;

import java.util.Date;

public class GetPaymentLinksModel {

    public int getId() {
        return id;
    }


    /**
     * A Java identifier cannot start with a digit, so the 1, 6 and 12 month fields carry a leading
     * underscore, and each getter is get_ followed by that name.
     */
    public String get_6_month_aylik() {
        return _6_month_aylik;
    }

    public String get_12_month_aylik() {
        return _12_month_aylik;
    }

    public String get_1_month_link() {
        return _1_month_link;
    }

    public String get_1_month_price() {
        return _1_month_price;
    }

    public String get_1_month_saved_ratio() {
        return _1_month_saved_ratio;
    }

    public String get_6_month_link() {
        return _6_month_link;
    }

    public String get_6_month_price() {
        return _6_month_price;
    }

    public String get_6_month_saved_ratio() {
        return _6_month_saved_ratio;
    }

    public String get_12_month_link() {
        return _12_month_link;
    }

    public String get_12_month_price() {
        return _12_month_price;
    }

    public String get_12_month_saved_ratio() {
        return _12_month_saved_ratio;
    }

    public String getCountry_guid() {
        return country_guid;
    }

    /**
     * default_link is an int while the links are Strings; the class does not relate the two.
     */
    public int getDefault_link() {
        return default_link;
    }

    public String getUlke_adi() {
        return ulke_adi;
    }


    public Date getCreated_at() {
        return created_at;
    }

    /**
     * updated_at and deleted_at are Object while created_at is a Date, so only created_at can be
     * used as a Date without a cast.
     */
    public Object getUpdated_at() {
        return updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }


    private int id;
    private String _6_month_aylik;
    private String _12_month_aylik;
    private String _1_month_link;
    private String _1_month_price;
    private String _1_month_saved_ratio;
    private String _6_month_link;
    private String _6_month_price;
    private String _6_month_saved_ratio;
    private String _12_month_link;
    private String _12_month_price;
    private String _12_month_saved_ratio;
    private String country_guid;
    private int default_link;
    private String ulke_adi;
    private Date created_at;
    private Object updated_at;
    private Object deleted_at;




}
