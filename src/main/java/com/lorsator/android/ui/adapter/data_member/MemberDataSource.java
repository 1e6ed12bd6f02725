/*
 * Loads downlines for the paging library. loadInitial always fetches page 1 and reports totalData
 * so placeholders can fill the list. loadAfter fetches the page named by its key, and loadBefore
 * always returns nothing. Each request reads the current body and headers and goes through the
 * same RetrofitApi. The callback is answered on success, on a non-ok status and on failure alike,
 * and non-ok statuses also open a warning through error(). The loading flag is set only around the
 * first page.
 */
package com.lorsator.android.ui.adapter.data_member;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.model.data_member.DataMemberModel;
import com.lorsator.android.model.data_member.Downline;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.BaseObservableViewModel;
import com.lorsator.android.viewmodel.DataMemberViewModel;
import com.lorsator.android.viewmodel.DetailDownlineViewModel;
import com.lorsator.android.viewmodel.MemberViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of downlines from /downline, keyed by the server's 1-based page number; a null key tells
 * the pager there is nothing further in that direction. The list's view model gets loading, empty
 * and error state, the host's MemberViewModel (when there is one) the loading flag.
 */
public class MemberDataSource extends PageKeyedDataSource<Integer, Downline> {

    private Activity activity;
    private Map<String, String> headers;
    private RetrofitApi api;
    /**
     * Passed to each request and cast in setEmpty and setErrorMessage. Only DataMemberViewModel
     * and DetailDownlineViewModel receive empty state.
     */
    private BaseObservableViewModel viewModel;
    /**
     * May be null. setMemberLoading checks it.
     */
    private MemberViewModel memberViewModel;

    /**
     * createCall reads this field on each request, so a body set through setBody applies to the
     * requests made after it.
     */
    private DataMemberBody body;

    public MemberDataSource(Activity activity, Map<String, String> headers, BaseObservableViewModel viewModel, DataMemberBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.body = body;
        this.memberViewModel = memberViewModel;
        this.api = RetrofitApiSingleton.getInstance().getApi();
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads it.
     */
    public void setBody(DataMemberBody body) {
        this.body = body;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Downline> callback) {
        // The loading flag is cleared on every path: in onResult and in the failure listener.
        setMemberLoading(true);
        RequestObservableAPI<DataMemberModel> request = new RequestObservableAPI<DataMemberModel>(viewModel, DataMemberModel.class, true, true) {
            @Override
            public void onResult(DataMemberModel response) {
                setMemberLoading(false);
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // A null downline list from the server is treated the same as an empty page.
                    List<Downline> downline = response.getResult().getDownline() != null ? response.getResult().getDownline() : new ArrayList<>();
                    setEmpty(downline.isEmpty());
                    setErrorMessage(downline.isEmpty() ? "Data tidak ditemukan" : null);
                    // Example: page 1 of 3 gives next key 2, and page 3 of 3 gives null, which
                    // ends loadAfter calls.
                    Integer nextKey = response.getResult().getPage() < response.getResult().getTotalPage() ? response.getResult().getPage() + 1 : null;
                    // The total passed is the larger of totalData and the rows received, because
                    // paging rejects a total smaller than position plus page size. For example,
                    // totalData 8 with 10 rows gives 10. An empty page is passed without counts,
                    // so no placeholders appear.
                    if (downline.isEmpty()) {
                        callback.onResult(downline, null, nextKey);
                    } else {
                        // The first page sits at position 0 of totalData rows, so placeholders
                        // fill the rest.
                        callback.onResult(downline, 0, Math.max(response.getResult().getTotalData(), downline.size()), null, nextKey);
                    }
                } else {
                    // Failures still answer the callback so paging is not left waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    // The callback is answered before the view model and dialog are updated, so
                    // the list is settled as empty before the warning opens.
                    setEmpty(true);
                    setErrorMessage(response.getDescription());
                    error(response);
                }
            }

            @Override
            public Call<DataMemberModel> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                return api.getDataMember(MainApplication.getUrlPrefix(activity) + "/downline", headers, body, (Integer) 1);
            }
        };
        // When the request fails, the list gets an empty first page with no keys and a fixed
        // connection message, and no dialog is shown.
        request.setOnFailureListener(() -> {
            setMemberLoading(false);
            callback.onResult(new ArrayList<>(), null, null);
            setEmpty(true);
            setErrorMessage("Gagal memuat data, periksa koneksi internet Anda.");
        });
    }

    /**
     * The first page is always page 1, so there is never anything before it.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Downline> callback) {
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Downline> callback) {
        RequestObservableAPI<DataMemberModel> request = new RequestObservableAPI<DataMemberModel>(viewModel, DataMemberModel.class, false, true) {
            @Override
            public void onResult(DataMemberModel response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at totalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    // An empty page with a non-null next key still lets the pager ask for the
                    // following page.
                    callback.onResult(response.getResult().getDownline() != null ? response.getResult().getDownline() : new ArrayList<>(), nextKey);
                } else {
                    // A null next key after a non-ok status stops any further pages from loading
                    // until the source is invalidated.
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<DataMemberModel> createCall() {
                // Unlike the initial load, this asks for the page number carried by the key.
                return api.getDataMember(MainApplication.getUrlPrefix(activity) + "/downline", headers, body, params.key);
            }
        };
        // A failed append ends paging silently, with no message and no dialog.
        request.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    private void setMemberLoading(boolean loading) {
        if (memberViewModel != null) {
            memberViewModel.setLoading(loading);
        }
    }

    private void setEmpty(boolean empty) {
        // Any other view model type gets no empty state.
        if (viewModel instanceof DataMemberViewModel) {
            ((DataMemberViewModel) viewModel).setEmpty(empty);
        } else if (viewModel instanceof DetailDownlineViewModel) {
            ((DetailDownlineViewModel) viewModel).setEmpty(empty);
        }
    }

    /**
     * Only the member list shows a message; the downline detail has no field for it.
     */
    private void setErrorMessage(String errorMessage) {
        if (viewModel instanceof DataMemberViewModel) {
            ((DataMemberViewModel) viewModel).setErrorMessage(errorMessage);
        }
    }

    private void error(DataMemberModel response) {
        // Built on the activity, so the dialog belongs to the screen hosting the list.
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
        // The dialog cannot be cancelled, so the user has to press OK, which is where codes 401
        // and 206 are acted on.
        alertDialog.setCancelable(false);
        // Only shown while the app is in the foreground, so background failures pass silently.
        if (MainApplication.isForeground()) {
            alertDialog.show();
        }
    }
}
