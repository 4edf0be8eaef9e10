/*
 * Describes one purpose entry: its guid, an icon, a default title and titles in seven further
 * languages, each read through a getter, while id, country_guid and the three timestamps have no
 * getters.
 */
package com.evbelix.api.models;

import java.util.Date;

/**
 * With no declared constructor or setter, no shown code assigns these fields, so a new instance
 * returns null from every getter.
 */
public class PurposesModel {

    private String purpose_guid;
    private String title;
    private String country_guid;
    private String icon;
    private String turkish_title;
    private String ukrainian_title;
    private String russian_title;
    private String french_title;
    private String german_title;
    private String italian_title;
    private String spanish_title;
    private Object deleted_at;
    private Date created_at;
    private Date updated_at;
    private int id;

    public String getPurpose_guid() {
        return purpose_guid;
    }

    public String getTitle() {
        return title;
    }

    public String getTurkish_title() {
        return turkish_title;
    }

    public String getUkrainian_title() {
        return ukrainian_title;
    }

    public String getRussian_title() {
        return russian_title;
    }

    public String getFrench_title() {
        return french_title;
    }

    public String getGerman_title() {
        return german_title;
    }

    public String getItalian_title() {
        return italian_title;
    }

    public String getSpanish_title() {
        return spanish_title;
    }

    public String getIcon() {
        return icon;
    }
}
