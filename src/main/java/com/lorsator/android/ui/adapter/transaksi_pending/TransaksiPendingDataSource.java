/*
 * Loads pending transactions for a paged list, one server page at a time, through a request helper
 * that is given both the page call and the result handling. loadInitial always fetches page 1 and
 * reports the total row count, so placeholders can stand in for later pages; loadAfter fetches the
 * page named by its key. Every outcome answers the paging callback, whether the page succeeded,
 * the server refused it or the request failed. When nothing is usable the answer is an empty list
 * and a null key. A refused status also raises an alert.
 */
package com.lorsator.android.ui.adapter.transaksi_pending;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.transaksi_pending.Transaksi;
import com.lorsator.android.model.transaksi_pending.TransaksiPendingResponse;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.TransaksiPendingViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of pending transactions from /transaksi-pending, keyed by the server's 1-based page number;
 * a null key tells the pager there is nothing further in that direction. The view model gets
 * loading and empty state.
 */
public class TransaksiPendingDataSource extends PageKeyedDataSource<Integer, Transaksi> {

    private Activity activity;
    private Map<String, String> headers;
    private RetrofitApi api;
    private TransaksiPendingViewModel viewModel;

    public TransaksiPendingDataSource(Activity activity, Map<String, String> headers, TransaksiPendingViewModel viewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Transaksi> callback) {
        RequestObservableAPI<TransaksiPendingResponse> request = new RequestObservableAPI<TransaksiPendingResponse>(viewModel, TransaksiPendingResponse.class, true, true) {
            @Override
            public void onResult(TransaksiPendingResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // A missing list is treated as an empty page, which also marks the view model
                    // empty.
                    List<Transaksi> transaksi = response.getResult().getTransaksi() != null ? response.getResult().getTransaksi() : new ArrayList<>();
                    viewModel.setEmpty(transaksi.isEmpty());
                    // Example: page 1 with totalPage 3 gives nextKey 2; page 3 of 3, or a
                    // single-page result, gives null, so loadAfter is never asked.
                    Integer nextKey = response.getResult().getPage() < response.getResult().getTotalPage() ? response.getResult().getPage() + 1 : null;
                    // An empty first page is passed without a position or total, so no
                    // placeholders are set up. Otherwise the total is raised to at least the page
                    // size, because the paging library rejects a total smaller than position plus
                    // rows; e.g. totalData 3 with 10 rows received gives 10.
                    if (transaksi.isEmpty()) {
                        callback.onResult(transaksi, null, nextKey);
                    } else {
                        // The first page sits at position 0 of totalData rows, so placeholders
                        // fill the rest.
                        callback.onResult(transaksi, 0, Math.max(response.getResult().getTotalData(), transaksi.size()), null, nextKey);
                    }
                } else {
                    // Failures still answer the callback so paging is not left waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    viewModel.setEmpty(true);
                    // The alert only informs and acts on the error code; paging has already been
                    // answered with no rows.
                    error(response);
                }
            }

            @Override
            public Call<TransaksiPendingResponse> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                return api.getTransaksiPending(MainApplication.getUrlPrefix(activity) + "/transaksi-pending", headers, (Integer) 1);
            }
        };
        // When the request reports failure, the list gets no rows and is marked empty, but no
        // alert is raised, unlike a refused status.
        request.setOnFailureListener(() -> {
            callback.onResult(new ArrayList<>(), null, null);
            viewModel.setEmpty(true);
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
        // loadAfter itself never touches the empty state, so an empty later page leaves the rows
        // already shown and the flag as loadInitial set it.
        RequestObservableAPI<TransaksiPendingResponse> request = new RequestObservableAPI<TransaksiPendingResponse>(viewModel, TransaksiPendingResponse.class, false, true) {
            @Override
            public void onResult(TransaksiPendingResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at totalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    // A missing list ends that page with no rows, but nextKey still follows
                    // totalPage, so the next page can still be requested.
                    callback.onResult(response.getResult().getTransaksi() != null ? response.getResult().getTransaksi() : new ArrayList<>(), nextKey);
                } else {
                    // The null key stops forward paging for this source until it is invalidated
                    // and replaced.
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<TransaksiPendingResponse> createCall() {
                return api.getTransaksiPending(MainApplication.getUrlPrefix(activity) + "/transaksi-pending", headers, params.key);
            }
        };
        // A failed request also stops forward paging; only a new source, made after invalidation,
        // loads further pages.
        request.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * The alert cannot be cancelled, so the error code's action runs only when the user presses
     * OK.
     */
    private void error(TransaksiPendingResponse response) {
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
        alertDialog.setCancelable(false);
        // Only shown while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
