/*
 * Builds the paged data source for the pending-transactions list from the activity, headers and
 * view model it was given, which every source shares. The pager calls create() for the first load
 * and again after each invalidation. Each new source is stored for refresh() and posted to a
 * LiveData through which observers can reach it. refresh() does nothing until a source has been
 * created.
 */
package com.lorsator.android.ui.adapter.transaksi_pending;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.transaksi_pending.Transaksi;
import com.lorsator.android.viewmodel.TransaksiPendingViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh always acts on the most recent one.
 */
public class TransaksiPendingDataSourceFactory extends DataSource.Factory<Integer, Transaksi> {
    Activity activity;
    Map<String, String> headers;
    TransaksiPendingDataSource transaksiPendingDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Transaksi>> transaksiPendingLiveData = new MutableLiveData<>();
    private TransaksiPendingViewModel viewModel;

    public TransaksiPendingDataSourceFactory(Activity activity, Map<String, String> headers, TransaksiPendingViewModel viewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
    }

    @Override
    public DataSource<Integer, Transaksi> create() {
        transaksiPendingDataSource = new TransaksiPendingDataSource(activity, headers, viewModel);
        // postValue is used so create() can run off the main thread.
        transaksiPendingLiveData.postValue(transaksiPendingDataSource);
        return transaksiPendingDataSource;
    }

    /**
     * Invalidating makes the pager call create() again.
     */
    public void refresh() {
        if (transaksiPendingDataSource != null) {
            transaksiPendingDataSource.invalidate();
        }
    }

    /**
     * Observers receive the source typed as PageKeyedDataSource, which is enough to invalidate it.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Transaksi>> getTransaksiPendingLiveData() {
        return transaksiPendingLiveData;
    }
}
