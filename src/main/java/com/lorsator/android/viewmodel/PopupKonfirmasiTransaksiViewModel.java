package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

/**
 * Holds the bindable totalTagihan text and a noFooter flag for a confirmation popup. Each setter
 * notifies its own BR id so bound views refresh.
 */
public class PopupKonfirmasiTransaksiViewModel extends BaseObservableViewModel {
    @Bindable
    String totalTagihan;
    @Bindable
    boolean noFooter;

    public void setTotalTagihan(String totalTagihan) {
        this.totalTagihan = totalTagihan;
        notifyPropertyChanged(BR.totalTagihan);
    }

    public void setNoFooter(boolean noFooter) {
        this.noFooter = noFooter;
        notifyPropertyChanged(BR.noFooter);
    }

    public String getTotalTagihan() {
        return totalTagihan;
    }

    public boolean isNoFooter() {
        return noFooter;
    }
}
