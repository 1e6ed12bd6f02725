/*
 * Holds a ticket's description and nominal as bindable strings. Each setter notifies bound views
 * through the generated BR id, so the detail layout updates.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class DetailTiketViewModel extends BaseObservableViewModel{
    @Bindable
    String description;
    @Bindable
    String nominal;

    /**
     * Both fields stay null until their setters run.
     */
    public DetailTiketViewModel() {
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(BR.nominal);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public String getDescription() {
        return description;
    }

    public String getNominal() {
        return nominal;
    }
}
