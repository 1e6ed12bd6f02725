/*
 * Each view build makes one KolektifBody and passes it to the view model factory. Searching
 * changes that body and hands it back to the view model, and the adapter observes the view model's
 * paged list. A reload can come from the add screen's result, from a "refresh kolektif" event on
 * RxBus, or from outside callers of init(); all of them go through viewModel.refresh(). The search
 * field's text and searching state live in the view model, which the layout is bound to.
 */
package com.lorsator.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.databinding.TagihanKolektifBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.ui.activity.TambahKolektif;
import com.lorsator.android.ui.activity.TransaksiKolektif;
import com.lorsator.android.ui.adapter.kolektif.KolektifAdapter;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.viewmodel.factory.KolektifViewModelFactory;

import io.reactivex.disposables.Disposable;

/**
 * The Data Kolektif tab of Pelanggan: the agent's collectives, paged from "/kolektif" (tipe "GET")
 * and searchable by name. Tapping one opens TransaksiKolektif, which shows its customers by status;
 * Tambah Kolektif opens TambahKolektif, whose RESULT_OK reloads the list.
 */
public class Kolektif extends BaseFragment {

    /**
     * Request code that lets onActivityResult recognise the TambahKolektif result; it only has to
     * be unique among this fragment's requests.
     */
    private static final int TAMBAH_KOLEKTIF = 9981;

    private TagihanKolektifBinding binding;
    private KolektifViewModel viewModel;
    private KolektifAdapter adapter;
    private KolektifBody kolektifBody;
    private Disposable refreshSubscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tagihan_kolektif, container, false);
        // Rebuilt on every onCreateView. If a view model already exists for this fragment, the
        // factory is not called, and this body reaches the view model only through search().
        kolektifBody = new KolektifBody();
        kolektifBody.setTipe("GET");
        viewModel = new ViewModelProvider(this, new KolektifViewModelFactory(
                getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(),
                kolektifBody)).get(KolektifViewModel.class);
        // Shown when the list comes back empty; a 243 answer replaces it with the server's text.
        viewModel.setErrorMessage("Belum ada data kolektif.");
        binding.setViewmodel(viewModel);

        // The collective travels as JSON: KolektifTab reads its name and product group from it.
        adapter = new KolektifAdapter(kolektif -> startActivity(new Intent(getContext(), TransaksiKolektif.class)
                .putExtra("data", new Gson().toJson(kolektif))));
        binding.recyclerKolektif.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerKolektif.setAdapter(adapter);
        // startActivityForResult delivers the answer to this fragment's onActivityResult under
        // TAMBAH_KOLEKTIF.
        binding.btnTambah.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), TambahKolektif.class), TAMBAH_KOLEKTIF));

        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard's search action runs a search; typing alone just toggles the
                // searching state below.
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
                // Any non-empty text counts as searching, which the clear-icon handler requires
                // before it acts.
                viewModel.setSearch(s.length() > 0);
            }
        });
        // The clear icon on the right, shown while there is text, resets the search.
        binding.edtSearch.setOnTouchListener((v, event) -> {
            Drawable clear = binding.edtSearch.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP && viewModel.isSearch() && clear != null
                    && event.getX() >= v.getWidth() - v.getPaddingRight() - clear.getBounds().width()) {
                viewModel.setQuery("");
                // search(null) drops the filter from the body and reloads the list.
                search(null);
                return true;
            }
            return false;
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, so each rebuilt view observes again and the old
        // observer stops with its view.
        viewModel.getKolketifPagedList().observe(getViewLifecycleOwner(), adapter::submitList);
        // DataPelanggan asks for a reload after saving customers to, or deleting them from, a
        // collective.
        refreshSubscription = RxBus.toObserverable().subscribe(o -> {
            if ("refresh kolektif".equals(o)) {
                init();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposing here pairs with the subscribe in onViewCreated, so there is one subscription
        // per view.
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled TambahKolektif leaves the list as it is.
        if (requestCode == TAMBAH_KOLEKTIF && resultCode == android.app.Activity.RESULT_OK) {
            init();
        }
    }

    /**
     * Reloads the list from page 1 (Pelanggan calls it after a customer was saved to a collective
     * or deleted). Does nothing before the view exists.
     */
    public void init() {
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    private void search(String query) {
        // An empty or null query is stored as null, so both "" and a clear-icon tap drop the
        // filter instead of searching for an empty name.
        kolektifBody.setSearch(query == null || query.isEmpty() ? null : query);
        // The factory invalidates the current source, so the list reloads from page 1.
        viewModel.setKolketifBody(kolektifBody);
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.edtSearch.getWindowToken(), 0);
        binding.edtSearch.clearFocus();
    }
}
