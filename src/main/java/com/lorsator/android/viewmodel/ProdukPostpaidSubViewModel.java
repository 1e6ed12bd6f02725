/*
 * Holds the data-bound state of a postpaid sub-product screen and requests its products. The state
 * covers customer id, product name, balance, selling price, profit, description, price, and the
 * show-log, result, product-chosen, focus, barcode-loading and done flags. requestProduk posts a
 * ProdukBody to "/produk" through a NetworkBoundResource, the same request
 * ProdukPlnPrepaidViewModel makes, but without any paging. Each setter stores its value and then
 * calls notifyPropertyChanged with the matching BR id.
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
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

public class ProdukPostpaidSubViewModel extends BaseObservableViewModel {

    @Bindable
    String idPelanggan;

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    @Bindable
    String namaProduk;

    @Bindable
    String saldo, hargaJual;

    @Bindable
    String laba;

    /**
     * This setter appears above the description field it writes; Java resolves fields regardless
     * of where they are declared in the class.
     */
    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
        notifyPropertyChanged(BR.namaProduk);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setHargaJual(String hargaJual) {
        this.hargaJual = hargaJual;
        notifyPropertyChanged(BR.hargaJual);
    }

    public void setLaba(String laba) {
        this.laba = laba;
        notifyPropertyChanged(BR.laba);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }


    @Bindable
    String description;
    @Bindable
    String harga;
    /**
     * showLog and result are separate flags set by callers; neither setter touches the other.
     */
    @Bindable
    boolean showLog;

    @Bindable
    boolean result;

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
        notifyPropertyChanged(BR.showLog);
    }


    public void setResult(boolean result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    /**
     * produkChoosed, hasFocus, loadingBarcode and done are each set only by their own setter, so
     * they never reset one another.
     */
    @Bindable
    boolean produkChoosed;

    public void setProdukChoosed(boolean produkChoosed) {
        this.produkChoosed = produkChoosed;
        notifyPropertyChanged(BR.produkChoosed);
    }

    @Bindable
    boolean hasFocus;

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(BR.hasFocus);
    }

    @Bindable
    boolean loadingBarcode;

    public void setLoadingBarcode(boolean loadingBarcode) {
        this.loadingBarcode = loadingBarcode;
        notifyPropertyChanged(BR.loadingBarcode);
    }

    @Bindable
    boolean done;

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }


    /**
     * Delegates with refresh = false, so the request is made only when no ModelProduk is held yet.
     */
    public LiveData<ModelProduk> requestProduk(Map<String, String> headers, Activity activity, ProdukBody produkBody) {
        return requestProduk(false, headers, activity, produkBody);
    }

    /**
     * Each call returns the LiveData of a new NetworkBoundResource built with an extra true
     * argument. The request is built only when createCall runs.
     */
    public LiveData<ModelProduk> requestProduk(final boolean refresh, Map<String, String> headers, Activity activity, ProdukBody produkBody) {
        return new NetworkBoundResource<ModelProduk>(ModelProduk.class, this, true) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable ModelProduk data) {
                // Example: a loaded response with refresh false skips the network, while refresh
                // true always fetches.
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<ModelProduk> createCall() {
                // Uses the activity's URL prefix plus "/produk", passing the headers, the body and
                // a constant 1 as the last argument.
                return RetrofitApiSingleton.getInstance().getApi().getProduk(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkBody, 1);
            }
        }.getAsLiveData();
    }

    public String getDescription() {
        return description;
    }

    public String getHarga() {
        return harga;
    }

    public String getHargaJual() {
        return hargaJual;
    }

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public String getLaba() {
        return laba;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getSaldo() {
        return saldo;
    }

    /**
     * The boolean flags are exposed through is-prefixed accessors so data binding can find them by
     * property name.
     */
    public boolean isDone() {
        return done;
    }

    public boolean isHasFocus() {
        return hasFocus;
    }

    public boolean isLoadingBarcode() {
        return loadingBarcode;
    }

    public boolean isProdukChoosed() {
        return produkChoosed;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isShowLog() {
        return showLog;
    }
}
