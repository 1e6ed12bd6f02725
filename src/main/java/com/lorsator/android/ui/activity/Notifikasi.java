/*
 * Shows the user's notifications in a list, first from the JSON kept in the app cache and then,
 * when needed, from the server through the view model. Each resume runs init, which draws the
 * cached list at once and then decides whether to ask again. A good answer replaces both the cache
 * and the list; a failed one sets the view model's error state and shows an alert. The list field
 * is shared with the adapter, so show refills it in place and then notifies. A delayed check turns
 * on the empty state if no answer and no list have appeared in time.
 */
package com.lorsator.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.NotifikasiBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.model.notification.Message;
import com.lorsator.android.model.notification.NotificationResponse;
import com.lorsator.android.ui.adapter.NotifikasiAdapter;
import com.lorsator.android.viewmodel.NotifikasiViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification list. The list is kept under "data_notif", where MainActivity marks an item
 * read; it is asked from the server again when the caller sets "request", when MainActivity has
 * set "reload_notif", or when nothing is kept yet.
 */
public class Notifikasi extends BaseActivity {
    private NotifikasiBinding binding;
    private NotifikasiViewModel viewModel;
    /**
     * The adapter is built on this same list, so it is only cleared and refilled, never replaced;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private final List<Message> data = new ArrayList<>();
    private NotifikasiAdapter adapter;
    /**
     * Lets the 10-second check tell "no answer yet" apart from "answered, possibly with no
     * messages"; it is reset before every request.
     */
    private boolean received;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place while the base class's onCreate runs.
        shouldChangeStatusBarTintToDark = true;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.notifikasi);
        viewModel = new ViewModelProvider(this).get(NotifikasiViewModel.class);
        binding.setViewmodel(viewModel);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The adapter is created here, before onResume first calls init and show, which both use
        // it.
        adapter = new NotifikasiAdapter(data);
        binding.recyclerNotifikasi.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerNotifikasi.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on each resume, so an item MainActivity marked read shows as read on return.
        init();
    }

    private void init() {
        boolean request = getIntent().getBooleanExtra("request", false);
        String saved = MainApplication.getFromCache("data_notif");
        boolean reload = "1".equals(MainApplication.getFromCache("reload_notif"));

        if (saved != null) {
            // The kept list is drawn before any request, so the user sees it while a refresh runs
            // behind it.
            show(new Gson().fromJson(saved, NotificationResponse.class));
        }
        // Returns without a request only when a list is kept and neither flag is set; for example,
        // a kept list with "reload_notif" set to "1" is still drawn and is then refreshed.
        if (saved != null && !request && !reload) return;

        // "request" asks the server once per opening, not on every return to this screen.
        getIntent().removeExtra("request");
        MainApplication.removeFromCache("reload_notif");
        received = false;
        // The spinner shows only when there is nothing to draw; with a kept list the refresh stays
        // silent.
        viewModel.setLoading(saved == null);
        viewModel.getNotifikasi(true, HeadersUtil.getInstance(this).getHeaders(), this).observe(this, response -> {
            received = true;
            viewModel.setLoading(false);
            // Lowercasing first makes "OK", "Ok" and "ok" all count as success.
            if (response.getStatus().toLowerCase().equals("ok")) {
                // The whole response is stored, so the next init can rebuild the list from it
                // without asking the server.
                MainApplication.putToCache("data_notif", new Gson().toJson(response));
                show(response);
            } else {
                viewModel.setErrorMessage(response.getDescription());
                // When a kept list is already on screen, empty stays false and the list remains in
                // place behind the alert.
                viewModel.setEmpty(data.isEmpty());
                showError(response);
            }
        });

        // A failed request delivers nothing: without a list after 10 seconds the empty state is
        // shown.
        new Handler().postDelayed(() -> {
            // Nothing changes if any answer has come, even a failed one, or if a kept list is
            // already shown.
            if (!received && data.isEmpty()) {
                viewModel.setLoading(false);
                viewModel.setErrorMessage("Gagal memuat notifikasi.");
                viewModel.setEmpty(true);
            }
        }, 10000);
    }

    private void show(NotificationResponse response) {
        data.clear();
        // A missing result or message list leaves the list empty, which turns on the empty state
        // below.
        if (response.getResult() != null && response.getResult().getMessages() != null) {
            data.addAll(response.getResult().getMessages());
        }
        adapter.notifyDataSetChanged();
        // Sets the text the empty state uses; it replaces any earlier error text once a list
        // arrives.
        viewModel.setErrorMessage("Belum ada notifikasi.");
        viewModel.setEmpty(data.isEmpty());
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task;
     * other codes only close the alert.
     */
    private void showError(NotificationResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Peringatan!");
        builder.setMessage(response.getDescription());
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                startActivity(new Intent(this, SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                finishAffinity();
            }
        });
        // Not cancelable, so the only way out is OK, which runs the code handling.
        builder.setCancelable(false);
        // The alert is skipped when the activity is already finishing, since an answer can arrive
        // after the screen is closed.
        if (!isFinishing()) builder.show();
    }
}
