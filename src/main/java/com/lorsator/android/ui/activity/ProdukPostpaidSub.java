/*
 * Runs a postpaid bill-payment screen. The user picks a product from a searchable paged popup and
 * enters, scans or picks a customer ID; after a PIN prompt, confirm sends an inquiry and shows the
 * returned bill details. Paying from those details goes through a second PIN prompt into trx. A
 * log of earlier customers can rerun an inquiry, save the customer, add them to a collective or
 * delete them. Fields shared across all these callbacks carry the chosen product or customer, the
 * tracked loading dialog and the reference IDs; the pay button only gets a listener once an
 * inquiry succeeds, and trx reuses the refID that the last confirm generated.
 */
package com.lorsator.android.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.kbeanie.multipicker.api.ContactPicker;
import com.kbeanie.multipicker.api.callbacks.ContactPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenContact;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.PopupKonfirmasiTransaksiBinding;
import com.lorsator.android.databinding.PopupLogPelangganBinding;
import com.lorsator.android.databinding.PopupPilihKolektifBinding;
import com.lorsator.android.databinding.PopupPilihPelangganBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganKolektifBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganPrepaidBinding;
import com.lorsator.android.databinding.PopupSubProdukBinding;
import com.lorsator.android.databinding.ProdukPostpaidSubBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.model.produk_prepaid.Info;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.InfoPostPaidAdapter;
import com.lorsator.android.ui.adapter.KonfirmasiAdapter;
import com.lorsator.android.ui.adapter.kolektif.ChooseKolektifAdapter;
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganChoicesAdapter;
import com.lorsator.android.ui.adapter.pelanggan.PelangganChoiceAdapter;
import com.lorsator.android.ui.adapter.produk_postpaid_sub.ProdukPostpaidSubChoiceAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;
import com.lorsator.android.viewmodel.PopupLogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;
import com.lorsator.android.viewmodel.ProdukPostpaidSubViewModel;
import com.lorsator.android.viewmodel.factory.LogPelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.ProdukPostpaidSubViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProdukPostpaidSub extends BaseActivity {

    private ProdukPostpaidSubBinding binding;
    private ProdukPostpaidSubViewModel viewModel;
    /**
     * onBackPress and chooseProduk make the ID watcher skip its validation once, and only when
     * both are true at the same time. gotDataProduk and gotDataPelanggan decide whether a popup
     * registers its list observer or just refreshes.
     */
    private boolean onBackPress, chooseProduk, gotDataProduk, gotDataPelanggan;
    private InputMethodManager imm;
    private ProdukPostpaidSubChoiceAdapter postpaidSubChoiceAdapter;
    private Produk choosedProduk;
    private Pelanggan choosedPelanggan;
    private Dialog loading, process;
    private Runnable runnable;
    private Handler handler;
    private Bundle bundle;
    /**
     * Counts inquiry responses whose status is ok, and is reset to 0 only when an inquiry returns
     * bill details. Retries are allowed while it is at most 5. Starting from 0, responses with no
     * details retry at 0, 1, 2, 3, 4 and 5, and the seventh such response shows the description
     * instead.
     */
    private int loop = 0;
    /**
     * When a failed inquiry returns one of these codes, the log list is refreshed before the
     * warning dialog is shown.
     */
    private List<Integer> errorCode = new ArrayList<Integer>() {{
        add(120);
        add(125);
        add(126);
        add(128);
        add(129);
        add(130);
        add(131);
        add(140);
        add(254);
    }};
    /**
     * Regenerated at the start of every confirm call, then sent by trx as the payment's refid.
     * Payment therefore always uses the value from the most recent inquiry.
     */
    private String refID = String.valueOf(Utils.randomInteger(0, 999999));
    /**
     * Default refid for a fresh inquiry. It gets a new random value whenever the ID field changes
     * to non-empty text, while polling retries pass the server's refid instead.
     */
    private String refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));
    private AskPinHelper askPinHelper;
    private LogPelangganChoicesAdapter logAdapter;
    private LogPelangganViewModel logViewModel;
    private LogPelangganBody logBody;
    /**
     * Raised when the ID is filled from the log or the customer picker. The ID watcher passes it
     * to setDone and then lowers it, so a programmatic fill keeps the done flag true while typing
     * by hand sets it false.
     */
    private boolean fromLog = false;
    private Kolektif choosedKolektif;
    private ContactPicker contactPicker;
    /**
     * Accumulates the collectives of every page fetched by simpanKeKolektif. Page 1 replaces it
     * and later pages append to its list.
     */
    private ModelKolektif kolektifAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        // The extras must contain "kode_grup_produk" and "produk". A missing bundle throws a
        // NullPointerException when the log body is built a few lines below.
        bundle = getIntent().getExtras();

        binding = DataBindingUtil.setContentView(this, R.layout.produk_postpaid_sub);

        viewModel = new ViewModelProvider(this).get(ProdukPostpaidSubViewModel.class);
        binding.setViewmodel(viewModel);

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Log query for this screen: tipe "GET", jenis "LOG", limited to the single product group
        // passed in the extras.
        logBody = new LogPelangganBody();
        logBody.setTipe("GET");
        logBody.setJenis("LOG");
        List<String> grupProduk = new ArrayList<>();
        grupProduk.add(bundle.getString("kode_grup_produk"));
        logBody.setGrupProduk(grupProduk);

        logViewModel = new ViewModelProvider(this,
                new LogPelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), logBody))
                .get(LogPelangganViewModel.class);
        logViewModel.setEmpty(true);
        binding.setLogViewmodel(logViewModel);

        askPinHelper = AskPinHelper.getInstance().getAskPin();

        viewModel.setShowLog(true);
        // "Pilih Produk" doubles as the no-product marker: onBackPressed compares the name against
        // this exact string.
        viewModel.setNamaProduk("Pilih Produk");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        binding.txtTitle.setText(bundle.getString("produk"));

        logAdapter = new LogPelangganChoicesAdapter(this);
        binding.recyclerLogTransaksi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLogTransaksi.setAdapter(logAdapter);

        // Tapping the ID field moves the cursor to the end of the text.
        binding.edtIdPelanggan.setOnClickListener(view -> binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length()));

        // Watches the customer ID. Each change validates the ID (or skips once), hides the bill
        // details and puts the log back into view.
        TextWatcher idPelangganWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both flags are true when the ID was cleared by a back press and a product was
                // also picked. That change skips validation once and resets both flags.
                if (onBackPress && chooseProduk) {
                    onBackPress = false;
                    chooseProduk = false;
                } else {
                    if (binding.edtIdPelanggan.length() > 0) {
                        binding.ilIdPelanggan.setError(null);
                        // A new ID gets a new inquiry refid, so an inquiry for a different
                        // customer does not reuse the previous one.
                        refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));
                    } else {
                        // Shown when the text becomes empty. A product pick clears the ID with
                        // setText(""), which lands here, so the pick handler removes this error
                        // again right after.
                        binding.ilIdPelanggan.setError("ID Pelanggan tidak boleh kosong");
                    }
                }
                viewModel.setDone(fromLog);
                fromLog = false;
                viewModel.setShowLog(true);
                // Any edit collapses the bill details, because they belong to the previous ID.
                binding.expandableProduk.collapse(true);
                binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.edtIdPelanggan.addTextChangedListener(idPelangganWatcher);
        // Initial done state, set after the watcher is attached.
        viewModel.setDone(true);

        // init wires the popups and buttons for the product group taken from the extras.
        init(bundle.getString("kode_grup_produk"));

        // When the expansion listener reports state 2, the log list is hidden so only the bill
        // details show.
        binding.expandableProduk.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == 2) {
                viewModel.setShowLog(false);
            }
        });

        // A touch on the right-hand compound drawable, index 2 of getCompoundDrawables(), opens
        // the barcode scanner. The hit area is the drawable width plus 10 pixels measured from the
        // field's right edge. For example, with right 1000 and a 48-pixel drawable, raw X values
        // of 942 and more count. Without a drawable, the exception is caught and the touch passes
        // through.
        binding.edtIdPelanggan.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    if (event.getRawX() >= (binding.edtIdPelanggan.getRight() - (binding.edtIdPelanggan.getCompoundDrawables()[2].getBounds().width() + 10))) {
                        // The listener is registered before cameraPermissions(), so the grant
                        // result finds it. The scan result comes back in onActivityResult under
                        // QR_REQUEST_CODE.
                        setOnPermissionResultListener(granted -> {
                            if (granted) {
                                startActivityForResult(new Intent(this, ScanBarcode.class), QR_REQUEST_CODE);
                            }
                        });
                        cameraPermissions();
                        // Returning true consumes the touch so the field does not also react to
                        // it.
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });
    }

    /**
     * Builds the product popup and its paged list. It also wires the ID field's done action, the
     * finish button, the log list with its per-entry actions, the customer picker popup and the
     * contact button, all for the given product group.
     */
    private void init(String kodeGrupProduk) {
        Dialog postpaidSubDialog = new Dialog(this);
        postpaidSubDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSubProdukBinding postpaidSubDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
        postpaidSubDialogBinding.edtSearch.setHint("Cari Produk");

        ProdukPrepaidBody produkPrepaidBody = new ProdukPrepaidBody();
        produkPrepaidBody.setKodeGrupProduk(kodeGrupProduk);

        postpaidSubDialog.setContentView(postpaidSubDialogBinding.getRoot());

        // The factory's callback runs when product data arrives and sets gotDataProduk. If the
        // tracked loading dialog is showing at that moment, it is replaced by the product popup at
        // full width.
        PopupSubProdukViewModel postpaidSubProdukViewModel = new ViewModelProvider(this,
                new ProdukPostpaidSubViewModelFactory(this, HeadersUtil.getInstance((this)).getHeaders(),
                        produkPrepaidBody, () -> {
                    gotDataProduk = true;
                    if (loading != null && loading.isShowing()) {
                        StyledDialog.dismiss(loading);
                        postpaidSubDialog.show();
                        Window window = postpaidSubDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                })).get(PopupSubProdukViewModel.class);
        postpaidSubDialogBinding.setViewmodel(postpaidSubProdukViewModel);

        // On a pick, the product is stored and the contact button shown. The ID is cleared and the
        // name displayed, and the popup closes after a one-second delay so the selection stays
        // visible briefly.
        postpaidSubChoiceAdapter = new ProdukPostpaidSubChoiceAdapter(choosedProduk, produk -> {
            choosedProduk = produk;

            binding.btnContact.setVisibility(View.VISIBLE);

            chooseProduk = true;
            // chooseProduk is raised before the text is cleared. If onBackPress is also pending,
            // the watcher skips validation; otherwise it sets the empty-ID error, which the next
            // lines remove.
            binding.edtIdPelanggan.setText("");
            viewModel.setNamaProduk(produk.getNama());
            binding.ilIdPelanggan.setError(null);

            new Handler().postDelayed(() -> postpaidSubDialog.dismiss(), 1000);

            // Marks a product as chosen. onBackPressed uses this to decide whether back clears the
            // ID or resets the product.
            viewModel.setProdukChoosed(true);
        });

        postpaidSubDialogBinding.btnTutup.setHint("Cari Produk");

        // One-element arrays give the debounce flags mutable state that the anonymous watcher and
        // the delayed task can both change. landed means a task is pending, and cancelSearchProduk
        // means text changed since the last search.
        boolean[] cancelSearchProduk = {false};
        boolean[] landed = {false};

        postpaidSubDialogBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke shows the loading state and hides "not found" at once, before the
                // debounced search runs.
                postpaidSubProdukViewModel.setLoading(true);
                postpaidSubProdukViewModel.setNotFound(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                postpaidSubProdukViewModel.setSearch(s.toString().length() > 0);
                cancelSearchProduk[0] = true;
                // Only the first change in a window schedules a task; later changes just raise the
                // flag. For example, typing three letters within one second sends a single search
                // three seconds after the first key. s is the field's own Editable, so the task
                // reads the text as it is when it runs.
                if (!landed[0]) {
                    new Handler().postDelayed(() -> {
                        if (cancelSearchProduk[0]) {
                            produkPrepaidBody.setSearch(s.toString());
                            postpaidSubProdukViewModel.setProdukBody(produkPrepaidBody);
                            cancelSearchProduk[0] = false;
                        }
                        landed[0] = false;
                    }, 3000);
                    landed[0] = true;
                }
            }
        });

        // With product data available, the popup opens with the stored product marked as selected;
        // otherwise a loading dialog is shown and kept in the loading field.
        binding.btnProduk.setOnClickListener(v -> {
            if (gotDataProduk) {
                if (choosedProduk != null) {
                    postpaidSubChoiceAdapter.setChoosedProduk(choosedProduk);
                }
                postpaidSubDialog.show();
                Window window = postpaidSubDialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                loading = StyledDialog.buildLoading("Loading").show();
            }
        });

        // While a search is active, a tap on the right drawable (its width plus 14 pixels) clears
        // the query and resets the body's search term. The touch is consumed.
        postpaidSubDialogBinding.edtSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (postpaidSubProdukViewModel.isSearch() && event.getRawX() >= (postpaidSubDialogBinding.edtSearch.getRight() -
                        (postpaidSubDialogBinding.edtSearch.getCompoundDrawables()[2].getBounds().width() + 14))) {
                    postpaidSubProdukViewModel.setClear(true);
                    produkPrepaidBody.setSearch(null);
                    postpaidSubDialogBinding.edtSearch.clearFocus();
                    postpaidSubProdukViewModel.setSearch(false);
                    postpaidSubProdukViewModel.setQuery("");
                    return true;
                }
            }
            return false;
        });
        postpaidSubDialogBinding.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
        postpaidSubDialogBinding.recyclerProduk.setAdapter(postpaidSubChoiceAdapter);
        // gotDataProduk is false on the first call, so the paged list observer is registered once
        // and the flag set. Any later call refreshes instead.
        if (gotDataProduk) {
            postpaidSubProdukViewModel.refresh();
        } else {
            postpaidSubProdukViewModel.getProdukPagedList().observe(this, produks -> {
                postpaidSubChoiceAdapter.submitList(produks);
            });
            gotDataProduk = true;
        }

        postpaidSubDialogBinding.btnTutup.setOnClickListener(view -> postpaidSubDialog.dismiss());
        postpaidSubDialogBinding.btnTutup.setOnClickListener(view -> {
            if (postpaidSubDialog.isShowing()) {
                postpaidSubDialog.dismiss();
            }
        });
        // Closing the popup in any way resets the search, so the next opening starts without a
        // filter.
        postpaidSubDialog.setOnDismissListener(dialog -> {
            produkPrepaidBody.setSearch(null);
            postpaidSubProdukViewModel.setSearch(false);
            postpaidSubDialogBinding.edtSearch.clearFocus();
            postpaidSubProdukViewModel.setQuery("");
        });
        // The keyboard's done action and the finish button both go through actionDone.
        binding.edtIdPelanggan.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                actionDone(kodeGrupProduk);
                return true;
            }
            return false;
        });
        binding.btnSelesai.setOnClickListener(view -> {
            actionDone(kodeGrupProduk);
        });

        // The log adapter receives every new page list the log view model publishes.
        logViewModel.getPelangganPagedList().observe(this, logs -> {
            logAdapter.submitList(logs);
        });

        // Tapping a log entry opens a popup with five actions: inquire again, save as customer,
        // save to a collective, delete, or cancel.
        logAdapter.setOnSelectedListener(new LogPelangganChoicesAdapter.OnSelectedListener() {
            @Override
            public void onSelected(Log log) {
                Dialog mDialog = new Dialog(ProdukPostpaidSub.this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                PopupLogPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                        R.layout.popup_log_pelanggan, null, false);
                PopupLogPelangganViewModel logPelangganViewModel = new PopupLogPelangganViewModel();
                binding.setViewmodel(logPelangganViewModel);
                logPelangganViewModel.setPostpaid(true);
                logPelangganViewModel.setPrepaid(false);
                mDialog.setContentView(binding.getRoot());
                // Reruns an inquiry for the logged customer. A Produk is rebuilt from the log's
                // codes so that later payment code finds choosedProduk. fromLog is raised first so
                // the ID watcher keeps the done flag true. The PIN prompt then calls confirm with
                // the log's own group code.
                binding.btnTransaksi.setOnClickListener(view -> {
                    viewModel.setDone(true);
                    fromLog = true;
                    viewModel.setIdPelanggan(log.getId());
                    postpaidSubChoiceAdapter.setChoosedKodeProduk(log.getKodeProduk());
                    viewModel.setNamaProduk(log.getNamaProduk());
                    choosedProduk = new Produk();
                    choosedProduk.setKodeCek(log.getKodeCek());
                    choosedProduk.setKode(log.getKodeProduk());
                    askPinHelper.setListener(pin -> {
                        MainApplication.setPin(pin);
                        confirm(log.getKodeGrupProduk(), log.getKodeCek());
                    });
                    askPinHelper.askPin(ProdukPostpaidSub.this, "PIN Anda salah!");
                    mDialog.dismiss();
                    ProdukPostpaidSub.this.binding.edtIdPelanggan.clearFocus();
                });
                // Opens the save-customer form prefilled from the log, with the name field locked
                // and greyed.
                binding.btnSimpanPostpaid.setOnClickListener(view -> {
                    Dialog pDialog = new Dialog(ProdukPostpaidSub.this);
                    pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    PopupSimpanPelangganPrepaidBinding pBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                            R.layout.popup_simpan_pelanggan_prepaid, null, false);
                    PopupSimpanPelangganPrepaidViewModel pViewModel = new PopupSimpanPelangganPrepaidViewModel();
                    pBinding.setViewmodel(pViewModel);
                    pViewModel.setPostpaid(true);
                    pViewModel.setIdPelanggan(log.getId());
                    pViewModel.setNamaPelanggan(log.getNama());
                    pBinding.ilIdPelanggan.setHint("ID Pelanggan");
                    // Appends AllCaps to the field's existing filters instead of replacing them,
                    // so filters already set on the field, such as a length limit, still apply.
                    InputFilter[] filterArray = pBinding.edtNamaPelanggan.getFilters();
                    InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
                    System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
                    newFilterArray[filterArray.length] = new InputFilter.AllCaps();
                    pBinding.edtNamaPelanggan.setFilters(newFilterArray);
                    pBinding.edtNamaPelanggan.setEnabled(false);
                    pBinding.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));
                    pBinding.btnSimpan.setOnClickListener(view1 -> {
                        // A name is required: null and empty both show the same toast and send
                        // nothing. A valid name is sent as an "Add" request typed "Postpaid" for
                        // this group, and the form closes before the call.
                        if (pViewModel.getNamaPelanggan() != null) {
                            if (pViewModel.getNamaPelanggan().length() > 0) {
                                PelangganBody pelangganBody = new PelangganBody();
                                pelangganBody.setTipe("Add");
                                List<Datum> data = new ArrayList<>();
                                Datum datum = new Datum();
                                datum.setId(pViewModel.getIdPelanggan());
                                datum.setNama(pViewModel.getNamaPelanggan());
                                datum.setKodeGrupProduk(kodeGrupProduk);
                                datum.setTipeProduk("Postpaid");
                                data.add(datum);
                                pelangganBody.setData(data);
                                pDialog.dismiss();
                                new RequestObservableAPI<PelangganResponse>(ProdukPostpaidSub.this, PelangganResponse.class, true) {
                                    @Override
                                    public void onResult(PelangganResponse result) {
                                        // Status is compared case-insensitively. Success shows the
                                        // server's description and reloads the log.
                                        if (result.getStatus().toLowerCase().equals("ok")) {
                                            Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                            logViewModel.refresh();
                                        } else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                                            builder.setTitle("Peringatan!");
                                            builder.setMessage(result.getDescription());
                                            builder.setPositiveButton("OK", (dialog, which) -> {
                                                // Error code 100 only closes the warning. 401 clears
                                                // preferences and restarts at SplashScreen in a
                                                // fresh task, and 206 closes every activity in the
                                                // task.
                                                if (result.getErrorCode() != 100) {
                                                    if (result.getErrorCode() == 401) {
                                                        Prefs.clear();
                                                        startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                        return;
                                                    }
                                                    if (result.getErrorCode() == 206) {
                                                        finishAffinity();
                                                        return;
                                                    }
                                                }
                                            });
                                            builder.setCancelable(false);
                                            // The warning is only shown while the application is
                                            // in the foreground.
                                            if (MainApplication.isForeground()) {
                                                builder.show();
                                            }
                                        }
                                    }

                                    @Override
                                    public Call<PelangganResponse> createCall() {
                                        return api.getPelanggan(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/pelanggan", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), pelangganBody);
                                    }
                                }.setRetryTime(0);
                            } else {
                                Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    pBinding.btnBatal.setOnClickListener(view1 -> pDialog.dismiss());
                    pDialog.setContentView(pBinding.getRoot());
                    pDialog.show();
                    Window window = pDialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                    mDialog.dismiss();
                });
                // Collective lists are paged, so fetching starts at page 1 and simpanKeKolektif
                // follows the remaining pages.
                binding.btnSimpanKeKolektif.setOnClickListener(view -> {
                    simpanKeKolektif(log, 1);
                    mDialog.dismiss();
                });
                // Asks for confirmation first. "Ya" closes the log popup and sends a "Delete"
                // request with the ID and group code; success reloads the log.
                binding.btnHapus.setOnClickListener(view -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                    builder.setTitle("Peringatan!");
                    builder.setMessage("Apakah Anda yakin ingin menghapus Log Transaksi dengan ID Pelanggan: " + log.getId() + "?");
                    builder.setPositiveButton("Ya", (dialog, which) -> {
                        mDialog.dismiss();
                        PelangganBody pelangganBody = new PelangganBody();
                        pelangganBody.setTipe("Delete");
                        List<Datum> data = new ArrayList<>();
                        Datum datum = new Datum();
                        datum.setId(log.getId());
                        datum.setKodeGrupProduk(kodeGrupProduk);
                        data.add(datum);
                        pelangganBody.setData(data);
                        new RequestObservableAPI<PelangganResponse>(ProdukPostpaidSub.this, PelangganResponse.class, true) {
                            @Override
                            public void onResult(PelangganResponse result) {
                                if (result.getStatus().toLowerCase().equals("ok")) {
                                    Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    logViewModel.refresh();
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                                    builder.setTitle("Peringatan!");
                                    builder.setMessage(result.getDescription());
                                    builder.setPositiveButton("OK", (dialog, which) -> {
                                        if (result.getErrorCode() != 100) {
                                            if (result.getErrorCode() == 401) {
                                                Prefs.clear();
                                                startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                return;
                                            }
                                            if (result.getErrorCode() == 206) {
                                                finishAffinity();
                                                return;
                                            }
                                        }
                                    });
                                    builder.setCancelable(false);
                                    if (MainApplication.isForeground()) {
                                        builder.show();
                                    }
                                }
                            }

                            @Override
                            public Call<PelangganResponse> createCall() {
                                return api.deletePelanggan(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/pelanggan", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), pelangganBody);
                            }
                        }.setRetryTime(0);
                    });
                    // Cancelling the confirmation also closes the log popup.
                    builder.setNegativeButton("Batal", (dialog, which) -> {
                        mDialog.dismiss();
                    });
                    builder.show();
                });
                binding.btnBatal.setOnClickListener(view -> mDialog.dismiss());

                mDialog.show();
                mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void onOwnPhoneSelected(String ownPhone) {
            }
        });
        // Opens the saved-customer picker for this group, starting at page 1.
        binding.btnPelanggan.setOnClickListener(view -> {
            Dialog mDialog = new Dialog(ProdukPostpaidSub.this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            PopupPilihPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                    R.layout.popup_pilih_pelanggan, null, false);
            PelangganBody pelangganBody = new PelangganBody();
            pelangganBody.setTipe("GET");
            List<String> grupProduk = new ArrayList<>();
            grupProduk.add(kodeGrupProduk);
            pelangganBody.setGrupProduk(grupProduk);
            pelangganBody.setPage(1);
            pelangganBody.setLoading(true);
            // ViewModelProvider hands back the existing DataPelangganViewModel after the first
            // opening, so only the first opening's factory, body and dialog reach it. Later
            // openings reach it through setPelangganBody when searching.
            DataPelangganViewModel dataPelangganViewModel = new ViewModelProvider(ProdukPostpaidSub.this,
                    new PelangganViewModelFactory((ProdukPostpaidSub.this), HeadersUtil.getInstance(ProdukPostpaidSub.this).getHeaders(), pelangganBody, mDialog))
                    .get(DataPelangganViewModel.class);
            binding.setViewmodel(dataPelangganViewModel);
            mDialog.setContentView(binding.getRoot());
            // Picking a customer fills the ID with fromLog raised and stores the customer. After
            // one second, the popup closes and the PIN prompt leads to confirm with the customer's
            // kodeCek. choosedProduk is left untouched, so the pay button falls back to this
            // customer's product code only if no product was ever set.
            PelangganChoiceAdapter pelangganChoiceAdapter = new PelangganChoiceAdapter(choosedPelanggan, pelanggan -> {
                viewModel.setIdPelanggan(pelanggan.getId());
                fromLog = true;
                choosedPelanggan = pelanggan;
                new Handler().postDelayed(() -> {
                    mDialog.dismiss();
                    askPinHelper.setListener(pin -> {
                        MainApplication.setPin(pin);
                        confirm(kodeGrupProduk, pelanggan.getKodeCek());
                    });
                    askPinHelper.askPin(this, "PIN Anda salah!");
                }, 1000);
                ProdukPostpaidSub.this.binding.edtIdPelanggan.clearFocus();
                viewModel.setNamaProduk(pelanggan.getNamaProduk());
                postpaidSubChoiceAdapter.setChoosedKodeProduk(pelanggan.getKodeProduk());
            });

            // Same three-second debounce as the product search, with its own flags; the search
            // toggle is updated after scheduling.
            boolean[] cancelSearchPelanggan = {false};
            boolean[] landedPelanggan = {false};
            binding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    dataPelangganViewModel.setLoading(true);
                    dataPelangganViewModel.setNotFound(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    cancelSearchPelanggan[0] = true;
                    if (!landedPelanggan[0]) {
                        new Handler().postDelayed(() -> {
                            if (cancelSearchPelanggan[0]) {
                                pelangganBody.setSearch(s.toString());
                                dataPelangganViewModel.setPelangganBody(pelangganBody, false);
                                cancelSearchPelanggan[0] = false;
                            }
                            landedPelanggan[0] = false;
                        }, 3000);
                        landedPelanggan[0] = true;
                    }
                    dataPelangganViewModel.setSearch(s.toString().length() > 0);
                }
            });

            // A clear tap on the right drawable resets the search term and pushes the unfiltered
            // body.
            binding.edtSearch.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (dataPelangganViewModel.isSearch() && event.getRawX() >= (binding.edtSearch.getRight() -
                            (binding.edtSearch.getCompoundDrawables()[2].getBounds().width() + 14))) {
                        pelangganBody.setSearch(null);
                        dataPelangganViewModel.setPelangganBody(pelangganBody);
                        binding.edtSearch.clearFocus();
                        dataPelangganViewModel.setSearch(false);
                        dataPelangganViewModel.setQuery("");
                        return true;
                    }
                }
                return false;
            });
            binding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(ProdukPostpaidSub.this));
            binding.recyclerPelanggan.setAdapter(pelangganChoiceAdapter);
            binding.btnTutup.setOnClickListener(v -> {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            });
            mDialog.setOnDismissListener(dialog -> {
                pelangganBody.setSearch(null);
                dataPelangganViewModel.setSearch(false);
                binding.edtSearch.clearFocus();
                dataPelangganViewModel.setQuery("");
            });
            // The first opening registers the observer, and gotDataPelanggan is set only once a
            // list is delivered. Until then, each opening observes again instead of refreshing.
            if (gotDataPelanggan) {
                dataPelangganViewModel.refresh();
            } else {
                dataPelangganViewModel.getPelangganPagedList().observe(ProdukPostpaidSub.this, pelanggans -> {
                    pelangganChoiceAdapter.submitList(pelanggans);
                    gotDataPelanggan = true;
                });
            }
        });

        // The picker's chosen-contact callback does nothing; onActivityResult reads the contact
        // itself under request code 8666 and then hands the data to submit. Picker errors are
        // shown as centred toasts.
        contactPicker = new ContactPicker(this);
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact chosenContact) {

            }

            @Override
            public void onError(String message) {
                Toast toast = Toast.makeText(ProdukPostpaidSub.this, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        // The listener is registered before contactPermissions(), so a grant opens the picker.
        binding.btnContact.setOnClickListener(view -> {
            setOnPermissionResultListener(granted -> {
                if (granted) {
                    contactPicker.pickContact();
                }
            });
            contactPermissions();
        });
    }

    /**
     * Checks run in order: a non-empty ID, then a chosen product. Only when both pass does it set
     * done, prompt for the PIN and start confirm with the product's kodeCek.
     */
    private void actionDone(String kodeGrupProduk) {
        if (!binding.edtIdPelanggan.getText().toString().equals("")) {
            if (choosedProduk != null) {
                viewModel.setDone(true);
                askPinHelper.setListener(pin -> {
                    MainApplication.setPin(pin);
                    confirm(kodeGrupProduk, choosedProduk.getKodeCek());
                });
                askPinHelper.askPin(this, "PIN Anda salah!");
            } else {
                Toast toast = Toast.makeText(this, "Maaf, Anda belum memilih produk.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(this, "Maaf, ID Pelanggan tidak boleh kosong!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Pages are requested one after another until page reaches the server's total page count. The
     * collectives of every page are gathered and passed to the popup, and each page opens its own
     * loading dialog, closed when that page's response arrives.
     */
    private void simpanKeKolektif(Log log, int page) {
        KolektifBody kolektifBody = new KolektifBody();
        kolektifBody.setTipe("GET");
        kolektifBody.setPage(page);
        List<String> grupProduk = new ArrayList<>();
        // The log's group code is converted with String.valueOf before being put into the request
        // list.
        grupProduk.add(String.valueOf(log.getKodeGrupProduk()));
        kolektifBody.setGrupProduk(grupProduk);
        // A one-element array lets the anonymous request reach this call's own loading dialog;
        // each recursive page call creates and dismisses its own.
        final Dialog[] loading = {StyledDialog.buildLoading("Loading").show()};
        new RequestObservableAPI<ModelKolektif>(this, ModelKolektif.class, true, true) {
            @Override
            public void onResult(ModelKolektif result) {
                if (result.getStatus().toLowerCase().equals("ok")) {
                    // Page 1 replaces the accumulator and later pages append to its list. With
                    // three pages of ten, pages 1 to 3 leave 30 collectives in kolektifAll before
                    // the popup opens.
                    if (page == 1) {
                        kolektifAll = result;
                    } else {
                        kolektifAll.getResult().getKolektif().addAll(result.getResult().getKolektif());
                    }
                    StyledDialog.dismiss(loading[0]);
                    if (page < result.getResult().getTotalPage()) {
                        simpanKeKolektif(log, page + 1);
                    } else {
                        // The previous choice is cleared so the popup starts on "Pilih Kolektif".
                        choosedKolektif = null;
                        popupSimpanKolektif(log, kolektifAll);
                    }
                } else {
                    StyledDialog.dismiss(loading[0]);
                    // Code 243 shows only a toast. Other codes show the warning with the same 401
                    // and 206 handling as elsewhere.
                    if (result.getErrorCode() == 243) {
                        Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(result.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            if (result.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                return;
                            }
                            if (result.getErrorCode() == 206) {
                                finishAffinity();
                                return;
                            }
                        });
                        builder.setCancelable(false);
                        if (MainApplication.isForeground()) {
                            builder.show();
                        }
                    }
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getKolektif(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/kolektif", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), kolektifBody);
            }
        };
    }

    /**
     * Shows the collective form for a log entry, prefilled with its ID and name. A second dialog
     * lists the collectives gathered across all pages, and saving requires a collective to have
     * been picked.
     */
    private void popupSimpanKolektif(Log log, ModelKolektif modelKolektif) {
        Dialog mDialog = new Dialog(ProdukPostpaidSub.this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSimpanPelangganKolektifBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                R.layout.popup_simpan_pelanggan_kolektif, null, false);
        PopupSimpanPelangganPrepaidViewModel pViewModel = new PopupSimpanPelangganPrepaidViewModel();
        binding.setViewmodel(pViewModel);
        pViewModel.setIdPelanggan(log.getId());
        pViewModel.setNamaPelanggan(log.getNama());
        pViewModel.setNamaKolektif("Pilih Kolektif");
        binding.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));
        mDialog.setContentView(binding.getRoot());

        KolektifViewModel kolektifViewModel = new KolektifViewModel();
        Dialog kolektifDialog = new Dialog(ProdukPostpaidSub.this);
        kolektifDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The adapter is built once per form from the accumulated list. Picking stores the
        // collective and its name, then closes the list after one second.
        ChooseKolektifAdapter chooseKolektifAdapter = new ChooseKolektifAdapter(ProdukPostpaidSub.this, kolektif -> {
            choosedKolektif = kolektif;
            pViewModel.setNamaKolektif(kolektif.getNama());
            new Handler().postDelayed(() -> {
                kolektifDialog.dismiss();
            }, 1000);
        }, modelKolektif.getResult().getKolektif(), choosedKolektif);
        // Each tap inflates a fresh list layout, but it reuses the same dialog, view model and
        // adapter, so the marked choice survives reopening.
        binding.btnKolektif.setOnClickListener(view -> {
            PopupPilihKolektifBinding kolektifBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                    R.layout.popup_pilih_kolektif, null, false);
            kolektifBinding.setViewmodel(kolektifViewModel);
            kolektifBinding.title.setText("Pilih Kolektif");
            kolektifBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(ProdukPostpaidSub.this));
            kolektifBinding.recyclerPelanggan.setAdapter(chooseKolektifAdapter);
            kolektifBinding.recyclerPelanggan.setNestedScrollingEnabled(false);
            kolektifBinding.footer.setVisibility(View.GONE);
            kolektifBinding.btnTutup.setVisibility(View.VISIBLE);
            kolektifBinding.btnTutup.setOnClickListener(view1 -> {
                kolektifDialog.dismiss();
            });
            kolektifDialog.setContentView(kolektifBinding.getRoot());
            kolektifDialog.show();
            Window window = kolektifDialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        });
        binding.btnBatal.setOnClickListener(view -> mDialog.dismiss());
        binding.btnSimpan.setOnClickListener(view -> {
            // The displayed name still being "Pilih Kolektif" means nothing was picked.
            if (!pViewModel.getNamaKolektif().equals("Pilih Kolektif")) {
                PelangganBody pelangganBody = new PelangganBody();
                pelangganBody.setTipe("Add");
                List<Datum> data = new ArrayList<>();
                Datum datum = new Datum();
                datum.setId(pViewModel.getIdPelanggan());
                datum.setNama(pViewModel.getNamaPelanggan());
                datum.setKodeGrupProduk(String.valueOf(log.getKodeGrupProduk()));
                datum.setTipeProduk(log.getTipeProduk());
                // Only postpaid entries carry a product code, taken from the log's kodeCek.
                if (log.getTipeProduk().equals("Postpaid")) {
                    datum.setKodeProduk(log.getKodeCek());
                }
                datum.setKolektif(pViewModel.getNamaKolektif());
                data.add(datum);
                pelangganBody.setData(data);
                mDialog.dismiss();
                new RequestObservableAPI<PelangganResponse>(ProdukPostpaidSub.this, PelangganResponse.class, true) {
                    @Override
                    public void onResult(PelangganResponse result) {
                        if (result.getStatus().toLowerCase().equals("ok")) {
                            Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            logViewModel.refresh();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(result.getDescription());
                            builder.setPositiveButton("OK", (dialog, which) -> {
                                if (result.getErrorCode() != 100) {
                                    if (result.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        return;
                                    }
                                    if (result.getErrorCode() == 206) {
                                        finishAffinity();
                                        return;
                                    }
                                }
                            });
                            builder.setCancelable(false);
                            if (MainApplication.isForeground()) {
                                builder.show();
                            }
                        }
                    }

                    @Override
                    public Call<PelangganResponse> createCall() {
                        return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/pelanggan", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), pelangganBody);
                    }
                }.setRetryTime(0);
            } else {
                Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Anda belum memilih Nama Kolektif.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Default inquiry: uses refIDInquiry as the refid, then delegates to the three-argument form.
     */
    private void confirm(String kodeGrupProduk, String kodeCek) {
        confirm(kodeGrupProduk, kodeCek, refIDInquiry);
    }

    /**
     * Starts an inquiry with loopTime 1.
     */
    private void confirm(String kodeGrupProduk, String kodeCek, String refid) {
        confirm(kodeGrupProduk, kodeCek, refid, 1);
    }

    /**
     * Runs the bill inquiry for the current ID. Success with info rows expands the details and
     * arms the pay button. Success without details polls again with the server's refid after
     * another PIN prompt. 207 reopens the PIN prompt, and other failures show a warning.
     */
    private void confirm(String kodeGrupProduk, String kodeCek, String refid, int loopTime) {
        // Without a cached latitude and longitude, nothing is sent; the barcode loading state is
        // cleared and a GPS toast is shown.
        if (MainApplication.getFromCache("latitude") == null || MainApplication.getFromCache("longitude") == null) {
            viewModel.setLoadingBarcode(false);
            Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // A new refID is generated here, before the request, so trx pays against this inquiry.
        refID = String.valueOf(Utils.randomInteger(0, 999999));
        String idPelanggan = viewModel.getIdPelanggan();
        TransaksiBody transaksiBody = new TransaksiBody();
        // The PIN comes from MainApplication, where each PIN listener stores it before calling
        // confirm.
        transaksiBody.setPin(MainApplication.getPin());
        transaksiBody.setKodeGrupProduk(kodeGrupProduk);
        transaksiBody.setTipeProduk("Postpaid");
        transaksiBody.setKodeProduk(kodeCek);
        transaksiBody.setTujuan(idPelanggan);
        transaksiBody.setRefid(refid);
        // Both coordinates are parsed as doubles and joined as "lat,lon", for example
        // "-6.2,106.8". A non-numeric cached value throws here. A missing one is caught above with
        // the GPS toast.
        transaksiBody.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));
        logViewModel.setEmpty(true);
        // Any dialog already in the loading field is dismissed first, so the field tracks only
        // this request's dialog.
        if (loading != null && loading.isShowing()) {
            StyledDialog.dismiss(loading);
        }
        loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        // The dialog cannot be cancelled for the first 30 seconds; after that it can be closed by
        // back or an outside tap if the response has not yet come.
        new Handler().postDelayed(() -> {
            if (loading != null && loading.isShowing()) {
                loading.setCancelable(true);
                loading.setCanceledOnTouchOutside(true);
            }
        }, 30000);
        new RequestObservableAPI<TransaksiResponse>(ProdukPostpaidSub.this, TransaksiResponse.class, true, true) {
            @Override
            public void onResult(TransaksiResponse result) {
                // Every response, including a null one, resets done and barcode loading and closes
                // both tracked dialogs.
                viewModel.setDone(true);
                viewModel.setLoadingBarcode(false);
                if (process != null) {
                    StyledDialog.dismiss(process);
                }
                if (loading != null) {
                    StyledDialog.dismiss(loading);
                }
                if (result != null) {
                    if (result.getStatus().toLowerCase().equals("ok")) {
                        if (result.getResult() != null) {
                            if (result.getResult().getInfos() != null) {
                                if (result.getResult().getInfos().size() > 0) {
                                    viewModel.setShowLog(false);
                                    // Details arrived, so the polling counter starts over for the
                                    // next inquiry.
                                    loop = 0;
                                    binding.expandableProduk.expand(true);
                                    List<Info> infos = result.getResult().getInfos();
                                    // Two rows are appended to the server's info list. Admin fee
                                    // and total arrive as strings and are parsed as floats before
                                    // formatting; for example, "2500" becomes "Rp " followed by
                                    // 2500 in the app's number format.
                                    infos.add(new Info("Admin Bank", "Rp " + MainApplication.getFormat().format(Float.parseFloat(result.getResult().getAdminBank()))));
                                    infos.add(new Info("Total Bayar", "Rp " + MainApplication.getFormat().format(Float.parseFloat(result.getResult().getTotalBayar()))));
                                    InfoPostPaidAdapter infoPostPaidAdapter = new InfoPostPaidAdapter(infos);
                                    binding.recyclerInfo.setLayoutManager(new LinearLayoutManager(ProdukPostpaidSub.this));
                                    binding.recyclerInfo.setAdapter(infoPostPaidAdapter);
                                    viewModel.setSaldo(MainApplication.getFormat().format(result.getResult().getSaldo()));
                                    viewModel.setHarga(MainApplication.getFormat().format(result.getResult().getHargaModal()));
                                    // Profit is the total to pay minus the cost price; for
                                    // example, 102500 − 101000 = 1500.
                                    Float laba = Float.parseFloat(result.getResult().getTotalBayar()) - result.getResult().getHargaModal();
                                    viewModel.setLaba(MainApplication.getFormat().format(laba));
                                    // The pay button's only listener is installed here. It
                                    // captures this response's infos and result, so each
                                    // successful inquiry replaces it.
                                    binding.btnBayar.setOnClickListener(v -> {
                                        Dialog dialog = new Dialog(ProdukPostpaidSub.this);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        PopupKonfirmasiTransaksiBinding konfirmasiTransaksiBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaidSub.this),
                                                R.layout.popup_konfirmasi_transaksi, null, false);
                                        PopupKonfirmasiTransaksiViewModel popupKonfirmasiTransaksiViewModel = new PopupKonfirmasiTransaksiViewModel();
                                        konfirmasiTransaksiBinding.setViewmodel(popupKonfirmasiTransaksiViewModel);
                                        // A provisional total that the "Total Bayar" row below
                                        // overwrites.
                                        popupKonfirmasiTransaksiViewModel.setTotalTagihan(viewModel.getHarga());
                                        dialog.setContentView(konfirmasiTransaksiBinding.getRoot());

                                        List<KeyValueViewModel> keyValueViewModels = new ArrayList<>();
                                        for (Info info : infos) {
                                            // Only the ID, name and admin fee are copied as they
                                            // are. "Total Bayar" sets the total, and "Tagihan" is
                                            // parsed as a float and reformatted with "Rp". Any
                                            // other info row is left out of the confirmation.
                                            if (info.getKey().equals("ID Pelanggan") || info.getKey().equals("Nama") || info.getKey().equals("Admin Bank")) {
                                                keyValueViewModels.add(new KeyValueViewModel(info.getKey(), info.getValue()));
                                            }
                                            if (info.getKey().equals("Total Bayar")) {
                                                popupKonfirmasiTransaksiViewModel.setTotalTagihan(info.getValue());
                                            }
                                            if (info.getKey().equals("Tagihan")) {
                                                keyValueViewModels.add(new KeyValueViewModel(info.getKey(), "Rp " + MainApplication.getFormat().format(Float.parseFloat(info.getValue()))));
                                            }
                                        }
                                        keyValueViewModels.add(new KeyValueViewModel("Harga Modal", "Rp " + viewModel.getHarga()));
                                        keyValueViewModels.add(new KeyValueViewModel("Laba", "Rp " + viewModel.getLaba()));
                                        keyValueViewModels.add(new KeyValueViewModel("Saldo Anda", "Rp " + MainApplication.getFormat().format(result.getResult().getSaldo())));
                                        // A points row appears only when the inquiry reports more
                                        // than zero points.
                                        if (result.getResult().getPoin() > 0) {
                                            keyValueViewModels.add(new KeyValueViewModel("Poin", "+ " + MainApplication.getFormat().format(result.getResult().getPoin()) + " poin"));
                                        }
                                        KonfirmasiAdapter konfirmasiAdapter = new KonfirmasiAdapter(keyValueViewModels);
                                        konfirmasiTransaksiBinding.recyclerKonfirmasi.setLayoutManager(new LinearLayoutManager(ProdukPostpaidSub.this));
                                        konfirmasiTransaksiBinding.recyclerKonfirmasi.setAdapter(konfirmasiAdapter);
                                        konfirmasiTransaksiBinding.btnBayar.setOnClickListener(view -> {
                                            dialog.dismiss();
                                            // The PIN listener is set before the confirmation
                                            // dialog, so the prompt opened by "YA" leads to trx.
                                            // The chosen product's code takes precedence over the
                                            // chosen customer's; if both are null, the PIN
                                            // triggers nothing.
                                            askPinHelper.setListener(pin -> {
                                                if (choosedProduk != null) {
                                                    trx(pin, kodeGrupProduk, choosedProduk.getKode());
                                                } else if (choosedPelanggan != null) {
                                                    trx(pin, kodeGrupProduk, choosedPelanggan.getKodeProduk());
                                                }
                                            });
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                                            builder.setTitle("Peringatan!");
                                            builder.setMessage("Apakah Anda yakin akan melanjutkan proses pembayaran tersebut?");
                                            builder.setPositiveButton("YA", (dialog1, which) -> {
                                                // The balance check is local: when saldo is below
                                                // hargaModal, a loading dialog shows for one second,
                                                // then "Saldo Tidak Cukup" appears, and no PIN is
                                                // requested.
                                                if (result.getResult().getSaldo() < result.getResult().getHargaModal()) {
                                                    loading = StyledDialog.buildLoading("Loading").show();
                                                    new Handler().postDelayed(() -> {
                                                        StyledDialog.dismiss(loading);
                                                        android.app.AlertDialog.Builder builderSaldo = new android.app.AlertDialog.Builder(ProdukPostpaidSub.this);
                                                        builderSaldo.setTitle("Peringatan!");
                                                        builderSaldo.setMessage("Saldo Tidak Cukup.");
                                                        builderSaldo.setPositiveButton("OK", null);
                                                        builderSaldo.setCancelable(false);
                                                        if (MainApplication.isForeground()) {
                                                            builderSaldo.show();
                                                        }
                                                    }, 1000);
                                                } else {
                                                    askPinHelper.askPin(ProdukPostpaidSub.this, "PIN Anda salah!");
                                                }
                                            });
                                            builder.setNegativeButton("BATAL", null);
                                            builder.show();
                                        });
                                        konfirmasiTransaksiBinding.btnBatal.setOnClickListener(view -> dialog.dismiss());
                                        if (!isFinishing()) {
                                            dialog.show();
                                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                                    WindowManager.LayoutParams.WRAP_CONTENT);
                                        }
                                    });
                                } else {
                                    // An ok response with an empty info list polls like a missing
                                    // result: after a two-second wait and a new PIN, confirm
                                    // reruns with the server's refid in place of the inquiry
                                    // refid. With no refid in the response, nothing further
                                    // happens.
                                    android.util.Log.i("Postpaid", "onResult: " + result.getRefid());
                                    if (result.getRefid() != null) {
                                        android.util.Log.i("LOOP", "onResult: " + loop);
                                        if (loop <= 5) {
                                            Dialog mDialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                            new Handler().postDelayed(() -> {
                                                StyledDialog.dismiss(mDialog);
                                                askPinHelper.setListener(pin -> {
                                                    MainApplication.setPin(pin);
                                                    confirm(kodeGrupProduk, kodeCek, String.valueOf(result.getRefid()), loopTime);
                                                });
                                                askPinHelper.askPin(ProdukPostpaidSub.this, "PIN Anda salah!");
                                            }, 2000);
                                        } else {
                                            Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    }
                                }
                            } else {
                                // An ok response with no info list polls the same way with the
                                // server's refid.
                                android.util.Log.i("Postpaid", "onResult: " + result.getRefid());
                                if (result.getRefid() != null) {
                                    android.util.Log.i("LOOP", "onResult: " + loop);
                                    if (loop <= 5) {
                                        Dialog mDialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                        new Handler().postDelayed(() -> {
                                            StyledDialog.dismiss(mDialog);
                                            askPinHelper.setListener(pin -> {
                                                MainApplication.setPin(pin);
                                                confirm(kodeGrupProduk, kodeCek, String.valueOf(result.getRefid()), loopTime);
                                            });
                                            askPinHelper.askPin(ProdukPostpaidSub.this, "PIN Anda salah!");
                                        }, 2000);
                                    } else {
                                        Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }
                            }
                        } else {
                            // An ok response with no result polls the same way; after the limit,
                            // the top-level description is shown because there is no result
                            // object.
                            android.util.Log.i("Postpaid", "onResult: " + new Gson().toJson(result));
                            android.util.Log.i("Postpaid", "onResult: " + result.getRefid());
                            if (result.getRefid() != null) {
                                android.util.Log.i("LOOP", "onResult: " + loop);
                                if (loop <= 5) {
                                    Dialog mDialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                    new Handler().postDelayed(() -> {
                                        StyledDialog.dismiss(mDialog);
                                        askPinHelper.setListener(pin -> {
                                            MainApplication.setPin(pin);
                                            confirm(kodeGrupProduk, kodeCek, String.valueOf(result.getRefid()), loopTime);
                                        });
                                        askPinHelper.askPin(ProdukPostpaidSub.this, "PIN Anda salah!");
                                    }, 2000);
                                } else {
                                    Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }
                        // Counted for every ok response, including the one that delivered details.
                        loop++;
                    } else if (result.getErrorCode() == 207) {
                        Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getResult().getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        AskPinHelper.getInstance().askPin(ProdukPostpaidSub.this, true, result.getDescription());
                    } else {
                        if (errorCode.contains(result.getErrorCode())) {
                            if (logViewModel != null) {
                                logViewModel.refresh();
                            }
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(result.getDescription());
                        // Code 135 labels the positive button "Ya" and adds "Tidak"; neither does
                        // anything beyond closing. 401 and 206 act as in the other warnings.
                        builder.setPositiveButton(result.getErrorCode() == 135 ? "Ya" : "OK", (dialog, which) -> {
                            if (result.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                return;
                            }
                            if (result.getErrorCode() == 206) {
                                finishAffinity();
                            }
                        });
                        if (result.getErrorCode() == 135) {
                            builder.setNegativeButton("Tidak", null);
                        }
                        builder.setCancelable(false);
                        // The warning is skipped if the activity is already finishing.
                        if (!isFinishing()) {
                            builder.show();
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public Call<TransaksiResponse> createCall() {
                return api.transaksi(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/transaksi", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), transaksiBody);
            }
        }.setRetryTime(0);
    }

    /**
     * Starts a payment with loopTime 1.
     */
    private void trx(String pin, String kodeGrupProduk, String kodeProduk) {
        trx(pin, kodeGrupProduk, kodeProduk, 1);
    }

    /**
     * Sends the payment with the PIN from the prompt and the refID of the last inquiry, behind the
     * same 30-second non-cancellable loading dialog. Both coordinates must be cached, otherwise
     * only the GPS toast appears.
     */
    private void trx(String pin, String kodeGrupProduk, String kodeProduk, int loopTime) {
        if (MainApplication.getFromCache("latitude") != null) {
            if (MainApplication.getFromCache("longitude") != null) {
                TransaksiBody transaksiBody = new TransaksiBody();
                transaksiBody.setPin(pin);
                transaksiBody.setKodeGrupProduk(kodeGrupProduk);
                transaksiBody.setTipeProduk("Postpaid");
                transaksiBody.setKodeProduk(kodeProduk);
                transaksiBody.setTujuan(viewModel.getIdPelanggan());
                transaksiBody.setRefid(refID);
                transaksiBody.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));
                if (loading != null && loading.isShowing()) {
                    StyledDialog.dismiss(loading);
                }
                loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
                new Handler().postDelayed(() -> {
                    if (loading != null && loading.isShowing()) {
                        loading.setCancelable(true);
                        loading.setCanceledOnTouchOutside(true);
                    }
                }, 30000);
                new RequestObservableAPI<TransaksiResponse>(ProdukPostpaidSub.this, TransaksiResponse.class, true, true) {
                    @Override
                    public void onResult(TransaksiResponse result) {
                        StyledDialog.dismiss(loading);
                        if (result != null) {
                            if (result.getStatus().toLowerCase().equals("ok")) {
                                if (result.getResult() != null) {
                                    // A receipt in the response opens PrepaidReceipt with the
                                    // result as JSON once bluetooth permission is granted.
                                    // finish() runs right after the permission request, without
                                    // waiting for its outcome. With a result but no receipt data,
                                    // no action is taken.
                                    if (result.getResult().getStruk() != null) {
                                        setOnPermissionResultListener(granted -> {
                                            if (granted) {
                                                startActivity(new Intent(ProdukPostpaidSub.this, PrepaidReceipt.class).putExtra("data", new Gson().toJson(result.getResult())));
                                            }
                                        });
                                        bluetoothPermissions();
                                        finish();
                                    }
                                } else {
                                    // An ok status with no result means the payment is still
                                    // processing; waitProcess waits for a broadcast or the
                                    // 30-second fallback.
                                    waitProcess();
                                }
                            } else if (result.getErrorCode() == 207) {
                                Toast toast = Toast.makeText(ProdukPostpaidSub.this, result.getDescription(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                                builder.setTitle("Peringatan!");
                                builder.setMessage(result.getDescription());
                                builder.setPositiveButton(result.getErrorCode() == 135 ? "Ya" : "OK", (dialog, which) -> {
                                    if (result.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(ProdukPostpaidSub.this, SplashScreen.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        return;
                                    }
                                    if (result.getErrorCode() == 206) {
                                        finishAffinity();
                                    }
                                });
                                if (result.getErrorCode() == 135) {
                                    builder.setNegativeButton("Tidak", null);
                                }
                                builder.setCancelable(false);
                                if (!isFinishing()) {
                                    builder.show();
                                }
                            }
                        } else {
                            Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }

                    @Override
                    public Call<TransaksiResponse> createCall() {
                        return api.transaksi(MainApplication.getUrlPrefix(ProdukPostpaidSub.this) + "/transaksi", HeadersUtil.getInstance((ProdukPostpaidSub.this)).getHeaders(), transaksiBody);
                    }
                }.setRetryTime(0);
            } else {
                Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(ProdukPostpaidSub.this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Shows a non-cancellable dialog and schedules a move to MainActivity with trx "sukses" in a
     * fresh task after 30 seconds. Both broadcast receivers dismiss the dialog and remove this
     * runnable through the shared handler and runnable fields.
     */
    private void waitProcess() {
        process = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        runnable = () -> {
            StyledDialog.dismiss(process);
            startActivity(new Intent(ProdukPostpaidSub.this, MainActivity.class)
                    .putExtra("trx", "sukses")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        };
        handler = new Handler();
        handler.postDelayed(runnable, 30000);
    }

    @Override
    public BroadcastReceiver setTrxGagalReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (process.isShowing()) {
                    process.dismiss();
                }
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                String message = intent.getExtras().getString("message");
                AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaidSub.this);
                builder.setTitle("Peringatan!");
                builder.setMessage(message);
                builder.setPositiveButton("OK", null);
                if (!isFinishing()) {
                    builder.show();
                }
            }
        };
    }

    @Override
    public BroadcastReceiver setTrxSuccessReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StyledDialog.dismiss(process);
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                List<Long> id = new ArrayList<>();
                id.add(intent.getExtras().getLong("id_trx"));
                Intent receiptIntent = new Intent(ProdukPostpaidSub.this, PrepaidReceipt.class)
                        .putExtra("id_trx", new Gson().toJson(id));
                setOnPermissionResultListener(granted -> {
                    if (granted) {
                        startActivity(receiptIntent);
                    }
                });
                bluetoothPermissions();
                finish();
            }
        };
    }

    /**
     * Request code for the ScanBarcode result that onActivityResult reads.
     */
    private static int QR_REQUEST_CODE = 2341;

    /**
     * Back steps through the screen in order. Shown details collapse and the log reloads. Next, if
     * no product has been marked chosen, a product name set from a log or customer pick is reset
     * to "Pilih Produk", and with the marker already in place the screen closes. Once a product is
     * chosen, a non-empty ID is cleared. Otherwise the screen closes. For example, with details
     * open, a chosen product and ID "123": the first back collapses, the second clears the ID, the
     * third leaves.
     */
    @Override
    public void onBackPressed() {
        if (binding.expandableProduk.isExpanded()) {
            binding.expandableProduk.collapse(true);
            viewModel.setShowLog(true);
            logViewModel.setEmpty(true);
            logViewModel.refresh();
            viewModel.setDone(false);
        } else if (!viewModel.isProdukChoosed()) {
            if (viewModel.getNamaProduk().equals("Pilih Produk")) {
                super.onBackPressed();
            } else {
                viewModel.setNamaProduk("Pilih Produk");
                postpaidSubChoiceAdapter.setChoosedKodeProduk(null);
                postpaidSubChoiceAdapter.setChoosedProduk(null);
            }
        } else if (viewModel.getIdPelanggan() != null) {
            if (viewModel.getIdPelanggan().length() > 0) {
                // Raised before the ID is cleared; the watcher skips validation only if
                // chooseProduk is also pending.
                onBackPress = true;
                viewModel.setIdPelanggan(null);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                binding.edtIdPelanggan.clearFocus();
                binding.ilIdPelanggan.setError(null);
                viewModel.setShowLog(true);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan or pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            // contact picker request
            if (requestCode == 8666) {
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                String chosenNumber = "";
                try {
                    // Reads the picked contact's id, name and has-phone flag. Only when the flag
                    // parses to 1 are its phone rows queried by contact id; the first non-empty
                    // number is kept.
                    if (cursor.moveToFirst()) {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String nama = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                        String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        if (Integer.parseInt(hasPhone) == 1) {
                            Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                            android.util.Log.i("CONTACT", "NAMA: " + nama);
                            while (cursorPhone.moveToNext()) {
                                String phone = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                android.util.Log.i("CONTACT", "No HP: " + phone);
                                if (!phone.equals("")) {
                                    chosenNumber = phone;
                                    break;
                                }
                            }
                            cursorPhone.close();
                        }
                        cursor.close();
                        if (!chosenNumber.equals("")) {
                            android.util.Log.i("NO HP", "onContactChosen: " + chosenNumber);
                            // Spaces and dashes are removed, then "+62" becomes "0". For example,
                            // "+62 812-3456" becomes "+628123456" and then "08123456".
                            String finalPhone = chosenNumber.replace(" ", "").replace("-", "");
                            if (finalPhone.contains("+62")) {
                                finalPhone = finalPhone.replace("+62", "0");
                            }
                            viewModel.setIdPelanggan(finalPhone);
                            new Handler().postDelayed(() -> binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length()), 250);
                            // With a product already chosen, the filled number goes straight to
                            // the PIN prompt and the inquiry.
                            if (choosedProduk != null) {
                                askPinHelper.setListener(pin -> {
                                    MainApplication.setPin(pin);
                                    confirm(bundle.getString("kode_grup_produk"), choosedProduk.getKodeCek());
                                });
                                askPinHelper.askPin(this, "PIN Anda salah!");
                            }
                        } else {
                            Toast toast = Toast.makeText(this, "Maaf, Anda memilih kontak yang tidak memiliki nomor telepon.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                contactPicker.submit(data);
            } else if (requestCode == QR_REQUEST_CODE) {
                // The scanner returns the code in its "data" extra, which becomes the customer ID.
                viewModel.setIdPelanggan(data.getExtras().getString("data"));
                new Handler().postDelayed(() -> binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length()), 250);
                if (choosedProduk != null) {
                    // The barcode loading state stays on until confirm either fails the GPS check
                    // or gets a response.
                    viewModel.setLoadingBarcode(true);
                    askPinHelper.setListener(pin -> {
                        MainApplication.setPin(pin);
                        confirm(bundle.getString("kode_grup_produk"), choosedProduk.getKodeCek());
                    });
                    askPinHelper.askPin(this, "PIN Anda salah!");
                }
            }
        }
    }
}
