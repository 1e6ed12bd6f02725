/*
 * Holds one page of price-list products with counts for paging; the ints are primitives, so absent
 * keys read as 0.
 */
package com.lorsator.android.model.harga_produk;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the price list; page is 1-based and stops at totalPage.
 */
public class Result {

    @Expose
    private List<Produk> produk;
    @Expose
    private int totalData;
    @Expose
    private int page;
    @Expose
    private int totalPage;

    public List<Produk> getProduk() {
        return produk;
    }

    /**
     * Replaces the list reference; nothing here checks its size against totalData.
     */
    public void setProduk(List<Produk> produk) {
        this.produk = produk;
    }

    public int getTotalData() {
        return totalData;
    }

    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }

    /**
     * Compare with getTotalPage to decide whether to ask for more: page 1 of 3 means two pages
     * remain.
     */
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
