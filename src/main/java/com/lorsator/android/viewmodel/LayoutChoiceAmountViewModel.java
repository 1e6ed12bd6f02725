/*
 * Holds one amount string. setAmount stores it and notifies BR.amount so the bound view re-reads
 * getAmount.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutChoiceAmountViewModel extends BaseObservableViewModel
{
    @Bindable
    String amount;

    public void setAmount (String amount)
    {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public String getAmount ()
    {
        return amount;
    }
}
