/*
 * Pairs a status label with a boolean selection flag that callers flip through setChoosed; a new
 * instance starts with a null status and the flag false.
 */
package com.lorsator.android.model;

/**
 * A transaction status shown in the filter popup, with its checked state.
 */
public class StatusTrx {

    private String status;
    private boolean choosed;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
