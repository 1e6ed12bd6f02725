/*
 * Holds bindable text for two menu labels and a menu2Empty flag. Each setter stores its value and
 * notifies its BR id. setMenu2 does not update menu2Empty, so callers set the flag themselves.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class SemuaProdukViewModel extends BaseObservableViewModel {
    @Bindable
    String menu1;
    @Bindable
    String menu2;
    @Bindable
    boolean menu2Empty;

    public void setMenu1(String menu1) {
        this.menu1 = menu1;
        notifyPropertyChanged(BR.menu1);
    }

    public void setMenu2(String menu2) {
        this.menu2 = menu2;
        notifyPropertyChanged(BR.menu2);
    }

    public void setMenu2Empty(boolean menu2Empty) {
        this.menu2Empty = menu2Empty;
        notifyPropertyChanged(BR.menu2Empty);
    }

    @Bindable
    public String getMenu1() {
        return menu1;
    }

    @Bindable
    public String getMenu2() {
        return menu2;
    }

    @Bindable
    public boolean isMenu2Empty() {
        return menu2Empty;
    }
}
