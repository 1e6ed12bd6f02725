/*
 * Holds one bindable description string for an update popup; setting it fires BR.description so
 * bound text refreshes.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class PopupUpdateViewmodel extends BaseObservableViewModel {

    @Bindable
    String description;

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public String getDescription() {
        return description;
    }
}
