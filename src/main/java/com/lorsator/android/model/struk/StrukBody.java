/*
 * Pairs an int refid with a list of Long values held under the JSON key "kode_transaksi", for Gson
 * to map.
 */
package com.lorsator.android.model.struk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrukBody {

    /**
     * Primitive int, so a refid that was never set is written as 0 rather than left out.
     */
    private int refid;
    @SerializedName("kode_transaksi")
    private List<Long> mKodeTransaksi;

    public List<Long> getKodeTransaksi() {
        return mKodeTransaksi;
    }

    public int getRefid() {
        return refid;
    }

    public void setKodeTransaksi(List<Long> mKodeTransaksi) {
        this.mKodeTransaksi = mKodeTransaksi;
    }

    public void setRefid(int refid) {
        this.refid = refid;
    }
}
