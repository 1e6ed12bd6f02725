/*
 * Parses the Kolektif from the intent to get its name for the toolbar view model and to reject bad
 * input; the raw JSON string itself is what every page receives. A ViewPager2 with a
 * FragmentStateAdapter creates one KolektifTab per STATUS entry. TabLayoutMediator then links the
 * TabLayout to that pager and gives each tab a custom view. The order of STATUS therefore fixes
 * the page order, the tab labels and the status each fragment is given.
 */
package com.lorsator.android.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.CustomTabKolektifBinding;
import com.lorsator.android.databinding.TransaksiKolektifBinding;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.ui.fragment.KolektifTab;

/**
 * One collective, opened from the Data Kolektif tab with extra "data" (the Kolektif as JSON): its
 * customers by status, one KolektifTab per tab. Gagal holds the customers whose bill is not checked
 * yet, Sukses those checked and unpaid, Lunas those paid (by month).
 */
public class TransaksiKolektif extends BaseActivity {

    /**
     * The index is both the page position and the tab position. Each string is also passed to
     * KolektifTab as its "status" argument, so renaming an entry changes what that tab is told.
     */
    private static final String[] STATUS = {"Gagal", "Sukses", "Lunas"};

    private TransaksiKolektifBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.transaksi_kolektif);
        KolektifViewModel viewModel = new ViewModelProvider(this).get(KolektifViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        String data = getIntent().getStringExtra("data");
        // A missing extra, or text that Gson parses to null such as the literal "null", closes the
        // screen before any page or tab is set up.
        Kolektif kolektif = data == null ? null : new Gson().fromJson(data, Kolektif.class);
        if (kolektif == null) {
            finish();
            return;
        }
        viewModel.setNamaKolektif(kolektif.getNama());

        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle args = new Bundle();
                args.putString("status", STATUS[position]);
                // Every page receives the same raw JSON text under "data", not the parsed Kolektif
                // object.
                args.putString("data", data);
                // ViewPager2 builds a page only when it comes into view, so each tab loads its
                // customers the first time it is shown; KolektifTab clears the flag after loading.
                args.putBoolean("active", true);
                Fragment tab = new KolektifTab();
                tab.setArguments(args);
                return tab;
            }

            @Override
            public int getItemCount() {
                return STATUS.length;
            }
        });
        // No smooth scroll on a tab tap, so the pages passed over are not built (and loaded).
        new TabLayoutMediator(binding.tabs, binding.viewpager, true, false, (tab, position) -> {
            // Each tab's custom view is inflated from custom_tab_kolektif and labelled with the
            // STATUS entry at its page's position.
            CustomTabKolektifBinding tabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_tab_kolektif, null, false);
            tabBinding.tab.setText(STATUS[position]);
            tab.setCustomView(tabBinding.getRoot());
        }).attach();
    }
}
