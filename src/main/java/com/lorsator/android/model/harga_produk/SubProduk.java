/*
 * Describes one sub-product item read by Gson: two Long amounts, a code, a check code under
 * kode_cek, and a name.
 */
package com.lorsator.android.model.harga_produk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubProduk {
    /**
     * harga and nominal are Long rather than long, so they are null when the JSON omits them;
     * check them before unboxing.
     */
    @Expose
    private Long harga;
    @Expose
    private String kode;
    @SerializedName("kode_cek")
    private String kodeCek;
    @Expose
    private String nama;
    @Expose
    private Long nominal;

    public Long getHarga() {
        return harga;
    }

    public String getKode() {
        return kode;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public String getNama() {
        return nama;
    }

    public Long getNominal() {
        return nominal;
    }

    public void setHarga(Long harga) {
        this.harga = harga;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNominal(Long nominal) {
        this.nominal = nominal;
    }
}
