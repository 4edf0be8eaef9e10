/*
 * Typed get and put methods over one SharedPreferences file. Ints and booleans use the native
 * types, while string arrays are written as JSON array text under a single key. Getters return
 * fixed defaults (false, null, 0) for absent keys. Each key must be read with the type it was
 * written with: SharedPreferences throws ClassCastException when, for example, an int entry is
 * read as a String.
 */
package com.evbelix.api.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper around the app's single SharedPreferences file, named by
 * Constants.KEY_PREFERENCE_NAME. Every instance reads and writes the same file, so a value put
 * through one instance is seen by all others. Writes use apply(): they are visible to reads at
 * once and reach the disk in the background.
 */
public class PreferenceManager {

    private final SharedPreferences sharedPreferences;

    public PreferenceManager(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(Constants.KEY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, as SharedPreferences does for putString.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The parameter is a boxed Boolean so that null can mean removal;
        // SharedPreferences.Editor.putBoolean itself cannot take null.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putBoolean(key, value);
        }
        editor.apply();
    }

    /**
     * Returns false for a key that was never stored or was removed. Callers unbox the result
     * directly (e.g. the birthday screens on their first opening, cardsFragment for a user
     * without a pet), so an unset flag must read as false rather than null.
     */
    public Boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * A null value removes the key, whatever type it was stored with. Callers use
     * putString(key, null) to clear ints, booleans and arrays too.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getInt(String key) {
        // A stored 0 and an absent key read the same, so callers cannot tell them apart.
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Stores the array as a JSON array string, so the order of the entries is kept (readers pair
     * several arrays by index). Null entries stay null. A null array removes the key.
     */
    public void putStringArray(String key, String[] value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            JSONArray jsonArray = new JSONArray();
            for (String item : value) {
                // JSONObject.NULL keeps the slot, so {"a", null, "b"} is written as ["a",null,"b"]
                // and reads back with length 3.
                jsonArray.put(item == null ? JSONObject.NULL : item);
            }
            editor.putString(key, jsonArray.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored array in the order it was put, or null when the key is absent or does not
     * hold an array.
     */
    public String[] getStringArray(String key) {
        String stored = sharedPreferences.getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            // Text that is not a JSON array, such as "abc" written through putString, fails here
            // and gives null instead of throwing.
            JSONArray jsonArray = new JSONArray(stored);
            String[] result = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                // isNull is checked first so a stored null comes back as a Java null rather than
                // passing through getString.
                result[i] = jsonArray.isNull(i) ? null : jsonArray.getString(i);
            }
            return result;
        } catch (JSONException e) {
            Log.i("PreferenceManager getStringArray ", key + " does not hold an array: " + e.getMessage());
            return null;
        }
    }

    /**
     * Removes every stored value (logout and account deletion).
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A single editor clears every key at once, including the service keys Helper.getKey
        // reads.
        editor.clear();
        editor.apply();
    }
}
