/*
 * Requests the list-pengirim data through a NetworkBoundResource and hands back its LiveData.
 * getListPengirim builds an anonymous resource whose createCall sends only the caller's headers to
 * the activity's URL prefix plus "/list-pengirim". Unlike the referrer request there is no body
 * and the resource is not kept, so each call creates a fresh one and nothing can refresh it later.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.list_pengirim.ListPengirimResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class ListPengirimViewModel extends BaseObservableViewModel {
    public LiveData<ListPengirimResponse> getListPengirim(Map<String, String> headers, Activity activity) {
        return getListPengirim(false, headers, activity);
    }

    public LiveData<ListPengirimResponse> getListPengirim(final boolean refresh, final Map<String, String> headers,
                                                          final Activity activity) {
        // The referrer request omits this third argument, so the two resources are built with
        // different constructor options.
        NetworkBoundResource<ListPengirimResponse> network =
                new NetworkBoundResource<ListPengirimResponse>(ListPengirimResponse.class, this,
                        3600000) {
                    @Override
                    protected void onFetchFailed() {
                        Log.i("NETWORK", "onFetchFailed: GAGAL");
                    }

                    @Override
                    protected boolean shouldFetch(ListPengirimResponse data) {
                        // Fetches when the supplied data is null or when refresh is true.
                        return data == null || refresh;
                    }

                    @Override
                    protected Call<ListPengirimResponse> createCall() {
                        return RetrofitApiSingleton.getInstance().getApi()
                                .getListPengirim(MainApplication.getUrlPrefix(activity) + "/list-pengirim", headers);
                    }
                };
        return network.getAsLiveData();
    }
}
