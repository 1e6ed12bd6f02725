/*
 * Observable row made of the strings header, nama and jumlahPelanggan, plus the flags first,
 * chooseMode and justOne. The setters for header, nama, first and chooseMode notify their BR id.
 * setJumlahPelanggan and setJustOne only store the value.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutKolektifViewModel extends BaseObservableViewModel
{
    @Bindable
    String header, nama, jumlahPelanggan;

    @Bindable
    boolean first, chooseMode, justOne;

    public void setHeader (String header)
    {
        this.header = header;
        notifyPropertyChanged(BR.header);
    }

    public void setNama (String nama)
    {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setFirst (boolean first)
    {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setChooseMode (boolean chooseMode)
    {
        this.chooseMode = chooseMode;
        notifyPropertyChanged(BR.chooseMode);
    }

    public String getHeader ()
    {
        return header;
    }

    public String getJumlahPelanggan ()
    {
        return jumlahPelanggan;
    }

    public String getNama ()
    {
        return nama;
    }

    public boolean isChooseMode ()
    {
        return chooseMode;
    }

    public boolean isFirst ()
    {
        return first;
    }

    public boolean isJustOne ()
    {
        return justOne;
    }

    /**
     * There is no notifyPropertyChanged call here, so a view that is already bound sees the new
     * value only when it next re-reads this property.
     */
    public void setJumlahPelanggan (String jumlahPelanggan)
    {
        this.jumlahPelanggan = jumlahPelanggan;
    }

    /**
     * Like the setter above, this stores the flag without raising a change event.
     */
    public void setJustOne (boolean justOne)
    {
        this.justOne = justOne;
    }
}
