/*
 * Bindable pair for one filter option, a nama label and a checked state; each setter notifies only
 * its own BR id, so a toggle re-runs just the checked bindings.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutPopupFilterTrxViewModel extends BaseObservableViewModel {
    @Bindable
    String nama;
    @Bindable
    boolean checked;
    public void setNama(String nama){
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public String getNama() {
        return nama;
    }

    public boolean isChecked() {
        return checked;
    }
}
