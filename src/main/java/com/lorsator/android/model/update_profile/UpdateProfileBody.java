/*
 * Carries nama, namaPemilik, alamat, email, referrer and autoRef as a plain bean that the caller
 * fills through the setters before Gson writes it as JSON.
 */
package com.lorsator.android.model.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update request; also serialised to JSON for the reset PIN screen.
 */
public class UpdateProfileBody {

    @Expose
    private String nama;
    /**
     * Written and read under the JSON key "nama_pemilik", not under the Java field name.
     */
    @SerializedName("nama_pemilik")
    private String namaPemilik;
    @Expose
    private String alamat;
    @Expose
    private String email;
    @Expose
    private String referrer;
    /**
     * Written as "auto_ref"; being a primitive it can never be null and stays false until
     * setAutoRef(true) is called.
     */
    @SerializedName("auto_ref")
    private boolean autoRef;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNamaPemilik() {
        return namaPemilik;
    }

    public void setNamaPemilik(String namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
