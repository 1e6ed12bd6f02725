/*
 * One receipt line that Gson fills: the text, plus two flags that tell how it should be printed or
 * shown.
 */
package com.lorsator.android.model.transaksi;

import com.google.gson.annotations.Expose;

/**
 * One receipt line; bold and large are 0 or 1.
 */
public class Datum {

    /**
     * A primitive long, so a missing bold key reads as 0, meaning not bold.
     */
    @Expose
    private long bold;
    /**
     * Same as bold: a missing key reads 0, meaning normal size.
     */
    @Expose
    private long large;
    /**
     * Null when the line has no text key.
     */
    @Expose
    private String text;

    public long getBold() {
        return bold;
    }

    public void setBold(long bold) {
        this.bold = bold;
    }

    public long getLarge() {
        return large;
    }

    public void setLarge(long large) {
        this.large = large;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
