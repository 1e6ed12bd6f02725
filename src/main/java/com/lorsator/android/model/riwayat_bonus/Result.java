/*
 * Gson fills this page of bonus rows together with totals that cover the whole date range, not
 * just this page. Callers show the list and request the next page while page is below totalPage.
 */
package com.lorsator.android.model.riwayat_bonus;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One page of the bonus history, with the totals of the whole date range; page is 1-based and
 * stops at totalPage.
 */
public class Result {
    @Expose
    private List<Bonus> bonus;
    /**
     * A boxed Float: null when absent, and exact for whole amounts only up to 16777216.
     */
    @Expose
    private Float totalBonus;
    /**
     * A boxed Long, so it is null rather than 0 when the key is missing.
     */
    @Expose
    private Long totalTransaksi;
    /**
     * Count of rows across all pages, so it can exceed bonus.size().
     */
    @Expose
    private int totalData;
    @Expose
    private int page;
    /**
     * With page 2 and totalPage 3, one more page remains. With totalPage 0, or the key absent,
     * there is none to fetch.
     */
    @Expose
    private int totalPage;

    public List<Bonus> getBonus() {
        return bonus;
    }

    public void setBonus(List<Bonus> bonus) {
        this.bonus = bonus;
    }

    public Float getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(Float totalBonus) {
        this.totalBonus = totalBonus;
    }

    public Long getTotalTransaksi() {
        return totalTransaksi;
    }

    public void setTotalTransaksi(Long totalTransaksi) {
        this.totalTransaksi = totalTransaksi;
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
