/*
 * Exposes a paged product list backed by a ProdukDataSourceFactory. The constructor builds the
 * factory, then a LivePagedListBuilder over it with pages of 10. refresh and setBody forward to
 * that same factory, so changes reach the list that observers already hold.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.model.produk.Produk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.ui.adapter.produk.ProdukDataSourceFactory;

import java.util.Map;

@SuppressWarnings("ALL")
public class ProdukViewModel extends BaseObservableViewModel {

    LiveData<PagedList<Produk>> produkPagedList;
    LiveData<PageKeyedDataSource<Integer, Produk>> produkDataSource;
    ProdukDataSourceFactory produkDataSourceFactory;

    /**
     * The factory receives this view model along with the activity, headers and body, and keeps
     * them for its loads.
     */
    public ProdukViewModel(Activity activity,
                           Map<String, String> headerMap,
                           ProdukBody produkBody) {
        produkDataSourceFactory = new ProdukDataSourceFactory(activity, headerMap, this, produkBody);
        produkDataSource = produkDataSourceFactory.getProdukLiveData();
        // The first load and each later page both request 10 items, with placeholders enabled.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder().setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(10)
                        .setPageSize(10).build();
        produkPagedList = new LivePagedListBuilder<Integer, Produk>(produkDataSourceFactory,
                pagedListConfig)
                .build();
    }

    /**
     * Delegates to the factory. The null check covers only the case where the constructor did not
     * run to completion.
     */
    public void refresh() {
        if (produkDataSourceFactory != null) {
            produkDataSourceFactory.refresh();
        }
    }

    /**
     * Changes the body the factory uses, with no null guard on the factory.
     */
    public void setBody(ProdukBody body) {
        produkDataSourceFactory.setBody(body);
    }

    public LiveData<PagedList<Produk>> getProdukPagedList() {
        return produkPagedList;
    }

}
