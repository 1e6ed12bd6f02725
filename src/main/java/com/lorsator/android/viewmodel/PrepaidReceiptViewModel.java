/*
 * Holds the data-bound state of a receipt screen and loads receipt data from the server. The state
 * covers the transaction id, the receipt total as text, and the screenshot, settings, indicator
 * and collective flags. struk() wraps the transaction codes and refid in a StrukBody and posts
 * them to the "/struk" endpoint through a NetworkBoundResource. Each setter stores its value and
 * then notifies data binding with the matching BR id.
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
import com.lorsator.android.model.struk.StrukBody;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PrepaidReceiptViewModel extends BaseObservableViewModel {

    @Bindable
    String idTransaksi;

    @Bindable
    boolean screenshot;

    @Bindable
    boolean pengaturan;

    @Bindable
    boolean indicator;

    /**
     * The receipt total is kept as a String and is shown as set; nothing here parses or sums it.
     */
    @Bindable
    String totalStruk;

    @Bindable
    boolean kolektif;

    public void setIdTransaksi(String idTransaksi) {
        this.idTransaksi = idTransaksi;
        notifyPropertyChanged(BR.idTransaksi);
    }

    public void setScreenshot(boolean screenshot) {
        this.screenshot = screenshot;
        notifyPropertyChanged(BR.screenshot);
    }

    public void setPengaturan(boolean pengaturan) {
        this.pengaturan = pengaturan;
        notifyPropertyChanged(BR.pengaturan);
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        notifyPropertyChanged(BR.indicator);
    }

    public void setTotalStruk(String totalStruk) {
        this.totalStruk = totalStruk;
        notifyPropertyChanged(BR.totalStruk);
    }

    public void setKolektif(boolean kolektif) {
        this.kolektif = kolektif;
        notifyPropertyChanged(BR.kolektif);
    }

    /**
     * Delegates with refresh = false, so the network is hit only when no response is present yet.
     */
    public LiveData<TransaksiResponse> struk(Map<String, String> headers, Activity activity, List<Long> kodeTransaksi, int refid) {
        return struk(false, headers, activity, kodeTransaksi, refid);
    }

    public LiveData<TransaksiResponse> struk(final boolean refresh, Map<String, String> headers, Activity activity, List<Long> idTrx, int refid) {
        // The resource is built with an extra true argument, which requestProduk in
        // PopupSubProdukViewModel does not pass. Each call returns the LiveData of a new resource.
        return new NetworkBoundResource<TransaksiResponse>(TransaksiResponse.class, this, true) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable TransaksiResponse data) {
                // A null result or an explicit refresh triggers the fetch; for example, existing
                // data with refresh false skips the network.
                return data == null || refresh;
            }

            @NonNull
            @Override
            protected Call<TransaksiResponse> createCall() {
                // The body is built inside createCall, so it carries the idTrx list and refid that
                // were passed to struk when the resource was created.
                StrukBody strukBody = new StrukBody();
                strukBody.setKodeTransaksi(idTrx);
                strukBody.setRefid(refid);
                return RetrofitApiSingleton.getInstance().getApi().struk(MainApplication.getUrlPrefix(activity) + "/struk", headers, strukBody);
            }
        }.getAsLiveData();
    }

    public String getIdTransaksi() {
        return idTransaksi;
    }

    public String getTotalStruk() {
        return totalStruk;
    }

    public boolean isIndicator() {
        return indicator;
    }

    public boolean isKolektif() {
        return kolektif;
    }

    public boolean isPengaturan() {
        return pengaturan;
    }

    public boolean isScreenshot() {
        return screenshot;
    }
}
