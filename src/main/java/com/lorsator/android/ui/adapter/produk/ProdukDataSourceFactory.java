/*
 * Builds a ProdukDataSource for the pager from the stored activity, headers, view model and
 * current body. It remembers the latest one so that setBody and refresh can invalidate it, and it
 * posts each new source to produkLiveData for observers.
 */
package com.lorsator.android.ui.adapter.produk;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.produk.Produk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.viewmodel.ProdukViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class ProdukDataSourceFactory extends DataSource.Factory<Integer, Produk> {
    private Activity activity;
    private Map<String, String> headers;
    private ProdukViewModel viewModel;
    private ProdukBody produkBody;
    /**
     * The source from the latest create(); it is null until the pager first calls create().
     */
    private ProdukDataSource produkDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Produk>> produkLiveData = new MutableLiveData<>();

    public ProdukDataSourceFactory(Activity activity, Map<String, String> headers, ProdukViewModel viewModel, ProdukBody produkBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkBody = produkBody;
    }

    /**
     * Before the pager has called create() there is no source yet; the body is then read by the
     * first one.
     */
    public void setBody(ProdukBody produkBody) {
        this.produkBody = produkBody;
        if (produkDataSource != null) {
            // The live source is invalidated, and its replacement is built from the body stored
            // just above.
            produkDataSource.setBody(produkBody);
        }
    }

    @Override
    public DataSource<Integer, Produk> create() {
        // Each source is handed the body this factory holds at that moment.
        produkDataSource = new ProdukDataSource(activity, headers, viewModel, produkBody);
        // postValue is used so create() can run off the main thread.
        produkLiveData.postValue(produkDataSource);
        return produkDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        // Before the first create() there is nothing to invalidate, so this does nothing.
        if (produkDataSource != null) {
            produkDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Produk>> getProdukLiveData() {
        return produkLiveData;
    }
}
