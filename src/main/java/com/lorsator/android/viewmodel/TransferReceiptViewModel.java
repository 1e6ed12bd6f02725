package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Two bound flags for the transfer receipt screen; each setter notifies its generated binding id.
 */
public class TransferReceiptViewModel extends BaseObservableViewModel {

    @Bindable
    boolean pengaturan;
    @Bindable
    boolean screenshot;

    public TransferReceiptViewModel() {
    }

    public void setScreenshot(boolean screenshot) {
        this.screenshot = screenshot;
        // The ids 153 and 126 must stay paired with "screenshot" and "pengaturan" respectively.
        notifyPropertyChanged(153);
    }

    public void setPengaturan(boolean pengaturan) {
        this.pengaturan = pengaturan;
        notifyPropertyChanged(126);
    }

    public boolean isPengaturan() {
        return pengaturan;
    }

    public boolean isScreenshot() {
        return screenshot;
    }
}
