/*
 * Gson fills metode from the reply's metode array. The list is null when the key is missing, and
 * each entry may carry its own sub-list.
 */
package com.lorsator.android.model.metode_pembayaran;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Payment method list payload.
 */
public class Result {

    @Expose
    private List<MetodeItem> metode;

    public List<MetodeItem> getMetode() {
        return metode;
    }

    public void setMetode(List<MetodeItem> metode) {
        this.metode = metode;
    }
}
