package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Row model for one customer list item, with a section header text and a first-row flag.
 */
public class LayoutPelangganViewModel extends BaseObservableViewModel {
    @Bindable
    boolean first;
    @Bindable
    String header;
    @Bindable
    String id;
    @Bindable
    String nama;
    @Bindable
    String tanggal;



    public LayoutPelangganViewModel(){

    }

    public void setHeader(String header) {
        this.header = header;
        notifyPropertyChanged(47);
    }

    public void setNama(String nama) {
        this.nama = nama;
        notifyPropertyChanged(101);
    }

    /**
     * Ids 50 and 101 are shared with other row models because generated binding ids are per
     * property name, not per class.
     */
    public void setId(String id){
        this.id = id;
        notifyPropertyChanged(50);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(30);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(168);
    }

    public String getHeader() {
        return header;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getTanggal() {
        return tanggal;
    }

    public boolean isFirst() {
        return first;
    }
}
