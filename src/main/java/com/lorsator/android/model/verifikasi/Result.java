/*
 * Gson target for the result of an OTP verification answer: kodereseller, nama, the owner name
 * read from "nama_pemilik", and alamat, with plain getters and setters.
 */
package com.lorsator.android.model.verifikasi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile returned after a successful OTP verification.
 */
public class Result {

    /**
     * null and "" lead to different screens.
     */
    @Expose
    private String kodereseller;
    @Expose
    private String nama;
    /**
     * Read from "nama_pemilik"; it stays null when the answer lacks that key.
     */
    @SerializedName("nama_pemilik")
    private String namaPemilik;
    @Expose
    private String alamat;

    public String getKodereseller() {
        return kodereseller;
    }

    public void setKodereseller(String kodereseller) {
        this.kodereseller = kodereseller;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamaPemilik() {
        return namaPemilik;
    }

    public void setNamaPemilik(String namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }
}
