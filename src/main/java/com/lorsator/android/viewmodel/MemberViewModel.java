/*
 * Keeps two bindable fields, komisi and loadingKomisi, and offers a request for RequestSaldoModel
 * data from the "/saldo" endpoint. The request is an anonymous NetworkBoundResource that fills in
 * shouldFetch, onFetchFailed and createCall, and its LiveData goes straight back to the caller.
 * Nothing in the request path reads or writes the two bindable fields.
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
import com.lorsator.android.model.request_saldo.RequestSaldoModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class MemberViewModel extends BaseObservableViewModel {
    @Bindable
    boolean loadingKomisi;
    @Bindable
    String komisi;

    public void setKomisi(String komisi) {
        this.komisi = komisi;
        notifyPropertyChanged(BR.komisi);
    }

    /**
     * Stores the flag and notifies BR.loadingKomisi, so views bound to it re-read the value.
     */
    public void setLoadingKomisi(boolean loadingKomisi) {
        this.loadingKomisi = loadingKomisi;
        notifyPropertyChanged(BR.loadingKomisi);
    }

    public LiveData<RequestSaldoModel> requestSaldo(Map<String, String> headers, Activity activity) {
        // Uses force false, so a fetch happens only when shouldFetch is handed a null item.
        return requestSaldo(false, headers, activity);
    }

    public LiveData<RequestSaldoModel> requestSaldo(final boolean force, final Map<String, String> headers, final Activity activity) {
        return new NetworkBoundResource<RequestSaldoModel>(RequestSaldoModel.class, this) {
            @Override
            protected boolean shouldFetch(@Nullable RequestSaldoModel item) {
                return item == null || force;
            }

            @Override
            protected void onFetchFailed() {
                // A failure only writes an info line under the "NETWORK" tag; no field of this
                // view model changes.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @NonNull
            @Override
            protected Call<RequestSaldoModel> createCall() {
                // The URL is the prefix from MainApplication.getUrlPrefix for this activity with
                // "/saldo" appended. The headers map is captured by reference, so changes made to
                // it before this method runs are sent.
                return RetrofitApiSingleton.getInstance().getApi().requestSaldo(MainApplication.getUrlPrefix(activity) + "/saldo", headers);
            }
        }.getAsLiveData();
    }

    public boolean isLoadingKomisi() {
        return loadingKomisi;
    }

    public String getKomisi() {
        return komisi;
    }
}
