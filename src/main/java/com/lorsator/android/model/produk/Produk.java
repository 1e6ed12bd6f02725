/*
 * Gson fills the two product codes. kode_cek maps onto kodeCek through SerializedName, and either
 * code may be null when the reply leaves it out.
 */
package com.lorsator.android.model.produk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product; kode is used to pay, kodeCek to inquire.
 */
public class Produk {

    @Expose
    private String kode;
    @SerializedName("kode_cek")
    private String kodeCek;

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getKodeCek() {
        return kodeCek;
    }

    public void setKodeCek(String kodeCek) {
        this.kodeCek = kodeCek;
    }
}
