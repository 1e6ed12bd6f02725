/*
 * Runs the prepaid purchase screen: the user sets a destination number, the screen loads the
 * product list for that number, the user picks a product and a selling price, and a PIN-confirmed
 * transaction request is sent. The number can come from typing, the owner's cached number, a saved
 * customer, the transaction log, the contact picker or a barcode scan. Each route writes the
 * number into the adapter, the shared ProdukPrepaidBody and the view model before refreshing the
 * list. Boolean flags let the number field's text watcher tell these programmatic fills apart from
 * fresh typing. After a transaction is sent, the screen either opens the receipt or, when the
 * response has no result, waits up to ten seconds for a success or failure broadcast before
 * returning to the main screen.
 */
package com.lorsator.android.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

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
import com.lorsator.android.databinding.PopupPilihPelangganBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganPrepaidBinding;
import com.lorsator.android.databinding.ProdukPrepaidBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.CurrencyTextWatcher;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.KonfirmasiAdapter;
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganChoicesAdapter;
import com.lorsator.android.ui.adapter.pelanggan.PelangganChoiceAdapter;
import com.lorsator.android.ui.adapter.produk_prepaid.ProdukPrepaidAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;
import com.lorsator.android.viewmodel.PopupLogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;
import com.lorsator.android.viewmodel.ProdukPrepaidViewModel;
import com.lorsator.android.viewmodel.factory.LogPelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.ProdukPrepaidViewModelFactory;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Overrides setTrxGagalReceiver and setTrxSuccessReceiver from BaseActivity and uses its
 * permission helpers. Every permission request here is preceded by setOnPermissionResultListener,
 * so the action that needs the permission runs from that listener when a true result is reported.
 */
public class ProdukPrepaid extends BaseActivity {

    public ProdukPrepaidBinding binding;
    private ProdukPrepaidViewModel viewModel;
    private ProdukPrepaidAdapter adapter;
    /**
     * Stays null until a product is tapped in the list. The pay button, the default selling price
     * and confirm all read it.
     */
    private Produk selectedProduk;
    /**
     * Shared request body passed to every ProdukPrepaidViewModel factory call. Its kode grup
     * produk comes from the launch extras, and each route that sets a destination number
     * overwrites its tujuan. confirm reads its saldo.
     */
    private ProdukPrepaidBody body;
    /**
     * Customer last picked in the customer popup; it is handed to the next PelangganChoiceAdapter
     * built when the popup opens again.
     */
    private Pelanggan choosedPelanggan;

    /**
     * Flags shared by the listeners below. gotDataPelanggan marks that the customer list was
     * delivered once, and keyboardOpen tracks focus on the selling-price field. onOwnPhone marks
     * the next number-field change as a programmatic fill, and textChangeListenerSetted guards the
     * one-time currency watcher. onBackPress suppresses the empty-number error once. textChanged
     * blocks product and header taps until a product list arrives after typing.
     */
    private boolean gotDataPelanggan, keyboardOpen, first = true, onOwnPhone, textChangeListenerSetted, onBackPress, textChanged;
    private InputMethodManager imm;
    private ContactPicker contactPicker;
    /**
     * loading holds the current StyledDialog spinner used for balance checks and the transaction
     * request. process holds the spinner shown by waitProcess, which both broadcast receivers
     * dismiss.
     */
    private Dialog loading, process;

    private Bundle bundle;

    private AskPinHelper askPinHelper;

    /**
     * Handler and runnable of the ten-second fallback posted by waitProcess. They are kept as
     * fields so the broadcast receivers can cancel the fallback with removeCallbacks.
     */
    private Handler handler;
    private Runnable runnable;

    private LogPelangganChoicesAdapter logAdapter;
    private LogPelangganViewModel logViewModel;
    private LogPelangganBody logBody;

    /**
     * Reference id sent with the transaction. It is built once here and rebuilt on every product
     * tap, so a retry of confirm for the same product keeps the same id, while a new selection
     * gets a new one.
     */
    private String refID = String.valueOf(Utils.randomInteger(0, 999999));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.produk_prepaid);

        // The bundle must be present: the reads below call it directly. nohp, produk and
        // kode_grup_produk are read unconditionally, and the optional id_pelanggan picks the
        // prefilled mode at the end of onCreate.
        bundle = getIntent().getExtras();

        logBody = new LogPelangganBody();
        logBody.setTipe("GET");
        logBody.setJenis("LOG");
        List<String> grup_produk = new ArrayList<>();

        // When the nohp extra is true, the log request filters on group "0"; otherwise it uses the
        // product group code from the extras. The save dialog and the customer popup make the same
        // choice.
        grup_produk.add(bundle.getBoolean("nohp") ? "0" : bundle.getString("kode_grup_produk"));
        logBody.setGrupProduk(grup_produk);
        logViewModel = new ViewModelProvider(this, new LogPelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), logBody)).get(LogPelangganViewModel.class);
        // The log view model starts empty. Its paged list is only observed further down, when no
        // id_pelanggan extra is given.
        logViewModel.setEmpty(true);
        binding.setLogViewmodel(logViewModel);

        binding.txtTitle.setText(bundle.getString("produk"));

        body = new ProdukPrepaidBody();
        body.setKodeGrupProduk(bundle.getString("kode_grup_produk"));
        // ViewModelProvider calls the factory only when no ProdukPrepaidViewModel is stored for
        // this activity yet. The later get calls in this class go to the same store and return
        // that stored instance.
        viewModel = new ViewModelProvider(this, new ProdukPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
        binding.setViewmodel(viewModel);

        viewModel.setResult(false);
        Log.i("BUNDLE", "onCreate: " + bundle.getBoolean("nohp"));
        viewModel.setNohp(bundle.getBoolean("nohp"));
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        askPinHelper = AskPinHelper.getInstance().getAskPin();

        // Must run after viewModel exists, because it registers the error and product-list
        // observers on that instance. That instance stays the one returned by the later
        // ViewModelProvider lookups.
        setObserver();

        logAdapter = new LogPelangganChoicesAdapter(this);
        binding.recyclerLogTransaksi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLogTransaksi.setAdapter(logAdapter);

        // Tapping a log row opens a popup with three actions on that number: transact, save as a
        // customer, or delete it from the log. onOwnPhoneSelected only writes the given phone into
        // the view model.
        logAdapter.setOnSelectedListener(new LogPelangganChoicesAdapter.OnSelectedListener() {
            @Override
            public void onSelected(com.lorsator.android.model.log_pelanggan.Log log) {
                final Dialog dialog = new Dialog(ProdukPrepaid.this);
                PopupLogPelangganBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPrepaid.this), R.layout.popup_log_pelanggan, null, false);
                PopupLogPelangganViewModel dialogViewModel = new PopupLogPelangganViewModel();
                dialogBinding.setViewmodel(dialogViewModel);
                dialogViewModel.setPrepaid(true);

                dialog.setContentView(dialogBinding.getRoot());

                // Same fill sequence as the other destination routes. It sets onOwnPhone so the
                // field's next text change is absorbed, pushes the number into the adapter and
                // body, rebinds, refreshes the products, then hides the log and shows results.
                dialogBinding.btnTransaksi.setOnClickListener(view -> {
                    viewModel.setNoHP(log.getId());
                    String nohp = log.getId();
                    onOwnPhone = true;
                    adapter.setTujuan(nohp);
                    body.setTujuan(nohp);
                    viewModel = new ViewModelProvider(ProdukPrepaid.this, new ProdukPrepaidViewModelFactory(ProdukPrepaid.this, HeadersUtil.getInstance(ProdukPrepaid.this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
                    binding.setViewmodel(viewModel);
                    init(true);

                    viewModel.setShowLog(false);
                    viewModel.setResult(true);
                    dialog.dismiss();
                    binding.edtNomorHp.clearFocus();
                });
                dialogBinding.btnSimpan.setOnClickListener(view -> {
                    final Dialog simpanDialog = new Dialog(ProdukPrepaid.this);
                    PopupSimpanPelangganPrepaidBinding simpanBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPrepaid.this), R.layout.popup_simpan_pelanggan_prepaid, null, false);
                    PopupSimpanPelangganPrepaidViewModel simpanViewModel = new PopupSimpanPelangganPrepaidViewModel();
                    simpanBinding.setViewmodel(simpanViewModel);
                    simpanViewModel.setIdPelanggan(log.getId());

                    // Copies the field's existing filters into an array one longer and appends
                    // AllCaps. Any filter set in the layout still applies, and names are entered
                    // in upper case.
                    InputFilter[] editFilters = simpanBinding.edtNamaPelanggan.getFilters();
                    InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                    System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                    newFilters[editFilters.length] = new InputFilter.AllCaps();
                    simpanBinding.edtNamaPelanggan.setFilters(newFilters);

                    simpanBinding.edtNamaPelanggan.requestFocus();

                    simpanBinding.btnSimpan.setOnClickListener(simpanView -> {
                        // A missing or empty name only shows a toast and leaves the dialog open.
                        // When a name exists, the dialog is dismissed just before the request.
                        if (simpanViewModel.getNamaPelanggan() != null) {
                            if (simpanViewModel.getNamaPelanggan().length() > 0) {

                                // This local PelangganBody shadows the body field inside the
                                // lambda. The request sends one Datum with tipe Add for the log's
                                // number, typed Prepaid.
                                PelangganBody body = new PelangganBody();
                                body.setTipe("Add");
                                List<Datum> data = new ArrayList<>();
                                Datum datum = new Datum();
                                datum.setId(simpanViewModel.getIdPelanggan());
                                datum.setNama(simpanViewModel.getNamaPelanggan());
                                datum.setKodeGrupProduk(bundle.getBoolean("nohp") ? "0" : bundle.getString("kode_grup_produk"));
                                datum.setTipeProduk("Prepaid");
                                data.add(datum);
                                body.setData(data);

                                simpanDialog.dismiss();

                                new RequestObservableAPI<PelangganResponse>(ProdukPrepaid.this, PelangganResponse.class, true) {
                                    @Override
                                    public void onResult(PelangganResponse response) {
                                        // The status check ignores case. On ok, the log view model
                                        // is marked empty and reloaded.
                                        if (response.getStatus().toLowerCase().equals("ok")) {
                                            Toast toast = Toast.makeText(ProdukPrepaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();

                                            logViewModel.setEmpty(true);
                                            logViewModel.refresh();
                                        } else {
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProdukPrepaid.this);
                                            alertDialog.setTitle("Peringatan!");
                                            alertDialog.setMessage(response.getDescription());
                                            alertDialog.setPositiveButton("OK",
                                                    (dialog, which) -> {
                                                        if (response.getErrorCode() != 100) {
                                                            if (response.getErrorCode() == 401) {
                                                                Prefs.clear();
                                                                startActivity(new Intent(ProdukPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                            } else if (response.getErrorCode() == 206) {
                                                                finishAffinity();
                                                            }
                                                        }
                                                    });
                                            alertDialog.setCancelable(false);
                                            // A response that arrives while MainApplication
                                            // reports the app as not in the foreground shows no
                                            // alert.
                                            if (MainApplication.isForeground())
                                                alertDialog.show();
                                        }
                                    }

                                    @Override
                                    public Call<PelangganResponse> createCall() {
                                        // Posts the body to the pelanggan path under the
                                        // configured URL prefix, with the same headers the view
                                        // models get.
                                        return api.getPelanggan(MainApplication.getUrlPrefix(ProdukPrepaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPrepaid.this).getHeaders(), body);
                                    }
                                }.setRetryTime(0);
                            } else {
                                Toast toast = Toast.makeText(ProdukPrepaid.this, "Anda harus mengisi Nama Pelanggan!", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(ProdukPrepaid.this, "Anda harus mengisi Nama Pelanggan!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    simpanBinding.btnBatal.setOnClickListener(simpanView -> simpanDialog.dismiss());
                    simpanDialog.setContentView(simpanBinding.getRoot());
                    simpanDialog.show();
                    Window simpanWindow = simpanDialog.getWindow();
                    simpanWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    simpanWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    // The log popup closes once the save dialog is up. The save lambdas capture
                    // log, so closing the popup loses nothing they need.
                    dialog.dismiss();
                });
                // Delete asks for confirmation first. Both Ya and Batal close the log popup.
                dialogBinding.btnHapus.setOnClickListener(view -> {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProdukPrepaid.this);
                    alertDialog.setTitle("Peringatan!");
                    alertDialog.setMessage("Apakah Anda yakin ingin menghapus Log Transaksi dengan Nomor: " + log.getId() + "?");
                    alertDialog.setPositiveButton("Ya",
                            (dialog1, which) -> {
                                dialog.dismiss();
                                PelangganBody body = new PelangganBody();
                                body.setTipe("Delete");
                                List<Datum> data = new ArrayList<>();
                                Datum datum = new Datum();
                                datum.setId(log.getId());
                                // The delete datum carries only the log's number and
                                // kode_grup_produk from the extras.
                                datum.setKodeGrupProduk(bundle.getString("kode_grup_produk"));
                                data.add(datum);
                                body.setData(data);

                                new RequestObservableAPI<PelangganResponse>(ProdukPrepaid.this, PelangganResponse.class, true) {
                                    @Override
                                    public void onResult(PelangganResponse response) {
                                        if (response.getStatus().toLowerCase().equals("ok")) {
                                            Toast toast = Toast.makeText(ProdukPrepaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();

                                            logViewModel.setEmpty(true);
                                            logViewModel.refresh();
                                        } else {
                                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProdukPrepaid.this);
                                            alertDialog.setTitle("Peringatan!");
                                            alertDialog.setMessage(response.getDescription());
                                            alertDialog.setPositiveButton("OK",
                                                    (dialog, which) -> {
                                                        if (response.getErrorCode() != 100) {
                                                            if (response.getErrorCode() == 401) {
                                                                Prefs.clear();
                                                                startActivity(new Intent(ProdukPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                            } else if (response.getErrorCode() == 206) {
                                                                finishAffinity();
                                                            }
                                                        }
                                                    });
                                            alertDialog.setCancelable(false);
                                            if (MainApplication.isForeground())
                                                alertDialog.show();
                                        }
                                    }

                                    @Override
                                    public Call<PelangganResponse> createCall() {
                                        // Same path as the save request, but sent through
                                        // api.deletePelanggan.
                                        return api.deletePelanggan(MainApplication.getUrlPrefix(ProdukPrepaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPrepaid.this).getHeaders(), body);
                                    }
                                }.setRetryTime(0);
                            });
                    alertDialog.setNegativeButton("Batal",
                            (dialog12, which) -> {
                                dialog.dismiss();
                            });
                    alertDialog.show();
                });
                dialogBinding.btnBatal.setOnClickListener(view -> dialog.dismiss());
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void onOwnPhoneSelected(String phone) {
                viewModel.setNoHP(phone);
            }
        });

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The adapter gets the product name from the extras now, and each destination number later
        // through setTujuan.
        adapter = new ProdukPrepaidAdapter(this, bundle.getString("produk"));
        binding.recyclerProdukPrepaid.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerProdukPrepaid.setAdapter(adapter);

        // Each tap regenerates refID. While textChanged is true, the typed number has not produced
        // a product list yet, so the tap changes nothing else.
        adapter.setOnSelectedListener(produk -> {
            refID = String.valueOf(Utils.randomInteger(0, 999999));
            if (!textChanged) {
                selectedProduk = produk;
                viewModel.setProdukChoosed(true);
                // The pay button is disabled while the view model and panels switch to the chosen
                // product. It is re-enabled once the fields hold that product's values.
                binding.btnBayar.setEnabled(false);
                // Swaps the panels: the product detail panel opens and the list panel closes.
                // onBackPressed and the header button do the reverse.
                binding.expandableProduk.expand(true);
                binding.expandableLayout.collapse(true);

                // description gets the product code, and nominal and namaProduk get its name.
                // harga and totalHarga get the formatted price; totalHarga is what the balance
                // check in the pay dialog compares against.
                viewModel.setDescription(produk.getKode());
                viewModel.setNominal(produk.getNama());
                viewModel.setHarga(MainApplication.getFormat().format(produk.getHarga()));

                viewModel.setNamaProduk(produk.getNama());
                viewModel.setTotalHarga(MainApplication.getFormat().format(produk.getHarga()));

                binding.edtHargaJual.requestFocus();
                binding.btnBayar.setEnabled(true);
            }
        });

        binding.edtNomorHp.setOnClickListener(view -> {
            // Puts the cursor after the last character on every tap.
            binding.edtNomorHp.setSelection(binding.edtNomorHp.getText().toString().length());
        });

        // Runs on each expansion update, but only the EXPANDED state acts. The default selling
        // price is therefore reset every time the product panel finishes opening.
        binding.expandableProduk.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.State.EXPANDED) {
                if (selectedProduk != null) {
                    // The default hargaJual is the price rounded down to thousands, plus 2000. A
                    // price of 10500 gives floor(10.5) = 10, then (10 + 2) * 1000 = 12000; a price
                    // of exactly 10000 also gives 12000.
                    Double hargaJual = (Math.floor(selectedProduk.getHarga() / 1000) + 2) * 1000;
                    viewModel.setHargaJual(MainApplication.getFormat().format(hargaJual));
                } else {
                    viewModel.setHargaJual("0");
                }

                // The currency watcher is attached only once. textChangeListenerSetted keeps later
                // expansions from stacking more watchers on edtHargaJual.
                if (!textChangeListenerSetted) {
                    CurrencyTextWatcher textWatcher = new CurrencyTextWatcher(binding.edtHargaJual);
                    binding.edtHargaJual.addTextChangedListener(textWatcher);
                    textWatcher.setOnTextChangedListener(editable -> {
                        // The regex strips every R, p and dot character, not the word Rp as a
                        // unit, so "Rp12.000" becomes "12000". An empty result counts as 0. With a
                        // price of 10500, that gives laba 1500.
                        String harga = viewModel.getHargaJual().replaceAll("[Rp.]", "");
                        Float laba = Float.parseFloat(harga.isEmpty() ? "0" : harga) - selectedProduk.getHarga();

                        viewModel.setLaba(MainApplication.getFormat().format(laba));
                    });
                }

                textChangeListenerSetted = true;
            }
        });

        binding.expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            // EXPANDING rotates the arrow to 180 degrees and hides the keyboard from whichever
            // view has focus. COLLAPSING rotates it back to 0.
            if (state == ExpandableLayout.State.EXPANDING) {
                binding.imgArrow.animate().rotation(180).start();
                View view = this.getCurrentFocus();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            if (state == ExpandableLayout.State.COLLAPSING) {
                binding.imgArrow.animate().rotation(0).start();
            }
        });

        // The number starts as an empty string rather than null, so the equals checks on getNoHP
        // further down have a string to call on.
        viewModel.setNoHP("");
        viewModel.setDone(true);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit marks textChanged. It stays set until the next product list arrives in
                // setObserver.
                textChanged = true;

                // onBackPressed sets onBackPress just before it clears the number. That one
                // clearing change skips the empty-field error and resets the flag.
                if (!onBackPress) {
                    if (s.length() > 0)
                        binding.ilNomorHp.setError(null);
                    else
                        binding.ilNomorHp.setError("Nomor Tujuan tidak boleh kosong");
                } else {
                    onBackPress = false;
                }

                // A programmatic fill sets onOwnPhone first. The change it causes keeps the done
                // state, moves the cursor to the end, hides the log and clears the flag, so only
                // one change is absorbed.
                if (onOwnPhone) {
                    viewModel.setDone(true);
                    binding.edtNomorHp.setSelection(binding.edtNomorHp.getText().toString().length());
                    viewModel.setShowLog(false);
                    onOwnPhone = false;
                } else {
                    // Typing resets the screen: no product, no results and both panels collapsed.
                    // The log is reloaded only on the change that first switches it back into
                    // view.
                    viewModel.setDone(false);
                    viewModel.setProdukChoosed(false);
                    viewModel.setResult(false);
                    if (!viewModel.isShowLog()) {
                        logViewModel.setEmpty(true);
                        logViewModel.refresh();
                    }
                    viewModel.setShowLog(true);
                    binding.expandableProduk.collapse(true);
                    binding.expandableLayout.collapse(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.edtNomorHp.addTextChangedListener(textWatcher);
        // The keyboard's done action and the Selesai button both go through actionDone. Other
        // editor actions return false and get default handling.
        binding.edtNomorHp.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                actionDone();
                return true;
            }
            return false;
        });
        binding.btnSelesai.setOnClickListener(view -> {
            actionDone();
        });

        // Owner number read from MainApplication's cache under no_hp. The own-phone button
        // compares the current number against it.
        String nomorPemilik = MainApplication.getFromCache("no_hp");
        viewModel.setNomorPemilik(nomorPemilik);

        binding.btnOwnPhone.setOnClickListener(view -> {
            // Tapping while the owner number is already the current number does nothing.
            if (!viewModel.getNoHP().equals(nomorPemilik)) {
                viewModel.setNoHP(nomorPemilik);
                viewModel.setResult(true);

                onOwnPhone = true;
                adapter.setTujuan(nomorPemilik);

                body.setTujuan(nomorPemilik);
                // Returns the stored view model. setNoHP is repeated on the result before
                // rebinding.
                viewModel = new ViewModelProvider(this, new ProdukPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
                viewModel.setNoHP(nomorPemilik);
                binding.setViewmodel(viewModel);

                // The keyboard is hidden before focus is cleared, because the window token is
                // taken from the focused view.
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    getCurrentFocus().clearFocus();
                }

                init(true);
            }
        });

        contactPicker = new ContactPicker(this);
        // The callback only logs a chosen contact; the number itself is read in onActivityResult
        // before contactPicker.submit is called. Errors appear as a centred toast.
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact contact) {
                Log.i("NO HP", "onContactChosen: " + contact);
            }

            @Override
            public void onError(String error) {
                Toast toast = Toast.makeText(ProdukPrepaid.this, error, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        // contactPicker.pickContact runs only when the contact permission result is true.
        binding.btnContact.setOnClickListener(view -> {
            setOnPermissionResultListener(aBoolean -> {
                if (aBoolean) {
                    contactPicker.pickContact();
                }
            });

            contactPermissions();
        });

        // Toggles between the list panel and the product panel. Opening the list closes the
        // product panel, and closing the list reopens the product panel only when a product is
        // chosen. Ignored while a typed number is still waiting for its list.
        binding.btnHeader.setOnClickListener(view -> {
            if (!textChanged) {
                binding.edtHargaJual.clearFocus();
                if (binding.expandableLayout.isExpanded()) {
                    binding.expandableLayout.collapse(true);
                    if (viewModel.isProdukChoosed())
                        binding.expandableProduk.expand(true);
                } else {
                    binding.expandableLayout.expand(true);
                    binding.expandableProduk.collapse(true);
                }
                View view1 = this.getCurrentFocus();
                if (view1 != null) {
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        });

        // Each tap builds a fresh dialog, binding, body and adapter. The PelangganBody asks for
        // Prepaid customers in the same group as the log request, and DataPelangganViewModel
        // receives this dialog through its factory.
        binding.btnPelanggan.setOnClickListener(view -> {
            Dialog dialogPilihPelanggan = new Dialog(this);
            PopupPilihPelangganBinding pilihPelangganBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_pilih_pelanggan, null, false);

            PelangganBody body = new PelangganBody();
            body.setTipe("GET");
            List<String> grup_produk_pelanggan = new ArrayList<>();

            grup_produk_pelanggan.add(bundle.getBoolean("nohp") ? "0" : this.body.getKodeGrupProduk());
            body.setGrupProduk(grup_produk_pelanggan);
            body.setTipeProduk("Prepaid");
            body.setLoading(true);
            DataPelangganViewModel pelangganViewModel = new ViewModelProvider(this, new PelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, dialogPilihPelanggan)).get(DataPelangganViewModel.class);
            pilihPelangganBinding.setViewmodel(pelangganViewModel);

            dialogPilihPelanggan.setContentView(pilihPelangganBinding.getRoot());

            // Picking a customer fills the destination like the other routes and records the pick
            // in choosedPelanggan. One second later it closes the popup and refreshes the
            // products.
            PelangganChoiceAdapter pelangganAdapter = new PelangganChoiceAdapter(choosedPelanggan, choosedPelanggan -> {
                viewModel.setNoHP(choosedPelanggan.getId());
                String nohp = choosedPelanggan.getId();
                onOwnPhone = true;
                adapter.setTujuan(nohp);
                this.body.setTujuan(nohp);
                viewModel = new ViewModelProvider(this, new ProdukPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), this.body, logViewModel)).get(ProdukPrepaidViewModel.class);
                binding.setViewmodel(viewModel);
                viewModel.setResult(true);

                this.choosedPelanggan = choosedPelanggan;
                new Handler().postDelayed(() -> {
                    dialogPilihPelanggan.dismiss();
                    init(true);
                }, 1000);
                binding.edtNomorHp.clearFocus();
            });
            // Single-element arrays act as mutable flags that both the anonymous watcher and the
            // posted runnable can change, since lambdas and inner classes can only capture
            // effectively final locals.
            boolean[] requested = {false};
            boolean[] handlerCreated = {false};
            pilihPelangganBinding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke shows the loading state and clears not-found at once, ahead
                    // of the delayed query.
                    pelangganViewModel.setLoading(true);
                    pelangganViewModel.setNotFound(false);
                }

                @Override
                public void afterTextChanged(Editable searchText) {
                    // search is sent once, 3 seconds after the first change
                    requested[0] = true;
                    // requested marks a pending query, and handlerCreated is true while a timer is
                    // posted. Typing "a" then "b" quickly posts one timer on "a". When it fires it
                    // sends searchText.toString() as it reads at that moment, then clears both
                    // marks so the next change starts a new three-second timer.
                    if (!handlerCreated[0]) {
                        new Handler().postDelayed(() -> {
                            if (requested[0]) {
                                body.setSearch(searchText.toString());
                                body.setLoading(false);
                                // setLoading(false) is applied to the body before
                                // setPelangganBody. Here the two-argument form is used, while the
                                // clear action below uses the one-argument form.
                                pelangganViewModel.setPelangganBody(body, false);
                                requested[0] = false;
                            }
                            handlerCreated[0] = false;
                        }, 3000);
                        handlerCreated[0] = true;
                    }
                    // The search mark follows whether the field holds any text. The touch listener
                    // below reacts to the clear icon only while it is true.
                    pelangganViewModel.setSearch(searchText.toString().length() > 0);
                }
            });

            pilihPelangganBinding.edtSearch.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The end compound drawable acts as a clear button. A down event whose raw x
                    // falls within the drawable's width plus 14 pixels of the field's right edge
                    // drops the search term, reloads the list and resets the query. Other touches
                    // return false, so normal editing continues.
                    if (pelangganViewModel.isSearch())
                        if (event.getRawX() >= (pilihPelangganBinding.edtSearch.getRight() - ((pilihPelangganBinding.edtSearch.getCompoundDrawables()[2].getBounds().width()) + 14))) {
                            if (pelangganViewModel.isSearch()) {
                                body.setSearch(null);
                                pelangganViewModel.setPelangganBody(body);

                                pilihPelangganBinding.edtSearch.clearFocus();
                                pelangganViewModel.setSearch(false);
                                pelangganViewModel.setQuery("");
                                return true;
                            }
                        }
                }
                return false;
            });

            pilihPelangganBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(this));
            pilihPelangganBinding.recyclerPelanggan.setAdapter(pelangganAdapter);

            pilihPelangganBinding.btnTutup.setOnClickListener(view12 -> {
                if (dialogPilihPelanggan.isShowing()) {
                    dialogPilihPelanggan.dismiss();
                }
            });

            // Dismissing by any route resets this dialog's search term, loading flag and query
            // display.
            dialogPilihPelanggan.setOnDismissListener(dialog -> {
                body.setSearch(null);
                body.setLoading(true);
                pelangganViewModel.setSearch(false);
                pilihPelangganBinding.edtSearch.clearFocus();
                pelangganViewModel.setQuery("");
            });

            // The first opening subscribes the adapter to the paged list, and the first delivery
            // sets gotDataPelanggan. Later openings only call refresh on the view model returned
            // for this activity.
            if (gotDataPelanggan)
                pelangganViewModel.refresh();
            else
                pelangganViewModel.getPelangganPagedList().observe(this, pagingBody -> {
                    pelangganAdapter.submitList(pagingBody);
                    gotDataPelanggan = true;
                });
        });

        binding.btnBayar.setOnClickListener(view -> {
            if (selectedProduk != null) {
                // Same strip-and-parse as the currency watcher. laba is recomputed here rather
                // than read from the view model.
                final String hargaJual = viewModel.getHargaJual().replaceAll("[Rp.]", "");
                final float labaProduk = Float.parseFloat(hargaJual.isEmpty() ? "0" : hargaJual) - selectedProduk.getHarga();

                // laba must be above 0 and at most 20000. With a price of 10500, a selling price
                // of 12000 passes with 1500, 10500 is rejected as too low, and 31000 gives 20500
                // and is rejected as too high.
                if (labaProduk > 0) {
                    if (labaProduk <= 20000) {
                        // The PIN listener is set before the dialog is built, so the askPin call
                        // in the confirmation path ends in confirm with the entered PIN.
                        askPinHelper.setListener(pin -> confirm(pin));

                        Dialog dialogKonfirmasiTransaksi = new Dialog(this);
                        PopupKonfirmasiTransaksiBinding transaksiBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_konfirmasi_transaksi, null, false);
                        PopupKonfirmasiTransaksiViewModel transaksiViewModel = new PopupKonfirmasiTransaksiViewModel();
                        transaksiBinding.setViewmodel(transaksiViewModel);

                        transaksiViewModel.setTotalTagihan("Rp " + viewModel.getHargaJual());
                        transaksiBinding.txtMainText.setText("Harga Jual");

                        dialogKonfirmasiTransaksi.setContentView(transaksiBinding.getRoot());

                        List<KeyValueViewModel> keyValues = new ArrayList<>();

                        KeyValueViewModel keyValue = new KeyValueViewModel("Kode Produk", selectedProduk.getKode());
                        keyValues.add(keyValue);

                        keyValue = new KeyValueViewModel("Nama Produk", selectedProduk.getNama());
                        keyValues.add(keyValue);

                        keyValue = new KeyValueViewModel("Nomor Tujuan", viewModel.getNoHP());
                        keyValues.add(keyValue);

                        keyValue = new KeyValueViewModel("Harga Modal", "Rp " + viewModel.getTotalHarga());
                        keyValues.add(keyValue);

                        keyValue = new KeyValueViewModel("Laba", "Rp " + viewModel.getLaba());
                        keyValues.add(keyValue);

                        keyValue = new KeyValueViewModel("Saldo Anda", "Rp " + viewModel.getSaldo());
                        keyValues.add(keyValue);

                        // The Poin row appears only for products with a positive point value.
                        if (selectedProduk.getPoin() > 0) {
                            keyValue = new KeyValueViewModel("Poin", "+ " + MainApplication.getFormat().format(selectedProduk.getPoin()) + " poin");
                            keyValues.add(keyValue);
                        }

                        KonfirmasiAdapter konfirmasiAdapter = new KonfirmasiAdapter(keyValues);
                        transaksiBinding.recyclerKonfirmasi.setLayoutManager(new LinearLayoutManager(this));
                        transaksiBinding.recyclerKonfirmasi.setAdapter(konfirmasiAdapter);

                        transaksiBinding.btnBayar.setOnClickListener(paymentView -> {
                            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ProdukPrepaid.this);
                            alertDialog.setTitle("Peringatan!");
                            alertDialog.setMessage("Apakah Anda yakin akan melanjutkan proses pembayaran tersebut?");
                            alertDialog.setPositiveButton("YA",
                                    (dialog, which) -> {
                                        // Both strings have their dots removed before parsing, so
                                        // "50.000" compares as 50000. A saldo below totalHarga
                                        // shows a one-second spinner and an alert instead of
                                        // asking for the PIN.
                                        if (Float.parseFloat(viewModel.getSaldo().replace(".", "")) < Float.parseFloat(viewModel.getTotalHarga().replace(".", ""))) {
                                            loading = StyledDialog.buildLoading("Loading").show();
                                            new Handler().postDelayed(() -> {
                                                StyledDialog.dismiss(loading);
                                                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(ProdukPrepaid.this);
                                                alertDialog1.setTitle("Peringatan!");
                                                alertDialog1.setMessage("Saldo Tidak Cukup.");
                                                alertDialog1.setPositiveButton("OK", null);
                                                alertDialog1.setCancelable(false);
                                                if (MainApplication.isForeground())
                                                    alertDialog1.show();
                                            }, 1000);
                                        } else {
                                            askPinHelper.askPin(ProdukPrepaid.this, "PIN Anda salah!");
                                        }
                                    });

                            alertDialog.setNegativeButton("BATAL", null);
                            alertDialog.show();
                            // The confirmation popup closes as soon as the alert is shown,
                            // whichever alert button is pressed later.
                            dialogKonfirmasiTransaksi.dismiss();
                        });
                        transaksiBinding.btnBatal.setOnClickListener(paymentView -> dialogKonfirmasiTransaksi.dismiss());
                        dialogKonfirmasiTransaksi.show();
                        dialogKonfirmasiTransaksi.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        Toast toast = Toast.makeText(this, "Harga Jual terlalu tinggi.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(this, "Harga Jual terlalu rendah.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(this, "Maaf Anda belum memilih produk!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        binding.edtHargaJual.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On done, the field's value is written back without R, p and dots; an empty value
                // becomes "0".
                final String hargaJual = viewModel.getHargaJual().replaceAll("[Rp.]", "");
                final String hargaJual1 = hargaJual.isEmpty() ? "0" : hargaJual;

                viewModel.setHargaJual(hargaJual1);
                binding.edtHargaJual.clearFocus();
                return true;
            }
            return false;
        });
        binding.edtHargaJual.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // keyboardOpen lets each branch run only on a real change of state, so repeated
                // focus events don't toggle the keyboard or text size twice.
                if (!keyboardOpen) {
                    keyboardOpen = true;
                    imm.showSoftInput(binding.edtHargaJual, InputMethodManager.SHOW_IMPLICIT);
                    binding.edtHargaJual.setTextSize(18);
                }
            } else {
                if (keyboardOpen) {
                    viewModel.setHasFocus(false);
                    keyboardOpen = false;
                    binding.edtHargaJual.setTextSize(14);
                    imm.hideSoftInputFromWindow(binding.edtHargaJual.getWindowToken(), 0);
                }
            }
        });
        // setHasFocus(true) runs first; the focus request follows 300 ms later on the main thread.
        binding.btnHargaJual.setOnClickListener(view -> {
            viewModel.setHasFocus(true);
            new Handler().postDelayed(() -> {
                binding.edtHargaJual.requestFocus();
            }, 300);
        });

        // With an id_pelanggan extra, the number is fixed: the screen fills it, refreshes the
        // products, and disables the field when the value is not null. Without that extra, the log
        // is shown and its paged list feeds logAdapter.
        if (bundle.containsKey("id_pelanggan")) {
            viewModel.setPrepaid(true);
            viewModel.setFromOutside(true);

            String id_pelanggan = bundle.getString("id_pelanggan");
            onOwnPhone = true;
            viewModel.setNoHP(id_pelanggan);
            adapter.setTujuan(id_pelanggan);
            body.setTujuan(id_pelanggan);
            viewModel = new ViewModelProvider(this, new ProdukPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
            viewModel.setNoHP(id_pelanggan);
            binding.setViewmodel(viewModel);
            init(true);
            viewModel.setResult(true);

            if (id_pelanggan != null)
                binding.edtNomorHp.setEnabled(false);
        } else {
            viewModel.setPrepaid(false);
            viewModel.setShowLog(true);
            logViewModel.getPelangganPagedList().observe(this, log -> logAdapter.submitList(log));
        }

        binding.edtNomorHp.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // getCompoundDrawables returns null for a side with no drawable, so the lookup can
                // throw. The catch logs the exception and lets the touch fall through to false.
                try {
                    // a tap on the end drawable opens the barcode scanner
                    if (event.getRawX() >= (binding.edtNomorHp.getRight() - ((binding.edtNomorHp.getCompoundDrawables()[2].getBounds().width()) + 14))) {
                        setOnPermissionResultListener(aBoolean -> {
                            if (aBoolean)
                                startActivityForResult(new Intent(this, ScanBarcode.class), 200);
                        });
                        cameraPermissions();
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });
    }

    private void actionDone() {
        // Acts only while the log is showing, which is the state typing leaves the screen in. An
        // empty field shows a toast instead of loading.
        if (viewModel.isShowLog()) {
            String nohp = binding.edtNomorHp.getText().toString();
            if (!nohp.equals("")) {
                adapter.setTujuan(nohp);
                body.setTujuan(nohp);
                // Same lookup as the other routes: the stored view model comes back, gets the
                // number, and is rebound before init refreshes it.
                viewModel = new ViewModelProvider(ProdukPrepaid.this, new ProdukPrepaidViewModelFactory(ProdukPrepaid.this, HeadersUtil.getInstance(ProdukPrepaid.this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
                viewModel.setNoHP(nohp);
                binding.setViewmodel(viewModel);
                init(true);

                viewModel.setShowLog(false);
                viewModel.setResult(true);
                binding.edtNomorHp.clearFocus();
                imm.hideSoftInputFromWindow(binding.edtNomorHp.getWindowToken(), 0);
            } else {
                Toast toast = Toast.makeText(this, "Nomor Tujuan tidak boleh kosong!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    private void setObserver() {
        // Handles only error value 130 with a non-empty number: done goes false, the keyboard
        // hides, and the number field loses focus and its error text. Other values are ignored
        // here.
        viewModel.error.observe(this, integer -> {
            if (integer != 130)
                return;

            if (viewModel.getNoHP() == null || viewModel.getNoHP().length() <= 0)
                return;

            viewModel.setDone(false);
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            binding.edtNomorHp.clearFocus();
            binding.ilNomorHp.setError(null);
        });

        // Each list delivery ends the typing state and marks done. A delivery while the number or
        // the field is empty only stops loading, so a list for a cleared number is not shown.
        viewModel.getProdukPagedList().observe(this, prepaid -> {
            textChanged = false;
            viewModel.setDone(true);
            if (viewModel.getNoHP() == null || TextUtils.isEmpty(binding.edtNomorHp.getText().toString())) {
                viewModel.setLoading(false);
                return;
            }
            viewModel.setResult(true);
            adapter.submitList(prepaid);

            binding.expandableLayout.expand(true);
            viewModel.setShowLog(false);
        });
    }

    /**
     * Every call in this class passes true, so each call refreshes the product list and then sets
     * done.
     */
    private void init(final boolean isInit) {
        if (isInit)
            viewModel.refresh();
        viewModel.setDone(true);
    }

    /**
     * A fresh PIN entry starts at counter 1. The 135 retry passes the counter from the response
     * instead.
     */
    private void confirm(String pin) {
        confirm(pin, 1);
    }

    private void confirm(String pin, int counter) {
        // Three guards run in order before any request. Cached latitude and longitude must exist,
        // the body's saldo must be loaded, and saldo must cover the product price. Each failure
        // shows a message and returns.
        if ((MainApplication.getFromCache("latitude") == null) || (MainApplication.getFromCache("longitude") == null)) {
            Toast toast = Toast.makeText(this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        if (body.getSaldo() == null) {
            Toast toast = Toast.makeText(this, "Gagal mengambil saldo!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Compares against the product's base price, not the selling price. Low saldo shows a
        // one-second spinner, then an alert while the app is in the foreground.
        if (body.getSaldo() < selectedProduk.getHarga()) {
            loading = StyledDialog.buildLoading("Loading").show();
            new Handler().postDelayed(() -> {
                StyledDialog.dismiss(loading);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Peringatan!");
                alertDialog.setMessage("Saldo Tidak Cukup.");
                alertDialog.setPositiveButton("OK", null);
                alertDialog.setCancelable(false);
                if (MainApplication.isForeground())
                    alertDialog.show();
            }, 1000);
            return;
        }

        // From here on, body is the local TransaksiBody; the ProdukPrepaidBody field is reached as
        // this.body.
        TransaksiBody body = new TransaksiBody();
        body.setPin(pin);
        body.setKodeGrupProduk(this.body.getKodeGrupProduk());
        body.setTipeProduk("Prepaid");
        body.setKodeProduk(selectedProduk.getKode());
        body.setTujuan(viewModel.getNoHP());
        body.setCounter(counter);
        body.setRefid(refID);
        // Each coordinate is parsed to double and joined with a comma, so cached "-6.2" and
        // "106.8" become "-6.2,106.8". A cached value that is not a number throws here.
        body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));
        float hargaJual = Float.parseFloat(viewModel.getHargaJual().replaceAll("[Rp.]", ""));
        body.setHargaJual(hargaJual);

        // Any spinner still showing is closed before the new one, so the field holds only one
        // loading dialog.
        if (loading != null) {
            if (loading.isShowing())
                StyledDialog.dismiss(loading);
        }

        // The spinner cannot be dismissed at first. After ten seconds, if it is still showing,
        // back and outside touches can cancel it.
        loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        new Handler().postDelayed(() -> {
            if (loading != null)
                if (loading.isShowing()) {
                    loading.setCancelable(true);
                    loading.setCanceledOnTouchOutside(true);
                }
        }, 10000);

        new RequestObservableAPI<TransaksiResponse>(this, TransaksiResponse.class, true, true) {
            @Override
            public void onResult(TransaksiResponse response) {
                if (loading != null)
                    StyledDialog.dismiss(loading);

                // A null response shows the network toast.
                if (response != null) {

                    if (response.getStatus().toLowerCase().equals("ok")) {
                        // An ok response with a struk opens the receipt once the bluetooth
                        // permission is granted, and closes this screen. An ok response without a
                        // result waits for a broadcast in waitProcess.
                        if (response.getResult() != null) {
                            if (response.getResult().getStruk() != null) {
                                setOnPermissionResultListener(aBoolean -> {
                                    if (aBoolean) {
                                        ProdukPrepaid.this.startActivity(new Intent(ProdukPrepaid.this, PrepaidReceipt.class).putExtra("data", new Gson().toJson(response.getResult())));
                                    }
                                });

                                bluetoothPermissions();
                                // finish is called right after the permission request; starting
                                // PrepaidReceipt is left to the listener.
                                finish();
                            }
                        } else {
                            waitProcess();
                        }
                    } else {
                        // Code 207 goes to the shared AskPinHelper with its description. Code 135
                        // gets Ya and Tidak buttons: Ya asks for the PIN again and retries confirm
                        // with the response counter, and Tidak only closes the spinner.
                        if (response.getErrorCode() == 207) {
                            AskPinHelper.getInstance().askPin(ProdukPrepaid.this, true, response.getDescription());
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ProdukPrepaid.this);
                            alertDialog.setTitle("Peringatan!");
                            alertDialog.setMessage(response.getDescription());
                            alertDialog.setPositiveButton(response.getErrorCode() == 135 ? "Ya" : "OK",
                                    (dialog, which) -> {
                                        if (response.getErrorCode() == 401) {
                                            Prefs.clear();
                                            startActivity(new Intent(ProdukPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        } else if (response.getErrorCode() == 206) {
                                            finishAffinity();
                                        } else if (response.getErrorCode() == 135) {
                                            askPinHelper.setListener(pin1 -> confirm(pin, response.getCounter()));
                                            askPinHelper.askPin(ProdukPrepaid.this, "PIN Anda salah!");
                                        }
                                    });

                            if (response.getErrorCode() == 135) {
                                alertDialog.setNegativeButton("Tidak", (dialog, which) -> {
                                    if (loading != null)
                                        StyledDialog.dismiss(loading);
                                });
                            }

                            alertDialog.setCancelable(false);
                            // The alert is skipped once the activity is finishing.
                            if (!ProdukPrepaid.this.isFinishing())
                                alertDialog.show();
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(ProdukPrepaid.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public Call<TransaksiResponse> createCall() {
                // Sends the transaction body to the transaksi path under the configured URL
                // prefix.
                return api.transaksi(MainApplication.getUrlPrefix(ProdukPrepaid.this) + "/transaksi", HeadersUtil.getInstance(ProdukPrepaid.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    /**
     * Replaces the request spinner with a non-cancelable one. It also posts a ten-second fallback
     * that restarts MainActivity in a cleared task with trx set to sukses; either broadcast
     * receiver removes the fallback if it arrives first.
     */
    private void waitProcess() {
        if (loading != null)
            StyledDialog.dismiss(loading);

        process = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        runnable = () -> {
            StyledDialog.dismiss(process);
            startActivity(new Intent(this, MainActivity.class).putExtra("trx", "sukses").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        };
        handler = new Handler();
        handler.postDelayed(runnable, 10000);
    }

    /**
     * Failure broadcast: closes the waiting spinner, cancels the fallback and shows the message
     * extra. The screen stays open.
     */
    @Override
    public BroadcastReceiver setTrxGagalReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The null checks on handler and runnable cover a broadcast that arrives before
                // waitProcess has run.
                StyledDialog.dismiss(process);
                if (handler != null && runnable != null)
                    handler.removeCallbacks(runnable);

                String message = intent.getExtras().getString("message");
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(ProdukPrepaid.this);
                alertDialog.setTitle("Peringatan!");
                alertDialog.setMessage(message);
                alertDialog.setPositiveButton("OK", null);
                if (!isFinishing())
                    alertDialog.show();
            }
        };
    }

    /**
     * Success broadcast: wraps the id_trx long in a one-element list and passes it to
     * PrepaidReceipt as JSON, so id 123 becomes "[123]". Then, like the struk path, it asks for
     * the bluetooth permission and finishes.
     */
    @Override
    public BroadcastReceiver setTrxSuccessReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                StyledDialog.dismiss(process);

                if (handler != null && runnable != null)
                    handler.removeCallbacks(runnable);

                List<Long> id_trx = new ArrayList<>();
                id_trx.add(intent.getExtras().getLong("id_trx"));

                Intent intent1 = new Intent(ProdukPrepaid.this, PrepaidReceipt.class).putExtra("id_trx", new Gson().toJson(id_trx));
                setOnPermissionResultListener(aBoolean -> {
                    if (aBoolean) {
                        ProdukPrepaid.this.startActivity(intent1);
                    }
                });

                bluetoothPermissions();
                finish();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 200 is the barcode scan started from
        // the number field's end drawable.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 8666) {
                // Reads the picked contact row. If its HAS_PHONE_NUMBER value parses to 1, the
                // code walks that contact's phone rows and keeps the first non-empty number.
                Uri uri = data.getData();
                String phoneNo = "";
                String name = "";

                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));

                        if (Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) == 1) {
                            Cursor cursorPhone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                            Log.i("CONTACT", "NAMA: " + name);
                            while (cursorPhone.moveToNext()) {
                                phoneNo = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.i("CONTACT", "No HP: " + phoneNo);
                                if (!phoneNo.equals(""))
                                    break;
                            }

                            cursorPhone.close();
                        }
                        cursor.close();

                        if (!phoneNo.equals("")) {
                            Log.i("NO HP", "onContactChosen: " + phoneNo);
                            // Spaces and dashes are removed and "+62" becomes "0", so "+62
                            // 812-345" turns into "0812345". A number equal to the current one
                            // changes nothing.
                            phoneNo = phoneNo.replace(" ", "").replace("-", "");

                            if (phoneNo.contains("+62"))
                                phoneNo = phoneNo.replace("+62", "0");

                            if (!viewModel.getNoHP().equals(phoneNo)) {
                                viewModel.setNoHP(phoneNo);
                                onOwnPhone = true;
                                adapter.setTujuan(phoneNo);
                                body.setTujuan(phoneNo);
                                viewModel = new ViewModelProvider(this, new ProdukPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, logViewModel)).get(ProdukPrepaidViewModel.class);
                                viewModel.setNoHP(phoneNo);
                                binding.setViewmodel(viewModel);

                                init(true);
                                viewModel.setResult(true);
                                binding.edtNomorHp.clearFocus();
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
                // contactPicker.submit gets the result after the manual lookup, even when the
                // lookup threw or found no row.
                contactPicker.submit(data);
            } else if (requestCode == 200) {
                // The scan result arrives in the data extra and becomes the destination. The
                // number and the refresh are applied 250 ms later on the main thread.
                String kode_password = data.getExtras().getString("data");

                adapter.setTujuan(kode_password);
                body.setTujuan(kode_password);
                new Handler().postDelayed(() -> {
                    viewModel.setNoHP(kode_password);
                    binding.setViewmodel(viewModel);

                    init(true);
                    viewModel.setResult(true);
                }, 250);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps from the product panel to the list panel. With an id_pelanggan extra it
        // then leaves the screen; otherwise a non-empty number is cleared, and only a later press
        // with an empty number leaves.
        if (binding.expandableProduk.isExpanded()) {
            binding.expandableLayout.expand(true);
            binding.expandableProduk.collapse(true);
        } else {
            viewModel.setClose(true);

            if (bundle.containsKey("id_pelanggan"))
                super.onBackPressed();
            else {
                if (viewModel.getNoHP() != null) {
                    if (viewModel.getNoHP().length() > 0) {
                        // Set before the number is cleared, so the watcher's resulting change
                        // skips the empty-number error.
                        onBackPress = true;
                        viewModel.setNoHP("");
                        if (getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                        binding.edtNomorHp.clearFocus();
                        binding.ilNomorHp.setError(null);
                        // expand(false) opens the list panel without animation.
                        binding.expandableLayout.expand(false);
                    } else {
                        super.onBackPressed();
                    }
                } else
                    super.onBackPressed();
            }
        }
    }
}
