/*
 * Shows the customer list as a paged RecyclerView fed by DataPelangganViewModel, which loads from
 * a PelangganBody request built here with tipe "GET". The search box and the filter dialog change
 * that one shared body in place and pass it back through setPelangganBody, which reloads the list.
 * Tapping or long-pressing rows toggles their selection and opens a contextual action bar whose
 * items delete the selected customers or open the first one for editing. Adding and editing both
 * go to TambahPelanggan under request code 9980, and a RESULT_OK answer refreshes the list. An
 * RxBus message "refresh pelanggan" also refreshes it, and the adapter's own actions post "refresh
 * kolektif".
 */
package com.lorsator.android.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.DataPelangganBinding;
import com.lorsator.android.databinding.PopupFilterTrxBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.Produk;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.MainActivity;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.activity.TambahPelanggan;
import com.lorsator.android.ui.adapter.FilterAdapter;
import com.lorsator.android.ui.adapter.pelanggan.PelangganAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.LayoutFilterViewModel;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;

import io.github.hyuwah.draggableviewlib.DraggableView;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DataPelanggan extends BaseFragment {

    /**
     * Created in onCreateView; init builds a new one only if this is still null.
     */
    private DataPelangganViewModel viewModel;
    private PelangganAdapter adapter;
    private DataPelangganBinding binding;
    private ActionModeCallback actionModeCallback;
    /**
     * Null while no contextual bar is showing. enableActionMode starts it on the first selection,
     * and every path that closes the bar sets it back to null so the next selection opens a new
     * one.
     */
    private ActionMode actionMode;
    private ActionModeDeleteOnlyCallback actionModeDeleteOnlyCallback;
    private InputMethodManager imm;
    private boolean isDataFetched;
    /**
     * Holds the request body for the list: tipe "GET", the search text and the product-group
     * filter. It is mutated in place by search and filter; a delete sends a body of its own.
     */
    private PelangganBody pelangganBody;
    /**
     * The spinner shown while product groups load. It is built only when "/grup-produk" is not
     * cached and is dismissed when the product data arrives.
     */
    private Dialog loading;
    /**
     * Set in onViewCreated and disposed in onDestroyView.
     */
    private Disposable refreshSubscription;

    /**
     * Builds the binding, the shared request body and the view model, wires every listener, and
     * ends with init(false) so the adapter starts receiving pages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.data_pelanggan,container ,false);
        // The body is built before the factory gets it, so the view model and the search and
        // filter listeners below all hold the same object.
        pelangganBody = new PelangganBody();
        pelangganBody.setTipe("GET");
        viewModel = new ViewModelProvider(this, new PelangganViewModelFactory(
                getActivity(),
                HeadersUtil.getInstance(getActivity()).getHeaders(),
                pelangganBody,
                null)).get(DataPelangganViewModel.class);
        viewModel.setSearch(false);
        // Connectivity is read once, when the view is created.
        viewModel.setConnectedToInternet(Utils.isInternetAvailable());
        binding.setViewmodel(viewModel);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each tap builds a fresh dialog and filter binding, then fills them once the product
        // groups arrive from requestProduk.
        binding.btnFilter.setOnClickListener(v -> {
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (MainApplication.getFromCache("/grup-produk") == null) {
                loading = StyledDialog.buildLoading("Loading").show();
            }
            PopupFilterTrxBinding filterTrxBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_filter_trx, null, false);
            LayoutFilterViewModel filterViewModel = new ViewModelProvider(this).get(LayoutFilterViewModel.class);
            filterViewModel.requestProduk(false, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity())
                    .observe(getViewLifecycleOwner(), produk -> {
                        StyledDialog.dismiss(loading);
                        if (produk != null) {
                            // The status is compared in lower case, so "OK" and "ok" both count as
                            // success.
                            if (produk.getStatus().toLowerCase().equals("ok")) {
                                FilterAdapter filterAdapter = new FilterAdapter(produk.getResult().getProduk());
                                // A filter saved under "filter_log_trx" replaces the fresh product
                                // list, so its checked states come back. Terapkan writes that key.
                                if (MainApplication.getFromCache("filter_log_trx") != null) {
                                    Type typeOfSings = new TypeToken<List<Produk>>() {}.getType();
                                    List<Produk> produkList = new Gson().fromJson(MainApplication.getFromCache("filter_log_trx"), typeOfSings);
                                    filterAdapter.setData(produkList);
                                } else {
                                    filterAdapter.setData(produk.getResult().getProduk());
                                }
                                filterTrxBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(getContext()));
                                filterTrxBinding.recyclerPelanggan.setAdapter(filterAdapter);
                                filterTrxBinding.recyclerPelanggan.setNestedScrollingEnabled(false);
                                filterTrxBinding.btnTerapkan.setOnClickListener(button -> {
                                    // Clears the empty flag before reloading, so the list area is
                                    // not left showing an empty state from the earlier filter.
                                    viewModel.setEmpty(false);
                                    // Any earlier group filter is cleared when Terapkan is pressed.
                                    // If nothing is checked, the reload runs with no group filter
                                    // at all.
                                    if (pelangganBody.getGrupProduk() != null) {
                                        if (pelangganBody.getGrupProduk().size() > 0) {
                                            pelangganBody.setGrupProduk(null);
                                        }
                                    }
                                    if (filterAdapter.getCheckedData().size() > 0) {
                                        pelangganBody.setGrupProduk(filterAdapter.getCheckedData());
                                    }
                                    // Saves the whole adapter list, checked and unchecked items
                                    // both, so the next time the dialog opens it restores every
                                    // checkbox and not just the selected ones.
                                    MainApplication.putToCache("filter_log_trx", new Gson().toJson(filterAdapter.getData()));
                                    // Handing the changed body back to the view model is what
                                    // starts the reload. Changing the body alone does not reload.
                                    viewModel.setPelangganBody(pelangganBody);
                                    dialog.dismiss();
                                });
                                filterTrxBinding.btnBatal.setOnClickListener(button -> dialog.dismiss());
                                dialog.setContentView(filterTrxBinding.getRoot());
                                dialog.show();
                                // The window is changed after show(): it gets a transparent
                                // background and the full screen width, with height wrapping the
                                // content.
                                Window window = dialog.getWindow();
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            } else {
                                // On a non-ok status a blocking alert shows the server's
                                // description. OK with error 401 clears the saved prefs and
                                // restarts at SplashScreen in a cleared task. Error 206 closes
                                // every activity in the task. Other codes just close the alert. It
                                // is shown only while the app is in the foreground.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("Peringatan!");
                                builder.setMessage(produk.getDescription());
                                builder.setPositiveButton("OK",
                                        (dialog1, which) -> {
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
                        }
                    });


        });
        // A customer added on TambahPelanggan comes back with RESULT_OK, as an edit does.
        binding.btnTambah.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), TambahPelanggan.class), 9980));
        // Tap and long-press do the same thing: each toggles that row and updates the action bar.
        adapter = new PelangganAdapter(getActivity(), new PelangganAdapter.ClickAdapterListener() {
            @Override
            public void onRowClicked(int position) {
                enableActionMode(position);
            }

            @Override
            public void onRowLongClicked(int position) {
                enableActionMode(position);
            }
        }, new PelangganAdapter.OnPelangganActionListener() {
            @Override
            public void onSimpanKeKolektif() {
                // Both adapter actions post "refresh kolektif" on RxBus for whatever listens. This
                // fragment itself reacts only to "refresh pelanggan".
                RxBus.send("refresh kolektif");
            }

            @Override
            public void onHapusPelanggan() {
                RxBus.send("refresh kolektif");
            }
        });

        binding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerPelanggan.setAdapter(adapter);

        actionModeCallback = new ActionModeCallback();
        actionModeDeleteOnlyCallback = new ActionModeDeleteOnlyCallback();

        init(false);

        // Only the keyboard's search action runs a query. It copies the view model's query into
        // the body and reloads. The soft input is then toggled and focus cleared, so the keyboard
        // closes.
        binding.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                pelangganBody.setSearch(viewModel.getQuery());
                viewModel.setPelangganBody(pelangganBody);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                binding.edtSearch.clearFocus();
                return true;
            }
            return false;
        });

        // While the box has focus the filter button is hidden. The search flag is set from the
        // text already there, so the clear icon works at once when the box is refocused with text
        // in it.
        binding.edtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.btnFilter.hide();
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                viewModel.setSearch(binding.edtSearch.getText().toString().length() > 0);
            } else {
                binding.btnFilter.show();
            }
        });

        // Tapping the clear icon at the right edge resets the search
        binding.edtSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (viewModel.isSearch()) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, so one must be
                    // set whenever isSearch is true. A press counts as a clear when its raw x is
                    // within the drawable's width plus 14 px of the box's right edge. For example,
                    // with right edge 1000 and a 48 px icon, x at or above 938 counts.
                    if (event.getRawX() >= (binding.edtSearch.getRight() - (binding.edtSearch.getCompoundDrawables()[2].getBounds().width() + 14))) {
                        // Removes the search from the shared body and reloads, then resets the
                        // focus, the flag and the query. The filter stays in the body.
                        pelangganBody.setSearch(null);
                        viewModel.setPelangganBody(pelangganBody);
                        binding.edtSearch.clearFocus();
                        viewModel.setSearch(false);
                        viewModel.setQuery("");
                        return true;
                    }
                }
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
                // Keeps the search flag in step with whether the box has text, which is what the
                // clear-icon touch handler checks.
                viewModel.setSearch(s.toString().length() > 0);
            }
        });

        // Lets the user drag the filter button. It stays wherever it is dropped.
        new DraggableView.Builder<>(binding.btnFilter)
                .setStickyMode(DraggableView.Mode.NON_STICKY)
                .build();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This subscription lasts as long as the view; it is disposed in onDestroyView.
        // The null check only guards against the view model not being set yet.
        refreshSubscription = RxBus.toObserverable()
                .subscribe(o -> {
                    if (o.equals("refresh pelanggan")) {
                        if (this.viewModel != null) {
                            viewModel.refresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no RxBus refresh reaches a view model after the view is gone.
        // This relies on onViewCreated having set the subscription.
        refreshSubscription.dispose();
        super.onDestroyView();
    }

    /**
     * Toggles the row, opens the action bar on the first selection, and shows the first menu item
     * only while exactly one row is selected. For example, with 2 selected it is hidden, and after
     * deselecting back to 1 it shows again.
     */
    private void enableActionMode(int position) {
        adapter.toggleSelection(position, getContext());
        if (actionMode == null) {
            actionMode = ((MainActivity) getActivity()).startSupportActionMode(actionModeCallback);
        }
        if (adapter.getSelectedItemCount() > 1) {
            actionMode.getMenu().getItem(0).setVisible(false);
        } else {
            actionMode.getMenu().getItem(0).setVisible(true);
        }
        toggleSelection();
    }

    /**
     * With 0 selected the bar is finished and released. finish() also runs onDestroyActionMode,
     * which clears the selections. Otherwise the bar title shows the count, such as "3".
     */
    private void toggleSelection() {
        int count = adapter.getSelectedItemCount();
        actionMode.invalidate();
        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    /**
     * Does nothing if the fragment is not attached. Otherwise it rebuilds the view model if needed
     * and feeds every paged list it emits, for the view's lifetime, into the adapter.
     */
    public void init(boolean isSimpan) {
        Log.i("INIT", "init: isAdded " + isAdded());
        if (!isAdded()) {
            return;
        }

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new PelangganViewModelFactory(
                    getActivity(),
                    HeadersUtil.getInstance(getActivity()).getHeaders(),
                    pelangganBody,
                    null)).get(DataPelangganViewModel.class);
            binding.setViewmodel(viewModel);
        }

        viewModel.getPelangganPagedList().observe(getViewLifecycleOwner(), data -> adapter.submitList(data));
    }

    /**
     * Open to callers outside this class; it does nothing until the view model exists.
     */
    public void refresh() {
        Log.i("refresh", "refresh: viewmodel " + isAdded());
        Log.i("refresh", "refresh: viewmodel " + (viewModel != null));
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 9980 comes from the add button and the edit launch below. Only a RESULT_OK result
        // triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 9980) {
            viewModel.refresh();
            init(true);
        }
    }

    /**
     * Runs the full contextual bar, inflated from menu_pelanggan, which offers delete and edit.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_pelanggan, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed. Item visibility is set
            // from enableActionMode instead.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Konfirmasi");
                    builder.setMessage("Apakah Anda yakin akan menghapus data DataPelanggan yang Anda pilih?");
                    builder.setPositiveButton("Yakin", (dialog, which) -> {
                        List<Pelanggan> pelangganList = new ArrayList<>();
                        // getSelectedItems gives adapter positions, and each one is turned into
                        // its customer before the delete body is built.
                        for (Integer i : adapter.getSelectedItems()) {
                            pelangganList.add(adapter.getPelanggan(i));
                        }
                        // A "Delete" body of its own: the list's body, with its search and filter,
                        // stays a list request.
                        PelangganBody pelangganBody = new PelangganBody();
                        pelangganBody.setTipe("Delete");
                        List<Datum> datumList = new ArrayList<>();
                        // The server gets each customer's id and kodeGrupProduk, with no other
                        // fields.
                        for (Pelanggan p : pelangganList) {
                            Datum datum = new Datum();
                            datum.setId(p.getId());
                            datum.setKodeGrupProduk(p.getKodeGrupProduk());
                            datumList.add(datum);
                        }
                        pelangganBody.setData(datumList);
                        // createCall builds the request and onResult handles the answer. Errors
                        // follow the same 401 and 206 rules as the filter dialog.
                        new RequestObservableAPI<PelangganResponse>(getContext(), PelangganResponse.class, true) {
                            @Override
                            public void onResult(PelangganResponse response) {
                                if (response.getStatus().toLowerCase().equals("ok")) {
                                    Toast.makeText(getContext(), response.getDescription(), Toast.LENGTH_SHORT).show();
                                    viewModel.refresh();
                                    init(true);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle("Peringatan!");
                                    builder.setMessage(response.getDescription());
                                    builder.setPositiveButton("OK",
                                            (dialog, which) -> {
                                                if (response.getErrorCode() == 401) {
                                                    Prefs.clear();
                                                    startActivity(new Intent(getContext(), SplashScreen.class)
                                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                } else if (response.getErrorCode() == 206) {
                                                    getActivity().finishAffinity();
                                                }
                                            });
                                    builder.setCancelable(false);
                                    if (MainApplication.isForeground()) {
                                        builder.show();
                                    }
                                }
                                // Selection and the action bar are closed whatever the status, so
                                // the bar never outlives a finished delete.
                                adapter.clearSelections();
                                if (actionMode != null) {
                                    actionMode.finish();
                                }
                                actionMode = null;
                            }

                            @Override
                            public Call<PelangganResponse> createCall() {
                                // The same "/pelanggan" endpoint serves both listing and deleting;
                                // the body's tipe tells them apart.
                                return RetrofitApiSingleton.getInstance()
                                        .getApi()
                                        .getPelanggan(MainApplication.getUrlPrefix(getActivity()) + "/pelanggan", HeadersUtil.getInstance(getActivity()).getHeaders(), pelangganBody);
                            }
                        };
                    });
                    builder.setNegativeButton("Batal", null);
                    // The confirm dialog is skipped if the activity is already finishing.
                    if (!getActivity().isFinishing()) {
                        builder.show();
                    }

                    return true;

                case R.id.action_edit:
                    // Edit uses only the first selected row. The customer goes to TambahPelanggan
                    // as JSON under "data", with "edit" set to true.
                    Pelanggan p = adapter.getPelanggan(adapter.getSelectedItems().get(0));
                    startActivityForResult(new Intent(getContext(), TambahPelanggan.class)
                            .putExtra("edit", true)
                            .putExtra("data", new Gson().toJson(p)), 9980);

                    adapter.clearSelections();
                    actionMode.finish();
                    actionMode = null;
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelections();
            actionMode = null;
        }
    }

    /**
     * Inflates the delete-only menu; its delete item takes the click and returns true.
     */
    private class ActionModeDeleteOnlyCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_pelanggan_delete_only, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete:
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelections();
            actionMode = null;
        }
    }
}
