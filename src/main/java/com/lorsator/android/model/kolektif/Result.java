/*
 * Holds one page of the collective list with only a page count; it carries no page or totalData,
 * so the reply itself does not say which page it is.
 */
package com.lorsator.android.model.kolektif;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the collective list.
 */
public class Result {

    @Expose
    private int totalPage;
    @Expose
    private List<Kolektif> kolektif;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<Kolektif> getKolektif() {
        return kolektif;
    }

    public void setKolektif(List<Kolektif> kolektif) {
        this.kolektif = kolektif;
    }
}
