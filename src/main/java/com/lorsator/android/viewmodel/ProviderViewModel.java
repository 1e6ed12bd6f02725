/*
 * Backs one provider row in a ProviderAdapter list. It holds bindable text and flags for that row
 * and can fetch the row's prepaid products. The constructor keeps the row's ProviderViewHolder, so
 * a failed fetch can act on that row's own layout. getProduk wraps a Retrofit call in a
 * NetworkBoundResource and returns its LiveData.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidResponse;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.ProviderAdapter;

import java.util.Map;

import retrofit2.Call;

public class ProviderViewModel extends BaseObservableViewModel {

    @Bindable
    String namaProvider, description, namaProduk;
    @Bindable
    boolean produkChoosed, last;

    /**
     * The view holder this instance belongs to. The failure handler reaches through it to the
     * row's binding, so it must be set, and it is only set by the constructor.
     */
    private ProviderAdapter.ProviderViewHolder holder;

    public ProviderViewModel(ProviderAdapter.ProviderViewHolder holder) {
        this.holder = holder;
    }

    public void setNamaProvider(String namaProvider) {
        this.namaProvider = namaProvider;
        notifyPropertyChanged(BR.namaProvider);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
        notifyPropertyChanged(BR.namaProduk);
    }

    public void setProdukChoosed(boolean produkChoosed) {
        this.produkChoosed = produkChoosed;
        notifyPropertyChanged(BR.produkChoosed);
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(BR.last);
    }

    public LiveData<ProdukPrepaidResponse> getProduk(Map<String, String> headerMap,
                                                     final Activity activity,
                                                     final ProdukPrepaidBody produkPrepaidBody){
        return getProduk(false, headerMap, activity, produkPrepaidBody);
    }

    /**
     * Each call builds a new resource and uses the two-argument constructor, the same as the
     * prepaid provider request.
     */
    public LiveData<ProdukPrepaidResponse> getProduk(final boolean refresh,
                                                     final Map<String, String> headerMap,
                                                     final Activity activity,
                                                     final ProdukPrepaidBody produkPrepaidBody){
        return new NetworkBoundResource<ProdukPrepaidResponse>(ProdukPrepaidResponse.class
                , this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
                // On failure the row's expandable section is collapsed, so the row does not stay
                // open with no products to show.
                holder.getBinding().expandableLayout.collapse(true);
            }

            @Override
            protected boolean shouldFetch(ProdukPrepaidResponse produkPrepaidResponse) {
                // Fetches when no value is handed in or when refresh is true.
                return produkPrepaidResponse == null ||
                        refresh;
            }

            @Override
            protected Call<ProdukPrepaidResponse> createCall() {
                // Posts produkPrepaidBody to the activity's URL prefix plus "/produk", using the
                // prepaid product endpoint of the API.
                return RetrofitApiSingleton.getInstance().getApi().getProdukPrepaid(
                        MainApplication.getUrlPrefix(activity) + "/produk",
                        headerMap, produkPrepaidBody);
            }
        }.getAsLiveData();
    }

    public String getDescription() {
        return description;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getNamaProvider() {
        return namaProvider;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isProdukChoosed() {
        return produkChoosed;
    }
}
