/*
 * Fetches a BeritaResponse from the "/berita" endpoint and returns it as LiveData through an
 * anonymous NetworkBoundResource. The short overload passes force as false. The long overload
 * feeds force into shouldFetch and builds the Retrofit call from the activity's URL prefix and the
 * headers. Each call creates a new resource, so each call returns its own LiveData.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.berita.BeritaResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class MainActivityViewModel extends BaseObservableViewModel {
    public LiveData<BeritaResponse> getBerita(Map<String, String> headers, Activity activity) {
        return getBerita(false, headers, activity);
    }

    public LiveData<BeritaResponse> getBerita(final boolean force, final Map<String, String> headers, final Activity activity) {
        return new NetworkBoundResource<BeritaResponse>(BeritaResponse.class, this) {
            @Override
            protected boolean shouldFetch(@Nullable BeritaResponse item) {
                // A fetch is wanted when the resource has no item yet or when force is true. With
                // force false and an item present, this returns false.
                return item == null || force;
            }

            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @NonNull
            @Override
            protected Call<BeritaResponse> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getBerita(MainApplication.getUrlPrefix(activity) + "/berita", headers);
            }
        }.getAsLiveData();
    }
}
