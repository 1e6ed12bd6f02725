/*
 * Carries the description text returned inside result for an add-downline request. It is null when
 * the key is absent.
 */
package com.lorsator.android.model.tambah_downline;

import com.google.gson.annotations.Expose;

/**
 * Add-downline payload.
 */
public class Result {

    @Expose
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
