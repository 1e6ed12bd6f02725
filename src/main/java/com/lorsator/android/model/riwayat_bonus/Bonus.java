/*
 * One bonus row as parsed from the bonus history JSON. Snake_case keys are mapped by
 * @SerializedName, and the amount is kept boxed so a missing value reads as null.
 */
package com.lorsator.android.model.riwayat_bonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bonus history row.
 */
public class Bonus {

    /**
     * Mapped from trx_id. Null when the row has no such key.
     */
    @SerializedName("trx_id")
    private String trxId;
    @Expose
    private String downline;
    /**
     * Mapped from kode_produk, the product code of the transaction that earned the bonus row.
     */
    @SerializedName("kode_produk")
    private String kodeProduk;
    @Expose
    private String tujuan;
    /**
     * "date time".
     */
    @Expose
    private String waktu;
    /**
     * A boxed Float, so it is null when missing, and unboxing it into a float then throws
     * NullPointerException. A float holds whole numbers exactly only up to 16777216; 123456789
     * reads back as 123456792.
     */
    @Expose
    private Float jumlah;

    public String getTrxId() {
        return trxId;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    public String getDownline() {
        return downline;
    }

    public void setDownline(String downline) {
        this.downline = downline;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public Float getJumlah() {
        return jumlah;
    }

    public void setJumlah(Float jumlah) {
        this.jumlah = jumlah;
    }
}
