package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Option model for choosing a top-up amount; terbilang is a separate text shown alongside the
 * nominal.
 */
public class LayoutTopupPilihNominalViewModel extends BaseObservableViewModel {
    @Bindable
    String nominal, terbilang;

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(116);
    }

    public void setTerbilang(String terbilang) {
        this.terbilang = terbilang;
        notifyPropertyChanged(171);
    }

    public String getNominal() {
        return nominal;
    }

    public String getTerbilang() {
        return terbilang;
    }
}
