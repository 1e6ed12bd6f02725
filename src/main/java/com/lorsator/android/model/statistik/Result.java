/*
 * Holds thirteen values decoded by Gson: seven counts under "jmlh_" keys, three totals under
 * "total_trx_" keys, and three strings. Each value is read and replaced through its own getter and
 * setter, with no logic between them.
 */
package com.lorsator.android.model.statistik;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Every numeric field is a boxed Long, so each is null rather than 0 when its key is absent.
     * Any caller that does arithmetic or unboxes into a long must check for null first, or it gets
     * a NullPointerException.
     */
    @SerializedName("jmlh_downline")
    private Long jmlhDownline;
    @SerializedName("jmlh_trx_bulan_ini")
    private Long jmlhTrxBulanIni;
    @SerializedName("jmlh_trx_downline_bulan_ini")
    private Long jmlhTrxDownlineBulanIni;
    @SerializedName("jmlh_trx_downline_hari_ini")
    private Long jmlhTrxDownlineHariIni;
    @SerializedName("jmlh_trx_downline_kemarin")
    private Long jmlhTrxDownlineKemarin;
    @SerializedName("jmlh_trx_hari_ini")
    private Long jmlhTrxHariIni;
    @SerializedName("jmlh_trx_kemarin")
    private Long jmlhTrxKemarin;
    @Expose
    private String kodereseller;
    @Expose
    private String nama;
    @SerializedName("nama_pemilik")
    private String namaPemilik;
    /**
     * Totals and counts arrive under separate keys and nothing here derives one from the other.
     * For example, total_trx_hari_ini is not computed from jmlh_trx_hari_ini; both are taken as
     * sent.
     */
    @SerializedName("total_trx_bulan_ini")
    private Long totalTrxBulanIni;
    @SerializedName("total_trx_hari_ini")
    private Long totalTrxHariIni;
    @SerializedName("total_trx_kemarin")
    private Long totalTrxKemarin;

    public Long getJmlhDownline() {
        return jmlhDownline;
    }

    public Long getJmlhTrxBulanIni() {
        return jmlhTrxBulanIni;
    }

    public Long getJmlhTrxDownlineBulanIni() {
        return jmlhTrxDownlineBulanIni;
    }

    public Long getJmlhTrxDownlineHariIni() {
        return jmlhTrxDownlineHariIni;
    }

    public Long getJmlhTrxDownlineKemarin() {
        return jmlhTrxDownlineKemarin;
    }

    public Long getJmlhTrxHariIni() {
        return jmlhTrxHariIni;
    }

    public Long getJmlhTrxKemarin() {
        return jmlhTrxKemarin;
    }

    public String getKodereseller() {
        return kodereseller;
    }

    public String getNama() {
        return nama;
    }

    public String getNamaPemilik() {
        return namaPemilik;
    }

    public Long getTotalTrxBulanIni() {
        return totalTrxBulanIni;
    }

    public Long getTotalTrxHariIni() {
        return totalTrxHariIni;
    }

    public Long getTotalTrxKemarin() {
        return totalTrxKemarin;
    }

    /**
     * Setters store the given value as is, null included, with no check on sign or range.
     */
    public void setJmlhDownline(Long jmlhDownline) {
        this.jmlhDownline = jmlhDownline;
    }

    public void setJmlhTrxBulanIni(Long jmlhTrxBulanIni) {
        this.jmlhTrxBulanIni = jmlhTrxBulanIni;
    }

    public void setJmlhTrxDownlineBulanIni(Long jmlhTrxDownlineBulanIni) {
        this.jmlhTrxDownlineBulanIni = jmlhTrxDownlineBulanIni;
    }

    public void setJmlhTrxDownlineHariIni(Long jmlhTrxDownlineHariIni) {
        this.jmlhTrxDownlineHariIni = jmlhTrxDownlineHariIni;
    }

    public void setJmlhTrxDownlineKemarin(Long jmlhTrxDownlineKemarin) {
        this.jmlhTrxDownlineKemarin = jmlhTrxDownlineKemarin;
    }

    public void setJmlhTrxHariIni(Long jmlhTrxHariIni) {
        this.jmlhTrxHariIni = jmlhTrxHariIni;
    }

    public void setJmlhTrxKemarin(Long jmlhTrxKemarin) {
        this.jmlhTrxKemarin = jmlhTrxKemarin;
    }

    public void setKodereseller(String kodereseller) {
        this.kodereseller = kodereseller;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNamaPemilik(String namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public void setTotalTrxBulanIni(Long totalTrxBulanIni) {
        this.totalTrxBulanIni = totalTrxBulanIni;
    }

    public void setTotalTrxHariIni(Long totalTrxHariIni) {
        this.totalTrxHariIni = totalTrxHariIni;
    }

    public void setTotalTrxKemarin(Long totalTrxKemarin) {
        this.totalTrxKemarin = totalTrxKemarin;
    }
}
