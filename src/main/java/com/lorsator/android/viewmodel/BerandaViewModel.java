/*
 * Holds the home tab's bindable state, with each setter notifying its BR id. It builds two network
 * resources: the menu from /menu and the balance from /saldo, both under the activity's URL prefix
 * and with headers from the caller. Each method returns a new NetworkBoundResource's LiveData, and
 * its refresh flag decides whether data already held is reused or fetched again.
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
import com.lorsator.android.model.menu.MenuModel;
import com.lorsator.android.model.request_saldo.RequestSaldoModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Map;

import retrofit2.Call;

/** The home tab: balance, commission and points, and the server's menu. */
public class BerandaViewModel extends BaseObservableViewModel {
    @Bindable
    String kodeReseller;
    @Bindable
    String namaKonter;
    @Bindable
    String saldo;
    @Bindable
    String komisi;
    @Bindable
    String poin;
    @Bindable
    boolean showPoin;
    @Bindable
    boolean minus;
    /**
     * The balance and the menu each have their own loading flag, so one can show progress while
     * the other has finished. Both are apart from the inherited loading flag.
     */
    @Bindable
    boolean loadingSaldo;
    @Bindable
    boolean loadingMenu;
    @Bindable
    String menu1;
    @Bindable
    String menu2;
    @Bindable
    boolean empty;

    /**
     * refresh is captured for this one resource, so asking again with a different value needs a
     * new call.
     */
    public LiveData<MenuModel> requestMenu(boolean refresh, Map<String, String> headers, Activity activity) {
        return new NetworkBoundResource<MenuModel>(MenuModel.class, this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable MenuModel data) {
                // With refresh false and data held, this is false and no request goes out. With
                // refresh true, it is always true.
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<MenuModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestMenu(MainApplication.getUrlPrefix(activity) + "/menu", headers);
            }
        }.getAsLiveData();
    }

    /**
     * Follows the same fetch rule as requestMenu, against /saldo instead of /menu.
     */
    public LiveData<RequestSaldoModel> requestSaldo(boolean refresh, Map<String, String> headers, Activity activity) {
        return new NetworkBoundResource<RequestSaldoModel>(RequestSaldoModel.class, this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable RequestSaldoModel data) {
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<RequestSaldoModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestSaldo(MainApplication.getUrlPrefix(activity) + "/saldo", headers);
            }
        }.getAsLiveData();
    }

    public String getKodeReseller() {
        return kodeReseller;
    }

    public void setKodeReseller(String kodeReseller) {
        this.kodeReseller = kodeReseller;
        notifyPropertyChanged(BR.kodeReseller);
    }

    public String getNamaKonter() {
        return namaKonter;
    }

    public void setNamaKonter(String namaKonter) {
        this.namaKonter = namaKonter;
        notifyPropertyChanged(BR.namaKonter);
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
        notifyPropertyChanged(BR.saldo);
    }

    public String getKomisi() {
        return komisi;
    }

    public void setKomisi(String komisi) {
        this.komisi = komisi;
        notifyPropertyChanged(BR.komisi);
    }

    public String getPoin() {
        return poin;
    }

    public void setPoin(String poin) {
        this.poin = poin;
        notifyPropertyChanged(BR.poin);
    }

    /**
     * Named getShowPoin rather than isShowPoin; data binding accepts either getter form for a
     * boolean property.
     */
    public boolean getShowPoin() {
        return showPoin;
    }

    public void setShowPoin(boolean showPoin) {
        this.showPoin = showPoin;
        notifyPropertyChanged(BR.showPoin);
    }

    public boolean isMinus() {
        return minus;
    }

    public void setMinus(boolean minus) {
        this.minus = minus;
        notifyPropertyChanged(BR.minus);
    }

    public boolean isLoadingSaldo() {
        return loadingSaldo;
    }

    public void setLoadingSaldo(boolean loadingSaldo) {
        this.loadingSaldo = loadingSaldo;
        notifyPropertyChanged(BR.loadingSaldo);
    }

    public boolean isLoadingMenu() {
        return loadingMenu;
    }

    public void setLoadingMenu(boolean loadingMenu) {
        this.loadingMenu = loadingMenu;
        notifyPropertyChanged(BR.loadingMenu);
    }

    public String getMenu1() {
        return menu1;
    }

    public void setMenu1(String menu1) {
        this.menu1 = menu1;
        notifyPropertyChanged(BR.menu1);
    }

    public void setMenu2(String menu2) {
        this.menu2 = menu2;
        notifyPropertyChanged(BR.menu2);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }
}
