/*
 * Lists the cached customer-service contacts as tappable rows and opens the matching app or the
 * dialer for the row tapped. onCreate binds the list to the rows field, then showContacts fills it
 * from the cache. Only if it stays empty is /bantuan asked; the answer refills the three cache
 * keys and then the list. The labels built in addRow are the values open switches on.
 */
package com.lorsator.android.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.BantuanBinding;
import com.lorsator.android.model.bantuan.BantuanResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.adapter.AkunAdapter;
import com.lorsator.android.viewmodel.BantuanViewModel;
import com.lorsator.android.viewmodel.LayoutAkunViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Help: the customer-service contacts that SplashScreen keeps from /bantuan ("wa_cs",
 * "telegram_cs", "telpon_cs"). A tap opens WhatsApp or Telegram, or the dialer. When none is kept
 * (the preferences may have been cleared before this screen opened) they are asked again.
 */
public class Bantuan extends BaseActivity {
    private BantuanBinding binding;
    private BantuanViewModel viewModel;
    /**
     * Shared with AkunAdapter: showContacts clears and refills this same list and then notifies
     * the adapter, so the list object is never replaced.
     */
    private final List<LayoutAkunViewModel> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.bantuan);
        viewModel = new ViewModelProvider(this).get(BantuanViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        binding.recyclerMenu.setLayoutManager(new LinearLayoutManager(this));
        // The adapter hands back the tapped row, whose key is the label WhatsApp, Telegram or
        // Telepon and whose value is the contact.
        binding.recyclerMenu.setAdapter(new AkunAdapter(rows, (view, row) -> open(row.getKey(), row.getValue())));

        if (!showContacts()) {
            // Loading goes to the view model, and refresh true always reaches the server.
            // cacheSeconds 0 leaves storing to onResult below. The failure listener fires on an
            // HTTP error or after the default three network retries.
            new RequestObservableAPI<BantuanResponse>(viewModel, BantuanResponse.class, true, true) {
                @Override
                public void onResult(BantuanResponse response) {
                    // Only an ok answer with a result rewrites the keys; any other answer falls
                    // through to the empty check.
                    if (response.getStatus().toLowerCase().equals("ok") && response.getResult() != null) {
                        MainApplication.putToCache("wa_cs", response.getResult().getWhatsAppCS());
                        MainApplication.putToCache("telegram_cs", response.getResult().getTelegramCS());
                        MainApplication.putToCache("telpon_cs", response.getResult().getTelponCS());
                    }
                    // Runs for every answer, so empty contacts or a non-ok answer both end in this
                    // message.
                    if (!showContacts()) toast("Kontak CS belum tersedia.");
                }

                @Override
                public Call<BantuanResponse> createCall() {
                    return api.getBantuan(MainApplication.getUrlPrefix(Bantuan.this) + "/bantuan");
                }
            }.setOnFailureListener(() -> toast("Gagal terhubung ke server."));
        }
    }

    /**
     * Lists the kept contacts; false when none is kept.
     */
    private boolean showContacts() {
        // Called before the request and again with its answer; clearing first keeps the second
        // call from duplicating rows.
        rows.clear();
        addRow("WhatsApp", MainApplication.getFromCache("wa_cs"));
        addRow("Telegram", MainApplication.getFromCache("telegram_cs"));
        addRow("Telepon", MainApplication.getFromCache("telpon_cs"));
        binding.recyclerMenu.getAdapter().notifyDataSetChanged();
        return !rows.isEmpty();
    }

    private void addRow(String key, String value) {
        // Null or empty values add no row, so a cleared key leaves its contact out.
        if (!TextUtils.isEmpty(value)) rows.add(new LayoutAkunViewModel(key, value));
    }

    /**
     * WhatsApp and Telegram open their chat links (in the app when it is there), the phone number
     * opens the dialer.
     */
    private void open(String key, String value) {
        Intent intent;
        switch (key) {
            case "WhatsApp":
                // Everything but digits is removed, e.g. "+62 812-34" becomes "6281234" in the
                // wa.me link.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + value.replaceAll("[^0-9]", "")));
                break;
            case "Telegram":
                // Every "@" is removed, so "@abc" becomes t.me/abc.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + value.replace("@", "")));
                break;
            default:
                // Any other label, here only Telepon, goes to the dialer with the value as given;
                // the call is not placed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
                break;
        }
        try {
            // Without an app that handles the intent, startActivity throws
            // ActivityNotFoundException and a toast naming the label is shown instead.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("Tidak ada aplikasi untuk membuka " + key + ".");
        }
    }

    private void toast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        // Centred on the screen rather than at the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
