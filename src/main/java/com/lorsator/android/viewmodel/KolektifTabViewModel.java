/*
 * Observable screen state made of four boolean flags and four display strings that bindings read
 * through the getters. Every setter first stores its value and then calls notifyPropertyChanged
 * with the matching BR id, so only views bound to that one property refresh. The order matters
 * because a listener that reads the getter during the notification must already see the new value.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class KolektifTabViewModel extends BaseObservableViewModel
{
    /**
     * All four flags start false. Setting one does not change the others, so the caller keeps
     * their combination consistent.
     */
    @Bindable
    boolean selectAll, lunas, gagal, sukses;

    /**
     * saldo, totalData and totalTagihan are kept as ready-to-show strings, so nothing here parses
     * or formats them, and each stays null until its setter runs.
     */
    @Bindable
    String saldo, totalData, totalTagihan, subTitle;

    public void setTotalData (String totalData)
    {
        this.totalData = totalData;
        notifyPropertyChanged(BR.totalData);
    }

    public void setSubTitle (String subTitle)
    {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    public void setGagal (boolean gagal)
    {
        this.gagal = gagal;
        notifyPropertyChanged(BR.gagal);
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

    public void setSelectAll (boolean selectAll)
    {
        this.selectAll = selectAll;
        notifyPropertyChanged(BR.selectAll);
    }

    public void setSaldo (String saldo)
    {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setTotalTagihan (String totalTagihan)
    {
        this.totalTagihan = totalTagihan;
        notifyPropertyChanged(BR.totalTagihan);
    }

    public String getSaldo()
    {
        return saldo;
    }

    public String getSubTitle ()
    {
        return subTitle;
    }

    public String getTotalData ()
    {
        return totalData;
    }

    public String getTotalTagihan()
    {
        return totalTagihan;
    }

    public boolean isGagal()
    {
        return gagal;
    }

    public boolean isLunas()
    {
        return lunas;
    }

    public boolean isSelectAll()
    {
        return selectAll;
    }

    public boolean isSukses()
    {
        return sukses;
    }
}
