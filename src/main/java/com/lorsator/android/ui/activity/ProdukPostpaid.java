/*
 * Runs a postpaid bill flow for one product group: a customer ID is typed, scanned, picked or
 * taken from a log, an inquiry posted to /transaksi returns the bill, its rows are shown in an
 * expandable panel, and a second /transaksi post after a PIN pays it. Fields carry state between
 * steps: kodeCek and kodeProduk come from init's product request, refID is renewed by each inquiry
 * and sent by the payment, and the loading and process dialogs are shared. The PIN listener set
 * last on AskPinHelper decides whether a PIN runs confirm or trx. Log entries offer save,
 * collective and delete actions.
 */
package com.lorsator.android.ui.activity;

import android.app.AlertDialog;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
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
import com.lorsator.android.databinding.PopupPilihKolektifBinding;
import com.lorsator.android.databinding.PopupPilihPelangganBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganKolektifBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganPrepaidBinding;
import com.lorsator.android.databinding.ProdukPostpaidBinding;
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
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.model.produk_prepaid.Info;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.InfoPostPaidAdapter;
import com.lorsator.android.ui.adapter.KonfirmasiAdapter;
import com.lorsator.android.ui.adapter.kolektif.ChooseKolektifAdapter;
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganChoicesAdapter;
import com.lorsator.android.ui.adapter.pelanggan.PelangganChoiceAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;
import com.lorsator.android.viewmodel.PopupLogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;
import com.lorsator.android.viewmodel.ProdukPostpaidViewModel;
import com.lorsator.android.viewmodel.factory.LogPelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The api field, setOnPermissionResultListener and the camera, contact and bluetooth permission
 * requests used below are inherited from BaseActivity. The two receiver factories at the end
 * override BaseActivity methods.
 */
public class ProdukPostpaid extends BaseActivity {

    /**
     * Intent extras, read throughout without a null check, so the activity must be started with
     * extras that hold at least "kode_grup_produk". When both "id_pelanggan" and "kode_cek" are
     * present the screen runs in direct mode, which onCreate and onBackPressed both test for.
     */
    private Bundle bundle;
    private ProdukPostpaidBinding binding;
    private ProdukPostpaidViewModel viewModel;
    /**
     * Loads the paged log of earlier customers for this product group; setEmpty(true) followed by
     * refresh() is the reload pattern used after every change to the log.
     */
    private LogPelangganViewModel logViewModel;
    private LogPelangganBody logBody;
    private LogPelangganChoicesAdapter logAdapter;
    /**
     * fromLog marks that the next text change comes from a chosen entry and must keep the done
     * flag. onBackPress marks that the next text change comes from the back button clearing the
     * ID, so the empty-ID error is skipped once. gotDataPelanggan records that the customer
     * picker's list observer is already registered.
     */
    private boolean fromLog, onBackPress, gotDataPelanggan;
    private AskPinHelper askPinHelper;
    /**
     * kodeCek stays null until init's product request succeeds; the picker, contact and QR paths
     * skip the inquiry while it is null. kodeProduk is the code sent by the payment: from the
     * extras in direct mode, otherwise the first product's code.
     */
    private String kodeCek, kodeProduk;
    private ContactPicker contactPicker;
    /**
     * Used by onBackPressed to hide the keyboard when the ID is cleared.
     */
    private InputMethodManager imm;

    /**
     * Request code for ScanBarcode; its result carries the scanned ID in the "data" extra read in
     * onActivityResult.
     */
    private static int QR_REQUEST_CODE = 400;

    /**
     * Balance from the latest inquiry reply, read when the user confirms payment to compare
     * against the total.
     */
    private Float saldo;

    /**
     * Inquiry error codes after which the log list is reloaded before the warning is shown; any
     * other code shows the warning without the reload.
     */
    private List<Integer> errorCode = new ArrayList<Integer>(){{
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
     * choosedPelanggan is handed to the customer picker adapter as the current choice.
     * choosedKolektif is reset to null before each collective popup and set by its picker.
     * kolektifAll collects every page of collectives fetched by simpanKeKolektif.
     */
    private Pelanggan choosedPelanggan;
    private Kolektif choosedKolektif;
    private ModelKolektif kolektifAll;
    /**
     * loading is shared by confirm, trx and the balance check; confirm and trx dismiss a
     * still-showing one before creating the next. process starts as an empty Dialog so the
     * receivers' isShowing checks work before waitProcess replaces it.
     */
    private Dialog loading, process;
    /**
     * Kept from waitProcess so that either broadcast receiver can cancel the pending redirect to
     * MainActivity.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * loop counts inquiry replies with status ok; a pending inquiry is repeated while loop is at
     * most 5. retry counts product re-requests after error 246 in init.
     */
    private int loop = 0;
    private int retry = 0;
    private String refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));
    /**
     * Renewed at the start of every confirm call and sent by trx, so a payment carries the ref
     * made by the most recent inquiry, not the refid sent with that inquiry.
     */
    private String refID = String.valueOf(Utils.randomInteger(0, 999999));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.produk_postpaid);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        askPinHelper = AskPinHelper.getInstance().getAskPin();
        viewModel = new ViewModelProvider(this)
                .get(ProdukPostpaidViewModel.class);
        binding.setViewmodel(viewModel);

        bundle = getIntent().getExtras();

        // The log request asks for type GET, kind LOG, filtered to this product group; the factory
        // gets the headers and the body, and setEmpty(true) is set before the first page arrives.
        logBody = new LogPelangganBody();
        logBody.setTipe("GET");
        logBody.setJenis("LOG");
        List<String> grup = new ArrayList<>();
        grup.add(bundle.getString("kode_grup_produk"));
        logBody.setGrupProduk(grup);
        logViewModel = new ViewModelProvider(this, new LogPelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), logBody)).get(LogPelangganViewModel.class);
        logViewModel.setEmpty(true);
        binding.setLogVewimodel(logViewModel);

        // Placeholder so process is never null; waitProcess later replaces it with a StyledDialog.
        process = new Dialog(this);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The toolbar title is the "produk" extra.
        binding.txtTitle.setText(bundle.getString("produk"));

        logAdapter = new LogPelangganChoicesAdapter(this);
        binding.recyclerLogTransaksi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLogTransaksi.setAdapter(logAdapter);

        // A tap on the ID field moves the cursor to the end of the text.
        binding.edtIdPelanggan.setOnClickListener(v -> binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length()));

        // done starts true; the text watcher below sets it false on the first typed change.
        viewModel.setDone(true);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every change to the ID text runs this: the empty-ID error is set or cleared, the log
            // is reloaded if it is hidden, the log is shown unless in direct mode, done is set
            // from fromLog, and the bill panel collapses, so a bill already shown is hidden as
            // soon as the ID changes.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change caused by onBackPressed clearing the ID would otherwise show the
                // empty-ID error; instead the flag is consumed here and the check skipped for that
                // one change.
                if (!onBackPress) {
                    if (binding.edtIdPelanggan.length() > 0) {
                        binding.ilIdPelanggan.setError(null);
                        refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));
                    } else {
                        binding.ilIdPelanggan.setError("ID Pelanggan tidak boleh kosong");
                    }
                } else {
                    onBackPress = false;
                }
                // The log is hidden while a bill is shown, so it is reloaded here to be current
                // when the panel collapses below and it appears again.
                if (!viewModel.isShowLog()) {
                    logViewModel.setEmpty(true);
                    logViewModel.refresh();
                }
                if (!bundle.containsKey("id_pelanggan") && !bundle.containsKey("kode_cek")) {
                    viewModel.setShowLog(true);
                }
                // fromLog is consumed by the first change after it is set: that change keeps done
                // true, and any later keystroke sets done to false.
                viewModel.setDone(fromLog);
                fromLog = false;
                binding.expandableLayout.collapse(true);
                binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.edtIdPelanggan.addTextChangedListener(watcher);

        // Opening the bill panel hides the log; collapsing does not show it again here, that is
        // done by the text watcher and onBackPressed.
        binding.expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == ExpandableLayout.State.EXPANDING) {
                viewModel.setShowLog(false);
            }
        });

        // Each tap builds a new picker dialog listing the saved customers for this group with
        // product type Postpaid.
        binding.btnPelanggan.setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            PopupPilihPelangganBinding pelangganBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_pilih_pelanggan, null, false);

            PelangganBody body = new PelangganBody();
            body.setTipe("GET");
            List<String> grupList = new ArrayList<>();
            grupList.add(bundle.getString("kode_grup_produk"));
            body.setGrupProduk(grupList);
            body.setTipeProduk("Postpaid");

            body.setLoading(true);
            // ViewModelProvider returns the instance already stored for this activity after the
            // first tap, so the factory's body and dialog from later taps are not passed to it;
            // later taps rely on refresh below instead of a new observer.
            DataPelangganViewModel pelangganViewModel = new ViewModelProvider(this, new PelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, dialog)).get(DataPelangganViewModel.class);
            pelangganBinding.setViewmodel(pelangganViewModel);
            dialog.setContentView(pelangganBinding.getRoot());

            // Choosing a customer writes its ID, sets fromLog so the resulting text change keeps
            // done true, and remembers the choice for the next time the picker opens.
            PelangganChoiceAdapter pelangganChoiceAdapter = new PelangganChoiceAdapter(choosedPelanggan, pelanggan -> {
                viewModel.setIdPelanggan(pelanggan.getId());

                fromLog = true;
                choosedPelanggan = pelanggan;
                // 1000 ms after the tap the dialog closes and, if kodeCek is known, the PIN prompt
                // opens; the entered PIN is stored in MainApplication and the inquiry runs with
                // kodeCek.
                new Handler().postDelayed(() -> {
                    dialog.dismiss();
                    if (kodeCek != null) {
                        logViewModel.setEmpty(true);
                        askPinHelper.setListener(pin -> {
                            MainApplication.setPin(pin); confirm(bundle.getString("kode_grup_produk"), kodeCek);
                        });
                        askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");

                    }
                }, 1000);
                binding.edtIdPelanggan.clearFocus();
            });

            // debounce the search so that only the last input within 3 seconds is requested
            final boolean[] requesting = {false};
            // One-element arrays let the lambdas below change the flags. Example: text typed at 0
            // ms posts one task for 3000 ms; typing at 1000 and 2000 ms only sets requesting; at
            // 3000 ms the task reads the Editable, which then holds the latest text, sends it, and
            // frees the slot for the next burst.
            final boolean[] handlerCreated = {false};
            pelangganBinding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke shows the loading state at once, even though the request
                    // waits for the delayed task.
                    pelangganViewModel.setLoading(true);
                    pelangganViewModel.setNotFound(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    pelangganViewModel.setSearch(s.toString().length() > 0);
                    requesting[0] = true;
                    if (!handlerCreated[0]) {
                        new Handler().postDelayed(() -> {
                            if (requesting[0]) {
                                body.setSearch(s.toString());
                                pelangganViewModel.setPelangganBody(body, false);
                                requesting[0] = false;
                            }
                            handlerCreated[0] = false;
                        }, 3000);
                        handlerCreated[0] = true;
                    }
                }
            });

            // getRawX is a screen coordinate while getRight is relative to the parent, and the
            // extra 14 px widens the hit area to the left of the end drawable. The check runs only
            // while a search is active; a missing end drawable would throw here.
            pelangganBinding.edtSearch.setOnTouchListener((v1, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // touch on the right drawable clears the search
                    if (pelangganViewModel.isSearch() && event.getRawX() >= (pelangganBinding.edtSearch.getRight() - pelangganBinding.edtSearch.getCompoundDrawables()[2].getBounds().width() - 14)) {
                        body.setSearch(null);
                        pelangganViewModel.setPelangganBody(body);
                        pelangganBinding.edtSearch.clearFocus();
                        pelangganViewModel.setSearch(false);
                        pelangganViewModel.setQuery("");
                        return true;
                    }
                }
                return false;
            });

            pelangganBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(this));
            pelangganBinding.recyclerPelanggan.setAdapter(pelangganChoiceAdapter);

            pelangganBinding.btnTutup.setOnClickListener(v1 -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            // Closing the picker by any route drops the search text from the shared body and the
            // viewmodel query.
            dialog.setOnDismissListener(dialog1 -> {
                body.setSearch(null);
                pelangganBinding.edtSearch.clearFocus();
                pelangganViewModel.setQuery("");
            });

            // The first opening registers the observer that fills the adapter; later openings only
            // reload, since the observer registered with this activity keeps feeding the same
            // adapter.
            if (gotDataPelanggan) {
                pelangganViewModel.refresh();
            } else {
                pelangganViewModel.getPelangganPagedList().observe(this, pelanggans -> {
                    pelangganChoiceAdapter.submitList(pelanggans);
                    gotDataPelanggan = true;
                });
            }
        });

        // Direct mode: the ID comes from the extras, the field is disabled, the log and picker
        // button are hidden, and the PIN prompt opens at once for an inquiry with the "kode_cek"
        // extra. init is not called here, so kodeCek stays null and the Done action and log
        // actions are not wired.
        if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek")) {
            viewModel.setIdPelanggan(bundle.getString("id_pelanggan"));
            kodeProduk = bundle.getString("kode_produk");

            viewModel.setShowLog(false);
            viewModel.setShowAmbilPelanggan(false);
            binding.edtIdPelanggan.setEnabled(false);

            viewModel.setFromOutside(true);

            logViewModel.setEmpty(true);
            askPinHelper.setListener(pin -> {
                MainApplication.setPin(pin); confirm(bundle.getString("kode_grup_produk"), bundle.getString("kode_cek"));
            });
            askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
        } else {
            // Normal mode: the product request in init supplies kodeCek and wires the actions, and
            // the log observer sets the "ada" flag when at least one log entry exists.
            viewModel.setShowAmbilPelanggan(true);
            viewModel.setShowLog(true);

            init(bundle.getString("kode_grup_produk"));
            logViewModel.getPelangganPagedList().observe(this, logs -> {
                logAdapter.submitList(logs);
                viewModel.setAda(logAdapter.getItemCount() > 0);
            });
        }

        // The permission listener is set before cameraPermissions is called so it is in place when
        // the result arrives. Any exception while measuring, such as a null end drawable, is
        // caught and the touch is passed on.
        binding.edtIdPelanggan.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    // touch on the right drawable opens the barcode scanner
                    if (event.getRawX() >= (binding.edtIdPelanggan.getRight() - binding.edtIdPelanggan.getCompoundDrawables()[2].getBounds().width() - 14)) {
                        setOnPermissionResultListener(isGranted -> {
                            if (isGranted) {
                                startActivityForResult(new Intent(ProdukPostpaid.this, ScanBarcode.class), QR_REQUEST_CODE);
                            }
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

        contactPicker = new ContactPicker(this);
        // onContactChosen does nothing; the 8666 branch of onActivityResult reads the contact
        // itself and then passes the data to contactPicker.submit.
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact chosenContact) {

            }

            @Override
            public void onError(String s) {
                Toast toast = Toast.makeText(ProdukPostpaid.this, s, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        // As with the scanner, the listener is registered first and the picker opens only if the
        // contact permission is granted.
        binding.btnContact.setOnClickListener(v -> {
            setOnPermissionResultListener(isGranted -> {
                if (isGranted) {
                    contactPicker.pickContact();
                }
            });
            contactPermissions();
        });
    }

    /**
     * Requests the products of the group and, on an ok reply, takes kodeCek and kodeProduk from
     * the first product and wires the Done key, btnSelesai and the log entry actions with that
     * reply captured. Error 246 re-requests up to twice the number of cached URL prefixes; other
     * errors show a non-cancelable warning when the app is in the foreground.
     */
    private void init(String kodeGrup){
        ProdukBody body = new ProdukBody();
        body.setKodeGrupProduk(kodeGrup);

        viewModel.requestProduk(true, HeadersUtil.getInstance(this).getHeaders(), this, body).observe(this, produk -> {
               if (produk != null) {
                   if (produk.getStatus().toLowerCase().equals("ok")) {
                       // An ok reply must hold at least one product, since get(0) throws on an
                       // empty list.
                       kodeCek = produk.getResult().getProduk().get(0).getKodeCek();
                       // A product code from the direct-mode extras takes precedence over the
                       // first product's code.
                       if (kodeProduk == null) {
                           kodeProduk = produk.getResult().getProduk().get(0).getKode();
                       }

                       // The keyboard Done action and btnSelesai share actionDone, so both run the
                       // same empty check and inquiry.
                       binding.edtIdPelanggan.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                           if (actionId == EditorInfo.IME_ACTION_DONE) {
                               actionDone(kodeGrup, produk);
                               return true;
                           }
                           return false;
                       });
                       binding.btnSelesai.setOnClickListener(v -> {
                           actionDone(kodeGrup, produk);
                       });

                       logAdapter.setOnSelectedListener(new LogPelangganChoicesAdapter.OnSelectedListener() {
                           @Override
                           public void onSelected(Log result) {
                               // Each tap on a log entry builds a fresh popup with its own
                               // viewmodel, marked postpaid and not prepaid.
                               Dialog dialog = new Dialog(ProdukPostpaid.this);
                               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                               PopupLogPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaid.this), R.layout.popup_log_pelanggan, null, false);
                               PopupLogPelangganViewModel popupViewModel = new PopupLogPelangganViewModel();
                               popupViewModel.setPostpaid(true);
                               binding.setViewmodel(popupViewModel);
                               popupViewModel.setPrepaid(false);
                               dialog.setContentView(binding.getRoot());

                               // Paying from the log writes the entry's ID with fromLog and done
                               // set, then asks for the PIN and runs the inquiry with the first
                               // product's kodeCek from the captured reply.
                               binding.btnTransaksi.setOnClickListener(v -> {
                                   viewModel.setDone(true);
                                   fromLog = true;
                                   viewModel.setIdPelanggan(result.getId());

                                   logViewModel.setEmpty(true);
                                   askPinHelper.setListener(pin -> {
                                       MainApplication.setPin(pin); confirm(kodeGrup, produk.getResult().getProduk().get(0).getKodeCek());
                                   });
                                   askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");

                                   dialog.dismiss();
                                   ProdukPostpaid.this.binding.edtIdPelanggan.clearFocus();
                               });
                               // Saving an entry as a customer opens a second dialog with the ID
                               // and name prefilled; the log popup is dismissed once it is shown.
                               binding.btnSimpanPostpaid.setOnClickListener(v -> {
                                   Dialog dialog1 = new Dialog(ProdukPostpaid.this);
                                   dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                   PopupSimpanPelangganPrepaidBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaid.this), R.layout.popup_simpan_pelanggan_prepaid, null, false);
                                   PopupSimpanPelangganPrepaidViewModel viewModel = new PopupSimpanPelangganPrepaidViewModel();
                                   binding1.setViewmodel(viewModel);

                                   viewModel.setPostpaid(true);
                                   viewModel.setIdPelanggan(result.getId());
                                   viewModel.setNamaPelanggan(result.getNama());

                                   binding1.ilIdPelanggan.setHint("ID Pelanggan");

                                   // The filter array is copied into one a slot longer so AllCaps
                                   // is added without dropping the field's existing filters; with
                                   // one existing filter the new array holds two.
                                   InputFilter[] cakeInputFilters = binding1.edtNamaPelanggan.getFilters();
                                   InputFilter[] newCakeInputFilters = new InputFilter[cakeInputFilters.length + 1];
                                   System.arraycopy(cakeInputFilters, 0, newCakeInputFilters, 0, cakeInputFilters.length);
                                   newCakeInputFilters[cakeInputFilters.length] = new InputFilter.AllCaps();
                                   binding1.edtNamaPelanggan.setFilters(newCakeInputFilters);

                                   binding1.edtNamaPelanggan.setEnabled(false);
                                   binding1.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));

                                   // A null or empty name shows the same toast; otherwise an "Add"
                                   // body with one Datum for this group and type Postpaid is sent,
                                   // and the dialog closes before the reply arrives.
                                   binding1.btnSimpan.setOnClickListener(v1 -> {
                                       if (viewModel.getNamaPelanggan() != null) {
                                           if (viewModel.getNamaPelanggan().length() > 0) {
                                               PelangganBody pelangganBody = new PelangganBody();
                                               pelangganBody.setTipe("Add");
                                               List<Datum> datumList = new ArrayList<>();
                                               Datum datum = new Datum();
                                               datum.setId(viewModel.getIdPelanggan());
                                               datum.setNama(viewModel.getNamaPelanggan());
                                               datum.setKodeGrupProduk(kodeGrup);
                                               datum.setTipeProduk("Postpaid");
                                               datumList.add(datum);
                                               pelangganBody.setData(datumList);

                                               dialog1.dismiss();

                                               new RequestObservableAPI<PelangganResponse>(ProdukPostpaid.this, PelangganResponse.class, true) {

                                                   @Override
                                                   public void onResult(PelangganResponse response) {
                                                       // An ok reply shows the reply's result description
                                                       // and reloads the log. Otherwise a non-cancelable
                                                       // warning appears only while the app is in the
                                                       // foreground; its OK clears Prefs and restarts at
                                                       // SplashScreen in a new task on 401, calls
                                                       // finishAffinity on 206, and does nothing on 100 or
                                                       // other codes.
                                                       if (response.getStatus().toLowerCase().equals("ok")) {
                                                           Toast toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                                           toast.setGravity(Gravity.CENTER, 0, 0);
                                                           toast.show();
                                                           logViewModel.setEmpty(true);
                                                           logViewModel.refresh();
                                                       } else {
                                                           AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaid.this);
                                                           builder.setTitle("Peringatan!");
                                                           builder.setMessage(response.getDescription());
                                                           builder.setPositiveButton("OK", (dialog2, which) -> {
                                                               if (response.getErrorCode() != 100) {
                                                                   if (response.getErrorCode() == 401) {
                                                                       Prefs.clear();
                                                                       startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                                   } else if (response.getErrorCode() == 206) {
                                                                       finishAffinity();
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
                                                       // Adding and the later deletion post to the same URL
                                                       // prefix plus "/pelanggan"; the body's tipe ("Add"
                                                       // or "Delete") separates them.
                                                       return ProdukPostpaid.this.api.getPelanggan(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), pelangganBody);
                                                   }
                                               }.setRetryTime(0);
                                           } else {
                                               Toast toast = Toast.makeText(ProdukPostpaid.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                               toast.setGravity(Gravity.CENTER, 0, 0);
                                               toast.show();
                                           }
                                       } else {
                                           Toast toast = Toast.makeText(ProdukPostpaid.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                           toast.setGravity(Gravity.CENTER, 0, 0);
                                           toast.show();
                                       }
                                   });
                                   binding1.btnBatal.setOnClickListener(v1 -> {
                                       dialog1.dismiss();
                                   });

                                   dialog1.setContentView(binding1.getRoot());
                                   dialog1.show();

                                   Window window = dialog1.getWindow();
                                   window.setBackgroundDrawableResource(android.R.color.transparent);
                                   window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                                   dialog.dismiss();
                               });

                               // Adding to a collective starts the page walk at page 1 and closes
                               // the log popup without waiting for it.
                               binding.btnSimpanKeKolektif.setOnClickListener(v -> {
                                   ProdukPostpaid.this.simpanKeKolektif(result, 1);
                                   dialog.dismiss();
                               });

                               // Deleting asks first; "Ya" closes the log popup and sends a
                               // "Delete" body whose Datum carries only the ID and group, and
                               // "Batal" closes the log popup as well.
                               binding.btnHapus.setOnClickListener(v -> {
                                   AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaid.this);
                                   builder.setTitle("Peringatan!");
                                   builder.setMessage("Apakah Anda yakin ingin menghapus Log Transaksi dengan ID Pelanggan: " + result.getId() + "?");
                                   builder.setPositiveButton("Ya", (dialog1, which) -> {
                                       dialog.dismiss();

                                       PelangganBody pelangganBody = new PelangganBody();
                                       pelangganBody.setTipe("Delete");
                                       List<Datum> datumList = new ArrayList<>();
                                       Datum datum = new Datum();
                                       datum.setId(result.getId());
                                       datum.setKodeGrupProduk(kodeGrup);
                                       datumList.add(datum);
                                       pelangganBody.setData(datumList);

                                       new RequestObservableAPI<PelangganResponse>(ProdukPostpaid.this, PelangganResponse.class, true) {

                                           @Override
                                           public void onResult(PelangganResponse response) {
                                               // Reply handling matches the add case: toast and log
                                               // reload on ok, otherwise the foreground-only
                                               // warning with the 401 and 206 actions.
                                               if (response.getStatus().toLowerCase().equals("ok")) {
                                                   Toast toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                                   toast.setGravity(Gravity.CENTER, 0, 0);
                                                   toast.show();
                                                   logViewModel.setEmpty(true);
                                                   logViewModel.refresh();
                                               } else {
                                                   AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaid.this);
                                                   builder.setTitle("Peringatan!");
                                                   builder.setMessage(response.getDescription());
                                                   builder.setPositiveButton("OK", (dialog2, which1) -> {
                                                       if (response.getErrorCode() != 100) {
                                                           if (response.getErrorCode() == 401) {
                                                               Prefs.clear();
                                                               startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                           } else if (response.getErrorCode() == 206) {
                                                               finishAffinity();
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
                                               return ProdukPostpaid.this.api.deletePelanggan(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), pelangganBody);
                                           }
                                       }.setRetryTime(0);
                                   });
                                   builder.setNegativeButton("Batal", (dialog1, which) -> {
                                       dialog.dismiss();
                                   });
                                   builder.show();
                               });

                               binding.btnBatal.setOnClickListener(v -> {
                                   dialog.dismiss();
                               });

                               // The window background is made transparent after show so the
                               // layout's own shape is what appears.
                               dialog.show();

                               //noinspection ConstantConditions
                               dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                           }

                           // Left empty; the log adapter here only acts through onSelected.
                           @Override
                           public void onOwnPhoneSelected(String phone) {
                           }
                       });
                   } else {
                       // Error 246 re-requests the products with the same group. The limit comes
                       // from the cached link response: with 3 URL prefixes up to 6 more requests
                       // are made, then retry resets to 0 and no message is shown. Each retry
                       // observes a new LiveData from requestProduk.
                       if (produk.getErrorCode() == 246) {
                           Gson gson = new Gson();
                           UrlPrefixModel model = gson.fromJson(MainApplication.getFromCache("/link.php?server=lorsator"), UrlPrefixModel.class);

                           if (retry < model.getResult().getUrlprefix().size() * 2) {
                               init(kodeGrup);
                               retry++;
                           } else {
                               retry = 0;
                           }
                       } else {
                           // Any other error shows the reply's description; OK clears Prefs and
                           // restarts on 401, calls finishAffinity on 206, and does nothing on
                           // 100.
                           AlertDialog.Builder builder = new AlertDialog.Builder(ProdukPostpaid.this);
                           builder.setTitle("Peringatan!");
                           builder.setMessage(produk.getDescription());
                           builder.setPositiveButton("OK", (dialog, which) -> {
                               if (produk.getErrorCode() != 100) {
                                   if (produk.getErrorCode() == 401) {
                                       Prefs.clear();
                                       startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                   } else if (produk.getErrorCode() == 206) {
                                       finishAffinity();
                                   }
                               }
                           });
                           builder.setCancelable(false);
                           if (MainApplication.isForeground()) {
                               builder.show();
                           }
                       }
                   }
               }
        });
    }

    /**
     * An empty ID shows a toast and sends nothing. Otherwise done is set, the log is marked empty,
     * and the PIN prompt runs the inquiry with the first product's kodeCek from the captured
     * reply.
     */
    private void actionDone(String kodeGrup, ModelProduk produk) {
        if (!binding.edtIdPelanggan.getText().toString().equals("")) {
            viewModel.setDone(true);
            logViewModel.setEmpty(true);
            askPinHelper.setListener(pin -> {
                MainApplication.setPin(pin); confirm(kodeGrup, produk.getResult().getProduk().get(0).getKodeCek());
            });
            askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
        } else {
            Toast toast = Toast.makeText(ProdukPostpaid.this, "Maaf, ID Pelanggan tidak boleh kosong!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Walks through the pages of the collective list one request at a time until the last page.
     * The collectives of every page are gathered and passed to the picker. For example, with
     * totalPage 3, requests go out for pages 1, 2 and 3, and the picker gets the items of all three.
     */
    private void simpanKeKolektif(Log result, int page) {
        // Each page request asks for type GET with the group of the log entry, turned into a
        // string.
        KolektifBody body = new KolektifBody();
        body.setTipe("GET");
        body.setPage(page);

        List<String> list = new ArrayList<>();
        list.add(String.valueOf(result.getKodeGrupProduk()));
        body.setGrupProduk(list);

        // A new loading dialog opens for every page and is closed when the reply for that page
        // arrives.
        Dialog loading = StyledDialog.buildLoading("Loading").show();
        new RequestObservableAPI<ModelKolektif>(this, ModelKolektif.class, true, true) {
            @Override
            public void onResult(ModelKolektif kolektif) {
                // Page 1 replaces the accumulator and later pages append into page 1's list, so
                // the walk must start at page 1 and run in order.
                if (kolektif.getStatus().toLowerCase().equals("ok")) {
                    if (page == 1) {
                        kolektifAll = kolektif;
                    } else {
                        kolektifAll.getResult().getKolektif().addAll(kolektif.getResult().getKolektif());
                    }
                    // totalPage is read from each reply; with totalPage 0 or 1 the picker opens
                    // right after page 1.
                    if (page < kolektif.getResult().getTotalPage()) {
                        StyledDialog.dismiss(loading);
                        simpanKeKolektif(result, page + 1);
                    } else {
                        StyledDialog.dismiss(loading);
                        choosedKolektif = null;
                        popupSimpanKolektif(result, kolektifAll);
                    }
                } else {
                    StyledDialog.dismiss(loading);
                    // Error 243 shows only a toast with the description; any other error shows the
                    // warning with the 401 and 206 actions. Either way the walk stops and no
                    // picker opens.
                    if (kolektif.getErrorCode() == 243) {
                        Toast toast = Toast.makeText(ProdukPostpaid.this, kolektif.getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(kolektif.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            if (kolektif.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (kolektif.getErrorCode() == 206) {
                                finishAffinity();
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
                return RetrofitApiSingleton.getInstance().getApi().getKolektif(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/kolektif", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), body);
            }
        };
    }

    /**
     * Shows the save-to-collective form for a log entry. "Pilih Kolektif" is both the button label
     * and the marker for no choice; a collective chosen in the picker replaces it. The picker
     * dialog and adapter are built once per form and reused by each tap on btnKolektif.
     */
    private void popupSimpanKolektif(Log result, ModelKolektif kolektif) {
        Dialog dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSimpanPelangganKolektifBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_simpan_pelanggan_kolektif, null, false);
        PopupSimpanPelangganPrepaidViewModel viewModel = new PopupSimpanPelangganPrepaidViewModel();
        binding1.setViewmodel(viewModel);

        viewModel.setIdPelanggan(result.getId());
        viewModel.setNamaPelanggan(result.getNama());
        viewModel.setNamaKolektif("Pilih Kolektif");

        binding1.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));

        dialog1.setContentView(binding1.getRoot());

        KolektifViewModel kolektifViewModel = new KolektifViewModel();

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The adapter gets all collected collectives and the current choice; a pick stores it,
        // shows its name, and closes the picker 1000 ms later.
        ChooseKolektifAdapter adapter = new ChooseKolektifAdapter(this, kolektif1 -> {
            choosedKolektif = kolektif1;
            viewModel.setNamaKolektif(kolektif1.getNama());

            new Handler().postDelayed(() -> {
                dialog.dismiss();
            }, 1000);
        }, kolektif.getResult().getKolektif(), choosedKolektif);

        // Each tap inflates a new picker layout but sets it on the same dialog and adapter, so the
        // earlier choice stays marked.
        binding1.btnKolektif.setOnClickListener(view -> {
            PopupPilihKolektifBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_pilih_kolektif, null, false);
            binding.setViewmodel(kolektifViewModel);

            binding.title.setText("Pilih Kolektif");

            binding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerPelanggan.setAdapter(adapter);
            binding.recyclerPelanggan.setNestedScrollingEnabled(false);
            binding.footer.setVisibility(View.GONE);
            binding.btnTutup.setVisibility(View.VISIBLE);

            binding.btnTutup.setOnClickListener(view1 -> {
                dialog.dismiss();
            });

            dialog.setContentView(binding.getRoot());
            dialog.show();

            Window window1 = dialog.getWindow();
            window1.setBackgroundDrawableResource(android.R.color.transparent);
            window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        });

        binding1.btnBatal.setOnClickListener(view -> {
            dialog1.dismiss();
        });
        binding1.btnSimpan.setOnClickListener(v1 -> {
            // The save check compares the shown name with the placeholder, so a collective whose
            // name is exactly "Pilih Kolektif" counts as no choice.
            if (!viewModel.getNamaKolektif().equals("Pilih Kolektif")) {
                PelangganBody pelangganBody = new PelangganBody();
                pelangganBody.setTipe("Add");
                List<Datum> datumList = new ArrayList<>();
                Datum datum = new Datum();
                datum.setId(viewModel.getIdPelanggan());
                datum.setNama(viewModel.getNamaPelanggan());
                datum.setKodeGrupProduk(String.valueOf(result.getKodeGrupProduk()));
                datum.setTipeProduk(result.getTipeProduk());
                // Only a Postpaid entry carries a product code, taken from the entry's kodeCek;
                // other types send none.
                if (result.getTipeProduk().equals("Postpaid")) {
                    datum.setKodeProduk(result.getKodeCek());
                }
                // The collective is identified in the body by its name.
                datum.setKolektif(viewModel.getNamaKolektif());
                datumList.add(datum);
                pelangganBody.setData(datumList);

                dialog1.dismiss();

                new RequestObservableAPI<PelangganResponse>(this, PelangganResponse.class, true) {

                    @Override
                    public void onResult(PelangganResponse response) {
                        // Same reply handling as the other customer requests: toast and log reload
                        // on ok, otherwise the foreground-only warning with the 401 and 206
                        // actions.
                        if (response.getStatus().toLowerCase().equals("ok")) {
                            Toast toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            logViewModel.setEmpty(true);
                            logViewModel.refresh();
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(response.getDescription());
                            builder.setPositiveButton("OK", (dialog2, which) -> {
                                if (response.getErrorCode() != 100) {
                                    if (response.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (response.getErrorCode() == 206) {
                                        finishAffinity();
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
                        return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), pelangganBody);
                    }
                }.setRetryTime(0);
            } else {
                Toast toast = Toast.makeText(ProdukPostpaid.this, "Anda belum memilih Nama Kolektif.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        dialog1.show();

        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Starts an inquiry with a fresh random ref and counter 1; callers set the PIN in
     * MainApplication just before.
     */
    private void confirm(String kodeGrup, String kode) {
        confirm(kodeGrup, kode, String.valueOf(Utils.randomInteger(0, 999999)));
    }

    private void confirm(String kodeGrup, String kode, String refid) {
        confirm(kodeGrup, kode, refid, 1);
    }

    /**
     * Sends the inquiry: the ID from the viewmodel, the PIN from MainApplication, the given
     * product code and ref, and the cached location. An ok reply with bill rows fills the panel
     * and arms the pay button; an ok reply without them repeats the inquiry with the reply's refid
     * after a new PIN; a failure shows a warning or asks for the PIN again.
     */
    private void confirm(String kodeGrup, String kode, String refid, int counter) {
        // Renewed on each call, including repeats, so the later payment uses the value from the
        // last inquiry.
        refID = String.valueOf(Utils.randomInteger(0, 999999));
        String idPelanggan = viewModel.getIdPelanggan();
        TransaksiBody body = new TransaksiBody();
        body.setPin(MainApplication.getPin());
        body.setKodeGrupProduk(kodeGrup);
        body.setTipeProduk("Postpaid");

        body.setKodeProduk(kode);

        body.setTujuan(idPelanggan);
        body.setRefid(refid);
        // Both cached coordinates must exist; otherwise the barcode loading flag is cleared, a GPS
        // toast shows, and nothing is sent.
        if (MainApplication.getFromCache("latitude") == null || MainApplication.getFromCache("longitude") == null) {
            viewModel.setLoadingBarcode(false);
            Toast toast = Toast.makeText(this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Throws if the cached latitude or longitude is not a number. A missing value is caught
        // above, as in trx().
        body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));

        // Only one loading dialog is kept in the field; an older one still showing is closed
        // first.
        if (loading != null && loading.isShowing()) {
            StyledDialog.dismiss(loading);
        }

        // The dialog cannot be dismissed by the user for the first 30000 ms; after that it becomes
        // cancelable if still showing.
        loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        new Handler().postDelayed(() -> {
            if (loading != null && loading.isShowing()) {
                loading.setCancelable(true);
                loading.setCanceledOnTouchOutside(true);
            }
        }, 30000);

        new RequestObservableAPI<TransaksiResponse>(this, TransaksiResponse.class, true, true) {

            @Override
            public void onResult(TransaksiResponse response) {

                // Any reply ends the waiting state: done and barcode loading are reset and both
                // dialogs are closed before the reply is examined.
                viewModel.setDone(true);
                viewModel.setLoadingBarcode(false);

                if (process != null) StyledDialog.dismiss(process);
                if (loading != null) StyledDialog.dismiss(loading);
                if (response != null) {
                    if (!response.getStatus().toLowerCase().equals("ok")) {
                        // Error 207 shows the result description and reopens the PIN prompt
                        // through the shared AskPinHelper with the reply's description.
                        if (response.getErrorCode() == 207) {
                            Toast toast;
                            toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            AskPinHelper.getInstance().askPin(ProdukPostpaid.this, true, response.getDescription());
                        } else {
                            // Codes in the errorCode list reload the log before the warning.
                            if (errorCode.contains(response.getErrorCode())) {
                                if (logViewModel != null) {
                                    logViewModel.refresh();
                                }
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(response.getDescription());
                            // Error 135 gets a "Ya"/"Tidak" choice; "Ya" asks for the PIN and
                            // repeats this inquiry with the same product code and ref and the
                            // counter from the reply. Other codes get an OK button, with the 401
                            // and 206 actions.
                            builder.setPositiveButton((response.getErrorCode() == 135) ? "Ya" : "OK", (dialog, which) -> {
                                if (response.getErrorCode() == 401) {
                                    Prefs.clear();
                                    startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (response.getErrorCode() == 206) {
                                    finishAffinity();
                                } else if (response.getErrorCode() == 135) {
                                    askPinHelper.setListener(pin -> {
                                        MainApplication.setPin(pin); confirm(kodeGrup, kode, refid, response.getCounter());
                                    });
                                    askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                }
                            });
                            if (response.getErrorCode() == 135) {
                                builder.setNegativeButton("Tidak", null);
                            }
                            builder.setCancelable(false);
                            // The warning is skipped if the activity is finishing.
                            if (!isFinishing()) {
                                builder.show();
                            }
                        }
                    } else {
                        if (response.getResult() != null) {
                            if (response.getResult().getInfos() != null) {
                                if (response.getResult().getInfos().size() > 0) {
                                    // Bill rows arrived: the log is hidden, loading stops and the
                                    // repeat counter is reset; the increment at the end of the ok
                                    // branch still runs, so loop ends at 1.
                                    viewModel.setShowLog(false);
                                    viewModel.setLoading(false);
                                    loop = 0;
                                    // The reply's list is extended in place and the same list is
                                    // read later by the pay popup. Admin Bank and Total Bayar
                                    // arrive as strings and are parsed as Float, so a non-numeric
                                    // value throws.
                                    List<Info> infos = response.getResult().getInfos();

                                    // append admin fee and total payment
                                    infos.add(new Info("Admin Bank", "Rp " + MainApplication.getFormat().format(Float.parseFloat(response.getResult().getAdminBank()))));
                                    infos.add(new Info("Total Bayar", "Rp " + MainApplication.getFormat().format(Float.parseFloat(response.getResult().getTotalBayar()))));

                                    InfoPostPaidAdapter adapter = new InfoPostPaidAdapter(infos);

                                    binding.recyclerInfo.setLayoutManager(new LinearLayoutManager(ProdukPostpaid.this));
                                    binding.recyclerInfo.setAdapter(adapter);
                                    binding.expandableLayout.expand(true);

                                    // Balance and cost are shown as formatted strings; the pay
                                    // popup reuses these strings.
                                    viewModel.setSaldo(MainApplication.getFormat().format(response.getResult().getSaldo()));
                                    viewModel.setHargaModal(MainApplication.getFormat().format(response.getResult().getHargaModal()));

                                    // Margin is total payable minus cost: with Total Bayar "52500"
                                    // and cost 51000 the fee is 1500. Float holds whole rupiah
                                    // exactly only up to 16,777,216.
                                    Float fee = Float.parseFloat(response.getResult().getTotalBayar()) - response.getResult().getHargaModal();
                                    viewModel.setFee(MainApplication.getFormat().format(fee));

                                    // The pay button's listener is replaced on each successful
                                    // inquiry, so it always uses the latest reply's rows, balance
                                    // and total.
                                    binding.btnBayar.setOnClickListener(view -> {
                                        Dialog dialog = new Dialog(ProdukPostpaid.this);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        PopupKonfirmasiTransaksiBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPostpaid.this), R.layout.popup_konfirmasi_transaksi, null, false);
                                        PopupKonfirmasiTransaksiViewModel popupViewModel = new PopupKonfirmasiTransaksiViewModel();
                                        popupBinding.setViewmodel(popupViewModel);
                                        // The header starts with the cost and is overwritten by
                                        // the Total Bayar row, whose value is already formatted
                                        // with "Rp".
                                        popupViewModel.setTotalTagihan(viewModel.getHargaModal());
                                        dialog.setContentView(popupBinding.getRoot());

                                        List<KeyValueViewModel> details = new ArrayList<>();
                                        // Rows keep the reply's order: ID Pelanggan, Nama and
                                        // Admin Bank are copied as they are, and Tagihan is
                                        // reformatted from a raw number, so its value must parse
                                        // as Float. Rows with other keys are left out.
                                        for (Info info : infos) {
                                            if (info.getKey().equals("ID Pelanggan") || info.getKey().equals("Nama") || info.getKey().equals("Admin Bank")) {
                                                details.add(new KeyValueViewModel(info.getKey(), info.getValue()));
                                            }
                                            if (info.getKey().equals("Total Bayar"))  {
                                                popupViewModel.setTotalTagihan(info.getValue());
                                            }
                                            if (info.getKey().equals("Tagihan"))  {
                                                details.add(new KeyValueViewModel(info.getKey(), "Rp " + MainApplication.getFormat().format(Float.parseFloat(info.getValue()))));
                                            }
                                        }
                                        // Cost, margin and balance are appended after the reply's
                                        // rows; Poin appears only when the reply's points are
                                        // above zero.
                                        details.add(new KeyValueViewModel("Harga Modal", "Rp " + viewModel.getHargaModal()));
                                        details.add(new KeyValueViewModel("Laba", "Rp " + viewModel.getFee()));
                                        details.add(new KeyValueViewModel("Saldo Anda", "Rp " + MainApplication.getFormat().format(response.getResult().getSaldo())));
                                        if (response.getResult().getPoin() > 0f) {
                                            details.add(new KeyValueViewModel("Poin", "+ " + MainApplication.getFormat().format(response.getResult().getPoin()) + " poin"));
                                        }

                                        // Balance is stored in the field and the total parsed
                                        // once, for the check when the user confirms.
                                        saldo = response.getResult().getSaldo();
                                        Float total = Float.parseFloat(response.getResult().getTotalBayar());

                                        // Set when the popup opens, replacing the confirm
                                        // listener, so from here a PIN runs the payment. The
                                        // payment sends the field kodeProduk, not the code used by
                                        // the inquiry.
                                        askPinHelper.setListener(pin -> {
                                            ProdukPostpaid.this.trx(pin, kodeGrup, kodeProduk);
                                        });

                                        KonfirmasiAdapter konfirmasiAdapter = new KonfirmasiAdapter(details);
                                        popupBinding.recyclerKonfirmasi.setLayoutManager(new LinearLayoutManager(ProdukPostpaid.this));
                                        popupBinding.recyclerKonfirmasi.setAdapter(konfirmasiAdapter);

                                        // The confirm alert opens and the popup closes at once.
                                        // With saldo 50000 and total 52500 "YA" shows a loading
                                        // dialog for 1000 ms and then "Saldo Tidak Cukup"; with
                                        // enough balance it opens the PIN prompt that runs trx.
                                        popupBinding.btnBayar.setOnClickListener(view13 -> {
                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
                                            builder.setTitle("Peringatan!");
                                            builder.setMessage("Apakah Anda yakin akan melanjutkan proses pembayaran tersebut?");
                                            builder.setPositiveButton("YA", (dialog13, which) -> {
                                                if (saldo < total) {
                                                    loading = StyledDialog.buildLoading("Loading").show();
                                                    new Handler().postDelayed(() -> {
                                                        StyledDialog.dismiss(loading);
                                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(ProdukPostpaid.this);
                                                        builder1.setTitle("Peringatan!");
                                                        builder1.setMessage("Saldo Tidak Cukup.");
                                                        builder1.setPositiveButton("OK", null);
                                                        builder1.setCancelable(false);
                                                        if (MainApplication.isForeground()) {
                                                            builder1.show();
                                                        }
                                                    }, 1000);
                                                } else {
                                                    askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                                }
                                            });
                                            builder.setNegativeButton("BATAL", null);
                                            builder.show();
                                            dialog.dismiss();
                                        });
                                        popupBinding.btnBatal.setOnClickListener(view1 -> {
                                            dialog.dismiss();
                                        });

                                        // The popup is shown only if the activity is not
                                        // finishing, and widened to full width after show.
                                        if (!isFinishing()) {
                                            dialog.show();
                                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                    });
                                } else {
                                    // Empty bill rows count as pending. With a refid and loop at
                                    // most 5, after 2000 ms the PIN is asked again and the inquiry
                                    // repeats with the reply's refid and the same counter; from
                                    // loop 6 a toast shows the result description. A null refid
                                    // does nothing more.
                                    android.util.Log.i("Postpaid", "onResult: " + response.getRefid());
                                    if (response.getRefid() != null) {
                                        android.util.Log.i("LOOP", "onResult: " + loop);
                                        if (loop <= 5) {
                                            Dialog dialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                            new Handler().postDelayed(() -> {
                                                StyledDialog.dismiss(dialog);
                                                askPinHelper.setListener(pin -> {
                                                    MainApplication.setPin(pin); confirm(kodeGrup, kode, String.valueOf(response.getRefid()), counter);
                                                });
                                                askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                            }, 2000);
                                        } else {
                                            Toast toast;
                                            toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                        }
                                    }
                                }
                            } else {
                                // Rows missing: handled like the empty list, repeating with the
                                // reply's refid while loop is at most 5.
                                android.util.Log.i("Postpaid", "onResult: " + response.getRefid());
                                if (response.getRefid() != null) {
                                    android.util.Log.i("LOOP", "onResult: " + loop);
                                    if (loop <= 5) {
                                        Dialog dialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                        new Handler().postDelayed(() -> {
                                            StyledDialog.dismiss(dialog);
                                            askPinHelper.setListener(pin -> {
                                                MainApplication.setPin(pin); confirm(kodeGrup, kode, String.valueOf(response.getRefid()), counter);
                                            });
                                            askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                        }, 2000);
                                    } else {
                                        Toast toast;
                                        toast = Toast.makeText(ProdukPostpaid.this, response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }
                            }
                        } else {
                            // No result at all: the reply is logged as JSON and handled like a
                            // pending inquiry, except the final toast reads the reply's own
                            // description since there is no result object.
                            android.util.Log.i("Postpaid", "onResult: " + new Gson().toJson(response));
                            android.util.Log.i("Postpaid", "onResult: " + response.getRefid());
                            if (response.getRefid() != null) {
                                android.util.Log.i("LOOP", "onResult: " + loop);
                                if (loop <= 5) {
                                    Dialog dialog = StyledDialog.buildLoading("Mohon Tunggu").show();
                                    new Handler().postDelayed(() -> {
                                        StyledDialog.dismiss(dialog);
                                        askPinHelper.setListener(pin -> {
                                            MainApplication.setPin(pin); confirm(kodeGrup, kode, String.valueOf(response.getRefid()), counter);
                                        });
                                        askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                    }, 2000);
                                } else {
                                    Toast toast;
                                    toast = Toast.makeText(ProdukPostpaid.this, response.getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }
                        // Runs after every ok reply. Trace: pending replies at loop 0 through 5
                        // each repeat, the seventh pending reply at loop 6 only shows the toast.
                        loop++;
                    }
                } else {
                    // A null reply is reported as a network problem; nothing is repeated.
                    Toast toast;
                    toast = Toast.makeText(ProdukPostpaid.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public Call<TransaksiResponse> createCall() {
                // Inquiry and payment post to the same "/transaksi" path with the same body type;
                // they differ in the PIN source, the product code and the ref.
                return ProdukPostpaid.this.api.transaksi(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/transaksi", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    /**
     * Starts the payment with counter 1.
     */
    private void trx(String pin, String kodeGrup, String kodeProduk) {
        trx(pin, kodeGrup, kodeProduk, 1);
    }

    /**
     * Sends the payment: the given PIN, the field kodeProduk, the current ID and refID from the
     * last inquiry. Like confirm it needs both cached coordinates, else only a GPS toast shows.
     */
    private void trx(String pin, String kodeGrup, String kodeProduk, int counter) {
        if (MainApplication.getFromCache("latitude") != null && MainApplication.getFromCache("longitude") != null) {
            TransaksiBody body = new TransaksiBody();
            body.setPin(pin);
            body.setKodeGrupProduk(kodeGrup);
            body.setTipeProduk("Postpaid");

            body.setKodeProduk(kodeProduk);

            body.setTujuan(viewModel.getIdPelanggan());
            body.setRefid(refID);
            body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));

            // Both dialogs are closed so the new loading dialog is the only one; it becomes
            // cancelable after 30000 ms like the inquiry's.
            if (process != null && process.isShowing()) {
                StyledDialog.dismiss(process);
            }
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

            new RequestObservableAPI<TransaksiResponse>(this, TransaksiResponse.class, true, true) {

                @Override
                public void onResult(TransaksiResponse response) {

                    // loading was just set above, so it is dismissed without a null check.
                    StyledDialog.dismiss(loading);
                    if (response != null) {
                        if (!response.getStatus().toLowerCase().equals("ok")) {
                            // Unlike the inquiry, error 207 here only shows a toast. Error 135
                            // gets "Ya"/"Tidak", but "Ya" only runs the 401 and 206 checks and
                            // starts nothing.
                            if (response.getErrorCode() == 207) {
                                Toast toast;
                                toast = Toast.makeText(ProdukPostpaid.this, response.getDescription(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
                                builder.setTitle("Peringatan!");
                                builder.setMessage(response.getDescription());
                                builder.setPositiveButton((response.getErrorCode() == 135) ? "Ya" : "OK", (dialog, which) -> {
                                    if (response.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(ProdukPostpaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (response.getErrorCode() == 206) {
                                        finishAffinity();
                                    }
                                });
                                if (response.getErrorCode() == 135) {
                                    builder.setNegativeButton("Tidak", null);
                                }
                                builder.setCancelable(false);
                                if (!isFinishing()) {
                                    builder.show();
                                }
                            }
                        } else {
                            // An ok reply with a receipt opens PrepaidReceipt with the result as
                            // JSON once bluetooth permission is granted, and this activity
                            // finishes right after the request. An ok reply with a result but no
                            // receipt does nothing; one with no result starts the wait.
                            if (response.getResult() != null) {
                                if (response.getResult().getStruk() != null) {
                                    setOnPermissionResultListener(isGranted -> {
                                        if (isGranted) {
                                            startActivity(new Intent(ProdukPostpaid.this, PrepaidReceipt.class).putExtra("data", new Gson().toJson(response.getResult())));
                                        }
                                    });
                                    bluetoothPermissions();
                                    finish();
                                }
                            } else {
                                // The outcome is left to the broadcast receivers or the timeout in
                                // waitProcess.
                                waitProcess();
                            }
                        }
                    } else {
                        // A null reply is reported as a network problem.
                        Toast toast;
                        toast = Toast.makeText(ProdukPostpaid.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }

                @Override
                public Call<TransaksiResponse> createCall() {
                    return ProdukPostpaid.this.api.transaksi(MainApplication.getUrlPrefix(ProdukPostpaid.this) + "/transaksi", HeadersUtil.getInstance(ProdukPostpaid.this).getHeaders(), body);
                }
            }.setRetryTime(0);
        } else {
            Toast toast;
            toast = Toast.makeText(this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Shows a non-cancelable loading dialog and, if neither receiver cancels it within 30000 ms,
     * opens MainActivity with "trx" set to "sukses" in a cleared task. The handler and runnable
     * are kept in fields so the receivers can remove the task.
     */
    private void waitProcess() {
        process = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        runnable = () -> {
            StyledDialog.dismiss(process);
            startActivity(new Intent(ProdukPostpaid.this, MainActivity.class).putExtra("trx", "sukses").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        };
        handler = new Handler();
        handler.postDelayed(runnable, 30000);
    }

    @Override
    public BroadcastReceiver setTrxGagalReceiver() {
        // Failure broadcast: closes the wait dialog, cancels the timed redirect, and shows the
        // intent's "message" extra unless the activity is finishing.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (process.isShowing()) process.dismiss();
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                String message = intent.getExtras().getString("message");
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ProdukPostpaid.this);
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
        // Success broadcast: closes the wait dialog, cancels the timed redirect, and opens
        // PrepaidReceipt after bluetooth permission, finishing this activity right after the
        // request.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (process.isShowing()) StyledDialog.dismiss(process);

                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }

                // The single "id_trx" is wrapped in a list before JSON encoding, so an id of 42 is
                // sent as "[42]".
                List<Long> ids = new ArrayList<>();
                ids.add(intent.getExtras().getLong("id_trx"));

                Intent intent1 = new Intent(ProdukPostpaid.this, PrepaidReceipt.class).putExtra("id_trx", new Gson().toJson(ids));

                setOnPermissionResultListener(isGranted -> {
                    if (isGranted) {
                        startActivity(intent1);
                    }
                });
                bluetoothPermissions();
                finish();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Direct mode leaves at once.
        if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek")) {
            super.onBackPressed();
        } else if (binding.expandableLayout.isExpanded()) {
            binding.expandableLayout.collapse(true);
            viewModel.setShowLog(true);

            onBackPress = true;

            logViewModel.setEmpty(true);
            logViewModel.refresh();
            viewModel.setDone(false);
        } else if (bundle.containsKey("id_pelanggan")) {
            super.onBackPressed();
        } else if (viewModel.getIdPelanggan() != null) {
            if (viewModel.getIdPelanggan().length() > 0) {
                onBackPress = true;
                viewModel.setIdPelanggan(null);

                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                binding.edtIdPelanggan.clearFocus();
                binding.ilIdPelanggan.setError(null);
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

        // Only results with RESULT_OK are handled.
        if (resultCode == RESULT_OK) {
            // Contact result: the first row of the chosen contact is read; if it has a phone, its
            // phone rows are scanned and the first non-empty number kept. Any exception during the
            // lookup is printed and the rest of the lookup skipped, and contactPicker.submit still
            // runs afterwards.
            if (requestCode == 8666) {
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                try {
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // The thumbnail column is read and the value discarded.
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                        String contactNumber = "";

                        // HAS_PHONE_NUMBER is stored as text "1" or "0", hence the parse; the
                        // variable holds that flag.
                        int hasWhatsApp = Integer.parseInt(c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                        if (hasWhatsApp == 1) {
                            // Phone rows are matched by the contact's _ID from the first query.
                            Cursor whatsApp = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            android.util.Log.i("CONTACT", "NAMA: " + name);
                            while (whatsApp.moveToNext()) {
                                contactNumber = whatsApp.getString(whatsApp.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                android.util.Log.i("CONTACT", "No HP: " + contactNumber);
                                if (!contactNumber.equals(""))
                                    break;
                            }
                            whatsApp.close();
                        }

                        c.close();

                        if (!contactNumber.equals("")) {
                            android.util.Log.i("NO HP", "onContactChosen: " + contactNumber);
                            // Spaces and dashes are removed first, then every "+62" becomes "0":
                            // "+62 811-22" becomes "+6281122" and then "081122".
                            contactNumber = contactNumber.replace(" ", "").replace("-", "");
                            if (contactNumber.contains("+62")) {
                                contactNumber = contactNumber.replace("+62", "0");
                            }
                            // 1000 ms after the number is set, the PIN prompt runs the inquiry,
                            // but only if kodeCek is known.
                            viewModel.setIdPelanggan(contactNumber);
                            new Handler().postDelayed(() -> {
                                if (kodeCek != null) {
                                    logViewModel.setEmpty(true);
                                    askPinHelper.setListener(pin -> {
                                        MainApplication.setPin(pin); confirm(bundle.getString("kode_grup_produk"), kodeCek);
                                    });
                                    askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                                }
                            }, 1000);
                            binding.edtIdPelanggan.clearFocus();
                        } else {
                            // A contact without any non-empty number shows a toast and sets no ID.
                            Toast toast = Toast.makeText(ProdukPostpaid.this, "Maaf, Anda memilih kontak yang tidak memiliki nomor telepon.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                contactPicker.submit(data);
            } else if (requestCode == QR_REQUEST_CODE) {
                viewModel.setIdPelanggan(data.getExtras().getString("data"));
                new Handler().postDelayed(() -> {
                    if (kodeCek != null) {
                        viewModel.setLoadingBarcode(true);
                        logViewModel.setEmpty(true);
                        askPinHelper.setListener(pin -> {
                            MainApplication.setPin(pin); confirm(bundle.getString("kode_grup_produk"), kodeCek);
                        });
                        askPinHelper.askPin(ProdukPostpaid.this, "PIN Anda salah!");
                    }
                }, 250);
            }
        }
    }
}
