/*
 * Holds one row of the pelanggan list in RekapTagihanBody. Every value is a String, so Gson keeps
 * even numeric JSON values as text and callers must parse tagihan and total before adding them.
 */
package com.lorsator.android.model.rekap_tagihan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pelanggan {

    @Expose
    private String bulan;
    @Expose
    private String nama;
    /**
     * Mapped to the JSON key no_pelanggan, which stays fixed even if the Java field is renamed.
     */
    @SerializedName("no_pelanggan")
    private String noPelanggan;
    @Expose
    private String produk;
    @Expose
    private String tagihan;
    @Expose
    private String total;

    public String getBulan() {
        return bulan;
    }

    public String getNama() {
        return nama;
    }

    public String getNoPelanggan() {
        return noPelanggan;
    }

    public String getProduk() {
        return produk;
    }

    public String getTagihan() {
        return tagihan;
    }

    /**
     * Returns total exactly as received, with no parsing, rounding or formatting applied.
     */
    public String getTotal() {
        return total;
    }

    public void setBulan(String bulan) {
        this.bulan = bulan;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNoPelanggan(String noPelanggan) {
        this.noPelanggan = noPelanggan;
    }

    public void setProduk(String produk) {
        this.produk = produk;
    }

    public void setTagihan(String tagihan) {
        this.tagihan = tagihan;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
