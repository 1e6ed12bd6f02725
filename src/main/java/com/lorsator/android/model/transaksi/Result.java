/*
 * Holds a record decoded by Gson whose keys mostly contain spaces, capitals or slashes, such as
 * "Trx ID" and "Tarif/Daya", each bound through @SerializedName. Besides strings and numbers it
 * carries two lists: one of Info from the produk_prepaid package and one of Struk. Two fields
 * differ only in case, saldo and Saldo, and each has its own getter and setter pair.
 */
package com.lorsator.android.model.transaksi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsator.android.model.produk_prepaid.Info;

import java.util.List;

public class Result {

    @SerializedName("Admin Bank")
    private String adminBank;
    @Expose
    private String description;
    /**
     * hargaModal and poin are primitive float, so a missing key leaves them at 0, while komisi and
     * both saldo fields are boxed Float and stay null.
     */
    @SerializedName("Harga Modal")
    private float hargaModal;
    @SerializedName("ID Pelanggan")
    private String iDPelanggan;
    @SerializedName("Info")
    private List<Info> infos;
    @SerializedName("Kode Produk")
    private String kodeProduk;
    @Expose
    private Float komisi;
    @SerializedName("Nama")
    private String nama;
    @SerializedName("Poin")
    private float poin;
    @Expose
    private String refid;
    /**
     * Bound to the lowercase key "saldo" by its field name, and reached only through getsaldo and
     * setsaldo.
     */
    @Expose
    private Float saldo;
    /**
     * Bound to the capitalised key "Saldo"; getSaldo and setSaldo use this field, so the two keys
     * never overwrite each other.
     */
    @SerializedName("Saldo")
    private Float Saldo;
    @SerializedName("Struk")
    private List<Struk> struk;
    @SerializedName("Tarif/Daya")
    private String tarifDaya;
    /**
     * Total Bayar is kept as a String, so the text arrives exactly as sent and no arithmetic is
     * done on it here.
     */
    @SerializedName("Total Bayar")
    private String totalBayar;
    /**
     * Boxed Long, null when "Trx ID" is missing.
     */
    @SerializedName("Trx ID")
    private Long trxID;

    public String getAdminBank() {
        return adminBank;
    }

    public String getDescription() {
        return description;
    }

    public float getHargaModal() {
        return hargaModal;
    }

    public String getIDPelanggan() {
        return iDPelanggan;
    }

    public List<Info> getInfos() {
        return infos;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public Float getKomisi() {
        return komisi;
    }

    public String getNama() {
        return nama;
    }

    public float getPoin() {
        return poin;
    }

    public String getRefid() {
        return refid;
    }

    /**
     * Returns the capital-S field; the lowercase field is read only by getsaldo.
     */
    public Float getSaldo() {
        return Saldo;
    }

    public List<Struk> getStruk() {
        return struk;
    }

    public String getTarifDaya() {
        return tarifDaya;
    }

    public String getTotalBayar() {
        return totalBayar;
    }

    public Long getTrxID() {
        return trxID;
    }

    public Float getsaldo() {
        return saldo;
    }

    public void setAdminBank(String adminBank) {
        this.adminBank = adminBank;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHargaModal(float hargaModal) {
        this.hargaModal = hargaModal;
    }

    public void setIDPelanggan(String iDPelanggan) {
        this.iDPelanggan = iDPelanggan;
    }

    public void setInfos(List<Info> infos) {
        this.infos = infos;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setKomisi(Float komisi) {
        this.komisi = komisi;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPoin(float poin) {
        this.poin = poin;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    /**
     * The parameter named saldo is assigned to the field Saldo, so this setter changes only the
     * capital-S value and leaves the lowercase field untouched.
     */
    public void setSaldo(Float saldo) {
        Saldo = saldo;
    }

    public void setStruk(List<Struk> struk) {
        this.struk = struk;
    }

    public void setTarifDaya(String tarifDaya) {
        this.tarifDaya = tarifDaya;
    }

    public void setTotalBayar(String totalBayar) {
        this.totalBayar = totalBayar;
    }

    public void setTrxID(Long trxID) {
        this.trxID = trxID;
    }

    public void setsaldo(Float saldo) {
        this.saldo = saldo;
    }
}
