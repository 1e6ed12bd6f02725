/*
 * Holds the PIN text and subtitle for a PIN reset screen as bindable fields, and notifies binding
 * whenever either value changes.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

@SuppressWarnings("ALL")
public class ResetPinViewModel extends BaseObservableViewModel {

    /**
     * Bound text fields that start null until a setter assigns them.
     */
    @Bindable
    String pin, subTitle;

    public void setPin(String pin) {
        this.pin = pin;
        notifyPropertyChanged(BR.pin);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    public String getPin() {
        return pin;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
