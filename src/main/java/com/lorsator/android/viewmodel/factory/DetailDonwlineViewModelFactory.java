/*
 * Supplies DetailDownlineViewModel instances to a ViewModelProvider, using the activity, headers
 * and DataMemberBody captured at construction.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.viewmodel.DetailDownlineViewModel;

import java.util.Map;

public class DetailDonwlineViewModelFactory implements ViewModelProvider.Factory {

    private DataMemberBody body;
    private Activity activity;
    private Map<String, String> headers;

    public DetailDonwlineViewModelFactory(Activity activity, Map<String, String> headers, DataMemberBody body) {
        this.activity = activity;
        this.headers = headers;
        this.body = body;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so this factory fits only requests for
        // DetailDownlineViewModel. The provider calls create only when its store lacks an
        // instance, so later requests reuse the first one.
        return (T) new DetailDownlineViewModel(activity, headers, body);
    }
}
