/*
 * Loads the account profile and statistics. getProfile builds a NetworkBoundResource whose call
 * asks the activity's URL prefix plus /profile with the headers it is given, and returns that
 * resource's LiveData. Each call makes a new resource, so each caller observes its own request.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.statistik.StatistikResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

/**
 * Loads the account's profile and statistics for the account tab. The answer is kept under
 * "/profile", which a profile update removes.
 */
public class AkunViewModel extends BaseObservableViewModel {

    public LiveData<StatistikResponse> getProfile(final Map<String, String> headers, final Activity activity) {
        // The kept answer is shown first, and the network is always asked for fresh figures; the
        // loading flag is set while it is asked, also when the request fails.
        return new NetworkBoundResource<StatistikResponse>(StatistikResponse.class, this, true) {
            @Override
            protected boolean shouldFetch(@Nullable StatistikResponse item) {
                return true;
            }

            @Override
            protected void onFetchFailed() {
                // A failure is only logged here; the screen learns of it only through what the
                // resource itself emits.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @NonNull
            @Override
            protected Call<StatistikResponse> createCall() {
                // The prefix is read from the activity when the call is made, not when getProfile
                // is called.
                return RetrofitApiSingleton.getInstance().getApi().getProfile(MainApplication.getUrlPrefix(activity) + "/profile", headers);
            }
        }.getAsLiveData();
    }
}
