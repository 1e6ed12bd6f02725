/*
 * Holds a kode and a markup, both as strings, so markup reaches callers as unparsed text that must
 * be converted before any arithmetic.
 */
package com.lorsator.android.model.referrer;

import com.google.gson.annotations.Expose;

public class Referrer {

    @Expose
    private String kode;
    @Expose
    private String markup;

    public String getKode() {
        return kode;
    }

    public String getMarkup() {
        return markup;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }
}
