/*
 * Loads the product list for the paging library from "/produk". The body and the page number are
 * sent as separate call arguments, so the body itself is never changed by paging. loadInitial asks
 * for page 1 and offers key 2 when more pages exist; loadAfter asks for its key and offers the
 * next one until totalPage is reached. Any answer that fails isOk, and any request failure, ends
 * the load with an empty page, and bad answers that are not null also raise an alert through
 * error().
 */
package com.lorsator.android.ui.adapter.produk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.produk.ModelProduk;
import com.lorsator.android.model.produk.Produk;
import com.lorsator.android.model.produk.ProdukBody;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.ProdukViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of the products of the body's product group, keyed by the server's 1-based page number; a
 * null key tells the pager there is nothing further.
 */
public class ProdukDataSource extends PageKeyedDataSource<Integer, Produk> {

    private Activity activity;
    private RetrofitApi api;
    private Map<String, String> headers;
    private ProdukViewModel viewModel;
    /**
     * Replaced by setBody; both loads read whatever body the source holds when the call is built.
     */
    private ProdukBody produkBody;

    public ProdukDataSource(Activity activity, Map<String, String> headers, ProdukViewModel viewModel, ProdukBody produkBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkBody = produkBody;
        // Every request goes through the shared Retrofit API instance.
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads it.
     */
    public void setBody(ProdukBody produkBody) {
        this.produkBody = produkBody;
        invalidate();
    }

    /**
     * The first page is always page 1, whatever key the params carry.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Produk> callback) {
        new RequestObservableAPI<ModelProduk>(viewModel, ModelProduk.class, true, true) {
            @Override
            public void onResult(ModelProduk response) {
                // The loading flag is lowered for good and bad answers alike; this source does not
                // lower it in the failure listener.
                viewModel.setLoading(false);
                if (isOk(response)) {
                    // isOk already guarantees a non-null result. For example, totalPage 1 gives a
                    // null next key, and totalPage 4 gives 2.
                    callback.onResult(produkOf(response), null, 1 < response.getResult().getTotalPage() ? 2 : null);
                } else {
                    // Failures still answer the callback with an empty page so paging is not left
                    // waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // The empty page is delivered first, so the pager is answered before any alert
                    // appears.
                    error(response);
                }
            }

            @Override
            public Call<ModelProduk> createCall() {
                // The page is passed as the literal 1, matching the first key of 2 given above.
                return api.getProduk(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkBody, 1);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null, null));
    }

    /**
     * Never asked for: the first page is page 1 and has no previous key.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Produk> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Produk> callback) {
        // Later pages pass false as the third argument, as the first load passes true.
        new RequestObservableAPI<ModelProduk>(viewModel, ModelProduk.class, false, true) {
            @Override
            public void onResult(ModelProduk response) {
                if (isOk(response)) {
                    // The next key stops at getTotalPage; e.g. key 4 of 5 gives 5, key 5 gives
                    // null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    // A missing product list comes through as an empty page.
                    callback.onResult(produkOf(response), nextKey);
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<ModelProduk> createCall() {
                // The page number is the key the pager asked for.
                return api.getProduk(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkBody, params.key);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    /**
     * A null response, a null status or a null result all fail; the status is compared in lower
     * case.
     */
    private static boolean isOk(ModelProduk response) {
        return response != null && response.getStatus() != null && response.getStatus().toLowerCase().equals("ok")
                && response.getResult() != null;
    }

    /**
     * Returns the response's own list, or an empty list when the server sends none.
     */
    private static List<Produk> produkOf(ModelProduk response) {
        return response.getResult().getProduk() != null ? response.getResult().getProduk() : new ArrayList<>();
    }

    /**
     * A null response, which isOk rejects, gets no alert; every other bad answer shows the
     * server's description.
     */
    private void error(ModelProduk response) {
        if (response == null) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Peringatan!");
        alertDialog.setMessage(response.getDescription());
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            // On OK, 401 clears prefs and restarts at the splash screen in a fresh task; 206
            // closes every activity of this task.
            if (response.getErrorCode() == 401) {
                Prefs.clear();
                activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else if (response.getErrorCode() == 206) {
                activity.finishAffinity();
            }
        });
        // The alert cannot be dismissed by back or an outside tap, so the OK handler always runs.
        alertDialog.setCancelable(false);
        // Shown only while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
