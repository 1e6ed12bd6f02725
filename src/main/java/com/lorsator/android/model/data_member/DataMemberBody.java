/*
 * Pairs an upline code with a search string as a Gson body; the code is written under kode_upline
 * and search under its own name.
 */
package com.lorsator.android.model.data_member;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataMemberBody {
    @SerializedName("kode_upline")
    private String kodeUpline;
    @Expose
    private String search;

    public String getKodeUpline() {
        return kodeUpline;
    }

    public String getSearch() {
        return search;
    }

    public void setKodeUpline(String kodeUpline) {
        this.kodeUpline = kodeUpline;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
