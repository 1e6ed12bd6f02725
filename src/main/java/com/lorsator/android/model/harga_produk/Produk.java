/*
 * Holds one priced product: code and name as strings, price and points as Float.
 */
package com.lorsator.android.model.harga_produk;

import com.google.gson.annotations.Expose;

/**
 * One product of the price list. harga and poin are boxed, so they are null when missing.
 */
public class Produk {

    @Expose
    private String kode;
    @Expose
    private String nama;
    /**
     * A float keeps about seven significant digits, so a price of 123456789 is stored as
     * 123456792.
     */
    @Expose
    private Float harga;
    @Expose
    private Float poin;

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

    /**
     * Returns the boxed value; unboxing it when the price was missing throws NullPointerException.
     */
    public Float getHarga() {
        return harga;
    }

    public void setHarga(Float harga) {
        this.harga = harga;
    }

    public Float getPoin() {
        return poin;
    }

    public void setPoin(Float poin) {
        this.poin = poin;
    }
}
