/*
 * Observable holder for kode and nama: each setter stores its value, then calls
 * notifyPropertyChanged with the matching BR id so bound views re-read the getter.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class KodeQRViewModel extends BaseObservableViewModel
{
    @Bindable
    String kode, nama;

    public void setKode (String kode)
    {
        this.kode = kode;
        notifyPropertyChanged(BR.kode);
    }

    public void setNama (String nama)
    {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public String getKode ()
    {
        return kode;
    }

    public String getNama ()
    {
        return nama;
    }
}
