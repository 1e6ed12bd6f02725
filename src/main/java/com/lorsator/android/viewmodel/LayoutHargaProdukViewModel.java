/*
 * Observable row made of the strings kode, keterangan, harga, poin and provider, plus the flags
 * first and showPoin for the bound layout. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id. Only views bound to that property refresh.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutHargaProdukViewModel extends BaseObservableViewModel
{
    /**
     * Both flags start false. showPoin does not depend on whether poin is set, so a caller sets it
     * separately.
     */
    @Bindable
    boolean first, showPoin;

    /**
     * harga and poin are kept as ready-to-show strings and stay null until set.
     */
    @Bindable
    String kode, keterangan, harga, poin, provider;

    public void setProvider (String provider)
    {
        this.provider = provider;
        notifyPropertyChanged(BR.provider);
    }

    public void setFirst (boolean first)
    {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setKode (String kode)
    {
        this.kode = kode;
        notifyPropertyChanged(BR.kode);
    }

    public void setKeterangan (String keterangan)
    {
        this.keterangan = keterangan;
        notifyPropertyChanged(BR.keterangan);
    }

    public void setHarga (String harga)
    {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setPoin (String poin)
    {
        this.poin = poin;
        notifyPropertyChanged(BR.poin);
    }

    public void setShowPoin (boolean showPoin)
    {
        this.showPoin = showPoin;
        notifyPropertyChanged(BR.showPoin);
    }

    public String getHarga ()
    {
        return harga;
    }

    public String getKeterangan ()
    {
        return keterangan;
    }

    public String getKode ()
    {
        return kode;
    }

    public String getPoin ()
    {
        return poin;
    }

    public String getProvider ()
    {
        return provider;
    }

    public boolean isFirst ()
    {
        return first;
    }

    public boolean isShowPoin ()
    {
        return showPoin;
    }
}
