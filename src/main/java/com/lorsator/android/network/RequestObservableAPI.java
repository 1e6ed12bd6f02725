/*
 * Wraps one Retrofit call with an optional answer cache, a retry count and a loading indicator.
 * send reads the cache unless refresh is set, otherwise it turns loading on and enqueues. Each
 * answer is posted back to the main thread, stored when cacheSeconds allows and its status is ok,
 * then given to onResult. HTTP errors go straight to the failure listener; network failures go
 * through the retry count first. cacheKey and isOk are shared with NetworkBoundResource, so both
 * classes build and accept cache entries by the same rules.
 */
package com.lorsator.android.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.viewmodel.BaseObservableViewModel;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One request: it is sent by itself on the main thread's next turn (so setRetryTime and
 * setOnFailureListener still apply), runs off the main thread and delivers its answer to
 * onResult on the main thread. A network failure is retried retryTime times (-1: until answered),
 * then reported to the failure listener. While it runs, the context shows a progress dialog or
 * the view model's loading flag is set, as showLoading asks. With refresh false an answer kept
 * under the same request is delivered instead of sending it; answers are kept for cacheSeconds.
 */
public abstract class RequestObservableAPI<T> {
    /**
     * Called on the main thread when an answer is unusable or the retries run out; it gets no
     * detail of the cause.
     */
    public interface OnFailureListener {
        void onFailure();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Class<T> type;
    private final boolean showLoading;
    private final boolean refresh;
    private final int cacheSeconds;
    private Context context;
    private BaseObservableViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Resends left after a network failure: 3 by default, 0 for none, any negative value for no
     * limit. It is decremented as retries happen, so it belongs to this one request.
     */
    private int retryTime = 3;
    private OnFailureListener onFailureListener;

    public RequestObservableAPI(Context context, Class<T> type, boolean showLoading) {
        this(context, type, showLoading, true);
    }

    public RequestObservableAPI(Context context, Class<T> type, boolean showLoading, boolean refresh) {
        this(type, showLoading, refresh, 0);
        // Assigned after the delegated constructor has posted send; send runs only on a later
        // main-thread turn, so context is in place by then.
        this.context = context;
    }

    public RequestObservableAPI(BaseObservableViewModel viewModel, Class<T> type, boolean showLoading, boolean refresh) {
        this(viewModel, type, showLoading, refresh, 0);
    }

    public RequestObservableAPI(BaseObservableViewModel viewModel, Class<T> type, boolean showLoading, boolean refresh, int cacheSeconds) {
        this(type, showLoading, refresh, cacheSeconds);
        this.viewModel = viewModel;
    }

    /**
     * RekapTagihan's form for its PDF (a raw ResponseBody). The last three flags change nothing
     * here: such an answer is never kept, whatever they say.
     */
    public RequestObservableAPI(BaseObservableViewModel viewModel, Class<T> type, boolean showLoading, boolean refresh,
                                boolean flag3, boolean flag4, boolean flag5) {
        this(viewModel, type, showLoading, refresh, 0);
    }

    private RequestObservableAPI(Class<T> type, boolean showLoading, boolean refresh, int cacheSeconds) {
        this.type = type;
        this.showLoading = showLoading;
        this.refresh = refresh;
        this.cacheSeconds = cacheSeconds;
        // Also defers createCall until subclass fields and the context or view model field are
        // assigned.
        handler.post(this::send);
    }

    public abstract void onResult(T result);

    public abstract Call<T> createCall();

    public RequestObservableAPI<T> setRetryTime(int retryTime) {
        this.retryTime = retryTime;
        return this;
    }

    public void setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
    }

    private void send() {
        Call<T> call = createCall();
        String key = cacheKey(call.request());
        // refresh true skips the lookup so the call always goes out; the key is still needed to
        // store the answer later.
        String cached = refresh ? null : MainApplication.getFromCache(key);
        if (cached != null) {
            // A cache hit is delivered at once, with no loading indicator, no network and no
            // failure path.
            onResult(new Gson().fromJson(cached, type));
            return;
        }
        setLoading(true);
        enqueue(call, key);
    }

    private void enqueue(Call<T> call, String key) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                handler.post(() -> {
                    setLoading(false);
                    T body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // cacheSeconds 0, as in every Context constructor, means nothing is
                        // stored.
                        if (cacheSeconds > 0) {
                            String json = new Gson().toJson(body);
                            // Passed to putToCache as Calendar.SECOND with cacheSeconds as the
                            // amount, and only when isOk accepts the JSON.
                            if (isOk(json)) MainApplication.putToCache(key, json, Calendar.SECOND, cacheSeconds);
                        }
                        onResult(body);
                    } else {
                        // A non-2xx status or an empty body is not retried: it goes straight to
                        // the listener, with loading already off.
                        fail();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                handler.post(() -> {
                    // With the default 3, failures leave 2, 1 and 0, and the fourth failure in a
                    // row is reported, so the call is sent four times; a negative count is never
                    // decremented and keeps retrying.
                    if (retryTime != 0) {
                        if (retryTime > 0) retryTime--;
                        // A Retrofit Call runs once, so each retry clones it; loading stays on
                        // across retries.
                        enqueue(call.clone(), key);
                    } else {
                        setLoading(false);
                        fail();
                    }
                });
            }
        });
    }

    private void fail() {
        if (onFailureListener != null) onFailureListener.onFailure();
    }

    private void setLoading(boolean loading) {
        if (!showLoading) return;
        if (viewModel != null) {
            viewModel.setLoading(loading);
        } else if (loading && context instanceof Activity && !((Activity) context).isFinishing()) {
            // Reached only without a view model; the dialog needs a live Activity, so a plain
            // Context or a finishing Activity gets no indicator.
            progressDialog = ProgressDialog.show(context, null, "Mohon tunggu...", true, false);
        } else if (!loading && progressDialog != null) {
            // progressDialog is set only in the branch above, so context is an Activity here; a
            // destroyed Activity's dialog is dropped without dismiss.
            if (!((Activity) context).isDestroyed() && progressDialog.isShowing()) progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** The cache key of a request: its path and query, then its body, e.g. "/login{...}". */
    static String cacheKey(Request request) {
        String key = request.url().encodedPath();
        // The query keeps its encoded form, so two requests share an entry only when their encoded
        // text matches exactly.
        if (request.url().encodedQuery() != null) key += "?" + request.url().encodedQuery();
        if (request.body() != null) {
            try {
                Buffer buffer = new Buffer();
                // The body is written into an in-memory buffer and appended as UTF-8; e.g. path
                // "/a", query "b=1" and body "{}" give "/a?b=1{}".
                request.body().writeTo(buffer);
                key += buffer.readUtf8();
            } catch (IOException e) {
                // If the body cannot be written, the key is the path and query only.
                return key;
            }
        }
        return key;
    }

    /** Only answers whose envelope says "ok" (or that have none) are kept. */
    static boolean isOk(String json) {
        JsonElement element = JsonParser.parseString(json);
        // A JSON array or primitive, or an object without status, counts as ok; e.g.
        // {"status":"OK"} is kept, {"status":"error"} is not.
        if (!element.isJsonObject() || !element.getAsJsonObject().has("status")) return true;
        return element.getAsJsonObject().get("status").getAsString().equalsIgnoreCase("ok");
    }
}
