/*
 * Fetches a NotificationResponse from the "/notif" endpoint as LiveData, and keeps two bindable
 * fields, empty and errorMessage, for the screen showing it. The fetch is an anonymous
 * NetworkBoundResource built on each call. Its shouldFetch uses the force flag, its createCall
 * joins the activity's URL prefix with "/notif" and passes the headers, and its onFetchFailed only
 * logs. The bindable setters are separate from the fetch.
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
import com.lorsator.android.model.notification.NotificationResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class NotifikasiViewModel extends BaseObservableViewModel {
    @Bindable
    boolean empty;
    @Bindable
    String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Stores the flag and fires BR.empty so bound views re-read it.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public LiveData<NotificationResponse> getNotifikasi(Map<String, String> headers, Activity activity) {
        // Passes force as false, so a fetch happens only when shouldFetch gets a null item.
        return getNotifikasi(false, headers, activity);
    }

    public LiveData<NotificationResponse> getNotifikasi(final boolean force, final Map<String, String> headers, final Activity activity) {
        return new NetworkBoundResource<NotificationResponse>(NotificationResponse.class, this) {
            @Override
            protected boolean shouldFetch(@Nullable NotificationResponse item) {
                // Returns true for a null item or when force is set; a present item with force
                // false gives false.
                return item == null || force;
            }

            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @NonNull
            @Override
            protected Call<NotificationResponse> createCall() {
                // The URL is the activity's prefix plus "/notif". Each call to getNotifikasi
                // builds a new resource, so repeated calls each create their own request path.
                return RetrofitApiSingleton.getInstance().getApi().getNotifikasi(MainApplication.getUrlPrefix(activity) + "/notif", headers);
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
