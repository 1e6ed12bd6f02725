/*
 * Request body naming a downline by code and the markup to set for it. The code is sent under
 * kode_downline and the markup under its own name.
 */
package com.lorsator.android.model.ubah_markup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UbahMarkupBody {
    @Expose
    private Float markup;

    @SerializedName("kode_downline")
    private String kodeDownline;

    public String getKodeDownline() {
        return kodeDownline;
    }

    public Float getMarkup() {
        return markup;
    }

    public void setKodeDownline(String kodeDownline) {
        this.kodeDownline = kodeDownline;
    }

    public void setMarkup(Float markup) {
        this.markup = markup;
    }
}
