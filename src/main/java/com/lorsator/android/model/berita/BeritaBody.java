/*
 * Wraps one string, tipe, as a Gson body whose JSON key is the field name itself.
 */
package com.lorsator.android.model.berita;

import com.google.gson.annotations.Expose;

public class BeritaBody {
    @Expose
    private String tipe;

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
