/*
 * Loads the customer log page by page by posting logPelangganBody with a page number to
 * "/log-pelanggan" under the activity's URL prefix. loadInitial asks for page 1 and loadAfter for
 * the key from the previous load, and both pass the rows through markHeaders, which carries
 * lastGrupProduk across pages. Both also answer the paging callback with an empty page when the
 * request fails, so the list is never left waiting. error opens a blocking dialog only for codes
 * 401 and 206. The body is passed as it is and never changed here.
 */
package com.lorsator.android.ui.adapter.log_pelanggan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.model.log_pelanggan.LogPelangganResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.LogPelangganViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of the customer log, keyed by the server's 1-based page number; a null key tells the pager
 * there is nothing further. The view model's empty flag and error text follow the first page.
 */
public class LogPelangganDataSource extends PageKeyedDataSource<Integer, Log> {

    private Activity activity;
    private RetrofitApi api;
    private Map<String, String> headers;
    private LogPelangganViewModel viewModel;
    private LogPelangganBody logPelangganBody;
    /**
     * Product group of the last row handed to the pager, so a group that goes on across a page
     * boundary gets no second header.
     */
    private String lastGrupProduk;

    public LogPelangganDataSource(Activity activity, Map<String, String> headers, LogPelangganViewModel viewModel, LogPelangganBody logPelangganBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.logPelangganBody = logPelangganBody;
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads it.
     */
    public void setLogPelangganBody(LogPelangganBody logPelangganBody) {
        this.logPelangganBody = logPelangganBody;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Log> callback) {
        new RequestObservableAPI<LogPelangganResponse>(viewModel, LogPelangganResponse.class, true, true) {
            @Override
            public void onResult(LogPelangganResponse response) {
                viewModel.setLoading(false);
                if (isOk(response)) {
                    List<Log> logs = markHeaders(response.getResult().getLog());
                    // A successful first page clears error text left by an earlier source, since
                    // the factory gives every source the same view model.
                    viewModel.setErrorMessage(null);
                    viewModel.setEmpty(logs.isEmpty());
                    // The first page is page 1; the next key is 2 only while 1 is below
                    // getTotalPage.
                    callback.onResult(logs, null, 1 < response.getResult().getTotalPage() ? 2 : null);
                } else {
                    // Failures still answer the callback with an empty page so paging is not left
                    // waiting.
                    viewModel.setEmpty(true);
                    callback.onResult(new ArrayList<>(), null, null);
                    error(response);
                }
            }

            @Override
            public Call<LogPelangganResponse> createCall() {
                // The page is a separate argument, so unlike the collective list the body is not
                // changed for each page.
                return api.getLogPelanggan(MainApplication.getUrlPrefix(activity) + "/log-pelanggan", headers, logPelangganBody, 1);
            }
        }.setOnFailureListener(() -> {
            // A failed request shows the empty state and gives the pager an empty last page.
            viewModel.setEmpty(true);
            callback.onResult(new ArrayList<>(), null, null);
        });
    }

    /**
     * Never asked for: the first page is page 1 and has no previous key.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Log> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Log> callback) {
        new RequestObservableAPI<LogPelangganResponse>(viewModel, LogPelangganResponse.class, false, true) {
            @Override
            public void onResult(LogPelangganResponse response) {
                if (isOk(response)) {
                    // The next key stops at getTotalPage; e.g. key 4 of 5 gives 5, key 5 gives
                    // null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    // markHeaders runs in load order, so lastGrupProduk still holds the group of
                    // the previous page's last row.
                    callback.onResult(markHeaders(response.getResult().getLog()), nextKey);
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<LogPelangganResponse> createCall() {
                return api.getLogPelanggan(MainApplication.getUrlPrefix(activity) + "/log-pelanggan", headers, logPelangganBody, params.key);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * Requires a non-null result as well as an "ok" status in any letter case, so callers can call
     * getResult().getTotalPage() without a null check.
     */
    private static boolean isOk(LogPelangganResponse response) {
        return response != null && response.getStatus() != null && response.getStatus().toLowerCase().equals("ok")
                && response.getResult() != null;
    }

    /**
     * Marks the first row of each product group as a header; a missing list counts as empty.
     */
    private List<Log> markHeaders(List<Log> logs) {
        if (logs == null) return new ArrayList<>();
        for (Log log : logs) {
            String grupProduk = log.getGrupProduk();
            // Rows without a group never start a section; e.g. groups A, A, null, A get headers on
            // the first and fourth rows, because the null resets lastGrupProduk.
            log.setHeader(grupProduk != null && !grupProduk.equals(lastGrupProduk));
            lastGrupProduk = grupProduk;
        }
        return logs;
    }

    /**
     * The log is a side list, so most failures only set the error text; 401 and 206 still end the
     * session or close the app, as everywhere else.
     */
    private void error(LogPelangganResponse response) {
        // A null response sets nothing and shows nothing.
        if (response == null) return;
        viewModel.setErrorMessage(response.getDescription());
        if (response.getErrorCode() == 401 || response.getErrorCode() == 206) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle("Peringatan!");
            alertDialog.setMessage(response.getDescription());
            alertDialog.setPositiveButton("OK", (dialog, which) -> {
                // On OK, 401 clears prefs and restarts at the splash screen in a fresh task; 206
                // closes every activity of this task.
                if (response.getErrorCode() == 401) {
                    Prefs.clear();
                    activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    // This branch is reached only for 206, since the dialog is built only for 401
                    // and 206.
                    activity.finishAffinity();
                }
            });
            alertDialog.setCancelable(false);
            // Outside the foreground the dialog is skipped, so neither the logout nor the close
            // happens then.
            if (MainApplication.isForeground()) {
                alertDialog.show();
            }
        }
    }
}
