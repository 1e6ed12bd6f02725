/*
 * Carries one PIN string in a request body; the only constructor takes it, so every instance
 * starts with its value set.
 */
package com.lorsator.android.model.cek_pin;

import com.google.gson.annotations.Expose;

/**
 * PIN check at the PIN gate: the PIN the user typed.
 */
public class CekPinBody {

    @Expose
    private String pin;

    public CekPinBody(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
