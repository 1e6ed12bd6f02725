/*
 * Holds a bindable id, name, product text and next/selected flags, and requests a ModelGroupProduk
 * from "/grup-produk" under the activity's URL prefix. It uses the same path as
 * TambahKolektifViewModel but calls requestProduk with only the headers. It passes no "Postpaid"
 * argument and no third NetworkBoundResource argument. Each setter stores its value and then
 * notifies its BR id.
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

public class TambahPelangganViewModel extends BaseObservableViewModel {
    @Bindable
    String id;
    @Bindable
    String nama;
    @Bindable
    String produk;
    /**
     * next and selected are set independently; neither setter changes the other flag.
     */
    @Bindable
    boolean next;
    @Bindable
    boolean selected;

    public void setProduk(String produk) {
        this.produk = produk;
        notifyPropertyChanged(BR.produk);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setNama(String nama) {
        this.nama = nama;
        notifyPropertyChanged(BR.nama);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setNext(boolean next) {
        this.next = next;
        notifyPropertyChanged(BR.next);
    }

    /**
     * Passes refresh as false, so a fetch is requested only when shouldFetch receives no data.
     */
    public LiveData<ModelGroupProduk> requestProduk(Map<String, String> headerMap, Activity activity) {
        return requestProduk(false, headerMap, activity);
    }

    public LiveData<ModelGroupProduk> requestProduk(boolean refresh, Map<String, String> headerMap, Activity activity) {
        // Builds a NetworkBoundResource with only the model class and this view model, then
        // returns its LiveData.
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class, this) {
            @Override
            protected Call<ModelGroupProduk> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestProduk(MainApplication.getUrlPrefix(activity) + "/grup-produk", headerMap);
            }

            @Override
            protected void onFetchFailed() {
                // A failure is only logged; no bindable field changes.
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
    public String getId() {
        return id;
    }

    @Bindable
    public String getNama() {
        return nama;
    }

    @Bindable
    public String getProduk() {
        return produk;
    }

    @Bindable
    public boolean isNext() {
        return next;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
