/*
 * Has the same two fields as Menu1 but is a separate type. Both fields are null when the JSON
 * omits them, and produk holds this package's Produk, not the one in model.produk.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Second home menu section: a title and its products. The home tab reads only the title;
 * SemuaProduk also shows the products.
 */
public class Menu2 {

    @Expose
    private String judul;
    @Expose
    private List<Produk> produk;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public List<Produk> getProduk() {
        return produk;
    }

    public void setProduk(List<Produk> produk) {
        this.produk = produk;
    }
}
