/*
 * Supplies KolektifViewModel to a ViewModelProvider, passing on the activity, request headers and
 * KolektifBody given to the constructor.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.viewmodel.KolektifViewModel;

import java.util.Map;

public class KolektifViewModelFactory implements ViewModelProvider.Factory {

    private KolektifBody kolektifBody;
    private Activity activity;
    private Map<String, String> headers;

    public KolektifViewModelFactory(Activity activity, Map<String, String> headers, KolektifBody body) {
        this.activity = activity;
        this.headers = headers;
        this.kolektifBody = body;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every call builds the same type whatever modelClass asks for. Because the provider
        // caches per owner and key, the stored arguments take effect only on the first request.
        return (T) new KolektifViewModel(activity, headers, kolektifBody);
    }
}
