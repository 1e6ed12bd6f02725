/*
 * One request bean serves several operations, chosen by tipe. The caller sets only the fields that
 * operation needs and leaves the other object fields null. page is a primitive int, so it always
 * holds a value and is 0 when never set. Nothing here checks that the fields set match the chosen
 * tipe.
 */
package com.lorsator.android.model.pelanggan.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for the customer and collective endpoints.
 */
public class PelangganBody {

    /**
     * "GET", "Add", "Delete", "GETPELANGGAN" or "GETPELANGGANLAMA".
     */
    @Expose
    private String tipe;
    /**
     * Holds entries of this package's Datum type. The list is stored as given, with no copy and no
     * check for null or duplicates.
     */
    @Expose
    private List<Datum> data;
    /**
     * grup_produk is a list of Strings, while kode_grup_produk is a single String. Each is set on
     * its own, and neither is checked against the other.
     */
    @SerializedName("grup_produk")
    private List<String> grupProduk;
    /**
     * This field and the two around it take their JSON keys from SerializedName, so renaming the
     * Java fields does not change the keys that are sent.
     */
    @SerializedName("tipe_produk")
    private String tipeProduk;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @Expose
    private String search;
    /**
     * A primitive int, so an unset page still goes out as 0. A caller that needs a particular page
     * must set it.
     */
    @Expose
    private int page;
    /**
     * "MM/yyyy".
     */
    @Expose
    private String bulan;
    /**
     * status, jenis and nama are free Strings with no fixed set of values in this class. They stay
     * null until set.
     */
    @Expose
    private String status;
    @Expose
    private String jenis;
    @Expose
    private String nama;
    /**
     * Client-side flag; not annotated, like the other client fields.
     */
    private boolean loading;

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    /**
     * Returns the stored list itself, so changes made through it also change what is sent.
     */
    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public List<String> getGrupProduk() {
        return grupProduk;
    }

    public void setGrupProduk(List<String> grupProduk) {
        this.grupProduk = grupProduk;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getBulan() {
        return bulan;
    }

    public void setBulan(String bulan) {
        this.bulan = bulan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
