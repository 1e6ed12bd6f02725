/*
 * Gson fills one page of products together with the balance. saldo is a boxed Float and is null
 * when absent, while page and totalPage default to 0.
 */
package com.lorsator.android.model.produk_prepaid;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the product list, with the agent's balance; page is 1-based and stops at totalPage.
 */
public class Result {

    @Expose
    private List<Produk> produk;
    @Expose
    private Float saldo;
    /**
     * For example, page 1 with totalPage 3 leaves pages 2 and 3 to fetch; once page equals
     * totalPage, there are no more pages.
     */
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

    public Float getSaldo() {
        return saldo;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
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
