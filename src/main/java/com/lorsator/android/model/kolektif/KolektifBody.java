/*
 * Gathers optional strings, two string lists and a page number into one Gson body, and a caller
 * sets only the fields a given request needs. Fields left null are left out of the JSON unless the
 * Gson instance is set to serialize nulls.
 */
package com.lorsator.android.model.kolektif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KolektifBody {
    @Expose
    private String bulan;
    /**
     * The setter stores the caller's list object itself, not a copy, so changes made to that list
     * afterwards appear when the body is serialized.
     */
    @Expose
    private List<String> data;
    @SerializedName("grup_produk")
    private List<String> grupProduk;
    @Expose
    private String jenis;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @Expose
    private String nama;
    /**
     * This is written under nama_lama, separate from nama, so one body can carry both values at
     * once.
     */
    @SerializedName("nama_lama")
    private String namaLama;
    /**
     * This is a boxed Integer, so an unset page is null and can be left out of the JSON, unlike
     * the primitive page in LogPelangganBody.
     */
    @Expose
    private Integer page;
    @Expose
    private String search;
    @Expose
    private String status;
    @Expose
    private String tipe;

    public String getBulan() {
        return bulan;
    }

    public List<String> getData() {
        return data;
    }

    public List<String> getGrupProduk() {
        return grupProduk;
    }

    public String getJenis() {
        return jenis;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaLama() { return namaLama; }

    public Integer getPage() {
        return page;
    }

    public String getSearch() {
        return search;
    }

    public String getStatus() {
        return status;
    }

    public String getTipe() {
        return tipe;
    }

    public void setBulan(String bulan) {
        this.bulan = bulan;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setGrupProduk(List<String> grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaLama(String namaLama) { this.namaLama = namaLama; }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
