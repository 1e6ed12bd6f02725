/*
 * Serves a mutasi list screen: a paged list of Mutasi items, plus bindable state for search text,
 * a start and end date, an empty flag and an error message. The constructor builds a
 * MutasiDataSourceFactory from the activity, this view model and a MutasiBody, then feeds it to a
 * LivePagedListBuilder so the PagedList LiveData loads pages from that factory's data sources.
 * setMutasiBody replaces the request body inside the factory, and refresh asks the factory to
 * reload. Every setter sends a data-binding notice for its own BR id.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.model.mutasi.Mutasi;
import com.lorsator.android.model.mutasi.MutasiBody;
import com.lorsator.android.ui.adapter.mutasi.MutasiDataSourceFactory;

public class MutasiViewModel extends BaseObservableViewModel {
    LiveData<PageKeyedDataSource<Integer, Mutasi>> mutasiDataSource;
    LiveData<PagedList<Mutasi>> mutasiPagedList;
    MutasiDataSourceFactory mutasiDataSourceFactory;
    @Bindable
    String errorMessage;
    @Bindable
    String query;
    @Bindable
    String tanggalMulai;
    @Bindable
    String tanggalAkhir;
    @Bindable
    boolean empty, search;

    /**
     * Unlike the log screen's factory, this one takes no headers map, only the activity, this view
     * model and the body. It is created first because the next two statements read from it.
     */
    public MutasiViewModel(Activity activity, MutasiBody mutasiBody) {
        mutasiDataSourceFactory = new MutasiDataSourceFactory(activity, this, mutasiBody);
        mutasiDataSource = mutasiDataSourceFactory.getMutasiLiveData();

        // Page size and initial load hint are both 10, with placeholders on. The first load asks
        // for about 10 rows; three loads in total give about 30.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(10)
                        .setPageSize(10).build();

        // The builder holds the factory, so after the current data source is invalidated it asks
        // the factory for a new one and emits a new PagedList.
        mutasiPagedList = new LivePagedListBuilder<Integer, Mutasi>(mutasiDataSourceFactory, pagedListConfig)
                .build();
    }

    /**
     * The dates are kept as plain strings; this class does no parsing, format check or range check
     * on them.
     */
    public void setTanggalMulai(String tanggalMulai) {
        this.tanggalMulai = tanggalMulai;
        notifyPropertyChanged(BR.tanggalMulai);
    }

    public void setTanggalAkhir(String tanggalAkhir) {
        this.tanggalAkhir = tanggalAkhir;
        notifyPropertyChanged(BR.tanggalAkhir);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    /**
     * Skips the call only when the factory reference is null; the actual reload work lives in the
     * factory.
     */
    public void refresh() {
        if (mutasiDataSourceFactory != null)
            mutasiDataSourceFactory.refresh();
    }

    /**
     * Only replaces the body in the factory; this method does not call refresh().
     */
    public void setMutasiBody(MutasiBody mutasiBody) {
        mutasiDataSourceFactory.setMutasiBody(mutasiBody);
    }

    public LiveData<PagedList<Mutasi>> getMutasiPagedList() {
        return mutasiPagedList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getQuery() {
        return query;
    }

    public String getTanggalAkhir() {
        return tanggalAkhir;
    }

    public String getTanggalMulai() {
        return tanggalMulai;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSearch() {
        return search;
    }
}
