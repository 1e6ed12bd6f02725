/*
 * Creates PopupSubProdukViewModel, despite the factory's name, for a ViewModelProvider. It
 * forwards an activity, headers, a ProdukPrepaidBody and a callback typed by
 * ProdukPostpaidSubDataSource, through which the view model can report received data.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.ui.adapter.produk_postpaid_sub.ProdukPostpaidSubDataSource;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.Map;

public class ProdukPostpaidSubViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;
    private Map<String, String> headers;
    private ProdukPrepaidBody produkPrepaidBody;
    /**
     * The callback comes from ProdukPostpaidSubDataSource and is stored only to be passed on; the
     * factory never calls it.
     */
    private ProdukPostpaidSubDataSource.OnDataRecieveListener onDataRecieveListener;

    public ProdukPostpaidSubViewModelFactory(Activity activity, Map<String, String> headers,
                                             ProdukPrepaidBody produkPrepaidBody,
                                             ProdukPostpaidSubDataSource.OnDataRecieveListener onDataRecieveListener) {
        this.activity = activity;
        this.headers = headers;
        this.produkPrepaidBody = produkPrepaidBody;
        this.onDataRecieveListener = onDataRecieveListener;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every call builds PopupSubProdukViewModel whatever modelClass names, through an
        // unchecked cast. The provider invokes this only when its store is empty for the key, so
        // the stored callback is read on the first request only.
        return (T) new PopupSubProdukViewModel(activity, headers, produkPrepaidBody,
                onDataRecieveListener);
    }
}
