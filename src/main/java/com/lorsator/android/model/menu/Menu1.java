/*
 * Gson fills this pair of a section title and its product list. Produk resolves to this package's
 * type because it is not imported, and both fields are null when the reply leaves them out.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * First home menu section: a title and its products.
 */
public class Menu1 {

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
