/*
 * Fetches a UrlPrefixModel from a fixed link.php address and a BantuanResponse from "/bantuan",
 * each through a NetworkBoundResource. When the prefix fetch fails, the cached "main_url_order"
 * value decides between calling loadDataRefresh and giving up. Giving up calls the registered
 * listener and shows a toast. setOnFetchFailedListener must therefore be called before that
 * give-up branch can run.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.bantuan.BantuanResponse;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.network.NetworkBoundResource;

import retrofit2.Call;

public class SplashScreenViewModel extends BaseObservableViewModel {
    /**
     * Invoked without a null check in onFetchFailed, so it must be set before a prefix fetch fails
     * while a cached main_url_order other than "2" exists.
     */
    private OnFetchFailedListener onFetchFailedListener;

    public interface OnFetchFailedListener {
        void onFetchFailedListener();
    }

    public LiveData<UrlPrefixModel> loadData(boolean refresh) {
        return new NetworkBoundResource<UrlPrefixModel>(UrlPrefixModel.class, this) {

            @Override
            protected Call<UrlPrefixModel> createCall() {
                // The address comes from getMainUrl rather than getUrlPrefix and is joined to
                // "link.php" with no separator added. The request uses no activity or headers.
                return RetrofitApiSingleton.getInstance().getApi().getUrlPrefix(MainApplication.getMainUrl() + "link.php", "lorsator");
            }

            @Override
            protected void onFetchFailed() {
                // Traced cases: no cached value calls loadDataRefresh; "2" also calls
                // loadDataRefresh; any other value, such as "1", logs, calls the listener and
                // shows a centered short toast.
                String mainUrlOrder = MainApplication.getFromCache("main_url_order");
                if (mainUrlOrder != null) {
                    if (mainUrlOrder.equals("2")) {
                        loadDataRefresh();
                    } else {
                        Log.i("NETWORK", "onFetchFailed: GAGAL");
                        // The listener runs before the toast is built and shown.
                        SplashScreenViewModel.this.onFetchFailedListener.onFetchFailedListener();
                        Toast toast = Toast.makeText(MainApplication.getContext(), "Gagal terhubung ke server.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    loadDataRefresh();
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UrlPrefixModel data) {
                return data == null || refresh;
            }
        }.getAsLiveData();
    }


    /**
     * Passes refresh as false, so a fetch is requested only when shouldFetch receives no data.
     */
    public LiveData<BantuanResponse> bantuan(Activity activity) {
        return bantuan(false, activity);
    }


    public LiveData<BantuanResponse> bantuan(boolean refresh, Activity activity) {
        return new NetworkBoundResource<BantuanResponse>(BantuanResponse.class, this) {
            @Override
            protected Call<BantuanResponse> createCall() {
                // No header map is sent, unlike the other requests in these view models; the path
                // is "/bantuan" under the activity's URL prefix.
                return RetrofitApiSingleton.getInstance().getApi().getBantuan(MainApplication.getUrlPrefix(activity) + "/bantuan");
            }

            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable BantuanResponse data) {
                // Returns true when data is null or refresh is true.
                return data == null || refresh;
            }
        }.getAsLiveData();
    }

    public void setOnFetchFailedListener(OnFetchFailedListener onFetchFailedListener) {
        this.onFetchFailedListener = onFetchFailedListener;
    }
}
