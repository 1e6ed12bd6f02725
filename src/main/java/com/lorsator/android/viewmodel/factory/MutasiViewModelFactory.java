/*
 * Builds MutasiViewModel for a ViewModelProvider from an activity and a MutasiBody; no headers map
 * is passed.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.viewmodel.MutasiViewModel;

public class MutasiViewModelFactory implements ViewModelProvider.Factory {

    private MutasiBody mutasiBody;
    private Activity activity;

    public MutasiViewModelFactory(Activity activity, MutasiBody mutasiBody) {
        this.activity = activity;
        this.mutasiBody = mutasiBody;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any modelClass yields a MutasiViewModel through an unchecked cast. The provider calls
        // this only when no cached instance exists.
        return (T) new MutasiViewModel(activity, mutasiBody);
    }
}
