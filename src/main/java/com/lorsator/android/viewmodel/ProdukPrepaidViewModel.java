/*
 * Drives a prepaid purchase screen by combining a paged product list, a provider request and many
 * data-bound form fields. The constructor wires a ProdukPrepaidSourceFactory into
 * LivePagedListBuilder, and the factory receives this view model and a LogPelangganViewModel. The
 * list pages through that factory. refresh and setProdukPrepaidBody forward to the same factory
 * instance, so the list and these calls share one source of pages. getProvider is separate from
 * paging: it wraps a Retrofit call in a NetworkBoundResource and returns that resource's LiveData.
 * The setters store a value and notify binding with the field's BR id, except setLoop.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.provider.ProviderBody;
import com.lorsator.android.model.provider.ProviderResponse;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.produk_prepaid.ProdukPrepaidSourceFactory;

import java.util.Map;

import retrofit2.Call;

@SuppressWarnings("ALL")
public class ProdukPrepaidViewModel extends BaseObservableViewModel {

    /**
     * Built once in the constructor. The paging library emits a new PagedList on this same
     * LiveData whenever the factory creates a fresh data source, so observers attach once.
     */
    LiveData<PagedList<Produk>> produkPrepaidPagedList;
    LiveData<PageKeyedDataSource<Integer, Produk>> produkPrepaidDataSource;
    /**
     * The one factory behind the paged list. Replacing it after construction would detach refresh
     * and setProdukPrepaidBody from the list that observers hold.
     */
    ProdukPrepaidSourceFactory produkPrepaidDataSourceFactory;

    @Bindable
    String saldo, kodeProduk, nominal, nomorPemilik,
            harga, laba, totalHarga, hintTujuan, description,
            noHP, hargaJual;
    @Bindable
    boolean done, ada, prepaid, provider, result,
            produkChoosed, nohp, hasFocus, close, showLog, fromOutside;
    private int loop;
    @Bindable
    String namaProduk;
    /**
     * Public LiveData that anything holding this view model, including the source factory it is
     * given, can post integer values to.
     */
    public MutableLiveData<Integer> error = new MutableLiveData<>();
    @Bindable
    boolean showProduct;

    /**
     * Needs the activity, headers, initial body and log view model up front, because the factory
     * captures them for every page it loads.
     */
    public ProdukPrepaidViewModel(Activity activity,
                                  Map<String, String> headerMap,
                                  ProdukPrepaidBody produkPrepaidBody,
                                  LogPelangganViewModel logPelangganViewModel) {
        produkPrepaidDataSourceFactory = new ProdukPrepaidSourceFactory(activity, headerMap, this,
                produkPrepaidBody, logPelangganViewModel);
        produkPrepaidDataSource = produkPrepaidDataSourceFactory.getProdukPrepaidLiveData();
        // Both the first load hint and each later page ask for 10 items. With placeholders enabled
        // the list can report a total size before all items arrive, if the data source supplies
        // one.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder().setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(10)
                        .setPageSize(10).build();
        produkPrepaidPagedList = new LivePagedListBuilder<Integer, Produk>(produkPrepaidDataSourceFactory,
                pagedListConfig)
                .build();
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        notifyPropertyChanged(BR.kodeProduk);
    }

    public void setNoHP(String noHP) {
        this.noHP = noHP;
        notifyPropertyChanged(BR.noHP);
    }

    public void setHintTujuan(String hintTujuan) {
        this.hintTujuan = hintTujuan;
        notifyPropertyChanged(BR.hintTujuan);
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
        notifyPropertyChanged(BR.showLog);
    }

    public void setNomorPemilik(String nomorPemilik) {
        this.nomorPemilik = nomorPemilik;
        notifyPropertyChanged(BR.nomorPemilik);
    }

    public void setAda(boolean ada) {
        this.ada = ada;
        notifyPropertyChanged(BR.ada);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(BR.nominal);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(BR.harga);
    }

    public void setHargaJual(String hargaJual) {
        this.hargaJual = hargaJual;
        notifyPropertyChanged(BR.hargaJual);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public void setTotalHarga(String totalHarga) {
        this.totalHarga = totalHarga;
        notifyPropertyChanged(BR.totalHarga);
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    public void setProdukChoosed(boolean produkChoosed) {
        this.produkChoosed = produkChoosed;
        notifyPropertyChanged(BR.produkChoosed);
    }

    public void setLaba(String laba) {
        this.laba = laba;
        notifyPropertyChanged(BR.laba);
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(BR.hasFocus);
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
        notifyPropertyChanged(BR.namaProduk);
    }

    public void setNohp(boolean nohp) {
        this.nohp = nohp;
        notifyPropertyChanged(BR.nohp);
    }

    public void setProvider(boolean provider) {
        this.provider = provider;
        notifyPropertyChanged(BR.provider);
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(BR.prepaid);
    }

    public void setClose(boolean close) {
        this.close = close;
        notifyPropertyChanged(BR.close);
    }

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }

    public void setFromOutside(boolean fromOutside) {
        this.fromOutside = fromOutside;
        notifyPropertyChanged(BR.fromOutside);
    }

    public LiveData<ProviderResponse> getProvider(Map<String, String> headerMap,
                                                  final Activity activity,
                                                  final ProviderBody providerBody){
        return getProvider(false, headerMap, activity, providerBody);
    }

    /**
     * Builds a new resource per call. Unlike the postpaid request, it uses the two-argument
     * constructor, and the request body is a ProviderBody.
     */
    public LiveData<ProviderResponse> getProvider(final boolean refresh,
                                                  final Map<String, String> headerMap,
                                                  final Activity activity,
                                                 final ProviderBody providerBody){
        return new NetworkBoundResource<ProviderResponse>(ProviderResponse.class
                , this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ProviderResponse providerResponse) {
                // Fetches when no value is handed in or when refresh is true.
                return providerResponse == null ||
                        refresh;
            }

            @Override
            protected Call<ProviderResponse> createCall() {
                // The URL is the activity prefix plus "/produk", the same path the product
                // requests use. Only the body type tells the two apart.
                return RetrofitApiSingleton.getInstance().getApi().getProvider(
                        MainApplication.getUrlPrefix(activity) + "/produk",
                        headerMap, providerBody);
            }
        }.getAsLiveData();
    }

    /**
     * Forwards to the factory. The null check only matters if the factory was never assigned,
     * which the constructor always does.
     */
    public void refresh() {
        if (produkPrepaidDataSourceFactory != null) {
            produkPrepaidDataSourceFactory.refresh();
        }
    }

    /**
     * Changes the body that the factory uses for later loads. It has no null guard, so it depends
     * on the constructor having set the factory.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody){
        produkPrepaidDataSourceFactory.setProdukPrepaidBody(produkPrepaidBody);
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

    public String getHintTujuan() {
        return hintTujuan;
    }

    public String getKodeProduk() {
        return kodeProduk;
    }

    public String getLaba() {
        return laba;
    }

    public int getLoop() {
        return loop;
    }

    public String getNamaProduk() {
        return namaProduk;
    }

    public String getNoHP() {
        return noHP;
    }

    public String getNominal() {
        return nominal;
    }

    public String getNomorPemilik() {
        return nomorPemilik;
    }

    public LiveData<PagedList<Produk>> getProdukPagedList() {
        return produkPrepaidPagedList;
    }

    public String getSaldo() {
        return saldo;
    }

    public String getTotalHarga() {
        return totalHarga;
    }

    public boolean isAda() {
        return ada;
    }

    public boolean isClose() {
        return close;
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

    public boolean isNohp() {
        return nohp;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isProdukChoosed() {
        return produkChoosed;
    }

    public boolean isProvider() {
        return provider;
    }

    public boolean isResult() {
        return result;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public boolean isShowProduct() {
        return showProduct;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    /**
     * showProduct is declared apart from the other flags but is bound and notified the same way.
     */
    public void setShowProduct(boolean showProduct) {
        this.showProduct = showProduct;
        notifyPropertyChanged(BR.showProduct);
    }
}
