/*
 * Observable item with an id and a type string. Each setter stores the value and then notifies the
 * matching BR id so bound views re-read it.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutListPengirimViewModel extends BaseObservableViewModel
{
    @Bindable
    String id, type;

    public void setId (String id)
    {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setType (String type)
    {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public String getId ()
    {
        return id;
    }

    public String getType ()
    {
        return type;
    }
}
