/*
 * Bindable row model carrying six strings: idTrx, downline, jumlah, kodeProduk, tanggal and
 * tujuan. The empty constructor leaves every field null; each setter assigns one field and
 * notifies with its BR id, so rows can be filled field by field and bound views update per
 * property. Nothing is parsed or validated here, jumlah included.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutRiwayatBonusViewModel extends BaseObservableViewModel {
    @Bindable
    String idTrx;
    @Bindable
    String downline;
    @Bindable
    String jumlah;
    @Bindable
    String kodeProduk;
    @Bindable
    String tanggal;
    @Bindable
    String tujuan;

    public LayoutRiwayatBonusViewModel(){

    }

    public void setIdTrx(String idTrx) {
        this.idTrx = idTrx;
        notifyPropertyChanged(BR.idTrx);
    }

    public void setDownline(String downline) {
        this.downline = downline;
        notifyPropertyChanged(BR.downline);
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        notifyPropertyChanged(BR.kodeProduk);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(BR.tujuan);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
    }

    /**
     * jumlah is kept as text, so any number formatting or arithmetic is up to the code that builds
     * the string.
     */
    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
        notifyPropertyChanged(BR.jumlah);
    }

    public String getDownline() {
        return downline;
    }

    public String getIdTrx() {
        return idTrx;
    }

    public String getJumlah() {
        return jumlah;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTujuan() {
        return tujuan;
    }
}
