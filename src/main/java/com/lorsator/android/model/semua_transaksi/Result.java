/*
 * Holds one page of Transaksi records with per-status counts and totals. Gson maps the capitalised
 * keys Gagal, Page, Pending, Sukses and Transaksi through @SerializedName, and maps the total
 * fields by their own names. page and totalPage are primitive ints, so a missing key leaves 0,
 * while every Long field stays null.
 */
package com.lorsator.android.model.semua_transaksi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @SerializedName("Gagal")
    private Long gagal;
    /**
     * A response without Page yields 0 here, which cannot be told apart from an explicit 0.
     */
    @SerializedName("Page")
    private int page;
    @SerializedName("Pending")
    private Long pending;
    @SerializedName("Sukses")
    private Long sukses;
    @Expose
    private Long totalData;
    @Expose
    private Long totalGagal;
    /**
     * Like page, this defaults to 0 when absent. The two are separate fields, and nothing here
     * keeps page within totalPage.
     */
    @Expose
    private int totalPage;
    @Expose
    private Long totalPending;
    @Expose
    private Long totalSukses;
    /**
     * Gson builds one Transaksi per element of the Transaksi array, and leaves this null when the
     * key is missing.
     */
    @SerializedName("Transaksi")
    private List<Transaksi> transaksi;

    /**
     * Returns null when Gagal was absent, and unboxing that to long throws NullPointerException.
     */
    public Long getGagal() {
        return gagal;
    }

    public int getPage() {
        return page;
    }

    public Long getPending() {
        return pending;
    }

    public Long getSukses() {
        return sukses;
    }

    public Long getTotalData() {
        return totalData;
    }

    public Long getTotalGagal() {
        return totalGagal;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public Long getTotalPending() {
        return totalPending;
    }

    public Long getTotalSukses() {
        return totalSukses;
    }

    public List<Transaksi> getTransaksi() {
        return transaksi;
    }

    public void setGagal(Long gagal) {
        this.gagal = gagal;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPending(Long pending) {
        this.pending = pending;
    }

    public void setSukses(Long sukses) {
        this.sukses = sukses;
    }

    public void setTotalData(Long totalData) {
        this.totalData = totalData;
    }

    public void setTotalGagal(Long totalGagal) {
        this.totalGagal = totalGagal;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalPending(Long totalPending) {
        this.totalPending = totalPending;
    }

    public void setTotalSukses(Long totalSukses) {
        this.totalSukses = totalSukses;
    }

    public void setTransaksi(List<Transaksi> transaksi) {
        this.transaksi = transaksi;
    }
}
