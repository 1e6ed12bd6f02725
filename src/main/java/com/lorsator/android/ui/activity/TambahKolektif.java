/*
 * Loads the postpaid product groups through the view model when created, lets the user pick one
 * with the dialog shared with TambahPelanggan, and sends the group code and the trimmed name as a
 * new collective. Both the load and the save hand a non-ok status to TambahPelanggan.showError.
 * The picked group is kept in produk until save; produkList stays null until the load returns, and
 * a pick before then only shows a toast.
 */
package com.lorsator.android.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.TambahKolektifBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.Produk;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.TambahKolektifViewModel;

import java.util.List;

import retrofit2.Call;

/**
 * Adds a collective, from the Data Kolektif tab: a postpaid product group picked from
 * "/grup-produk" (tipe "Postpaid") and a name, sent to "/kolektif" with tipe "Add"; RESULT_OK tells
 * the list to reload.
 */
public class TambahKolektif extends BaseActivity {

    private TambahKolektifBinding binding;
    private TambahKolektifViewModel viewModel;
    /**
     * Null until the group list arrives, and still null after a failed load.
     */
    private List<Produk> produkList;
    /**
     * Set only by the picker; simpan refuses to send while it is null.
     */
    private Produk produk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.tambah_kolektif);
        viewModel = new ViewModelProvider(this).get(TambahKolektifViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        viewModel.requestProduk(HeadersUtil.getInstance(this).getHeaders(), this).observe(this, response -> {
            if (response.getStatus().toLowerCase().equals("ok")) {
                produkList = response.getResult().getProduk();
            } else {
                TambahPelanggan.showError(this, response.getErrorCode(), response.getDescription());
            }
        });
        binding.btnProduk.setOnClickListener(v -> pilihProduk());
        binding.btnSimpan.setOnClickListener(v -> simpan());
    }

    private void toast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        // Centred, the same placement as the toasts in TambahPelanggan.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void pilihProduk() {
        // A new choice replaces any earlier one and puts the group's name on the button.
        TambahPelanggan.pilihProduk(this, produkList, picked -> {
            produk = picked;
            binding.btnProduk.setText(produk.getNama());
        });
    }

    private void simpan() {
        // Trimmed into the view model first, so a name of only spaces is caught as empty.
        viewModel.setNama(binding.edtNamaKolektif.getText() == null ? "" : binding.edtNamaKolektif.getText().toString().trim());
        if (produk == null || viewModel.getNama().isEmpty()) {
            toast("Anda belum memilih produk atau mengisi nama kolektif.");
            return;
        }
        KolektifBody body = new KolektifBody();
        body.setTipe("Add");
        body.setNama(viewModel.getNama());
        // Only the group's code is sent; its name is used only on the button.
        body.setKodeGrupProduk(produk.getKode());

        new RequestObservableAPI<ModelKolektif>(this, ModelKolektif.class, true) {
            @Override
            public void onResult(ModelKolektif response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    toast(response.getDescription());
                    // RESULT_OK only on an ok status; an error keeps the screen open with the form
                    // as filled, so the user can save again.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    TambahPelanggan.showError(TambahKolektif.this, response.getErrorCode(), response.getDescription());
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getKolektif(MainApplication.getUrlPrefix(TambahKolektif.this) + "/kolektif", HeadersUtil.getInstance(TambahKolektif.this).getHeaders(), body);
            }
        }.setRetryTime(0);
    }
}
