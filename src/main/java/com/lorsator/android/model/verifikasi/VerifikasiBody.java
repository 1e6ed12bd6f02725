/*
 * Request body holding only the OTP string, which Gson writes under the key "otp".
 */
package com.lorsator.android.model.verifikasi;

import com.google.gson.annotations.Expose;

/**
 * OTP verification request.
 */
public class VerifikasiBody {

    @Expose
    private String otp;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
