/*
 * Serves a searchable log screen: a paged list of Log items, plus bindable screen state. The
 * constructor builds a LogPelangganDataSourceFactory from the activity, the headers, this view
 * model and a request body, then hands that factory to a LivePagedListBuilder. The returned
 * PagedList LiveData therefore gets its pages from data sources that this factory creates. The
 * fields query, errorMessage, empty and search hold view state, and each setter sends a
 * data-binding notice for its BR id. Callers change the request body with setPelangganBody and ask
 * the factory to reload through refresh.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.model.log_pelanggan.Log;
import com.lorsator.android.model.log_pelanggan.LogPelangganBody;
import com.lorsator.android.ui.adapter.log_pelanggan.LogPelangganDataSourceFactory;

import java.util.Map;

public class LogPelangganViewModel extends BaseObservableViewModel {
    LiveData<PageKeyedDataSource<Integer, Log>> pelangganDataSource;
    LiveData<PagedList<Log>> pelangganPagedList;
    LogPelangganDataSourceFactory pelangganDataSourceFactory;
    @Bindable
    String query;
    @Bindable
    String errorMessage;
    @Bindable
    boolean empty,search;

    /**
     * The factory gets a reference to this view model. It must be built first because both the
     * data source LiveData and the paged list builder below read from it.
     */
    public LogPelangganViewModel(Activity activity, Map<String, String> headers, LogPelangganBody logPelangganBody) {
        pelangganDataSourceFactory = new LogPelangganDataSourceFactory(activity, headers, this, logPelangganBody);

        pelangganDataSource = pelangganDataSourceFactory.getLogPelangganLiveData();

        // Placeholders are on, the initial load hint is 10 and the page size is 10. The first load
        // asks for about 10 rows and each later page adds 10, so after two more pages about 30
        // rows are loaded.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(10)
                        .setPageSize(10).build();

        // The builder is given the factory, not a single data source. Whenever the current data
        // source is invalidated, the paging library asks the factory for a new one and emits a new
        // PagedList.
        pelangganPagedList = new LivePagedListBuilder<Integer, Log>(pelangganDataSourceFactory, pagedListConfig)
                .build();
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    /**
     * Reloading is left to the factory; the null check only skips the call when no factory
     * reference is set.
     */
    public void refresh() {
        if (pelangganDataSourceFactory != null) {
            pelangganDataSourceFactory.refresh();
        }
    }

    /**
     * Passes the new body to the factory and does nothing more. This method does not call
     * refresh().
     */
    public void setPelangganBody(LogPelangganBody logPelangganBody) {
        pelangganDataSourceFactory.setLogPelangganBody(logPelangganBody);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public LiveData<PagedList<Log>> getPelangganPagedList() {
        return pelangganPagedList;
    }

    public String getQuery() {
        return query;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isSearch() {
        return search;
    }
}
