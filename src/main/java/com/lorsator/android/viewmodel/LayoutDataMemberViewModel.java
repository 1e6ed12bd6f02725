/*
 * Observable row made of seven display strings plus the punyaDownline flag, all read by bindings
 * through the getters. Each setter stores its value and then calls notifyPropertyChanged with its
 * own BR id. Changing one field therefore refreshes only the views bound to it.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutDataMemberViewModel extends BaseObservableViewModel
{
    /**
     * Every value, including saldo and markup, is kept as a ready-made string and stays null until
     * set. Nothing here formats or checks these values.
     */
    @Bindable
    String kode, nama, bergabung, aktif, markup,  saldo, downline;

    /**
     * Independent of the downline string: setting one does not update the other, so callers set
     * both themselves.
     */
    @Bindable
    boolean punyaDownline;

    public void setNama (String nama)
    {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setKode (String kode)
    {
        this.kode = kode;
        notifyPropertyChanged(BR.kode);
    }

    public void setBergabung (String bergabung)
    {
        this.bergabung = bergabung;
        notifyPropertyChanged(BR.bergabung);
    }

    public void setAktif (String aktif)
    {
        this.aktif = aktif;
        notifyPropertyChanged(BR.aktif);
    }

    public void setMarkup (String markup)
    {
        this.markup = markup;
        notifyPropertyChanged(BR.markup);
    }

    public void setSaldo (String saldo)
    {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setDownline (String downline)
    {
        this.downline = downline;
        notifyPropertyChanged(BR.downline);
    }

    public void setPunyaDownline (boolean punyaDownline)
    {
        this.punyaDownline = punyaDownline;
        notifyPropertyChanged(BR.punyaDownline);
    }

    public String getAktif ()
    {
        return aktif;
    }

    public String getBergabung ()
    {
        return bergabung;
    }

    public String getDownline ()
    {
        return downline;
    }

    public String getKode ()
    {
        return kode;
    }

    public String getMarkup ()
    {
        return markup;
    }

    public String getNama ()
    {
        return nama;
    }

    public String getSaldo ()
    {
        return saldo;
    }

    public boolean isPunyaDownline ()
    {
        return punyaDownline;
    }
}
