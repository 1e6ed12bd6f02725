/*
 * Carries a kodereferrer, a tipe and a markup; markup is a boxed Float, so it stays null until set
 * and a default Gson then leaves it out of the serialized JSON.
 */
package com.lorsator.android.model.referrer;

import com.google.gson.annotations.Expose;

public class ReferrerBody {
    @Expose
    private String kodereferrer;
    @Expose
    private Float markup;
    @Expose
    private String tipe;

    public String getKodereferrer() {
        return kodereferrer;
    }

    public Float getMarkup() {
        return markup;
    }

    public String getTipe() {
        return tipe;
    }

    public void setKodereferrer(String kodereferrer) {
        this.kodereferrer = kodereferrer;
    }

    public void setMarkup(Float markup) {
        this.markup = markup;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
