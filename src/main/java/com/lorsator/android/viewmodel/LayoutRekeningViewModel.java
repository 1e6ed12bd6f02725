/*
 * Bindable row holding the strings noRek, atasNama and namaBank. setNoRek and setAtasNama assign
 * and then notify their BR ids, while setNamaBank only assigns the field.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutRekeningViewModel extends BaseObservableViewModel {
    @Bindable
    String noRek;
    @Bindable
    String atasNama;
    @Bindable
    String namaBank;
    public void setNoRek(String noRek) {
        this.noRek = noRek;
        notifyPropertyChanged(BR.noRek);
    }

    public void setAtasNama(String atasNama) {
        this.atasNama = atasNama;
        notifyPropertyChanged(BR.atasNama);
    }

    public String getAtasNama() {
        return atasNama;
    }

    public String getNamaBank() {
        return namaBank;
    }

    public String getNoRek() {
        return noRek;
    }

    /**
     * Bound views pick this value up whenever the binding evaluates getNamaBank, since this setter
     * raises no change event of its own.
     */
    public void setNamaBank(String namaBank) {
        this.namaBank = namaBank;
    }
}
