/*
 * Holds one message's code, direction, text and time; code and time are boxed, so a missing key
 * leaves null and unboxing it throws.
 */
package com.lorsator.android.model.chat;

import com.google.gson.annotations.Expose;

/**
 * One chat message. Inbox messages are the ones the agent sent (they arrive in the server's
 * inbox), outbox messages the replies sent to the agent; each kind counts its own kode.
 */
public class Chat {

    /**
     * Compare codes with equals: == on two Long objects tests identity, not value.
     */
    @Expose
    private Long kode;
    /**
     * "inbox" or "outbox".
     */
    @Expose
    private String tipe;
    @Expose
    private String pesan;
    /**
     * Seconds since the epoch.
     */
    @Expose
    private Long timestamp;

    public Long getKode() {
        return kode;
    }

    public void setKode(Long kode) {
        this.kode = kode;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    /**
     * Returns seconds: multiply by 1000 before building a java.util.Date, so 1,000 becomes
     * 1,000,000 milliseconds.
     */
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
