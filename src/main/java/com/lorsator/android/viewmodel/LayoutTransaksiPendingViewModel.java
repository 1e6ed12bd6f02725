/*
 * Holds six strings for one row, date, kodeProduk, tujuan, harga, saldoAwal and saldoAkhir, with
 * plain getters and setters. The fields carry @Bindable, yet the setters only assign and send no
 * change notification, so views see the values through the getters whenever the binding evaluates
 * them.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

public class LayoutTransaksiPendingViewModel extends BaseObservableViewModel {
    @Bindable
    String date;
    @Bindable
    String kodeProduk;
    @Bindable
    String tujuan;
    @Bindable
    String harga;
    @Bindable
    String saldoAwal;
    @Bindable
    String saldoAkhir;

    public String getDate() {
        return date;
    }

    public String getHarga() {
        return harga;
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

    public String getTujuan() {
        return tujuan;
    }

    /**
     * Setters accept null or any text as is; no format is checked on date or on the amount
     * strings.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setHarga(String harga) {
        this.harga = harga;
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
    }

    public void setSaldoAkhir(String saldoAkhir) {
        this.saldoAkhir = saldoAkhir;
    }

    public void setSaldoAwal(String saldoAwal) {
        this.saldoAwal = saldoAwal;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
