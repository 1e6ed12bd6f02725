/*
 * Holds one bank account's name, owner, number and status as received, plus a boolean expand flag
 * that starts false, so a freshly parsed account is collapsed until setExpand(true) is called.
 */
package com.lorsator.android.model.daftar_tiket;

import com.google.gson.annotations.Expose;

/**
 * One bank account a ticket can be paid to; cached as JSON under "rekening".
 */
public class Rekening {

    @Expose
    private String bank;
    @Expose
    private String pemilik;
    /**
     * The account number stays a String, so leading zeros and any separators are kept as sent.
     */
    @Expose
    private String rekening;
    /**
     * Only accounts whose status is "open" (any case) are listed.
     */
    @Expose
    private String status;
    /**
     * Client-side only: whether the row is expanded. Not part of the JSON.
     */
    private boolean expand;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPemilik() {
        return pemilik;
    }

    public void setPemilik(String pemilik) {
        this.pemilik = pemilik;
    }

    public String getRekening() {
        return rekening;
    }

    public void setRekening(String rekening) {
        this.rekening = rekening;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getExpand() {
        return expand;
    }

    /**
     * Only stores the flag; nothing here tells a view to redraw.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
