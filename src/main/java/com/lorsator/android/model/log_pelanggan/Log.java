/*
 * Describes one Log entry read by Gson: an id, a name, a date and several product and group
 * strings, each bound to its snake_case JSON key. It also has an unannotated header flag that
 * starts false, and within this class only setHeader changes it. A freshly parsed entry is
 * therefore never marked as a header unless the JSON itself carries a header key.
 */
package com.lorsator.android.model.log_pelanggan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Log {
    @SerializedName("grup_produk")
    private String grupProduk;
    /**
     * The id is a String, so numeric ids in the JSON arrive as text and must be compared as
     * strings, not numbers.
     */
    @Expose
    private String id;
    @SerializedName("kode_cek")
    private String kodeCek;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @SerializedName("kode_produk")
    private String kodeProduk;
    @Expose
    private String nama;
    @SerializedName("nama_produk")
    private String namaProduk;
    /**
     * tgl_data is kept as the raw String, and this class does no date parsing or checking.
     */
    @SerializedName("tgl_data")
    private String tglData;
    @SerializedName("tipe_produk")
    private String tipeProduk;
    /**
     * Like the header flag in Kolektif, this has no annotation and reads false until setHeader is
     * called.
     */
    private boolean header;

    public String getGrupProduk() {
        return grupProduk;
    }

    public String getId() {
        return id;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getTglData() {
        return tglData;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public boolean isHeader() {
        return header;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
    }

    public void setTglData(String tglData) {
        this.tglData = tglData;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }
}
