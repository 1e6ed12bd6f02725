package com.lorsator.android.model.menu;

import com.google.gson.annotations.Expose;

/**
 * Second home menu section; only its title is read.
 */
public class Menu2 {

    @Expose
    private String judul;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }
}
