/*
 * Request bean with a primitive kode, so an unset kode is sent as 0 rather than left blank. tipe
 * stays null until it is set.
 */
package com.lorsator.android.model.notification;

import com.google.gson.annotations.Expose;

/**
 * Marks one notification as read; kode and tipe identify it.
 */
public class NotifikasiBody {

    @Expose
    private long kode;
    @Expose
    private String tipe;

    public long getKode() {
        return kode;
    }

    public void setKode(long kode) {
        this.kode = kode;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
