/*
 * Holds one mutable list of Message objects, which Gson can fill from JSON and callers can read or
 * replace.
 */
package com.lorsator.android.model.notification;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Notification list payload.
 */
public class Result {

    @Expose
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }
}
