/*
 * Holds a text string together with two long values, all decoded by Gson from the keys "bold",
 * "large" and "text".
 */
package com.lorsator.android.model.struk;

import com.google.gson.annotations.Expose;

public class Datum {

    @Expose
    private long bold;
    @Expose
    private long large;
    @Expose
    private String text;

    public Long getBold() {
        return bold;
    }

    /**
     * The fields are primitive long, so setBold(null) or setLarge(null) throws
     * NullPointerException on unboxing. The getters box the stored value and never return null; a
     * missing key reads as 0.
     */
    public void setBold(Long bold) {
        this.bold = bold;
    }

    public Long getLarge() {
        return large;
    }

    public void setLarge(Long large) {
        this.large = large;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
