/*
 * Lists and searches the agent's transaction log for customers as a paged list, built from a
 * LogPelangganBody that the fragment keeps and changes in place. The view model is made once by a
 * factory with that body; a search sets the body's search text and hands the same body back, which
 * reloads the list from its first page. Row actions are handled inside LogPelangganAdapter, and
 * their outcomes come back here through OnActionListener and are forwarded to the parent Pelanggan
 * fragment.
 */
package com.lorsator.android.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsator.android.R;
import com.lorsator.android.databinding.LogPelangganBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganAdapter;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.factory.LogPelangganViewModelFactory;

/**
 * The Log Transaksi tab of Pelanggan: every number and customer id the agent has transacted for,
 * paged from "/log-pelanggan" (tipe "GET", jenis "LOG", all product groups) and searchable. Each
 * row's menu (LogPelangganAdapter) starts a transaction, saves the customer, saves it to a
 * collective or deletes the log; the outcome is passed on to Pelanggan so the other tabs reload.
 */
public class LogTransaksi extends BaseFragment implements LogPelangganAdapter.OnActionListener {

    private LogPelangganBinding binding;
    private LogPelangganViewModel viewModel;
    private LogPelangganAdapter adapter;
    /**
     * The one request body for this fragment; search changes it in place and gives it back to the
     * view model, so tipe and jenis set at creation stay in every request.
     */
    private LogPelangganBody logBody;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.log_pelanggan, container, false);
        logBody = new LogPelangganBody();
        logBody.setTipe("GET");
        logBody.setJenis("LOG");
        // The factory receives the headers and the body, so the first page is requested with no
        // search text.
        viewModel = new ViewModelProvider(this, new LogPelangganViewModelFactory(
                getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(),
                logBody)).get(LogPelangganViewModel.class);
        binding.setViewmodel(viewModel);

        adapter = new LogPelangganAdapter(getActivity(), this);
        binding.recyclerLogPelanggan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerLogPelanggan.setAdapter(adapter);

        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search; other editor actions return false
            // and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(viewModel.getQuery());
                return true;
            }
            return false;
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The search flag follows whether the field holds text, which is what shows the
                // clear icon and lets the touch listener react.
                viewModel.setSearch(s.length() > 0);
            }
        });
        // The clear icon on the right, shown while there is text, resets the search.
        binding.edtSearch.setOnTouchListener((v, event) -> {
            // Index 2 of the compound drawables is the right-hand one; it is null while no icon is
            // set.
            Drawable clear = binding.edtSearch.getCompoundDrawables()[2];
            // Reacts on finger-up, and only while a search is shown and the touch lands on the
            // icon. With a width of 400, a right padding of 16 and an icon 24 wide, x must be 360
            // or more.
            if (event.getAction() == MotionEvent.ACTION_UP && viewModel.isSearch() && clear != null
                    && event.getX() >= v.getWidth() - v.getPaddingRight() - clear.getBounds().width()) {
                viewModel.setQuery("");
                // A null search takes the text out of the body, so the whole log loads again.
                search(null);
                return true;
            }
            // Returning false for other touches lets the field take focus and place its cursor as
            // usual.
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new paged list replaces the adapter's list, and the view lifecycle stops updates
        // when the view is destroyed.
        viewModel.getPelangganPagedList().observe(getViewLifecycleOwner(), adapter::submitList);
    }

    private void search(String query) {
        // Empty text is sent as null, so a blank search shows the full log.
        logBody.setSearch(query == null || query.isEmpty() ? null : query);
        // The factory invalidates the current source, so the list reloads from page 1.
        viewModel.setPelangganBody(logBody);
        // The keyboard is hidden and focus cleared so the reloaded list is not half covered.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
        binding.edtSearch.clearFocus();
    }

    // The adapter reloads the log itself; the host reloads the customer and collective tabs.

    @Override
    public void onSimpanPelangganListener() {
        Pelanggan host = host();
        // Outside a Pelanggan parent, host gives null and the outcome is dropped.
        if (host != null) host.onSimpanPelangganListener();
    }

    @Override
    public void onSimpanKolektifListener() {
        Pelanggan host = host();
        if (host != null) host.onSimpanKolektifListener();
    }

    @Override
    public void onDeleteListener() {
        Pelanggan host = host();
        if (host != null) host.onDeleteListener();
    }

    @Nullable
    private Pelanggan host() {
        Fragment parent = getParentFragment();
        return parent instanceof Pelanggan ? (Pelanggan) parent : null;
    }
}
