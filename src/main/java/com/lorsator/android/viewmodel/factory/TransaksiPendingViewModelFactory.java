/*
 * Creates TransaksiPendingViewModel from an activity and headers for a ViewModelProvider.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.viewmodel.TransaksiPendingViewModel;

import java.util.Map;

public class TransaksiPendingViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;
    private Map<String, String> headers;

    public TransaksiPendingViewModelFactory(Activity activity, Map<String, String> headers) {
        this.activity = activity;
        this.headers = headers;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The view model's constructor builds its paged list at once, so paging is wired on the
        // provider's first request. modelClass is ignored under an unchecked cast.
        return (T) new TransaksiPendingViewModel(activity, headers);
    }
}
