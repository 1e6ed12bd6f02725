/*
 * Its only constructor takes the channel, so code that builds one must pick the channel up front.
 * The setter can still change it afterwards.
 */
package com.lorsator.android.model.otp_manual;

import com.google.gson.annotations.Expose;

/**
 * Asks for the OTP over the given channel.
 */
public class OtpManualBody {

    /**
     * Channel: "sms" or "wa".
     */
    @Expose
    private String tipe;

    public OtpManualBody(String tipe) {
        this.tipe = tipe;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
