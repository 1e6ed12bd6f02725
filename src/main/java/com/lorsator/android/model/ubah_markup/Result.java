/*
 * Response data for a markup change, read by Gson. kodeDownline comes from the kode_downline key.
 */
package com.lorsator.android.model.ubah_markup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @Expose
    private String description;
    @SerializedName("kode_downline")
    private String kodeDownline;
    /**
     * Whole-number Long, unlike UbahMarkupBody, which sends markup as a Float.
     */
    @Expose
    private Long markup;

    public String getDescription() {
        return description;
    }

    public String getKodeDownline() {
        return kodeDownline;
    }

    public Long getMarkup() {
        return markup;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKodeDownline(String kodeDownline) {
        this.kodeDownline = kodeDownline;
    }

    public void setMarkup(Long markup) {
        this.markup = markup;
    }
}
