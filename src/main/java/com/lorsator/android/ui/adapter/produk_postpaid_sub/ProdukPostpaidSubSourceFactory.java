/*
 * Builds the paging sources for the postpaid sub-product popup and remembers the latest one. Each
 * create() hands the stored activity, headers, view model, body and listener to a new
 * ProdukPostpaidSubDataSource, posts it to a LiveData and keeps it. A new body is stored here and
 * passed to that source, which invalidates itself. The pager then calls create() again, and the
 * next source reads the stored body.
 */
package com.lorsator.android.ui.adapter.produk_postpaid_sub;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.viewmodel.PopupSubProdukViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class ProdukPostpaidSubSourceFactory extends DataSource.Factory<Integer, Produk> {
    private Activity activity;
    private Map<String, String> headers;
    private PopupSubProdukViewModel viewModel;
    private ProdukPrepaidBody produkPrepaidBody;
    private ProdukPostpaidSubDataSource.OnDataRecieveListener onDataRecieveListener;
    /**
     * Null until the pager first calls create(); after that it is always the most recent source.
     */
    private ProdukPostpaidSubDataSource produkPostpaidSubDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Produk>> produkPostpaidSubLiveData = new MutableLiveData<>();

    public ProdukPostpaidSubSourceFactory(Activity activity, Map<String, String> headers, PopupSubProdukViewModel viewModel,
                                          ProdukPrepaidBody produkPrepaidBody,
                                          ProdukPostpaidSubDataSource.OnDataRecieveListener onDataRecieveListener) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkPrepaidBody = produkPrepaidBody;
        this.onDataRecieveListener = onDataRecieveListener;
    }

    /**
     * Before the pager has called create() there is no source yet; the body is then read by the
     * first one.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody) {
        // Must be stored before forwarding: forwarding invalidates the source, and the create()
        // call that follows reads this field.
        this.produkPrepaidBody = produkPrepaidBody;
        if (produkPostpaidSubDataSource != null) {
            produkPostpaidSubDataSource.setProdukPrepaidBody(produkPrepaidBody);
        }
    }

    @Override
    public DataSource<Integer, Produk> create() {
        // The view model is shared by all sources, so its retry counter and flags carry over from
        // one source to the next.
        produkPostpaidSubDataSource = new ProdukPostpaidSubDataSource(activity, headers, viewModel, produkPrepaidBody, onDataRecieveListener);
        // postValue is used so create() can run off the main thread.
        produkPostpaidSubLiveData.postValue(produkPostpaidSubDataSource);
        return produkPostpaidSubDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (produkPostpaidSubDataSource != null) {
            produkPostpaidSubDataSource.invalidate();
        }
    }

    /**
     * Observers get each new source as create() posts it.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Produk>> getProdukPostpaidSubLiveData() {
        return produkPostpaidSubLiveData;
    }
}
