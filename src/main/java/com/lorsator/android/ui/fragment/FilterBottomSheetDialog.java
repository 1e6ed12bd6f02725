/*
 * Shows a bottom sheet, opened at full screen height and expanded, listing product groups as
 * checkable rows with a select-all box. Groups come from LayoutFilterViewModel.requestProduk. If a
 * list is already cached under the "title" argument, that list is shown in place of the fresh one,
 * so earlier checks are restored. The adapter reports the current list back after each change, and
 * that list both drives the select-all box and is what Terapkan sends to the
 * OnFilterChangedListener and writes back to the cache under the same key.
 */
package com.lorsator.android.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutFilterBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.group_produk.Produk;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.adapter.FilterAdapter;
import com.lorsator.android.viewmodel.LayoutFilterViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FilterBottomSheetDialog extends BottomSheetDialogFragment {

    private LayoutFilterViewModel viewModel;
    private LayoutFilterBinding binding;
    private FilterAdapter adapter;
    private List<Produk> dataProduk;
    private OnFilterChangedListener listener;
    private List<Produk> selectedProduk;
    private String title;
    /**
     * True when every item in the last list the adapter reported was checked. This lets cbAll be
     * checked from code without its listener checking every item again.
     */
    private boolean seleactAll = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_filter, null, false);
        viewModel = new ViewModelProvider(this).get(LayoutFilterViewModel.class);
        // "title" must be in the arguments. It doubles as the cache key for this filter's saved
        // state.
        title = getArguments().getString("title");
        dataProduk = new ArrayList<>();
        adapter = new FilterAdapter(dataProduk);
        // The loop stops at the first unchecked item, clearing the box and the flag. For example,
        // [checked, unchecked] sets the flag true and then false, leaving the box clear. An empty
        // list leaves the flag as it was.
        adapter.setListener(data -> {
            selectedProduk = data;
            for (Produk produk : selectedProduk) {
                if (!produk.isChoosed()) {
                    binding.cbAll.setChecked(false);
                    seleactAll = false;
                    break;
                } else {
                    seleactAll = true;
                }
            }
            if (seleactAll) {
                binding.cbAll.setChecked(true);
            }
        });
        // Sends the adapter's reported list, or dataProduk if the adapter never reported one, and
        // caches it under the title key. With no listener set, nothing is sent or cached, but the
        // sheet still closes.
        binding.btnTerapkan.setOnClickListener(v -> {
            if (listener != null) {
                if (selectedProduk != null) {
                    listener.onFilterChanged(selectedProduk);
                    MainApplication.putToCache(title, new Gson().toJson(selectedProduk));
                } else {
                    listener.onFilterChanged(dataProduk);
                    MainApplication.putToCache(title, new Gson().toJson(dataProduk));
                }
            }
            dismiss();
        });
        binding.btnBatal.setOnClickListener(v -> dismiss());
        // Cleared before its listener is attached, so this call does not touch any item.
        binding.cbAll.setChecked(false);
        binding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A user check while not all are selected marks every item, and unchecking clears
            // every item and the flag. A check made while the flag is already true, as in the
            // adapter callback above, does nothing.
            if (isChecked && !seleactAll) {
                for (Produk p : dataProduk) {
                    p.setChoosed(true);
                }
                adapter.notifyDataSetChanged();
            } else if (!isChecked){
                for (Produk p : dataProduk) {
                    p.setChoosed(false);
                }
                adapter.notifyDataSetChanged();
                seleactAll = false;
            }
        });
        viewModel.requestProduk(false, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity())
                .observe(getViewLifecycleOwner(), produk -> {
                    // The status is compared in lower case. A cached list under the title key
                    // replaces the fresh product list.
                    if (produk.getStatus().toLowerCase().equals("ok")) {
                        if (MainApplication.getFromCache(title) != null) {
                            List<Produk> produkList;
                            Type typeOfSings = new TypeToken<List<Produk>>() {}.getType();
                            produkList = new Gson().fromJson(MainApplication.getFromCache(title), typeOfSings);
                            adapter.submitList(produkList);
                        } else {
                            adapter.submitList(produk.getResult().getProduk());
                        }
                        binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getContext()));
                        binding.recyclerFilter.setAdapter(adapter);
                        binding.recyclerFilter.setNestedScrollingEnabled(false);
                    } else {
                        // The same alert rules as the list screen: 401 clears prefs and restarts
                        // at SplashScreen, 206 closes the task, and the alert shows only in the
                        // foreground.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Peringatan!");
                        builder.setMessage(produk.getDescription());
                        builder.setPositiveButton("OK",
                                (dialog, which) -> {
                                    if (produk.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(getContext(), SplashScreen.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (produk.getErrorCode() == 206) {
                                        getActivity().finishAffinity();
                                    }
                                });
                        builder.setCancelable(false);
                        if (MainApplication.isForeground()) {
                            builder.show();
                        }
                    }
                });
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show listener, because the sheet's container view is looked up on
        // the shown dialog.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        return dialog;
    }

    /**
     * Stretches the sheet container to the display height and expands it, so it opens fully rather
     * than half way. If the container has no layout params, only the expand takes effect.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();

        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        return height;
    }

    /**
     * Must be called before the user presses Terapkan, or the selection is neither delivered nor
     * cached.
     */
    public void setListener(OnFilterChangedListener listener) {
        this.listener = listener;
    }

    interface OnFilterChangedListener {
        void onFilterChanged(List<Produk> data);
    }
}
