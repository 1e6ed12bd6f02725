/*
 * Gives the UI a paged, observable list of pending transactions and an empty flag. The constructor
 * hands this view model to a data source factory, then wraps that factory in a
 * LivePagedListBuilder. refresh forwards to the same factory, and the list is read through
 * getTransaksiPagedList.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.model.transaksi_pending.Transaksi;
import com.lorsator.android.ui.adapter.transaksi_pending.TransaksiPendingDataSourceFactory;

import java.util.Map;

public class TransaksiPendingViewModel extends BaseObservableViewModel {

    TransaksiPendingDataSourceFactory transaksiPendingDataSourceFactory;
    LiveData<PagedList<Transaksi>> transaksiPendingPagedList;
    LiveData<PageKeyedDataSource<Integer, Transaksi>> transaksiPendingDataSource;
    @Bindable
    boolean empty;

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void refresh() {
        // The factory receives this instance before the field is assigned. A call that arrives
        // during that construction finds null and does nothing instead of throwing.
        if (transaksiPendingDataSourceFactory != null) transaksiPendingDataSourceFactory.refresh();
    }

    public TransaksiPendingViewModel(Activity activity, Map<String, String> headers) {
        transaksiPendingDataSourceFactory = new TransaksiPendingDataSourceFactory(activity, headers, this);
        transaksiPendingDataSource = transaksiPendingDataSourceFactory.getTransaksiPendingLiveData();
        // Pages hold 10 items, and the first load is also hinted at 10 rather than the builder's
        // larger default. With placeholders on, rows not yet loaded show as null entries when the
        // source reports a total count.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build();
        transaksiPendingPagedList = (new LivePagedListBuilder<>(transaksiPendingDataSourceFactory, config)).build();
    }

    public LiveData<PagedList<Transaksi>> getTransaksiPagedList() {
        return transaksiPendingPagedList;
    }

    public boolean isEmpty() {
        return empty;
    }
}
