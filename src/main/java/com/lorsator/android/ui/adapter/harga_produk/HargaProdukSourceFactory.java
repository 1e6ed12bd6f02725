/*
 * Builds a new HargaProdukDataSource for each paging generation, handing it the stored request
 * body and publishing it through LiveData so callers can reach the current source. Changing the
 * body or calling refresh invalidates the current source, which leads the paging library to call
 * create again.
 */
package com.lorsator.android.ui.adapter.harga_produk;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.harga_produk.HargaProdukBody;
import com.lorsator.android.model.harga_produk.Produk;
import com.lorsator.android.viewmodel.HargaProdukViewModel;

public class HargaProdukSourceFactory extends DataSource.Factory<Integer, Produk> {
    Activity activity;
    HargaProdukDataSource hargaprodukDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Produk>> hargaprodukLiveData = new MutableLiveData<>();
    private HargaProdukViewModel viewModel;
    HargaProdukBody hargaprodukBody;

    public HargaProdukSourceFactory(Activity activity, HargaProdukViewModel viewModel, HargaProdukBody hargaprodukBody) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.hargaprodukBody = hargaprodukBody;
    }

    /**
     * Works only after create has run, since the current source is assigned there; the body is
     * stored first so the replacement source built after invalidation picks it up.
     */
    public void setHargaProdukBody(HargaProdukBody hargaprodukBody) {
        this.hargaprodukBody = hargaprodukBody;
        hargaprodukDataSource.setHargaProdukBody(hargaprodukBody);
    }

    @Override
    public DataSource<Integer, Produk> create() {
        hargaprodukDataSource = new HargaProdukDataSource(viewModel, activity, hargaprodukBody);
        // postValue is used because create may run off the main thread, so observers see the new
        // source asynchronously.
        hargaprodukLiveData.postValue(hargaprodukDataSource);
        return hargaprodukDataSource;
    }

    public void refresh() {
        if(hargaprodukDataSource!=null) {
            hargaprodukDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Produk>> getProdukLiveData() {
        return hargaprodukLiveData;
    }
}
