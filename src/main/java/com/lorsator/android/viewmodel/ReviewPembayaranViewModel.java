/*
 * Holds the bindable text of a payment review screen and provides a balance request. requestSaldo
 * wraps a Retrofit call to the "/saldo" path in a NetworkBoundResource and returns its LiveData.
 * The view model passes itself into that resource. The text setters each store a value and notify
 * binding with the matching BR id.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.request_saldo.RequestSaldoModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

@SuppressWarnings("ALL")
public class ReviewPembayaranViewModel extends BaseObservableViewModel {

    /**
     * All six are strings, so any formatting of amounts must happen before they are set.
     */
    @Bindable
    String saldo, tujuan, harga,
            totalHarga, hintTujuan, description;


    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
        notifyPropertyChanged(BR.tujuan);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setTotalHarga(String totalHarga) {
        this.totalHarga = totalHarga;
        notifyPropertyChanged(BR.totalHarga);
    }

    public void setHintTujuan(String hintTujuan) {
        this.hintTujuan = hintTujuan;
        notifyPropertyChanged(BR.hintTujuan);
    }

    /**
     * Overload that never forces a refresh.
     */
    public LiveData<RequestSaldoModel> requestSaldo(Map<String, String> headerMap,
                                                    final Activity activity){
        return requestSaldo(false, headerMap, activity);
    }

    /**
     * Each call builds a new resource. Like the postpaid request, it passes an extra true to
     * NetworkBoundResource, but it sets no time value.
     */
    public LiveData<RequestSaldoModel> requestSaldo(final boolean refresh,
                                                    final Map<String, String> headerMap,
                                                    final Activity activity){
        return new NetworkBoundResource<RequestSaldoModel>(RequestSaldoModel.class,
                this, true) {
            @Override
            protected void onFetchFailed() {
                // Failure is only logged and no field changes.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(RequestSaldoModel requestSaldoModel) {
                // Fetches when no value is handed in or when refresh is true.
                return requestSaldoModel == null ||
                        refresh;
            }

            @Override
            protected Call<RequestSaldoModel> createCall() {
                // The request carries only the headers and has no body. The URL is the activity
                // prefix followed by "/saldo".
                return RetrofitApiSingleton.getInstance().getApi().requestSaldo(
                        MainApplication.getUrlPrefix(activity) + "/saldo",
                        headerMap
                );
            }
        }.getAsLiveData();
    }

    public String getDescription() {
        return description;
    }

    public String getHarga() {
        return harga;
    }

    public String getHintTujuan() {
        return hintTujuan;
    }

    public String getSaldo() {
        return saldo;
    }

    public String getTotalHarga() {
        return totalHarga;
    }

    public String getTujuan() {
        return tujuan;
    }
}
