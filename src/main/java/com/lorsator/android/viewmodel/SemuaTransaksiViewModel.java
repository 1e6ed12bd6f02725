/*
 * Holds the bindable state for a transaction-list screen: a date range, paired
 * pending/totalPending, sukses/totalSukses and gagal/totalGagal strings, a search query and flag,
 * three ...Rp flags, an empty flag and an error message. It also exposes a paged list of
 * Transaksi. The constructor wires one SemuaTransaksiDataSourceFactory into LivePagedListBuilder,
 * and refresh and setSemuaTransaksiBody both go through that factory. requestMenu is independent
 * of the paging: it fetches a MenuModel through a NetworkBoundResource. Each setter stores its
 * value and then notifies its BR id so bound views re-read it.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.menu.MenuModel;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.model.semua_transaksi.Transaksi;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.semua_transaksi.SemuaTransaksiDataSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class SemuaTransaksiViewModel extends BaseObservableViewModel {
    @Bindable
    String tanggalMulai;
    @Bindable
    String tanggalAkhir;
    @Bindable
    boolean empty;
    @Bindable
    String pending;
    @Bindable
    String totalPending;
    @Bindable
    String sukses;
    @Bindable
    String totalSukses;
    @Bindable
    String gagal;
    @Bindable
    String totalGagal;
    @Bindable
    String query;
    @Bindable
    String errorMessage;
    @Bindable
    boolean search;
    /**
     * The three ...Rp flags are independent of the matching text fields; setSukses, for example,
     * leaves suksesRp unchanged.
     */
    @Bindable
    boolean suksesRp;
    @Bindable
    boolean pendingRp;
    @Bindable
    boolean gagalRp;

    public void setTanggalMulai(String tanggalMulai) {
        this.tanggalMulai = tanggalMulai;
        notifyPropertyChanged(BR.tanggalMulai);
    }

    public void setTanggalAkhir(String tanggalAkhir) {
        this.tanggalAkhir = tanggalAkhir;
        notifyPropertyChanged(BR.tanggalAkhir);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setPending(String pending) {
        this.pending = pending;
        notifyPropertyChanged(BR.pending);
    }

    public void setTotalPending(String totalPending) {
        this.totalPending = totalPending;
        notifyPropertyChanged(BR.totalPending);
    }

    public void setSukses(String sukses) {
        this.sukses = sukses;
        notifyPropertyChanged(BR.sukses);
    }

    public void setTotalSukses(String totalSukses) {
        this.totalSukses = totalSukses;
        notifyPropertyChanged(BR.totalSukses);
    }

    public void setGagal(String gagal) {
        this.gagal = gagal;
        notifyPropertyChanged(BR.gagal);
    }

    public void setTotalGagal(String totalGagal) {
        this.totalGagal = totalGagal;
        notifyPropertyChanged(BR.totalGagal);
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void setSuksesRp(boolean suksesRp) {
        this.suksesRp = suksesRp;
        notifyPropertyChanged(BR.suksesRp);
    }

    public void setPendingRp(boolean pendingRp) {
        this.pendingRp = pendingRp;
        notifyPropertyChanged(BR.pendingRp);
    }

    public void setGagalRp(boolean gagalRp) {
        this.gagalRp = gagalRp;
        notifyPropertyChanged(BR.gagalRp);
    }

    /**
     * Passes refresh as false, so a fetch is requested only when shouldFetch receives no data.
     */
    public LiveData<MenuModel> requestMenu(Map<String, String> headerMap, Activity activity) {
        return requestMenu(false, headerMap, activity);
    }

    /**
     * Builds a NetworkBoundResource for the "/menu" path under the activity's URL prefix, sends
     * headerMap with the call, and returns the resource's LiveData.
     */
    public LiveData<MenuModel> requestMenu(boolean refresh, Map<String, String> headerMap, Activity activity) {
        return new NetworkBoundResource<MenuModel>(MenuModel.class, this) {
            @Override
            protected Call<MenuModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestMenu(MainApplication.getUrlPrefix(activity) + "/menu", headerMap);
            }

            @Override
            protected void onFetchFailed() {
                // A failure is only logged; errorMessage and empty are not touched.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable MenuModel data) {
                // Returns true when data is null or refresh is true. Existing data with refresh
                // false gives false.
                return data == null || refresh;
            }
        }.getAsLiveData();
    }

    /**
     * Declared here but assigned in the constructor. mutasiPagedList is built from this exact
     * factory instance, so swapping the factory afterwards would not affect the list.
     */
    SemuaTransaksiDataSourceFactory mutasiDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Transaksi>> mutasiDataSource;
    LiveData<PagedList<Transaksi>> mutasiPagedList;

    public void refresh() {
        if (mutasiDataSourceFactory != null)
            mutasiDataSourceFactory.refresh();
    }

    public void setSemuaTransaksiBody(SemuaTransaksiBody semuaTransaksiBody) {
        // No null check, unlike refresh. This holds because the constructor always assigns
        // mutasiDataSourceFactory.
        mutasiDataSourceFactory.setSemuaTransaksiBody(semuaTransaksiBody);
    }

    /**
     * Order matters: the factory is created with this view model, its LiveData is taken, and only
     * then is the paged list built from the same factory.
     */
    public SemuaTransaksiViewModel(Activity activity, Map<String, String> headerMap, SemuaTransaksiBody semuaTransaksiBody) {

        mutasiDataSourceFactory = new SemuaTransaksiDataSourceFactory(activity, headerMap, this, semuaTransaksiBody);

        mutasiDataSource = mutasiDataSourceFactory.getTransaksiLiveData();

        // An initial load hint of 10 matches the page size, so the first load is one page rather
        // than the library's default of three page sizes. Placeholders reserve empty slots when a
        // total count is reported.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build();

        mutasiPagedList = new LivePagedListBuilder<>(mutasiDataSourceFactory, config).build();
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Bindable
    public String getGagal() {
        return gagal;
    }

    @Bindable
    public String getPending() {
        return pending;
    }

    @Bindable
    public String getQuery() {
        return query;
    }

    @Bindable
    public String getSukses() {
        return sukses;
    }

    @Bindable
    public String getTanggalAkhir() {
        return tanggalAkhir;
    }

    @Bindable
    public String getTanggalMulai() {
        return tanggalMulai;
    }

    @Bindable
    public String getTotalGagal() {
        return totalGagal;
    }

    @Bindable
    public String getTotalPending() {
        return totalPending;
    }

    @Bindable
    public String getTotalSukses() {
        return totalSukses;
    }

    /**
     * Returns the single LiveData built in the constructor, so every observer shares one paged
     * list.
     */
    public LiveData<PagedList<Transaksi>> getTransaksiPagedList() {
        return mutasiPagedList;
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }

    @Bindable
    public boolean isGagalRp() {
        return gagalRp;
    }

    @Bindable
    public boolean isPendingRp() {
        return pendingRp;
    }

    @Bindable
    public boolean isSearch() {
        return search;
    }

    @Bindable
    public boolean isSuksesRp() {
        return suksesRp;
    }
}
