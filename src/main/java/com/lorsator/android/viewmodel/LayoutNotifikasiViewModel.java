package com.lorsator.android.viewmodel;

import androidx.databinding.Bindable;

/**
 * Row model for one notification item, using the same store-then-notify pattern as the other list
 * rows.
 */
public class LayoutNotifikasiViewModel extends BaseObservableViewModel {
    @Bindable
    String pesan;
    @Bindable
    String tanggal;
    @Bindable
    boolean first, firstRead, read;

    public LayoutNotifikasiViewModel(){

    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
        notifyPropertyChanged(127);
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
        notifyPropertyChanged(168);
    }

    /**
     * Marking a row read rebinds only views bound to read; firstRead is a separate flag with its
     * own id and must be set on its own.
     */
    public void setRead(boolean read) {
        this.read = read;
        notifyPropertyChanged(139);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(30);
    }

    public void setFirstRead(boolean firstRead) {
        this.firstRead = firstRead;
        notifyPropertyChanged(31);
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
