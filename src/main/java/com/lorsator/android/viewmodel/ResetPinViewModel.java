package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Holds the entered pin and the subtitle text for binding.
 */
@SuppressWarnings("ALL")
public class ResetPinViewModel extends BaseObservableViewModel {

    @Bindable
    String pin, subTitle;

    public void setPin(String pin) {
        this.pin = pin;
        // The id must match the generated binding id for pin.
        notifyPropertyChanged(128);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(165);
    }

    public String getPin() {
        return pin;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
