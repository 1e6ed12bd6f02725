/*
 * Request body that Gson writes out to create a top-up ticket from an amount, the user's PIN and
 * the chosen payment method key.
 */
package com.lorsator.android.model.topup;

import com.google.gson.annotations.Expose;

/**
 * Top-up ticket request.
 */
public class TopUpBody {

    /**
     * A boxed Float; with Gson's defaults a null amount is left out of the JSON entirely.
     */
    @Expose
    private Float jumlah;
    /**
     * Sent as a String, so leading zeros in the PIN are kept.
     */
    @Expose
    private String pin;
    /**
     * Payment method key.
     */
    @Expose
    private String jenis;

    public Float getJumlah() {
        return jumlah;
    }

    public void setJumlah(Float jumlah) {
        this.jumlah = jumlah;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getJenis() {
        return jenis;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }
}
