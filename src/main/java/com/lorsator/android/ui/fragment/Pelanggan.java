/*
 * Shows three customer-related pages in a swipeable pager with tabs: the transaction log, customer
 * data and collective data. onCreateView inflates the layout and calls init, which builds the
 * adapter, links the tab strip to the pager and then swaps each tab for a custom label view. The
 * adapter keeps the page fields pointing at whatever instances the fragment manager actually
 * shows. Callers use the three listener methods after a save or delete to reload the customer
 * page, the collective page or both.
 */
package com.lorsator.android.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorsator.android.R;
import com.lorsator.android.databinding.CustomTabSemiboldBinding;
import com.lorsator.android.databinding.PelangganBinding;

import java.util.ArrayList;
import java.util.List;

public class Pelanggan extends Fragment
{
    protected RxBus rxBus = new RxBus();
    private PelangganBinding binding;
    private ViewPagerAdapter adapter;
    private DataPelanggan dataPelanggan;
    private LogTransaksi logTransaksi;
    private Kolektif kolektif;
    private boolean isDataFetched;

    @Override
    public View onCreateView(
        LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater,R.layout.pelanggan,container,false);
       init();
        return binding.getRoot();
    }
    public void init(){
        try{
            // The adapter must be set before setupWithViewPager, because tabs are created from its
            // page count; setupTab then expects tabs at indices 0 to 2.
            setupViewPager(binding.viewpager);
            binding.tabs.setupWithViewPager(binding.viewpager);
            setupTab();

            binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels)
                {

                }
                @Override
                public void onPageSelected(int position){
                }
                @Override
                public void onPageScrollStateChanged(int state){
                }

            });


        } catch (Exception ex){ex.printStackTrace();}
    }
    /**
     * The order of addFragment calls fixes the positions (0 log, 1 customer, 2 collective), which
     * setupTab's getTabAt indices and labels follow.
     */
    private void setupViewPager(final ViewPager viewPager)
    {
        kolektif = new Kolektif();
        dataPelanggan = new DataPelanggan();
        logTransaksi = new LogTransaksi();

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(logTransaksi,"Log Transaksi");
        adapter.addFragment(dataPelanggan,"Data Pelanggan");
        adapter.addFragment(kolektif,"Data Kolektif");
        viewPager.setAdapter(adapter);
    }
    /**
     * Reloads only the customer data page, skipping it when no instance is held.
     */
    public void onSimpanPelangganListener()
    {
        Log.i("log transaksi", "onSimpanPelangganListener: masuk lagi bos");
        Log.i("log transaksi", "onSimpanPelangganListener: " + (dataPelanggan != null));
        if(dataPelanggan != null){
            dataPelanggan.refresh();
        }
    }

    public void onSimpanKolektifListener()
    {
       // isAdded limits the reload to a collective page currently attached to a host.
       if (kolektif.isAdded() ) {
           kolektif.init();
       }

    }

    /**
     * A delete can affect both lists, so the customer page is refreshed and the collective page
     * re-initialised if attached.
     */
    public void onDeleteListener()
    {
        dataPelanggan.refresh();

        if (kolektif.isAdded()){
           kolektif.init();
        }

    }

    private void setupTab(){

        // Inflated without a parent and then handed to the tab as its custom view; the text
        // repeats the adapter title for the same position.
        CustomTabSemiboldBinding viewTab1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        viewTab1.tab.setText("Log Transaksi");
        binding.tabs.getTabAt(0).setCustomView(viewTab1.getRoot());

        CustomTabSemiboldBinding viewTab2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        viewTab2.tab.setText("Data Pelanggan");
        binding.tabs.getTabAt(1).setCustomView(viewTab2.getRoot());

        CustomTabSemiboldBinding viewTab3 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_tab_semibold, null, false);
        viewTab3.tab.setText("Data Kolektif");
        binding.tabs.getTabAt(2).setCustomView(viewTab3.getRoot());

    }

    /**
     * Parallel lists: index i of mFragmentList is the page whose title is at index i of
     * mFragmentTitleList.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter{

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for the position instead of creating a new one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The manager may hand back a page restored from saved state; keep the fields on it.
            Object item = super.instantiateItem(container, position);
            // Example: after recreation, position 1 may return a restored DataPelanggan other than
            // the one built in setupViewPager; storing it here makes the refresh methods act on
            // the displayed page.
            if (item instanceof LogTransaksi) {
                logTransaksi = (LogTransaksi) item;
            } else if (item instanceof DataPelanggan) {
                dataPelanggan = (DataPelanggan) item;
            } else if (item instanceof Kolektif) {
                kolektif = (Kolektif) item;
            }
            return item;
        }

        /**
         * Appends at the next position, keeping both lists the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles label the tabs from setupWithViewPager until setupTab replaces them
            // with custom views.
            return mFragmentTitleList.get(position);
        }
    }

}
