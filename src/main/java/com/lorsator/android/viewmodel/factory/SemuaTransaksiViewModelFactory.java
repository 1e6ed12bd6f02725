/*
 * Supplies SemuaTransaksiViewModel to a ViewModelProvider, forwarding an activity, a request
 * headers map and a SemuaTransaksiBody.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;

import java.util.Map;

public class SemuaTransaksiViewModelFactory implements ViewModelProvider.Factory {

    private SemuaTransaksiBody semuaTransaksiBody;
    private Activity activity;
    private Map<String, String> headers;

    public SemuaTransaksiViewModelFactory(Activity activity, Map<String, String> headers,
                                          SemuaTransaksiBody semuaTransaksiBody) {
        this.activity = activity;
        this.headers = headers;
        this.semuaTransaksiBody = semuaTransaksiBody;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so the factory fits only SemuaTransaksiViewModel requests.
        // create runs only on a cache miss, so a new body reaches the screen only through a new
        // owner or key.
        return (T) new SemuaTransaksiViewModel(activity, headers, semuaTransaksiBody);
    }
}
