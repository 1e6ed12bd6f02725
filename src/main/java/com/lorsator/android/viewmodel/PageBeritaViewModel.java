/*
 * Fetches a BeritaResponse for a news page as LiveData, and keeps bindable empty and errorMessage
 * fields for that page. The fetch is an anonymous NetworkBoundResource built on each call. Its
 * shouldFetch uses the force flag, and its createCall sends the headers and a BeritaBody to the
 * "/berita" endpoint under the activity's URL prefix. A failed fetch only writes a log line. Each
 * call returns a new LiveData.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.berita.BeritaBody;
import com.lorsator.android.model.berita.BeritaResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class PageBeritaViewModel extends BaseObservableViewModel {
    @Bindable
    boolean empty;
    @Bindable
    String errorMessage;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public LiveData<BeritaResponse> getBerita(Map<String, String> headers, Activity activity, BeritaBody beritaBody) {
        // Passes force as false, so a fetch is wanted only when shouldFetch gets a null item.
        return getBerita(false, headers, activity, beritaBody);
    }

    public LiveData<BeritaResponse> getBerita(final boolean force, final Map<String, String> headers, final Activity activity, final BeritaBody beritaBody) {
        return new NetworkBoundResource<BeritaResponse>(BeritaResponse.class, this) {
            @Override
            protected boolean shouldFetch(@Nullable BeritaResponse item) {
                // Fetch when there is no item or when force is true.
                return item == null || force;
            }

            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }


            @NonNull
            @Override
            protected Call<BeritaResponse> createCall() {
                // Unlike the no-body getBerita elsewhere, this one passes beritaBody as a third
                // argument. The body is captured as a final parameter, so the object given at call
                // time is the one sent.
                return RetrofitApiSingleton.getInstance().getApi().getBerita(MainApplication.getUrlPrefix(activity) + "/berita", headers,beritaBody);
            }
        }.getAsLiveData();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isEmpty() {
        return empty;
    }
}
