/*
 * Creates ProdukPlnPrepaidViewModel for a ViewModelProvider. Along with an activity, headers and a
 * ProdukPrepaidBody, it forwards a listener typed by ProdukPLNPrepaidDataSource and an existing
 * LogPelangganViewModel. This way the new view model can report received data to the caller and
 * share the log view model.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.ui.adapter.produk_pln_prepaid.ProdukPLNPrepaidDataSource;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel;

import java.util.Map;

public class ProdukPLNPrepaidViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;
    private Map<String, String> headers;
    private ProdukPrepaidBody produkPrepaidBody;
    /**
     * A callback defined on ProdukPLNPrepaidDataSource, handed to the view model unchanged; the
     * factory never invokes it.
     */
    private ProdukPLNPrepaidDataSource.OnDataRecieveListener onDataRecieveListener;
    /**
     * An already-created LogPelangganViewModel passed by reference so that both view models work
     * on the same instance.
     */
    private LogPelangganViewModel logViewModel;

    public ProdukPLNPrepaidViewModelFactory(Activity activity, Map<String, String> headers,
                                            ProdukPrepaidBody produkPrepaidBody,
                                            ProdukPLNPrepaidDataSource.OnDataRecieveListener
                                                    onDataRecieveListener,
                                            LogPelangganViewModel logViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.produkPrepaidBody = produkPrepaidBody;
        this.onDataRecieveListener = onDataRecieveListener;
        this.logViewModel = logViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so only ProdukPlnPrepaidViewModel requests fit. The
        // provider reuses its cached instance after the first call, so a listener given to a later
        // factory is not used.
        return (T) new ProdukPlnPrepaidViewModel(activity, headers, produkPrepaidBody,
                onDataRecieveListener, logViewModel);
    }
}
