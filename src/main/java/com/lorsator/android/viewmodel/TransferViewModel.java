/*
 * Holds saldo, tujuan and a saldo-loading flag for data binding, and fetches the saldo from the
 * server through NetworkBoundResource. Each requestSaldo call builds a fresh resource tied to this
 * view model and returns its LiveData for the caller to observe. The class never calls setSaldo or
 * setLoadingSaldo itself, so the caller applies results to the bound fields.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.request_saldo.RequestSaldoModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class TransferViewModel extends BaseObservableViewModel {

    @Bindable
    String saldo;
    @Bindable
    String tujuan;
    @Bindable
    boolean loadingSaldo;

    public TransferViewModel() {
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(BR.tujuan);
    }

    public void setLoadingSaldo(boolean loadingSaldo) {
        this.loadingSaldo = loadingSaldo;
        notifyPropertyChanged(BR.loadingSaldo);
    }

    public LiveData<RequestSaldoModel> requestSaldo(Map<String, String> headers, Activity activity) {
        // Shorthand for the full overload that never forces a refresh.
        return requestSaldo(false, headers, activity);
    }

    public LiveData<RequestSaldoModel> requestSaldo(boolean forceRefresh, Map<String, String> headers, Activity activity) {

        Map<String, String> finalHeaders = headers;
        NetworkBoundResource<RequestSaldoModel> bounded = new NetworkBoundResource<RequestSaldoModel>(RequestSaldoModel.class, this) {
            @Override
            protected void onFetchFailed() {
                // A failure is only logged; nothing here resets loadingSaldo or clears saldo.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(RequestSaldoModel data) {
                // With no data yet this returns true. With data present it returns forceRefresh,
                // so the one-argument overload yields false.
                if (data == null) {
                    return true;
                }
                return forceRefresh;
            }

            @NonNull
            @Override
            protected Call<RequestSaldoModel> createCall() {
                // The endpoint is the activity-specific URL prefix followed by "/saldo", and the
                // caller's headers map is sent with the request.
                return RetrofitApiSingleton.getInstance().getApi().requestSaldo(MainApplication.getUrlPrefix(activity) + "/saldo", finalHeaders);
            }
        };
        return bounded.getAsLiveData();
    }

    public String getSaldo() {
        return this.saldo;
    }

    public String getTujuan() {
        return tujuan;
    }

    public boolean isLoadingSaldo() {
        return loadingSaldo;
    }
}
