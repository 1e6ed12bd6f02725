/*
 * Builds MutasiDataSource instances for the paging library and keeps the latest one, so the screen
 * can change the filter or force a reload. Each create() passes in the factory's current activity,
 * view model and body, and publishes the new source through a LiveData that observers can watch.
 */
package com.lorsator.android.ui.adapter.mutasi;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.mutasi.Mutasi;
import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.viewmodel.MutasiViewModel;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class MutasiDataSourceFactory extends DataSource.Factory<Integer, Mutasi> {
    Activity activity;
    MutasiDataSource mutasiDataSource;
    /**
     * Holds the latest source. Because postValue delivers later, an observer may see a source only
     * after the pager has started using it.
     */
    private MutableLiveData<PageKeyedDataSource<Integer, Mutasi>> mutasiLiveData = new MutableLiveData<>();
    private MutasiViewModel viewModel;
    /**
     * Body given to the next source create() builds; setMutasiBody keeps it in step with the live
     * source.
     */
    MutasiBody mutasiBody;

    public MutasiDataSourceFactory(Activity activity, MutasiViewModel viewModel, MutasiBody mutasiBody) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.mutasiBody = mutasiBody;
    }

    /**
     * Calling this before the pager has called create() throws, since no data source exists yet.
     */
    public void setMutasiBody(MutasiBody mutasiBody) {
        this.mutasiBody = mutasiBody;
        // The source invalidates itself here, which makes the pager call create(). create() reads
        // the body stored on the line above, and storing it first is what lets the new source use
        // it.
        mutasiDataSource.setMutasiBody(mutasiBody);
    }

    @Override
    public DataSource<Integer, Mutasi> create() {
        mutasiDataSource = new MutasiDataSource(viewModel, activity, mutasiBody);
        // postValue is used so create() can run off the main thread.
        mutasiLiveData.postValue(mutasiDataSource);
        return mutasiDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        // Before the first create() there is no source, so the call does nothing.
        if (mutasiDataSource != null) {
            mutasiDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Mutasi>> getMutasiLiveData() {
        return mutasiLiveData;
    }
}
