/*
 * Describes one transaction record inside the semua_transaksi Result list. Gson maps seven fields
 * through snake_case @SerializedName keys and the other seven by field name, setting them by
 * reflection rather than through the setters. harga, saldoawal and saldoakhir are boxed Longs that
 * stay null when absent, while status and tanggal are kept as the raw strings the JSON gives.
 */
package com.lorsator.android.model.semua_transaksi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaksi {
    @SerializedName("grup_produk")
    private String grupProduk;
    @Expose
    private Long harga;
    @SerializedName("kode_cek")
    private String kodeCek;
    /**
     * Typed as a Long here, while ProviderBody holds a key of the same name as a String. Gson
     * types each class independently, so a non-numeric value here fails parsing.
     */
    @SerializedName("kode_grup_produk")
    private Long kodeGrupProduk;
    @SerializedName("kode_produk")
    private String kodeProduk;
    @Expose
    private String nama;
    @SerializedName("nama_produk")
    private String namaProduk;
    /**
     * Stored as received. This class computes nothing from saldoawal, harga and saldoakhir, so any
     * consistency between them comes only from the JSON.
     */
    @Expose
    private Long saldoakhir;
    @Expose
    private Long saldoawal;
    /**
     * Held as free text, so no set of allowed status values is enforced during parsing.
     */
    @Expose
    private String status;
    @Expose
    private String tanggal;
    @SerializedName("tipe_produk")
    private String tipeProduk;
    /**
     * Mapped from trx_id. Being a boxed Long, a missing id reads as null rather than 0.
     */
    @SerializedName("trx_id")
    private Long trxId;
    @Expose
    private String tujuan;

    public String getGrupProduk() {
        return grupProduk;
    }

    /**
     * Returns null when harga was absent, and unboxing it in arithmetic then throws
     * NullPointerException.
     */
    public Long getHarga() {
        return harga;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public Long getKodeGrupProduk() {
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

    public Long getSaldoakhir() {
        return saldoakhir;
    }

    public Long getSaldoawal() {
        return saldoawal;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public Long getTrxId() {
        return trxId;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setHarga(Long harga) {
        this.harga = harga;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }

    public void setKodeGrupProduk(Long kodeGrupProduk) {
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

    public void setSaldoakhir(Long saldoakhir) {
        this.saldoakhir = saldoakhir;
    }

    public void setSaldoawal(Long saldoawal) {
        this.saldoawal = saldoawal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }

    public void setTrxId(Long trxId) {
        this.trxId = trxId;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
