/*
 * Shows a news screen with three tabs: Berita, Promo and Panduan. Each tab is a PageBerita told
 * its content type through a "tipe" argument and is paged in a ViewPager linked to a TabLayout.
 * onCreateView clears the cached news notification flag, cancels notification 8795, calls init,
 * and hides or wires the Instagram and YouTube buttons from cached ids. init builds the adapter
 * and custom tab views, then after five seconds caches the current date under "date_berita".
 * setTab lets callers switch tabs by title after a short delay.
 */
package com.lorsator.android.ui.fragment;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.BeritaBinding;
import com.lorsator.android.databinding.CustomTabSemiboldBinding;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.viewmodel.BeritaViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Berita extends Fragment {
    private BeritaBinding binding;
    private ViewPagerAdapter adapter;
    private BeritaViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.berita, container, false);
        viewModel = new ViewModelProvider(this).get(BeritaViewModel.class);
        binding.setViewmodel(viewModel);

        // Opening the screen removes the news notification cache entry and cancels notification id
        // 8795.
        MainApplication.removeFromCache("notification_berita");
        NotificationManager mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != mNotificationManager) {
            mNotificationManager.cancel(8795);
        }

        // The pages are rebuilt each time the view is created.
        init(true);

        final String idig = MainApplication.getFromCache("idinstagram");

        final String idyt = MainApplication.getFromCache("idyoutube");

        // TextUtils.isEmpty is true for both null and "", so a hidden button can't be tapped, and
        // the listeners below, which call replace on the id, only run with a non-null id.
        if (TextUtils.isEmpty(idig)) binding.btnInstagram.setVisibility(View.GONE);

        if (TextUtils.isEmpty(idyt)) binding.btnYoutube.setVisibility(View.GONE);

        binding.btnInstagram.setOnClickListener(v -> {
            // First tries the Instagram app through the /_u/ path with "@" stripped, so "@toko"
            // becomes instagram.com/_u/toko. If the app is missing, it falls back to the plain
            // profile URL.
            Uri uri = Uri.parse("http://instagram.com/_u/" + idig.replace("@", ""));
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            i.setPackage("com.instagram.android");
            try {
                startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + idig.replace("@", ""))));
            }

        });
        binding.btnYoutube.setOnClickListener(v -> {
            // The YouTube id is appended to the path as-is. The YouTube app is tried first, then
            // any handler for the same URI.
            final Uri uri = Uri.parse("https://www.youtube.com/" + idyt);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.youtube");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
        return binding.getRoot();
    }

    /**
     * Replaces each tab's default view with the semibold layout. It needs the three tabs that
     * setupWithViewPager creates from the adapter, because getTabAt would return null for a
     * missing index.
     */
    private void setupTab() {
        CustomTabSemiboldBinding customTabSemiboldBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        customTabSemiboldBinding.tab.setText("Berita");
        binding.tabs.getTabAt(0).setCustomView(customTabSemiboldBinding.getRoot());
        customTabSemiboldBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        customTabSemiboldBinding.tab.setText("Promo");
        binding.tabs.getTabAt(1).setCustomView(customTabSemiboldBinding.getRoot());
        customTabSemiboldBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        customTabSemiboldBinding.tab.setText("Panduan");
        binding.tabs.getTabAt(2).setCustomView(customTabSemiboldBinding.getRoot());
    }

    public void setTab(String tab) {
        // The 200 ms delay gives the tabs time to exist before selection. An unknown title selects
        // nothing, and any exception is printed and swallowed.
        new Handler().postDelayed(() -> {
            try {
                switch (tab) {
                    case "Berita":
                        binding.tabs.getTabAt(0).select();
                        break;
                    case "Promo":
                        binding.tabs.getTabAt(1).select();
                        break;
                    case "Panduan":
                        binding.tabs.getTabAt(2).select();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 200);
    }

    public void init(boolean isShowDialog) {
        // A fresh adapter on the child fragment manager replaces the old one on each call.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        PageBerita page1 = new PageBerita();
        PageBerita page2 = new PageBerita();
        PageBerita page3 = new PageBerita();

        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();

        bundle.putString("tipe", "berita");
        bundle1.putString("tipe", "promo");
        // The third page asks for "tips" content even though its tab is titled "Panduan".
        bundle2.putString("tipe", "tips");
        page1.setArguments(bundle);
        page2.setArguments(bundle1);
        page3.setArguments(bundle2);

        // The order of addFragment calls is the tab order that setupTab and setTab index as 0, 1
        // and 2.
        adapter.addFragment(page1, "Berita");
        adapter.addFragment(page2, "Promo");
        adapter.addFragment(page3, "Panduan");
        binding.viewpager.setAdapter(adapter);
        // Tabs are generated from getPageTitle here, so this must run before setupTab customizes
        // them.
        binding.tabs.setupWithViewPager(binding.viewpager);
        setupTab();

        // "date_berita" is written five seconds after init rather than immediately.
        new Handler().postDelayed(() -> {
            MainApplication.putToCache("date_berita", Utils.dateToStr(Calendar.getInstance().getTime()));
        }, 5000);
    }

    /**
     * Holds pages and titles in two parallel lists kept aligned by addFragment, so a position
     * indexes the same entry in both.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
