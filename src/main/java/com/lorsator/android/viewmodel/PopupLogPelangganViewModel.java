/*
 * Holds nine independent bindable flags for a popup: prepaid, kolektif, logPelanggan, postpaid and
 * the riwayat group. Each setter changes only its own field and fires only its own BR id. No
 * setter clears any other flag, so several can be true at once, and the caller decides which
 * combination the popup shows.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class PopupLogPelangganViewModel extends BaseObservableViewModel {

    /**
     * All nine flags start as false because they are boolean fields, so the popup shows none of
     * the options until a setter turns one on.
     */
    @Bindable
    boolean prepaid, kolektif, logPelanggan, postpaid, riwayat, riwayatSukses, riwayatPostpaid, riwayatPending, riwayatGagal;

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(BR.prepaid);
    }

    public void setKolektif(boolean kolektif) {
        this.kolektif = kolektif;
        notifyPropertyChanged(BR.kolektif);
    }

    /**
     * Setting riwayat leaves riwayatSukses, riwayatPostpaid, riwayatPending and riwayatGagal as
     * they are; each of those has its own setter.
     */
    public void setRiwayat(boolean riwayat) {
        this.riwayat = riwayat;
        notifyPropertyChanged(BR.riwayat);
    }

    public void setRiwayatSukses(boolean riwayatSukses) {
        this.riwayatSukses = riwayatSukses;
        notifyPropertyChanged(BR.riwayatSukses);
    }

    public void setRiwayatPostpaid(boolean riwayatPostpaid) {
        this.riwayatPostpaid = riwayatPostpaid;
        notifyPropertyChanged(BR.riwayatPostpaid);
    }

    public void setRiwayatPending(boolean riwayatPending) {
        this.riwayatPending = riwayatPending;
        notifyPropertyChanged(BR.riwayatPending);
    }

    public void setRiwayatGagal(boolean riwayatGagal) {
        this.riwayatGagal = riwayatGagal;
        notifyPropertyChanged(BR.riwayatGagal);
    }

    /**
     * Changes only logPelanggan; prepaid and postpaid are not touched, even though they are set on
     * the same popup.
     */
    public void setLogPelanggan(boolean logPelanggan) {
        this.logPelanggan = logPelanggan;
        notifyPropertyChanged(BR.logPelanggan);
    }

    public void setPostpaid(boolean postpaid) {
        this.postpaid = postpaid;
        notifyPropertyChanged(BR.postpaid);
    }

    public boolean isKolektif() {
        return kolektif;
    }

    public boolean isLogPelanggan() {
        return logPelanggan;
    }

    public boolean isPostpaid() {
        return postpaid;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isRiwayat() {
        return riwayat;
    }

    public boolean isRiwayatGagal() {
        return riwayatGagal;
    }

    public boolean isRiwayatPending() {
        return riwayatPending;
    }

    public boolean isRiwayatPostpaid() {
        return riwayatPostpaid;
    }

    public boolean isRiwayatSukses() {
        return riwayatSukses;
    }
}
