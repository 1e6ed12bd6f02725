/*
 * Supplies ProdukViewModel to a ViewModelProvider, forwarding the activity, headers and ProdukBody
 * captured by the constructor.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.viewmodel.ProdukViewModel;

import java.util.Map;

public class ProdukViewModelFactory implements ViewModelProvider.Factory {

    private ProdukBody body;
    private Activity activity;
    private Map<String, String> headers;

    public ProdukViewModelFactory(Activity activity, Map<String, String> headers, ProdukBody body) {
        this.activity = activity;
        this.headers = headers;
        this.body = body;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted. Since the provider caches per owner and key, the captured
        // body applies only to the first created instance.
        return (T) new ProdukViewModel(activity, headers, body);
    }
}
