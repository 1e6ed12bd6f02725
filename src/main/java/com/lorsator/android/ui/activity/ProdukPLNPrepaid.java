/*
 * Shows the prepaid products of one product group, lets the user supply a customer ID (typed,
 * scanned, picked from saved customers or from the transaction log), then runs an inquiry and a
 * payment, both through the "/transaksi" endpoint. onCreate wires the view models, adapters and
 * listeners, and the product view model's callback hands over the product code that actionDone and
 * the log popup pass to confirm. confirm sends the inquiry with PIN and location, builds the info
 * rows and arms the Bayar button, which leads through a confirmation popup and a PIN prompt to
 * trx. trx either opens the receipt at once or calls waitProcess, whose 10 s fallback is cancelled
 * by whichever of the two broadcast receivers fires first. Fields such as choosedProduk,
 * valAdminBank, refID, loop and the onBackPress, txtChanged and fromLog flags carry state between
 * these steps, so their order of writes matters.
 */
package com.lorsator.android.ui.activity;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.lorsator.android.databinding.ProdukPlnPrepaidBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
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
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganChoicesAdapter;
import com.lorsator.android.ui.adapter.pelanggan.PelangganChoiceAdapter;
import com.lorsator.android.ui.adapter.produk_pln_prepaid.ProdukPLNPrepaidAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;
import com.lorsator.android.viewmodel.PopupLogPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;
import com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel;
import com.lorsator.android.viewmodel.factory.LogPelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;
import com.lorsator.android.viewmodel.factory.ProdukPLNPrepaidViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ProdukPLNPrepaid extends BaseActivity {

    /**
     * Rows built by the latest successful inquiry; the Bayar confirmation popup reads them back by
     * key to copy ID Pelanggan, Nama, Tarif/Daya, Admin Bank and Total Bayar.
     */
    private List<Info> infos;
    private ProdukPlnPrepaidBinding binding;
    private ProdukPlnPrepaidViewModel viewModel;
    /**
     * Product request body; kode grup produk comes from the intent extras, and tujuan is set for
     * outside launches and after a contact pick.
     */
    private ProdukPrepaidBody body;
    private Bundle bundle;
    private ProdukPLNPrepaidAdapter adapter;
    private LogPelangganChoicesAdapter logAdapter;
    private LogPelangganViewModel logViewModel;
    private LogPelangganBody logBody;
    /**
     * Last customer tapped in the saved-customer popup; it is handed to the PelangganChoiceAdapter
     * of the next popup.
     */
    private Pelanggan choosedPelanggan;

    private InfoPostPaidAdapter infoAdapter;
    /**
     * The same two Info objects are added to every inquiry's row list, so writing their value and
     * calling infoAdapter.notifyDataSetChanged updates the shown rows without rebuilding the list.
     */
    private Info adminBank, totalBayar;
    /**
     * valAdminBank is the fee parsed from the last inquiry; valTotalBayar is the chosen product's
     * nominal plus that fee, or the nominal alone when the product's harga is below 1000.
     */
    private float valAdminBank, valTotalBayar;
    /**
     * kodeProduk arrives through the product view model callback; refID is sent by trx, and
     * refIDInquiry by the two-argument confirm, which is redrawn on each non-empty edit of the ID
     * field.
     */
    private String kodeProduk, refID, refIDInquiry;

    private InputMethodManager imm;
    /**
     * txtChanged keeps the inquiry panel from reopening after the ID was edited; onBackPress tells
     * the text watcher and the expansion listener that a change came from the back key; fromLog
     * carries the log popup's choice into the watcher's setDone; textChanged is set by edits and
     * cleared when a product page arrives.
     */
    private boolean txtChanged, onBackPress, textChanged, fromLog;
    /**
     * Product picked after an inquiry; while it is null the Bayar handler does nothing and the
     * button stays disabled.
     */
    private Produk choosedProduk;

    /**
     * loading covers the inquiry and payment requests; process covers the wait for a payment
     * outcome started by waitProcess.
     */
    private Dialog loading, process;
    /**
     * Counts OK inquiry responses across confirm calls and is reset to 0 only when a response
     * carries a result; pending responses are retried while it is at most 5.
     */
    private int loop;

    private ContactPicker contactPicker;
    private AskPinHelper askPinHelper;

    /**
     * Request code for the ScanBarcode activity, matched in onActivityResult.
     */
    private static int QR_REQUEST_CODE = 9089;

    /**
     * Timer and task of waitProcess, kept in fields so both broadcast receivers can cancel the
     * fallback navigation.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Becomes true once the saved-customer list has been observed, so later openings of that popup
     * refresh the data instead of adding another observer.
     */
    private boolean gotDataPelanggan;

    // Error codes after which the customer log is refreshed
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.produk_pln_prepaid);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        askPinHelper = AskPinHelper.getInstance().getAskPin();
        // Both references start as decimal strings drawn from Utils.randomInteger(0, 999999);
        // refID is redrawn by each confirm, refIDInquiry by each non-empty edit.
        refID = String.valueOf(Utils.randomInteger(0, 999999));
        refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));

        body = new ProdukPrepaidBody();
        // The extras are required: kode_grup_produk and produk are read unconditionally below,
        // while id_pelanggan together with kode_cek switch the screen to an outside launch.
        bundle = getIntent().getExtras();
        body.setKodeGrupProduk(bundle.getString("kode_grup_produk"));
        adminBank = new Info("Admin Bank", "Rp 0");
        totalBayar = new Info("Total Bayar", "Rp 0");

        // The log request asks for GET/LOG entries limited to this screen's single product group.
        logBody = new LogPelangganBody();
        logBody.setTipe("GET");
        logBody.setJenis("LOG");
        List<String> grups = new ArrayList<>();
        grups.add(bundle.getString("kode_grup_produk"));
        logBody.setGrupProduk(grups);
        logViewModel = new ViewModelProvider(ProdukPLNPrepaid.this, new LogPelangganViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), logBody)).get(LogPelangganViewModel.class);
        binding.setLogVewimodel(logViewModel);

        // The lambda given to the factory receives the product code; it installs the done action
        // on the keyboard and the Selesai button and the log item handler, so logAdapter, created
        // further down in onCreate, must exist by the time the callback runs.
        viewModel = new ViewModelProvider(ProdukPLNPrepaid.this, new ProdukPLNPrepaidViewModelFactory(this, HeadersUtil.getInstance(this).getHeaders(), body, produk -> {
            kodeProduk = produk;
            // The keyboard's Done action triggers the same inquiry path as the Selesai button;
            // other actions fall through to default handling.
            binding.edtIdPelanggan.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    actionDone(produk);
                    return true;
                }
                return false;
            });

            binding.btnSelesai.setOnClickListener(v -> actionDone(produk));

            final String kodeGrupProduks = bundle.getString("kode_grup_produk");

            // Tapping a log entry opens a popup offering Transaksi, Simpan, Hapus and Batal for
            // that entry's customer ID.
            logAdapter.setOnSelectedListener(new LogPelangganChoicesAdapter.OnSelectedListener() {
                @Override
                public void onSelected(Log log) {
                    final Dialog dialog = new Dialog(ProdukPLNPrepaid.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    final PopupLogPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPLNPrepaid.this), R.layout.popup_log_pelanggan, null, false);
                    final PopupLogPelangganViewModel viewModel = new PopupLogPelangganViewModel();
                    binding.setViewmodel(viewModel);
                    viewModel.setPrepaid(true);
                    dialog.setContentView(binding.getRoot());

                    // Transaksi reuses the logged ID: done and fromLog are set before the ID
                    // changes so that the text watcher, if the change reaches the field, passes
                    // true to setDone and then clears the flag.
                    binding.btnTransaksi.setOnClickListener(trx -> {
                        ProdukPLNPrepaid.this.viewModel.setDone(true);
                        fromLog = true;
                        ProdukPLNPrepaid.this.viewModel.setIdPelanggan(log.getId());
                        logViewModel.setEmpty(true);
                        // The listener is registered before askPin so the PIN prompt ends in an
                        // inquiry for this entry; the PIN is also stored in MainApplication for
                        // confirm to read.
                        askPinHelper.setListener(pin -> {
                            MainApplication.setPin(pin);
                            confirm(kodeGrupProduks, produk);
                        });
                        askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
                        dialog.dismiss();
                        ProdukPLNPrepaid.this.binding.edtIdPelanggan.clearFocus();
                    });

                    // Simpan opens a save popup prefilled with the entry's ID and name, then
                    // closes the log popup once the new one is shown.
                    binding.btnSimpan.setOnClickListener(simpan -> {
                        final Dialog simpanDialog = new Dialog(ProdukPLNPrepaid.this);
                        simpanDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        final PopupSimpanPelangganPrepaidBinding simpanBinding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPLNPrepaid.this), R.layout.popup_simpan_pelanggan_prepaid, null, false);
                        PopupSimpanPelangganPrepaidViewModel simpanVM = new PopupSimpanPelangganPrepaidViewModel();
                        simpanBinding.setViewmodel(simpanVM);
                        simpanVM.setIdPelanggan(log.getId());
                        simpanVM.setNamaPelanggan(log.getNama());
                        simpanBinding.ilIdPelanggan.setHint("ID Pelanggan");
                        // The existing input filters are copied and AllCaps is appended, so any
                        // filter already set on the name field stays active.
                        InputFilter[] editFilters = simpanBinding.edtNamaPelanggan.getFilters();
                        InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
                        System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
                        newFilters[editFilters.length] = new InputFilter.AllCaps();
                        simpanBinding.edtNamaPelanggan.setFilters(newFilters);
                        // The name cannot be edited here; it comes from the log entry, and the
                        // grey tint marks the field as disabled.
                        simpanBinding.edtNamaPelanggan.setEnabled(false);

                        @SuppressLint("ResourceAsColor")
                        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#E7EAED"));
                        simpanBinding.edtNamaPelanggan.setBackgroundTintList(colorStateList);

                        simpanBinding.btnSimpan.setOnClickListener(simpanPelanggan -> {
                            // A null name and an empty name lead to the same toast, and no request
                            // is sent in either case.
                            if (simpanVM.getNamaPelanggan() != null) {
                                if (simpanVM.getNamaPelanggan().length() > 0) {
                                    // The Add request carries one Datum with the ID, the name,
                                    // this group and the product type.
                                    final PelangganBody body = new PelangganBody();
                                    body.setTipe("Add");
                                    List<Datum> datums = new ArrayList<>();
                                    Datum datum = new Datum();
                                    datum.setId(simpanVM.getIdPelanggan());
                                    datum.setNama(simpanVM.getNamaPelanggan());
                                    datum.setKodeGrupProduk(kodeGrupProduks);
                                    // The saved customer is labelled PLNPrepaid, matching the
                                    // rest of this screen.
                                    datum.setTipeProduk("PLNPrepaid");
                                    datums.add(datum);
                                    body.setData(datums);
                                    simpanDialog.dismiss();
                                    // createCall builds the Retrofit call and onResult receives
                                    // the parsed response; the popup is already dismissed before
                                    // the request starts.
                                    new RequestObservableAPI<PelangganResponse>(ProdukPLNPrepaid.this, PelangganResponse.class, true) {
                                        @Override
                                        public void onResult(PelangganResponse data) {
                                            // The status is compared to "ok" case-insensitively;
                                            // on success the server's description is toasted and
                                            // the log list is marked empty and reloaded.
                                            if (data.getStatus().toLowerCase().equals("ok")) {
                                                Toast toast = Toast.makeText(ProdukPLNPrepaid.this, data.getResult().getDescription(), Toast.LENGTH_SHORT);
                                                toast.setGravity(Gravity.CENTER, 0, 0);
                                                toast.show();
                                                logViewModel.setEmpty(true);
                                                logViewModel.refresh();
                                            } else {
                                                AlertDialog.Builder alert = new AlertDialog.Builder(ProdukPLNPrepaid.this);
                                                alert.setTitle("Peringatan!");
                                                alert.setMessage(data.getDescription());
                                                alert.setPositiveButton("OK", (dialog, which) -> {
                                                    // After OK, error code 100 does nothing more, 401
                                                    // clears Prefs and restarts at SplashScreen in a
                                                    // fresh task, 206 closes every activity of the task,
                                                    // and any other code only closes the alert.
                                                    if (data.getErrorCode() != 100) {
                                                        if (data.getErrorCode() == 401) {
                                                            Prefs.clear();
                                                            startActivity(new Intent(ProdukPLNPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                        } else if (data.getErrorCode() == 206) {
                                                            ProdukPLNPrepaid.this.finishAffinity();
                                                        }
                                                    }
                                                });
                                                alert.setCancelable(false);
                                                // The alert is shown only while the application
                                                // reports itself in the foreground; otherwise the
                                                // failure passes silently.
                                                if (MainApplication.isForeground())
                                                    alert.show();
                                            }
                                        }

                                        @Override
                                        public Call<PelangganResponse> createCall() {
                                            // The Add request goes through api.getPelanggan on the
                                            // same "/pelanggan" path as the customer list; only
                                            // the body's tipe differs from that GET.
                                            return api.getPelanggan(MainApplication.getUrlPrefix(ProdukPLNPrepaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPLNPrepaid.this).getHeaders(), body);
                                        }
                                    }.setRetryTime(0);
                                } else {
                                    Toast toast = Toast.makeText(ProdukPLNPrepaid.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                Toast toast = Toast.makeText(ProdukPLNPrepaid.this, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }

                        });

                        simpanBinding.btnBatal.setOnClickListener(batal -> simpanDialog.dismiss());

                        simpanDialog.setContentView(simpanBinding.getRoot());
                        simpanDialog.show();
                        Window window = simpanDialog.getWindow();
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.dismiss();
                    });

                    // Hapus asks for confirmation that names the entry's ID before sending
                    // anything.
                    binding.btnHapus.setOnClickListener(hapus -> {
                        final AlertDialog.Builder alert = new AlertDialog.Builder(ProdukPLNPrepaid.this);
                        alert.setTitle("Peringatan!");
                        alert.setMessage("Apakah Anda yakin ingin menghapus Log Transaksi dengan ID Pelanggan: " + log.getId() + "?");
                        // On Ya the log popup closes and a Delete request is sent with only the ID
                        // and group, with no name or product type.
                        alert.setPositiveButton("Ya", (dialog1, which) -> {
                            dialog.dismiss();
                            final PelangganBody body = new PelangganBody();
                            body.setTipe("Delete");
                            List<Datum> datums = new ArrayList<>();
                            Datum datum = new Datum();
                            datum.setId(log.getId());
                            datum.setKodeGrupProduk(kodeGrupProduks);
                            datums.add(datum);
                            body.setData(datums);
                            new RequestObservableAPI<PelangganResponse>(ProdukPLNPrepaid.this, PelangganResponse.class, true) {
                                @Override
                                public void onResult(PelangganResponse data) {
                                    if (data.getStatus().toLowerCase().equals("ok")) {
                                        Toast toast = Toast.makeText(ProdukPLNPrepaid.this, data.getResult().getDescription(), Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        logViewModel.setEmpty(true);
                                        logViewModel.refresh();
                                    } else {
                                        AlertDialog.Builder alert = new AlertDialog.Builder(ProdukPLNPrepaid.this);
                                        alert.setTitle("Peringatan!");
                                        alert.setMessage(data.getDescription());
                                        alert.setPositiveButton("OK", (dialog, which) -> {
                                            if (data.getErrorCode() != 100) {
                                                if (data.getErrorCode() == 401) {
                                                    Prefs.clear();
                                                    startActivity(new Intent(ProdukPLNPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                } else if (data.getErrorCode() == 206) {
                                                    ProdukPLNPrepaid.this.finishAffinity();
                                                }
                                            }
                                        });
                                        alert.setCancelable(false);
                                        if (MainApplication.isForeground())
                                            alert.show();
                                    }
                                }

                                @Override
                                public Call<PelangganResponse> createCall() {
                                    // Deletion uses api.deletePelanggan on the same "/pelanggan"
                                    // path; success and failure are handled as for Add above.
                                    return api.deletePelanggan(MainApplication.getUrlPrefix(ProdukPLNPrepaid.this) + "/pelanggan", HeadersUtil.getInstance(ProdukPLNPrepaid.this).getHeaders(), body);
                                }
                            }.setRetryTime(0);
                        });

                        // Batal in the confirmation also closes the log popup, not just the alert.
                        alert.setNegativeButton("Batal", (dialog12, which) -> dialog.dismiss());
                        alert.show();
                    });

                    binding.btnBatal.setOnClickListener(batal -> dialog.dismiss());

                    dialog.show();
                    Window window = dialog.getWindow();
                    // The transparent window background is set after show so the layout's own
                    // shape is what appears.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                @Override
                public void onOwnPhoneSelected(String nomor) {
                }
            });
        }, logViewModel)).get(ProdukPlnPrepaidViewModel.class);
        binding.setViewmodel(viewModel);
        // Each tap on the ID field moves the cursor to the end of the text.
        binding.edtIdPelanggan.setOnClickListener(v -> binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length()));

        // Opens the saved-customer popup: a searchable paged list of customers of this group with
        // product type PLNPrepaid.
        binding.btnPelanggan.setOnClickListener(pelanggan -> {
            Dialog pelangganDialog = new Dialog(this);
            pelangganDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            PopupPilihPelangganBinding pelangganBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_pilih_pelanggan, null, false);
            PelangganBody pelangganBody = new PelangganBody();
            pelangganBody.setTipe("GET");

            List<String> grup = new ArrayList<>();
            grup.add(bundle.getString("kode_grup_produk"));

            pelangganBody.setGrupProduk(grup);
            pelangganBody.setTipeProduk("PLNPrepaid");
            // The request body starts with loading on, so the list shows its loading state until
            // the first page arrives.
            pelangganBody.setLoading(true);
            // ViewModelProvider keeps one DataPelangganViewModel per activity, so on later
            // openings the stored instance is returned and this factory, with this opening's body
            // and dialog, is used only the first time.
            DataPelangganViewModel dataPelangganViewModel = new ViewModelProvider(ProdukPLNPrepaid.this, new PelangganViewModelFactory(this, HeadersUtil.getInstance(ProdukPLNPrepaid.this).getHeaders(), pelangganBody, pelangganDialog)).get(DataPelangganViewModel.class);
            pelangganBinding.setViewmodel(dataPelangganViewModel);
            pelangganDialog.setContentView(pelangganBinding.getRoot());
            // Picking a customer sets the ID and remembers the pick; one second later the popup
            // closes and, if a product code has already arrived, the PIN prompt leads to an
            // inquiry. The focus is cleared at once, before that delay.
            final PelangganChoiceAdapter pelangganAdapter = new PelangganChoiceAdapter(choosedPelanggan, pelanggan1 -> {
                viewModel.setIdPelanggan(pelanggan1.getId());
                choosedPelanggan = pelanggan1;
                new Handler().postDelayed(() -> {
                    pelangganDialog.dismiss();
                    if (kodeProduk != null) {
                        logViewModel.setEmpty(true);
                        askPinHelper.setListener(pin -> {
                            MainApplication.setPin(pin);
                            confirm(bundle.getString("kode_grup_produk"), kodeProduk);
                        });
                        askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
                    }
                }, 1000);
                binding.edtIdPelanggan.clearFocus();
            });
            // Single-element arrays let the listener's lambdas change these flags; isCreated marks
            // a pending search and isChanged marks text typed since it was scheduled.
            final boolean[] isChanged = {false};
            final boolean[] isCreated = {false};
            pelangganBinding.edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke shows the loading state and hides the not-found message
                    // until the delayed search runs.
                    dataPelangganViewModel.setLoading(true);
                    dataPelangganViewModel.setNotFound(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Debounce: the first change schedules one search 3000 ms later and later
                    // changes only set isChanged. Typing "ab" at 0 s and "c" at 1 s sends a single
                    // search at 3 s; s is the field's Editable, so reading it then gives the text
                    // of that moment.
                    dataPelangganViewModel.setSearch(s.toString().length() > 0);
                    isChanged[0] = true;
                    if (!isCreated[0]) {
                        new Handler().postDelayed(() -> {
                            if (isChanged[0]) {
                                pelangganBody.setSearch(s.toString());
                                dataPelangganViewModel.setPelangganBody(pelangganBody, false);
                                isChanged[0] = false;
                            }
                            // The window is reopened after each run, so the next keystroke
                            // schedules a new search.
                            isCreated[0] = false;
                        }, 3000);
                        isCreated[0] = true;
                    }
                }
            });
            pelangganBinding.edtSearch.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (dataPelangganViewModel.isSearch()) {
                        // A touch within the right compound drawable's width plus 14 px of the
                        // field's right edge clears the search. With getRight 1000 and a 48 px
                        // icon, touches at raw x of 938 or more count, and only while a search is
                        // active.
                        if (event.getRawX() >= (pelangganBinding.edtSearch.getRight() - (pelangganBinding.edtSearch.getCompoundDrawables()[2].getBounds().width() + 14))) {
                            pelangganBody.setSearch(null);
                            pelangganBinding.edtSearch.clearFocus();
                            dataPelangganViewModel.setSearch(false);
                            dataPelangganViewModel.setQuery("");
                            return true;
                        }
                    }
                }
                return false;
            });
            pelangganBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(this));
            pelangganBinding.recyclerPelanggan.setAdapter(pelangganAdapter);
            pelangganBinding.btnTutup.setOnClickListener(v -> {
                if (pelangganDialog != null)
                    if (pelangganDialog.isShowing()) pelangganDialog.dismiss();
            });
            // Closing the popup in any way clears the query and search state, so the next opening
            // starts unfiltered.
            pelangganDialog.setOnDismissListener(dialog12 -> {
                pelangganBody.setSearch(null);
                dataPelangganViewModel.setSearch(false);
                pelangganBinding.edtSearch.clearFocus();
                dataPelangganViewModel.setQuery("");
            });
            // The observer from the first opening stays tied to the activity's lifecycle, so later
            // openings only ask the stored view model to refresh.
            if (gotDataPelanggan) dataPelangganViewModel.refresh();
            else
                dataPelangganViewModel.getPelangganPagedList().observe(this, pelanggans -> {
                    pelangganAdapter.submitList(pelanggans);
                    gotDataPelanggan = true;
                });
        });

        viewModel.setShowLog(true);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The toolbar title and the product adapter both take the produk extra.
        binding.txtTitle.setText(bundle.getString("produk"));

        adapter = new ProdukPLNPrepaidAdapter(ProdukPLNPrepaid.this, bundle.getString("produk"));
        binding.recyclerProdukPrepaid.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerProdukPrepaid.setAdapter(adapter);

        logAdapter = new LogPelangganChoicesAdapter(this);
        binding.recyclerLogTransaksi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLogTransaksi.setAdapter(logAdapter);

        // A product can be chosen only while the view model reports done, that is, after an
        // inquiry or a completed page load and not straight after an edit of the ID field.
        adapter.setOnSelectedListener(produk -> {
            if (viewModel.isDone()) {
                choosedProduk = produk;
                txtChanged = false;
                viewModel.setProdukChoosed(true);
                viewModel.setProdukShowed(true);
                // Bayar is disabled while the amounts are recalculated and re-enabled at the end
                // of the handler.
                binding.btnBayar.setEnabled(false);
                binding.expandableProduk.expand(true);
                binding.expandableLayout.collapse(true);
                viewModel.setDescription(produk.getKode());
                viewModel.setHarga(produk.getNama());
                viewModel.setHargaModal(MainApplication.getFormat().format(produk.getHarga()));
                // The admin fee applies only when harga is at least 1000. With nominal 20000,
                // harga 20500 and a fee of 2500: Admin Bank shows Rp 2500, the total is 22500 and
                // laba is 22500 minus 20500, which is 2000. With harga 500 the fee is 0 and the
                // total equals the nominal.
                adminBank.setValue("Rp " + MainApplication.getFormat().format(Float.compare(produk.getHarga(), 1000) < 0 ? 0 : valAdminBank));
                valTotalBayar = produk.getNominal() + (Float.compare(produk.getHarga(), 1000) < 0 ? 0 : valAdminBank);
                totalBayar.setValue("Rp " + MainApplication.getFormat().format(valTotalBayar));
                // infoAdapter exists only after the first successful inquiry; before that, only
                // the shared Info objects change.
                if (infoAdapter != null) {
                    infoAdapter.notifyDataSetChanged();
                }
                viewModel.setLaba(MainApplication.getFormat().format(valTotalBayar - produk.getHarga()));
                binding.btnBayar.setEnabled(true);
            }
        });

        // Each edit of the ID field undoes the current inquiry: amounts are zeroed, the chosen
        // product is dropped and all three panels collapse.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProdukPLNPrepaid.this.txtChanged = true;
                textChanged = true;
                // onBackPress skips validation once, because clearing the ID from onBackPressed
                // would otherwise raise the empty-ID error, and the flag is cleared here. A
                // non-empty edit draws a new inquiry reference.
                if (!onBackPress) {
                    if (binding.edtIdPelanggan.length() > 0) {
                        binding.ilIdPelanggan.setError(null);
                        refIDInquiry = String.valueOf(Utils.randomInteger(0, 999999));
                    } else
                        binding.ilIdPelanggan.setError("ID Pelanggan tidak boleh kosong");
                } else onBackPress = false;
                // The log is reloaded only if a result or the inquiry panel was showing, since
                // only then was it hidden.
                if (viewModel.isResult() || binding.expandableInquery.isExpanded()) {
                    logViewModel.setEmpty(true);
                    logViewModel.refresh();
                }

                // Outside launches never show the log; other launches bring it back after any
                // edit.
                if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek"))
                    viewModel.setShowLog(false);
                else viewModel.setShowLog(true);

                // A typed edit sets done to false, blocking product choice and the header toggle
                // until an inquiry, a page load or actionDone sets it back; an ID written by the
                // log popup keeps it true.
                viewModel.setDone(fromLog);
                fromLog = false;
                adminBank.setValue("Rp 0");
                totalBayar.setValue("Rp 0");
                choosedProduk = null;
                if (infoAdapter != null) infoAdapter.notifyDataSetChanged();

                binding.expandableLayout.collapse(true);
                binding.expandableInquery.collapse(true);
                binding.expandableProduk.collapse(true);

                viewModel.setResult(false);
                viewModel.setProdukChoosed(false);
                // The cursor is moved to the end because the ID may be written programmatically,
                // by a scan, a pick or the log.
                binding.edtIdPelanggan.setSelection(binding.edtIdPelanggan.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding.edtIdPelanggan.addTextChangedListener(watcher);

        // Set after the watcher is attached; product choice and the header start out enabled.
        viewModel.setDone(true);

        // The listener acts on the reported states 2 and 1. On 2 the arrow turns, the inquiry
        // panel closes and the product summary hides; on 1 the arrow returns and the inquiry panel
        // reopens unless the ID was edited or back was pressed.
        binding.expandableLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == 2) {
                binding.imgArrow.animate().rotation(180).start();
                binding.expandableInquery.collapse(true);
                viewModel.setProdukShowed(false);
            }
            if (state == 1) {
                binding.imgArrow.animate().rotation(0).start();
                if (!onBackPress) {
                    if (!txtChanged) binding.expandableInquery.expand(true);
                } else {
                    binding.expandableInquery.collapse(true);
                    onBackPress = false;
                }
                // The chosen product's summary reappears when the list closes, provided a product
                // is still chosen.
                if (choosedProduk != null) viewModel.setProdukShowed(true);
            }
        });
        // When the inquiry panel reports state 2, the log is hidden so the two do not show
        // together.
        binding.expandableInquery.setOnExpansionUpdateListener((expansionFraction, state) -> {
            if (state == 2) {
                viewModel.setShowLog(false);
            }
        });

        // The header switches between the product list and the chosen product's summary, but only
        // while done; the keyboard is hidden in both cases.
        binding.btnHeader.setOnClickListener(header -> {
            if (viewModel.isDone()) {
                if (binding.expandableLayout.isExpanded()) {
                    binding.expandableLayout.collapse(true);
                    if (viewModel.isProdukChoosed()) binding.expandableProduk.expand(true);
                } else {
                    binding.expandableLayout.expand(true);
                    binding.expandableProduk.collapse(true);
                }


                View view = getCurrentFocus();
                if (view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // An outside launch fixes the ID, locks the field, hides the pick buttons and starts the
        // PIN prompt at once, using kode_cek as the product code of the inquiry.
        if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek")) {
            viewModel.setFromOutside(true);
            String tujuan = bundle.getString("id_pelanggan");
            viewModel.setIdPelanggan(tujuan);
            body.setTujuan(tujuan);
            viewModel.setResult(false);
            binding.edtIdPelanggan.setEnabled(false);
            viewModel.setShowAmbilPelanggan(false);
            logViewModel.setEmpty(true);
            askPinHelper.setListener(pin -> {
                MainApplication.setPin(pin);
                confirm(bundle.getString("kode_grup_produk"), bundle.getString("kode_cek"));
            });
            askPinHelper.askPin(this, "PIN Anda salah!");
        } else {
            viewModel.setShowAmbilPelanggan(true);
            viewModel.setShowLog(true);
            // Only normal launches load the log. Both flags are read from the adapter's item count
            // 100 ms after each submitted list: an empty list gives ada false and empty true.
            logViewModel.getPelangganPagedList().observe(this, pelanggans -> {
                logAdapter.submitList(pelanggans);

                android.util.Log.i("CHECK LOG", "onCreate: " + pelanggans.size());
                new Handler().postDelayed(() -> {
                    viewModel.setAda(logAdapter.getItemCount() > 0 ? true : false);
                    logViewModel.setEmpty(logAdapter.getItemCount() == 0 ? true : false);
                }, 100);
            });
        }

        binding.edtIdPelanggan.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    // A tap on the right icon of the ID field asks for camera permission and, once
                    // granted, opens ScanBarcode; the listener is set before cameraPermissions so
                    // it receives this request's outcome.
                    if (event.getRawX() >= (binding.edtIdPelanggan.getRight() - (binding.edtIdPelanggan.getCompoundDrawables()[2].getBounds().width() + 14))) {
                        setOnPermissionResultListener(isGranted -> {
                            if (isGranted)
                                startActivityForResult(new Intent(ProdukPLNPrepaid.this, ScanBarcode.class), QR_REQUEST_CODE);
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

        // The picker's choice callback does nothing; contact results with request code 8666 are
        // read in onActivityResult and then also passed to contactPicker.submit.
        contactPicker = new ContactPicker(this);
        contactPicker.setContactPickerCallback(new ContactPickerCallback() {
            @Override
            public void onContactChosen(ChosenContact contact) {
            }

            @Override
            public void onError(String message) {
                Toast toast = Toast.makeText(ProdukPLNPrepaid.this, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        binding.btnContact.setOnClickListener(contact -> {
            // The pick starts only after contact permission is granted.
            setOnPermissionResultListener(isGranted -> {
                if (isGranted) contactPicker.pickContact();
            });
            contactPermissions();
        });

        // init runs last, after the adapter and the view model it observes both exist.
        init();
    }

    /**
     * An empty ID only shows a toast, as does a null one (a fresh screen's, or after onBackPressed).
     */
    private void actionDone(String kode) {
        // Collapsing the product list first keeps it from covering the inquiry panel that a result
        // will open; the inquiry uses the current refIDInquiry and counter 1.
        if (viewModel.getIdPelanggan() != null && !viewModel.getIdPelanggan().equals("")) {
            if (binding.expandableLayout.isExpanded()) binding.expandableLayout.collapse();
            logViewModel.setEmpty(true);
            viewModel.setDone(true);
            askPinHelper.setListener(pin -> {
                MainApplication.setPin(pin);
                confirm(bundle.getString("kode_grup_produk"), kode);
            });
            askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
        } else {
            Toast toast = Toast.makeText(ProdukPLNPrepaid.this, "Maaf, ID Pelanggan tidak boleh kosong!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void init() {
        viewModel.setDone(true);
        // Each delivered product page sets done again and clears textChanged, so a page arriving
        // after an edit re-enables product choice.
        viewModel.getProdukPagedList().observe(this, produks -> {
            viewModel.setDone(true);
            textChanged = false;
            adapter.submitList(produks);
        });
    }

    private void confirm(String kodeGrupProduk, String kodeProduk) {
        // The plain inquiry sends the current refIDInquiry; retries pass the server's refid or
        // counter through the longer forms.
        confirm(kodeGrupProduk, kodeProduk, refIDInquiry);
    }

    private void confirm(String kodeGrupProduk, String kodeProduk, String refid) {
        // A new inquiry starts with counter 1; only error 135 sends the counter returned by the
        // server.
        confirm(kodeGrupProduk, kodeProduk, refid, 1);
    }

    /**
     * Runs the inquiry. A fresh refID is drawn on every call, so the later payment in trx always
     * carries the refID of the most recent inquiry, not the refid sent here. Both coordinates are
     * parsed from the cache; as in trx, a missing latitude or longitude only shows a GPS toast and
     * nothing is sent.
     */
    private void confirm(String kodeGrupProduk, String kodeProduk, String refid, int counter) {
        if (MainApplication.getFromCache("latitude") == null || MainApplication.getFromCache("longitude") == null) {
            Toast toast = Toast.makeText(this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Drawn before the request body is built, so a retry started from onResult also draws a
        // new value.
        refID = String.valueOf(Utils.randomInteger(0, 999999));
        String tujuan = viewModel.getIdPelanggan();
        TransaksiBody body = new TransaksiBody();
        body.setPin(MainApplication.getPin());
        body.setKodeGrupProduk(kodeGrupProduk);
        body.setTipeProduk("PLNPrepaid");
        body.setKodeProduk(kodeProduk);
        body.setTujuan(tujuan);
        // The first call carries refIDInquiry, while pending-response retries carry the refid
        // returned by the server.
        body.setRefid(refid);
        body.setCounter(counter);
        body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));
        // A still-open payment wait dialog is closed before the inquiry's loading dialog takes
        // over.
        if (process != null) StyledDialog.dismiss(process);
        // The loading dialog cannot be dismissed at first; if it is still showing after 30000 ms
        // it becomes cancelable, so a stalled request does not lock the screen.
        loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        new Handler().postDelayed(() -> {
            if (loading != null)
                if (loading.isShowing()) {
                    loading.setCancelable(true);
                    loading.setCanceledOnTouchOutside(true);
                }
        }, 30000);
        new RequestObservableAPI<TransaksiResponse>(this, TransaksiResponse.class, true, true) {
            @Override
            public void onResult(TransaksiResponse data) {
                // Any response, error or not, sets done again and clears the barcode loading state
                // before the dialogs close.
                viewModel.setDone(true);
                viewModel.setLoadingBarcode(false);
                if (process != null) StyledDialog.dismiss(process);
                if (loading != null) StyledDialog.dismiss(loading);
                if (data != null) {
                    if (data.getStatus().toLowerCase().equals("ok")) {
                        if (data.getResult() != null) {
                            // A result clears txtChanged so the inquiry panel can reopen, hides
                            // the log and resets the pending counter.
                            txtChanged = false;
                            viewModel.setShowLog(false);
                            loop = 0;
                            infos = new ArrayList<>();
                            infos.add(new Info("ID Pelanggan", data.getResult().getIDPelanggan()));
                            infos.add(new Info("Nama", data.getResult().getNama()));
                            infos.add(new Info("Tarif/Daya", data.getResult().getTarifDaya()));
                            // The admin fee must be a numeric string; the Admin Bank row keeps its
                            // current text until a product is chosen and the picker writes it.
                            valAdminBank = Float.parseFloat(data.getResult().getAdminBank());
                            infos.add(adminBank);
                            infos.add(totalBayar);
                            infoAdapter = new InfoPostPaidAdapter(infos);
                            binding.recyclerInquery.setLayoutManager(new LinearLayoutManager(ProdukPLNPrepaid.this));
                            binding.recyclerInquery.setAdapter(infoAdapter);
                            viewModel.setSaldo(MainApplication.getFormat().format(data.getResult().getSaldo()));
                            binding.expandableInquery.expand(true);
                            viewModel.setResult(true);
                            // Bayar is enabled only when a product was chosen before this
                            // response; otherwise the product picker enables it later.
                            binding.btnBayar.setEnabled(false);
                            if (choosedProduk != null) binding.btnBayar.setEnabled(true);
                            // The click handler is replaced on each result and captures this
                            // response, so the saldo checked at payment is the one from the latest
                            // inquiry.
                            binding.btnBayar.setOnClickListener(bayar -> {
                                if (choosedProduk != null) {
                                    final Dialog dialog = new Dialog(ProdukPLNPrepaid.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    final PopupKonfirmasiTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ProdukPLNPrepaid.this), R.layout.popup_konfirmasi_transaksi, null, false);
                                    final PopupKonfirmasiTransaksiViewModel viewModel = new PopupKonfirmasiTransaksiViewModel();
                                    binding.setViewmodel(viewModel);
                                    // The total starts as harga modal but is overwritten by the
                                    // Total Bayar row in the loop below, and every inquiry's list
                                    // has that row.
                                    viewModel.setTotalTagihan(ProdukPLNPrepaid.this.viewModel.getHargaModal());
                                    dialog.setContentView(binding.getRoot());
                                    List<KeyValueViewModel> keyValueViewModels = new ArrayList<>();
                                    // Only four keys are copied into the confirmation; Total Bayar
                                    // goes to the total line instead.
                                    for (Info info : infos) {
                                        if (info.getKey().equals("ID Pelanggan") || info.getKey().equals("Nama") ||
                                                info.getKey().equals("Tarif/Daya") || info.getKey().equals("Admin Bank"))
                                            keyValueViewModels.add(new KeyValueViewModel(info.getKey(), info.getValue()));
                                        if (info.getKey().equals("Total Bayar")) viewModel.setTotalTagihan(info.getValue());
                                    }
                                    // Extra rows follow in a fixed order: nominal, harga modal,
                                    // laba (the total minus harga), saldo, and poin only when the
                                    // product's poin is above 0.
                                    keyValueViewModels.add(new KeyValueViewModel("Nominal", "Rp " + MainApplication.getFormat().format(choosedProduk.getNominal())));
                                    keyValueViewModels.add(new KeyValueViewModel("Harga Modal", "Rp " + ProdukPLNPrepaid.this.viewModel.getHargaModal()));
                                    keyValueViewModels.add(new KeyValueViewModel("Laba", "Rp " + MainApplication.getFormat().format(valTotalBayar - choosedProduk.getHarga())));
                                    keyValueViewModels.add(new KeyValueViewModel("Saldo Anda", "Rp " + MainApplication.getFormat().format(data.getResult().getSaldo())));
                                    if (choosedProduk.getPoin() > 0) keyValueViewModels.add(new KeyValueViewModel("Poin", "+ " + MainApplication.getFormat().format(ProdukPLNPrepaid.this.choosedProduk.getPoin()) + " poin"));
                                    final KonfirmasiAdapter adapter = new KonfirmasiAdapter(keyValueViewModels);
                                    binding.recyclerKonfirmasi.setLayoutManager(new LinearLayoutManager(ProdukPLNPrepaid.this));
                                    binding.recyclerKonfirmasi.setAdapter(adapter);
                                    // The popup's Bayar first registers trx as the PIN listener,
                                    // then asks for confirmation; the popup itself closes straight
                                    // away, leaving only the alert.
                                    binding.btnBayar.setOnClickListener(transaksi -> {
                                        // The product code is read from choosedProduk when the PIN
                                        // arrives, not when the listener is registered.
                                        askPinHelper.setListener(pin -> trx(pin, kodeGrupProduk, choosedProduk.getKode()));
                                        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(ProdukPLNPrepaid.this);
                                        alert.setTitle("Peringatan!");
                                        alert.setMessage("Apakah Anda yakin akan melanjutkan proses pembayaran tersebut?");
                                        alert.setPositiveButton("YA", (dialog1, which) -> {
                                            // With saldo 20000 and harga 20500 the PIN is not
                                            // asked: a loading dialog shows for one second and
                                            // then the Saldo Tidak Cukup alert appears.
                                            if (data.getResult().getSaldo() < choosedProduk.getHarga()) {
                                                loading = StyledDialog.buildLoading("Loading").show();
                                                new Handler().postDelayed(() -> {
                                                    StyledDialog.dismiss(loading);
                                                    AlertDialog.Builder dialog12 = new AlertDialog.Builder(ProdukPLNPrepaid.this);
                                                    dialog12.setTitle("Peringatan!");
                                                    dialog12.setMessage("Saldo Tidak Cukup.");
                                                    dialog12.setPositiveButton("OK", null);
                                                    dialog12.setCancelable(false);
                                                    if (MainApplication.isForeground())
                                                        dialog12.show();
                                                }, 1000);
                                            } else askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
                                        });
                                        alert.setNegativeButton("BATAL", null);
                                        alert.show();
                                        dialog.dismiss();
                                    });
                                    binding.btnBatal.setOnClickListener(batal -> dialog.dismiss());
                                    // The popup is shown only if the activity is not finishing,
                                    // since a late response could otherwise show it on a closing
                                    // window.
                                    if (!isFinishing()) {
                                        dialog.show();
                                        Window window = dialog.getWindow();
                                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    }
                                }
                            });
                            // On an outside launch the result flag is set once more after the
                            // result is handled.
                            if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek")) {
                                viewModel.setResult(true);
                            }
                        } else {
                            android.util.Log.i("PLNPrepaid", "onResult: " + new Gson().toJson(data));
                            android.util.Log.i("PLNPrepaid", "onResult: " + data.getRefid());
                            // An OK response without a result but with a refid is pending. With
                            // loop at 0 to 5 the same inquiry is resent with that refid after 2 s
                            // behind a Mohon Tunggu dialog, giving at most six retries; past that,
                            // the description is toasted. Without a refid nothing is shown.
                            if (data.getRefid() != null) {
                                android.util.Log.i("LOOP", "onResult: " + loop);
                                if (loop <= 5) {
                                    Dialog load = StyledDialog.buildLoading("Mohon Tunggu").show();
                                    new Handler().postDelayed(() -> {
                                        StyledDialog.dismiss(load);
                                        confirm(kodeGrupProduk, kodeProduk, String.valueOf(data.getRefid()), counter);
                                    }, 2000);
                                } else {
                                    Toast toast = Toast.makeText(ProdukPLNPrepaid.this, data.getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }
                        // Incremented for every OK response, including results, whose reset to 0
                        // above leaves the count at 1.
                        loop++;
                    } else {
                        // Error 207 toasts the description and prompts for the PIN again through
                        // the shared AskPinHelper instance, not through the listener set on this
                        // screen.
                        if (data.getErrorCode() == 207) {
                            Toast toast = Toast.makeText(ProdukPLNPrepaid.this, data.getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            AskPinHelper.getInstance().askPin(ProdukPLNPrepaid.this, true, data.getDescription());
                        } else {
                            // Listed codes reload the customer log before the alert appears.
                            if (errorCode.contains(data.getErrorCode()))
                                if (logViewModel != null) logViewModel.refresh();
                            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(ProdukPLNPrepaid.this);
                            alert.setTitle("Peringatan!");
                            alert.setMessage(data.getDescription());
                            // Error 135 turns the alert into a Ya/Tidak question; Ya resends the
                            // inquiry with the same refid and the counter from the response, while
                            // 401 and 206 behave as in the customer requests.
                            alert.setPositiveButton(data.getErrorCode() == 135 ? "Ya" : "OK", (dialog, which) -> {
                                if (data.getErrorCode() == 401) {
                                    Prefs.clear();
                                    startActivity(new Intent(ProdukPLNPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (data.getErrorCode() == 206) {
                                    ProdukPLNPrepaid.this.finishAffinity();
                                } else {
                                    if (data.getErrorCode() == 135) confirm(kodeGrupProduk, kodeProduk, refid, data.getCounter());
                                }
                            });
                            if (data.getErrorCode() == 135) alert.setNegativeButton("Tidak", null);
                            alert.setCancelable(false);
                            if (!isFinishing()) {
                                alert.show();
                            }
                        }
                    }
                } else {
                    // A null response is treated as a network failure: only a toast, and the
                    // dialogs are already closed.
                    Toast toast = Toast.makeText(ProdukPLNPrepaid.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public Call<TransaksiResponse> createCall() {
                return api.transaksi(MainApplication.getUrlPrefix(ProdukPLNPrepaid.this) + "/transaksi", HeadersUtil.getInstance(ProdukPLNPrepaid.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    private void trx(String pin, String kodeGrupProduk, String kode) {
        // A payment starts with counter 1; retries after error 135 pass the server's counter.
        trx(pin, kodeGrupProduk, kode, 1);
    }

    private void trx(String pin, String kodeGrupProduk, String kodeProduk, int counter) {

        // As in confirm, both cached coordinates must be present; otherwise only the GPS toast
        // appears.
        if (MainApplication.getFromCache("latitude") != null && MainApplication.getFromCache("longitude") != null) {

            TransaksiBody body = new TransaksiBody();
            body.setPin(pin);
            body.setKodeGrupProduk(kodeGrupProduk);
            body.setTipeProduk("PLNPrepaid");
            body.setKodeProduk(kodeProduk);
            body.setTujuan(viewModel.getIdPelanggan());
            body.setCounter(counter);
            // refID is the value drawn by the latest confirm call, linking the payment to that
            // inquiry.
            body.setRefid(refID);
            body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));

            // Any loading dialog still showing is closed before a new non-cancelable one opens; it
            // becomes cancelable after 30000 ms.
            if (loading != null)
                if (loading.isShowing()) StyledDialog.dismiss(loading);
            loading = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
            new Handler().postDelayed(() -> {
                if (loading != null)
                    if (loading.isShowing()) {
                        loading.setCancelable(true);
                        loading.setCanceledOnTouchOutside(true);
                    }
            }, 30000);

            new RequestObservableAPI<TransaksiResponse>(this, TransaksiResponse.class, true, true) {
                @Override
                public void onResult(TransaksiResponse data) {
                    StyledDialog.dismiss(loading);
                    if (data != null) {
                        if (data.getStatus().toLowerCase().equals("ok")) {
                            if (data.getResult() != null) {
                                // A response carrying a struk opens PrepaidReceipt with the result
                                // as JSON once Bluetooth permission is granted; finish runs right
                                // after the permission request, whatever the answer. A result
                                // without a struk only closes the loading dialog.
                                if (data.getResult().getStruk() != null) {
                                    setOnPermissionResultListener(isGranted -> {
                                        if (isGranted)
                                            startActivity(new Intent(ProdukPLNPrepaid.this, PrepaidReceipt.class).putExtra("data", new Gson().toJson(data.getResult())));
                                    });
                                    bluetoothPermissions();
                                    finish();
                                }
                            } else {
                                // An OK response without a result means the outcome will come
                                // later, so the screen waits for a broadcast or the 10 s fallback.
                                waitProcess();
                            }
                        } else {
                            if (data.getErrorCode() == 207) {
                                Toast toast = Toast.makeText(ProdukPLNPrepaid.this, data.getDescription(), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } else {
                                // The retry listener is registered for every failure other than
                                // 207, but only the Ya of error 135 asks for the PIN; the retry
                                // sends the stored PIN with the server's counter.
                                askPinHelper.setListener(p -> trx(MainApplication.getPin(), kodeGrupProduk, kodeProduk, data.getCounter()));
                                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(ProdukPLNPrepaid.this);
                                alert.setTitle("Peringatan!");
                                alert.setMessage(data.getDescription());
                                // The button reads Ya for 135 and OK otherwise; 401 clears Prefs
                                // and restarts at SplashScreen, 206 closes the task's activities.
                                alert.setPositiveButton(data.getErrorCode() == 135 ? "Ya" : "OK", (dialog1, which) -> {
                                    if (data.getErrorCode() == 401) {
                                        Prefs.clear();
                                        startActivity(new Intent(ProdukPLNPrepaid.this, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (data.getErrorCode() == 206) {
                                        ProdukPLNPrepaid.this.finishAffinity();
                                    } else if (data.getErrorCode() == 135)
                                        askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
                                });
                                if (data.getErrorCode() == 135) alert.setNegativeButton("Tidak", null);
                                alert.setCancelable(false);
                                // The alert is skipped while the activity is finishing, so a late
                                // response does not show it on a closing window.
                                if (!isFinishing()) {
                                    alert.show();
                                }
                            }
                        }
                    } else {
                        // A null response only shows the network toast; the loading dialog was
                        // already dismissed above.
                        Toast toast = Toast.makeText(ProdukPLNPrepaid.this, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }

                @Override
                public Call<TransaksiResponse> createCall() {
                    return api.transaksi(MainApplication.getUrlPrefix(ProdukPLNPrepaid.this) + "/transaksi", HeadersUtil.getInstance(ProdukPLNPrepaid.this).getHeaders(), body);
                }
            }.setRetryTime(0);
        } else {
            Toast toast = Toast.makeText(this, "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void waitProcess() {
        // The dialog cannot be cancelled; it is closed either by a receiver or by the fallback
        // task 10000 ms later, which goes to MainActivity with trx set to sukses in a fresh task.
        process = StyledDialog.buildLoading("Loading").setCancelable(false, false).show();
        runnable = () -> {
            StyledDialog.dismiss(process);
            startActivity(new Intent(ProdukPLNPrepaid.this, MainActivity.class).putExtra("trx", "sukses").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        };
        // The handler and task are kept in fields so both receivers can remove the task if the
        // outcome arrives first.
        handler = new Handler();
        handler.postDelayed(runnable, 10000);
    }

    @Override
    public BroadcastReceiver setTrxGagalReceiver() {
        // Receiver for a failed payment: it closes the wait dialog, cancels the fallback
        // navigation and shows the message extra in an alert, so the user stays on this screen.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (process != null)
                    if (process.isShowing()) process.dismiss();
                // Both are null until waitProcess has run once, and then there is nothing to
                // cancel.
                if (handler != null && runnable != null)
                    handler.removeCallbacks(runnable);
                String response = intent.getExtras().getString("message");
                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(ProdukPLNPrepaid.this);
                alert.setTitle("Peringatan!");
                alert.setMessage(response);
                alert.setPositiveButton("OK", null);
                if (!isFinishing())
                    alert.show();
            }
        };
    }

    @Override
    public BroadcastReceiver setTrxSuccessReceiver() {
        // Receiver for a successful payment: it cancels the fallback and opens PrepaidReceipt
        // after Bluetooth permission, then finishes this activity whatever the answer.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                StyledDialog.dismiss(process);
                if (handler != null && runnable != null)
                    handler.removeCallbacks(runnable);
                // The receipt expects a JSON list of IDs, so the single id_trx is wrapped; an ID
                // of 123 is sent as "[123]".
                List<Long> efs = new ArrayList<>();
                efs.add(intent.getExtras().getLong("id_trx"));
                final Intent i = new Intent(ProdukPLNPrepaid.this, PrepaidReceipt.class).putExtra("id_trx", new Gson().toJson(efs));
                setOnPermissionResultListener(isGranted -> {
                    if (isGranted) startActivity(i);
                });
                bluetoothPermissions();
                finish();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Each back press undoes one layer, checked in order: product summary, product list,
        // inquiry panel, then the ID field; only after that does the activity close.
        if (binding.expandableProduk.isExpanded()) {
            binding.expandableProduk.collapse(true);
            binding.expandableLayout.collapse(true);
            viewModel.setProdukChoosed(false);
            adminBank.setValue("Rp 0");
            totalBayar.setValue("Rp 0");
            choosedProduk = null;
            if (infoAdapter != null) infoAdapter.notifyDataSetChanged();
        } else if (binding.expandableLayout.isExpanded()) {
            binding.expandableLayout.collapse(true);
            viewModel.setProdukChoosed(false);
            adminBank.setValue("Rp 0");
            totalBayar.setValue("Rp 0");
            choosedProduk = null;
            if (infoAdapter != null) infoAdapter.notifyDataSetChanged();
        } else if (binding.expandableInquery.isExpanded()) {
            // Closing the inquiry panel on a normal launch brings the log back and sets done to
            // false; an outside launch has nothing to return to and closes.
            if (bundle.containsKey("id_pelanggan") && bundle.containsKey("kode_cek"))
                super.onBackPressed();
            else {
                binding.expandableInquery.collapse(true);
                viewModel.setResult(false);
                viewModel.setShowLog(true);
                logViewModel.setEmpty(true);
                logViewModel.refresh();
                viewModel.setDone(false);
            }
        } else if (bundle.containsKey("id_pelanggan")) {
            super.onBackPressed();
        } else {
            // A non-empty ID is cleared first: onBackPress is set before the ID becomes null so
            // the watcher skips the empty-ID error. A null or empty ID closes the activity.
            if (viewModel.getIdPelanggan() != null) {
                if (viewModel.getIdPelanggan().length() > 0) {
                    onBackPress = true;
                    viewModel.setIdPelanggan(null);
                    if (getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    binding.edtIdPelanggan.clearFocus();
                    binding.ilIdPelanggan.setError(null);
                } else super.onBackPressed();
            } else super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Contact result: the first non-empty phone number of the chosen contact becomes the
            // ID; a contact without one leads to a toast.
            if (requestCode == 8666) {
                Uri contactUri = data.getData();
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        String noTujuan = "";
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String image_uri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));
                        String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // HAS_PHONE_NUMBER is 1 when the contact has at least one phone number;
                        // only then are the phone rows queried.
                        if (Integer.parseInt(hasPhone) == 1) {
                            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            android.util.Log.i("CONTACT", "NAMA: " + name);
                            while (phoneCursor.moveToNext()) {
                                noTujuan = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                android.util.Log.i("CONTACT", "No HP: " + noTujuan);
                                // The loop stops at the first non-empty number, so later numbers
                                // of the contact are ignored.
                                if (!noTujuan.equals("")) break;
                            }
                            phoneCursor.close();
                        }
                        cursor.close();

                        if (!noTujuan.equals("")) {
                            android.util.Log.i("NO HP", "onContactChosen: " + noTujuan);
                            // Spaces and hyphens are stripped and every "+62" becomes "0": "+62
                            // 811-000" turns into "+62811000" and then "0811000".
                            noTujuan = noTujuan.replace(" ", "").replace("-", "");
                            if (noTujuan.contains("+62")) {
                                noTujuan = noTujuan.replace("+62", "0");
                            }

                            // The number is written to the view model, the product adapter and the
                            // request body before actionDone starts the PIN prompt with the known
                            // product code.
                            viewModel.setIdPelanggan(noTujuan);
                            adapter.setTujuan(noTujuan);
                            body.setTujuan(noTujuan);
                            viewModel.setIdPelanggan(noTujuan);
                            actionDone(kodeProduk);
                            viewModel.setResult(true);
                            binding.edtIdPelanggan.clearFocus();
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
                // The scanned text from the data extra becomes the ID; the inquiry is started only
                // when a product code has already arrived, otherwise the ID just waits in the
                // field.
                viewModel.setIdPelanggan(data.getExtras().getString("data"));
                if (kodeProduk != null) {
                    viewModel.setLoadingBarcode(true);
                    logViewModel.setEmpty(true);
                    askPinHelper.setListener(pin -> {
                        MainApplication.setPin(pin);
                        confirm(bundle.getString("kode_grup_produk"), kodeProduk);
                    });
                    askPinHelper.askPin(ProdukPLNPrepaid.this, "PIN Anda salah!");
                }
            }
        }
    }
}
