/*
 * Holds one page of downline entries with counts for paging; the three ints are primitives, so
 * keys missing from the reply read as 0 and the list stays null.
 */
package com.lorsator.android.model.data_member;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the downline list; page is 1-based and stops at totalPage.
 */
public class Result {
    @Expose
    private List<Downline> downline;
    @Expose
    private int totalData;
    @Expose
    private int page;
    @Expose
    private int totalPage;

    public List<Downline> getDownline() {
        return downline;
    }

    public void setDownline(List<Downline> downline) {
        this.downline = downline;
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

    /**
     * For example, page 2 with totalPage 3 leaves one more page to ask for, and page 3 with
     * totalPage 3 is the last.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
