/*
 * Bindable entry for a selectable item with nama, id and checked; each setter assigns its field
 * and notifies its own BR id.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutPopupPelangganViewModel extends BaseObservableViewModel {
    @Bindable
    String nama;
    @Bindable
    String id;
    @Bindable
    boolean checked;
    public void setNama(String nama){
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }
    public void setId(String id){
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    /**
     * Toggling checked notifies BR.checked alone, so bindings on nama or id are not re-run.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public boolean isChecked() {
        return checked;
    }
}
