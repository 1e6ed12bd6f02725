/*
 * Holds personal profile values (full name, counter name, PIN and email) as bindable strings for a
 * layout. Each setter stores the value and notifies bound views through its BR id, so writing a
 * field directly would not refresh the screen.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class InfoPersonalViewModel extends BaseObservableViewModel {
    @Bindable
    String namaLengkap;
    @Bindable
    String namaKonter;
    @Bindable
    String pin;
    @Bindable
    String email;

    /**
     * All four fields stay null until their setters run.
     */
    public InfoPersonalViewModel() {
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
        notifyPropertyChanged(BR.namaLengkap);
    }

    public void setNamaKonter(String namaKonter) {
        this.namaKonter = namaKonter;
        notifyPropertyChanged(BR.namaKonter);
    }

    public void setPin(String pin) {
        this.pin = pin;
        notifyPropertyChanged(BR.pin);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getEmail() {
        return email;
    }

    public String getNamaKonter() {
        return namaKonter;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public String getPin() {
        return pin;
    }
}
