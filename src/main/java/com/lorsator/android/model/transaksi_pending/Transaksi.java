/*
 * One pending transaction as parsed from JSON: when it happened, the product code, the destination
 * and the amounts.
 */
package com.lorsator.android.model.transaksi_pending;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pending transaction row, with the keys of semua_transaksi.Transaksi. Money fields are boxed
 * Longs and are null when missing.
 */
public class Transaksi {
    /**
     * Kept as the server's string and not parsed here.
     */
    @Expose
    private String tanggal;
    /**
     * Mapped from kode_produk.
     */
    @SerializedName("kode_produk")
    private String kodeProduk;
    @Expose
    private String tujuan;
    /**
     * A boxed Long: null when missing. Assigning it to a long then throws NullPointerException.
     */
    @Expose
    private Long harga;
    /**
     * Null when missing, the same as harga.
     */
    @Expose
    private Long saldoawal;
    /**
     * Null when missing, the same as harga.
     */
    @Expose
    private Long saldoakhir;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public Long getHarga() {
        return harga;
    }

    public void setHarga(Long harga) {
        this.harga = harga;
    }

    public Long getSaldoawal() {
        return saldoawal;
    }

    public void setSaldoawal(Long saldoawal) {
        this.saldoawal = saldoawal;
    }

    public Long getSaldoakhir() {
        return saldoakhir;
    }

    public void setSaldoakhir(Long saldoakhir) {
        this.saldoakhir = saldoakhir;
    }
}
