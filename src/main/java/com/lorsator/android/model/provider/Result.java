/*
 * Wraps the produk array of the /provider result. The list is null, not empty, when the key is
 * absent.
 */
package com.lorsator.android.model.provider;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The providers of /provider, offered by the price list's provider picker.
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
