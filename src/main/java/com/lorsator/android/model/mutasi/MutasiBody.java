/*
 * Request bean that the caller fills through the setters before sending. All three fields are
 * Strings with no parsing or checks here, so the server alone decides how a range or a search text
 * is read.
 */
package com.lorsator.android.model.mutasi;

import com.google.gson.annotations.Expose;

/**
 * Filter body for the mutation list: the date range (plain Strings, in whatever format the caller
 * builds) and the search text; null fields are left out of the JSON.
 */
public class MutasiBody {
    /**
     * The two dates are never compared here, so a start later than the end is passed on as it is.
     */
    @Expose
    private String tanggalawal;
    @Expose
    private String tanggalakhir;
    @Expose
    private String search;

    public String getTanggalawal() {
        return tanggalawal;
    }

    public void setTanggalawal(String tanggalawal) {
        this.tanggalawal = tanggalawal;
    }

    public String getTanggalakhir() {
        return tanggalakhir;
    }

    public void setTanggalakhir(String tanggalakhir) {
        this.tanggalakhir = tanggalakhir;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
