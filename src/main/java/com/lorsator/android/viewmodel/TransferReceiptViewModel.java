/*
 * Carries two flags, pengaturan and screenshot, for a data-bound receipt screen. Each setter
 * stores its flag and notifies its generated BR id so that bound views refresh.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class TransferReceiptViewModel extends BaseObservableViewModel {

    @Bindable
    boolean pengaturan;
    @Bindable
    boolean screenshot;

    public TransferReceiptViewModel() {
    }

    public void setScreenshot(boolean screenshot) {
        this.screenshot = screenshot;
        notifyPropertyChanged(BR.screenshot);
    }

    public void setPengaturan(boolean pengaturan) {
        this.pengaturan = pengaturan;
        notifyPropertyChanged(BR.pengaturan);
    }

    public boolean isPengaturan() {
        return pengaturan;
    }

    public boolean isScreenshot() {
        return screenshot;
    }
}
