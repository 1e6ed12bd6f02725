/*
 * Plain bean that Gson fills for one notification. kode, timestamp, waktu and jumlah are boxed, so
 * each is null when the reply leaves it out, while read is a primitive that defaults to false.
 */
package com.lorsator.android.model.notification;

import com.google.gson.annotations.Expose;

/**
 * One notification; the list is also cached as JSON under "data_notif".
 */
public class Message {

    /**
     * NotifikasiBody identifies a notification by the same kode and tipe pair. Its kode is a
     * primitive long, so unboxing a null kode from here into it throws NullPointerException.
     */
    @Expose
    private Long kode;
    /**
     * "transaksi" or "mutasi".
     */
    @Expose
    private String tipe;
    /**
     * For example "gagal" or "sukses".
     */
    @Expose
    private String jenis;
    @Expose
    private String pesan;
    /**
     * A primitive, so a message whose JSON lacks the key reads as false. The getter is named
     * getRead, not isRead.
     */
    @Expose
    private boolean read;
    /**
     * Seconds since the epoch.
     */
    @Expose
    private Long timestamp;
    @Expose
    private Long waktu;
    @Expose
    private String tujuan;
    /**
     * A Double here, while Mutasi uses Float for its amount. It is null when absent.
     */
    @Expose
    private Double jumlah;

    public Long getKode() {
        return kode;
    }

    public void setKode(Long kode) {
        this.kode = kode;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public String getPesan() {
        return pesan;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getWaktu() {
        return waktu;
    }

    public void setWaktu(Long waktu) {
        this.waktu = waktu;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public Double getJumlah() {
        return jumlah;
    }

    public void setJumlah(Double jumlah) {
        this.jumlah = jumlah;
    }
}
