/*
 * Holds three bindable strings for a popup: title, message and kodeReferral. Each setter stores
 * its value and notifies its own BR id so the popup layout picks up the change.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class PopupBelumTerdaftarViewModel extends BaseObservableViewModel {
    @Bindable
    String title, message, kodeReferral;

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    public void setKodeReferral(String kodeReferral) {
        this.kodeReferral = kodeReferral;
        notifyPropertyChanged(BR.kodeReferral);
    }

    public String getKodeReferral() {
        return kodeReferral;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
