/*
 * Bindable selectable item with a checked flag and a nama label; setters store and then notify
 * their matching BR id, and checked reads false until setChecked is called.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutPopupSubProdukViewModel extends BaseObservableViewModel {
    @Bindable
    boolean checked;
    @Bindable
    String nama;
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
