/*
 * Builds the paged data source for the all-transactions list, handing each new source the
 * activity, headers, view model and filter body held here. The pager calls create() for the first
 * load and again after every invalidation. Each call stores the new source for refresh() and
 * setSemuaTransaksiBody(), and posts it to a LiveData so observers can reach the live source. A
 * body change goes both to this factory, for sources built later, and to the current source.
 */
package com.lorsator.android.ui.adapter.semua_transaksi;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.model.semua_transaksi.Transaksi;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class SemuaTransaksiDataSourceFactory extends DataSource.Factory<Integer, Transaksi> {
    Activity activity;
    Map<String, String> headers;
    SemuaTransaksiDataSource semuaTransaksiDataSource;
    /**
     * Carries the newest source to observers; because it is posted, observers may receive it a
     * moment after create() has returned.
     */
    private MutableLiveData<PageKeyedDataSource<Integer, Transaksi>> transaksiLiveData = new MutableLiveData<>();
    private SemuaTransaksiViewModel viewModel;
    SemuaTransaksiBody semuaTransaksiBody;

    public SemuaTransaksiDataSourceFactory(Activity activity, Map<String, String> headers, SemuaTransaksiViewModel viewModel, SemuaTransaksiBody semuaTransaksiBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.semuaTransaksiBody = semuaTransaksiBody;
    }

    /**
     * Calling this before the pager has called create() throws, since no data source exists yet.
     */
    public void setSemuaTransaksiBody(SemuaTransaksiBody semuaTransaksiBody) {
        // The field is updated first so that a source created after the next invalidation starts
        // with this body too, not only the current one.
        this.semuaTransaksiBody = semuaTransaksiBody;
        semuaTransaksiDataSource.setSemuaTransaksiBody(semuaTransaksiBody);
    }

    @Override
    public DataSource<Integer, Transaksi> create() {
        semuaTransaksiDataSource = new SemuaTransaksiDataSource(activity, headers, viewModel, semuaTransaksiBody);
        // postValue is used so create() can run off the main thread.
        transaksiLiveData.postValue(semuaTransaksiDataSource);
        return semuaTransaksiDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (semuaTransaksiDataSource != null) {
            semuaTransaksiDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Transaksi>> getTransaksiLiveData() {
        return transaksiLiveData;
    }
}
