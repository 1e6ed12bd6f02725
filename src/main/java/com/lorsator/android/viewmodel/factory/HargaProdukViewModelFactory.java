/*
 * Builds HargaProdukViewModel for a ViewModelProvider from an activity and a HargaProdukBody; no
 * headers map is involved.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.viewmodel.HargaProdukViewModel;

public class HargaProdukViewModelFactory implements ViewModelProvider.Factory {

    private HargaProdukBody hargaProdukBody;
    private Activity activity;

    public HargaProdukViewModelFactory(Activity activity, HargaProdukBody hargaProdukBody) {
        this.activity = activity;
        this.hargaProdukBody = hargaProdukBody;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted. create runs only when the provider's store has no instance,
        // so a later body change does not reach an existing view model.
        return (T) new HargaProdukViewModel(activity, hargaProdukBody);
    }
}
