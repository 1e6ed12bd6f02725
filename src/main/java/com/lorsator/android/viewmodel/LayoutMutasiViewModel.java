/*
 * Holds one row's display values for a data-bound layout: the strings tanggal, keterangan, waktu,
 * jumlahMutasi and saldo, plus the boolean first. Each setter assigns its field and then calls
 * notifyPropertyChanged with the matching generated BR id, so only bindings on that one property
 * re-read their getter.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutMutasiViewModel extends BaseObservableViewModel {
    @Bindable
    String tanggal;
    @Bindable
    String keterangan;
    @Bindable
    String waktu;
    @Bindable
    String jumlahMutasi;
    @Bindable
    String saldo;
    @Bindable
    boolean first;

    public LayoutMutasiViewModel(){

    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        // The field is assigned before notifying because observers react by calling the getter;
        // reversing the order would hand them the previous value.
        notifyPropertyChanged(BR.tanggal);
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
        notifyPropertyChanged(BR.keterangan);
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
        notifyPropertyChanged(BR.waktu);
    }

    public void setJumlahMutasi(String jumlahMutasi) {
        this.jumlahMutasi = jumlahMutasi;
        notifyPropertyChanged(BR.jumlahMutasi);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public String getJumlahMutasi() {
        return jumlahMutasi;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getSaldo() {
        return saldo;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getWaktu() {
        return waktu;
    }

    /**
     * The is prefix is the accessor form data binding resolves for the boolean property first.
     */
    public boolean isFirst() {
        return first;
    }
}
