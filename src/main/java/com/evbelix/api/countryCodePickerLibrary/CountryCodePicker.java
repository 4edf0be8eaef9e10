/*
 * Makes the library's country picker usable under this package name so layouts and code can refer
 * to it there; it adds no behaviour of its own.
 */
package com.evbelix.api.countryCodePickerLibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The phone country picker used on the login-with-number screens. It is the hbb20
 * CountryCodePicker (com.hbb20:ccp) under the package name the layouts and activities use, so
 * the flag, the dial code and the searchable country dialog all come from that library:
 * getSelectedCountryCode ("90"), getSelectedCountryCodeWithPlus ("+90"),
 * getSelectedCountryNameCode ("TR"), setOnCountryChangeListener, setArrowSize, setArrowColor,
 * showCloseIcon, setShowFastScroller and setCountryForPhoneCode are inherited unchanged.
 */
public class CountryCodePicker extends com.hbb20.CountryCodePicker {

    /**
     * Each of the three constructors only passes its arguments to the matching parent constructor:
     * one for code, one for XML inflation, and one for inflation with a default style attribute.
     */
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
