/*
 * Shows prices per provider. The provider list is fetched once and its first entry becomes the
 * current provider. Choosing a provider writes its code into the body that the view model's paged
 * data source reads, then refreshes. The picker dialog shares the same provider list and calls
 * back into the same choose method. The body object is handed to the next instance across
 * configuration changes, so it stays the one the surviving view model was created with.
 */
package com.lorsator.android.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsator.android.R;
import com.lorsator.android.databinding.HargaProdukBinding;
import com.lorsator.android.databinding.PopupSubProdukBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.model.provider.Produk;
import com.lorsator.android.model.provider.ProviderResponse;
import com.lorsator.android.ui.adapter.PopupHargaProdukAdapter;
import com.lorsator.android.ui.adapter.harga_produk.HargaProdukAdapter;
import com.lorsator.android.viewmodel.HargaProdukViewModel;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;
import com.lorsator.android.viewmodel.factory.HargaProdukViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The price list of one provider at a time. The providers come from /provider; the first one is
 * shown at the start and the name above the list opens the picker for another. The prices of the
 * chosen provider are paged from /harga.
 */
public class HargaProduk extends BaseActivity {
    private HargaProdukBinding binding;
    private HargaProdukViewModel viewModel;
    /**
     * Shared with the view model's data source and edited in place; after the view model exists it
     * is never replaced.
     */
    private HargaProdukBody body;
    /**
     * Cleared and refilled in place, so each picker adapter built from it sees the latest
     * /provider answer.
     */
    private final List<Produk> providers = new ArrayList<>();
    /**
     * The provider currently shown. It is null until the first answer arrives, and it marks the
     * current row in the picker.
     */
    private Produk chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        // Recovers the body that onRetainCustomNonConfigurationInstance returned from the previous
        // instance. On a first start there is none and a new body is made. This matters because
        // the factory below only runs when no view model exists yet, and a surviving view model
        // still reads the old body object.
        Object retained = getLastCustomNonConfigurationInstance();
        body = retained instanceof HargaProdukBody ? (HargaProdukBody) retained : new HargaProdukBody();

        binding = DataBindingUtil.setContentView(this, R.layout.harga_produk);
        viewModel = new ViewModelProvider(this, new HargaProdukViewModelFactory(this, body)).get(HargaProdukViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        HargaProdukAdapter adapter = new HargaProdukAdapter(this);
        binding.recyclerHargaProduk.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHargaProduk.setAdapter(adapter);
        // Nothing is asked from /harga until a provider is chosen.
        viewModel.getProdukPagedList().observe(this, adapter::submitList);

        binding.txtProduk.setOnClickListener(v -> pilihProvider());

        viewModel.getProvider(true, HeadersUtil.getInstance(this).getHeaders(), this).observe(this, response -> {
            if (response.getStatus().toLowerCase().equals("ok")) {
                // Clearing first keeps a repeated answer from listing every provider twice.
                providers.clear();
                if (response.getResult() != null && response.getResult().getProduk() != null) {
                    providers.addAll(response.getResult().getProduk());
                }
                // Only an answer arriving while nothing is chosen picks a provider, and only if
                // the list is not empty; once chosen is set, later answers leave the user's choice
                // alone.
                if (chosen == null && !providers.isEmpty()) {
                    choose(providers.get(0));
                }
            } else {
                error(response);
            }
        });
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return body;
    }

    /**
     * The view model's data source reads this screen's body, so setting the code and reloading is
     * enough; unlike setHargaProdukBody, this also works before the first page has been asked for.
     */
    private void choose(Produk produk) {
        chosen = produk;
        viewModel.setProduk(produk.getNama());
        // The code goes into the body before refresh because the reload reads the body; in the
        // other order the old provider's prices would be requested.
        body.setKodeProvider(produk.getKode());
        viewModel.refresh();
    }

    /**
     * The provider picker (popup_sub_produk), searchable by name.
     */
    private void pilihProvider() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupSubProdukBinding popup = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_sub_produk, null, false);
        PopupSubProdukViewModel popupViewModel = new PopupSubProdukViewModel();
        popup.setViewmodel(popupViewModel);
        popup.txtTitle.setText("Pilih Provider");
        // A picked row becomes the current provider and closes the popup.
        PopupHargaProdukAdapter adapter = new PopupHargaProdukAdapter(providers, produk -> {
            choose(produk);
            dialog.dismiss();
        });
        adapter.setViewModel(popupViewModel);
        // Marks the current provider in the list when one has been chosen.
        if (chosen != null) adapter.setChoosedProduk(chosen);
        // With no providers yet, the popup shows its not-found state.
        popupViewModel.setNotFound(providers.isEmpty());
        popup.recyclerProduk.setLayoutManager(new LinearLayoutManager(this));
        popup.recyclerProduk.setAdapter(adapter);
        popup.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s.toString());
            }
        });
        popup.btnTutup.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(popup.getRoot());
        // The dialog is only shown while the activity is not finishing. The width is set after
        // show, so the popup spans the screen while its height follows its content.
        if (!isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    private void error(ProviderResponse response) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Peringatan!");
        dialog.setMessage(response.getDescription());
        dialog.setPositiveButton("OK", (dialogInterface, i) -> {
            // A 401 clears the stored preferences and restarts at the splash screen in a new,
            // cleared task, so back cannot return here. A 206 closes every activity of the task.
            // Other codes only close the alert.
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                finishAffinity();
            }
        });
        // Not cancelable, so the only way out is OK, and the error code handling above always
        // runs.
        dialog.setCancelable(false);
        if (!isFinishing()) dialog.show();
    }
}
