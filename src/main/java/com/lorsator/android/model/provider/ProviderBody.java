/*
 * Holds three string values that Gson reads and writes by reflection on the fields directly, so
 * the getters and setters serve application code only and any logic added to them would not run
 * during parsing.
 */
package com.lorsator.android.model.provider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderBody {

    @Expose
    private String jenis;
    @Expose
    private String tujuan;
    /**
     * Gson uses the JSON key kode_grup_produk for this field, so renaming the Java field leaves
     * the key unchanged.
     */
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;

    public String getJenis() {
        return jenis;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setJenis(String jenis) {
        this.jenis = jenis;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
