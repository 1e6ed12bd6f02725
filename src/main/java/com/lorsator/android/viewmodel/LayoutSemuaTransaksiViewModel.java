package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Row model for one entry in the full transaction list, holding the balance before and after,
 * price, status and time.
 */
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
     * first marks a date-group start; mutasi switches the row between transaction and mutation
     * presentation.
     */
    @Bindable
    boolean first, mutasi;

    public LayoutSemuaTransaksiViewModel(){

    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(168);
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        notifyPropertyChanged(70);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(184);
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
        notifyPropertyChanged(191);
    }

    /**
     * saldoAwal (152) and saldoAkhir (151) have adjacent ids; swapping them would update the wrong
     * balance view.
     */
    public void setSaldoAwal(String saldoAwal) {
        this.saldoAwal = saldoAwal;
        notifyPropertyChanged(152);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(38);
    }

    public void setSaldoAkhir(String saldoAkhir) {
        this.saldoAkhir = saldoAkhir;
        notifyPropertyChanged(151);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(30);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(163);
    }

    /**
     * Setting mutasi rebinds only views bound to id 100, so visibility conditions that depend on
     * it must bind to that property.
     */
    public void setMutasi(boolean mutasi) {
        this.mutasi = mutasi;
        notifyPropertyChanged(100);
    }

    public void setKeterangan(String keterangan) {
        this.keterangan = keterangan;
        notifyPropertyChanged(66);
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

    public boolean isFirst() {
        return first;
    }

    public boolean isMutasi() {
        return mutasi;
    }
}
