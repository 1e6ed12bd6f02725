/*
 * Gathers five values for a downline under the JSON keys nama_downline, nohp_downline,
 * saldo_downline, alamat_downline and markup_downline. Access goes through plain getters and
 * setters with no validation.
 */
package com.lorsator.android.model.tambah_downline;

import com.google.gson.annotations.SerializedName;

public class TambahDownlineBody {

    @SerializedName("nama_downline") private String namaDownline;
    /**
     * The Java name differs from the key: hpDownline travels as "nohp_downline", so search for the
     * key when tracing it.
     */
    @SerializedName("nohp_downline") private String hpDownline;
    /**
     * jumlahDeposit maps to "saldo_downline". A Float holds whole numbers exactly only up to
     * 16777216, so for example 16777217 is stored as 16777216.
     */
    @SerializedName("saldo_downline") private Float jumlahDeposit;
    @SerializedName("alamat_downline") private String alamatDownline;
    /**
     * Boxed Float like jumlahDeposit, so it can be null when never set.
     */
    @SerializedName("markup_downline") private Float markupDownline;

    public String getAlamatDownline() {
        return alamatDownline;
    }

    public String getHpDownline() {
        return hpDownline;
    }

    public Float getJumlahDeposit() {
        return jumlahDeposit;
    }

    public Float getMarkupDownline() {
        return markupDownline;
    }

    public String getNamaDownline() {
        return namaDownline;
    }

    public void setAlamatDownline(String alamatDownline) {
        this.alamatDownline = alamatDownline;
    }

    public void setHpDownline(String hpDownline) {
        this.hpDownline = hpDownline;
    }

    public void setJumlahDeposit(Float jumlahDeposit) {
        this.jumlahDeposit = jumlahDeposit;
    }

    public void setMarkupDownline(Float markupDownline) {
        this.markupDownline = markupDownline;
    }

    public void setNamaDownline(String namaDownline) {
        this.namaDownline = namaDownline;
    }
}
