/*
 * Gson fills the product list and the paging counts. page and totalPage are primitive ints, so a
 * reply without paging leaves both at 0, which reads as page 0 of 0.
 */
package com.lorsator.android.model.produk;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Product list payload; when the list is paged, page is 1-based and stops at totalPage.
 */
public class Result {

    /**
     * Holds this package's Produk. The list is null when the reply has no produk key.
     */
    @Expose
    private List<Produk> produk;
    @Expose
    private int page;
    @Expose
    private int totalPage;

    public List<Produk> getProduk() {
        return produk;
    }

    public void setProduk(List<Produk> produk) {
        this.produk = produk;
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
