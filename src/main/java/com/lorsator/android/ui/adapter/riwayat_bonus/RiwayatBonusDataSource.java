/*
 * Loads bonus history page by page for a paged list, calling the server through the shared
 * Retrofit API. loadInitial always fetches page 1, publishes the range totals and empty/error
 * state, and computes the next key. loadAfter follows that key until the last page, and loadBefore
 * ends the list at the top. Every outcome, including a non-ok status or a network failure, answers
 * the paging callback. A non-ok status also raises a blocking alert through error().
 */
package com.lorsator.android.ui.adapter.riwayat_bonus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.riwayat_bonus.Bonus;
import com.lorsator.android.model.riwayat_bonus.Result;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusBody;
import com.lorsator.android.model.riwayat_bonus.RiwayatBonusModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.MemberViewModel;
import com.lorsator.android.viewmodel.RiwayatBonusViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of bonuses from /bonus for the body's date range, keyed by the server's 1-based page
 * number; a null key tells the pager there is nothing further in that direction. The view model
 * gets loading, empty and error state and the range's totals from the first page, the host's
 * MemberViewModel (when there is one) the loading flag.
 */
public class RiwayatBonusDataSource extends PageKeyedDataSource<Integer, Bonus> {

    private Activity activity;
    private Map<String, String> headers;
    /**
     * Taken from RetrofitApiSingleton once per source, so every request this source makes uses the
     * same API instance.
     */
    private RetrofitApi api;
    private RiwayatBonusViewModel viewModel;
    private MemberViewModel memberViewModel;

    /**
     * Read when each request is built in createCall, not at construction.
     */
    private RiwayatBonusBody body;

    public RiwayatBonusDataSource(Activity activity, Map<String, String> headers, RiwayatBonusViewModel viewModel, RiwayatBonusBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.body = body;
        this.memberViewModel = memberViewModel;
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the date range invalidates this source, so the factory builds a new one that reads
     * the new body.
     */
    public void setBody(RiwayatBonusBody body) {
        this.body = body;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Bonus> callback) {
        // Paired with setMemberLoading(false) in both result branches and in the failure listener,
        // so the member screen's loading flag is cleared whatever the outcome. loadAfter does not
        // touch this flag.
        setMemberLoading(true);
        RequestObservableAPI<RiwayatBonusModel> request = new RequestObservableAPI<RiwayatBonusModel>(viewModel, RiwayatBonusModel.class, true, true) {
            @Override
            public void onResult(RiwayatBonusModel response) {
                setMemberLoading(false);
                // The status check ignores case, so "OK" and "Ok" pass as well as "ok".
                if (response.getStatus().toLowerCase().equals("ok")) {
                    Result result = response.getResult();
                    // A null bonus list is treated as an empty page, so isEmpty and the callback
                    // never see null.
                    List<Bonus> bonus = result.getBonus() != null ? result.getBonus() : new ArrayList<>();
                    // The totals cover the whole date range, so they are read from the first page
                    // only.
                    viewModel.setTotalBonus(MainApplication.getFormat().format(result.getTotalBonus() != null ? result.getTotalBonus() : 0));
                    viewModel.setTotalTransaksi(MainApplication.getFormat().format(result.getTotalTransaksi() != null ? result.getTotalTransaksi() : 0));
                    viewModel.setEmpty(bonus.isEmpty());
                    viewModel.setErrorMessage(bonus.isEmpty() ? "Data tidak ditemukan" : null);
                    // Example: page 1 of 3 gives next key 2, and page 1 of 1 gives null, so
                    // loadAfter is never called.
                    Integer nextKey = result.getPage() < result.getTotalPage() ? result.getPage() + 1 : null;
                    // No placeholders: RiwayatBonusAdapter reads each row of the list it is given.
                    callback.onResult(bonus, null, nextKey);
                } else {
                    // Failures still answer the callback so paging is not left waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // Totals are reset to a formatted 0 so that figures from an earlier range do
                    // not stay on screen after an error.
                    viewModel.setTotalBonus(MainApplication.getFormat().format(0));
                    viewModel.setTotalTransaksi(MainApplication.getFormat().format(0));
                    viewModel.setEmpty(true);
                    viewModel.setErrorMessage(response.getDescription());
                    error(response);
                }
            }

            @Override
            public Call<RiwayatBonusModel> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                return api.getRiwayatBonus(MainApplication.getUrlPrefix(activity) + "/bonus", headers, body, (Integer) 1);
            }
        };
        // A transport failure has no response, so no alert is shown. The list ends empty with a
        // fixed connection message, and the totals are left as they were.
        request.setOnFailureListener(() -> {
            setMemberLoading(false);
            callback.onResult(new ArrayList<>(), null, null);
            viewModel.setEmpty(true);
            viewModel.setErrorMessage("Gagal memuat data, periksa koneksi internet Anda.");
        });
    }

    /**
     * The first page is always page 1, so there is never anything before it.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Bonus> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Bonus> callback) {
        // Unlike loadInitial, the code here sets no empty, error, total or member-loading state;
        // it only feeds rows to the callback.
        RequestObservableAPI<RiwayatBonusModel> request = new RequestObservableAPI<RiwayatBonusModel>(viewModel, RiwayatBonusModel.class, false, true) {
            @Override
            public void onResult(RiwayatBonusModel response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at totalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    callback.onResult(response.getResult().getBonus() != null ? response.getResult().getBonus() : new ArrayList<>(), nextKey);
                } else {
                    // A null next key on a non-ok status stops further loadAfter calls for this
                    // list.
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<RiwayatBonusModel> createCall() {
                // params.key is the next key handed back by the previous load, so this requests
                // exactly that page.
                return api.getRiwayatBonus(MainApplication.getUrlPrefix(activity) + "/bonus", headers, body, params.key);
            }
        };
        // A failed page answers with no rows and a null key, so paging stops at the rows already
        // loaded until the source is invalidated.
        request.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * The member view model is optional; when it is null, the loading flag is simply not reported.
     */
    private void setMemberLoading(boolean loading) {
        if (memberViewModel != null) {
            memberViewModel.setLoading(loading);
        }
    }

    private void error(RiwayatBonusModel response) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Peringatan!");
        // In loadInitial, the same description also becomes the view model's error message.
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
        // Not cancelable, so the alert closes only through OK, which is where the 401 and 206
        // handling runs. Any other error code just dismisses it.
        alertDialog.setCancelable(false);
        // Only shown while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
