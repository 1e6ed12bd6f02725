/*
 * Carries a transaction request as a Gson-mapped bean with plain accessors and no logic. Four
 * fields take snake_case JSON keys through @SerializedName, and the rest use their own field
 * names. A list of Datum pairs can be sent in data.
 */
package com.lorsator.android.model.transaksi.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransaksiBody {
    /**
     * The JSON key is kode_produk, not the field name, so renaming the field leaves the key
     * unchanged while editing the annotation changes it.
     */
    @SerializedName("kode_produk")
    private String kodeProduk;
    @SerializedName("tipe_produk")
    private String tipeProduk;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    /**
     * Boxed Float, so an unset price stays null instead of 0.
     */
    @SerializedName("harga_jual")
    private Float hargaJual;
    @Expose
    private String tujuan;
    @Expose
    private Integer counter;
    @Expose
    private String lokasi;
    @Expose
    private String refid;
    /**
     * Starts null, and Gson's default settings leave null fields out of the output, so an unset
     * list produces no data key rather than an empty array.
     */
    @Expose
    private List<Datum> data = null;
    @Expose
    private String pin;

    public Integer getCounter() {
        return counter;
    }

    public List<Datum> getData() {
        return data;
    }

    public Float getHargaJual() {
        return hargaJual;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getLokasi() {
        return lokasi;
    }

    public String getPin() {
        return pin;
    }

    public String getRefid() {
        return refid;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up when this
     * body is serialized.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setHargaJual(Float hargaJual) {
        this.hargaJual = hargaJual;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
