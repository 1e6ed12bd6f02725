/*
 * Creates LogPelangganViewModel for a ViewModelProvider from an activity, a headers map and a
 * LogPelangganBody. The constructor's body argument is stored as pelangganBody.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.viewmodel.LogPelangganViewModel;

import java.util.Map;

public class LogPelangganViewModelFactory implements ViewModelProvider.Factory {

    private LogPelangganBody pelangganBody;
    private Activity activity;
    private Map<String, String> headers;

    public LogPelangganViewModelFactory(Activity activity, Map<String, String> headers, LogPelangganBody body) {
        this.activity = activity;
        this.headers = headers;
        this.pelangganBody = body;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored under an unchecked cast. The provider invokes this only when its
        // store lacks an instance, so the arguments are read on the first request only.
        return (T) new LogPelangganViewModel(activity, headers, pelangganBody);
    }
}
