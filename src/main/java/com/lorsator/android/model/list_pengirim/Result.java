/*
 * Holds one pengirim string and its tipe_pengirim string as read by Gson; only the second needs
 * @SerializedName, because its JSON key has an underscore.
 */
package com.lorsator.android.model.list_pengirim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @Expose
    private String pengirim;
    @SerializedName("tipe_pengirim")
    private String tipePengirim;

    public String getPengirim() {
        return pengirim;
    }

    public String getTipePengirim() {
        return tipePengirim;
    }

    public void setPengirim(String pengirim) {
        this.pengirim = pengirim;
    }

    public void setTipePengirim(String tipePengirim) {
        this.tipePengirim = tipePengirim;
    }
}
