/*
 * Holds one provider as parsed from JSON: the code and name come from the server, while checked is
 * set only on the client as the user ticks the provider in the picker.
 */
package com.lorsator.android.model.provider;

import com.google.gson.annotations.Expose;

/**
 * A provider shown in the price-list picker.
 */
public class Produk {

    /**
     * Filled from the JSON key kode. Stays null when the key is absent.
     */
    @Expose
    private String kode;
    @Expose
    private String nama;
    /**
     * Client-side selection flag.
     */
    private boolean checked;

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
