/*
 * Carries two Long codes, a message string and a type string as a Gson body, with accessors for
 * each.
 */
package com.lorsator.android.model.chat.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatBody {
    /**
     * These are Long rather than long, so an unset code stays null instead of defaulting to 0.
     */
    @SerializedName("kode_inbox")
    private Long kodeInbox;
    @SerializedName("kode_outbox")
    private Long kodeOutbox;
    @Expose
    private String pesan;
    @Expose
    private String tipe;

    /**
     * Reads the tipe field, so the JSON still uses the key tipe even though this accessor pair is
     * named jenis.
     */
    public String getJenis() {
        return tipe;
    }

    public Long getKodeInbox() {
        return kodeInbox;
    }

    public Long getKodeOutbox() {
        return kodeOutbox;
    }

    public String getPesan() {
        return pesan;
    }

    public void setJenis(String jenis) {
        this.tipe = jenis;
    }

    public void setKodeInbox(Long kodeInbox) {
        this.kodeInbox = kodeInbox;
    }

    public void setKodeOutbox(Long kodeOutbox) {
        this.kodeOutbox = kodeOutbox;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }
}
