/*
 * Shows the saved customers as a paged list and handles the actions on each row: toggling
 * selection, and a menu with delete and save-to-collective that sends network requests. Selection
 * lives in a SparseBooleanArray keyed by position. onBindViewHolder reads it for the row colour,
 * and the click handler reads it to choose between selecting and opening the menu. Saving to a
 * collective runs in stages: simpanKeKolektif pages through the collectives and gathers them into
 * kolektifAll, then popupSimpanKolektif lets the user pick one and sends an Add request. Server
 * errors go through alert, whose OK button may log out or close the task.
 */
package com.lorsator.android.ui.adapter.pelanggan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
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
import com.lorsator.android.databinding.LayoutPelangganBinding;
import com.lorsator.android.databinding.PopupMenuPelangganBinding;
import com.lorsator.android.databinding.PopupPilihKolektifBinding;
import com.lorsator.android.databinding.PopupSimpanPelangganKolektifBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.kolektif.ChooseKolektifAdapter;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.viewmodel.LayoutPelangganViewModel;
import com.lorsator.android.viewmodel.PopupMenuPelangganViewModel;
import com.lorsator.android.viewmodel.PopupSimpanPelangganPrepaidViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Paged list of saved customers, grouped under product-group headers. A long press, or a tap
 * while some customer is selected, goes to ClickAdapterListener (which toggles the selection); a
 * tap with nothing selected opens the customer's menu: save to a collective (Postpaid only) and
 * delete, reported to OnPelangganActionListener after the server agrees.
 */
public class PelangganAdapter extends PagedListAdapter<Pelanggan, PelangganAdapter.PelangganViewHolder> {

    /**
     * Context for dialogs, toasts, requests and URL prefix lookups; alert also restarts or
     * finishes this activity.
     */
    Activity activity;

    private ClickAdapterListener listener;
    private OnPelangganActionListener onPelangganActionListener;
    /**
     * Selected adapter positions; positions, not customers, so a reload keeps the marks on
     * whatever rows end up there until clearSelections().
     */
    private SparseBooleanArray selectedItems;
    /**
     * Collective picked in the chooser. It is set to null before each popup is built and passed to
     * ChooseKolektifAdapter as its starting choice, so the chooser always opens with nothing
     * picked.
     */
    private Kolektif choosedKolektif;
    /**
     * Collectives gathered across pages: page 1's response replaces it and later pages append to
     * it, so pages must arrive in order starting at 1.
     */
    private ModelKolektif kolektifAll;

    public PelangganAdapter(Activity activity, ClickAdapterListener listener, OnPelangganActionListener onPelangganActionListener) {
        // DIFF_CALLBACK is a static field set when the class loads, so it already holds a value
        // here even though it is declared below.
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.listener = listener;
        this.onPelangganActionListener = onPelangganActionListener;
        selectedItems = new SparseBooleanArray();
    }

    private static DiffUtil.ItemCallback<Pelanggan> DIFF_CALLBACK = new DiffUtil.ItemCallback<Pelanggan>() {
        @Override
        public boolean areItemsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            // The same customer id may be saved under several product groups.
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getKodeGrupProduk(), newItem.getKodeGrupProduk());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Pelanggan oldItem, @NonNull Pelanggan newItem) {
            // Compares by Gson JSON, so any field change counts as a content change.
            Gson gson = new Gson();
            return gson.toJson(oldItem).equals(gson.toJson(newItem));
        }
    };

    @NonNull
    @Override
    public PelangganViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_pelanggan, parent, false);
        return new PelangganViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PelangganViewHolder holder, int position) {
        // A new view model on every bind, so no value from the row a recycled holder showed before
        // carries over.
        LayoutPelangganViewModel viewModel = new LayoutPelangganViewModel();
        final Pelanggan data = getItem(position);
        // The colour is set before the null check, so a selected position that is still a
        // placeholder is tinted too.
        holder.binding.layoutContent.setBackgroundColor(selectedItems.get(position, false) ? Color.parseColor("#E3F2FD") : Color.TRANSPARENT);
        // Paging may hand out null placeholders for rows that have not loaded yet; those rows are
        // left unbound and get no click handler.
        if (data == null) {
            holder.binding.setViewmodel(viewModel);
            // Listeners are cleared because a recycled holder would otherwise keep handlers tied
            // to the customer it showed before.
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.getRoot().setOnLongClickListener(null);
            return;
        }
        // The first row always shows its group; later rows only when the data source marked them
        // as the first of a group.
        viewModel.setFirst(position == 0 || data.isHeader());
        viewModel.setHeader(data.getGrupProduk());
        viewModel.setNama(data.getNama());
        viewModel.setId(data.getId());
        viewModel.setTanggal(data.getTglStatus());
        holder.binding.setViewmodel(viewModel);

        // The lambda keeps the data from this bind but reads the position when the tap happens,
        // since the row may have moved since it was bound.
        holder.binding.getRoot().setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // NO_POSITION means the layout has not caught up with a data change, so the tap is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // While a selection is going on, a tap selects or deselects like a long press.
            if (selectedItems.size() > 0) {
                if (listener != null) {
                    listener.onRowClicked(adapterPosition);
                }
            } else {
                showMenu(data);
            }
        });
        holder.binding.getRoot().setOnLongClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                listener.onRowLongClicked(adapterPosition);
            }
            // Returning true consumes the long press, so a plain click does not fire after it.
            return true;
        });
    }

    /**
     * Selects or deselects the customer at position and redraws its row. The context is the
     * caller's screen; the row takes its colours from its own views.
     */
    public void toggleSelection(int position, Context context) {
        // A deselected position is deleted rather than set to false, so size() counts only
        // selected rows; getSelectedItemCount and the selection-mode check in the click handler
        // rely on this.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        // Only that row is rebound, and it takes its new background in onBindViewHolder.
        notifyItemChanged(position);
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * The selected positions in ascending order.
     */
    public List<Integer> getSelectedItems() {
        // keyAt walks the keys in ascending order; e.g. selecting 5, then 1, then 3 returns [1, 3,
        // 5].
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public Pelanggan getPelanggan(int position) {
        // Returns null for a position whose page has not loaded yet.
        return getItem(position);
    }

    public void clearSelections() {
        selectedItems.clear();
        // Every row is rebound, since any of them may have been selected.
        notifyDataSetChanged();
    }

    /**
     * A new menu dialog is built on every tap, so each tap starts from fresh state for the
     * customer bound to the row.
     */
    private void showMenu(Pelanggan data) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupMenuPelangganBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_menu_pelanggan, null, false);
        PopupMenuPelangganViewModel viewModel = new PopupMenuPelangganViewModel();
        binding.setViewmodel(viewModel);
        // A saved customer is not offered for saving again; saving to a collective is offered
        // only for Postpaid customers.
        viewModel.setBuatTransaksi(false);
        viewModel.setSimpanPelanggan(false);
        viewModel.setEditNamaPelanggan(false);
        viewModel.setSimpanKeKolektif("Postpaid".equals(data.getTipeProduk()));
        viewModel.setHapus(true);
        binding.btnHapus.setText("Hapus Pelanggan");
        dialog.setContentView(binding.getRoot());

        binding.btnSimpanKeKolektif.setOnClickListener(v -> {
            simpanKeKolektif(data, 1);
            dialog.dismiss();
        });
        binding.btnHapus.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Peringatan!");
            // The label follows the product type: Prepaid customers are named by number and all
            // others by customer ID, e.g. "ID Pelanggan: 123".
            builder.setMessage("Apakah Anda yakin ingin menghapus Pelanggan dengan " + ("Prepaid".equals(data.getTipeProduk()) ? "Nomor" : "ID Pelanggan") + ": " + data.getId() + "?");
            builder.setPositiveButton("Ya", (dialog1, which) -> {
                dialog.dismiss();
                hapus(data);
            });
            // Cancelling the confirmation also closes the menu behind it.
            builder.setNegativeButton("Batal", (dialog1, which) -> dialog.dismiss());
            builder.show();
        });
        binding.btnBatal.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        // The window is read after show(), and a transparent background leaves only the inflated
        // layout visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * A delete sends only the id and group code of the customer.
     */
    private void hapus(Pelanggan data) {
        PelangganBody body = new PelangganBody();
        body.setTipe("Delete");
        List<Datum> temp = new ArrayList<>();
        Datum datum = new Datum();
        datum.setId(data.getId());
        datum.setKodeGrupProduk(data.getKodeGrupProduk());
        temp.add(datum);
        body.setData(temp);
        new RequestObservableAPI<PelangganResponse>(activity, PelangganResponse.class, true) {
            @Override
            public void onResult(PelangganResponse resp) {
                // The listener is told and the list reloaded only on an ok status; any other
                // status leaves the list as it was and shows the alert.
                if (resp.getStatus().toLowerCase().equals("ok")) {
                    if (onPelangganActionListener != null) {
                        onPelangganActionListener.onHapusPelanggan();
                    }
                    toast(resp.getResult() != null ? resp.getResult().getDescription() : resp.getDescription());
                    // Invalidating the data source makes the paged list reload from the start,
                    // so the removed customer disappears.
                    if (getCurrentList() != null) {
                        // getDataSource gives the source that built the current list, so the
                        // adapter needs no reference to the factory.
                        getCurrentList().getDataSource().invalidate();
                    }
                } else {
                    alert(resp.getDescription(), resp.getErrorCode());
                }
            }

            @Override
            public Call<PelangganResponse> createCall() {
                // The delete request is sent with the body typed "Delete", which holds only the id
                // and group code.
                return RetrofitApiSingleton.getInstance().getApi().deletePelanggan(MainApplication.getUrlPrefix(activity) + "/pelanggan", HeadersUtil.getInstance(activity).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    /**
     * Pages start at 1. Each page triggers a request for the next until the total page count from
     * the response is reached; the collectives of all pages are gathered and go to the popup.
     */
    private void simpanKeKolektif(Pelanggan data, int page) {
        KolektifBody kolektifBody = new KolektifBody();
        kolektifBody.setTipe("GET");
        // Each request carries one page number and only this customer's product-group code, so the
        // chooser offers only collectives of that group.
        kolektifBody.setPage(page);
        List<String> temp = new ArrayList<>();
        temp.add(String.valueOf(data.getKodeGrupProduk()));
        kolektifBody.setGrupProduk(temp);

        // Each page shows its own loading dialog, which is dismissed before the next page is
        // requested.
        Dialog loading = StyledDialog.buildLoading("Loading").show();
        new RequestObservableAPI<ModelKolektif>(activity, ModelKolektif.class, true, true) {
            @Override
            public void onResult(ModelKolektif respKolektif) {
                if (respKolektif.getStatus().toLowerCase().equals("ok")) {
                    // E.g. with totalPage 3 there are calls for pages 1, 2 and 3: page 1's
                    // response becomes kolektifAll, and the lists from pages 2 and 3 are appended
                    // to it.
                    if (page == 1) {
                        kolektifAll = respKolektif;
                    } else {
                        kolektifAll.getResult().getKolektif().addAll(respKolektif.getResult().getKolektif());
                    }
                    // The page count is read from each response; the popup opens only after the
                    // last page has been merged.
                    if (page < respKolektif.getResult().getTotalPage()) {
                        StyledDialog.dismiss(loading);
                        simpanKeKolektif(data, page + 1);
                    } else {
                        StyledDialog.dismiss(loading);
                        // The earlier choice is cleared before the popup is built, so the chooser
                        // opens with nothing selected.
                        choosedKolektif = null;
                        popupSimpanKolektif(data, kolektifAll);
                    }
                } else {
                    StyledDialog.dismiss(loading);
                    // Error 243 (no collective yet) is only reported as a toast.
                    if (respKolektif.getErrorCode() == 243) {
                        toast(respKolektif.getDescription());
                    } else {
                        // Any other error code raises the blocking alert, with its 401 and 206
                        // handling.
                        alert(respKolektif.getDescription(), respKolektif.getErrorCode());
                    }
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getKolektif(MainApplication.getUrlPrefix(activity) + "/kolektif", HeadersUtil.getInstance(activity).getHeaders(), kolektifBody);
            }
        }.setOnFailureListener(() -> StyledDialog.dismiss(loading));
    }

    /**
     * Builds the form that saves one customer to a collective, plus a chooser dialog that the form
     * reuses. A pick writes the collective's name into the form's view model, and the save button
     * sends that name with the customer's details.
     */
    private void popupSimpanKolektif(Pelanggan data, ModelKolektif respKolektif) {
        final Dialog dialog1 = new Dialog(activity);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSimpanPelangganKolektifBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_simpan_pelanggan_kolektif, null, false);
        PopupSimpanPelangganPrepaidViewModel viewModel11 = new PopupSimpanPelangganPrepaidViewModel();
        binding1.setViewmodel(viewModel11);
        viewModel11.setIdPelanggan(data.getId());
        viewModel11.setNamaPelanggan(data.getNama());
        // This label doubles as the "nothing chosen" marker that the save button checks below.
        viewModel11.setNamaKolektif("Pilih Kolektif");
        binding1.edtNamaPelanggan.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E7EAED")));
        dialog1.setContentView(binding1.getRoot());

        // The chooser dialog and its adapter are created once per popup and reused each time the
        // button is pressed, so the highlighted choice survives reopening.
        final KolektifViewModel viewModel = new KolektifViewModel();
        final Dialog dialog2 = new Dialog(activity);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A pick sets both choosedKolektif and the form label; the save button reads only the
        // label.
        ChooseKolektifAdapter adapter = new ChooseKolektifAdapter(activity, kolektif -> {
            choosedKolektif = kolektif;
            viewModel11.setNamaKolektif(kolektif.getNama());
            // The chooser closes one second after a pick, leaving the selection visible briefly.
            new Handler().postDelayed(() -> dialog2.dismiss(), 1000);
        }, respKolektif.getResult().getKolektif(), choosedKolektif);
        // Each press inflates a new chooser layout but attaches the same adapter and dialog again.
        binding1.btnKolektif.setOnClickListener(v2 -> {
            PopupPilihKolektifBinding pilihKolektifBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_pilih_kolektif, null, false);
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
            Window window = dialog2.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The layout is set after show() and stretches the chooser to the full width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
        binding1.btnBatal.setOnClickListener(v13 -> dialog1.dismiss());
        binding1.btnSimpan.setOnClickListener(v1 -> {
            // Saving needs the label changed by a pick; until then only the toast below is shown.
            if (!viewModel11.getNamaKolektif().equals("Pilih Kolektif")) {
                PelangganBody body = new PelangganBody();
                body.setTipe("Add");
                List<Datum> temp = new ArrayList<>();
                Datum datum = new Datum();
                // The id and name are read back from the form's view model rather than from data.
                datum.setId(viewModel11.getIdPelanggan());
                datum.setNama(viewModel11.getNamaPelanggan());
                datum.setKodeGrupProduk(String.valueOf(data.getKodeGrupProduk()));
                datum.setTipeProduk(data.getTipeProduk());
                // Postpaid entries send the check code in the product-code field.
                datum.setKodeProduk(data.getKodeCek() != null ? data.getKodeCek() : data.getKodeProduk());
                // The collective is sent by its display name, not by an id.
                datum.setKolektif(viewModel11.getNamaKolektif());
                temp.add(datum);
                body.setData(temp);
                // The form closes before the request is sent, so after a failure the user must
                // open the menu again to retry.
                dialog1.dismiss();
                new RequestObservableAPI<PelangganResponse>(activity, PelangganResponse.class, true) {
                    @Override
                    public void onResult(PelangganResponse resp) {
                        if (resp.getStatus().toLowerCase().equals("ok")) {
                            if (onPelangganActionListener != null) {
                                onPelangganActionListener.onSimpanKeKolektif();
                            }
                            toast(resp.getResult() != null ? resp.getResult().getDescription() : resp.getDescription());
                        } else {
                            alert(resp.getDescription(), resp.getErrorCode());
                        }
                    }

                    @Override
                    public Call<PelangganResponse> createCall() {
                        // Adding to a collective uses the customer endpoint; only the kolektif
                        // field differs from a plain save.
                        return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(activity) + "/pelanggan", HeadersUtil.getInstance(activity).getHeaders(), body);
                    }
                }.setRetryTime(0);
            } else {
                toast("Anda belum memilih Nama Kolektif.");
            }
        });
        dialog1.show();
        Window window = dialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void toast(String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        // Centres the toast instead of leaving it at the default bottom position.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Error 100 only closes the alert; 401 clears stored preferences and restarts at the splash
     * screen (named by its class name) in a cleared task; 206 closes every activity of the task.
     */
    private void alert(String message, int errorCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Peringatan!");
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> {
            if (errorCode == 401) {
                Prefs.clear();
                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 206) {
                activity.finishAffinity();
            }
        });
        // The alert can't be cancelled, so whenever it is shown the OK button and its error-code
        // handling always run.
        builder.setCancelable(false);
        // Shown only while the app is in the foreground; otherwise the failure passes silently.
        if (MainApplication.isForeground()) {
            builder.show();
        }
    }

    /**
     * Positions are read when the gesture happens and are never NO_POSITION.
     */
    public interface ClickAdapterListener {
        void onRowClicked(int position);

        void onRowLongClicked(int position);
    }

    /**
     * Called after the server agreed to the action, before the toast; a null listener is
     * allowed.
     */
    public interface OnPelangganActionListener {
        void onSimpanKeKolektif();

        void onHapusPelanggan();
    }

    public class PelangganViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so onBindViewHolder can set the view model and listeners without
         * looking up views.
         */
        LayoutPelangganBinding binding;

        public PelangganViewHolder(LayoutPelangganBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
