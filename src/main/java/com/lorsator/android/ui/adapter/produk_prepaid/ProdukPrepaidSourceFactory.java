/*
 * Produces prepaid-product data sources for the Paging library from dependencies captured once in
 * the constructor, plus a body that can be swapped later. The pager calls create() on the first
 * load and after each invalidation. The factory remembers that source and posts it to a LiveData,
 * so outside code can observe which source is current. setProdukPrepaidBody and refresh both act
 * through that remembered reference, so they only reach a source once create() has run.
 */
package com.lorsator.android.ui.adapter.produk_prepaid;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPrepaidViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class ProdukPrepaidSourceFactory extends DataSource.Factory<Integer, Produk> {
    /**
     * These five references are handed unchanged to every source that create() builds, and the
     * same headers map instance is shared by all of them.
     */
    private Activity activity;
    private Map<String, String> headers;
    private ProdukPrepaidViewModel viewModel;
    private ProdukPrepaidBody produkPrepaidBody;
    private LogPelangganViewModel logPelangganViewModel;
    private ProdukPrepaidDataSource produkPrepaidDataSource;
    /**
     * Created at construction, so getProdukPrepaidLiveData never returns null, even before the
     * first create().
     */
    private MutableLiveData<PageKeyedDataSource<Integer, Produk>> produkPrepaidLiveData = new MutableLiveData<>();

    public ProdukPrepaidSourceFactory(Activity activity, Map<String, String> headers, ProdukPrepaidViewModel viewModel,
                                      ProdukPrepaidBody produkPrepaidBody, LogPelangganViewModel logPelangganViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkPrepaidBody = produkPrepaidBody;
        this.logPelangganViewModel = logPelangganViewModel;
    }

    /**
     * Before the pager has called create() there is no source yet; the body is then read by the
     * first one.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody) {
        this.produkPrepaidBody = produkPrepaidBody;
        if (produkPrepaidDataSource != null) {
            produkPrepaidDataSource.setProdukPrepaidBody(produkPrepaidBody);
        }
    }

    @Override
    public DataSource<Integer, Produk> create() {
        produkPrepaidDataSource = new ProdukPrepaidDataSource(activity, headers, viewModel, produkPrepaidBody, logPelangganViewModel);
        // postValue is used so create() can run off the main thread.
        produkPrepaidLiveData.postValue(produkPrepaidDataSource);
        return produkPrepaidDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        // Before the first create() there is nothing to invalidate, and the call does nothing.
        if (produkPrepaidDataSource != null) {
            produkPrepaidDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Produk>> getProdukPrepaidLiveData() {
        return produkPrepaidLiveData;
    }
}
