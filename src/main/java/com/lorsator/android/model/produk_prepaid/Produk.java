/*
 * Gson model for one prepaid produk item. Price-related values arrive as boxed Float and codes and
 * names as strings. Two unannotated fields, choosed and index, sit beside them for the caller to
 * set.
 */
package com.lorsator.android.model.produk_prepaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Produk {

    /**
     * Neither choosed nor index carries a Gson annotation, and both start at their primitive
     * defaults, false and 0, until their setters run. An item that never had its index set
     * therefore reads as index 0.
     */
    private boolean choosed;
    private int index;

    /**
     * fee, harga, nominal and poin are boxed Float, each null when its key is missing; unboxing
     * one for arithmetic without a null check throws NullPointerException.
     */
    @Expose
    private Float fee;
    @Expose
    private Float harga;
    @Expose
    private String kode;
    @SerializedName("kode_cek")
    private String kodeCek;
    @Expose
    private String nama;
    @Expose
    private Float nominal;
    @Expose
    private Float poin;
    @Expose
    private String provider;

    public Float getFee() {
        return fee;
    }

    public void setFee(Float fee) {
        this.fee = fee;
    }

    public Float getHarga() {
        return harga;
    }

    public void setHarga(Float harga) {
        this.harga = harga;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public Float getNominal() {
        return nominal;
    }

    public void setNominal(Float nominal) {
        this.nominal = nominal;
    }

    public Float getPoin() {
        return poin;
    }

    public void setPoin(Float poin) {
        this.poin = poin;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
