/*
 * Holds the description string Gson reads from the result part of a reset PIN verification answer.
 */
package com.lorsator.android.model.verifikasi_reset_pin;

import com.google.gson.annotations.Expose;

/**
 * Reset PIN verification payload.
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
