/*
 * Holds one bindable flash flag; setFlash stores it and notifies BR.flash so bound views re-read
 * it through isFlash.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class ScanBarcodeViewModel extends BaseObservableViewModel {
    @Bindable
    boolean flash;

    public void setFlash(boolean flash) {
        this.flash = flash;
        notifyPropertyChanged(BR.flash);
    }

    @Bindable
    public boolean isFlash() {
        return flash;
    }
}
