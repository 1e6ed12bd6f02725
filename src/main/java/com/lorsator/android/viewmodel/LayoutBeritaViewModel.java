/*
 * Observable row holding berita and header strings plus a baru flag. Each setter stores its value
 * and then notifies the matching BR id so only that binding refreshes.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutBeritaViewModel extends BaseObservableViewModel
{
    @Bindable
    String berita, header;

    @Bindable
    boolean baru;

    public void setHeader (String header)
    {
        this.header = header;
        notifyPropertyChanged(BR.header);
    }

    public void setBerita (String berita)
    {
        this.berita = berita;
        notifyPropertyChanged(BR.berita);
    }

    /**
     * baru starts false until this setter runs.
     */
    public void setBaru (boolean baru)
    {
        this.baru = baru;
        notifyPropertyChanged(BR.baru);
    }

    public String getBerita ()
    {
        return berita;
    }

    public String getHeader ()
    {
        return header;
    }

    public boolean isBaru ()
    {
        return baru;
    }
}
