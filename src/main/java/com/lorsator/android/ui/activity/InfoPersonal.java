/*
 * Prefills the two name fields from the cache the first time the view model is made. On
 * Selanjutnya it checks that both are non-blank, and only then stores the trimmed values and
 * starts the next screen with this screen's extras.
 */
package com.lorsator.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.InfoPersonalBinding;
import com.lorsator.android.viewmodel.InfoPersonalViewModel;

/**
 * The first half of the profile: the owner's full name and the counter's name, kept in the cache
 * ("namalenkap", "namakonter") for Alamat, which sends them with the address. The email is the
 * Google account's, cached by Login, and only shown here. The extras (e.g. "new_user") go on to
 * Alamat, which reads them.
 */
public class InfoPersonal extends BaseActivity {

    private InfoPersonalBinding binding;
    private InfoPersonalViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.info_personal);
        viewModel = new ViewModelProvider(this).get(InfoPersonalViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // What was typed here before wins over what the server or Google sent at login.
        if (viewModel.getNamaLengkap() == null) {
            // The key saved by this screen comes first; e.g. with only "namapemilik" cached, that
            // value fills the field. With both keys missing the field stays null.
            viewModel.setNamaLengkap(firstOf("namalenkap", "namapemilik"));
            viewModel.setNamaKonter(firstOf("namakonter", "nama_konter"));
        }
        // Set on every onCreate, so it always follows the cached email.
        viewModel.setEmail(MainApplication.getFromCache("email"));

        binding.btnSelanjutnya.setOnClickListener(v -> selanjutnya());
    }

    /**
     * Returns null when neither key is cached.
     */
    private String firstOf(String key, String fallbackKey) {
        String value = MainApplication.getFromCache(key);
        return value != null ? value : MainApplication.getFromCache(fallbackKey);
    }

    private void selanjutnya() {
        // Null counts as empty, and trimming makes input of only spaces empty too; e.g. three
        // spaces trim to nothing and fail the check.
        String namaLengkap = viewModel.getNamaLengkap() != null ? viewModel.getNamaLengkap().trim() : "";
        String namaKonter = viewModel.getNamaKonter() != null ? viewModel.getNamaKonter().trim() : "";
        // Both errors are set on every press, and null clears one shown earlier, so each field
        // shows only its own current problem.
        binding.ilNamaLengkap.setError(namaLengkap.isEmpty() ? "Nama Lengkap tidak boleh kosong" : null);
        binding.ilNamaKonter.setError(namaKonter.isEmpty() ? "Nama Konter tidak boleh kosong" : null);
        if (namaLengkap.isEmpty() || namaKonter.isEmpty()) return;

        MainApplication.putToCache("namalenkap", namaLengkap, true);
        MainApplication.putToCache("namakonter", namaKonter, true);

        Intent intent = new Intent(this, Alamat.class);
        // All extras are copied unchanged; none are read here.
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }
}
