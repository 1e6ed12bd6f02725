/*
 * Groups saldo and komisi with a list of Referrer entries. Gson builds one Referrer per array
 * element, gives an empty list for an empty array, and leaves the field null when the key is
 * absent.
 */
package com.lorsator.android.model.referrer;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Result {
    @Expose
    private Float komisi;
    @Expose
    private List<Referrer> referrer;
    @Expose
    private Float saldo;

    public Float getKomisi() {
        return komisi;
    }

    public List<Referrer> getReferrer() {
        return referrer;
    }

    /**
     * Returns the boxed value, which is null when saldo was missing, so unboxing it in a caller
     * throws NullPointerException.
     */
    public Float getSaldo() {
        return saldo;
    }

    public void setKomisi(Float komisi) {
        this.komisi = komisi;
    }

    public void setReferrer(List<Referrer> referrer) {
        this.referrer = referrer;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }
}
