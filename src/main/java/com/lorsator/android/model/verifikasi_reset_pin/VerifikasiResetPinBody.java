/*
 * Request body that sends a PIN and an OTP together under the JSON keys "pin" and "otp"; neither
 * value is checked here.
 */
package com.lorsator.android.model.verifikasi_reset_pin;

import com.google.gson.annotations.Expose;

/**
 * Reset PIN OTP verification request.
 */
public class VerifikasiResetPinBody {

    @Expose
    private String pin;
    @Expose
    private String otp;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
