/*
 * Request body that Gson writes out for a PIN reset. All three fields go out exactly as set, so
 * any trimming or padding of the PIN or OTP must happen before the setters are called.
 */
package com.lorsator.android.model.reset_pin;

import com.google.gson.annotations.Expose;

/**
 * Reset PIN request: the new PIN, the SMS Retriever hash and the 2-digit OTP prefix.
 */
public class ResetPinBody {

    @Expose
    private String pin;
    @Expose
    private String hash;
    /**
     * Kept as a String so a leading zero survives; a prefix such as "05" would become 5 as a
     * number.
     */
    @Expose
    private String otp;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
