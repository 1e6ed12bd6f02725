/*
 * Shows one tab of news items, loading them once through PageBeritaViewModel and drawing them with
 * an inner adapter that reads the fragment's data list. The last read time is taken from the cache
 * when the view is made, and rows dated after it are flagged. A 10-second timer falls back to an
 * error state if no answer has arrived by then. A 401 or 206 answer shows a warning that either
 * restarts the app at the splash screen or closes the task.
 */
package com.lorsator.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutBeritaBinding;
import com.lorsator.android.databinding.PageBeritaBinding;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.Utils;
import com.lorsator.android.model.berita.BeritaBody;
import com.lorsator.android.model.berita.Beritum;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.LayoutBeritaViewModel;
import com.lorsator.android.viewmodel.PageBeritaViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One page of the news tab: the items of one tipe ("berita", "promo" or "tips", the argument set
 * by Berita). Items newer than the last time the news was read are marked "Baru".
 */
public class PageBerita extends Fragment {
    private PageBeritaBinding binding;
    private PageBeritaViewModel viewModel;
    /**
     * Shared with the inner adapter; the observer refills it in place and then tells the adapter.
     */
    private final List<Beritum> data = new ArrayList<>();
    /**
     * The last read time, taken before Berita stores the new one 5 seconds after it opens.
     */
    private Date lastRead;
    /**
     * Set on the first answer, kept or fresh, so the 10-second timer knows whether anything
     * arrived.
     */
    private boolean received;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_berita, container, false);
        viewModel = new ViewModelProvider(this).get(PageBeritaViewModel.class);
        binding.setViewmodel(viewModel);

        // A missing or unreadable cached value leaves lastRead null.
        lastRead = Utils.strToDate(MainApplication.getFromCache("date_berita"));

        binding.recyclerBerita.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerBerita.setAdapter(new BeritaAdapter());

        BeritaBody body = new BeritaBody();
        // Without arguments the page falls back to the "berita" type.
        body.setTipe(getArguments() != null ? getArguments().getString("tipe") : "berita");

        // The kept page is shown first, then the one the server sends now.
        viewModel.setLoading(true);
        viewModel.getBerita(true, HeadersUtil.getInstance(getActivity()).getHeaders(), getActivity(), body)
                .observe(getViewLifecycleOwner(), response -> {
                    received = true;
                    viewModel.setLoading(false);
                    // The status is compared case-insensitively. On ok the list is replaced; a
                    // null result or a null item array gives an empty list.
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        data.clear();
                        if (response.getResult() != null && response.getResult().getBerita() != null) {
                            data.addAll(response.getResult().getBerita());
                        }
                        binding.recyclerBerita.getAdapter().notifyDataSetChanged();
                        // The message is set on every ok answer but is only seen while the empty
                        // state shows, which depends on the list being empty.
                        viewModel.setErrorMessage("Belum ada informasi.");
                        viewModel.setEmpty(data.isEmpty());
                    } else {
                        viewModel.setErrorMessage(response.getDescription());
                        viewModel.setEmpty(true);
                        // Other error codes only show their description in the empty state; 401
                        // and 206 also raise the warning dialog.
                        if (response.getErrorCode() == 401 || response.getErrorCode() == 206) {
                            showError(response.getErrorCode(), response.getDescription());
                        }
                    }
                });

        // A failed request delivers nothing: without any page after 10 seconds the empty state
        // is shown.
        new Handler().postDelayed(() -> {
            if (!received && binding != null) {
                viewModel.setLoading(false);
                viewModel.setErrorMessage("Gagal memuat informasi.");
                viewModel.setEmpty(true);
            }
        }, 10000);

        return binding.getRoot();
    }

    /**
     * 401 clears the stored preferences and restarts at the splash screen; 206 closes the task.
     */
    private void showError(int errorCode, String message) {
        // A warning needs a live activity; with none, or one that is finishing, the method shows
        // nothing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Peringatan!");
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {
            if (errorCode == 401) {
                Prefs.clear();
                startActivity(new Intent(getActivity(), SplashScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                // This branch is only reached for 206, because showError is only called with 401
                // or 206.
                getActivity().finishAffinity();
            }
        });
        // Not cancelable, so the only way out is OK and its action always runs.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the delayed timer and later code can tell the view is gone.
        binding = null;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" from the server as "12 Januari 2024 10:30"; other text is shown as
     * it is.
     */
    private static String formatTanggal(String tanggal) {
        Date date = Utils.strToDate(tanggal);
        // Text that cannot be read as a date is shown unchanged, including null.
        if (date == null) return tanggal;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months start at 0, so 1 is added before looking up the month name. Hour and
        // minute are padded to two digits, so 9:05 shows as "09:05".
        return String.format("%d %s %d %02d:%02d", calendar.get(Calendar.DATE),
                Utils.intToMonthFull(calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /**
     * The page's items as layout_berita rows.
     */
    private class BeritaAdapter extends RecyclerView.Adapter<BeritaAdapter.BeritaViewHolder> {

        @NonNull
        @Override
        public BeritaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with the RecyclerView as parent for its layout params, without attaching,
            // as RecyclerView does that itself.
            LayoutBeritaBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_berita, parent, false);
            return new BeritaViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BeritaViewHolder holder, int position) {
            Beritum beritum = data.get(position);
            Date tanggal = Utils.strToDate(beritum.getTanggal());
            // A fresh row model on every bind, so a recycled holder never keeps the flag or text
            // of an earlier item.
            LayoutBeritaViewModel row = new LayoutBeritaViewModel();
            row.setHeader(formatTanggal(beritum.getTanggal()));
            row.setBerita(beritum.getBerita());
            // With no read time yet, nothing is new.
            row.setBaru(tanggal != null && lastRead != null && tanggal.after(lastRead));
            holder.rowBinding.setViewmodel(row);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class BeritaViewHolder extends RecyclerView.ViewHolder {
            private final LayoutBeritaBinding rowBinding;

            BeritaViewHolder(LayoutBeritaBinding rowBinding) {
                super(rowBinding.getRoot());
                this.rowBinding = rowBinding;
            }
        }
    }
}
