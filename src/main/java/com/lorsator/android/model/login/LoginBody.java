/*
 * Holds the fields of a login request as a plain mutable bean. The caller fills it through the
 * setters, and Gson reads the fields directly, so the accessors add no logic. Every field except
 * autoRef is an object and stays null until it is set.
 */
package com.lorsator.android.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login request body. Also serialised to JSON for the log and the cache key.
 */
public class LoginBody {

    @Expose
    private String email;
    @Expose
    private String nohp;
    @Expose
    private String imei;
    @Expose
    private String referrer;
    /**
     * The JSON key comes from SerializedName, so it is auto_ref and not the field name. As a
     * primitive it defaults to false when never set, so it can never be null.
     */
    @SerializedName("auto_ref")
    private boolean autoRef;
    /**
     * "latitude,longitude".
     */
    @Expose
    private String lokasi;
    /**
     * Holds the one-time code. Like the other String fields, it stays null until a setter fills
     * it.
     */
    @Expose
    private String otp;
    /**
     * SMS Retriever app hash; left null when there is none.
     */
    @Expose
    private String hash;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNohp() {
        return nohp;
    }

    public void setNohp(String nohp) {
        this.nohp = nohp;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public boolean isAutoRef() {
        return autoRef;
    }

    public void setAutoRef(boolean autoRef) {
        this.autoRef = autoRef;
    }

    public String getLokasi() {
        return lokasi;
    }

    public void setLokasi(String lokasi) {
        this.lokasi = lokasi;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
