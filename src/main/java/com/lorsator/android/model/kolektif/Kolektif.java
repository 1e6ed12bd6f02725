/*
 * Describes one Kolektif row read from JSON, with group, count and name strings and a sub_produk
 * flag. It also has an unannotated header flag that starts false and changes only through
 * setHeader.
 */
package com.lorsator.android.model.kolektif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kolektif {
    @SerializedName("grup_produk")
    private String grupProduk;
    /**
     * This is kept as a String, so a number in the JSON arrives as text and must be parsed before
     * any arithmetic.
     */
    @SerializedName("jumlah_pelanggan")
    private String jumlahPelanggan;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @Expose
    private String nama;
    /**
     * This is a primitive boolean, so a missing sub_produk key leaves it false; its getter is
     * isSubProduk, not getSubProduk.
     */
    @SerializedName("sub_produk")
    private boolean subProduk;
    private boolean header;

    public String getGrupProduk() {
        return grupProduk;
    }

    public String getJumlahPelanggan() {
        return jumlahPelanggan;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getNama() {
        return nama;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isSubProduk() {
        return subProduk;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setJumlahPelanggan(String jumlahPelanggan) {
        this.jumlahPelanggan = jumlahPelanggan;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setSubProduk(boolean subProduk) {
        this.subProduk = subProduk;
    }
}
