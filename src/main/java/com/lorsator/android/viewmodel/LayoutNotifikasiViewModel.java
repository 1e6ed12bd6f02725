/*
 * Bindable state for one notification row: the strings pesan and tanggal and three independent
 * flags, first, firstRead and read. Every setter stores its value and notifies with its own BR id,
 * so changing read, for example, refreshes views bound to read but not those bound to firstRead.
 */
package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

import com.lorsator.android.BR;

public class LayoutNotifikasiViewModel extends BaseObservableViewModel {
    @Bindable
    String pesan;
    @Bindable
    String tanggal;
    /**
     * The three flags are stored separately and nothing here ties them together, so callers set
     * each one explicitly.
     */
    @Bindable
    boolean first, firstRead, read;

    public LayoutNotifikasiViewModel(){

    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
        notifyPropertyChanged(BR.pesan);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(BR.tanggal);
    }

    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(BR.read);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setFirstRead(boolean firstRead) {
        this.firstRead = firstRead;
        notifyPropertyChanged(BR.firstRead);
    }

    public String getPesan() {
        return pesan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isFirstRead() {
        return firstRead;
    }

    public boolean isRead() {
        return read;
    }
}
