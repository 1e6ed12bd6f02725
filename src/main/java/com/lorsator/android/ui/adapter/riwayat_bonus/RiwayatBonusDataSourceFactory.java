/*
 * Supplies bonus-history data sources to the Paging library and keeps the newest one reachable.
 * Each create() builds a RiwayatBonusDataSource from the stored activity, headers, view models and
 * body, then posts it to bonusLiveData. setBody stores the new body and forwards it to that
 * source, whose own setBody invalidates it. The pager then calls create() again, and the reload
 * reads the new body.
 */
package com.lorsator.android.ui.adapter.riwayat_bonus;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.riwayat_bonus.Bonus;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.viewmodel.MemberViewModel;
import com.lorsator.android.viewmodel.RiwayatBonusViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one. The MemberViewModel of the host screen may be null.
 */
public class RiwayatBonusDataSourceFactory extends DataSource.Factory<Integer, Bonus> {
    Activity activity;
    Map<String, String> headers;
    /**
     * Package-private and replaced on every create(), so refresh and setBody reach only the newest
     * source through it.
     */
    RiwayatBonusDataSource riwayatBonusDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Bonus>> bonusLiveData = new MutableLiveData<>();
    private RiwayatBonusViewModel viewModel;
    private MemberViewModel memberViewModel;
    /**
     * Kept here as well as in the source, so a source built after invalidation starts with the
     * latest body.
     */
    RiwayatBonusBody body;

    public RiwayatBonusDataSourceFactory(Activity activity, Map<String, String> headers, RiwayatBonusViewModel viewModel, RiwayatBonusBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.body = body;
        this.memberViewModel = memberViewModel;
    }

    /**
     * Calling this before the pager has called create() throws, since no data source exists yet.
     */
    public void setBody(RiwayatBonusBody body) {
        this.body = body;
        riwayatBonusDataSource.setBody(body);
    }

    @Override
    public DataSource<Integer, Bonus> create() {
        riwayatBonusDataSource = new RiwayatBonusDataSource(activity, headers, viewModel, body, memberViewModel);
        // postValue is used so create() can run off the main thread.
        bonusLiveData.postValue(riwayatBonusDataSource);
        return riwayatBonusDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (riwayatBonusDataSource != null) {
            riwayatBonusDataSource.invalidate();
        }
    }

    /**
     * Returns the mutable holder itself, so callers can observe it and can also post to it.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Bonus>> getBonusLiveData() {
        return bonusLiveData;
    }
}
