/*
 * Holds saldo, komisi and poin as boxed Floats and notifikasi as a boxed Integer. Each stays null
 * when its key is missing from the JSON, and unboxing such a null in a caller throws
 * NullPointerException.
 */
package com.lorsator.android.model.request_saldo;

import com.google.gson.annotations.Expose;

public class Result {

    @Expose
    private Float komisi;
    /**
     * An Integer rather than a Float, so Gson rejects a fractional value here with a parse error.
     */
    @Expose
    private Integer notifikasi;
    @Expose
    private Float poin;
    @Expose
    private Float saldo;

    public Float getKomisi() {
        return komisi;
    }

    public Integer getNotifikasi() {
        return notifikasi;
    }

    public Float getPoin() {
        return poin;
    }

    public Float getSaldo() {
        return saldo;
    }

    public void setKomisi(Float komisi) {
        this.komisi = komisi;
    }

    public void setNotifikasi(Integer notifikasi) {
        this.notifikasi = notifikasi;
    }

    public void setPoin(Float poin) {
        this.poin = poin;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }
}
