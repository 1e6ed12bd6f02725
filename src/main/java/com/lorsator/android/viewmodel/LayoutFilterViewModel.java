/*
 * Requests ModelGroupProduk data through NetworkBoundResource, once for requestProduk and once for
 * a variant that sends an extra "Postpaid" argument. Each request builds an anonymous resource
 * with three hooks. shouldFetch decides whether to fetch, and onFetchFailed only writes a log
 * line. createCall builds the Retrofit call against the URL prefix for the given activity plus
 * "/grup-produk". Callers observe the LiveData returned by getAsLiveData.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.ModelGroupProduk;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class LayoutFilterViewModel extends BaseObservableViewModel
{
    public LayoutFilterViewModel ()
    {
    }

    /**
     * Convenience overload that never forces a refresh.
     */
    public LiveData<ModelGroupProduk> requestProduk (Map<String,String> headers, Activity activity)
    {
        return requestProduk(false, headers, activity);
    }

    public LiveData<ModelGroupProduk> requestProduk (final boolean forceRefresh, final Map<String,String> headers, final Activity activity)
    {
        // The resource receives the model class, this view model and the same numeric constant
        // used by requestProdukKolektif.
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class, this, 3600000)
        {
            @Override
            protected void onFetchFailed ()
            {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch (ModelGroupProduk data)
            {
                // Asks for a fetch when the data passed in is null or the caller forced it. For
                // example, forceRefresh false with non-null data returns false, so no fetch is
                // requested.
                return data == null || forceRefresh;
            }

            @Override
            protected Call<ModelGroupProduk> createCall ()
            {
                return (RetrofitApiSingleton.getInstance().getApi().requestProduk(
                        MainApplication.getUrlPrefix(activity) + "/grup-produk",
                        headers));
            }
        }.getAsLiveData();
    }

    public LiveData<ModelGroupProduk> requestProdukKolektif (Map<String,String> headers, Activity activity)
    {
        return requestProdukKolektif(false, headers, activity);
    }

    public LiveData<ModelGroupProduk> requestProdukKolektif (final boolean forceRefresh, final Map<String,String> headers, final Activity activity)
    {
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class, this, 3600000)
        {
            @Override
            protected void onFetchFailed ()
            {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch (ModelGroupProduk data)
            {
                return data == null || forceRefresh;
            }

            @Override
            protected Call<ModelGroupProduk> createCall ()
            {
                // Same URL as requestProduk, plus the "Postpaid" argument that distinguishes this
                // request.
                return (RetrofitApiSingleton.getInstance().getApi().requestProdukKolektif(
                        MainApplication.getUrlPrefix(activity) + "/grup-produk",
                        headers,
                        "Postpaid"));
            }
        }.getAsLiveData();
    }
}
