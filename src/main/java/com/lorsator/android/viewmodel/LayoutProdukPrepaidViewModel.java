/*
 * Bindable model for one product row: the strings description, nominal, harga, provider and poin,
 * and the flags first, last, prepaid and showPoin. Each of the nine setters assigns one field and
 * notifies its own BR id, so a layout can change, say, showPoin without re-binding the price text.
 * Getters return the values exactly as stored; no formatting of harga or nominal happens here.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutProdukPrepaidViewModel extends BaseObservableViewModel {
    @Bindable
    String description;
    @Bindable
    String nominal;
    @Bindable
    String harga;
    @Bindable
    String provider;
    /**
     * All four flags default to false until their setters run; first and last are independent
     * fields, so one row can hold both as true.
     */
    @Bindable
    boolean first, last, prepaid, showPoin;
    @Bindable
    String poin;

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(BR.nominal);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setProvider(String provider) {
        this.provider = provider;
        notifyPropertyChanged(BR.provider);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(BR.last);
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(BR.prepaid);
    }

    public void setPoin(String poin) {
        this.poin = poin;
        notifyPropertyChanged(BR.poin);
    }

    /**
     * poin and showPoin are separate properties, so setPoin alone never notifies BR.showPoin and
     * the two are updated by separate calls.
     */
    public void setShowPoin(boolean showPoin) {
        this.showPoin = showPoin;
        notifyPropertyChanged(BR.showPoin);
    }


    public String getDescription() {
        return description;
    }

    public String getHarga() {
        return harga;
    }

    public String getNominal() {
        return nominal;
    }

    public String getPoin() {
        return poin;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isShowPoin() {
        return showPoin;
    }
}
