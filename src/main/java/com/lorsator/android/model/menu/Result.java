/*
 * Gson model for a menu response's result. It groups string and numeric fields with nested Menu1,
 * Menu2 and Popup objects and two lists, each reached through a matching getter and setter.
 * Several JSON keys are capitalized or snake-case, so those fields carry @SerializedName to bind
 * them.
 */
package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Binds the JSON key Banner to a list of plain strings; the list is null when the key is
     * missing, so check it before iterating.
     */
    @SerializedName("Banner")
    private List<String> banner;
    @Expose
    private String kodereseller;
    /**
     * Boxed Long, so an absent komisi key yields null, and auto-unboxing it into a long would
     * throw NullPointerException; the same holds for saldo.
     */
    @Expose
    private Long komisi;
    @SerializedName("Menu")
    private String menu;
    @SerializedName("Menu1")
    private Menu1 menu1;
    @SerializedName("Menu2")
    private Menu2 menu2;
    @Expose
    private String nama;
    /**
     * The snake-case key nama_pemilik is mapped here, kept apart from the plain nama field.
     */
    @SerializedName("nama_pemilik")
    private String namaPemilik;
    /**
     * Unlike banner, each element here is a NewBanner object that Gson builds from the JSON array
     * NewBanner.
     */
    @SerializedName("NewBanner")
    private List<NewBanner> newBanner;
    @SerializedName("Popup")
    private Popup popup;
    @Expose
    private Long saldo;

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public String getKodereseller() {
        return kodereseller;
    }

    public void setKodereseller(String kodereseller) {
        this.kodereseller = kodereseller;
    }

    public Long getKomisi() {
        return komisi;
    }

    public void setKomisi(Long komisi) {
        this.komisi = komisi;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public Menu1 getMenu1() {
        return menu1;
    }

    public void setMenu1(Menu1 menu1) {
        this.menu1 = menu1;
    }

    public Menu2 getMenu2() {
        return menu2;
    }

    public void setMenu2(Menu2 menu2) {
        this.menu2 = menu2;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamaPemilik() {
        return namaPemilik;
    }

    public void setNamaPemilik(String namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public List<NewBanner> getNewBanner() {
        return newBanner;
    }

    public void setNewBanner(List<NewBanner> newBanner) {
        this.newBanner = newBanner;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    public Long getSaldo() {
        return saldo;
    }

    public void setSaldo(Long saldo) {
        this.saldo = saldo;
    }

}
