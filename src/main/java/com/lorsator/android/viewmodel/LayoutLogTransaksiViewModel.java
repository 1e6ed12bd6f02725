/*
 * Observable row made of the strings nama, tanggal and nomorHp plus a first flag. Each setter
 * stores its value and then calls notifyPropertyChanged with the matching BR id, so only views
 * bound to that property refresh. first starts false until setFirst is called.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutLogTransaksiViewModel extends BaseObservableViewModel
{
    @Bindable
    String nama, tanggal, nomorHp;

    @Bindable
    boolean first;

    public void setNomorHp (String nomorHp)
    {
        this.nomorHp = nomorHp;
        notifyPropertyChanged(BR.nomorHp);
    }

    public void setFirst (boolean first)
    {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setNama (String nama)
    {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setTanggal (String tanggal)
    {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
    }

    public String getNama ()
    {
        return nama;
    }

    public String getNomorHp ()
    {
        return nomorHp;
    }

    public String getTanggal ()
    {
        return tanggal;
    }

    public boolean isFirst ()
    {
        return first;
    }
}
