/*
 * Holds six bindable boolean flags for a customer menu popup: buatTransaksi, simpanPelanggan,
 * editNamaPelanggan, simpanKeKolektif, hapus and hapus2. Each setter writes one field and notifies
 * only that field's BR id. No flag depends on another, so the caller sets each option on its own.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class PopupMenuPelangganViewModel extends BaseObservableViewModel {
    @Bindable
    boolean buatTransaksi, simpanPelanggan, editNamaPelanggan, simpanKeKolektif, hapus;
    /**
     * hapus2 is declared apart from hapus but is a separate flag with its own BR id. Changing
     * hapus does not change it.
     */
    @Bindable
    boolean hapus2;

    public void setBuatTransaksi(boolean buatTransaksi) {
        this.buatTransaksi = buatTransaksi;
        notifyPropertyChanged(BR.buatTransaksi);
    }

    public void setSimpanPelanggan(boolean simpanPelanggan) {
        this.simpanPelanggan = simpanPelanggan;
        notifyPropertyChanged(BR.simpanPelanggan);
    }

    public void setEditNamaPelanggan(boolean editNamaPelanggan) {
        this.editNamaPelanggan = editNamaPelanggan;
        notifyPropertyChanged(BR.editNamaPelanggan);
    }

    public void setSimpanKeKolektif(boolean simpanKeKolektif) {
        this.simpanKeKolektif = simpanKeKolektif;
        notifyPropertyChanged(BR.simpanKeKolektif);
    }

    /**
     * Changes only hapus; hapus2 keeps its value.
     */
    public void setHapus(boolean hapus) {
        this.hapus = hapus;
        notifyPropertyChanged(BR.hapus);
    }

    public boolean isBuatTransaksi() {
        return buatTransaksi;
    }

    public boolean isEditNamaPelanggan() {
        return editNamaPelanggan;
    }

    public boolean isHapus() {
        return hapus;
    }

    public boolean isHapus2() {
        return hapus2;
    }

    public boolean isSimpanKeKolektif() {
        return simpanKeKolektif;
    }

    public boolean isSimpanPelanggan() {
        return simpanPelanggan;
    }

    /**
     * Like the other setters this sends a change notice, so a layout bound to hapus2 picks up the
     * new value.
     */
    public void setHapus2(boolean hapus2) {
        this.hapus2 = hapus2;
        notifyPropertyChanged(BR.hapus2);
    }
}
