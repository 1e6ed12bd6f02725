/*
 * Loads balance mutations page by page for the paging library, and sends the current MutasiBody
 * with each request. loadInitial fetches page 1 and reports the server's total row count so the
 * list can show placeholders. loadAfter fetches the key returned with the previous page, and
 * loadBefore always ends at once. Every outcome answers the paging callback, whether it is
 * success, a server error or a network failure. Only loadInitial also updates the view model's
 * empty flag and message, and a server error raises a blocking alert whose OK button can log out
 * or close the task.
 */
package com.lorsator.android.ui.adapter.mutasi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.mutasi.Mutasi;
import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.model.mutasi.MutasiResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.MutasiViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Pages of balance mutations from /mutasi, keyed by the server's 1-based page number; a null key
 * tells the pager there is nothing further in that direction. The view model gets loading, empty
 * and error state.
 */
public class MutasiDataSource extends PageKeyedDataSource<Integer, Mutasi> {

    private Activity activity;
    private RetrofitApi api;
    private MutasiViewModel viewModel;

    /**
     * createCall reads this field each time a request is built, so the body sent is the value
     * current at request time.
     */
    private MutasiBody mutasiBody;

    public MutasiDataSource(MutasiViewModel viewModel, Activity activity, MutasiBody mutasiBody) {
        this.viewModel = viewModel;
        this.activity = activity;
        // The API client is taken once, from the shared singleton, when the source is built.
        this.api = RetrofitApiSingleton.getInstance().getApi();

        this.mutasiBody = mutasiBody;
    }

    /**
     * Changing the filter body invalidates this source, so the factory builds a new one that reads
     * the new body.
     */
    public void setMutasiBody(MutasiBody mutasiBody) {
        this.mutasiBody = mutasiBody;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Mutasi> callback) {
        RequestObservableAPI<MutasiResponse> request = new RequestObservableAPI<MutasiResponse>(viewModel, MutasiResponse.class, true, true) {
            @Override
            public void onResult(MutasiResponse response) {
                // Status is compared case-insensitively, so "OK" and "ok" both count as success.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // A null list is treated as empty, which gives the empty flag and the
                    // not-found message instead of a crash.
                    List<Mutasi> mutasi = response.getResult().getMutasi() != null ? response.getResult().getMutasi() : new ArrayList<>();
                    viewModel.setEmpty(mutasi.isEmpty());
                    viewModel.setErrorMessage(mutasi.isEmpty() ? "Data tidak ditemukan" : null);
                    // The next key comes from the server's own page number; e.g. page 1 of 3 gives
                    // 2, while page 3 of 3 gives null, so loadAfter is never called.
                    Integer nextKey = response.getResult().getPage() < response.getResult().getTotalPage() ? response.getResult().getPage() + 1 : null;
                    // With rows present, the total passed to the callback never drops below the
                    // rows on this page; e.g. totalData 0 with 10 rows still reports 10.
                    if (mutasi.isEmpty()) {
                        callback.onResult(mutasi, null, nextKey);
                    } else {
                        // The first page sits at position 0 of totalData rows, so placeholders
                        // fill the rest.
                        callback.onResult(mutasi, 0, Math.max(response.getResult().getTotalData(), mutasi.size()), null, nextKey);
                    }
                } else {
                    // Failures still answer the callback so paging is not left waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // A server error puts the description in the view model as well as in the
                    // alert raised by error().
                    viewModel.setEmpty(true);
                    viewModel.setErrorMessage(response.getDescription());
                    error(response);
                }
            }

            @Override
            public Call<MutasiResponse> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                return api.getMutasi(MainApplication.getUrlPrefix(activity) + "/mutasi", HeadersUtil.getInstance(activity).getHeaders(), mutasiBody, (Integer) 1);
            }
        };
        // On a network failure, the first load ends with an empty page and no keys, and the view
        // model gets a fixed connection message. No alert is shown.
        request.setOnFailureListener(() -> {
            callback.onResult(new ArrayList<>(), null, null);
            viewModel.setEmpty(true);
            viewModel.setErrorMessage("Gagal memuat data, periksa koneksi internet Anda.");
        });
    }

    /**
     * The first page is always page 1, so there is never anything before it.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Mutasi> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Mutasi> callback) {
        // Later pages never touch the view model's empty or error state, so a failure after page 1
        // leaves the rows already shown in place.
        RequestObservableAPI<MutasiResponse> request = new RequestObservableAPI<MutasiResponse>(viewModel, MutasiResponse.class, false, true) {
            @Override
            public void onResult(MutasiResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at totalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    callback.onResult(response.getResult().getMutasi() != null ? response.getResult().getMutasi() : new ArrayList<>(), nextKey);
                } else {
                    // A null next key stops paging, so this source asks for no more pages after a
                    // server error.
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<MutasiResponse> createCall() {
                return api.getMutasi(MainApplication.getUrlPrefix(activity) + "/mutasi", HeadersUtil.getInstance(activity).getHeaders(), mutasiBody, params.key);
            }
        };
        // A network failure also ends paging. Scrolling further asks for nothing more until the
        // source is invalidated.
        request.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * Builds the warning alert from the response description. Both loads call it on a status other
     * than ok.
     */
    private void error(MutasiResponse response) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Peringatan!");
        alertDialog.setMessage(response.getDescription());
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            // On OK, 401 clears prefs and restarts at the launcher activity (SplashScreen) in a
            // fresh task; 206 closes every activity of this task.
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                activity.finishAffinity();
            }
        });
        // The alert can't be cancelled, so OK is the only way out, and that is where the 401 and
        // 206 handling runs.
        alertDialog.setCancelable(false);
        // Only shown while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
