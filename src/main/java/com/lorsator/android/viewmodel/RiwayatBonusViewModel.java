/*
 * Holds the bindable state for a bonus-history screen: a date range, total strings, an empty flag
 * and an error message. It also exposes a paged list of Bonus items and a separate request for a
 * RiwayatBonusModel. The constructor creates one RiwayatBonusDataSourceFactory, passes it this
 * view model, and feeds it to LivePagedListBuilder. The paged list, refresh and
 * setRiwayatBonusBody therefore all act on that same factory. Each setter stores its value and
 * then calls notifyPropertyChanged with the matching BR id, so bound views re-read the value
 * through the getter.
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
import com.lorsator.android.model.riwayat_bonus.Bonus;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusModel;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.riwayat_bonus.RiwayatBonusDataSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class RiwayatBonusViewModel extends BaseObservableViewModel {
    /**
     * Assigned once in the constructor and shared by the paged list, refresh and
     * setRiwayatBonusBody. Replacing it later would leave riwayatBonusPagedList still built on the
     * old factory.
     */
    RiwayatBonusDataSourceFactory riwayatBonusDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Bonus>> riwayatBonusDataSource;
    LiveData<PagedList<Bonus>> riwayatBonusPagedList;
    @Bindable
    boolean empty;
    @Bindable
    String errorMessage;
    @Bindable
    String tanggalAkhir;
    @Bindable
    String tanggalMulai;
    @Bindable
    String totalBonus;
    @Bindable
    String totalTransaksi;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setTotalTransaksi(String totalTransaksi) {
        this.totalTransaksi = totalTransaksi;
        notifyPropertyChanged(BR.totalTransaksi);
    }

    public void setTotalBonus(String totalBonus) {
        this.totalBonus = totalBonus;
        notifyPropertyChanged(BR.totalBonus);
    }

    public void setTanggalMulai(String tanggalMulai) {
        this.tanggalMulai = tanggalMulai;
        notifyPropertyChanged(BR.tanggalMulai);
    }

    public void setTanggalAkhir(String tanggalAkhir) {
        this.tanggalAkhir = tanggalAkhir;
        notifyPropertyChanged(BR.tanggalAkhir);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Passes fetch as false, so shouldFetch returns true only when it receives no data.
     */
    public LiveData<RiwayatBonusModel> getRiwayatBonus(Map<String, String> headerMap, Activity activity) {
        return getRiwayatBonus(false, headerMap, activity);
    }

    /**
     * Builds a NetworkBoundResource for the "/bonus" path under the URL prefix MainApplication
     * gives for this activity, sends headerMap with the call, and returns the resource's LiveData.
     */
    public LiveData<RiwayatBonusModel> getRiwayatBonus(boolean fetch, Map<String, String> headerMap, Activity activity) {
        return new NetworkBoundResource<RiwayatBonusModel>(RiwayatBonusModel.class, this) {
            @Override
            protected Call<RiwayatBonusModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getRiwayatBonus(MainApplication.getUrlPrefix(activity) + "/bonus", headerMap);
            }

            @Override
            protected boolean shouldFetch(@Nullable RiwayatBonusModel data) {
                // Returns true when data is null or the caller passed fetch as true. For example,
                // existing data with fetch false gives false.
                return data == null || fetch;
            }

            @Override
            protected void onFetchFailed() {
                // A failure is only logged here; errorMessage is not set.
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }
        }.getAsLiveData();
    }

    public void refresh() {
        if (riwayatBonusDataSourceFactory != null)
            riwayatBonusDataSourceFactory.refresh();
    }

    public void setRiwayatBonusBody(RiwayatBonusBody riwayatBonusBody) {
        // No null check, unlike refresh. This holds because the constructor always assigns the
        // factory before any method can be called.
        riwayatBonusDataSourceFactory.setBody(riwayatBonusBody);
    }

    /**
     * The factory receives the activity, headers, body, member view model and this view model. Its
     * bonus LiveData is kept before the paged list is built from the same factory.
     */
    public RiwayatBonusViewModel(Activity activity, Map<String, String> header, RiwayatBonusBody body, MemberViewModel memberViewModel) {
        this.riwayatBonusDataSourceFactory = new RiwayatBonusDataSourceFactory(activity, header, this, body, memberViewModel);
        this.riwayatBonusDataSource = riwayatBonusDataSourceFactory.getBonusLiveData();
        // An initial load hint of 10 matches the page size of 10, so the first load is one page
        // instead of the library's default of three page sizes. Placeholders let the list reserve
        // empty slots when the data source reports a total count.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();
        this.riwayatBonusPagedList = new LivePagedListBuilder<>(riwayatBonusDataSourceFactory, config).build();
    }

    public LiveData<PagedList<Bonus>> getBonusPagedList() {
        return riwayatBonusPagedList;
    }

    @Bindable
    public String getErrorMessage() {
        return errorMessage;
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
    public String getTotalBonus() {
        return totalBonus;
    }

    @Bindable
    public String getTotalTransaksi() {
        return totalTransaksi;
    }

    @Bindable
    public boolean isEmpty() {
        return empty;
    }
}
