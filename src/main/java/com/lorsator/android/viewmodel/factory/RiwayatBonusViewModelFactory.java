/*
 * Creates RiwayatBonusViewModel for a ViewModelProvider from an activity, headers, a
 * RiwayatBonusBody and an existing MemberViewModel. The member view model is passed by reference,
 * so the bonus history view model works with the caller's instance.
 */
package com.lorsator.android.viewmodel.factory;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.viewmodel.MemberViewModel;
import com.lorsator.android.viewmodel.RiwayatBonusViewModel;

import java.util.Map;

public class RiwayatBonusViewModelFactory implements ViewModelProvider.Factory {

    private RiwayatBonusBody body;
    private Activity activity;
    private Map<String, String> headers;
    private MemberViewModel memberViewModel;

    public RiwayatBonusViewModelFactory(Activity activity, Map<String, String> headers, RiwayatBonusBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.body = body;
        this.memberViewModel = memberViewModel;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any modelClass gets a RiwayatBonusViewModel through an unchecked cast. The provider
        // calls this only when its store lacks an instance, so the arguments are used once.
        return (T) new RiwayatBonusViewModel(activity, headers, body, memberViewModel);
    }
}
