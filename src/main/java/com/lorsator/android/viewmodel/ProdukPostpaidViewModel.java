/*
 * Holds the data-bound fields of a postpaid bill screen and starts the product request for it. The
 * @Bindable fields give data binding the BR ids that the setters pass to notifyPropertyChanged, so
 * bound views read the fields through the getters below. requestProduk wraps a Retrofit call in a
 * NetworkBoundResource and hands back its LiveData. The view model passes itself into that
 * resource, and the caller observes the returned LiveData for the result.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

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

/**
 * Bindable state for the postpaid screen. Each setter stores the value and then notifies data
 * binding with the property's id.
 */
public class ProdukPostpaidViewModel extends BaseObservableViewModel {
    /**
     * Text values for the screen. Each setter must pass the BR id that matches its own field,
     * because a wrong id refreshes the wrong bound view and leaves this one stale.
     */
    @Bindable
    String saldo;
    @Bindable
    String totalTagihan, hargaModal, fee;
    /**
     * Flags that bound views read through the is-prefixed getters. All of them start false until a
     * setter is called.
     */
    @Bindable
    boolean done, loadingBarcode, showLog, ada, fromOutside, checked, showAmbilPelanggan;
    @Bindable
    String idPelanggan, namaPelanggan;

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setNamaPelanggan(String namaPelanggan) {
        this.namaPelanggan = namaPelanggan;
        notifyPropertyChanged(BR.namaPelanggan);
    }

    public void setTotalTagihan(String totalTagihan) {
        this.totalTagihan = totalTagihan;
        notifyPropertyChanged(BR.totalTagihan);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public void setHargaModal(String hargaModal) {
        this.hargaModal = hargaModal;
        notifyPropertyChanged(BR.hargaModal);
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(BR.fee);
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
        notifyPropertyChanged(BR.showLog);
    }

    public void setAda(boolean ada) {
        this.ada = ada;
        notifyPropertyChanged(BR.ada);
    }

    public void setShowAmbilPelanggan(boolean showAmbilPelanggan) {
        this.showAmbilPelanggan = showAmbilPelanggan;
        notifyPropertyChanged(BR.showAmbilPelanggan);
    }

    public void setFromOutside(boolean fromOutside) {
        this.fromOutside = fromOutside;
        notifyPropertyChanged(BR.fromOutside);
    }

    public void setLoadingBarcode(boolean loadingBarcode) {
        this.loadingBarcode = loadingBarcode;
        notifyPropertyChanged(BR.loadingBarcode);
    }

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }

    /**
     * Convenience overload that never forces a refresh. It fetches only when the resource's
     * shouldFetch check sees a null value.
     */
    public LiveData<ModelProduk> requestProduk(Map<String, String> headerMap,
                                               final Activity activity,
                                               final ProdukBody produkBody){
        return requestProduk(false, headerMap, activity, produkBody);
    }

    /**
     * Builds a new NetworkBoundResource on every call, so each call starts a separate request
     * pipeline. Callers should observe the LiveData they get back rather than expect a shared one.
     */
    public LiveData<ModelProduk> requestProduk(final boolean refresh,
                                               final Map<String, String> headerMap,
                                               final Activity activity,
                                               final ProdukBody produkBody){
        // Unlike the prepaid and provider requests, this resource gets two extra arguments: true
        // and 300000, written as 5 * 60000. Their meaning is defined inside NetworkBoundResource.
        return new NetworkBoundResource<ModelProduk>(ModelProduk.class,
                this, true, 5 * 60000) {
            @Override
            protected void onFetchFailed() {
                // Failure is only logged. No field here is changed, so flags such as done or
                // loadingBarcode keep whatever value they had.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ModelProduk produk) {
                // Fetches when the resource hands in no value or when the caller passed refresh as
                // true. For example, refresh false with a non-null produk skips the network.
                return produk == null ||
                        refresh;
            }

            @Override
            protected Call<ModelProduk> createCall() {
                // The URL is the activity's prefix followed by "/produk". The same headerMap and
                // produkBody captured by this call are sent, along with the literal 1.
                return RetrofitApiSingleton.getInstance().getApi().getProduk(
                        MainApplication.getUrlPrefix(activity) + "/produk",
                        headerMap, produkBody, 1);
            }

        }.getAsLiveData();
    }

    public String getFee() {
        return fee;
    }

    public String getHargaModal() {
        return hargaModal;
    }

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public String getNamaPelanggan() {
        return namaPelanggan;
    }

    public String getSaldo() {
        return saldo;
    }

    public String getTotalTagihan() {
        return totalTagihan;
    }

    public boolean isAda() {
        return ada;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isFromOutside() {
        return fromOutside;
    }

    public boolean isLoadingBarcode() {
        return loadingBarcode;
    }

    public boolean isShowAmbilPelanggan() {
        return showAmbilPelanggan;
    }

    public boolean isShowLog() {
        return showLog;
    }
}
