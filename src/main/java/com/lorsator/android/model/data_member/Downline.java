/*
 * Describes one downline entry that Gson fills from JSON, plus a local expand flag that no mapped
 * key sets. The numeric fields mix primitive and boxed types, which decides what a missing key
 * leaves behind.
 */
package com.lorsator.android.model.data_member;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Downline {
    /**
     * This is a primitive int, so a missing jumlah_downline key leaves 0 rather than null.
     */
    @SerializedName("jumlah_downline")
    private int jumlahDownline;
    @Expose
    private String kode;
    /**
     * markup and saldo are boxed Float, so they read null when their keys are absent, and unboxing
     * them without a check throws.
     */
    @Expose
    private Float markup;
    @Expose
    private String nama;
    @Expose
    private Float saldo;
    @SerializedName("tgl_aktivitas")
    private String tglAktivitas;
    @SerializedName("tgl_daftar")
    private String tglDaftar;
    /**
     * Has no annotation and starts false; within this class only setExpand changes it.
     */
    private boolean expand;

    public int getJumlahDownline() {
        return jumlahDownline;
    }

    public String getKode() {
        return kode;
    }

    public Float getMarkup() {
        return markup;
    }

    public String getNama() {
        return nama;
    }

    public Float getSaldo() {
        return saldo;
    }

    public String getTglAktivitas() {
        return tglAktivitas;
    }

    public String getTglDaftar() {
        return tglDaftar;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setJumlahDownline(int jumlahDownline) {
        this.jumlahDownline = jumlahDownline;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public void setMarkup(Float markup) {
        this.markup = markup;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }

    public void setTglAktivitas(String tglAktivitas) {
        this.tglAktivitas = tglAktivitas;
    }

    public void setTglDaftar(String tglDaftar) {
        this.tglDaftar = tglDaftar;
    }
}
