/*
 * Creates DataMemberViewModel, not MemberViewModel, for a ViewModelProvider. It passes along an
 * activity, headers, a DataMemberBody and an existing MemberViewModel, so the new view model can
 * work with that shared instance.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.viewmodel.DataMemberViewModel;
import com.lorsator.android.viewmodel.MemberViewModel;

import java.util.Map;

public class MemberViewModelFactory implements ViewModelProvider.Factory {

    private DataMemberBody body;
    private Activity activity;
    private Map<String, String> headers;
    /**
     * The existing MemberViewModel is kept by reference and handed on unchanged; the factory does
     * not create one.
     */
    private MemberViewModel memberViewModel;

    public MemberViewModelFactory(Activity activity, Map<String, String> headers, DataMemberBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.body = body;
        this.memberViewModel = memberViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not consulted, so only DataMemberViewModel requests fit. Later requests on
        // the same store reuse the first instance.
        return (T) new DataMemberViewModel(activity, headers, body, memberViewModel);
    }
}
