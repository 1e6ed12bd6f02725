/*
 * Exposes a news list as LiveData for the UI by wrapping one Retrofit call in a
 * NetworkBoundResource tied to this view model. The caller supplies the request headers, the
 * Activity used to resolve the URL prefix, and the request body.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.berita.BeritaBody;
import com.lorsator.android.model.berita.BeritaResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class BeritaViewModel extends BaseObservableViewModel{
    public BeritaViewModel() {
    }

    /**
     * Passes refresh as false, so a request is made only when the resource has no data yet.
     */
    public LiveData<BeritaResponse> getBerita(Map<String,String> headers, Activity activity, BeritaBody beritaBody){
        return getBerita(false,headers,activity,beritaBody);
    }
    public LiveData<BeritaResponse> getBerita(boolean refresh, Map<String,String> headers, Activity activity, BeritaBody beritaBody){
        return new NetworkBoundResource<BeritaResponse>(BeritaResponse.class,this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(BeritaResponse data) {
                // True when there is no data or the caller asked to refresh. With refresh false
                // and data present, no request is made.
                return data == null || refresh;
            }

            @Override
            protected Call<BeritaResponse> createCall() {
                // The path is the prefix resolved from the activity with "/berita" appended.
                return RetrofitApiSingleton.getInstance().getApi().getBerita(MainApplication.getUrlPrefix(activity)+"/berita",headers,beritaBody);
            }
        }.getAsLiveData();
    }
}
