/*
 * Bindable pair of strings, nominal and terbilang, each with a setter that assigns and then
 * notifies its BR id; nothing here derives terbilang from nominal, so callers set both.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutTopupPilihNominalViewModel extends BaseObservableViewModel {
    @Bindable
    String nominal, terbilang;

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(BR.nominal);
    }

    public void setTerbilang(String terbilang) {
        this.terbilang = terbilang;
        notifyPropertyChanged(BR.terbilang);
    }

    public String getNominal() {
        return nominal;
    }

    public String getTerbilang() {
        return terbilang;
    }
}
