/*
 * Builds three tabs whose positions map to the member list, the referral links and the bonus
 * history; selecting a tab replaces the single fragment in the container. After recreation, the
 * tab matching the restored fragment is selected before the listener is attached. The commission
 * is requested again on every resume, with the view model's loading flag set around the request.
 */
package com.lorsator.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.MemberBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.ui.fragment.DataMember;
import com.lorsator.android.ui.fragment.LinkMember;
import com.lorsator.android.ui.fragment.RiwayatBonus;
import com.lorsator.android.viewmodel.MemberViewModel;

/**
 * The downline area: the agent's commission on top and three tabs below: the member list
 * (DataMember), the referral links (LinkMember) and the bonus history (RiwayatBonus). DataMember
 * and RiwayatBonus read viewModel when their view is made, so it is set before a page is added;
 * their data sources set its loading flag.
 */
public class Member extends BaseActivity {
    public MemberViewModel viewModel;
    private MemberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.member);
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The order here must match the positions showPage maps to fragments.
        for (String title : new String[]{"Data Member", "Link Member", "Riwayat Bonus"}) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }
        if (savedInstanceState != null) {
            // The fragment manager has already restored the last page here, so its class tells
            // which tab to select; anything else counts as the first tab.
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container);
            int restoredPosition = restored instanceof LinkMember ? 1 : restored instanceof RiwayatBonus ? 2 : 0;
            // Selected before the listener is added, so this does not call showPage and replace
            // the restored fragment with a new one.
            binding.tabs.getTabAt(restoredPosition).select();
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    private void showPage(int position) {
        // Each selection makes a new fragment; any position past 1 gives the bonus history.
        Fragment page = position == 0 ? new DataMember() : position == 1 ? new LinkMember() : new RiwayatBonus();
        // Replace removes whatever page was in the container before adding the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again each time the screen comes back to the front.
        requestKomisi();
    }

    /**
     * The commission comes with the balance from /saldo.
     */
    private void requestKomisi() {
        viewModel.setLoadingKomisi(true);
        viewModel.requestSaldo(true, HeadersUtil.getInstance(this).getHeaders(), this).observe(this, model -> {
            // The flag is cleared on any answer, success or error.
            viewModel.setLoadingKomisi(false);
            if (model.getStatus().toLowerCase().equals("ok")) {
                // The commission from the /saldo answer is formatted with the app's shared number
                // format.
                viewModel.setKomisi(MainApplication.getFormat().format(model.getResult().getKomisi()));
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Peringatan!");
                dialog.setMessage(model.getDescription());
                dialog.setPositiveButton("OK", (dialogInterface, i) -> {
                    // A 401 clears the stored preferences and restarts at the splash screen in a
                    // cleared task. A 206 closes every activity of the task. Other codes only
                    // close the alert, which cannot be cancelled.
                    if (model.getErrorCode() == 401) {
                        Prefs.clear();
                        startActivity(new Intent(this, SplashScreen.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else if (model.getErrorCode() == 206) {
                        finishAffinity();
                    }
                });
                dialog.setCancelable(false);
                if (!isFinishing()) dialog.show();
            }
        });
    }
}
