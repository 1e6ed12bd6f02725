/*
 * Carries tanggalawal and tanggalakhir as plain strings. No format or order between the two dates
 * is checked here, so whatever text the setters receive is exactly what Gson writes.
 */
package com.lorsator.android.model.riwayat_bonus;

import com.google.gson.annotations.Expose;

public class RiwayatBonusBody {
    @Expose
    private String tanggalakhir;
    @Expose
    private String tanggalawal;

    public String getTanggalakhir() {
        return tanggalakhir;
    }

    public String getTanggalawal() {
        return tanggalawal;
    }

    public void setTanggalakhir(String tanggalakhir) {
        this.tanggalakhir = tanggalakhir;
    }

    public void setTanggalawal(String tanggalawal) {
        this.tanggalawal = tanggalawal;
    }
}
