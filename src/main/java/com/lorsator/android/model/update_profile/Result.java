/*
 * Profile data returned after an update, mapped by Gson from keys equal to the field names. komisi
 * and saldo are Long, so they hold whole numbers only, and like every field here they read as null
 * when their key is missing.
 */
package com.lorsator.android.model.update_profile;

import com.google.gson.annotations.Expose;

public class Result {
    @Expose
    private String kodereseller;
    @Expose
    private Long komisi;

    @Expose
    private String nama;
    @Expose
    private String namapemilik;
    /**
     * Long here, whereas transfer.Result keeps saldo as Float, so code comparing the two must
     * convert.
     */
    @Expose
    private Long saldo;

    public String getKodereseller() {
        return kodereseller;
    }

    public Long getKomisi() {
        return komisi;
    }

    public String getNama() {
        return nama;
    }

    public String getNamapemilik() {
        return namapemilik;
    }

    public Long getSaldo() {
        return saldo;
    }

    public void setKodereseller(String kodereseller) {
        this.kodereseller = kodereseller;
    }

    public void setKomisi(Long komisi) {
        this.komisi = komisi;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamapemilik(String namapemilik) {
        this.namapemilik = namapemilik;
    }

    public void setSaldo(Long saldo) {
        this.saldo = saldo;
    }
}
