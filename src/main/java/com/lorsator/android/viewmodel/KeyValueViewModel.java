/*
 * Describes one key and value row for a bound layout, with flags for a bold key, a bold value and
 * large text, plus an alignment string. Constructors fill chosen fields without notifying, since
 * no views are observing yet. Later changes go through setters, which notify through the generated
 * BR ids.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class KeyValueViewModel extends BaseObservableViewModel {
    @Bindable
    String key;
    @Bindable
    String value;
    @Bindable
    boolean keyBold;
    @Bindable
    boolean valueBold;
    @Bindable
    String align;

    @Bindable
    boolean large;

    /**
     * Unset flags stay false and align stays null.
     */
    public KeyValueViewModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValueViewModel(String key, String value, String align) {
        this.key = key;
        this.value = value;
        this.align = align;
    }

    /**
     * The boolean here sets only large; use the four-argument form to set a bold key or bold
     * value.
     */
    public KeyValueViewModel(String key, String value, boolean large) {
        this.key = key;
        this.value = value;
        this.large = large;
    }
    /**
     * Both bold flags are set together; large stays false and align stays null.
     */
    public KeyValueViewModel(String key, String value, boolean keyBold, boolean valueBold) {
        this.key = key;
        this.value = value;
        this.keyBold = keyBold;
        this.valueBold = valueBold;
    }

    /**
     * Sets only the value; key and align stay null.
     */
    public KeyValueViewModel(String value) {
        this.value = value;
    }

    public KeyValueViewModel() {
    }

    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(BR.key);
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    public void setKeyBold(boolean keyBold) {
        this.keyBold = keyBold;
        notifyPropertyChanged(BR.keyBold);
    }

    public void setValueBold(boolean valueBold) {
        this.valueBold = valueBold;
        notifyPropertyChanged(BR.valueBold);
    }

    /**
     * align is a free-form String; this class does not check its value.
     */
    public void setAlign(String align) {
        this.align = align;
        notifyPropertyChanged(BR.align);
    }

    public void setLarge(boolean large) {
        this.large = large;
        notifyPropertyChanged(BR.large);
    }

    public String getAlign() {
        return align;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isKeyBold() {
        return keyBold;
    }

    public boolean isLarge() {
        return large;
    }

    public boolean isValueBold() {
        return valueBold;
    }
}
