/*
 * Gson fills whichever fields the reply carries. For a list, pelanggan holds this package's
 * Pelanggan type; for an add or delete, description holds the text. Fields the reply omits stay
 * null, or 0 for totalPage.
 */
package com.lorsator.android.model.pelanggan;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Customer list payload, or the description of an add/delete.
 */
public class Result {

    @Expose
    private String description;
    @Expose
    private List<Pelanggan> pelanggan;
    @Expose
    private Float saldo;
    /**
     * A primitive int, so a reply without totalPage gives 0. For example, an add or delete reply
     * that carries only description has totalPage 0.
     */
    @Expose
    private int totalPage;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Pelanggan> getPelanggan() {
        return pelanggan;
    }

    public void setPelanggan(List<Pelanggan> pelanggan) {
        this.pelanggan = pelanggan;
    }

    public Float getSaldo() {
        return saldo;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
