/*
 * Lists top-up amounts and runs the top-up request for the amount the user taps. A tap first
 * points the shared AskPinHelper's listener at that amount, then asks for confirmation. Accepting
 * shows the PIN prompt, and the entered PIN flows into confirm, which sends a TopUpBody and routes
 * the response. Every tap overwrites the same helper listener, so the PIN always applies to the
 * most recently tapped amount. Success caches the returned rekening as JSON and opens DetailTiket;
 * on failure the code shows a dialog, asks for the PIN again, signs out or closes the app,
 * depending on the error code.
 */
package com.lorsator.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorsator.android.R;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.databinding.LayoutTopupPilihNominalBinding;
import com.lorsator.android.helper.AskPinHelper;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.topup.PilihNominal;
import com.lorsator.android.model.topup.TopUpBody;
import com.lorsator.android.model.topup.TopUpResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.DetailTiket;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.LayoutTopupPilihNominalViewModel;

import java.util.List;

import retrofit2.Call;

public class PilihNominalAdapter extends RecyclerView.Adapter<PilihNominalAdapter.PilihNominalViewHolder> {
    private List<PilihNominal> data;
    /**
     * Serves as the Context for dialogs, toasts, requests and navigation, so the adapter must not
     * outlive this activity.
     */
    private Activity activity;
    private AskPinHelper askPinHelper;
    private RetrofitApi api;

    public PilihNominalAdapter(List<PilihNominal> data, Activity activity) {
        this.data = data;
        this.activity = activity;
        // Both helpers are fetched once per adapter and shared by every row.
        askPinHelper = AskPinHelper.getInstance().getAskPin();
        api = RetrofitApiSingleton.getInstance().getApi();
    }

    @NonNull
    @Override
    public PilihNominalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutTopupPilihNominalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_topup_pilih_nominal, parent, false);
        return new PilihNominalViewHolder(binding);
    }

    class PilihNominalViewHolder extends RecyclerView.ViewHolder {
        private LayoutTopupPilihNominalBinding binding;

        public PilihNominalViewHolder(LayoutTopupPilihNominalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PilihNominalViewHolder holder, int position) {
        LayoutTopupPilihNominalViewModel viewModel = new LayoutTopupPilihNominalViewModel();
        PilihNominal data = this.data.get(position);
        // The confirmation message uses the same formatter, so the list and the dialog show the
        // amount the same way.
        viewModel.setNominal(MainApplication.getFormat().format(data.getNominal()));
        viewModel.setTerbilang(data.getTerbilang());
        holder.binding.setViewmodel(viewModel);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Set at tap time, not bind time, so the listener captures the tapped row's data.
            askPinHelper.setListener(pin -> {
                confirm(pin, data);
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Peringatan!");
            builder.setMessage("Apakah Anda yakin akan melakukan topup sejumlah Rp " + MainApplication.getFormat().format(data.getNominal()) + "?");
            builder.setPositiveButton("YA", (dialog, which) -> askPinHelper.askPin(activity, "PIN Anda salah!"));
            builder.setNegativeButton("BATAL", null);
            // A dialog cannot attach to a finishing activity, so in that case the prompt is
            // dropped.
            if (!activity.isFinishing())
                builder.show();
        });
    }

    /**
     * Builds the body from the chosen amount and the PIN. The request is subclassed inline, with
     * its retry time set to 0, so onResult and createCall can both reach body and activity.
     */
    private void confirm(String pin, PilihNominal data) {
        TopUpBody body = new TopUpBody();
        body.setJumlah(data.getNominal());
        body.setPin(pin);
        new RequestObservableAPI<TopUpResponse>(activity, TopUpResponse.class, true) {
            @Override
            public void onResult(TopUpResponse response) {
                if (response != null) {
                    // The status check ignores case, so "OK" also counts as success.
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        MainApplication.putToCache("rekening", new Gson().toJson(response.getResult().getRekening()));
                        activity.startActivity(new Intent(activity, DetailTiket.class)
                                .putExtra("amount", response.getResult().getJumlah())
                                .putExtra("message", response.getResult().getDescription())
                        );
                    } else {
                        if (response.getErrorCode() != 207) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Peringatan!");
                            builder.setMessage(response.getDescription());
                            builder.setPositiveButton("OK", (dialog, which) -> {
                                // 401 clears stored prefs and restarts at SplashScreen in a fresh
                                // task. 206 finishes every activity in this task's affinity. Any
                                // other code only dismisses the dialog.
                                if (response.getErrorCode() == 401) {
                                    Prefs.clear();
                                    activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (response.getErrorCode() == 206) {
                                    activity.finishAffinity();
                                }
                            });
                            // The dialog cannot be cancelled, so the user must press OK and the
                            // action for that code always runs.
                            builder.setCancelable(false);
                            if (!activity.isFinishing())
                                builder.show();
                        } else {
                            // error 207: ask for the PIN again
                            AskPinHelper.getInstance().askPin(activity, true, response.getDescription());
                        }
                    }
                } else {
                    // Only a null response reaches this branch, and it is reported as a network
                    // problem.
                    Toast.makeText(activity, "Terjadi kesalahan dengan jaringan Anda, Silakan coba beberapa saat lagi", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public Call<TopUpResponse> createCall() {
                // The URL is the app's prefix plus "/tiket", sent with the headers HeadersUtil
                // builds for this activity.
                return api.topUp(MainApplication.getUrlPrefix(activity) + "/tiket", HeadersUtil.getInstance(activity).getHeaders(), body);
            }
        }.setRetryTime(0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
