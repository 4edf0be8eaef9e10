/*
 * Holds a list of Key records, each carrying vision_key, fcm_key and map_key strings plus an id
 * and timestamps. Key is a non-static inner class, so it needs an enclosing KeysModel, and getKeys
 * returns the stored list itself, null until filled.
 */
package com.evbelix.api.models;

import java.util.ArrayList;
import java.util.Date;

public class KeysModel {

    public ArrayList<Key> getKeys() {
        return keys;
    }

    public ArrayList<Key> keys;

    public class Key {
        public String getVision_key() {
            return vision_key;
        }

        public String vision_key;
        public String fcm_key;
        public String map_key;

        public String getFcm_key() {
            return fcm_key;
        }

        public String getMap_key() {
            return map_key;
        }

        public int id;
        public Date created_at;
        public Object updated_at;
        public Object deleted_at;

    }
}
