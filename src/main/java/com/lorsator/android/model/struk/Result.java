/*
 * Wraps the list found under the JSON key "struk"; it is null, not empty, when that key is absent.
 */
package com.lorsator.android.model.struk;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Result {

    @Expose
    private List<Struk> struk;

    public List<Struk> getStruk() {
        return struk;
    }

    public void setStruk(List<Struk> struk) {
        this.struk = struk;
    }
}
