/*
 * Wraps the message list under the key chat; the list is null, not empty, when that key is
 * missing.
 */
package com.lorsator.android.model.chat;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Chat payload: the messages newer than the codes the request carried, oldest first.
 */
public class Result {

    @Expose
    private List<Chat> chat;

    public List<Chat> getChat() {
        return chat;
    }

    public void setChat(List<Chat> chat) {
        this.chat = chat;
    }
}
