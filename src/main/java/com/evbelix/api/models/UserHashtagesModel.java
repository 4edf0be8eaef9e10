/*
 * Holds a list of hashtag records, each with an id, guid, type, country guid, timestamps, icon, a
 * base title and one title field per language. The list and every field are public and also have
 * getters, so values can be set directly as well as read. Hastag is a non-static inner class, so
 * each instance needs an enclosing UserHashtagesModel. No code here picks a title by language;
 * callers choose which getter to use.
 */
package com.evbelix.api.models;

import java.util.Date;
import java.util.List;

public class UserHashtagesModel {

    /**
     * Null until assigned; getHastags returns this same list, not a copy.
     */
    public List<Hastag> hastags;

    public UserHashtagesModel(){
    }

    /**
     * The qualified return type names this class's own Hastag, which is separate from the
     * same-named nested types in UserInfoModel and UpdatePetModel.
     */
    public List<UserHashtagesModel.Hastag> getHastags() {
        return hastags;
    }

    public class Hastag{
        public int id;
        public String hastag_guid;
        public String title;
        public String type;
        public String country_guid;
        public Date created_at, updated_at;
        /**
         * deleted_at is a String here rather than Object, and icon shares its declaration.
         */
        public String deleted_at, icon;

        /**
         * There is no fallback: a missing translation reads as null rather than returning title.
         */
        public String turkish_title;
        public String ukrainian_title;
        public String russian_title;
        public String french_title;
        public String german_title;
        public String italian_title;
        public String spanish_title;

        public int getId() {
            return id;
        }

        public String getHastag_guid() {
            return hastag_guid;
        }

        public Date getUpdated_at() {
            return updated_at;
        }

        public Date getCreated_at() {
            return created_at;
        }

        public String getTitle() {
            return title;
        }

        public String getTurkish_title() {
            return turkish_title;
        }

        public String getType() {
            return type;
        }

        public String getCountry_guid() {
            return country_guid;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public String getIcon() {
            return icon;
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
    }

}
