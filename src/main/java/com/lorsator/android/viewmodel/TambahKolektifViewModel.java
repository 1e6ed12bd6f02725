/*
 * Holds a bindable name and edit flag, and requests a ModelGroupProduk from "/grup-produk" under
 * the activity's URL prefix. The request passes the literal "Postpaid" to requestProdukKolektif
 * along with the headers. It also gives NetworkBoundResource a third constructor argument of
 * 3,600,000, computed as 60 * 60 * 1000.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.ModelGroupProduk;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class TambahKolektifViewModel extends BaseObservableViewModel {
    @Bindable
    String nama;
    @Bindable
    boolean edit;

    public void setNama(String nama) {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyPropertyChanged(BR.edit);
    }

    /**
     * Passes refresh as false, so a fetch is requested only when shouldFetch receives no data.
     */
    public LiveData<ModelGroupProduk> requestProduk(Map<String, String> headerMap, Activity activity) {
        return requestProduk(false, headerMap, activity);
    }

    public LiveData<ModelGroupProduk> requestProduk(boolean refresh, Map<String, String> headerMap, Activity activity) {
        // No other NetworkBoundResource in these view models gets a third argument; how it is used
        // is decided inside NetworkBoundResource.
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class, this, 60 * 60 * 1000) {
            @Override
            protected Call<ModelGroupProduk> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestProdukKolektif(MainApplication.getUrlPrefix(activity) + "/grup-produk", headerMap, "Postpaid");
            }

            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable ModelGroupProduk data) {
                // Returns true when data is null or refresh is true. Existing data with refresh
                // false gives false.
                return data == null || refresh;
            }
        }.getAsLiveData();
    }

    @Bindable
    public String getNama() {
        return nama;
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }
}
