/*
 * Shows the bonuses of the current month, from the first day up to today. onCreateView builds the
 * request body for that period and gives it, with the session headers and the Member activity's
 * view model, to the factory. The view model then serves both the summary figures and the rows.
 * Any property change on the view model reaches render, which rewrites all summary views at once.
 * Rows come as paged lists, and each new list gets a new adapter. A scroll listener calls
 * loadAround on the last visible row so that the paged list can fetch further pages.
 */
package com.lorsator.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.databinding.RiwayatBonusBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.riwayat_bonus.Bonus;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.ui.activity.Member;
import com.lorsator.android.ui.adapter.RiwayatBonusAdapter;
import com.lorsator.android.viewmodel.RiwayatBonusViewModel;
import com.lorsator.android.viewmodel.factory.RiwayatBonusViewModelFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Member's "Riwayat Bonus" tab: the bonuses of this month so far, paged from /bonus, with the
 * month's number of transactions and total bonus. Scrolling near the end of the loaded rows asks
 * for the next page.
 */
public class RiwayatBonus extends Fragment {
    private RiwayatBonusViewModel viewModel;
    private RiwayatBonusBinding binding;
    /**
     * The latest paged list from the view model. It is null until the first one arrives, which the
     * scroll listener checks before using it.
     */
    private PagedList<Bonus> bonuses;
    private RiwayatBonusAdapter adapter;
    /**
     * Kept so that onDestroyView removes the same callback instance that was added.
     */
    private Observable.OnPropertyChangedCallback propertyCallback;
    // The paged list holds its callback only weakly; this field keeps it alive.
    private PagedList.Callback pagedCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.riwayat_bonus, container, false);

        // Locale.US keeps the digits ASCII whatever the device locale is, so the server gets dates
        // such as 2024-03-15.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        RiwayatBonusBody body = new RiwayatBonusBody();
        // The end date and its label are taken before the calendar moves back to day 1. Swapping
        // these steps would make both ends the first of the month. For example, on 15 March 2024
        // the body gets 2024-03-01 to 2024-03-15.
        body.setTanggalakhir(format.format(calendar.getTime()));
        String akhir = label(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        body.setTanggalawal(format.format(calendar.getTime()));

        // ViewModelProvider scoped to this fragment returns the existing view model when one is
        // already stored, so the factory's body and headers only count when a view model is first
        // created. The cast needs the host activity to be a Member.
        viewModel = new ViewModelProvider(this, new RiwayatBonusViewModelFactory(getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(), body, ((Member) getActivity()).viewModel))
                .get(RiwayatBonusViewModel.class);
        // Whatever the property id is, the whole summary is rendered again.
        viewModel.addOnPropertyChangedCallback(propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                render();
            }
        });
        // The callback is registered first, so any change these setters announce already reaches
        // render.
        viewModel.setTanggalMulai(label(calendar));
        viewModel.setTanggalAkhir(akhir);

        binding.recyclerBonus.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerBonus.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager set above.
                // findLastVisibleItemPosition gives -1 when no row is visible, hence the lower
                // bound. The upper bound keeps loadAround inside the loaded list.
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (bonuses != null && last >= 0 && last < bonuses.size()) bonuses.loadAround(last);
            }
        });
        // RiwayatBonusAdapter reads a plain list, so the pages the paged list adds are told to it.
        viewModel.getBonusPagedList().observe(getViewLifecycleOwner(), list -> {
            // Each new list replaces both the list and the adapter, so the scroll listener always
            // pages the list that is on screen.
            bonuses = list;
            adapter = new RiwayatBonusAdapter(list);
            binding.recyclerBonus.setAdapter(adapter);
            // A null snapshot means no earlier changes are replayed; only changes after this point
            // are forwarded. Reassigning pagedCallback drops the strong reference to the previous
            // list's callback.
            list.addWeakCallback(null, pagedCallback = new PagedList.Callback() {
                @Override
                public void onChanged(int position, int count) {
                    adapter.notifyItemRangeChanged(position, count);
                }

                @Override
                public void onInserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }
            });
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view, so without this it would keep calling render on a
        // binding whose views are gone.
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * "1 Jan 2024", as Mutasi and the history tab label their periods.
     */
    private String label(Calendar calendar) {
        // Calendar.MONTH counts from zero, hence the +1. For example, 1 March 2024 gives DATE 1
        // and MONTH 2, so the label is "1 " + intToMonth(3) + " 2024".
        return calendar.get(Calendar.DATE) + " " + Utils.intToMonth(calendar.get(Calendar.MONTH) + 1) + " " + calendar.get(Calendar.YEAR);
    }

    private void render() {
        binding.txtTanggal.setText("Periode " + viewModel.getTanggalMulai() + " s/d " + viewModel.getTanggalAkhir());
        // A null total leaves the field empty rather than showing "null transaksi".
        binding.txtTotalTransaksi.setText(viewModel.getTotalTransaksi() == null ? "" : viewModel.getTotalTransaksi() + " transaksi");
        binding.txtTotalBonus.setText(viewModel.getTotalBonus() == null ? "" : getString(R.string.rupiah, viewModel.getTotalBonus()));
        binding.txtEmpty.setText(viewModel.getErrorMessage());
        // The error text is always set, but whether the field shows depends only on isEmpty.
        binding.txtEmpty.setVisibility(viewModel.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
