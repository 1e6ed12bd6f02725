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

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }
}
