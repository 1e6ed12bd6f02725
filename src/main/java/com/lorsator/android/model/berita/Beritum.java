/*
 * Carries one dated news text exactly as received: both values stay raw strings, nothing here
 * parses or validates them, and a key missing from the JSON leaves its field null.
 */
package com.lorsator.android.model.berita;

import com.google.gson.annotations.Expose;

/**
 * One news item of the berita list.
 */
public class Beritum {

    /**
     * Publication date as sent by the server; parsed with Utils.strToDate.
     */
    @Expose
    private String tanggal;
    /**
     * The text of the item.
     */
    @Expose
    private String berita;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getBerita() {
        return berita;
    }

    public void setBerita(String berita) {
        this.berita = berita;
    }
}
