/*
 * Holds one bindable string, noHP, for a login layout; setNoHP stores it and notifies BR.noHP.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LoginViewModel extends BaseObservableViewModel {
    @Bindable
    String noHP;

    public void setNoHP(String noHP) {
        this.noHP = noHP;
        notifyPropertyChanged(BR.noHP);
    }

    public String getNoHP() {
        return noHP;
    }
}
