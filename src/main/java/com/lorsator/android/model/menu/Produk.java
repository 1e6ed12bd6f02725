/*
 * Gson model for one menu entry, with strings and booleans read from JSON. Two unannotated
 * booleans, choosed and haveSub, are held on the same object beside them.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Produk {

    /**
     * No Gson annotation; as a primitive it starts false on a new object and stays false until
     * setChoosed is called.
     */
    private boolean choosed;
    private boolean haveSub;

    @Expose
    private String kode;
    @Expose
    private String nama;
    @Expose
    private String tipe;
    @Expose
    private String urlIcon;
    /**
     * Primitive boolean, so a missing nohp key leaves it false rather than null.
     */
    @Expose
    private boolean nohp;
    /**
     * Maps the JSON key sub_produk; this is separate from haveSub, which has no mapping to that
     * key.
     */
    @SerializedName("sub_produk")
    private boolean subProduk;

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

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public boolean isNohp() {
        return nohp;
    }

    public void setNohp(boolean nohp) {
        this.nohp = nohp;
    }

    public boolean isSubProduk() {
        return subProduk;
    }

    public void setSubProduk(boolean subProduk) {
        this.subProduk = subProduk;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isHaveSub() {
        return haveSub;
    }

    public void setHaveSub(boolean haveSub) {
        this.haveSub = haveSub;
    }
}
