/*
 * Receives the outcome of a transfer from JSON via Gson: an amount, the target's code and name,
 * four balance figures split between this account and the target, and a nested Struk object. Every
 * field is a boxed type, so any key missing from the response reads back as null, and callers must
 * check before unboxing.
 */
package com.lorsator.android.model.transfer;

import com.google.gson.annotations.Expose;
import com.lorsator.android.model.struk.Struk;

public class Result {
    @Expose
    private Float jumlah;
    @Expose
    private String koderesellertujuan;
    @Expose
    private String namaresellertujuan;
    @Expose
    private Float saldo;
    @Expose
    private Float saldolama;
    /**
     * saldolamatujuan and saldotujuan are the target's counterparts of saldolama and saldo, and
     * nothing here checks that they agree with jumlah.
     */
    @Expose
    private Float saldolamatujuan;
    @Expose
    private Float saldotujuan;
    /**
     * Decoded by Gson with Struk's own field mapping, and null when the response has no struk key.
     */
    @Expose
    private Struk struk;
    @Expose
    private String tujuan;

    public Float getJumlah() {
        return jumlah;
    }

    public String getKoderesellertujuan() {
        return koderesellertujuan;
    }

    public String getNamaresellertujuan() {
        return namaresellertujuan;
    }

    public Float getSaldo() {
        return saldo;
    }

    public Float getSaldolama() {
        return saldolama;
    }

    public Float getSaldolamatujuan() {
        return saldolamatujuan;
    }

    public Float getSaldotujuan() {
        return saldotujuan;
    }

    public Struk getStruk() {
        return struk;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setJumlah(Float jumlah) {
        this.jumlah = jumlah;
    }

    public void setKoderesellertujuan(String koderesellertujuan) {
        this.koderesellertujuan = koderesellertujuan;
    }

    public void setNamaresellertujuan(String namaresellertujuan) {
        this.namaresellertujuan = namaresellertujuan;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }

    public void setSaldolama(Float saldolama) {
        this.saldolama = saldolama;
    }

    public void setSaldolamatujuan(Float saldolamatujuan) {
        this.saldolamatujuan = saldolamatujuan;
    }

    public void setSaldotujuan(Float saldotujuan) {
        this.saldotujuan = saldotujuan;
    }

    public void setStruk(Struk struk) {
        this.struk = struk;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
