/*
 * Holds the single description string that Gson reads from the result part of an answer; nothing
 * is checked or derived.
 */
package com.lorsator.android.model.update_firebase;

import com.google.gson.annotations.Expose;

/**
 * Firebase update payload.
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
