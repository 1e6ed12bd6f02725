package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Row model for one prepaid product card; the first and last flags let the layout style the list
 * edges.
 */
public class LayoutProdukPrepaidViewModel extends BaseObservableViewModel {
    @Bindable
    String description;
    @Bindable
    String nominal;
    @Bindable
    String harga;
    @Bindable
    String provider;
    @Bindable
    boolean first, last, prepaid, showPoin;
    @Bindable
    String poin;

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(21);
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(116);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(38);
    }

    public void setProvider(String provider) {
        this.provider = provider;
        notifyPropertyChanged(135);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(30);
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(77);
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(131);
    }

    /**
     * Points are kept as display text; showPoin is set separately, so a row can carry a value that
     * the view hides.
     */
    public void setPoin(String poin) {
        this.poin = poin;
        notifyPropertyChanged(129);
    }

    /**
     * Set showPoin together with poin, or the view may keep the previous row's visibility after
     * recycling.
     */
    public void setShowPoin(boolean showPoin) {
        this.showPoin = showPoin;
        notifyPropertyChanged(159);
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
