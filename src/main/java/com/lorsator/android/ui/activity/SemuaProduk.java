/*
 * Reads the customer and the log from the extras, shows who the products are for, then loads the
 * menu model and fills two four-column grids from its two menus. Every product list passes through
 * forNumber, which keeps the products of the log's type and, for a phone-number group, only
 * phone-number products. A response whose status is not ok goes to showError and fills no grid.
 * Each grid gets a TopUpWalletAdapter with the customer id and this activity.
 */
package com.lorsator.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.SemuaProdukBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.menu.MenuModel;
import com.lorsator.android.model.menu.Produk;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.TopUpWalletAdapter;
import com.lorsator.android.viewmodel.SemuaProdukViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * All products for one number, opened from the customer log (LogPelangganAdapter) for a Prepaid log
 * whose product group is "0", i.e. a phone number. Extras: "data" (the log as JSON), "tipe",
 * "kode_grup_produk" and "id_pelanggan". It shows the products of the two home menus ("/menu") of
 * that type that take a phone number; tapping one opens its product screen with the number and
 * closes this one.
 */
public class SemuaProduk extends BaseActivity {

    private SemuaProdukBinding binding;
    private SemuaProdukViewModel viewModel;
    private String idPelanggan, tipe, kodeGrupProduk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.semua_produk);
        viewModel = new ViewModelProvider(this).get(SemuaProdukViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // An intent without extras reads as an empty bundle, so every value falls back to null or,
        // for tipe, to Prepaid; a tipe given as null also falls back to Prepaid.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        idPelanggan = extras.getString("id_pelanggan");
        tipe = extras.getString("tipe", "Prepaid");
        kodeGrupProduk = extras.getString("kode_grup_produk");
        // Without a data extra there is no log, and the header shows only the id.
        com.lorsator.android.model.log_pelanggan.Log log = extras.getString("data") != null
                ? new Gson().fromJson(extras.getString("data"), com.lorsator.android.model.log_pelanggan.Log.class) : null;
        // A log without a name is a bare phone number.
        String nama = log != null ? log.getNama() : null;
        // For a log named Kantor with id 123 the header reads Kantor - 123; an empty or missing
        // name shows 123 alone.
        binding.txtTujuan.setText(nama == null || nama.isEmpty() ? idPelanggan : nama + " - " + idPelanggan);

        binding.recyclerMenu1.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerMenu2.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts as empty until show has counted the filtered second menu.
        viewModel.setMenu2Empty(true);

        // The home tab keeps "/menu" cached, so the network is asked only when nothing is kept.
        new NetworkBoundResource<MenuModel>(MenuModel.class, viewModel, true) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable MenuModel data) {
                return data == null;
            }

            @NonNull
            @Override
            protected Call<MenuModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestMenu(MainApplication.getUrlPrefix(SemuaProduk.this) + "/menu", HeadersUtil.getInstance(SemuaProduk.this).getHeaders());
            }
        }.getAsLiveData().observe(this, this::show);
    }

    private void show(MenuModel response) {
        // The status is compared without case, so OK and ok both pass.
        if (!response.getStatus().toLowerCase().equals("ok")) {
            showError(response);
            return;
        }
        // The first menu's title and grid are set whenever the menu exists, even if filtering
        // leaves it with no products.
        if (response.getResult().getMenu1() != null) {
            viewModel.setMenu1(response.getResult().getMenu1().getJudul());
            binding.recyclerMenu1.setAdapter(new TopUpWalletAdapter(forNumber(response.getResult().getMenu1().getProduk()), idPelanggan, this));
        }
        // A missing second menu counts as an empty list, and its title and grid are set only when
        // filtering leaves products in it.
        List<Produk> menu2 = response.getResult().getMenu2() != null ? forNumber(response.getResult().getMenu2().getProduk()) : new ArrayList<>();
        if (!menu2.isEmpty()) {
            viewModel.setMenu2(response.getResult().getMenu2().getJudul());
            binding.recyclerMenu2.setAdapter(new TopUpWalletAdapter(menu2, idPelanggan, this));
        }
        // Set on every response, so a later response that empties the second menu sets the flag
        // back to empty.
        viewModel.setMenu2Empty(menu2.isEmpty());
    }

    /**
     * The products of the log's type; for product group "0" (a phone number) only those that take
     * a phone number.
     */
    private List<Produk> forNumber(@Nullable List<Produk> produk) {
        List<Produk> result = new ArrayList<>();
        if (produk == null) return result;
        for (Produk p : produk) {
            // A kodeGrupProduk that is null or anything other than 0 passes every product of the
            // type. With tipe Prepaid and group 0, a Prepaid product whose isNohp is false is
            // dropped, and a Postpaid product is dropped whatever its isNohp.
            if (tipe.equals(p.getTipe()) && (!"0".equals(kodeGrupProduk) || p.isNohp())) {
                result.add(p);
            }
        }
        return result;
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task;
     * other codes only close the alert.
     */
    private void showError(MenuModel response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage(response.getDescription());
        builder.setPositiveButton("OK", (dialog, which) -> {
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                finishAffinity();
            }
        });
        // Only OK closes the alert, so the 401 and 206 actions cannot be skipped by tapping
        // outside it.
        builder.setCancelable(false);
        // When the app is not in the foreground the alert is never shown, and its actions never
        // run.
        if (MainApplication.isForeground()) {
            builder.show();
        }
    }
}
