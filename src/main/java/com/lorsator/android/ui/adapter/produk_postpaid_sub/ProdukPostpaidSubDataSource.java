/*
 * Loads the sub-products of a postpaid group page by page from the /produk endpoint and drives the
 * popup's state from the answers. loadInitial asks for page 1, sets the loading, empty and
 * not-found flags on the shared view model, and tells the listener an answer arrived. loadAfter
 * asks for later pages and only appends rows. Both methods turn error answers into an empty page
 * and pass them to error(), which either retries by invalidating the source (code 246) or shows a
 * warning dialog. Invalidating makes the factory build a new source, so the retry counter is kept
 * in the view model rather than here.
 */
package com.lorsator.android.ui.adapter.produk_postpaid_sub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidResponse;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of the sub-products of the body's product group (narrowed by the body's search text),
 * keyed by the server's 1-based page number. The popup's empty and not-found flags follow the
 * first page.
 */
public class ProdukPostpaidSubDataSource extends PageKeyedDataSource<Integer, Produk> {

    /**
     * Called each time a first page has been answered, so the screen may open the popup it was
     * waiting for.
     */
    public interface OnDataRecieveListener {
        void onDataRecieve();
    }

    private Activity activity;
    private RetrofitApi api;
    private Map<String, String> headers;
    /**
     * Shared with the factory and with every source it builds; it holds the loading and empty
     * flags and the retry counter, which must outlive this source.
     */
    private PopupSubProdukViewModel viewModel;
    private ProdukPrepaidBody produkPrepaidBody;
    private OnDataRecieveListener onDataRecieveListener;

    public ProdukPostpaidSubDataSource(Activity activity, Map<String, String> headers, PopupSubProdukViewModel viewModel,
                                       ProdukPrepaidBody produkPrepaidBody, OnDataRecieveListener onDataRecieveListener) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkPrepaidBody = produkPrepaidBody;
        this.onDataRecieveListener = onDataRecieveListener;
        // The API client comes from a singleton, so every source uses the same client.
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads it.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody) {
        this.produkPrepaidBody = produkPrepaidBody;
        // invalidate() tells the pager to drop this source and ask the factory for a new one.
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Produk> callback) {
        new RequestObservableAPI<ProdukPrepaidResponse>(viewModel, ProdukPrepaidResponse.class, true, true) {
            @Override
            public void onResult(ProdukPrepaidResponse response) {
                viewModel.setLoading(false);
                if (isOk(response)) {
                    // A good answer resets the retry counter so the next code 246 gets the full
                    // number of retries again.
                    viewModel.setLoop(0);
                    List<Produk> produk = produkOf(response);
                    showFound(!produk.isEmpty());
                    // Page 2 is offered only when the server reports more than one page; e.g.
                    // totalPage 3 gives next key 2, while totalPage 1 gives null and the list ends
                    // after this page.
                    callback.onResult(produk, null, 1 < response.getResult().getTotalPage() ? 2 : null);
                } else {
                    // Failures still answer the callback with an empty page so paging is not left
                    // waiting.
                    showFound(false);
                    callback.onResult(new ArrayList<>(), null, null);
                    error(response);
                }
                // Called after both good and error answers, but not from the failure listener
                // below.
                if (onDataRecieveListener != null) {
                    onDataRecieveListener.onDataRecieve();
                }
            }

            @Override
            public Call<ProdukPrepaidResponse> createCall() {
                // Always page 1; the URL prefix is read from MainApplication on each call rather
                // than kept in this source.
                return api.getProdukPrepaid(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkPrepaidBody, 1);
            }
        }.setOnFailureListener(() -> {
            showFound(false);
            callback.onResult(new ArrayList<>(), null, null);
        });
    }

    /**
     * Ends the search spinner; an empty answer is "not found" while searching and "empty"
     * otherwise.
     */
    private void showFound(boolean found) {
        viewModel.setLoading(false);
        // Searching means the body's search text is non-empty; e.g. no rows with search "abc" sets
        // notFound, no rows with no search sets empty, and any rows clear both.
        boolean searching = !TextUtils.isEmpty(produkPrepaidBody.getSearch());
        viewModel.setNotFound(!found && searching);
        viewModel.setEmpty(!found && !searching);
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
        // Later pages neither change the empty flags nor call the listener; a failed page ends the
        // list with no next key and keeps the rows already loaded.
        new RequestObservableAPI<ProdukPrepaidResponse>(viewModel, ProdukPrepaidResponse.class, false, true) {
            @Override
            public void onResult(ProdukPrepaidResponse response) {
                if (isOk(response)) {
                    // The next key stops at getTotalPage; e.g. key 4 of 5 gives 5, key 5 gives
                    // null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    callback.onResult(produkOf(response), nextKey);
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<ProdukPrepaidResponse> createCall() {
                return api.getProdukPrepaid(MainApplication.getUrlPrefix(activity) + "/produk", headers, produkPrepaidBody, params.key);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    private static boolean isOk(ProdukPrepaidResponse response) {
        // toLowerCase makes the status check case-insensitive; a null result also fails, so
        // callers may use getResult() without a further check.
        return response != null && response.getStatus() != null && response.getStatus().toLowerCase().equals("ok")
                && response.getResult() != null;
    }

    private static List<Produk> produkOf(ProdukPrepaidResponse response) {
        // A null product list becomes an empty page.
        return response.getResult().getProduk() != null ? response.getResult().getProduk() : new ArrayList<>();
    }

    private void error(ProdukPrepaidResponse response) {
        // A null response, which isOk also counts as not ok, ends here with no dialog and no
        // retry.
        if (response == null) return;
        if (response.getErrorCode() == 246) {
            // Retry against the cached URL prefixes, at most twice per prefix.
            UrlPrefixModel urlPrefix = new Gson().fromJson(MainApplication.getFromCache("/link.php?server=lorsator"), UrlPrefixModel.class);
            // Two tries per cached prefix; e.g. 3 cached prefixes give a limit of 6, while no
            // cached prefix list gives 0, so no retry happens and the counter resets.
            int limit = urlPrefix != null && urlPrefix.getResult() != null && urlPrefix.getResult().getUrlprefix() != null
                    ? urlPrefix.getResult().getUrlprefix().size() * 2 : 0;
            if (viewModel.getLoop() < limit) {
                viewModel.setLoop(viewModel.getLoop() + 1);
                // The counter sits in the view model because invalidate() makes the factory build
                // a new source, which runs loadInitial again.
                invalidate();
            } else {
                // Reset once the limit is hit so a later 246 starts a fresh round; code 246 never
                // shows a dialog.
                viewModel.setLoop(0);
            }
            return;
        }
        // Every other error code shows the server's description in a warning dialog.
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
        // Not cancelable, so the dialog closes only through OK and its code handling always runs.
        alertDialog.setCancelable(false);
        // Shown only while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
