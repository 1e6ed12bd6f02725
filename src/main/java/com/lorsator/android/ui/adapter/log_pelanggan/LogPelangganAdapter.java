/*
 * Shows a paged list of customer transaction logs grouped under product-group headers. Tapping a
 * row opens a popup menu with four actions: start a new transaction, save the customer, save it
 * into a collective (offered for Postpaid only), or delete the log. The save and delete actions
 * send a PelangganBody holding one Datum through RequestObservableAPI to the /pelanggan endpoint.
 * On an "ok" status they notify the OnActionListener, show a toast and invalidate the current
 * paging data source so the list reloads. Saving to a collective first fetches every page of
 * /kolektif into kolektifAll, then opens a picker whose choice is kept in choosedKolektif.
 */
package com.lorsator.android.ui.adapter.log_pelanggan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutLogPelangganBinding;
import com.lorsator.android.databinding.PopupMenuPelangganBinding;
import com.lorsator.android.databinding.PopupPilihKolektifBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganKolektifBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganPrepaidBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.ProdukPLNPrepaid;
import com.lorsator.android.ui.activity.ProdukPostpaid;
import com.lorsator.android.ui.activity.ProdukPrepaid;
import com.lorsator.android.ui.activity.SemuaProduk;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.ui.adapter.kolektif.ChooseKolektifAdapter;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.viewmodel.LayoutPelangganViewModel;
import com.lorsator.android.viewmodel.PopupMenuPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Each row is a Log diffed by DIFF_CALLBACK. The host Activity serves as the Context for every
 * dialog, toast and request, and launches the product screens.
 */
public class LogPelangganAdapter extends PagedListAdapter<Log,LogPelangganAdapter.LogPelangganViewHolder> {

    Activity activity;

    private static int currentSelectedIndex = -1;
    private ClickAdapterListener listener;
    private SparseBooleanArray selectedItems;
    /**
     * Collective picked in the selection dialog. It is reset to null before each new
     * save-to-collective form opens, and passed to ChooseKolektifAdapter as the current choice.
     */
    private Kolektif choosedKolektif;
    /**
     * Holds the collectives gathered during one simpanKeKolektif run. Page 1 replaces it and each
     * later page appends to its list, so it holds every page once the last response arrives.
     */
    private ModelKolektif kolektifAll;
    /**
     * May be null, so every callback site checks it before calling.
     */
    private OnActionListener onActionListener;
    private boolean longclicked = false;

    public LogPelangganAdapter(Activity activity, OnActionListener onActionListener) {
        // DIFF_CALLBACK is static and is set when the class loads, before any constructor runs, so
        // it is already non-null here even though it is declared below.
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.onActionListener = onActionListener;
        selectedItems = new SparseBooleanArray();
    }

    /**
     * Paging uses these checks to decide which rows moved, which changed and which can be left
     * alone.
     */
    private static DiffUtil.ItemCallback<Log> DIFF_CALLBACK = new DiffUtil.ItemCallback<Log>() {
        @Override
        public boolean areItemsTheSame(Log oldItem, Log newItem) {
            // Two entries count as the same row when their ids match. Ids must be non-null,
            // because equals is called on the old item's id.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Log oldItem, @NonNull Log newItem) {
            // Contents are compared by serializing both logs to JSON, so a change in any
            // serialized field counts as a change. For example, two logs that differ only in
            // tglData give different strings, and that row is rebound.
            Gson gson = new Gson();
            String oldJson = gson.toJson(oldItem);
            String newJson = gson.toJson(newItem);
            return  oldJson.equals(newJson);
        }
    };

    @NonNull
    @Override
    public LogPelangganAdapter.LogPelangganViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        LayoutLogPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_log_pelanggan,parent,false);
        return new LogPelangganViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final LogPelangganAdapter.LogPelangganViewHolder holder, final int position) {
        // A fresh view model is made on every bind, so header or name state from a recycled row
        // cannot carry over.
        LayoutPelangganViewModel viewModel = new LayoutPelangganViewModel();
        final Log data = getItem(position);
        // Paging may hand out null placeholders for rows that have not loaded yet. Those rows, and
        // logs without a product group, get an empty view model and no click handler.
        if (data != null && data.getGrupProduk() != null){
            // A row gets a header when it is at position 0, when the row before it is an unloaded
            // placeholder, or when it is marked isHeader. Example: for rows A(header), B,
            // C(header), position 0 shows A's group, position 1 has first=false, and position 2
            // shows C's group.
            Log prevData = null;
            if (position != 0){
                prevData = getItem(position-1);
            }
            if (prevData != null) {
                if (data.isHeader() ){
                    viewModel.setFirst(true);
                    viewModel.setHeader(data.getGrupProduk());
                } else {
                    // The header text is not set on this path, so it keeps the new view model's
                    // default.
                    viewModel.setFirst(false);
                }
            } else {
                viewModel.setFirst(true);
                viewModel.setHeader(data.getGrupProduk());
            }
            viewModel.setNama(data.getNama());
            viewModel.setId(data.getId());
            viewModel.setTanggal(data.getTglData());
            // The binding gets the view model only after all fields are filled, so the row renders
            // complete values.
            holder.binding.setViewmodel(viewModel);

            // The listener captures the Log found at bind time. Each rebind replaces it, so a tap
            // always acts on the row's current data. The menu dialog and its binding are built
            // anew on every tap.
            holder.binding.getRoot().setOnClickListener(v -> {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                PopupMenuPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_menu_pelanggan,null,false);
                PopupMenuPelangganViewModel viewModel1 = new PopupMenuPelangganViewModel();
                binding.setViewmodel(viewModel1);
                viewModel1.setBuatTransaksi(true);
                viewModel1.setSimpanPelanggan(true);
                // Of the four menu actions, only save-to-collective depends on the log; it is
                // shown just for Postpaid logs.
                viewModel1.setSimpanKeKolektif(data.getTipeProduk().equals("Postpaid"));
                viewModel1.setHapus(true);
                binding.btnHapus.setText("Hapus Log");
                dialog.setContentView(binding.getRoot());
                binding.btnTransaksi.setOnClickListener(v1 -> {
                    // The product type chooses the target screen and its extras. A type matching
                    // none of the three cases starts nothing, and the menu is still dismissed
                    // below.
                    switch (data.getTipeProduk()){
                        case "Prepaid" :
                            // Prepaid logs with group code "0" open SemuaProduk, which receives
                            // the whole Log serialized as JSON. Every other Prepaid group opens
                            // ProdukPrepaid with the group name as "produk".
                            if (data.getKodeGrupProduk().equals("0")){
                                activity.startActivity(new Intent(activity, SemuaProduk.class)
                                        .putExtra("data", new Gson().toJson(data))
                                        .putExtra("tipe", data.getTipeProduk())
                                        .putExtra("kode_grup_produk", data.getKodeGrupProduk())
                                        .putExtra("id_pelanggan", data.getId())
                                );
                            } else {
                                // The type test always holds inside this case, so the target is
                                // always ProdukPrepaid.
                                activity.startActivity(new Intent(holder.binding.getRoot().getContext(), data.getTipeProduk().equals("Prepaid") ? ProdukPrepaid.class : null)
                                        .putExtra("nohp",false)
                                        .putExtra("id_pelanggan", data.getId())
                                        .putExtra("produk", data.getGrupProduk())
                                        .putExtra("kode_grup_produk", data.getKodeGrupProduk())
                                );
                            }

                            break;
                        case "Postpaid" :
                            // Postpaid passes the product name rather than the group name, plus
                            // the check code and product code. Inside this case the target is
                            // always ProdukPostpaid.
                            activity.startActivity(new Intent(holder.binding.getRoot().getContext(), data.getTipeProduk().equals("Postpaid") ? ProdukPostpaid.class : null)
                                    .putExtra("produk", data.getNamaProduk())
                                    .putExtra("kode_cek", data.getKodeCek())
                                    .putExtra("kode_produk", data.getKodeProduk())
                                    .putExtra("id_pelanggan", data.getId())
                                    .putExtra("kode_grup_produk", data.getKodeGrupProduk())
                            );
                            break;
                        case "PLNPrepaid" :
                            // PLNPrepaid is started from the row view's context instead of the
                            // activity. The target is always ProdukPLNPrepaid, which gets the
                            // group name and both codes.
                            holder.binding.getRoot().getContext().startActivity(new Intent(holder.binding.getRoot().getContext(), data.getTipeProduk().equals("PLNPrepaid") ? ProdukPLNPrepaid.class : null)
                                    .putExtra("produk", data.getGrupProduk())
                                    .putExtra("kode_cek", data.getKodeCek())
                                    .putExtra("kode_produk", data.getKodeProduk())
                                    .putExtra("id_pelanggan", data.getId())
                                    .putExtra("kode_grup_produk", data.getKodeGrupProduk())
                            );
                            break;
                    }
                    dialog.dismiss();
                });
                // Opens a separate save-customer form in a second dialog. The menu dialog is
                // closed once the form is showing.
                binding.btnSimpan.setOnClickListener(v12 -> {
                    Dialog dialog1 = new Dialog(activity);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    PopupSimpanPelangganPrepaidBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_simpan_pelanggan_prepaid,null,false);
                    PopupSimpanPelangganPrepaidViewModel viewModel11 = new PopupSimpanPelangganPrepaidViewModel();
                    binding1.setViewmodel(viewModel11);
                    // The id is always prefilled. The name is prefilled only for non-Prepaid logs,
                    // so Prepaid users type the name themselves.
                    viewModel11.setIdPelanggan(data.getId());
                    if (!data.getTipeProduk().equals("Prepaid")){
                        viewModel11.setNamaPelanggan(data.getNama());
                    }
                    // The hint becomes "Nomor HP" when the log's name is empty and "ID Pelanggan"
                    // otherwise. getNama must be non-null here.
                    binding1.ilIdPelanggan.setHint(data.getNama().equals("") ? "Nomor HP" : "ID Pelanggan");
                    // AllCaps is appended to the field's existing filters rather than replacing
                    // them. Filters already set on the field stay in force. With one existing
                    // filter, for example, the new array has length 2 and AllCaps sits at index 1.
                    InputFilter[] oldFilters = binding1.edtNamaPelanggan.getFilters();
                    InputFilter [] newFilters = new InputFilter[oldFilters.length+1];
                    System.arraycopy(oldFilters,0,newFilters,0,oldFilters.length);
                    newFilters[oldFilters.length] = new InputFilter.AllCaps();

                    binding1.edtNamaPelanggan.setFilters(newFilters);

                    // The name can be edited only for Prepaid. For other types the field is
                    // disabled and tinted gray so it reads as fixed.
                    binding1.edtNamaPelanggan.setEnabled(data.getTipeProduk().equals("Prepaid"));
                    if (data.getTipeProduk().equals("Prepaid")){
                        binding1.edtNamaPelanggan.requestFocus();
                    } else {
                        binding1.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));
                    }
                    binding1.btnSimpan.setOnClickListener(v121 -> {
                        // A null name and an empty name both get the same toast. A name made only
                        // of spaces has a length above 0 and passes.
                        if (viewModel11.getNamaPelanggan() != null){
                            if (viewModel11.getNamaPelanggan().length() > 0){
                                PelangganBody body = new PelangganBody();
                                // The "Add" type in the body sets the kind of request. The product
                                // code is sent, taken from kodeCek, only for Postpaid.
                                body.setTipe("Add");
                                List<Datum> temp = new ArrayList<>();
                                Datum datum = new Datum();
                                datum.setId(viewModel11.getIdPelanggan());
                                datum.setNama(viewModel11.getNamaPelanggan());
                                datum.setKodeGrupProduk(String.valueOf(data.getKodeGrupProduk()));
                                datum.setTipeProduk(data.getTipeProduk());
                                if (data.getTipeProduk().equals("Postpaid")){
                                    datum.setKodeProduk(data.getKodeCek());
                                }
                                temp.add(datum);
                                body.setData(temp);
                                // The form closes before the request is sent, so the outcome is
                                // reported by a toast or an alert rather than in the form.
                                dialog1.dismiss();
                                new RequestObservableAPI<PelangganResponse>(activity,PelangganResponse.class,true) {
                                    @Override
                                    public void onResult(PelangganResponse resp) {
                                        // The status is compared case-insensitively, so "OK" and
                                        // "ok" both count as success.
                                        if (resp.getStatus().toLowerCase().equals("ok")){
                                            if (onActionListener != null){
                                                onActionListener.onSimpanPelangganListener();
                                            }
                                            Toast toast = Toast.makeText(activity, resp.getResult().getDescription(), Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                                            toast.show();
                                            // Invalidating the data source makes the PagedList
                                            // reload, so the log list reflects the server after
                                            // the save.
                                            getCurrentList().getDataSource().invalidate();

                                        } else {
                                            // The failure alert cannot be cancelled. On OK, code
                                            // 100 does nothing more, 401 clears Prefs and restarts
                                            // at SplashScreen in a fresh task, and 206 finishes
                                            // every activity in the task.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                            builder.setTitle("Peringatan!");
                                            builder.setMessage(resp.getDescription());
                                            builder.setPositiveButton("OK", (dialog, which) -> {
                                                if (resp.getErrorCode() != 100){
                                                    if (resp.getErrorCode() == 401){
                                                        Prefs.clear();
                                                        activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                    } else if (resp.getErrorCode() == 206){
                                                        activity.finishAffinity();
                                                    }
                                                }
                                            });
                                            builder.setCancelable(false);
                                            // The alert is shown only while the app is in the
                                            // foreground. Otherwise no alert appears and the 401
                                            // and 206 handling never runs.
                                            if (MainApplication.isForeground()){
                                                builder.show();
                                            }
                                        }
                                    }

                                    @Override
                                    public Call<PelangganResponse> createCall() {
                                        // The endpoint is built from MainApplication's URL prefix
                                        // plus "/pelanggan", with headers from HeadersUtil. What
                                        // kind of request it is comes from the body's tipe field.
                                        return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(activity) +"/pelanggan", HeadersUtil.getInstance(activity).getHeaders(),body);
                                    }
                                }.setRetryTime(0);
                            } else {
                                Toast toast = Toast.makeText(activity, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            Toast toast = Toast.makeText(activity, "Anda belum mengisi Nama Pelanggan.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    binding1.btnBatal.setOnClickListener(v13 -> dialog1.dismiss());
                    // Content is set before show. The transparent background lets the layout's own
                    // shape show, and MATCH_PARENT width stretches the form across the screen.
                    dialog1.setContentView(binding1.getRoot());
                    dialog1.show();
                    Window window = dialog1.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.dismiss();
                });
                binding.btnSimpanKeKolektif.setOnClickListener(v14 -> {
                    // Collective loading always starts at page 1, so kolektifAll is replaced
                    // before any append. The menu closes at once while the loading dialog takes
                    // over.
                    simpanKeKolektif(data,1);
                    dialog.dismiss();
                });
                binding.btnHapus.setOnClickListener(v15 -> {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                    builder.setTitle("Peringatan!");
                    // The confirmation says "Nomor" for Prepaid logs and "ID Pelanggan" for other
                    // types, followed by the log's id.
                    builder.setMessage("Apakah Anda yakin ingin menghapus Log Transaksi dengan " + (data.getTipeProduk().equals("Prepaid") ? "Nomor" : "ID Pelanggan") + ": " + data.getId() + "?");
                    builder.setPositiveButton("Ya", (dialog12, which) -> {
                        // Confirming closes the menu dialog before the request. The alert itself
                        // closes through its own button.
                        dialog.dismiss();
                        // A delete request carries only the id and the product group code, under
                        // type "Delete".
                        PelangganBody body = new PelangganBody();
                        body.setTipe("Delete");
                        List<Datum> temp = new ArrayList<>();
                        Datum datum = new Datum();
                        datum.setId(data.getId());
                        datum.setKodeGrupProduk(data.getKodeGrupProduk());
                        temp.add(datum);
                        body.setData(temp);
                        new RequestObservableAPI<PelangganResponse>(activity,PelangganResponse.class,true) {
                            @Override
                            public void onResult(PelangganResponse resp) {
                                if (resp.getStatus().toLowerCase().equals("ok")){
                                    if (onActionListener != null){
                                        onActionListener.onDeleteListener();
                                    }
                                    Toast toast = Toast.makeText(activity, resp.getResult().getDescription(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                                    toast.show();
                                    // On success the list reloads from the data source, the same
                                    // way as after a save.
                                    getCurrentList().getDataSource().invalidate();

                                } else {
                                    // Failure handling matches the save path: a non-cancellable
                                    // alert, shown only in the foreground, with the same 100, 401
                                    // and 206 handling.
                                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                                    builder.setTitle("Peringatan!");
                                    builder.setMessage(resp.getDescription());
                                    builder.setPositiveButton("OK", (dialog1, which1) -> {
                                        if (resp.getErrorCode() != 100){
                                            if (resp.getErrorCode() == 401){
                                                Prefs.clear();
                                                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                            } else if (resp.getErrorCode() == 206){
                                                activity.finishAffinity();
                                            }
                                        }
                                    });
                                    builder.setCancelable(false);
                                    if (MainApplication.isForeground()){
                                        builder.show();
                                    }
                                }
                            }

                            @Override
                            public Call<PelangganResponse> createCall() {
                                // Deletion goes to the same "/pelanggan" path, through a separate
                                // API method.
                                return RetrofitApiSingleton.getInstance().getApi().deletePelanggan(MainApplication.getUrlPrefix(activity) +"/pelanggan", HeadersUtil.getInstance(activity).getHeaders(),body);
                            }
                        }.setRetryTime(0);
                    });
                    builder.setNegativeButton("Batal", (dialog13, which) -> {
                        // Choosing Batal also closes the menu, so declining the delete ends the
                        // whole interaction.
                        dialog.dismiss();
                    });
                    builder.show();
                });
                binding.btnBatal.setOnClickListener(v16 -> dialog.dismiss());

                dialog.show();
                // Only the background is changed here; the menu keeps the dialog's default size.
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
            });
        } else {
            // Placeholder rows and logs without a group clear the click listener. A recycled
            // holder then cannot open a menu for the log it showed before.
            holder.binding.setViewmodel(viewModel);
            holder.binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * Fetches one page of collectives for this log's product group and calls itself for the next
     * page until totalPage is reached. Example with totalPage 3: page 1 sets kolektifAll, pages 2
     * and 3 append, and after page 3 the picker opens with all three pages. A failure on any page
     * stops the chain, and no picker is shown.
     */
    private void simpanKeKolektif(Log data, int page){

        KolektifBody kolektifBody = new KolektifBody();
        kolektifBody.setTipe("GET");
        kolektifBody.setPage(page);
        List<String> temp = new ArrayList<>();
        // The group filter holds exactly one entry: this log's product group code.
        temp.add(String.valueOf(data.getKodeGrupProduk()));
        kolektifBody.setGrupProduk(temp);

        // Every page shows its own loading dialog, and each branch below closes it before going
        // on.
        Dialog loading = StyledDialog.buildLoading("Loading").show();
        new RequestObservableAPI<ModelKolektif>(activity,ModelKolektif.class,true,true) {
            @Override
            public void onResult(ModelKolektif respKolektif) {
                if (respKolektif.getStatus().toLowerCase().equals("ok")){
                    if (page == 1){
                        kolektifAll = respKolektif;
                    } else {
                        // Appending assumes that page 1 of this same run has already set
                        // kolektifAll.
                        kolektifAll.getResult().getKolektif().addAll(respKolektif.getResult().getKolektif());
                    }
                    // Keep requesting following pages until the last one is reached
                    if (page < respKolektif.getResult().getTotalPage()){
                        StyledDialog.dismiss(loading);
                        simpanKeKolektif(data,page+1);
                    } else {
                        StyledDialog.dismiss(loading);
                        // The selection is cleared so that each new form starts with nothing
                        // chosen.
                        choosedKolektif = null;
                        popupSimpanKolektif(data,kolektifAll);
                    }

                } else {
                    StyledDialog.dismiss(loading);
                    // Code 243 only shows a toast. Any other failure shows a blocking alert that
                    // handles 401 and 206 the same way as the other requests.
                    if (respKolektif.getErrorCode() == 243){
                        Toast toast = Toast.makeText(activity, respKolektif.getDescription(), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Peringatan!");
                        builder.setMessage(respKolektif.getDescription());
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            if (respKolektif.getErrorCode() == 401){
                                Prefs.clear();
                                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            } else if (respKolektif.getErrorCode() == 206){
                                activity.finishAffinity();
                            }
                        });
                        builder.setCancelable(false);
                        if (MainApplication.isForeground()){
                            builder.show();
                        }

                    }
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getKolektif(MainApplication.getUrlPrefix(activity) +"/kolektif", HeadersUtil.getInstance(activity).getHeaders(),kolektifBody);
            }
        };
    }

    /**
     * Builds the save-to-collective form. The id and name are prefilled and the name field is
     * tinted gray. The collective label starts as the placeholder "Pilih Kolektif", and saving
     * checks for it.
     */
    private void popupSimpanKolektif(Log data, ModelKolektif respKolektif){
        final Dialog dialog1 = new Dialog(activity);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSimpanPelangganKolektifBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_simpan_pelanggan_kolektif,null,false);
        PopupSimpanPelangganPrepaidViewModel viewModel11 = new PopupSimpanPelangganPrepaidViewModel();
        binding1.setViewmodel(viewModel11);
        viewModel11.setIdPelanggan(data.getId());
        viewModel11.setNamaPelanggan(data.getNama());
        viewModel11.setNamaKolektif("Pilih Kolektif");
        binding1.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));
        dialog1.setContentView(binding1.getRoot());

        // The picker dialog, its view model and its adapter are made once per form. Opening the
        // picker again reuses them, so the current selection stays highlighted.
        final KolektifViewModel viewModel = new KolektifViewModel();
        final Dialog dialog2 = new Dialog(activity);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Picking a collective stores it, copies its name into the form label and closes the
        // picker one second later. new Handler() binds to the looper of the current thread, which
        // is the UI thread in this click callback.
        ChooseKolektifAdapter adapter = new ChooseKolektifAdapter(activity, kolektif -> {
            choosedKolektif = kolektif;
            viewModel11.setNamaKolektif(kolektif.getNama());
            new Handler().postDelayed(() -> dialog2.dismiss(), 1000);
        }, respKolektif.getResult().getKolektif(),choosedKolektif);
        // Each press inflates a new picker layout but attaches the shared adapter to it. The
        // footer is hidden and only the close button is shown.
        binding1.btnKolektif.setOnClickListener(v2 -> {
            PopupPilihKolektifBinding pilihKolektifBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_pilih_kolektif,null,false);
            pilihKolektifBinding.setViewmodel(viewModel);
            pilihKolektifBinding.title.setText("Pilih Kolektif");
            pilihKolektifBinding.recyclerPelanggan.setLayoutManager(new LinearLayoutManager(activity));
            pilihKolektifBinding.recyclerPelanggan.setAdapter(adapter);
            pilihKolektifBinding.recyclerPelanggan.setNestedScrollingEnabled(false);
            pilihKolektifBinding.footer.setVisibility(View.GONE);
            pilihKolektifBinding.btnTutup.setVisibility(View.VISIBLE);
            pilihKolektifBinding.btnTutup.setOnClickListener(v1 -> dialog2.dismiss());
            dialog2.setContentView(pilihKolektifBinding.getRoot());
            dialog2.show();
            Window window6 = dialog2.getWindow();
            window6.setBackgroundDrawableResource(android.R.color.transparent);
            window6.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        binding1.btnBatal.setOnClickListener(v13 -> dialog1.dismiss());
        binding1.btnSimpan.setOnClickListener(v1 -> {
            // Saving is allowed only after the label has changed from the placeholder, which
            // happens only through the picker callback.
            if (!viewModel11.getNamaKolektif().equals("Pilih Kolektif")){
                PelangganBody body = new PelangganBody();
                body.setTipe("Add");
                List<Datum> temp = new ArrayList<>();
                Datum datum = new Datum();
                datum.setId(viewModel11.getIdPelanggan());
                datum.setNama(viewModel11.getNamaPelanggan());
                datum.setKodeGrupProduk(String.valueOf(data.getKodeGrupProduk()));
                datum.setTipeProduk(data.getTipeProduk());
                if (data.getTipeProduk().equals("Postpaid")){
                    datum.setKodeProduk(data.getKodeCek());
                }
                // The collective is sent by its name, the text shown in the label, not by an id.
                datum.setKolektif(viewModel11.getNamaKolektif());
                temp.add(datum);
                body.setData(temp);
                // The form closes before sending, and the result is reported afterwards, as on the
                // plain save path.
                dialog1.dismiss();
                new RequestObservableAPI<PelangganResponse>(activity,PelangganResponse.class,true) {
                    @Override
                    public void onResult(PelangganResponse resp) {
                        if (resp.getStatus().toLowerCase().equals("ok")){
                            if (onActionListener != null){
                                // Success notifies the collective-specific callback, then shows a
                                // toast and reloads the list.
                                onActionListener.onSimpanKolektifListener();
                            }
                            Toast toast = Toast.makeText(activity, resp.getResult().getDescription(), Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                            toast.show();
                            getCurrentList().getDataSource().invalidate();

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(resp.getDescription());
                            builder.setPositiveButton("OK", (dialog, which) -> {
                                if (resp.getErrorCode() != 100){
                                    if (resp.getErrorCode() == 401){
                                        Prefs.clear();
                                        activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    } else if (resp.getErrorCode() == 206){
                                        activity.finishAffinity();
                                    }
                                }
                            });
                            builder.setCancelable(false);
                            if (MainApplication.isForeground()){
                                builder.show();
                            }
                        }
                    }

                    @Override
                    public Call<PelangganResponse> createCall() {
                        // This reuses the plain-save endpoint; only the body differs, by carrying
                        // the collective name.
                        return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(activity) +"/pelanggan", HeadersUtil.getInstance(activity).getHeaders(),body);
                    }
                }.setRetryTime(0);
            } else {
                // This toast shows when no collective has been picked yet.
                Toast toast = Toast.makeText(activity, "Anda belum memilih Nama Kolektif.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
        dialog1.show();
        // The size is set once the dialog is showing; MATCH_PARENT width spans the screen.
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Callbacks to the host, fired only after a successful save-customer, save-to-collective or
     * delete. Each fires before the toast and the list reload.
     */
    public interface OnActionListener {
        void onSimpanPelangganListener();
        void onSimpanKolektifListener();
        void onDeleteListener();
    }

    /**
     * Row click and long-click callbacks, keyed by adapter position.
     */
    public interface ClickAdapterListener{
        void onRowClicked (int position);
        void onRowLongClicked(int position);
    }

    /**
     * The holder keeps the generated binding, so binding a row only swaps its view model and click
     * handler. It is an inner class, so each holder holds a reference to its adapter.
     */
    public class LogPelangganViewHolder extends RecyclerView.ViewHolder {
        LayoutLogPelangganBinding binding;
        public LogPelangganViewHolder(LayoutLogPelangganBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
