/*
 * Holds the popup's bindable title; setTitle stores it and notifies BR.title so that bound views
 * refresh.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

/** The region picker popup: its title names the level ("Provinsi", "Kabupaten", ...). */
public class AlamatPopupViewmodel extends BaseObservableViewModel {
    @Bindable
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
