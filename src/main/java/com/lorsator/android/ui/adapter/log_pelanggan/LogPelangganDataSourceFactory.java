/*
 * Builds LogPelangganDataSource instances for the paging library and remembers the newest one so
 * the screen can reload it or change its body. Every source gets the same activity, headers and
 * view model, plus the body current when create() runs, and each new source is published through
 * logPelangganLiveData. setLogPelangganBody and refresh both end by invalidating that source,
 * which makes the pager call create() for a new one.
 */
package com.lorsator.android.ui.adapter.log_pelanggan;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.viewmodel.LogPelangganViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class LogPelangganDataSourceFactory extends DataSource.Factory<Integer, Log> {
    private Activity activity;
    private Map<String, String> headers;
    private LogPelangganViewModel viewModel;
    private LogPelangganBody logPelangganBody;
    /**
     * Replaced on every create(); older sources are no longer held here, so refresh never reaches
     * them.
     */
    private LogPelangganDataSource logPelangganDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Log>> logPelangganLiveData = new MutableLiveData<>();

    public LogPelangganDataSourceFactory(Activity activity, Map<String, String> headers, LogPelangganViewModel viewModel, LogPelangganBody logPelangganBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.logPelangganBody = logPelangganBody;
    }

    /**
     * Before the pager has called create() there is no source yet; the body is then read by the
     * first one.
     */
    public void setLogPelangganBody(LogPelangganBody logPelangganBody) {
        // The field is set before the source is invalidated, so the create() that follows reads
        // the new body.
        this.logPelangganBody = logPelangganBody;
        if (logPelangganDataSource != null) {
            logPelangganDataSource.setLogPelangganBody(logPelangganBody);
        }
    }

    @Override
    public DataSource<Integer, Log> create() {
        logPelangganDataSource = new LogPelangganDataSource(activity, headers, viewModel, logPelangganBody);
        // postValue is used so create() can run off the main thread.
        logPelangganLiveData.postValue(logPelangganDataSource);
        return logPelangganDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (logPelangganDataSource != null) {
            logPelangganDataSource.invalidate();
        }
    }

    /**
     * Emits each new source after create(), delivered on the main thread because it is set with
     * postValue.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Log>> getLogPelangganLiveData() {
        return logPelangganLiveData;
    }
}
