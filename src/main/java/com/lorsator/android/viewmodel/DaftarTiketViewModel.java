/*
 * Holds ticket-list screen state for data binding and loads the ticket list through a
 * NetworkBoundResource. Callers set the empty and errorMessage properties, and each setter
 * notifies bound views through its generated BR id. getDaftarTiket builds a new resource on each
 * call, filtered by the given ticket status.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.daftar_tiket.DaftarTiketModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class DaftarTiketViewModel extends BaseObservableViewModel {
    @Bindable
    String errorMessage;

    @Bindable
    boolean empty;

    public DaftarTiketViewModel() {
    }

    /**
     * Notifying BR.empty makes a bound view re-read isEmpty; writing the field alone would not
     * update the layout.
     */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public LiveData<DaftarTiketModel> getDaftarTiket(Map<String,String> headers, Activity activity, String statusTiket){
        return getDaftarTiket(false,headers,activity,statusTiket);
    }

    /**
     * Each call creates a separate resource and LiveData. Passing refresh as true forces a request
     * even when data is present.
     */
    public LiveData<DaftarTiketModel> getDaftarTiket(boolean refresh, Map<String,String> headers, Activity activity, String statusTiket){
        return new NetworkBoundResource<DaftarTiketModel>(DaftarTiketModel.class,this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(DaftarTiketModel data) {
                return data == null || refresh;
            }

            @Override
            protected Call<DaftarTiketModel> createCall() {
                // The path is the activity's URL prefix plus "/tiket". statusTiket is passed
                // through unchanged, together with a fixed false argument.
                return RetrofitApiSingleton.getInstance().getApi().getListTiket(MainApplication.getUrlPrefix(activity)+"/tiket",headers,statusTiket,false);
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
