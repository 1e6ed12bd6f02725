/*
 * Holds one region's kode and nama as read from JSON, plus a choosed flag that starts false for
 * every parsed item and changes only through setChoosed.
 */
package com.lorsator.android.model.wilayah;

import com.google.gson.annotations.Expose;

/**
 * One region (province, regency, district or village).
 */
public class WilayahModel {

    @Expose
    private String kode;
    @Expose
    private String nama;
    /**
     * Client-side selection flag.
     */
    private boolean choosed;

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
