/*
 * Backs the product price screen with a paged list of Produk items from a HargaProdukSourceFactory
 * and a fetch of the provider list from "/provider". The constructor builds the factory with this
 * view model and the initial body, then wraps it in ten-item pages. setHargaProdukBody and refresh
 * forward to that factory. produk is a bindable string, while loop is a plain int field without
 * binding.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.model.harga_produk.Produk;
import com.lorsator.android.model.provider.ProviderResponse;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.harga_produk.HargaProdukSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class HargaProdukViewModel extends BaseObservableViewModel{
    /**
     * Set in the constructor. Unlike the member and customer factories, it is given no header map.
     */
    HargaProdukSourceFactory hargaProdukDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Produk>> hargaProdukDataSource;
    LiveData<PagedList<Produk>> hargaProdukPagedList;
    @Bindable
    String produk;
    /**
     * Starts at 0; setLoop replaces it without notifying views.
     */
    private int loop  = 0;

    public void setProduk(String produk) {
        this.produk = produk;
        notifyPropertyChanged(BR.produk);
    }

    public LiveData<ProviderResponse> getProvider(Map<String, String> headers, Activity activity){
        return getProvider(false,headers,activity);
    }

    /**
     * Passing refresh as true requests providers even when data exists; false requests them only
     * when there is none.
     */
    public LiveData<ProviderResponse> getProvider(boolean refresh, Map<String, String> headers, Activity activity){
        return new NetworkBoundResource<ProviderResponse>(ProviderResponse.class,this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ProviderResponse data) {
                return data == null || refresh;
            }

            @Override
            protected Call<ProviderResponse> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getProvider(MainApplication.getUrlPrefix(activity)+"/provider",headers);
            }
        }.getAsLiveData();
    }

    /**
     * The null check makes this a no-op if no factory exists.
     */
    public void refresh(){
        if(hargaProdukDataSourceFactory != null){
            hargaProdukDataSourceFactory.refresh();
        }
    }

    public void setHargaProdukBody(HargaProdukBody hargaProdukBody){
        // Forwards the body to the factory created in the constructor.
        hargaProdukDataSourceFactory.setHargaProdukBody(hargaProdukBody);
    }

    public HargaProdukViewModel(Activity activity, HargaProdukBody hargaProdukBody) {
        hargaProdukDataSourceFactory = new HargaProdukSourceFactory(activity,this,hargaProdukBody);

        hargaProdukDataSource = hargaProdukDataSourceFactory.getProdukLiveData();

        // Pages of 10 items with placeholders enabled, and the first load also hinted at 10.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        // Wraps the factory so the paged list can obtain a new source from it on refresh.
        hargaProdukPagedList = (new LivePagedListBuilder<Integer, Produk>(hargaProdukDataSourceFactory, config)).build();
    }

    public int getLoop() {
        return loop;
    }

    public String getProduk() {
        return produk;
    }

    public LiveData<PagedList<Produk>> getProdukPagedList() {
        return hargaProdukPagedList;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }
}
