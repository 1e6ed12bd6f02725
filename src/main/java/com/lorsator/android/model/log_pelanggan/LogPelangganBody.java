/*
 * Bundles strings, a list of group values and a page number into one Gson body, and maps three of
 * the fields to snake_case keys.
 */
package com.lorsator.android.model.log_pelanggan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogPelangganBody {
    @SerializedName("grup_produk")
    private List<String> grupProduk;
    /**
     * jenis and tipe are separate keys here, unlike ChatBody, where the jenis accessors write the
     * tipe key.
     */
    @Expose
    private String jenis;
    @SerializedName("kode_produk")
    private String kodeProduk;
    /**
     * This is a primitive int, so page is always written, as 0 when never set, and cannot be left
     * out the way a null field can.
     */
    @Expose
    private int page;
    @Expose
    private String search;
    @Expose
    private String tipe;
    @SerializedName("tipe_produk")
    private String tipeProduk;

    public List<String> getGrupProduk() {
        return grupProduk;
    }

    public String getJenis() {
        return jenis;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public int getPage() {
        return page;
    }

    public String getSearch() {
        return search;
    }

    public String getTipe() {
        return tipe;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public void setGrupProduk(List<String> grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }
}
