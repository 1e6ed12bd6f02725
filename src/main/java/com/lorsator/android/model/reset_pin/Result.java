/*
 * Holds the OTP mode returned by a reset-PIN request. otp is null when the key is missing.
 */
package com.lorsator.android.model.reset_pin;

import com.google.gson.annotations.Expose;

/**
 * Reset PIN payload.
 */
public class Result {

    /**
     * "manual" asks the user to pick SMS or WhatsApp.
     */
    @Expose
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
