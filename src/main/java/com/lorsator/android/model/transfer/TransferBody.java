/*
 * Request body for a transfer with four @Expose fields written under their own names. The amount
 * is a boxed Double, so it can be left unset as null.
 */
package com.lorsator.android.model.transfer;

import com.google.gson.annotations.Expose;

public class TransferBody {
    @Expose
    private String pin;
    @Expose
    private String refid;
    /**
     * Double here, while transfer.Result reads jumlah as Float.
     */
    @Expose
    private Double jumlah;
    @Expose
    private String tujuan;

    public Double getJumlah() {
        return jumlah;
    }

    public String getPin() {
        return pin;
    }

    public String getRefid() {
        return refid;
    }

    public String getTujuan() {
        return tujuan;
    }

    public void setJumlah(Double jumlah) {
        this.jumlah = jumlah;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }
}
