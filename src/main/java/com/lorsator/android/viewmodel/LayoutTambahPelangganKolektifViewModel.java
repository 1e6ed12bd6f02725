/*
 * Bindable row with the strings nama, nomor and idPelanggan and a last flag; each setter assigns
 * and then notifies its own BR id, and getters return the stored values.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutTambahPelangganKolektifViewModel extends BaseObservableViewModel {
    @Bindable
    String nama;
    @Bindable
    String nomor;
    @Bindable
    String idPelanggan;
    /**
     * Starts false, so only a row whose setLast(true) is called reports isLast as true, and
     * nothing here clears it on other rows.
     */
    @Bindable
    boolean last;
    public void setNama(String nama){
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }
    public void setNomor(String nomor) {
        this.nomor = nomor;
        notifyPropertyChanged(BR.nomor);
    }

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(BR.last);
    }


    public String getIdPelanggan() {
        return idPelanggan;
    }

    public String getNama() {
        return nama;
    }

    public String getNomor() {
        return nomor;
    }

    public boolean isLast() {
        return last;
    }
}
