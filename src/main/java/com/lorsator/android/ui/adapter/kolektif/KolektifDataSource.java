package com.lorsator.android.ui.adapter.kolektif;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.Prefs;
import com.lorsator.android.helper.api.RetrofitApi;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.model.kolektif.ModelKolektif;
import com.lorsator.android.network.RequestObservableAPI;
import com.lorsator.android.viewmodel.KolektifViewModel;
import com.lorsator.android.ui.activity.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Pages of the collective list from "/kolektif", keyed by the server's 1-based page number carried
 * in the body; a null key tells the pager there is nothing further in that direction.
 */
public class KolektifDataSource extends PageKeyedDataSource<Integer, Kolektif> {

    private Activity activity;
    private RetrofitApi api;
    private Map<String, String> headers;
    private KolektifViewModel viewModel;

    private KolektifBody kolektifBody;

    public KolektifDataSource(KolektifViewModel viewModel, Activity activity, Map<String, String> headers, KolektifBody kolektifBody) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.headers = headers;
        this.api = RetrofitApiSingleton.getInstance().getApi();

        this.kolektifBody = kolektifBody;
    }

    /**
     * Changing the body invalidates this source, so the factory builds a new one that reads the
     * new body.
     */
    public void setKolektifBody(KolektifBody kolektifBody) {
        this.kolektifBody = kolektifBody;
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Kolektif> callback) {
        // The view model's loading flag is raised while the first page is on its way.
        new RequestObservableAPI<ModelKolektif>(viewModel, ModelKolektif.class, true, true) {
            @Override
            public void onResult(ModelKolektif response) {
                viewModel.setLoading(false);
                if (response.getStatus().toLowerCase().equals("ok")) {
                    List<Kolektif> kolektifList = list(response);
                    viewModel.setEmpty(kolektifList.isEmpty());
                    callback.onResult(kolektifList, null, 1 < response.getResult().getTotalPage() ? 2 : null);
                } else {
                    // Failures still answer the callback with an empty page so paging is not left
                    // waiting.
                    callback.onResult(new ArrayList<>(), null, null);
                    error(response);
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                // The initial load always asks for page 1, whatever key the params carry.
                kolektifBody.setPage(1);
                return api.getKolektif(MainApplication.getUrlPrefix(activity) + "/kolektif", headers, kolektifBody);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null, null));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Kolektif> callback) {
        // Paging starts at page 1 and only moves forward, so there is never a page before.
        callback.onResult(new ArrayList<>(), null);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Kolektif> callback) {
        new RequestObservableAPI<ModelKolektif>(viewModel, ModelKolektif.class, false, true) {
            @Override
            public void onResult(ModelKolektif response) {
                if (response.getStatus().toLowerCase().equals("ok")) {
                    // The next key stops at getTotalPage; e.g. key 4 of 5 gives 5, key 5 gives null.
                    Integer nextKey = params.key < response.getResult().getTotalPage() ? params.key + 1 : null;
                    callback.onResult(list(response), nextKey);
                } else {
                    callback.onResult(new ArrayList<>(), null);
                    error(response);
                }
            }

            @Override
            public Call<ModelKolektif> createCall() {
                kolektifBody.setPage(params.key);
                return api.getKolektif(MainApplication.getUrlPrefix(activity) + "/kolektif", headers, kolektifBody);
            }
        }.setOnFailureListener(() -> callback.onResult(new ArrayList<>(), null));
    }

    private List<Kolektif> list(ModelKolektif response) {
        if (response.getResult() == null || response.getResult().getKolektif() == null) {
            return new ArrayList<>();
        }
        return response.getResult().getKolektif();
    }

    private void error(ModelKolektif response) {
        // Code 243 means there is no collective yet: the server's description is shown in the
        // empty state instead of a blocking dialog.
        if (response.getErrorCode() == 243) {
            viewModel.setEmpty(true);
            viewModel.setErrorMessage(response.getDescription());
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Peringatan!");
        alertDialog.setMessage(response.getDescription());
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            // On OK, 401 clears prefs and restarts at the splash screen in a fresh task; 206
            // closes every activity of this task. The splash screen is named by its class name,
            // so this source does not depend on the screen's class.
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
