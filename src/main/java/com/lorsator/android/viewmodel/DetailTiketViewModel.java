package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Bindable description and amount for the ticket detail view.
 */
public class DetailTiketViewModel extends BaseObservableViewModel{
    @Bindable
    String description;
    @Bindable
    String nominal;

    public DetailTiketViewModel() {
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        // 116 and 21 must match the generated binding ids for nominal and description.
        notifyPropertyChanged(116);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(21);
    }

    public String getDescription() {
        return description;
    }

    public String getNominal() {
        return nominal;
    }
}
