/*
 * Gson-bound holder for the result of a login call; it stores three strings read from JSON and
 * gives each a plain getter and setter.
 */
package com.lorsator.android.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @Expose
    private String otp;
    @Expose
    private String referrer;
    /**
     * The JSON key is capitalized, so without this mapping Gson would look for lowercase
     * authorization and leave the field null.
     */
    @SerializedName("Authorization")
    private String authorization;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

}
