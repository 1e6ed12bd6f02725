package com.lorsator.android.model.produk;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Product list payload.
 */
public class Result {

    @Expose
    private List<Produk> produk;

    public List<Produk> getProduk() {
        return produk;
    }

    public void setProduk(List<Produk> produk) {
        this.produk = produk;
    }
}
