/*
 * Loads the saved customer list page by page for the paging library, posting the body to
 * "/pelanggan" under the current URL prefix and writing the loading flag, totals and empty or
 * not-found states into DataPelangganViewModel. loadInitial resets the running header and count
 * state and asks for page 1. loadAfter then continues from the key each page returns, so both
 * share lastGrupProduk and totalLoaded and rely on loadInitial running first. Bad answers go to
 * error(), which shows an empty state, invalidates the source to try again, or raises a blocking
 * alert. The picker and its spinner are handled on the main thread through handler, and their
 * state is read back when the first answer arrives.
 */
package com.lorsator.android.ui.adapter.pelanggan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.PelangganResponse;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.model.url_prefix.UrlPrefixModel;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.DataPelangganViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of the saved customers from "/pelanggan", keyed by the server's 1-based page number carried
 * in the body; a null key tells the pager there is nothing further in that direction.
 * <p>
 * A customer opens a group header when its product group differs from the customer before it
 * (the first one always does). When the body's loading flag is set, the first page comes with a
 * loading dialog and then shows the picker dialog the factory was given.
 */
public class PelangganDataSource extends PageKeyedDataSource<Integer, Pelanggan> {

    /**
     * Builds the alerts, starts the splash screen, and gives the URL prefix that every request
     * path starts with.
     */
    private Activity activity;
    private RetrofitApi api;
    private Map<String, String> headers;
    /**
     * Receives the loading flag, the retry counter, the count text and the empty and not-found
     * flags; its loop counter outlives this source.
     */
    private DataPelangganViewModel viewModel;
    /**
     * The picker handed in by the factory; when it is null, openPicker stays false and showPicker
     * is never reached.
     */
    private Dialog loadingDialog;
    /**
     * Passed unchanged to both requests, so every page of one source is fetched the same way.
     */
    private boolean refresh;

    /**
     * This is the factory's own body object, and createCall overwrites its page field before each
     * request, so the factory's body also carries the last page asked for.
     */
    private PelangganBody pelangganBody;
    /**
     * Product group of the last customer handed out, and how many were handed out, across pages.
     */
    private String lastGrupProduk;
    /**
     * Reset to zero in loadInitial and on error 242; showTotal adds to it.
     */
    private int totalLoaded;
    /**
     * Main-thread state of the initial load: whether it opens the picker, and its loading dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written inside the posted runnable and read when the first answer arrives, so it depends on
     * that runnable running before onResult.
     */
    private boolean openPicker;
    /**
     * Null whenever openPicker is false.
     */
    private Dialog loading;

    public PelangganDataSource(DataPelangganViewModel viewModel, Activity activity, Map<String, String> headers, PelangganBody pelangganBody, Dialog loadingDialog, boolean refresh) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.headers = headers;
        // Every request goes through the shared Retrofit API instance.
        this.api = RetrofitApiSingleton.getInstance().getApi();

        this.pelangganBody = pelangganBody;
        this.loadingDialog = loadingDialog;
        this.refresh = refresh;
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads the
     * new body.
     */
    public void setPelangganBody(PelangganBody pelangganBody) {
        this.pelangganBody = pelangganBody;
        invalidate();
    }

    /**
     * The first page of a fresh source: its answer resets the header and count state, sets the
     * next key, and may open the picker.
     */
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Pelanggan> callback) {
        // The pager calls this off the main thread, so the dialogs are handled in a main-thread
        // turn; it runs before the request below is sent, which also waits for a main-thread turn.
        handler.post(() -> {
            // The picker is opened through this load only while the body asks for it and it is
            // not showing yet; a search inside the open picker shows no second dialog.
            openPicker = loadingDialog != null && pelangganBody.isLoading() && !loadingDialog.isShowing();
            // The spinner is only built when this load will go on to open the picker, so a search
            // typed inside the open picker shows none.
            loading = openPicker ? StyledDialog.buildLoading("Loading").show() : null;
        });

        // The same refresh and 3600 are passed as in loadAfter; only the third argument differs
        // between the first and later loads.
        new RequestObservableAPI<PelangganResponse>(viewModel, PelangganResponse.class, true, refresh, 3600) {
            @Override
            public void onResult(PelangganResponse response) {
                // The spinner is closed before anything else, so it is gone before the picker or
                // an alert appears.
                StyledDialog.dismiss(loading);
                // A kept answer arrives without the request raising the flag, so it is lowered
                // here in every case (callers raise it themselves while a search is typed).
                viewModel.setLoading(false);
                // The status is compared in lower case, so "OK" and "ok" both count as success.
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // A good answer resets the retry counter, so the code-233 budget starts over
                    // next time.
                    viewModel.setLoop(0);
                    List<Pelanggan> pelangganList = list(response);
                    // Clearing both before marking makes the first customer of page 1 open a
                    // header and starts the count at this page's size.
                    totalLoaded = 0;
                    lastGrupProduk = null;
                    markHeaders(pelangganList);
                    // For example, totalPage 3 gives more and next key 2; totalPage 1 or a missing
                    // result gives a null next key.
                    boolean more = response.getResult() != null && 1 < response.getResult().getTotalPage();
                    // For example, 10 customers with more pages left show "10+"; without more
                    // pages, "10".
                    showTotal(pelangganList.size(), more);
                    // Both flags follow the same emptiness of the first page.
                    viewModel.setEmpty(pelangganList.isEmpty());
                    viewModel.setNotFound(pelangganList.isEmpty());
                    // The picker opens only after the list is in, so it never appears over an
                    // empty, still-loading list.
                    if (openPicker) {
                        showPicker();
                    }
                    // The previous key is always null, which matches loadBefore never being
                    // needed.
                    callback.onResult(pelangganList, null, more ? 2 : null);
                } else {
                    // Failures still answer the callback with an empty page so paging is not left
                    // waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // openPicker is passed on so that a no-match answer (242) still opens the
                    // picker.
                    error(response, openPicker);
                }
            }

            @Override
            public Call<PelangganResponse> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                pelangganBody.setPage(1);
                // The path is the prefix cached for this activity followed by "/pelanggan".
                return api.getPelanggan(MainApplication.getUrlPrefix(activity) + "/pelanggan", headers, pelangganBody);
            }
        }.setOnFailureListener(() -> {
            // No answer after the retries: the loading states end and the list stays empty.
            StyledDialog.dismiss(loading);
            // The loading flag is lowered here as well, matching onResult.
            viewModel.setLoading(false);
            callback.onResult(new ArrayList<>(), null, null);
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Pelanggan> callback) {
        // Paging starts at page 1 and only moves forward, so there is never a page before.
        callback.onResult(new ArrayList<>(), null);
    }

    /**
     * Later pages continue from params.key. Because lastGrupProduk and totalLoaded carry over, a
     * group that runs across a page boundary gets no second header, and the count keeps growing:
     * for example, 10 then 10 shows "20+" or "20".
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Pelanggan> callback) {
        new RequestObservableAPI<PelangganResponse>(viewModel, PelangganResponse.class, false, refresh, 3600) {
            @Override
            public void onResult(PelangganResponse response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // A missing result becomes an empty page rather than null.
                    List<Pelanggan> pelangganList = list(response);
                    // Header marking continues from the last customer of the previous page.
                    markHeaders(pelangganList);
                    // The next key stops at getTotalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    boolean more = response.getResult() != null && params.key < response.getResult().getTotalPage();
                    showTotal(pelangganList.size(), more);
                    callback.onResult(pelangganList, more ? params.key + 1 : null);
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    // Later pages never open the picker, so false is passed.
                    error(response, false);
                }
            }

            @Override
            public Call<PelangganResponse> createCall() {
                // The key is written into the shared body just before the call is built.
                pelangganBody.setPage(params.key);
                return api.getPelanggan(MainApplication.getUrlPrefix(activity) + "/pelanggan", headers, pelangganBody);
            }
        }.setOnFailureListener(() -> {
            // No answer after the retries: the page ends empty so paging is not left waiting.
            callback.onResult(new ArrayList<>(), null);
        });
    }

    /**
     * Callers never get null. When the list is present, the response's own list is returned, so
     * markHeaders writes its flags straight into the items that go to the pager.
     */
    private List<Pelanggan> list(PelangganResponse response) {
        if (response.getResult() == null || response.getResult().getPelanggan() == null) {
            return new ArrayList<>();
        }
        return response.getResult().getPelanggan();
    }

    /**
     * Groups A, A, B give headers true, false, true. A null group leaves lastGrupProduk null, so
     * the customer after it also opens a header: null, null gives true, true.
     */
    private void markHeaders(List<Pelanggan> pelangganList) {
        for (Pelanggan pelanggan : pelangganList) {
            String grupProduk = pelanggan.getGrupProduk();
            pelanggan.setHeader(lastGrupProduk == null || !lastGrupProduk.equals(grupProduk));
            lastGrupProduk = grupProduk;
        }
    }

    /**
     * The count of customers handed out so far; "+" while more pages remain, e.g. "10+" after the
     * first of several pages.
     */
    private void showTotal(int added, boolean more) {
        // The running count spans every page of this source, not just the current one.
        totalLoaded += added;
        // The app's shared number format is used, and "+" is added only while more pages remain.
        viewModel.setTotalData(MainApplication.getFormat().format(totalLoaded) + (more ? "+" : ""));
    }

    /**
     * It is called only when openPicker is true, which already requires loadingDialog to be
     * non-null. It returns early if the activity is closing or the picker is already up.
     */
    private void showPicker() {
        if (activity.isFinishing() || loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
        // The window is changed after show(), because a dialog's window layout is only applied
        // once the dialog is showing.
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent background and full width with wrapped height are applied to the
            // picker's window.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * openPicker is the caller's flag; loadAfter always passes false.
     */
    private void error(PelangganResponse response, boolean openPicker) {
        if (response.getErrorCode() == 242) {
            // Code 242 means no customer matches: the server's description is shown in the
            // empty state instead of a blocking dialog, and the picker still opens.
            totalLoaded = 0;
            // The count text is set directly to "0" rather than through showTotal, so no "+" can
            // appear.
            viewModel.setTotalData("0");
            viewModel.setEmpty(true);
            viewModel.setErrorMessage(response.getDescription());
            viewModel.setNotFound(true);
            if (openPicker) {
                showPicker();
            }
        } else if (response.getErrorCode() == 233) {
            // Retry against the cached URL prefixes, at most twice per prefix; e.g. 3 prefixes
            // allow 6 retries before the counter resets to 0.
            UrlPrefixModel urlPrefix = new Gson().fromJson(MainApplication.getFromCache("/link.php?server=lorsator"), UrlPrefixModel.class);
            int prefixes = urlPrefix != null && urlPrefix.getResult() != null && urlPrefix.getResult().getUrlprefix() != null
                    ? urlPrefix.getResult().getUrlprefix().size() : 0;
            Log.i("LOOPING", "error: " + (prefixes * 2) + " " + viewModel.getLoop());
            // Invalidating makes the factory build a new source that sends the request again. The
            // counter lives in the view model, so it keeps counting across those sources.
            if (viewModel.getLoop() < prefixes * 2) {
                viewModel.setLoop(viewModel.getLoop() + 1);
                invalidate();
            } else {
                // Once the budget is spent, the counter is reset and no alert is shown.
                viewModel.setLoop(0);
            }
        } else {
            // The empty state is cleared so it does not show beneath the alert.
            viewModel.setEmpty(false);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setTitle("Peringatan!");
            alertDialog.setMessage(response.getDescription());
            alertDialog.setPositiveButton("OK", (dialog, which) -> {
                // On OK, 401 clears prefs and restarts at the splash screen in a fresh task; 206
                // closes every activity of this task. The splash screen is named by its class
                // name, so this source does not depend on the screen's class.
                if (response.getErrorCode() == 401) {
                    Prefs.clear();
                    activity.startActivity(new Intent(activity, SplashScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else if (response.getErrorCode() == 206) {
                    activity.finishAffinity();
                }
            });
            // The alert cannot be dismissed by back or an outside tap, so the OK handler always
            // runs.
            alertDialog.setCancelable(false);
            // Only shown while the app is in the foreground, so background failures pass silently.
            if (MainApplication.isForeground()) {
                alertDialog.show();
            }
        }
    }
}
