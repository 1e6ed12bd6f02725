/*
 * Builds KolektifDataSource instances for the paging library and remembers the newest one so the
 * screen can reload it. Each create() passes the same activity, headers and view model along with
 * the current body, and publishes the new source through kolektifLiveData. setKolektifBody and
 * refresh both invalidate that source, after which the pager calls create() again.
 */
package com.lorsator.android.ui.adapter.kolektif;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.viewmodel.KolektifViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class KolektifDataSourceFactory extends DataSource.Factory<Integer, Kolektif> {
    Activity activity;
    /**
     * Null until the pager first calls create(); the methods below skip it while it is null.
     */
    KolektifDataSource kolektifDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Kolektif>> kolektifLiveData = new MutableLiveData<>();
    private Map<String, String> headers;
    private KolektifViewModel viewModel;
    KolektifBody kolektifBody;

    public KolektifDataSourceFactory(Activity activity, Map<String, String> headers, KolektifViewModel viewModel, KolektifBody kolektifBody) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.kolektifBody = kolektifBody;
    }

    /**
     * The new body is kept for the next create(); the current source, if any, is invalidated so
     * the list reloads from page 1 with it.
     */
    public void setKolektifBody(KolektifBody kolektifBody) {
        this.kolektifBody = kolektifBody;
        if (kolektifDataSource != null) {
            // The old source stores the body and invalidates itself; the next source gets the body
            // from the field set above, not from the old source.
            kolektifDataSource.setKolektifBody(kolektifBody);
        }
    }

    @Override
    public DataSource<Integer, Kolektif> create() {
        kolektifDataSource = new KolektifDataSource(viewModel, activity, headers, kolektifBody);
        // postValue is used so create() can run off the main thread; observers get the new source
        // later.
        kolektifLiveData.postValue(kolektifDataSource);
        return kolektifDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (kolektifDataSource != null) {
            kolektifDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Kolektif>> getKolektifLiveData() {
        return kolektifLiveData;
    }
}
