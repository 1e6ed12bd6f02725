/*
 * Loads the all-transactions history page by page for a paged list through the shared Retrofit
 * API. loadInitial always fetches page 1 and pushes the per-status counts and amounts, plus
 * empty/error state, into the view model. It also reports the server's total row count so the list
 * can show placeholders for rows not yet loaded. loadAfter follows the returned page keys until
 * the last page, and loadBefore ends the list at the top. Every outcome answers the paging
 * callback, and a non-ok status also raises a blocking alert through error().
 */
package com.lorsator.android.ui.adapter.semua_transaksi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.semua_transaksi.Result;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiBody;
import com.lorsator.android.model.semua_transaksi.SemuaTransaksiResponse;
import com.lorsator.android.model.semua_transaksi.Transaksi;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.SemuaTransaksiViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of transactions from /semua-transaksi for the body's filter, keyed by the server's 1-based
 * page number; a null key tells the pager there is nothing further in that direction. The view
 * model gets loading, empty and error state and, from the first page, the per-status counts and
 * totals. The suksesRp/pendingRp/gagalRp flags are left to the screen.
 */
public class SemuaTransaksiDataSource extends PageKeyedDataSource<Integer, Transaksi> {

    private Activity activity;
    private Map<String, String> headers;
    /**
     * Fetched from RetrofitApiSingleton once per source and used for every request it makes.
     */
    private RetrofitApi api;
    private SemuaTransaksiViewModel viewModel;

    /**
     * Read when each request is built in createCall, so page requests use the body this source was
     * last given.
     */
    private SemuaTransaksiBody semuaTransaksiBody;

    public SemuaTransaksiDataSource(Activity activity, Map<String, String> headers, SemuaTransaksiViewModel viewModel, SemuaTransaksiBody semuaTransaksiBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.semuaTransaksiBody = semuaTransaksiBody;
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the filter body invalidates this source, so the factory builds a new one that reads
     * the new body.
     */
    public void setSemuaTransaksiBody(SemuaTransaksiBody semuaTransaksiBody) {
        this.semuaTransaksiBody = semuaTransaksiBody;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Transaksi> callback) {
        RequestObservableAPI<SemuaTransaksiResponse> request = new RequestObservableAPI<SemuaTransaksiResponse>(viewModel, SemuaTransaksiResponse.class, true, true) {
            @Override
            public void onResult(SemuaTransaksiResponse response) {
                // Case is ignored in the status check, so "OK" also counts as success.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    Result result = response.getResult();
                    // A null list is treated as an empty page, so the checks below never see null.
                    List<Transaksi> transaksi = result.getTransaksi() != null ? result.getTransaksi() : new ArrayList<>();
                    // The counts and totals cover the whole filter, so they are read from the
                    // first page only.
                    setTotals(result);
                    viewModel.setEmpty(transaksi.isEmpty());
                    viewModel.setErrorMessage(transaksi.isEmpty() ? "Data tidak ditemukan" : null);
                    // Example: page 1 of 3 gives next key 2, and page 1 of 1 gives null, so
                    // loadAfter is never called.
                    Integer nextKey = result.getPage() < result.getTotalPage() ? result.getPage() + 1 : null;
                    if (transaksi.isEmpty()) {
                        // An empty page is reported without a count, so no placeholder rows appear
                        // for an empty result.
                        callback.onResult(transaksi, null, nextKey);
                    } else {
                        // The first page sits at position 0 of totalData rows, so placeholders
                        // fill the rest.
                        int totalData = result.getTotalData() != null ? result.getTotalData().intValue() : 0;
                        // Math.max keeps the count at least the page size, because Paging rejects
                        // a total smaller than position plus the rows given. For example, 20 rows
                        // with totalData 45 make 45 rows, 25 of them placeholders, while a missing
                        // totalData (0) gives just 20.
                        callback.onResult(transaksi, 0, Math.max(totalData, transaksi.size()), null, nextKey);
                    }
                } else {
                    // Failures still answer the callback so paging is not left waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // A fresh Result is passed instead of the failed response's, so the counts do
                    // not come from that reply. Any null field in it shows as 0 through format().
                    setTotals(new Result());
                    viewModel.setEmpty(true);
                    viewModel.setErrorMessage(response.getDescription());
                    error(response);
                }
            }

            @Override
            public Call<SemuaTransaksiResponse> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                return api.getSemuaTransaksi(MainApplication.getUrlPrefix(activity) + "/semua-transaksi", headers, semuaTransaksiBody, (Integer) 1);
            }
        };
        // A transport failure has no response, so no alert is shown and the counts are left as
        // they were. The list ends empty with a fixed connection message.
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
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Transaksi> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Transaksi> callback) {
        // Only rows are fed to the callback here; the empty/error state and counts set by
        // loadInitial are not changed.
        RequestObservableAPI<SemuaTransaksiResponse> request = new RequestObservableAPI<SemuaTransaksiResponse>(viewModel, SemuaTransaksiResponse.class, false, true) {
            @Override
            public void onResult(SemuaTransaksiResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at totalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    callback.onResult(response.getResult().getTransaksi() != null ? response.getResult().getTransaksi() : new ArrayList<>(), nextKey);
                } else {
                    // A null next key on a non-ok status stops further loadAfter calls for this
                    // list.
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<SemuaTransaksiResponse> createCall() {
                // params.key is the next key returned by the previous load, so this asks for
                // exactly that page.
                return api.getSemuaTransaksi(MainApplication.getUrlPrefix(activity) + "/semua-transaksi", headers, semuaTransaksiBody, params.key);
            }
        };
        // A failed page answers with no rows and a null key, so paging stops after the rows
        // already loaded until the source is invalidated.
        request.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * Sukses/Pending/Gagal are the numbers of transactions per status and the total* fields their
     * amounts; both go through the shared formatter, a missing value shows as 0.
     */
    private void setTotals(Result result) {
        viewModel.setSukses(format(result.getSukses()));
        viewModel.setPending(format(result.getPending()));
        viewModel.setGagal(format(result.getGagal()));
        viewModel.setTotalSukses(format(result.getTotalSukses()));
        viewModel.setTotalPending(format(result.getTotalPending()));
        viewModel.setTotalGagal(format(result.getTotalGagal()));
    }

    /**
     * The value is a boxed Long, so null is replaced by 0L before it reaches the formatter.
     */
    private String format(Long value) {
        return MainApplication.getFormat().format(value != null ? value : 0L);
    }

    private void error(SemuaTransaksiResponse response) {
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
        // Not cancelable, so only OK closes the alert; error codes other than 401 and 206 just
        // dismiss it.
        alertDialog.setCancelable(false);
        // Only shown while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
