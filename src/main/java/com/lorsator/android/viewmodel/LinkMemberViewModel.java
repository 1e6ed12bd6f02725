/*
 * Exposes bindable errorMessage, empty and max state and starts a referrer request through a
 * NetworkBoundResource. getReferrer builds a request body with tipe "Get", wraps it in an
 * anonymous resource whose createCall sends it with the caller's headers to the activity's URL
 * prefix plus "/referrer", and returns the resource's LiveData. The resource is kept in a field so
 * that refresh can re-run it later; each new getReferrer call replaces it.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.referrer.ReferrerBody;
import com.lorsator.android.model.referrer.ReferrerResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class LinkMemberViewModel extends BaseObservableViewModel {
    @Bindable
    String errorMessage;
    @Bindable
    boolean empty, max;

    /**
     * Set by each getReferrer call and read by refresh; it stays null until getReferrer first
     * runs.
     */
    private NetworkBoundResource<ReferrerResponse> network;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public void setMax(boolean max) {
        this.max = max;
        notifyPropertyChanged(BR.max);
    }

    public LiveData<ReferrerResponse> getReferrer(Map<String, String> headers, Activity activity) {
        // Convenience overload that passes refresh as false, so only the data check in shouldFetch
        // decides whether to fetch.
        return getReferrer(false, headers, activity);
    }

    public LiveData<ReferrerResponse> getReferrer(final boolean refresh, final Map<String, String> headers,
                                                  final Activity activity) {
        ReferrerBody body = new ReferrerBody();
        body.setTipe("Get");
        network = new NetworkBoundResource<ReferrerResponse>(ReferrerResponse.class, this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ReferrerResponse data) {
                // Returns true when the data passed in is null or refresh was requested; for
                // example, refresh false with non-null data gives false.
                return data == null || refresh;
            }

            @Override
            protected Call<ReferrerResponse> createCall() {
                return RetrofitApiSingleton.getInstance().getApi()
                        .getReferrer(MainApplication.getUrlPrefix(activity) + "/referrer", headers, body);
            }
        };
        return network.getAsLiveData();
    }

    public void refresh() {
        // The null check makes refresh a no-op before getReferrer has run; after that it acts only
        // on the most recently built resource.
        if (network != null)
            network.refreshData();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isMax() {
        return max;
    }
}
