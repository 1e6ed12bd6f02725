/*
 * Holds the list of Beritum items that Gson fills from the JSON key berita; the list is null when
 * that key is absent.
 */
package com.lorsator.android.model.berita;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Result {
    @Expose
    private List<Beritum> berita;

    public List<Beritum> getBerita() {
        return berita;
    }

    public void setBerita(List<Beritum> berita) {
        this.berita = berita;
    }
}
