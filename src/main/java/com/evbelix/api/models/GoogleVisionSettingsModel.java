/*
 * Holds a key string and five int values named after likelihood levels from very_unlikely to
 * very_likely, all private and read-only through getters. The class only stores these numbers;
 * comparing any result against them is left to callers.
 */
package com.evbelix.api.models;

public class GoogleVisionSettingsModel {
    public String getKey() {
        return key;
    }

    public int getVery_unlikely() {
        return very_unlikely;
    }

    public int getUnlikely() {
        return unlikely;
    }

    public int getPossible() {
        return possible;
    }

    public int getLikely() {
        return likely;
    }

    public int getVery_likely() {
        return very_likely;
    }


    private String key;
    private int very_unlikely;
    private int unlikely;
    private int possible;
    private int likely;
    private int very_likely;


}
