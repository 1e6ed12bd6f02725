/*
 * Bindable row of four strings, tipe, date, amount and status, each assigned and then announced
 * through notifyPropertyChanged with its BR id. The empty constructor leaves all four null until
 * they are set.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutTiketViewModel extends BaseObservableViewModel {
    @Bindable
    String tipe;
    @Bindable
    String date;
    @Bindable
    String amount;
    @Bindable
    String status;
    public LayoutTiketViewModel(){

    }

    /**
     * amount stays a string, so its display form is whatever the caller passes in; no parsing
     * happens here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
        notifyPropertyChanged(BR.tipe);
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getTipe() {
        return tipe;
    }
}
