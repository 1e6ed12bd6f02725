/*
 * Gson model for one pelanggan row. Most fields bind to snake-case JSON keys through
 * @SerializedName, and the rest bind through @Expose under their own names. Alongside them,
 * checked and header are unannotated primitive flags. Numeric amounts are boxed Long and Float, so
 * they can be null when the server omits them.
 */
package com.lorsator.android.model.pelanggan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pelanggan {

    /**
     * Both flags here have no Gson annotation. They start false on a new object and change only
     * through setChecked and setHeader.
     */
    private boolean checked;
    private boolean header;

    @SerializedName("grup_produk")
    private String grupProduk;
    /**
     * Boxed Long bound to trx_id, and null when the key is absent. Compare it with equals, because
     * == on two Long objects compares references outside the small cached range of -128 to 127.
     */
    @SerializedName("trx_id")
    private Long trxId;
    @Expose
    private String id;
    @Expose
    private String bulan;
    @Expose
    private String keterangan;
    /**
     * kode_cek, kode_grup_produk and kode_produk are three separate keys; Gson matches each name
     * exactly, so a renamed server key leaves its field null.
     */
    @SerializedName("kode_cek")
    private String kodeCek;
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;
    @SerializedName("kode_produk")
    private String kodeProduk;
    /**
     * The Float amounts, modal here and tagihan below, are null when missing; unboxing either into
     * a float without a check throws NullPointerException.
     */
    @Expose
    private Float modal;
    @Expose
    private String nama;
    @SerializedName("nama_produk")
    private String namaProduk;
    @Expose
    private String status;
    @Expose
    private Float tagihan;
    /**
     * Held as the raw string from tgl_status; no date parsing happens in this class.
     */
    @SerializedName("tgl_status")
    private String tglStatus;
    @SerializedName("tipe_produk")
    private String tipeProduk;

    public String getGrupProduk() {
        return grupProduk;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public Long getTrxId() {
        return trxId;
    }

    public void setTrxId(Long trxId) {
        this.trxId = trxId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBulan() {
        return bulan;
    }

    public void setBulan(String bulan) {
        this.bulan = bulan;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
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

    public Float getModal() {
        return modal;
    }

    public void setModal(Float modal) {
        this.modal = modal;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Float getTagihan() {
        return tagihan;
    }

    public void setTagihan(Float tagihan) {
        this.tagihan = tagihan;
    }

    public String getTglStatus() {
        return tglStatus;
    }

    public void setTglStatus(String tglStatus) {
        this.tglStatus = tglStatus;
    }

    public String getTipeProduk() {
        return tipeProduk;
    }

    public void setTipeProduk(String tipeProduk) {
        this.tipeProduk = tipeProduk;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
