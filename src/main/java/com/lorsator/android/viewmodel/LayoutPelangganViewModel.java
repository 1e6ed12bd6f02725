/*
 * Row model for a data-bound list entry with a first flag, a header string and the strings id,
 * nama and tanggal. Setters assign and then notify with the property's BR id, and getters return
 * the stored values, which are null until a setter runs.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutPelangganViewModel extends BaseObservableViewModel {
    /**
     * Defaults to false, so a row whose setFirst is never called is bound as not first.
     */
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
        notifyPropertyChanged(BR.header);
    }

    public void setNama(String nama) {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setId(String id){
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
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
