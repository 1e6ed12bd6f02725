/*
 * Holds the data-bound state of a product sub-list popup, covering search mode, search loading,
 * not-found, query text, clear and empty, and offers two ways to load products. requestProduk
 * fetches the product groups once through a NetworkBoundResource. The four-argument constructor
 * builds a paged product list from a data-source factory. The factory is shared between the paged
 * list, refresh() and setProdukBody, so those last two only work after that constructor has run.
 * The no-argument constructor leaves all three paging fields null.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.ModelGroupProduk;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.produk_postpaid_sub.ProdukPostpaidSubDataSource;
import com.lorsator.android.ui.adapter.produk_postpaid_sub.ProdukPostpaidSubSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class PopupSubProdukViewModel extends BaseObservableViewModel {
    @Bindable
    boolean search, loadingSearch;
    @Bindable
    boolean notFound;
    @Bindable
    String query;

    @Bindable
    boolean clear;

    @Bindable
    boolean empty;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void setLoadingSearch(boolean loadingSearch) {
        this.loadingSearch = loadingSearch;
        notifyPropertyChanged(BR.loadingSearch);
    }

    public void setNotFound(boolean notFound) {
        this.notFound = notFound;
        notifyPropertyChanged(BR.notFound);
    }

    public void setClear(boolean clear) {
        this.clear = clear;
        notifyPropertyChanged(BR.clear);
    }

    /**
     * Passes refresh = false, so the group request goes to the network only when shouldFetch sees
     * no existing data.
     */
    public LiveData<ModelGroupProduk> requestProduk(Map<String, String> headers, Activity activity) {
        return requestProduk(false, headers, activity);
    }

    /**
     * Every call builds a new NetworkBoundResource and returns its LiveData, so each caller
     * observes a separate request. The activity and headers are captured by the anonymous subclass
     * and used only when createCall runs.
     */
    public LiveData<ModelGroupProduk> requestProduk(final boolean refresh, Map<String, String> headers, Activity activity) {
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class, this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable ModelGroupProduk data) {
                // Example: with data already present and refresh false this returns false and no
                // call is made; with refresh true it always returns true, even if data exists.
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<ModelGroupProduk> createCall() {
                // The endpoint URL is the prefix MainApplication returns for this activity
                // followed by "/grup-produk"; the headers map is passed straight to the API
                // method.
                return RetrofitApiSingleton.getInstance().getApi().requestProduk(MainApplication.getUrlPrefix(activity) + "/grup-produk", headers);
            }
        }.getAsLiveData();
    }

    /**
     * These three are filled together by the four-argument constructor. The factory creates the
     * page-keyed data sources, and the paged list is built from that factory.
     */
    ProdukPostpaidSubSourceFactory pelangganDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Produk>> pelangganDataSource;
    LiveData<PagedList<Produk>> pelangganPagedList;
    private int loop;


    /**
     * The null check lets refresh() be called on an instance made with the no-argument
     * constructor, where it does nothing.
     */
    public void refresh() {
        if (pelangganDataSourceFactory != null)
            pelangganDataSourceFactory.refresh();
    }

    /**
     * Unlike refresh(), there is no null check here, so this must only be called on an instance
     * built with the four-argument constructor.
     */
    public void setProdukBody(ProdukPrepaidBody body) {
        pelangganDataSourceFactory.setProdukPrepaidBody(body);
    }

    /**
     * Passes this view model into the factory along with the activity, headers, initial body and
     * listener. Pages hold 10 items, the initial load hint is also 10, and placeholders are
     * enabled. LivePagedListBuilder asks the factory for a data source when the list is built or
     * invalidated.
     */
    public PopupSubProdukViewModel(Activity activity, Map<String, String> headers, ProdukPrepaidBody produkPrepaidBody, ProdukPostpaidSubDataSource.OnDataRecieveListener onDataRecieveListener) {
        pelangganDataSourceFactory = new ProdukPostpaidSubSourceFactory(activity, headers, this, produkPrepaidBody, onDataRecieveListener);
        pelangganDataSource = pelangganDataSourceFactory.getProdukPostpaidSubLiveData();
        PagedList.Config pagedListConfig = (new PagedList.Config.Builder()).setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10).setPageSize(10).build();

        pelangganPagedList = (new LivePagedListBuilder<>(pelangganDataSourceFactory, pagedListConfig)).build();
    }

    /**
     * Leaves the paging fields null, so getProdukPagedList returns null for instances made this
     * way.
     */
    public PopupSubProdukViewModel() {
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public LiveData<PagedList<Produk>> getProdukPagedList() {
        return pelangganPagedList;
    }

    public String getQuery() {
        return query;
    }

    public boolean isClear() {
        return clear;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isLoadingSearch() {
        return loadingSearch;
    }

    public boolean isNotFound() {
        return notFound;
    }

    public boolean isSearch() {
        return search;
    }
}
