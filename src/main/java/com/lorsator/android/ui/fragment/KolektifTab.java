/*
 * A Fragment that lists the Pelanggan of one Kolektif, fetched page by page from the "/kolektif"
 * endpoint, and acts on the rows the user selects according to the "status" argument. onCreateView
 * reads the arguments, builds the shared PelangganBody, and wires the adapter, the period picker
 * and the buttons. getAllPelanggan chains page requests into pelanggans and hands the full list to
 * the adapter. The submit button then runs one of three paths: confirm for Gagal, a summary popup
 * followed by a PIN prompt and trx for Sukses, or PrepaidReceipt for Lunas. The data, modal,
 * tagihan, saldo and loading fields carry state between these steps, so onCreateView must run
 * before any of them.
 */
package com.lorsator.android.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dewinjm.monthyearpicker.MonthFormat;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.KolektifTabBinding;
import com.lorsator.android.databinding.PopupKonfirmasiTransaksiBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.model.transaksi.TransaksiResponse;
import com.lorsator.android.model.transaksi.body.Datum;
import com.lorsator.android.model.transaksi.body.TransaksiBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.PrepaidReceipt;
import com.lorsator.android.ui.activity.RekapTagihan;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.adapter.KonfirmasiAdapter;
import com.lorsator.android.ui.adapter.pelanggan.KolektifTabAllAdapter;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.viewmodel.KeyValueViewModel;
import com.lorsator.android.viewmodel.KolektifTabViewModel;
import com.lorsator.android.viewmodel.PopupKonfirmasiTransaksiViewModel;
import com.lorsator.android.viewmodel.factory.PelangganViewModelFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class KolektifTab extends Fragment {

    /**
     * Shared Retrofit interface used by every createCall; confirm and trx declare a local named
     * api, so they reach this field through KolektifTab.this.api.
     */
    private RetrofitApi api;
    /**
     * Holds the three status flags, the select-all flag and the formatted saldo and total strings
     * that the layout binds to.
     */
    private KolektifTabViewModel viewModel;
    /**
     * Created through PelangganViewModelFactory with the same pelangganBody instance that later
     * requests mutate; it receives the total count and the empty, not-found and error states.
     */
    private DataPelangganViewModel dataPelangganViewModel;
    private KolektifTabBinding binding;
    /**
     * Parsed from the "data" argument JSON; its nama and kodeGrupProduk filter the customer query
     * and its kodeGrupProduk is sent with each transaction.
     */
    private Kolektif kolektif;
    /**
     * One request body reused by every page and period request; page, tipe, bulan, jenis and
     * status are overwritten in place before each call.
     */
    private PelangganBody pelangganBody;
    private KolektifTabAllAdapter adapter;
    /**
     * Shared loading dialog: getAllPelanggan reuses it while it is showing, the Sukses balance
     * check and trx replace it, and every failure listener dismisses whatever it holds at that
     * moment.
     */
    private Dialog loading;
    /**
     * Shared PIN prompt whose listener is replaced before each askPin call, so the listener set
     * last decides whether a PIN leads to trx or to a confirm resend.
     */
    private AskPinHelper askPinHelper;

    /**
     * Rows gathered across all pages of one load; it stays null until the first page-1 response
     * and is cleared, not replaced, on later reloads.
     */
    private List<Pelanggan> pelanggans;
    private boolean selectAllClicked = true;

    /**
     * Counts OK responses in one confirm chain; the single-argument confirm resets it, and the
     * retry branch checks it.
     */
    private int loop = 0;
    /**
     * Datum pairs of kodeProduk and id for the selected rows; a submit handler rebuilds it before
     * confirm or trx, and both send it as the body data.
     */
    private List<Datum> data = new ArrayList<>();

    /**
     * Running sums and the last saldo. Laba in the popup is tagihan minus modal, so tagihan 100000
     * and modal 97500 show 2500. The Sukses balance check compares saldo with modal, not with
     * tagihan.
     */
    private Float
            modal = 0F,
            tagihan = 0F,
            saldo = 0F;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the view model is attached, because the layout reads the
        // flags through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.kolektif_tab, container, false);
        viewModel = new ViewModelProvider(this).get(KolektifTabViewModel.class);
        binding.setViewmodel(viewModel);

        api = RetrofitApiSingleton.getInstance().getApi();
        askPinHelper = AskPinHelper.getInstance().getAskPin();

        Bundle bundle = getArguments();
        // Requires arguments with a non-null "status"; exactly one flag becomes true for Gagal,
        // Sukses or Lunas, and any other value leaves all three false, so submit does nothing for
        // a selection.
        viewModel.setGagal(bundle.getString("status").equals("Gagal"));
        viewModel.setSukses(bundle.getString("status").equals("Sukses"));
        viewModel.setLunas(bundle.getString("status").equals("Lunas"));
        viewModel.setTotalData("0");
        viewModel.setSaldo("0");
        Log.i("STATUS", "onCreateView: "+bundle.getString("status"));

        viewModel.setSubTitle(bundle.getString("status").equals("Gagal") ? "Data pelanggan akan berpindah sesuai statusnya, tab ini hanya menampilkan pelanggan yang belum dicek tagihan." : "Data pelanggan akan berpindah sesuai statusnya, tab ini hanya menampilkan pelanggan yang belum dibayar.");

        // "data" must hold a Kolektif JSON object, because nama and kodeGrupProduk are read from
        // it immediately.
        kolektif = new Gson().fromJson(bundle.getString("data"), Kolektif.class);
        pelangganBody = new PelangganBody();

        // Lunas asks for GETPELANGGANLAMA by period in "MM/yyyy" form. Calendar.MONTH is
        // zero-based, so it adds one and pads with a zero: MONTH 2 gives "03/" plus the year,
        // MONTH 10 gives "11/" plus the year.
        if (viewModel.isLunas()) {
            Calendar cal = Calendar.getInstance();
            pelangganBody.setBulan((cal.get(Calendar.MONTH) + 1 > 9 ? "" : "0") + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR));
            pelangganBody.setTipe("GETPELANGGANLAMA");
        } else {
            // The other statuses query GETPELANGGAN filtered by the status text itself and jenis
            // "Transaksi".
            pelangganBody.setTipe("GETPELANGGAN");
            pelangganBody.setStatus(bundle.getString("status"));
            pelangganBody.setJenis("Transaksi");
        }
        pelangganBody.setNama(kolektif.getNama());
        pelangganBody.setKodeGrupProduk(kolektif.getKodeGrupProduk());

        if (viewModel.isLunas()) {
            Calendar cal = Calendar.getInstance();
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);

            // Utils.intToMonthFull is given the 1-based month here, as in the picker callback.
            binding.btnBulan.setText(Utils.intToMonthFull(month) + " " + year);
        }

        // Each callback resets both sums and adds them up again over the list it receives. tagihan
        // counts for Sukses and Lunas, modal only for Sukses, so both stay zero in the Gagal tab.
        // The total shown is the list size.
        adapter = new KolektifTabAllAdapter(bundle.getString("status"), this, viewModel.isSelectAll(),
                new ArrayList<>(),
                list -> {
                    modal = 0F;
                    tagihan = 0F;

                    for (Pelanggan pelanggan : list) {
                        if (viewModel.isSukses() || viewModel.isLunas()) {
                            tagihan += pelanggan.getTagihan();

                            if (viewModel.isSukses()) {
                                modal += pelanggan.getModal();
                            }
                        }
                    }

                    viewModel.setTotalTagihan(MainApplication.getFormat().format(tagihan));
                    // The callback reads dataPelangganViewModel, which is assigned further down,
                    // so it depends on not firing before that assignment.
                    dataPelangganViewModel.setTotalData(MainApplication.getFormat().format(list.size()));
                }
        );

        binding.recyclerCustomer.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCustomer.setAdapter(adapter);

        // Scoped to this fragment, so a re-created view gets the same instance back together with
        // the body it was built with.
        dataPelangganViewModel = new ViewModelProvider(this,
                new PelangganViewModelFactory(
                        getActivity(),
                        HeadersUtil.getInstance(getActivity()).getHeaders(),
                        pelangganBody,
                        null
                )
        ).get(DataPelangganViewModel.class);
        binding.setPelangganViewmodel(dataPelangganViewModel);
        // The label follows the same three status strings; an unknown status leaves it empty.
        binding.btnSubmit.setText(bundle.getString("status").equals("Gagal") ? "Cek Tagihan" : (bundle.getString("status").equals("Sukses") ? "Bayar Tagihan" : (bundle.getString("status").equals("Lunas") ? "Cetak Struk" : "")));

        // Flips the view-model flag and pushes the new value to the adapter, so both stay in step.
        binding.checkboxSelectAll.setOnClickListener(v -> {
            viewModel.setSelectAll(!viewModel.isSelectAll());
            adapter.setSelectAll(viewModel.isSelectAll());
        });

        // Runs the listener once, after dataPelangganViewModel exists. The adapter therefore ends
        // up with the opposite of the select-all value it was constructed with.
        binding.checkboxSelectAll.performClick();

        Calendar calendar = Calendar.getInstance();

        // Seeds the picker with the zero-based current month and the year; these fields are
        // declared below onCreateView.
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        Log.i("BULAN", "onCreateView: "+month);

        // Each tap opens the picker at the last chosen period. The lambda parameters shadow the
        // fields, so the fields are written through this.
        binding.btnBulan.setOnClickListener(v -> {
            MonthYearPickerDialogFragment dialogFragment =
                    MonthYearPickerDialogFragment.getInstance(month, year, "Pilih Periode", MonthFormat.LONG);
            dialogFragment.setOnDateSetListener((year, month) -> {
                this.month = month;
                this.year = year;

                binding.btnBulan.setText(Utils.intToMonthFull(month + 1) + " " + year);

                // Choosing a period switches any tab to the GETPELANGGANLAMA query and drops the
                // jenis and status filters, then reloads from page 1.
                pelangganBody.setTipe("GETPELANGGANLAMA");
                pelangganBody.setJenis(null);
                pelangganBody.setStatus(null);
                pelangganBody.setBulan((this.month + 1 > 9 ? "" : "0") + (this.month + 1) + "/" + year);

                Log.i("BULAN", "onCreateView: "+this.month);

                getAllPelanggan(1);
            });
            dialogFragment.show(getChildFragmentManager(), null);
            Log.i("BULAN", "onCreateView: "+month);
        });

        // The fragment's arguments Bundle is the same object on every call, so clearing "active"
        // keeps a re-created view from loading again on its own.
        if (bundle.getBoolean("active")) {
            getAllPelanggan(1);
            bundle.putBoolean("active", false);
        }

        binding.btnSubmit.setOnClickListener(v -> {
            List<Pelanggan> selectedPelangganList = adapter.getSelectedPelanggan();

            // An empty selection only shows the toast below; no request is made.
            if (selectedPelangganList.size() > 0) {
                if (viewModel.isGagal()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Peringatan!");
                    builder.setMessage("Apakah Anda yakin akan melanjutkan proses cek tagihan?");
                    // Gagal sends no PIN prompt: confirm uses the PIN already stored in
                    // MainApplication.
                    builder.setPositiveButton("YA", (dialog, which) -> {
                        data = new ArrayList<>();
                        for (Pelanggan pelanggan : selectedPelangganList)
                            data.add(new Datum(pelanggan.getKodeProduk(), pelanggan.getId()));

                        confirm(kolektif.getKodeGrupProduk());
                    });
                    builder.setNegativeButton("BATAL", null);
                    builder.show();
                } else if (viewModel.isSukses()) {
                    // Sukses first shows a summary popup built from the running sums and the
                    // formatted saldo string.
                    Dialog dialog = new Dialog(getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    // This local binding and viewModel1 shadow the fragment's own, which is why
                    // the saldo and total are read through this.viewModel.
                    PopupKonfirmasiTransaksiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_konfirmasi_transaksi, null, false);

                    PopupKonfirmasiTransaksiViewModel viewModel1 = new PopupKonfirmasiTransaksiViewModel();
                    binding.setViewmodel(viewModel1);
                    dialog.setContentView(binding.getRoot());

                    List<KeyValueViewModel> keyValueViewModelList = new ArrayList<>();
                    keyValueViewModelList.add(new KeyValueViewModel("Total Pelanggan", dataPelangganViewModel.getTotalData(), false, false));
                    keyValueViewModelList.add(new KeyValueViewModel("Harga Modal", "Rp " + MainApplication.getFormat().format(modal), false, false));
                    keyValueViewModelList.add(new KeyValueViewModel("Laba", "Rp " + MainApplication.getFormat().format(tagihan - modal), false, false));
                    keyValueViewModelList.add(new KeyValueViewModel("Saldo Anda", "Rp " + this.viewModel.getSaldo(), false, false));
                    viewModel1.setTotalTagihan("Rp " + this.viewModel.getTotalTagihan());

                    KonfirmasiAdapter adapter = new KonfirmasiAdapter(keyValueViewModelList);
                    binding.recyclerKonfirmasi.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.recyclerKonfirmasi.setAdapter(adapter);

                    binding.btnBayar.setOnClickListener(v1 -> {
                        // The listener is set before any PIN prompt, so the PIN entered later goes
                        // to trx with the group code of this Kolektif.
                        askPinHelper.setListener(pin -> trx(pin, kolektif.getKodeGrupProduk()));

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Peringatan!");
                        builder.setMessage("Apakah Anda yakin akan melanjutkan proses pembayaran tersebut?");
                        builder.setPositiveButton("YA", (dialog1, which) -> {
                            // The balance check uses the raw saldo from the latest non-empty page
                            // against the modal sum. It shows a one-second loading dialog, then
                            // the warning only while the app is in the foreground.
                            if (saldo < modal) {
                                loading = StyledDialog.buildLoading("Loading").show();

                                new Handler().postDelayed(() -> {
                                    StyledDialog.dismiss(loading);

                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                    builder1.setTitle("Peringatan!");
                                    builder1.setMessage("Saldo Tidak Cukup.");
                                    builder1.setPositiveButton("OK", null);
                                    builder1.setCancelable(false);

                                    if (MainApplication.isForeground()) {
                                        builder1.show();
                                    }

                                }, 1000);

                            } else {
                                // Data is rebuilt from the selection taken at the moment of the
                                // tap, then the PIN prompt starts trx through the listener set
                                // above.
                                data = new ArrayList<>();
                                for (Pelanggan pelanggan : selectedPelangganList)
                                    data.add(new Datum(pelanggan.getKodeProduk(), pelanggan.getId()));

                                askPinHelper.askPin(getActivity(), "PIN Anda salah!");
                            }

                        });
                        builder.setNegativeButton("BATAL", null);
                        builder.show();

                        // The popup closes as soon as the warning appears, whichever answer is
                        // chosen.
                        dialog.dismiss();
                    });
                    binding.btnBatal.setOnClickListener(v1 -> dialog.dismiss());

                    // The dialog is shown only while the activity is alive, and the width is set
                    // after show so that it applies to the created window.
                    if (!getActivity().isFinishing()) {
                        dialog.show();
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                } else if (viewModel.isLunas()) {
                    // Lunas needs no request here: the trxId of each selected row goes to
                    // PrepaidReceipt as a JSON array under "id_trx".
                    List<Long> ids = new ArrayList<>();
                    for (Pelanggan pelanggan : selectedPelangganList)
                        ids.add(pelanggan.getTrxId());

                    Log.i("PELANGGAN", "onCreateView: " + new Gson().toJson(selectedPelangganList));
                    Log.i("ID TRX", "onCreateView: " + new Gson().toJson(ids));

                    startActivity(
                            new Intent(getContext(), PrepaidReceipt.class)
                                    .putExtra("id_trx", new Gson().toJson(ids))
                    );
                }
            } else {
                Toast toast = Toast.makeText(getContext(), "Maaf Anda belum memilih data pelanggan", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        // The summary screen gets the current selection and the Kolektif as JSON; an empty
        // selection is still sent, as an empty array.
        binding.btnRekap.setOnClickListener(v -> {
            List<Pelanggan> selectedPelangganList = adapter.getSelectedPelanggan();

            startActivity(
                    new Intent(getContext(), RekapTagihan.class)
                            .putExtra("data", new Gson().toJson(selectedPelangganList))
                            .putExtra("kolektif", new Gson().toJson(kolektif))
            );
        });

        return binding.getRoot();
    }

    /**
     * Zero-based month and the year last chosen in the picker.
     */
    private int month, year;

    /**
     * Loads one page into the shared body and, on success, requests the next page from inside
     * onResult until totalPage is reached. Only the last page fills the adapter and closes the
     * loading dialog.
     */
    public void getAllPelanggan(int page) {
        // A new loading dialog is built only when none is showing, so every page of one load
        // shares the dialog opened by page 1.
        if (loading == null) {
            loading = StyledDialog.buildLoading("Loading").show();
            loading.setCancelable(false);
        } else if (!loading.isShowing()) {
            loading = StyledDialog.buildLoading("Loading").show();
            loading.setCancelable(false);
        }

        // The page is written into the shared body, and createCall reads that body when the
        // request is built.
        pelangganBody.setPage(page);

        // The request object is not kept; onResult and createCall are the hooks it uses, and the
        // failure listener is attached to it on creation.
        new RequestObservableAPI<PelangganResponse>(
                dataPelangganViewModel,
                PelangganResponse.class,
                true,
                false
        ) {
            @Override
            public void onResult(PelangganResponse response) {
                // The status is compared case-insensitively, so "OK" and "ok" both count as
                // success.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The empty flag reflects only the page just received.
                    dataPelangganViewModel.setEmpty(response.getResult().getPelanggan().size() < 1);

                    // Saldo is updated only from pages that contain rows, so an empty page keeps
                    // the earlier value.
                    if (response.getResult().getPelanggan().size() > 0) {
                        viewModel.setSaldo(MainApplication.getFormat().format(response.getResult().getSaldo()));
                        saldo = response.getResult().getSaldo();
                    }

                    // Page 1 starts a new load, so earlier rows are dropped here, even when it
                    // comes back empty. Later pages only append.
                    if (page == 1) {
                        if (pelanggans == null) {
                            pelanggans = new ArrayList<>();
                        } else {
                            pelanggans.clear();
                        }
                        adapter.clear();
                    }
                    pelanggans.addAll(response.getResult().getPelanggan());

                    // With totalPage 3, pages 1 and 2 each request the next page, and page 3
                    // finalises. A totalPage of 0 or 1 finalises on page 1.
                    if (page < response.getResult().getTotalPage()) {
                        getAllPelanggan(page + 1);
                    } else {
                        StyledDialog.dismiss(loading);

                        // With select-all on, every loaded row is marked checked before the list
                        // reaches the adapter.
                        if (viewModel.isSelectAll()) {
                            for (Pelanggan pelanggan : pelanggans) {
                                pelanggan.setChecked(true);
                            }
                        }

                        adapter.submitList(pelanggans);

                        // In the Sukses tab the sums are recomputed from what the adapter reports
                        // as selected after submitList.
                        if (viewModel.isSukses()) {
                            List<Pelanggan> selectedPelangganList = adapter.getSelectedPelanggan();

                            // Both sums are stored for the later confirmation popup.
                            tagihan = 0F;
                            modal = 0F;

                            for (Pelanggan pelanggan : selectedPelangganList) {
                                tagihan += pelanggan.getTagihan();
                                modal += pelanggan.getModal();
                            }

                            viewModel.setTotalTagihan(MainApplication.getFormat().format(tagihan));
                        }
                    }
                } else {
                    // A non-OK response empties the list and the total, but keeps the previous
                    // saldo unless the response carries one.
                    adapter.clear();
                    dataPelangganViewModel.setTotalData("0");
                    if (response.getSaldo() != null) {
                        viewModel.setSaldo(MainApplication.getFormat().format(response.getSaldo()));
                    }

                    StyledDialog.dismiss(loading);

                    // Error 242 is shown inline as not found. Any other code opens an alert whose
                    // OK clears Prefs and restarts at SplashScreen for 401, or closes the task's
                    // activities for 206. The alert appears only while the app is in the
                    // foreground.
                    if (response.getErrorCode() == 242) {
                        dataPelangganViewModel.setEmpty(true);
                        dataPelangganViewModel.setErrorMessage(response.getDescription());
                        dataPelangganViewModel.setNotFound(true);
                    } else {
                        dataPelangganViewModel.setEmpty(false);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Peringatan!");
                        builder.setMessage(response.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            if (response.getErrorCode() == 401) {
                                Prefs.clear();
                                getActivity().startActivity(
                                        new Intent(getActivity(), SplashScreen.class)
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
                }
            }

            @Override
            public Call<PelangganResponse> createCall() {
                return api.getPelanggan(
                        MainApplication.getUrlPrefix(getActivity()) + "/kolektif",
                        HeadersUtil.getInstance(getActivity()).getHeaders(),
                        pelangganBody
                );
            }
        }.setOnFailureListener(() -> {
            // On request failure the dialog closes and the list is marked empty, but rows already
            // shown stay in the adapter.
            StyledDialog.dismiss(loading);

            dataPelangganViewModel.setEmpty(true);
        });
    }

    /**
     * Unlike the checkbox listener, this updates only the view-model flag and does not push the
     * value to the adapter.
     */
    public void setSelectAll(boolean selectAll) {
        selectAllClicked = false;
        viewModel.setSelectAll(selectAll);
    }

    private void init() {
    }

    /**
     * Starts a new check: the retry counter is reset and a fresh refid is drawn with
     * Utils.randomInteger(0, 999999).
     */
    private void confirm(String kodeGrupProduk) {
        loop = 0;
        confirm(kodeGrupProduk, String.valueOf(Utils.randomInteger(0, 999999)));
    }

    private void confirm(String kodeGrupProduk, String refid) {
        confirm(kodeGrupProduk, refid, 1);
    }

    /**
     * Without cached latitude or longitude nothing is sent. Otherwise the PIN is taken from
     * MainApplication, which the retry listener below updates before each resend.
     */
    private void confirm(String kodeGrupProduk, String refid, int counter) {
        if (MainApplication.getFromCache("latitude") == null || MainApplication.getFromCache("longitude") == null) {
            Toast toast = Toast.makeText(getContext(), "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        TransaksiBody body = new TransaksiBody();
        body.setPin(MainApplication.getPin());
        body.setKodeGrupProduk(kodeGrupProduk);
        body.setTipeProduk("Postpaid");
        body.setData(data);
        body.setRefid(refid);

        // Location is sent as "lat,long"; a missing one is caught above, as in trx.
        body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));

        // Named api locally, so createCall must use KolektifTab.this.api to reach the Retrofit
        // interface.
        RequestObservableAPI<TransaksiResponse> api = new RequestObservableAPI<TransaksiResponse>(
                getContext(),
                TransaksiResponse.class,
                true
        ) {
            @Override
            public void onResult(TransaksiResponse response) {
                // A null response is treated as a network problem and only a toast is shown.
                if (response != null) {
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        Dialog shown = StyledDialog.buildLoading("Loading").show();
                        shown.setCancelable(false);

                        // After a successful submit the list is reloaded from page 1 after 30
                        // seconds with select-all forced on, so customers that changed status drop
                        // out of this tab; not once the user has left it.
                        new Handler().postDelayed(() -> {
                            StyledDialog.dismiss(shown);
                            if (!isAdded()) return;

                            viewModel.setSelectAll(true);
                            adapter.setSelectAll(true);
                            getAllPelanggan(1);
                        }, 30000);

                        // Retries happen only when result infos are missing and a refid came back;
                        // a result with infos ends the chain after the scheduled reload.
                        if (response.getResult() != null) {
                            if (response.getResult().getInfos() == null) {
                                Log.i("Postpaid", "onResult: " + response.getRefid());
                                if (response.getRefid() != null) {
                                    // The server returned a refid instead of result infos, so the
                                    // PIN is asked again and the same refid is resent rather than
                                    // a new random one. The loop counter, reset by each new check,
                                    // bounds this to at most six resends before only the
                                    // description is shown.
                                    Log.i("LOOP", "onResult: " + loop);
                                    // Ask for the PIN again and resend with the refid returned by the server
                                    if (loop <= 5) {
                                        // Each retry waits two seconds behind its own local
                                        // loading dialog before asking for the PIN.
                                        Dialog loading = StyledDialog.buildLoading("Mohon Tunggu").show();
                                        new Handler().postDelayed(() -> {
                                            StyledDialog.dismiss(loading);
                                            askPinHelper.setListener(pin -> {
                                                MainApplication.setPin(pin);
                                                confirm(kodeGrupProduk, String.valueOf(response.getRefid()), counter);
                                            });

                                            askPinHelper.askPin(getActivity(), "PIN Anda salah!");
                                        }, 2000);
                                    } else {
                                        Toast toast = Toast.makeText(getContext(), response.getResult().getDescription(), Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }
                            }
                        } else {
                            // With no result object at all, the top-level refid drives the same
                            // PIN-and-resend step, and past the limit the response's own
                            // description is shown.
                            Log.i("Postpaid", "onResult: " + new Gson().toJson(response));
                            Log.i("Postpaid", "onResult: " + response.getRefid());
                            if (response.getRefid() != null) {
                                Log.i("LOOP", "onResult: " + loop);
                                // loop is checked before the increment below: responses seen with
                                // loop 0 through 5 resend, the one seen with 6 shows the toast.
                                if (loop <= 5) {
                                    Dialog loading = StyledDialog.buildLoading("Mohon Tunggu").show();
                                    new Handler().postDelayed(() -> {
                                        StyledDialog.dismiss(loading);
                                        askPinHelper.setListener(pin -> {
                                            MainApplication.setPin(pin);
                                            confirm(kodeGrupProduk, String.valueOf(response.getRefid()), counter);
                                        });

                                        askPinHelper.askPin(getActivity(), "PIN Anda salah!");
                                    }, 2000);
                                } else {
                                    Toast toast = Toast.makeText(getContext(), response.getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }

                        // Counts every OK response from confirm, including ones that trigger a
                        // resend, so the limit checked above applies across the whole chain of
                        // retries of one check.
                        loop++;
                    } else if (response.getErrorCode() == 207) {
                        Toast toast = Toast.makeText(getContext(), response.getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                        builder.setTitle("Peringatan!");
                        builder.setMessage(response.getDescription());
                        builder.setPositiveButton(response.getErrorCode() == 135 ? "Ya" : "OK", (dialog, which) -> {
                            if (response.getErrorCode() == 401) {
                                Prefs.clear();
                                startActivity(
                                        new Intent(getContext(), SplashScreen.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (response.getErrorCode() == 206) {
                                getActivity().finishAffinity();
                            }
                        });
                        if (response.getErrorCode() == 135)
                            builder.setNegativeButton("Tidak", null);
                        builder.setCancelable(false);

                        // The alert is skipped while the activity is finishing.
                        if (!getActivity().isFinishing()) {
                            builder.show();
                        }
                    }
                } else {
                    Toast toast = Toast.makeText(getContext(), "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public Call<TransaksiResponse> createCall() {
                return KolektifTab.this.api.transaksi(
                        MainApplication.getUrlPrefix(getActivity()) + "/transaksi",
                        HeadersUtil.getInstance(getActivity()).getHeaders(),
                        body
                );
            }
        };
        api.setRetryTime(0);

        // Failure closes the shared loading field; the dialogs created in onResult are local and
        // are closed by their own delayed tasks.
        api.setOnFailureListener(() -> {
            StyledDialog.dismiss(loading);
        });
    }

    private void trx(String pin, String kodeGrupProduk) {
        trx(pin, kodeGrupProduk, 1);
    }

    /**
     * Sends the Sukses payment with the PIN just entered and a new random refid on every call.
     * Unlike confirm it has no refid resend loop, and no failure listener is attached.
     */
    private void trx(String pin, String kodeGrupProduk, int counter) {
        if (MainApplication.getFromCache("latitude") == null || MainApplication.getFromCache("longitude") == null) {
            Toast toast = Toast.makeText(getContext(), "Harap nyalakan GPS Anda!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            TransaksiBody body = new TransaksiBody();
            body.setPin(pin);
            body.setKodeGrupProduk(kodeGrupProduk);
            body.setTipeProduk("Postpaid");
            body.setData(data);
            body.setRefid(String.valueOf(Utils.randomInteger(0, 999999)));

            body.setLokasi(Double.parseDouble(MainApplication.getFromCache("latitude")) + "," + Double.parseDouble(MainApplication.getFromCache("longitude")));

            RequestObservableAPI<TransaksiResponse> api = new RequestObservableAPI<TransaksiResponse>(
                    getContext(),
                    TransaksiResponse.class,
                    true
            ) {
                @Override
                public void onResult(TransaksiResponse response) {
                    if (response != null) {
                        if (response.getStatus().toLowerCase().equals("ok")) {
                            // Success stores the dialog in the shared field, so a page load
                            // started during the 30-second wait reuses it; the delayed task closes
                            // it, then reloads page 1 with select-all on unless the fragment is
                            // detached.
                            loading = StyledDialog.buildLoading("Loading").show();
                            loading.setCancelable(false);

                            new Handler().postDelayed(() -> {
                                StyledDialog.dismiss(loading);
                                if (!isAdded()) return;

                                viewModel.setSelectAll(true);
                                adapter.setSelectAll(true);
                                getAllPelanggan(1);
                            }, 30000);
                        } else if (response.getErrorCode() == 207) {
                            Toast toast = Toast.makeText(getContext(), response.getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                            builder.setTitle("Peringatan!");
                            builder.setMessage(response.getDescription());
                            builder.setPositiveButton(response.getErrorCode() == 135 ? "Ya" : "OK", (dialog, which) -> {
                                if (response.getErrorCode() == 401) {
                                    Prefs.clear();
                                    startActivity(
                                            new Intent(getContext(), SplashScreen.class)
                                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (response.getErrorCode() == 206) {
                                    getActivity().finishAffinity();
                                }
                            });
                            if (response.getErrorCode() == 135)
                                builder.setNegativeButton("Tidak", null);
                            builder.setCancelable(false);

                            if (!getActivity().isFinishing()) {
                                builder.show();
                            }
                        }
                    } else {
                        Toast toast = Toast.makeText(getContext(), "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }

                @Override
                public Call<TransaksiResponse> createCall() {
                    return KolektifTab.this.api.transaksi(
                            MainApplication.getUrlPrefix(getActivity()) + "/transaksi",
                            HeadersUtil.getInstance(getActivity()).getHeaders(),
                            body
                    );
                }
            };
            api.setRetryTime(0);
        }
    }
}
