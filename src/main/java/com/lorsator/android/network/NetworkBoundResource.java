/*
 * Serves one cached-then-network load into a LiveData. load builds the call, looks its key up in
 * the cache, publishes any parsed copy and lets shouldFetch decide. fetch enqueues that call and
 * returns to the main thread. There it stores answers whose status is ok, publishes every
 * successful body, and hands HTTP errors, empty bodies and network failures to onFetchFailed.
 * refreshData and loadDataRefresh start a new call whenever the subclass or its owner asks.
 */
package com.lorsator.android.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.viewmodel.BaseObservableViewModel;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A load that is kept in MainApplication's cache under its request (path, query and body): the
 * cached answer is shown first, then the network is asked when shouldFetch says so. It starts by
 * itself on the main thread right after construction and delivers on the main thread.
 */
public abstract class NetworkBoundResource<T> {
    /**
     * The pause before loadDataRefresh sends again: 1000 ms, one second.
     */
    private static final int RETRY_DELAY_MILLIS = 1000;
    /**
     * Only this class writes the value; callers get it read-only through getAsLiveData.
     */
    private final MutableLiveData<T> result = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Class<T> type;
    private final BaseObservableViewModel viewModel;
    private final boolean showLoading;
    private final int cacheMillis;

    public NetworkBoundResource(Class<T> type, BaseObservableViewModel viewModel) {
        this(type, viewModel, false, 0);
    }

    public NetworkBoundResource(Class<T> type, BaseObservableViewModel viewModel, int cacheMillis) {
        this(type, viewModel, false, cacheMillis);
    }

    public NetworkBoundResource(Class<T> type, BaseObservableViewModel viewModel, boolean showLoading) {
        this(type, viewModel, showLoading, 0);
    }

    /** cacheMillis 0 keeps the answer until it is replaced or the cache is cleared. */
    public NetworkBoundResource(Class<T> type, BaseObservableViewModel viewModel, boolean showLoading, int cacheMillis) {
        this.type = type;
        this.viewModel = viewModel;
        this.showLoading = showLoading;
        this.cacheMillis = cacheMillis;
        // Deferred to the next main-thread turn because createCall and shouldFetch are overridden
        // by the subclass, whose own fields are assigned only after this constructor returns.
        handler.post(this::load);
    }

    private void load() {
        Call<T> call = createCall();
        String cached = MainApplication.getFromCache(RequestObservableAPI.cacheKey(call.request()));
        // Null when nothing is kept under the key; otherwise Gson parses the cached JSON into the
        // declared type.
        T data = cached == null ? null : new Gson().fromJson(cached, type);
        // Only a real cached copy is published here, so observers never receive null from the
        // cache path.
        if (data != null) result.setValue(data);
        // shouldFetch sees the cached value or null; true sends the very call whose request built
        // the key.
        if (shouldFetch(data)) fetch(call);
    }

    private void fetch(Call<T> call) {
        if (showLoading) viewModel.setLoading(true);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Posted to the main handler so that setValue, which LiveData allows only on the
                // main thread, and the loading flag change both run there.
                handler.post(() -> {
                    if (showLoading) viewModel.setLoading(false);
                    T body = response.body();
                    if (response.isSuccessful() && body != null) {
                        String json = new Gson().toJson(body);
                        // An answer whose status is not ok is still published below but never
                        // stored, so an error is not replayed from the cache.
                        if (RequestObservableAPI.isOk(json)) {
                            String key = RequestObservableAPI.cacheKey(call.request());
                            // With cacheMillis above zero, e.g. 60000, the entry is stored with
                            // Calendar.MILLISECOND and that amount; zero takes the other
                            // putToCache form.
                            if (cacheMillis > 0) MainApplication.putToCache(key, json, Calendar.MILLISECOND, cacheMillis);
                            else MainApplication.putToCache(key, json, true);
                        }
                        result.setValue(body);
                    } else {
                        onFetchFailed();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                handler.post(() -> {
                    if (showLoading) viewModel.setLoading(false);
                    onFetchFailed();
                });
            }
        });
    }

    /** Asks the network again now, whatever shouldFetch says. */
    public void refreshData() {
        // A fresh call each time, because a Retrofit Call can be executed only once; the cache is
        // not read first.
        fetch(createCall());
    }

    /** Asks the network again after a short pause (a retry after a failure). */
    public void loadDataRefresh() {
        // Runs refreshData on the main handler after RETRY_DELAY_MILLIS.
        handler.postDelayed(this::refreshData, RETRY_DELAY_MILLIS);
    }

    public LiveData<T> getAsLiveData() {
        return result;
    }

    protected abstract void onFetchFailed();

    protected abstract boolean shouldFetch(@Nullable T data);

    @NonNull
    protected abstract Call<T> createCall();
}
