/*
 * Gson model for one entry of a pelanggan body, pairing an id and nama with product codes, a
 * kolektif string and a confirm flag.
 */
package com.lorsator.android.model.pelanggan.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Boxed Boolean with no default, so it is null until it is set or read from JSON.
     */
    @Expose
    private Boolean confirm;
    @Expose
    private String id;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @SerializedName("kode_produk")
    private String kodeProduk;
    /**
     * Kept as a String rather than a boolean, so whatever text the server sends is stored
     * unchanged.
     */
    @Expose
    private String kolektif;
    @Expose
    private String nama;
    @SerializedName("tipe_produk")
    private String tipeProduk;

    /**
     * Returns the boxed value as it is. A caller writing if (datum.isConfirm()) gets a
     * NullPointerException when confirm is null, so test Boolean.TRUE.equals(...) instead.
     */
    public Boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(Boolean confirm) {
        this.confirm = confirm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public String getKolektif() {
        return kolektif;
    }

    public void setKolektif(String kolektif) {
        this.kolektif = kolektif;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }

}
