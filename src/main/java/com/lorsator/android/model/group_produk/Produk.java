/*
 * Holds a product group's code and name as received and a boolean flag callers flip with
 * setChoosed; the flag defaults to false, so a parsed group starts unticked.
 */
package com.lorsator.android.model.group_produk;

import com.google.gson.annotations.Expose;

/**
 * A product group that can be ticked in the filter sheet.
 */
public class Produk {

    /**
     * A String, so codes with leading zeros or letters pass through unchanged.
     */
    @Expose
    private String kode;
    @Expose
    private String nama;
    /**
     * Client-side selection flag; kept in the cached filter JSON.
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
