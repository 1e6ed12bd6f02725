package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Observable state for a custom top-up amount screen; each setter notifies its own binding id so
 * bound views refresh.
 */
public class TopupNominalLainnyaViewModel extends BaseObservableViewModel {

    @Bindable
    String amount;
    @Bindable
    boolean clicked;

    public TopupNominalLainnyaViewModel() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // The id passed here must stay the one generated for "amount", or views bound to it stop
        // updating.
        notifyPropertyChanged(5);
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
        notifyPropertyChanged(15);
    }

    public String getAmount() {
        return amount;
    }

    public boolean isClicked() {
        return clicked;
    }
}
