/*
 * Builds a PelangganDataSource each time the pager needs one, handing every source the same
 * activity, headers, view model and picker, together with the current body and refresh flag.
 * setPelangganBody and refresh change what the next source reads, then invalidate the live source
 * so the pager calls create() again. Each new source is also posted to pelangganLiveData for
 * observers.
 */
package com.lorsator.android.ui.adapter.pelanggan;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.viewmodel.DataPelangganViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one. The loading dialog (may be null) is the customer picker that a screen opens
 * through this list: the source shows it once the first page is in.
 */
public class PelangganDataSourceFactory extends DataSource.Factory<Integer, Pelanggan> {
    Activity activity;
    /**
     * The source from the latest create(); it is null until the pager first calls create().
     */
    PelangganDataSource pelangganDataSource;
    /**
     * Observers receive each new source through postValue, so the value can lag behind
     * pelangganDataSource.
     */
    private MutableLiveData<PageKeyedDataSource<Integer, Pelanggan>> pelangganLiveData = new MutableLiveData<>();
    private Map<String, String> headers;
    private DataPelangganViewModel viewModel;
    private Dialog loadingDialog;
    PelangganBody pelangganBody;
    /**
     * Whether the next source asks the server again (true) or may take a kept answer to the same
     * request (false).
     */
    private boolean refresh = true;

    public PelangganDataSourceFactory(Activity activity, Map<String, String> headers, DataPelangganViewModel viewModel, PelangganBody pelangganBody, Dialog loadingDialog) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.pelangganBody = pelangganBody;
        this.loadingDialog = loadingDialog;
    }

    /**
     * The list reloads from page 1 with the new body; refresh false lets that reload take a kept
     * answer to the same request (a search typed again), true always asks the server.
     */
    public void setPelangganBody(PelangganBody pelangganBody, boolean refresh) {
        this.pelangganBody = pelangganBody;
        this.refresh = refresh;
        // Before the first create() there is no source to invalidate; the stored body is then read
        // by the first one.
        if (pelangganDataSource != null) {
            pelangganDataSource.setPelangganBody(pelangganBody);
        }
    }

    @Override
    public DataSource<Integer, Pelanggan> create() {
        // refresh is copied at creation, so changing it later does not affect a source that
        // already exists.
        pelangganDataSource = new PelangganDataSource(viewModel, activity, headers, pelangganBody, loadingDialog, refresh);
        // postValue is used so create() can run off the main thread; observers get the new source
        // later.
        pelangganLiveData.postValue(pelangganDataSource);
        return pelangganDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body, asking the server
     * again.
     */
    public void refresh() {
        // The flag is set before invalidating so the source built next reads true; it stays true
        // until setPelangganBody changes it.
        refresh = true;
        if (pelangganDataSource != null) {
            pelangganDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Pelanggan>> getPelangganLiveData() {
        return pelangganLiveData;
    }
}
