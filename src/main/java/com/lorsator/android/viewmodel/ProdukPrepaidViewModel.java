package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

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

/**
 * Bindable state for the prepaid screen, plus a paged product list fed by
 * ProdukPrepaidSourceFactory.
 */
@SuppressWarnings("ALL")
public class ProdukPrepaidViewModel extends BaseObservableViewModel {

    LiveData<PagedList<Produk>> produkPrepaidPagedList;
    LiveData<PageKeyedDataSource<Integer, Produk>> produkPrepaidDataSource;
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
    public MutableLiveData<Integer> error = new MutableLiveData<>();
    @Bindable
    boolean showProduct;

    /**
     * The factory receives this view model, so the data source can write back into it while
     * loading pages.
     */
    public ProdukPrepaidViewModel(Activity activity,
                                  Map<String, String> headerMap,
                                  ProdukPrepaidBody produkPrepaidBody,
                                  LogPelangganViewModel logPelangganViewModel) {
        produkPrepaidDataSourceFactory = new ProdukPrepaidSourceFactory(activity, headerMap, this,
                produkPrepaidBody, logPelangganViewModel);
        produkPrepaidDataSource = produkPrepaidDataSourceFactory.getProdukPrepaidLiveData();
        // Pages and the initial load are both 10 items. With placeholders enabled, the list can
        // report its full size before every page has arrived.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder().setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(10)
                        .setPageSize(10).build();
        // The paged list is built once here. Later body changes and refresh calls reach it only
        // through the factory.
        produkPrepaidPagedList = new LivePagedListBuilder<Integer, Produk>(produkPrepaidDataSourceFactory,
                pagedListConfig)
                .build();
    }

    public void setKodeProduk(String kodeProduk) {
        this.kodeProduk = kodeProduk;
        // The literal must stay equal to the generated binding id for kodeProduk, or the wrong
        // view updates.
        notifyPropertyChanged(70);
    }

    public void setNoHP(String noHP) {
        this.noHP = noHP;
        notifyPropertyChanged(112);
    }

    public void setHintTujuan(String hintTujuan) {
        this.hintTujuan = hintTujuan;
        notifyPropertyChanged(48);
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
        notifyPropertyChanged(158);
    }

    public void setNomorPemilik(String nomorPemilik) {
        this.nomorPemilik = nomorPemilik;
        notifyPropertyChanged(119);
    }

    public void setAda(boolean ada) {
        this.ada = ada;
        notifyPropertyChanged(1);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(21);
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
        notifyPropertyChanged(116);
    }

    public void setHarga(String harga) {
        this.harga = harga;
        notifyPropertyChanged(38);
    }

    public void setHargaJual(String hargaJual) {
        this.hargaJual = hargaJual;
        notifyPropertyChanged(39);
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(150);
    }

    public void setTotalHarga(String totalHarga) {
        this.totalHarga = totalHarga;
        notifyPropertyChanged(178);
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyPropertyChanged(144);
    }

    public void setProdukChoosed(boolean produkChoosed) {
        this.produkChoosed = produkChoosed;
        notifyPropertyChanged(133);
    }

    public void setLaba(String laba) {
        this.laba = laba;
        notifyPropertyChanged(75);
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(42);
    }

    public void setNamaProduk(String namaProduk) {
        this.namaProduk = namaProduk;
        notifyPropertyChanged(107);
    }

    public void setNohp(boolean nohp) {
        this.nohp = nohp;
        notifyPropertyChanged(115);
    }

    public void setProvider(boolean provider) {
        this.provider = provider;
        notifyPropertyChanged(135);
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
        notifyPropertyChanged(131);
    }

    public void setClose(boolean close) {
        this.close = close;
        notifyPropertyChanged(16);
    }

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(22);
    }

    public void setFromOutside(boolean fromOutside) {
        this.fromOutside = fromOutside;
        notifyPropertyChanged(33);
    }

    /**
     * Same as the four-argument overload with refresh false.
     */
    public LiveData<ProviderResponse> getProvider(Map<String, String> headerMap,
                                                  final Activity activity,
                                                  final ProviderBody providerBody){
        return getProvider(false, headerMap, activity, providerBody);
    }

    public LiveData<ProviderResponse> getProvider(final boolean refresh,
                                                  final Map<String, String> headerMap,
                                                  final Activity activity,
                                                 final ProviderBody providerBody){
        // Uses the two-argument NetworkBoundResource constructor, unlike the postpaid request,
        // which passes extra arguments.
        return new NetworkBoundResource<ProviderResponse>(ProviderResponse.class
                , this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ProviderResponse providerResponse) {
                // A fetch happens when nothing is present or refresh is true.
                return providerResponse == null ||
                        refresh;
            }

            @Override
            protected Call<ProviderResponse> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getProvider(
                        MainApplication.getUrlPrefix(activity) + "/produk",
                        headerMap, providerBody);
            }
        }.getAsLiveData();
    }

    /**
     * The null check guards a refresh before the factory exists. The constructor always assigns
     * it, so the check matters only if the field is cleared elsewhere.
     */
    public void refresh() {
        if (produkPrepaidDataSourceFactory != null) {
            produkPrepaidDataSourceFactory.refresh();
        }
    }

    /**
     * Unlike refresh, this has no null check and throws if the factory field is null.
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

    public void setShowProduct(boolean showProduct) {
        this.showProduct = showProduct;
        notifyPropertyChanged(160);
    }
}
