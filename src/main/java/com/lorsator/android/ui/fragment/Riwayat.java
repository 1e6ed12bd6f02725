/*
 * Shows the transaction history as two pages inside one container, switched by tabs: all
 * transactions for a period and the pending ones. The filter lives in a SemuaTransaksiBody that
 * survives view rebuilds. The date pickers, the status popup, the search box and MainActivity all
 * change that body and hand it back to the view model, which loads the list again from it.
 * Arguments from a notification are read only when the body is first made, so they set the opening
 * filter once. init writes the period labels and, when asked, reloads both lists.
 */
package com.lorsator.android.ui.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.lorsator.android.R;
import com.lorsator.android.databinding.PopupFilterTrxBinding;
import com.lorsator.android.databinding.RiwayatBinding;
import com.lorsator.android.databinding.SemuaTransaksiBinding;
import com.lorsator.android.databinding.TransaksiPendingBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.StatusTrx;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.ui.adapter.PopupFilterTrxAdapter;
import com.lorsator.android.ui.adapter.semua_transaksi.SemuaTransaksiAdapter;
import com.lorsator.android.ui.adapter.transaksi_pending.TransaksiPendingAdapter;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;
import com.lorsator.android.viewmodel.TransaksiPendingViewModel;
import com.lorsator.android.viewmodel.factory.SemuaTransaksiViewModelFactory;
import com.lorsator.android.viewmodel.factory.TransaksiPendingViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The history tab of MainActivity: all transactions of a period (this month by default) with
 * their Sukses/Pending/Gagal summary, filtered by status and searched by text, and the pending
 * transactions on a second page. Opened from a transaction notification (arguments "notifikasi",
 * "tujuan", "jenis", "waktu" in seconds), it shows that day's transactions to that destination
 * with that status. MainActivity resets the filter through the public viewModel and
 * semuaTransaksiBody.
 */
public class Riwayat extends Fragment {
    /**
     * Public so MainActivity can reach it; it is null until the first onCreateView.
     */
    public SemuaTransaksiViewModel viewModel;
    /**
     * Created once per fragment instance and reused across view rebuilds; everything that changes
     * the filter changes this object.
     */
    public SemuaTransaksiBody semuaTransaksiBody;
    private TransaksiPendingViewModel pendingViewModel;
    private RiwayatBinding binding;
    private SemuaTransaksiBinding semuaBinding;
    /**
     * Locale.US keeps the digits ASCII on every device, and because the form is zero-padded year,
     * month and day, these strings sort by date, which pickDate relies on.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * The statuses the server knows, in the order the filter popup lists them; notification values
     * and popup choices are matched against these spellings.
     */
    private static final String[] STATUS = {"Sukses", "Pending", "Gagal"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.riwayat, container, false);
        // Both pages are inflated into the same container and switched by visibility, so each
        // keeps its list and scroll position when the other tab is shown.
        semuaBinding = DataBindingUtil.inflate(inflater, R.layout.semua_transaksi, binding.container, false);
        TransaksiPendingBinding pendingBinding = DataBindingUtil.inflate(inflater, R.layout.transaksi_pending, binding.container, false);
        binding.container.addView(semuaBinding.getRoot());
        binding.container.addView(pendingBinding.getRoot());

        // The body outlives the view, so a filter set here or by MainActivity stays when the pager
        // rebuilds this page.
        if (semuaTransaksiBody == null) {
            semuaTransaksiBody = new SemuaTransaksiBody();
            // The default period runs from the first of the current month to today.
            Calendar tglMulai = Calendar.getInstance();
            tglMulai.set(Calendar.DAY_OF_MONTH, 1);
            Calendar tglAkhir = Calendar.getInstance();
            semuaTransaksiBody.setStatus(new ArrayList<>());
            Bundle args = getArguments();
            if (args != null && args.getBoolean("notifikasi")) {
                // The notification time is in seconds; start and end are both set to it, so only
                // that day is shown. A zero or missing time keeps the default month.
                if (args.getLong("waktu") > 0) {
                    tglMulai.setTimeInMillis(args.getLong("waktu") * 1000);
                    tglAkhir.setTimeInMillis(args.getLong("waktu") * 1000);
                }
                semuaTransaksiBody.setSearch(args.getString("tujuan"));
                // The jenis argument is compared case-insensitively with each known status; a
                // value matching none adds nothing and leaves the filter on every status.
                for (String status : STATUS) {
                    if (status.equalsIgnoreCase(args.getString("jenis"))) {
                        semuaTransaksiBody.getStatus().add(status);
                    }
                }
            }
            semuaTransaksiBody.setTanggalawal(sdf.format(tglMulai.getTime()));
            semuaTransaksiBody.setTanggalakhir(sdf.format(tglAkhir.getTime()));
        }

        // The view model is keyed to this fragment, so the factory's body only matters the first
        // time; after that the existing view model is returned.
        viewModel = new ViewModelProvider(this, new SemuaTransaksiViewModelFactory(getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(), semuaTransaksiBody)).get(SemuaTransaksiViewModel.class);
        pendingViewModel = new ViewModelProvider(this, new TransaksiPendingViewModelFactory(getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders())).get(TransaksiPendingViewModel.class);
        semuaBinding.setViewmodel(viewModel);
        pendingBinding.setViewmodel(pendingViewModel);
        // The search box and its clear icon are restored from the kept body, so a search from a
        // notification shows as typed text.
        viewModel.setQuery(semuaTransaksiBody.getSearch());
        viewModel.setSearch(semuaTransaksiBody.getSearch() != null);

        SemuaTransaksiAdapter adapter = new SemuaTransaksiAdapter(getActivity());
        semuaBinding.recyclerSemuaTransaksi.setLayoutManager(new LinearLayoutManager(getContext()));
        semuaBinding.recyclerSemuaTransaksi.setAdapter(adapter);
        viewModel.getTransaksiPagedList().observe(getViewLifecycleOwner(), adapter::submitList);

        TransaksiPendingAdapter pendingAdapter = new TransaksiPendingAdapter();
        pendingBinding.recyclerTransaksiPending.setLayoutManager(new LinearLayoutManager(getContext()));
        pendingBinding.recyclerTransaksiPending.setAdapter(pendingAdapter);
        pendingViewModel.getTransaksiPagedList().observe(getViewLifecycleOwner(), pendingAdapter::submitList);

        binding.tabs.addTab(binding.tabs.newTab().setText("Semua Transaksi"));
        binding.tabs.addTab(binding.tabs.newTab().setText("Transaksi Pending"));
        // The pending page starts hidden to match the first tab being selected.
        pendingBinding.getRoot().setVisibility(View.GONE);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the page for the chosen tab is visible; the other is GONE, so it takes no
                // space in the container.
                semuaBinding.getRoot().setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                pendingBinding.getRoot().setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        semuaBinding.txtTanggalMulai.setOnClickListener(v -> pickDate(true));
        semuaBinding.txtTanggalAkhir.setOnClickListener(v -> pickDate(false));
        semuaBinding.btnFilter.setOnClickListener(v -> filter());
        // Each summary box switches between the number of transactions and their amount.
        semuaBinding.txtSukses.setOnClickListener(v -> viewModel.setSuksesRp(!viewModel.isSuksesRp()));
        semuaBinding.txtPending.setOnClickListener(v -> viewModel.setPendingRp(!viewModel.isPendingRp()));
        semuaBinding.txtGagal.setOnClickListener(v -> viewModel.setGagalRp(!viewModel.isGagalRp()));
        setSearch();

        // Labels only, with no reload, since the view models have just started their own first
        // load.
        init(false);
        return binding.getRoot();
    }

    /**
     * Shows the period of the body; with refresh, both lists are also loaded again from their
     * first page (MainActivity does this each time the tab is chosen).
     */
    public void init(boolean refresh) {
        // MainActivity may call this before the view exists, when neither is set yet, and then
        // nothing happens.
        if (viewModel == null || semuaTransaksiBody == null) return;
        // The labels always come from the body, so they match the period the lists were loaded
        // with.
        viewModel.setTanggalMulai(label(semuaTransaksiBody.getTanggalawal()));
        viewModel.setTanggalAkhir(label(semuaTransaksiBody.getTanggalakhir()));
        if (refresh) {
            // Both lists reload from their first page; the pending list has no filter of its own.
            viewModel.refresh();
            pendingViewModel.refresh();
        }
    }

    private void setSearch() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        semuaBinding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query becomes null, so the search is taken out of the body instead of
                // searching for empty text.
                String query = viewModel.getQuery();
                semuaTransaksiBody.setSearch(query == null || query.isEmpty() ? null : query);
                // Handing the body back reloads the list with the new search.
                viewModel.setSemuaTransaksiBody(semuaTransaksiBody);
                imm.hideSoftInputFromWindow(semuaBinding.edtSearch.getWindowToken(), 0);
                semuaBinding.edtSearch.clearFocus();
                return true;
            }
            return false;
        });
        // Tapping the right-hand drawable (shown while there is text) clears the search.
        semuaBinding.edtSearch.setOnTouchListener((v, event) -> {
            // Works on finger-down and only while a search is shown. The touch's x on the screen
            // is compared with the field's right edge less the icon's width.
            if (event.getAction() == MotionEvent.ACTION_DOWN && viewModel.isSearch()) {
                Drawable drawableRight = semuaBinding.edtSearch.getCompoundDrawables()[2];
                if (drawableRight != null && event.getRawX() >= (semuaBinding.edtSearch.getRight() - drawableRight.getBounds().width())) {
                    viewModel.setQuery("");
                    viewModel.setSearch(false);
                    // The flag, the box text and the body are all cleared, so the next reload and
                    // the UI agree that there is no search.
                    semuaTransaksiBody.setSearch(null);
                    viewModel.setSemuaTransaksiBody(semuaTransaksiBody);
                    semuaBinding.edtSearch.clearFocus();
                    return true;
                }
            }
            return false;
        });
        semuaBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only changes the flag that shows the clear icon; the list reloads only on
                // the search action.
                viewModel.setSearch(s.length() > 0);
            }
        });
    }

    /**
     * A picked start after the end (or an end before the start) moves the other date along.
     */
    private void pickDate(boolean mulai) {
        // The picker opens on the date already in the body; an unreadable date opens on today.
        Calendar calendar = toCalendar(mulai ? semuaTransaksiBody.getTanggalawal() : semuaTransaksiBody.getTanggalakhir());
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The picker's month starts at 0, like Calendar's, so it can be set directly.
            calendar.set(year, month, day);
            String tanggal = sdf.format(calendar.getTime());
            if (mulai) {
                semuaTransaksiBody.setTanggalawal(tanggal);
                // The text comparison works as a date comparison because of the padded format. If
                // the start is set to the 10th while the end is the 5th of the same month, the end
                // becomes the 10th as well.
                if (tanggal.compareTo(semuaTransaksiBody.getTanggalakhir()) > 0) semuaTransaksiBody.setTanggalakhir(tanggal);
            } else {
                semuaTransaksiBody.setTanggalakhir(tanggal);
                if (tanggal.compareTo(semuaTransaksiBody.getTanggalawal()) < 0) semuaTransaksiBody.setTanggalawal(tanggal);
            }
            // The labels are updated first, then the list reloads with the changed body.
            init(false);
            viewModel.setSemuaTransaksiBody(semuaTransaksiBody);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    /**
     * The status filter (popup_filter_trx): the checked statuses replace the body's; none checked
     * shows every status.
     */
    private void filter() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupFilterTrxBinding popup = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_filter_trx, null, false);
        List<StatusTrx> statusTrx = new ArrayList<>();
        for (String status : STATUS) {
            StatusTrx item = new StatusTrx();
            item.setStatus(status);
            // Each status is pre-checked from the body's current list; a null list leaves all
            // unchecked.
            item.setChoosed(semuaTransaksiBody.getStatus() != null && semuaTransaksiBody.getStatus().contains(status));
            statusTrx.add(item);
        }
        PopupFilterTrxAdapter adapter = new PopupFilterTrxAdapter(statusTrx);
        popup.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(getContext()));
        popup.recyclerPelanggan.setAdapter(adapter);
        popup.recyclerPelanggan.setNestedScrollingEnabled(false);
        popup.btnTerapkan.setOnClickListener(v -> {
            // Only Apply writes the checked statuses and reloads; cancelling leaves the body as it
            // was.
            semuaTransaksiBody.setStatus(adapter.getCheckedStatus());
            viewModel.setSemuaTransaksiBody(semuaTransaksiBody);
            dialog.dismiss();
        });
        popup.btnBatal.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(popup.getRoot());
        dialog.show();
        // The window exists once the dialog is shown; a transparent window background lets the
        // popup's own rounded layout show, at full width.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private Calendar toCalendar(String tanggal) {
        Calendar calendar = Calendar.getInstance();
        try {
            // A null or unreadable date is caught and leaves the calendar at the current time, so
            // it shows as today.
            calendar.setTime(sdf.parse(tanggal));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * "1 Jan 2024", as MainActivity labels these dates.
     */
    private String label(String tanggal) {
        Calendar calendar = toCalendar(tanggal);
        // Calendar months start at 0, so 1 is added before looking up the short month name.
        return calendar.get(Calendar.DATE) + " " + Utils.intToMonth(calendar.get(Calendar.MONTH) + 1) + " " + calendar.get(Calendar.YEAR);
    }
}
