/*
 * Carries filter values: two date strings, a search string, a list of status strings and an
 * optional kodeTransaksi. With a default Gson, any field left null is omitted from the serialized
 * JSON, so only the values a caller sets are written.
 */
package com.lorsator.android.model.semua_transaksi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SemuaTransaksiBody {
    /**
     * Written under the key kode_transaksi. As a boxed Long it can stay null and be omitted,
     * whereas a primitive would always serialize as 0.
     */
    @SerializedName("kode_transaksi")
    private Long kodeTransaksi;
    @Expose
    private String search;
    @Expose
    private List<String> status;
    @Expose
    private String tanggalakhir;
    @Expose
    private String tanggalawal;

    public Long getKodeTransaksi() {
        return kodeTransaksi;
    }

    public String getSearch() {
        return search;
    }

    public List<String> getStatus() {
        return status;
    }

    public String getTanggalakhir() {
        return tanggalakhir;
    }

    public String getTanggalawal() {
        return tanggalawal;
    }

    public void setKodeTransaksi(Long kodeTransaksi) {
        this.kodeTransaksi = kodeTransaksi;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Keeps the caller's list reference, so changing that list afterwards changes what Gson writes
     * for status.
     */
    public void setStatus(List<String> status) {
        this.status = status;
    }

    public void setTanggalakhir(String tanggalakhir) {
        this.tanggalakhir = tanggalakhir;
    }

    public void setTanggalawal(String tanggalawal) {
        this.tanggalawal = tanggalawal;
    }
}
