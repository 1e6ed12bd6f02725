/*
 * Gson fills the rows of one page and the paging counts. The three counts are primitive ints, so
 * any of them that the reply omits reads as 0.
 */
package com.lorsator.android.model.mutasi;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the mutation list; page is 1-based and stops at totalPage.
 */
public class Result {
    @Expose
    private List<Mutasi> mutasi;
    @Expose
    private int totalData;
    /**
     * For example, page 2 with totalPage 3 means one more page can be asked for, while page 3 with
     * totalPage 3 is the last. A totalPage of 0 means there are no pages at all.
     */
    @Expose
    private int page;
    @Expose
    private int totalPage;

    public List<Mutasi> getMutasi() {
        return mutasi;
    }

    public void setMutasi(List<Mutasi> mutasi) {
        this.mutasi = mutasi;
    }

    public int getTotalData() {
        return totalData;
    }

    public void setTotalData(int totalData) {
        this.totalData = totalData;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
