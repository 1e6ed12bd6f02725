/*
 * Holds one page of customer log entries with paging numbers; both ints are primitives, so missing
 * keys read as 0, and the list stays null.
 */
package com.lorsator.android.model.log_pelanggan;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the customer log; page is 1-based and stops at totalPage.
 */
public class Result {

    @Expose
    private List<Log> log;
    @Expose
    private int page;
    @Expose
    private int totalPage;

    public List<Log> getLog() {
        return log;
    }

    public void setLog(List<Log> log) {
        this.log = log;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Page 1 with totalPage 1 means the whole log arrived at once and no further request is
     * needed.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
