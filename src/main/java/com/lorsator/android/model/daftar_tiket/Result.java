/*
 * Pairs the ticket list with the account list from the same reply; each is null when its key is
 * missing and otherwise keeps the order the server sent.
 */
package com.lorsator.android.model.daftar_tiket;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Ticket list payload: the tickets and the bank accounts they can be paid to.
 */
public class Result {

    @Expose
    private List<Datatiket> datatiket;
    @Expose
    private List<Rekening> rekening;

    public List<Datatiket> getDatatiket() {
        return datatiket;
    }

    public void setDatatiket(List<Datatiket> datatiket) {
        this.datatiket = datatiket;
    }

    public List<Rekening> getRekening() {
        return rekening;
    }

    public void setRekening(List<Rekening> rekening) {
        this.rekening = rekening;
    }
}
