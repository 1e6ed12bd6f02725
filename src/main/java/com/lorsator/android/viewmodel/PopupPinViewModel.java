package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

/**
 * Holds the bindable pin text and an errorMessage for a PIN popup. Each setter notifies its own BR
 * id; this class does no checking of the PIN value.
 */
public class PopupPinViewModel extends BaseObservableViewModel {
    @Bindable
    String pin, errorMessage;

    public void setPin(String pin) {
        this.pin = pin;
        notifyPropertyChanged(BR.pin);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPin() {
        return pin;
    }
}
