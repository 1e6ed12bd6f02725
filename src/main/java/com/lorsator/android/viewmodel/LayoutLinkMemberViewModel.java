/*
 * Observable holder for kodeReferral, markup and link. Each setter stores its value and then
 * notifies its own BR id so bindings re-read the getter. Nothing here derives link from the other
 * two; all three are set independently.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutLinkMemberViewModel extends BaseObservableViewModel
{
    @Bindable
    String kodeReferral, markup, link;

    public void setMarkup (String markup)
    {
        this.markup = markup;
        notifyPropertyChanged(BR.markup);
    }

    public void setLink (String link)
    {
        this.link = link;
        notifyPropertyChanged(BR.link);
    }

    public void setKodeReferral (String kodeReferral)
    {
        this.kodeReferral = kodeReferral;
        notifyPropertyChanged(BR.kodeReferral);
    }

    public String getKodeReferral ()
    {
        return kodeReferral;
    }

    public String getLink ()
    {
        return link;
    }

    public String getMarkup ()
    {
        return markup;
    }
}
