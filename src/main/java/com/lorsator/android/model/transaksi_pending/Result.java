/*
 * One page of pending transactions filled by Gson. Callers show the list and fetch the next page
 * while page is below totalPage.
 */
package com.lorsator.android.model.transaksi_pending;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the pending transactions; page is 1-based and stops at totalPage.
 */
public class Result {
    /**
     * Null, not empty, when the transaksi key is missing.
     */
    @Expose
    private List<Transaksi> transaksi;
    /**
     * Count of rows across all pages, not only this one.
     */
    @Expose
    private int totalData;
    @Expose
    private int page;
    /**
     * With page 1 and totalPage 1, nothing more is fetched. A missing key reads 0.
     */
    @Expose
    private int totalPage;

    public List<Transaksi> getTransaksi() {
        return transaksi;
    }

    public void setTransaksi(List<Transaksi> transaksi) {
        this.transaksi = transaksi;
    }

    public int getTotalData() {
        return totalData;
    }

    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
