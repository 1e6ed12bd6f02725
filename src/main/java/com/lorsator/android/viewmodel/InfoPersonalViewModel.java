package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Bindable profile fields for the personal info screen.
 */
public class InfoPersonalViewModel extends BaseObservableViewModel {
    @Bindable
    String namaLengkap;
    @Bindable
    String namaKonter;
    @Bindable
    String pin;
    @Bindable
    String email;

    public InfoPersonalViewModel() {
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
        notifyPropertyChanged(105);
    }

    public void setNamaKonter(String namaKonter) {
        this.namaKonter = namaKonter;
        notifyPropertyChanged(104);
    }

    /**
     * The pin is held as a plain string property and shown through data binding like the other
     * fields.
     */
    public void setPin(String pin) {
        this.pin = pin;
        notifyPropertyChanged(128);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(26);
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
