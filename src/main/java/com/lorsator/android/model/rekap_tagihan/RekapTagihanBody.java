/*
 * Describes a rekap with header strings and a list of Pelanggan rows. Gson maps six of the seven
 * fields through snake_case @SerializedName keys and builds one Pelanggan per element of the
 * pelanggan array. grandTotal is a String kept apart from the rows, so nothing here checks it
 * against the sum of their total values.
 */
package com.lorsator.android.model.rekap_tagihan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RekapTagihanBody {
    @SerializedName("grand_total")
    private String grandTotal;
    @SerializedName("grup_produk")
    private String grupProduk;
    @SerializedName("kode_reseller")
    private String kodeReseller;
    @SerializedName("nama_kolektif")
    private String namaKolektif;
    @SerializedName("no_hp")
    private String noHp;
    /**
     * Null when the JSON has no pelanggan key and empty for an empty array, so code iterating it
     * has to handle both cases.
     */
    @Expose
    private List<Pelanggan> pelanggan;
    @SerializedName("waktu_cetak")
    private String waktuCetak;

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getGrupProduk() {
        return grupProduk;
    }

    public String getKodeReseller() {
        return kodeReseller;
    }

    public String getNamaKolektif() {
        return namaKolektif;
    }

    public String getNoHp() {
        return noHp;
    }

    public List<Pelanggan> getPelanggan() {
        return pelanggan;
    }

    public String getWaktuCetak() {
        return waktuCetak;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setGrupProduk(String grupProduk) {
        this.grupProduk = grupProduk;
    }

    public void setKodeReseller(String kodeReseller) {
        this.kodeReseller = kodeReseller;
    }

    public void setNamaKolektif(String namaKolektif) {
        this.namaKolektif = namaKolektif;
    }

    public void setNoHp(String noHp) {
        this.noHp = noHp;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * object and in any JSON written from it.
     */
    public void setPelanggan(List<Pelanggan> pelanggan) {
        this.pelanggan = pelanggan;
    }

    public void setWaktuCetak(String waktuCetak) {
        this.waktuCetak = waktuCetak;
    }
}
