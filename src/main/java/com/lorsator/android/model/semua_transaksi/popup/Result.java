/*
 * Holds one record decoded by Gson, with eight fields, each bound to a JSON key and read or
 * replaced through plain getters and setters that compute or check nothing.
 */
package com.lorsator.android.model.semua_transaksi.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("grup_produk")
    private String grupProduk;
    @Expose
    private Long id;
    @SerializedName("kode_cek")
    private String kodeCek;
    /**
     * Primitive int: when "kode_grup_produk" is missing or null, Gson leaves the default 0, so a
     * real 0 cannot be told apart from an absent value.
     */
    @SerializedName("kode_grup_produk")
    private int kodeGrupProduk;
    @SerializedName("kode_produk")
    private String kodeProduk;
    @Expose
    private String nama;
    @SerializedName("nama_produk")
    private String namaProduk;
    @SerializedName("tipe_produk")
    private String tipeProduk;

    public String getGrupProduk() {
        return grupProduk;
    }

    public Long getId() {
        return id;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public int getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }

    public void setKodeGrupProduk(int kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }
}
