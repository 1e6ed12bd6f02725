/*
 * Loads product prices page by page from the server's /harga endpoint for the paging library,
 * sending the current request body together with a page number. The initial load always asks for
 * page 1 and reports the total count, and later loads step the page key down or up until the first
 * or the last page is reached. Every response clears the loading flag on the shared view model; a
 * failure delivers an empty page and then either retries by invalidating, for error code 233, or
 * shows a blocking alert. The retry counter lives in the view model, so it outlives the
 * replacement sources that invalidation brings.
 */
package com.lorsator.android.ui.adapter.harga_produk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.model.harga_produk.HargaProdukResponse;
import com.lorsator.android.model.harga_produk.Produk;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.ui.activity.SplashScreen;
import com.lorsator.android.viewmodel.HargaProdukViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

public class HargaProdukDataSource extends PageKeyedDataSource<Integer, Produk> {

    private Activity activity;
    private RetrofitApi api;
    private HargaProdukViewModel viewModel;
    private boolean refresh = false;

    private HargaProdukBody hargaProdukBody;

    public HargaProdukDataSource(HargaProdukViewModel viewModel, Activity activity, HargaProdukBody hargaProdukBody) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.api = RetrofitApiSingleton.getInstance().getApi();

        this.hargaProdukBody = hargaProdukBody;
    }

    /**
     * Replacing the body invalidates this source, so the paging library asks the factory for a new
     * one, which is built with the factory's own stored body.
     */
    public void setHargaProdukBody(HargaProdukBody hargaProdukBody) {
        this.hargaProdukBody = hargaProdukBody;
        invalidate();
    }

    @Override
    public void invalidate() {
        refresh = true;
        super.invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Produk> callback) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.HOUR_OF_DAY, 1);
        Log.i("EXPIRY", "loadInitial: "+new Gson().toJson(now));

        // Without a provider code no request is made and the callback is never called, so the list
        // receives no initial page.
        if (hargaProdukBody.getKodeProvider() == null) return;

        new RequestObservableAPI<HargaProdukResponse>(viewModel, HargaProdukResponse.class, false, false, (int) (3600)) {
            @Override
            public void onResult(HargaProdukResponse response) {
                viewModel.setLoading(false);
                if(response.getStatus().toLowerCase().equals("ok")) {
                    // A successful first page resets the retry counter that error uses.
                    viewModel.setLoop(0);
                    // Position 0 plus the server's totalData let the list reserve a row for every
                    // product when placeholders are enabled, and the adapter shows the unloaded
                    // rows as loading; the next key is page + 1 while pages remain, so page 1 of 3
                    // gives 2 and page 1 of 1 gives null.
                    callback.onResult(response.getResult().getProduk(), 0, response.getResult().getTotalData(),
                            null, response.getResult().getPage() < response.getResult().getTotalPage() ? (response.getResult().getPage() + 1) : null);
                } else {
                    callback.onResult(new ArrayList<>(), null, null);
                    error(response);
                }
            }

            @Override
            public Call<HargaProdukResponse> createCall() {
                return api.getHargaProduk(MainApplication.getUrlPrefix(activity)+"/harga", HeadersUtil.getInstance(activity).getHeaders(), hargaProdukBody, (Integer) 1);
            }
        };
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Produk> callback) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.HOUR_OF_DAY, 1);
        Log.i("EXPIRY", "loadInitial: "+new Gson().toJson(now));

        new RequestObservableAPI<HargaProdukResponse>(viewModel, HargaProdukResponse.class, false, true, (int) (3600)) {
            @Override
            public void onResult(HargaProdukResponse response) {
                viewModel.setLoading(false);

                // No key exists before page 1, so loading stops at the top; key 3 gives a previous
                // key of 2.
                Integer previousKey = params.key > 1 ? (params.key - 1) : null;
                if(response != null) {
                    if (response.getStatus().toLowerCase().equals("ok"))
                        callback.onResult(response.getResult().getProduk(), previousKey);
                    else {
                        callback.onResult(new ArrayList<>(), null);
                        error(response);
                    }
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<HargaProdukResponse> createCall() {
                return api.getHargaProduk(MainApplication.getUrlPrefix(activity)+"/harga", HeadersUtil.getInstance(activity).getHeaders(), hargaProdukBody, params.key);
            }
        };
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Produk> callback) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.HOUR_OF_DAY, 1);
        Log.i("EXPIRY", "loadInitial: "+new Gson().toJson(now));

        new RequestObservableAPI<HargaProdukResponse>(viewModel, HargaProdukResponse.class, false, true, (int) (3600)) {
            @Override
            public void onResult(HargaProdukResponse response) {
                viewModel.setLoading(false);
                if(response != null) {
                    if (response.getStatus().toLowerCase().equals("ok")) {
                        // A next key exists only while the current page is below the total, e.g.
                        // key 4 of 5 gives 5 and key 5 of 5 gives null, which stops further loads.
                        Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                        callback.onResult(response.getResult().getProduk(), nextKey);
                    }else {
                        callback.onResult(new ArrayList<>(), null);
                        error(response);
                    }
                }else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<HargaProdukResponse> createCall() {
                return api.getHargaProduk(MainApplication.getUrlPrefix(activity)+"/harga", HeadersUtil.getInstance(activity).getHeaders(), hargaProdukBody, params.key);
            }
        };
    }

    private void error(HargaProdukResponse response) {
        if (response != null) {
            // The counter is checked before it is incremented: with 3 cached prefixes the limit is
            // 6, so counter values 0 to 5 each trigger a reload, and the next failure resets it to
            // 0 without reloading.
            if (response.getErrorCode() == 233) {
                // Retry against the cached URL prefixes, at most twice per prefix
                UrlPrefixModel urlPrefix = new Gson().fromJson(MainApplication.getFromCache("/link.php?server=lorsator"), UrlPrefixModel.class);
                Log.i("LOOPING", "error: " + ((urlPrefix.getResult().getUrlprefix().size() * 2) + " "+viewModel.getLoop()));
                if (viewModel.getLoop() < (urlPrefix.getResult().getUrlprefix().size() * 2)) {
                    invalidate();
                    viewModel.setLoop(viewModel.getLoop() + 1);
                } else {
                    viewModel.setLoop(0);
                }
            } else { if (hargaProdukBody.getKodeProvider() != null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle("Peringatan!");
                alertDialog.setMessage(response.getDescription());
                alertDialog.setPositiveButton("OK", (dialog, which) -> {
                    // Error 401 clears stored preferences and restarts at the splash screen in a
                    // fresh task, error 206 finishes this activity and those below it with the
                    // same affinity, and any other code just closes the dialog.
                    if (response.getErrorCode() == 401) {
                        Prefs.clear();
                        activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else if (response.getErrorCode() == 206) {
                        activity.finishAffinity();
                    }
                });
                alertDialog.setCancelable(false);
                if(MainApplication.isForeground()) {
                    alertDialog.show();
                }
                }
            }
        }
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
