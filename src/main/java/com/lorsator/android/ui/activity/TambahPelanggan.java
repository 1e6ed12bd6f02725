/*
 * Builds one PelangganBody holding a single Datum from the form and sends it. In add mode the
 * product group is freshly picked; in edit mode the saved customer's group and product fields are
 * reused. The view model carries the form, and a property callback keeps its next flag in step
 * with the group, id and name. The static picker and error alert are also called by
 * TambahKolektif, so a change to either reaches both screens.
 */
package com.lorsator.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lorsator.android.BR;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.TambahPelangganBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.Produk;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.Datum;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.TambahPelangganViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import retrofit2.Call;

/**
 * Adds a saved customer, or with extra "edit" renames the one in extra "data" (a Pelanggan as
 * JSON, from DataPelanggan's action mode). The product group is picked from "/grup-produk"; the
 * customer is sent to "/pelanggan" with tipe "Add" or "Edit", and RESULT_OK tells the caller to
 * reload its list.
 */
public class TambahPelanggan extends BaseActivity {

    private TambahPelangganBinding binding;
    private TambahPelangganViewModel viewModel;
    private boolean edit;
    private Pelanggan pelanggan;
    /**
     * The chosen group's code, from the picker in add mode or from the saved customer in edit
     * mode; it always goes into the body.
     */
    private String kodeGrupProduk;
    /**
     * Loaded only in add mode, and null until that load returns.
     */
    private List<Produk> produkList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.tambah_pelanggan);
        viewModel = new ViewModelProvider(this).get(TambahPelangganViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        edit = getIntent().getBooleanExtra("edit", false);
        binding.txtTitle.setText(edit ? "Ubah Pelanggan" : "Tambah Pelanggan");

        // The save button follows the form: a product group, an id and a name.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.id || propertyId == BR.nama || propertyId == BR.selected) {
                    // A blank text fails filled, so with a group selected, id 123 and a name of
                    // spaces, next stays false.
                    viewModel.setNext(viewModel.isSelected() && filled(viewModel.getId()) && filled(viewModel.getNama()));
                }
            }
        });

        if (edit) {
            // Edit mode reads the customer from the data extra and loads no product groups, since
            // the group cannot change.
            pelanggan = new Gson().fromJson(getIntent().getStringExtra("data"), Pelanggan.class);
            kodeGrupProduk = pelanggan.getKodeGrupProduk();
            viewModel.setProduk(pelanggan.getGrupProduk());
            viewModel.setId(pelanggan.getId());
            viewModel.setNama(pelanggan.getNama());
            viewModel.setSelected(true);
            // A saved customer is known by its id within its product group, so only the name
            // can change.
            binding.btnProduk.setEnabled(false);
            binding.edtIdPelanggan.setEnabled(false);
        } else {
            loadProduk();
            binding.btnProduk.setOnClickListener(v -> pilihProduk());
        }

        binding.btnSimpan.setOnClickListener(v -> simpan());
    }

    private static boolean filled(String text) {
        // Checks the trimmed length, so only spaces counts as empty, and null counts as empty as
        // well.
        return text != null && text.trim().length() > 0;
    }

    private void loadProduk() {
        viewModel.requestProduk(HeadersUtil.getInstance(this).getHeaders(), this).observe(this, response -> {
            if (response.getStatus().toLowerCase().equals("ok")) {
                produkList = response.getResult().getProduk();
            } else {
                showError(response.getErrorCode(), response.getDescription());
            }
        });
    }

    private void pilihProduk() {
        pilihProduk(this, produkList, produk -> {
            kodeGrupProduk = produk.getKode();
            viewModel.setProduk(produk.getNama());
            viewModel.setSelected(true);
        });
    }

    /** The product groups in a list to pick one from (also TambahKolektif's). */
    static void pilihProduk(Activity activity, List<Produk> produkList, Consumer<Produk> picked) {
        // Before the list arrives, or when it came back empty, a toast shows and no dialog opens.
        if (produkList == null || produkList.isEmpty()) {
            Toast toast = Toast.makeText(activity, "Daftar produk belum tersedia.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        String[] names = new String[produkList.size()];
        for (int i = 0; i < names.length; i++) {
            // Names are kept in list order, so the dialog's index which maps straight back to the
            // same Produk.
            names[i] = produkList.get(i).getNama();
        }
        new AlertDialog.Builder(activity)
                .setTitle("Pilih Produk")
                .setItems(names, (dialog, which) -> picked.accept(produkList.get(which)))
                .show();
    }

    private void simpan() {
        PelangganBody body = new PelangganBody();
        body.setTipe(edit ? "Edit" : "Add");
        Datum datum = new Datum();
        datum.setId(viewModel.getId().trim());
        datum.setNama(viewModel.getNama().trim());
        datum.setKodeGrupProduk(kodeGrupProduk);
        if (edit) {
            // Edit mode sends the stored product type and product code unchanged.
            datum.setTipeProduk(pelanggan.getTipeProduk());
            datum.setKodeProduk(pelanggan.getKodeProduk());
        } else {
            // Add mode sends the group code as the product code too and sets no product type.
            datum.setKodeProduk(kodeGrupProduk);
        }
        List<Datum> data = new ArrayList<>();
        data.add(datum);
        body.setData(data);

        new RequestObservableAPI<PelangganResponse>(this, PelangganResponse.class, true) {
            @Override
            public void onResult(PelangganResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The result's description is preferred; a missing result or description falls
                    // back to the top-level one.
                    String message = response.getResult() != null && response.getResult().getDescription() != null
                            ? response.getResult().getDescription() : response.getDescription();
                    Toast toast = Toast.makeText(TambahPelanggan.this, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // RESULT_OK only on an ok status; an error alert leaves the form open so the
                    // user can save again.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showError(response.getErrorCode(), response.getDescription());
                }
            }

            @Override
            public Call<PelangganResponse> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getPelanggan(MainApplication.getUrlPrefix(TambahPelanggan.this) + "/pelanggan", HeadersUtil.getInstance(TambahPelanggan.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task;
     * other codes (100 among them) only close the alert.
     */
    private void showError(int errorCode, String description) {
        showError(this, errorCode, description);
    }

    static void showError(Activity activity, int errorCode, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Peringatan!");
        builder.setMessage(description);
        builder.setPositiveButton("OK", (dialog, which) -> {
            if (errorCode == 401) {
                Prefs.clear();
                // NEW_TASK with CLEAR_TASK leaves the splash screen as the only activity once the
                // preferences are cleared.
                activity.startActivity(new Intent(activity, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (errorCode == 206) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity.
                activity.finishAffinity();
            }
        });
        // Not cancelable, so only OK dismisses it, and the action for the error code always runs
        // once the alert is up.
        builder.setCancelable(false);
        // Outside the foreground the alert is skipped, and with it the 401 and 206 actions.
        if (MainApplication.isForeground()) {
            builder.show();
        }
    }
}
