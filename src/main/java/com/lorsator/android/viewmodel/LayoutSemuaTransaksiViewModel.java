/*
 * Bindable model for one transaction row with nine strings (tanggal, kodeProduk, tujuan,
 * keterangan, waktu, harga, saldoAwal, saldoAkhir, status) and two flags, first and mutasi. Every
 * setter assigns its field and then notifies with its own generated BR id, so bindings refresh
 * property by property rather than as a whole. All values are stored as the strings given; no
 * balance arithmetic links saldoAwal, harga and saldoAkhir here.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutSemuaTransaksiViewModel extends BaseObservableViewModel {
    @Bindable
    String tanggal;
    @Bindable
    String kodeProduk;
    @Bindable
    String tujuan;
    @Bindable
    String keterangan;
    @Bindable
    String waktu;
    @Bindable
    String harga;
    @Bindable
    String saldoAkhir;
    @Bindable
    String saldoAwal;
    @Bindable
    String status;
    /**
     * Both flags start false, and first and mutasi are set independently by callers.
     */
    @Bindable
    boolean first, mutasi;

    public LayoutSemuaTransaksiViewModel(){

    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        notifyPropertyChanged(BR.kodeProduk);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(BR.tujuan);
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
        notifyPropertyChanged(BR.waktu);
    }

    /**
     * saldoAwal and saldoAkhir are independent properties; updating one does not notify the other,
     * so a layout showing both needs each setter called.
     */
    public void setSaldoAwal(String saldoAwal) {
        this.saldoAwal = saldoAwal;
        notifyPropertyChanged(BR.saldoAwal);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setSaldoAkhir(String saldoAkhir) {
        this.saldoAkhir = saldoAkhir;
        notifyPropertyChanged(BR.saldoAkhir);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    /**
     * status is free text, and no set of allowed values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * Setting mutasi rebinds only views bound to mutasi, so visibility conditions that depend on
     * it must bind to that property.
     */
    public void setMutasi(boolean mutasi) {
        this.mutasi = mutasi;
        notifyPropertyChanged(BR.mutasi);
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
        notifyPropertyChanged(BR.keterangan);
    }

    public String getHarga() {
        return harga;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getSaldoAkhir() {
        return saldoAkhir;
    }

    public String getSaldoAwal() {
        return saldoAwal;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTujuan() {
        return tujuan;
    }

    public String getWaktu() {
        return waktu;
    }

    /**
     * isFirst and isMutasi use the is-prefix form that data binding resolves for the boolean
     * properties first and mutasi.
     */
    public boolean isFirst() {
        return first;
    }

    public boolean isMutasi() {
        return mutasi;
    }
}
