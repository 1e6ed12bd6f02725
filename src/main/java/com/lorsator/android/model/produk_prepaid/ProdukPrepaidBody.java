/*
 * Gson body holding provider, tujuan and search under their own names and kodeGrupProduk under the
 * explicit key kode_grup_produk. A boxed Float saldo sits beside them.
 */
package com.lorsator.android.model.produk_prepaid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdukPrepaidBody {

    @Expose
    private String provider;
    @Expose
    private String tujuan;
    @Expose
    private String search;

    private Float saldo;

    @SerializedName("kode_grup_produk")
    private String kodeGrupProduk;

    public String getKodeGrupProduk() {
        return kodeGrupProduk;
    }

    public void setKodeGrupProduk(String kodeGrupProduk) {
        this.kodeGrupProduk = kodeGrupProduk;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public Float getSaldo() {
        return saldo;
    }

    public void setSaldo(Float saldo) {
        this.saldo = saldo;
    }
}
