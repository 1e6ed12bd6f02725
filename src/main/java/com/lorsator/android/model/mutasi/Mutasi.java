/*
 * Plain bean that Gson fills for one mutation row. The date and time are kept as Strings, so they
 * reach the screen exactly as the reply wrote them, with no parsing here.
 */
package com.lorsator.android.model.mutasi;

import com.google.gson.annotations.Expose;

/**
 * A balance mutation row: date and time apart, what moved the balance, the amount moved (negative
 * for a debit) and the balance after it.
 */
public class Mutasi {
    @Expose
    private String tanggal;
    @Expose
    private String waktu;
    @Expose
    private String keterangan;
    /**
     * jumlah and saldo are boxed Float, so a missing value arrives as null. Unboxing such a null
     * into a float throws NullPointerException.
     */
    @Expose
    private Float jumlah;
    @Expose
    private Float saldo;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public Float getJumlah() {
        return jumlah;
    }

    public void setJumlah(Float jumlah) {
        this.jumlah = jumlah;
    }

    public Float getSaldo() {
        return saldo;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }
}
