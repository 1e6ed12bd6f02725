/*
 * Holds one message string behind a plain getter and setter; Gson maps the exposed field by its
 * own name.
 */
package com.lorsator.android.model;

import com.google.gson.annotations.Expose;

/**
 * One cached chat notification line (Gson list stored under "notification_chat").
 */
public class NotificationGroup {

    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
