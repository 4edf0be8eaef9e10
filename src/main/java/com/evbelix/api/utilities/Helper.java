/*
 * The helpers do not depend on one another: a JSON parse check, a recursive touch listener that
 * hides the soft keyboard, per-word capitalisation, and static readers for device details, the app
 * version and stored service keys. Only setupUI and its private hideSoftKeyboard use the optional
 * instance Context. The static methods take a Context argument or reach
 * MyApplication.getContext(). getKey reads through PreferenceManager, so it returns values only
 * after something has stored them under the Constants keys.
 */
package com.evbelix.api.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.evbelix.api.other.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Small helpers shared by the screens: JSON check for log formatting, hiding the keyboard, name
 * capitalisation, device details sent to the backend and the outside-service keys.
 */
public class Helper {

    /**
     * Used by setupUI to reach the input method service and the focused view. May be null when
     * the helper is only used for isJSONValid.
     */
    private Context context;

    /**
     * The no-argument form leaves context null, and hideSoftKeyboard then falls back to the
     * touched view's own context.
     */
    public Helper() {
    }

    public Helper(Context context) {
        this.context = context;
    }

    /**
     * True when the text parses as a JSON object or a JSON array. Callers use it only to choose
     * between a pretty-printed and a plain log line.
     */
    public boolean isJSONValid(String test) {
        if (test == null) {
            return false;
        }
        try {
            // The object parse is tried first, and only its failure leads to the array attempt. So
            // "{}" and "[]" both return true, while "42" or "abc" return false.
            new JSONObject(test);
        } catch (JSONException ex) {
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes a touch anywhere outside an EditText close the soft keyboard. Walks the whole view
     * tree under view; EditTexts keep their own touch handling. The listener returns false, so
     * clicks on the touched views still go through.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            // Each non-EditText view gets its own listener, which replaces any touch listener set
            // on that view earlier.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(v);
                return false;
            });
        }
        // The recursion reaches nested layouts at any depth. Views added after this call are not
        // covered unless setupUI runs again.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setupUI(viewGroup.getChildAt(i));
            }
        }
    }

    private void hideSoftKeyboard(View touchedView) {
        Context ctx = context != null ? context : touchedView.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Only an Activity can report the focused view; any other Context falls back to the
        // touched view's window token.
        View focused = ctx instanceof Activity ? ((Activity) ctx).getCurrentFocus() : null;
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        } else {
            inputMethodManager.hideSoftInputFromWindow(touchedView.getWindowToken(), 0);
        }
    }

    /**
     * Upper-cases the first letter of every word and leaves the rest of each word as typed, e.g.
     * "max von   bello" gives "Max Von   Bello". Leading and trailing blanks are trimmed. The
     * device locale is used, so a Turkish "i" becomes "İ". Null stays null.
     */
    public static String capitalizeWord(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(str.length());
        // startOfWord starts true, so the first non-blank character is upper-cased, and every
        // whitespace character sets it again.
        boolean startOfWord = true;
        int i = 0;
        while (i < str.length()) {
            // The loop works on code points rather than chars, so a character outside the Basic
            // Multilingual Plane is never split into surrogate halves; i advances by charCount to
            // match.
            int codePoint = str.codePointAt(i);
            String current = new String(Character.toChars(codePoint));
            if (Character.isWhitespace(codePoint)) {
                result.append(current);
                startOfWord = true;
            } else if (startOfWord) {
                // Upper-casing one code point can yield more than one char, e.g. "ß" becomes "SS",
                // which is why the result is appended as a String.
                result.append(current.toUpperCase(Locale.getDefault()));
                startOfWord = false;
            } else {
                result.append(current);
            }
            i += Character.charCount(codePoint);
        }
        // Trim runs after the loop, so leading spaces still set startOfWord before they are cut: "
        // ann" gives "Ann".
        return result.toString().trim();
    }

    /**
     * Returns the key of an outside service by name: "FCM_KEY" (FCM server key), "VISION_KEY"
     * (Google Vision API key) or "MAP_KEY", as FetchData.fetchKeysFromAWS stored them from
     * /mobile/getKeys. Returns null while none is stored; the app ships no key of its own.
     */
    public static String getKey(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        // A new PreferenceManager per call is enough because all instances share one file. The
        // match is case-sensitive, so "fcm_key" falls to the default and returns null.
        switch (name) {
            case "FCM_KEY":
                return new PreferenceManager(context).getString(Constants.KEY_FCM_AWS_KEY);
            case "VISION_KEY":
                return new PreferenceManager(context).getString(Constants.KEY_VISION_AWS_KEY);
            case "MAP_KEY":
                return new PreferenceManager(context).getString(Constants.KEY_MAP_AWS_KEY);
            default:
                return null;
        }
    }

    /**
     * The Android release of the device, e.g. "14".
     */
    public static String getOperatingSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The versionName of the installed app, read through the application context. Null before
     * the Application object exists or when the package cannot be read.
     */
    public static String getVersionName() {
        Context appContext = MyApplication.getContext();
        if (appContext == null) {
            return null;
        }
        try {
            // Flag 0 asks only for the basic PackageInfo, which already includes versionName.
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("Helper getVersionName ", "package not found: " + e.getMessage());
            return null;
        }
    }

    /**
     * The consumer-visible brand of the device, e.g. "samsung".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The end-user-visible model name of the device, e.g. "SM-G991B".
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
