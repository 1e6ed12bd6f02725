/*
 * Holds the amount text and a clicked flag for a data-bound layout. Each setter stores its value
 * and then signals the matching generated BR id, so bound views re-read the getter.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class TopupNominalLainnyaViewModel extends BaseObservableViewModel {

    @Bindable
    String amount;
    @Bindable
    boolean clicked;

    public TopupNominalLainnyaViewModel() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
        notifyPropertyChanged(BR.clicked);
    }

    public String getAmount() {
        return amount;
    }

    public boolean isClicked() {
        return clicked;
    }
}
