/*
 * Builds the paging sources for the PLN prepaid product list and keeps track of the latest one.
 * The constructor captures the activity, headers, view models, request body and listener. Each
 * create() call hands these to a new ProdukPLNPrepaidDataSource, publishes it through a LiveData
 * and remembers it. setProdukPrepaidBody and refresh then act on that remembered source, while the
 * stored body is what the next create() reads.
 */
package com.lorsator.android.ui.adapter.produk_pln_prepaid;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.produk_prepaid.Produk;
import com.lorsator.android.model.produk_prepaid.ProdukPrepaidBody;
import com.lorsator.android.viewmodel.LogPelangganViewModel;
import com.lorsator.android.viewmodel.ProdukPlnPrepaidViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one.
 */
public class ProdukPLNPrepaidSourceFactory extends DataSource.Factory<Integer, Produk> {
    private Activity activity;
    private Map<String, String> headers;
    private ProdukPlnPrepaidViewModel viewModel;
    private ProdukPrepaidBody produkPrepaidBody;
    private ProdukPLNPrepaidDataSource.OnDataRecieveListener onDataRecieveListener;
    private LogPelangganViewModel logPelangganViewModel;
    /**
     * Most recent source from create(); it is null until the pager first asks for one, which is
     * why both setProdukPrepaidBody and refresh check it.
     */
    private ProdukPLNPrepaidDataSource produkPrepaidDataSource;
    private MutableLiveData<PageKeyedDataSource<Integer, Produk>> produkPrepaidLiveData = new MutableLiveData<>();

    public ProdukPLNPrepaidSourceFactory(Activity activity, Map<String, String> headers, ProdukPlnPrepaidViewModel viewModel,
                                         ProdukPrepaidBody produkPrepaidBody,
                                         ProdukPLNPrepaidDataSource.OnDataRecieveListener onDataRecieveListener,
                                         LogPelangganViewModel logPelangganViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.produkPrepaidBody = produkPrepaidBody;
        this.onDataRecieveListener = onDataRecieveListener;
        this.logPelangganViewModel = logPelangganViewModel;
    }

    /**
     * Before the pager has called create() there is no source yet; the body is then read by the
     * first one.
     */
    public void setProdukPrepaidBody(ProdukPrepaidBody produkPrepaidBody) {
        // Stored before forwarding so that any source built afterwards by create() also gets the
        // new body.
        this.produkPrepaidBody = produkPrepaidBody;
        if (produkPrepaidDataSource != null) {
            produkPrepaidDataSource.setProdukPrepaidBody(produkPrepaidBody);
        }
    }

    @Override
    public DataSource<Integer, Produk> create() {
        // The same activity, headers, view models and listener objects are handed to every source
        // this factory builds; only the body can differ between them.
        produkPrepaidDataSource = new ProdukPLNPrepaidDataSource(activity, headers, viewModel, produkPrepaidBody, onDataRecieveListener, logPelangganViewModel);
        // postValue is used so create() can run off the main thread.
        produkPrepaidLiveData.postValue(produkPrepaidDataSource);
        return produkPrepaidDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        if (produkPrepaidDataSource != null) {
            produkPrepaidDataSource.invalidate();
        }
    }

    /**
     * Returns the field itself, so observers get every source posted by create(), one value per
     * create() call.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Produk>> getProdukPrepaidLiveData() {
        return produkPrepaidLiveData;
    }
}
