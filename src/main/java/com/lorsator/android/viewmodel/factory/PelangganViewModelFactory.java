/*
 * Creates DataPelangganViewModel for a ViewModelProvider, forwarding an activity, request headers,
 * a PelangganBody and a Dialog. The Dialog lets the new view model reach a dialog owned by the
 * caller.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

import java.util.Map;

public class PelangganViewModelFactory implements ViewModelProvider.Factory {

    private PelangganBody pelangganBody;
    private Activity activity;
    private Map<String, String> headers;
    private Dialog dialog;

    public PelangganViewModelFactory(Activity activity, Map<String, String> headers, PelangganBody body, Dialog dialog) {
        this.activity = activity;
        this.headers = headers;
        this.pelangganBody = body;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked. The provider calls create only on a
        // cache miss, so the first Dialog and body passed stay with the view model.
        return (T) new DataPelangganViewModel(activity, headers, pelangganBody, dialog);
    }
}
