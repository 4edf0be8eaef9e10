/*
 * Pairs a LinearLayout with a Boolean, so a view and a flag for it are kept together and either
 * can be replaced through its setter.
 */
package com.evbelix.api.models;

import android.widget.LinearLayout;

public class HashtagButtonsModel {
    /**
     * The flag is a boxed Boolean and may be null; unboxing getHasBoolean() into a boolean then
     * throws NullPointerException.
     */
    public HashtagButtonsModel(LinearLayout hashButton, Boolean hasBoolean) {
        this.hashButton = hashButton;
        this.hasBoolean = hasBoolean;
    }

    public LinearLayout getHashButton() {
        return hashButton;
    }

    public void setHashButton(LinearLayout hashButton) {
        this.hashButton = hashButton;
    }

    public Boolean getHasBoolean() {
        return hasBoolean;
    }

    public void setHasBoolean(Boolean hasBoolean) {
        this.hasBoolean = hasBoolean;
    }

    /**
     * Holding the view keeps it reachable for as long as this model is referenced.
     */
    private LinearLayout hashButton;
    private Boolean hasBoolean;
}
