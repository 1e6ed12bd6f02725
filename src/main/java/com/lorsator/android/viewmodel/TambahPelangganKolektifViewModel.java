/*
 * Holds bindable state: collective, product and sub-product names, a customer id, a search query
 * and flag, haveSub and subChoosed flags, a barcode-loading flag, a done flag and an error
 * message. requestProduk sends a ProdukBody to "/produk" under the activity's URL prefix through a
 * NetworkBoundResource and returns its LiveData. Each setter stores its value and then notifies
 * its BR id so bound views re-read it through the getter.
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
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class TambahPelangganKolektifViewModel extends BaseObservableViewModel {
    @Bindable
    String namaKolektif;
    @Bindable
    String namaProduk;
    @Bindable
    String namaSubProduk;
    @Bindable
    String idPelanggan;
    @Bindable
    String query;
    /**
     * haveSub and subChoosed are separate flags. Setting one never changes the other, so callers
     * keep them consistent.
     */
    @Bindable
    boolean haveSub;
    @Bindable
    boolean subChoosed;
    @Bindable
    String errorMessage;
    @Bindable
    boolean search;
    /**
     * Has its own setter and getter. No method here changes it alongside search or done.
     */
    @Bindable
    boolean loadingFromBarCode;
    @Bindable
    boolean done;

    public void setNamaKolektif(String namaKolektif) {
        this.namaKolektif = namaKolektif;
        notifyPropertyChanged(BR.namaKolektif);
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
        notifyPropertyChanged(BR.namaProduk);
    }

    public void setNamaSubProduk(String namaSubProduk) {
        this.namaSubProduk = namaSubProduk;
        notifyPropertyChanged(BR.namaSubProduk);
    }

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setHaveSub(boolean haveSub) {
        this.haveSub = haveSub;
        notifyPropertyChanged(BR.haveSub);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public void setSubChoosed(boolean subChoosed) {
        this.subChoosed = subChoosed;
        notifyPropertyChanged(BR.subChoosed);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void setLoadingFromBarCode(boolean loadingFromBarCode) {
        this.loadingFromBarCode = loadingFromBarCode;
        notifyPropertyChanged(BR.loadingFromBarCode);
    }

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }

    /**
     * Passes refresh as false and forwards paketBody unchanged.
     */
    public LiveData<ModelProduk> requestProduk(Map<String, String> headerMap, Activity activity, ProdukBody paketBody) {
        return requestProduk(false, headerMap, activity, paketBody);
    }

    public LiveData<ModelProduk> requestProduk(boolean refresh, Map<String, String> headerMap, Activity activity, ProdukBody paketBody) {
        // The anonymous class captures headerMap, activity and paketBody, so createCall uses the
        // same objects that were passed to requestProduk.
        return new NetworkBoundResource<ModelProduk>(ModelProduk.class, this) {
            @Override
            protected Call<ModelProduk> createCall() {
                // Sends paketBody and the literal 1 along with the headers to getProduk.
                return RetrofitApiSingleton.getInstance().getApi().getProduk(MainApplication.getUrlPrefix(activity) + "/produk", headerMap, paketBody, 1);
            }

            @Override
            protected void onFetchFailed() {
                // A failure is only logged; errorMessage is not set.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable ModelProduk data) {
                // Returns true when data is null or refresh is true.
                return data == null || refresh;
            }
        }.getAsLiveData();
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Bindable
    public String getIdPelanggan() {
        return idPelanggan;
    }

    @Bindable
    public String getNamaKolektif() {
        return namaKolektif;
    }

    @Bindable
    public String getNamaProduk() {
        return namaProduk;
    }

    @Bindable
    public String getNamaSubProduk() {
        return namaSubProduk;
    }

    @Bindable
    public String getQuery() {
        return query;
    }

    @Bindable
    public boolean isDone() {
        return done;
    }

    @Bindable
    public boolean isHaveSub() {
        return haveSub;
    }

    @Bindable
    public boolean isLoadingFromBarCode() {
        return loadingFromBarCode;
    }

    @Bindable
    public boolean isSearch() {
        return search;
    }

    @Bindable
    public boolean isSubChoosed() {
        return subChoosed;
    }
}
