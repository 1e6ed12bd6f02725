/*
 * Builds ProdukPrepaidViewModel for a ViewModelProvider from an activity, request headers, a
 * ProdukPrepaidBody and an existing LogPelangganViewModel. The log view model is shared by
 * reference, so both see the same instance.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPrepaidViewModel;

import java.util.Map;

public class ProdukPrepaidViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;
    private Map<String, String> headers;
    private ProdukPrepaidBody produkPrepaidBody;
    private LogPelangganViewModel logViewModel;

    public ProdukPrepaidViewModelFactory(Activity activity, Map<String, String> headers,
                                         ProdukPrepaidBody produkPrepaidBody,
                                         LogPelangganViewModel logViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.produkPrepaidBody = produkPrepaidBody;
        this.logViewModel = logViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so this fits only
        // ProdukPrepaidViewModel requests. The provider calls create only on a cache miss, and
        // later requests return the first instance.
        return (T) new ProdukPrepaidViewModel(activity, headers, produkPrepaidBody, logViewModel);
    }
}
