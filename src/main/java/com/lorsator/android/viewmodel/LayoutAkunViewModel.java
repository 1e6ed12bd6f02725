/*
 * Describes one row whose bound layout chooses what to show from the flags header, hasValue,
 * hasMidValue, hasIcon, hasDetail and last. Each constructor fills in one row shape and assigns
 * the matching flags directly, without notifications. The setters change single properties
 * afterwards and notify their own BR id. Any flag a constructor does not assign stays false, and
 * any string it does not assign stays null.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutAkunViewModel extends BaseObservableViewModel
{
    @Bindable
    String key, value, midValue, textHeader;

    @Bindable
    boolean header, hasValue, hasMidValue, hasIcon, hasDetail, last;

    @Bindable
    int icon;

    /**
     * Header row: stores textHeader and the caller's header flag. key and value stay null,
     * hasValue and hasIcon are false, and hasDetail is true.
     */
    public LayoutAkunViewModel (String textHeader, boolean header)
    {
        this.textHeader = textHeader;
        this.header = header;
        hasValue = false;
        hasIcon = false;
        hasDetail = true;
    }

    /**
     * Key-value row: hasValue is true, hasIcon is false and hasDetail is true, while icon stays 0.
     */
    public LayoutAkunViewModel (String key, String value)
    {
        this.key = key;
        this.value = value;
        header = false;
        hasValue = true;
        hasIcon = false;
        hasDetail = true;
    }

    /**
     * Key-only row: value stays null, hasValue is false and hasDetail is true.
     */
    public LayoutAkunViewModel (String key)
    {
        this.key = key;
        hasValue = false;
        header = false;
        hasIcon = false;
        hasDetail = true;
    }

    /**
     * Row with an icon resource id. value is stored but hasValue is set false, hasIcon comes from
     * the caller and hasDetail is true.
     */
    public LayoutAkunViewModel (String key, String value, int icon, boolean hasIcon)
    {
        this.key = key;
        this.value = value;
        this.icon = icon;
        this.hasIcon = hasIcon;
        header = false;
        hasValue = false;
        hasDetail = true;
    }

    /**
     * Key-value row where the caller decides both hasDetail and hasIcon. icon stays 0 unless
     * setIcon is called later.
     */
    public LayoutAkunViewModel (String key, String value, boolean hasDetail, boolean hasIcon)
    {
        this.key = key;
        this.value = value;
        header = false;
        hasValue = true;
        this.hasIcon = hasIcon;
        this.hasDetail = hasDetail;
    }

    /**
     * Three-part row. It is the only constructor that sets midValue and hasMidValue, and the only
     * one that always turns hasDetail off.
     */
    public LayoutAkunViewModel (String key, String value, String midValue)
    {
        this.key = key;
        this.value = value;
        this.midValue = midValue;
        this.hasDetail = false;
        this.hasIcon = false;
        header = false;
        hasValue = true;
        hasMidValue = true;
    }

    public void setTextHeader (String textHeader)
    {
        this.textHeader = textHeader;
        notifyPropertyChanged(BR.textHeader);
    }

    public void setKey (String key)
    {
        this.key = key;
        notifyPropertyChanged(BR.key);
    }

    public void setValue (String value)
    {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    public void setHeader (boolean header)
    {
        this.header = header;
        notifyPropertyChanged(BR.header);
    }

    public void setHasValue (boolean hasValue)
    {
        this.hasValue = hasValue;
        notifyPropertyChanged(BR.hasValue);
    }

    public void setIcon (int icon)
    {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public void setHasIcon (boolean hasIcon)
    {
        this.hasIcon = hasIcon;
        notifyPropertyChanged(BR.hasIcon);
    }

    public void setHasDetail (boolean hasDetail)
    {
        this.hasDetail = hasDetail;
        notifyPropertyChanged(BR.hasDetail);
    }

    public void setMidValue (String midValue)
    {
        this.midValue = midValue;
        notifyPropertyChanged(BR.midValue);
    }

    public void setHasMidValue (boolean hasMidValue)
    {
        this.hasMidValue = hasMidValue;
        notifyPropertyChanged(BR.hasMidValue);
    }

    /**
     * No constructor takes last, so every row reports isLast false until this setter is called.
     */
    public void setLast (boolean last)
    {
        this.last = last;
        notifyPropertyChanged(BR.last);
    }

    public int getIcon ()
    {
        return icon;
    }

    public String getKey ()
    {
        return key;
    }

    public String getMidValue ()
    {
        return midValue;
    }

    public String getTextHeader ()
    {
        return textHeader;
    }

    public String getValue ()
    {
        return value;
    }

    public boolean isHasDetail ()
    {
        return hasDetail;
    }

    public boolean isHasIcon ()
    {
        return hasIcon;
    }

    public boolean isHasMidValue ()
    {
        return hasMidValue;
    }

    public boolean isHasValue ()
    {
        return hasValue;
    }

    public boolean isHeader ()
    {
        return header;
    }

    public boolean isLast ()
    {
        return last;
    }
}
