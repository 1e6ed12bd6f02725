package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Row model for one bonus-history entry; all values arrive already formatted as strings.
 */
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

    /**
     * Each setter refreshes only its own property, so a recycled row must have every field set
     * again or it shows the old row's values.
     */
    public void setIdTrx(String idTrx) {
        this.idTrx = idTrx;
        notifyPropertyChanged(53);
    }

    public void setDownline(String downline) {
        this.downline = downline;
        notifyPropertyChanged(23);
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        notifyPropertyChanged(70);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(184);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(168);
    }

    public void setJumlah(String jumlah) {
        this.jumlah = jumlah;
        notifyPropertyChanged(59);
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
