/*
 * Gson body carrying two strings: tujuan under its own name and kodeGrupProduk under the
 * snake-case key kode_grup_produk.
 */
package com.lorsator.android.model.produk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdukBody {

    @Expose
    private String tujuan;

    /**
     * Without this mapping Gson would use the camel-case field name as the JSON key.
     */
    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;

    public String getTujuan() {
        return tujuan;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

}
