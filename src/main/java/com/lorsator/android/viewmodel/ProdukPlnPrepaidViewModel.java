/*
 * Holds the data-bound state of a PLN prepaid product screen and loads its products. The state
 * covers bill total, selling price, cost price, profit, balance, price, description and customer
 * id as strings, plus many UI flags. requestProduk posts a ProdukBody to "/produk" through a
 * NetworkBoundResource. The constructor builds a paged product list from
 * ProdukPLNPrepaidSourceFactory, handing it this view model and a LogPelangganViewModel. refresh()
 * and setProdukPrepaidBody both act on that same factory. The retry counter is plain state and is
 * never bound to the view.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.produk_pln_prepaid.ProdukPLNPrepaidDataSource;
import com.lorsator.android.ui.adapter.produk_pln_prepaid.ProdukPLNPrepaidSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class ProdukPlnPrepaidViewModel extends BaseObservableViewModel {
    /**
     * All money values are kept as strings. laba is set on its own and is never computed here from
     * hargaJual and hargaModal, so callers must keep the three consistent.
     */
    @Bindable
    String totalTagihan, hargaJual;

    @Bindable
    String laba;

    @Bindable
    String hargaModal;
    @Bindable
    String saldo;

    public void setTotalTagihan(String totalTagihan) {
        this.totalTagihan = totalTagihan;
        notifyPropertyChanged(BR.totalTagihan);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setHargaModal(String hargaModal) {
        this.hargaModal = hargaModal;
        notifyPropertyChanged(BR.hargaModal);
    }

    public void setHargaJual(String hargaJual) {
        this.hargaJual = hargaJual;
        notifyPropertyChanged(BR.hargaJual);
    }

    public void setLaba(String laba) {
        this.laba = laba;
        notifyPropertyChanged(BR.laba);
    }

    /**
     * These flags are independent booleans; setting one never changes another, so callers must
     * clear conflicting flags themselves.
     */
    @Bindable
    boolean ada;
    @Bindable
    String description;
    @Bindable
    String harga;
    @Bindable
    boolean showLog;

    @Bindable
    boolean result;

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
        notifyPropertyChanged(BR.showLog);
    }

    public void setAda(boolean ada) {
        this.ada = ada;
        notifyPropertyChanged(BR.ada);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    /**
     * idPelanggan is declared next to its setter; field order has no effect on binding, which uses
     * the generated BR ids.
     */
    @Bindable
    String idPelanggan;

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
        notifyPropertyChanged(BR.idPelanggan);
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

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
    boolean showAmbilPelanggan;

    public void setShowAmbilPelanggan(boolean showAmbilPelanggan) {
        this.showAmbilPelanggan = showAmbilPelanggan;
        notifyPropertyChanged(BR.showAmbilPelanggan);
    }

    @Bindable
    boolean fromOutside;

    public void setFromOutside(boolean fromOutside) {
        this.fromOutside = fromOutside;
        notifyPropertyChanged(BR.fromOutside);
    }

    @Bindable
    boolean loadingBarcode;

    public void setLoadingBarcode(boolean loadingBarcode) {
        this.loadingBarcode = loadingBarcode;
        notifyPropertyChanged(BR.loadingBarcode);
    }

    @Bindable
    boolean produkShowed;

    public void setProdukShowed(boolean produkShowed) {
        this.produkShowed = produkShowed;
        notifyPropertyChanged(BR.produkShowed);
    }

    @Bindable
    boolean done;

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }


    /**
     * Delegates with refresh = false, so the product request runs only when no data is held yet.
     */
    public LiveData<ModelProduk> requestProduk(Map<String, String> headers, Activity activity, ProdukBody produkBody) {
        return requestProduk(false, headers, activity, produkBody);
    }

    /**
     * Each call returns the LiveData of a new NetworkBoundResource built with an extra true
     * argument. The headers, activity and body are captured for createCall.
     */
    public LiveData<ModelProduk> requestProduk(final boolean refresh, Map<String, String> headers, Activity activity, ProdukBody produkBody) {
        return new NetworkBoundResource<ModelProduk>(ModelProduk.class, this, true) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable ModelProduk data) {
                // Example: with a loaded ModelProduk and refresh false, no request is sent; with
                // refresh true, the request is sent regardless.
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<ModelProduk> createCall() {
                // Posts produkBody to the activity-specific URL prefix plus "/produk", with the
                // headers and a constant 1 as the last argument.
                return RetrofitApiSingleton.getInstance().getApi().getProduk(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkBody, 1);
            }
        }.getAsLiveData();
    }

    /**
     * retry starts at 0 and changes only through setRetry; nothing in this class increments it or
     * notifies views.
     */
    private int retry = 0;

    /**
     * The factory produces the page-keyed data sources behind produkPrepaidPagedList. The
     * data-source LiveData is taken from the factory so the same sources can be observed directly.
     */
    ProdukPLNPrepaidSourceFactory produkPrepaidDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Produk>> produkPrepaidDataSource;
    LiveData<PagedList<Produk>> produkPrepaidPagedList;

    /**
     * The null check guards against an unset factory; the only constructor in this class always
     * assigns one.
     */
    public void refresh() {
        if (produkPrepaidDataSourceFactory != null)
            produkPrepaidDataSourceFactory.refresh();
    }

    /**
     * Hands the new request body to the factory. A later refresh() then makes the paged list load
     * with it.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody) {
        produkPrepaidDataSourceFactory.setProdukPrepaidBody(produkPrepaidBody);
    }

    /**
     * Passes this view model, the listener and logPelangganViewModel into the factory. Pages and
     * the initial load hint are both 10 items, with placeholders enabled.
     */
    public ProdukPlnPrepaidViewModel(Activity activity, Map<String, String> headers, ProdukPrepaidBody produkPrepaidBody, ProdukPLNPrepaidDataSource.OnDataRecieveListener onDataRecieveListener, LogPelangganViewModel logPelangganViewModel) {
        produkPrepaidDataSourceFactory = new ProdukPLNPrepaidSourceFactory(activity, headers, this, produkPrepaidBody, onDataRecieveListener, logPelangganViewModel);
        produkPrepaidDataSource = produkPrepaidDataSourceFactory.getProdukPrepaidLiveData();
        PagedList.Config pagedListConfig = (new PagedList.Config.Builder()).setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10).setPageSize(10).build();

        // The built LiveData creates its first data source through the factory, and builds a new
        // one whenever the factory invalidates the current source.
        produkPrepaidPagedList = (new LivePagedListBuilder<>(produkPrepaidDataSourceFactory, pagedListConfig)).build();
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

    public String getHargaModal() {
        return hargaModal;
    }

    public String getIdPelanggan() {
        return idPelanggan;
    }

    public String getLaba() {
        return laba;
    }

    /**
     * Observers of this LiveData receive a new PagedList each time the factory supplies a fresh
     * data source, for example after refresh().
     */
    public LiveData<PagedList<Produk>> getProdukPagedList() {
        return produkPrepaidPagedList;
    }

    public int getRetry() {
        return retry;
    }

    public void setRetry(int retry) {
        this.retry = retry;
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

    public boolean isDone() {
        return done;
    }

    public boolean isFromOutside() {
        return fromOutside;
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

    public boolean isProdukShowed() {
        return produkShowed;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isShowAmbilPelanggan() {
        return showAmbilPelanggan;
    }

    public boolean isShowLog() {
        return showLog;
    }
}
