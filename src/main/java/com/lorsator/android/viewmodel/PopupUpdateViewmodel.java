package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Holds one bindable description string for the update popup.
 */
public class PopupUpdateViewmodel extends BaseObservableViewModel {

    @Bindable
    String description;

    public void setDescription(String description) {
        this.description = description;
        // The id 21 is the same one used by the description setters in the other view models in
        // this package.
        notifyPropertyChanged(21);
    }

    public String getDescription() {
        return description;
    }
}
