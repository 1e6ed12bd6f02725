package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

/**
 * Holds bindable customer fields for a save popup: idPelanggan, namaKolektif, namaPelanggan and a
 * postpaid flag. Each setter stores one value and notifies only its own BR id. The class does no
 * validation, so null or empty strings are stored as given.
 */
public class PopupSimpanPelangganPrepaidViewModel extends BaseObservableViewModel {

    @Bindable
    String idPelanggan, namaKolektif, namaPelanggan;
    /**
     * postpaid starts false as a boolean field, so the popup uses that state until
     * setPostpaid(true) is called.
     */
    @Bindable
    boolean postpaid;

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setNamaPelanggan(String namaPelanggan) {
        this.namaPelanggan = namaPelanggan;
        notifyPropertyChanged(BR.namaPelanggan);
    }

    public void setNamaKolektif(String namaKolektif) {
        this.namaKolektif = namaKolektif;
        notifyPropertyChanged(BR.namaKolektif);
    }

    public void setPostpaid(boolean postpaid) {
        this.postpaid = postpaid;
        notifyPropertyChanged(BR.postpaid);
    }

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public String getNamaKolektif() {
        return namaKolektif;
    }

    public String getNamaPelanggan() {
        return namaPelanggan;
    }

    public boolean isPostpaid() {
        return postpaid;
    }
}
