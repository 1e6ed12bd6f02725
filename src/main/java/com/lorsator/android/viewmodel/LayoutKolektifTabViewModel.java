/*
 * Observable row made of the strings nama, idPelanggan, status, tanggal, bulanTahun and nominal,
 * plus the flags lunas, gagal, sukses and checked. Each setter stores the value and then notifies
 * the matching BR id, so one bound view updates without rebinding the whole row. The class has no
 * logic linking the status string to the flags; callers set each one.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutKolektifTabViewModel extends BaseObservableViewModel
{
    @Bindable
    String nama, idPelanggan, status, tanggal, bulanTahun, nominal;

    /**
     * The flags are separate fields with no rule between them here. Setting sukses does not clear
     * gagal or lunas, so the caller chooses a consistent combination. All four start false.
     */
    @Bindable
    boolean lunas, gagal, sukses, checked;

    public void setNama (String nama)
    {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setIdPelanggan (String idPelanggan)
    {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setStatus (String status)
    {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setTanggal (String tanggal)
    {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
    }

    public void setBulanTahun (String bulanTahun)
    {
        this.bulanTahun = bulanTahun;
        notifyPropertyChanged(BR.bulanTahun);
    }

    public void setNominal (String nominal)
    {
        this.nominal = nominal;
        notifyPropertyChanged(BR.nominal);
    }

    public void setGagal (boolean gagal)
    {
        this.gagal = gagal;
        notifyPropertyChanged(BR.gagal);
    }

    /**
     * checked changes independently of the status flags and notifies BR.checked only.
     */
    public void setChecked (boolean checked)
    {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public void setSukses (boolean sukses)
    {
        this.sukses = sukses;
        notifyPropertyChanged(BR.sukses);
    }

    public void setLunas (boolean lunas)
    {
        this.lunas = lunas;
        notifyPropertyChanged(BR.lunas);
    }

    public String getBulanTahun ()
    {
        return bulanTahun;
    }

    public String getIdPelanggan ()
    {
        return idPelanggan;
    }

    public String getNama ()
    {
        return nama;
    }

    public String getNominal ()
    {
        return nominal;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getTanggal ()
    {
        return tanggal;
    }

    public boolean isChecked ()
    {
        return checked;
    }

    public boolean isGagal ()
    {
        return gagal;
    }

    public boolean isLunas ()
    {
        return lunas;
    }

    public boolean isSukses ()
    {
        return sukses;
    }
}
