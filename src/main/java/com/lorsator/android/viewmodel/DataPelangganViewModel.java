/*
 * Backs the customer list screen with a paged list of Pelanggan items and a separate fetch of
 * product groups. The four-argument constructor creates a PelangganDataSourceFactory, passing it
 * this view model and a loading dialog, and builds ten-item pages from it. setPelangganBody and
 * refresh forward to that factory. Bindable flags such as search, loadingSearch, notFound and
 * empty, along with the totalData string, carry screen state that setters push to bound views.
 * loop is a plain int with no binding.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.group_produk.ModelGroupProduk;
import com.lorsator.android.model.pelanggan.Pelanggan;
import com.lorsator.android.model.pelanggan.body.PelangganBody;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.pelanggan.PelangganDataSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class DataPelangganViewModel extends BaseObservableViewModel {
    /**
     * Stays null after the no-argument constructor; refresh checks for that case.
     */
    PelangganDataSourceFactory pelangganDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Pelanggan>> pelangganDataSource;
    LiveData<PagedList<Pelanggan>> pelangganPagedList;

    @Bindable
    boolean empty;

    @Bindable
    String query;
    @Bindable
    boolean search;
    @Bindable
    boolean loadingSearch;
    @Bindable
    boolean notFound;
    @Bindable
    String errorMessage;
    @Bindable
    String totalData;
    /**
     * Not bindable: setLoop changes the value without notifying any view.
     */
    private int loop;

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

    public void setLoadingSearch(boolean loadingSearch) {
        this.loadingSearch = loadingSearch;
        notifyPropertyChanged(BR.loadingSearch);
    }

    public void setNotFound(boolean notFound) {
        this.notFound = notFound;
        notifyPropertyChanged(BR.notFound);
    }


    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }


    /**
     * totalData is held as a String, so callers format the number before setting it.
     */
    public void setTotalData(String totalData) {
        this.totalData = totalData;
        notifyPropertyChanged(BR.totalData);
    }

    public LiveData<ModelGroupProduk> requestProduk(Map<String, String> headers, Activity activity){
        return requestProduk(false,headers,activity);
    }

    /**
     * Passing refresh as true always requests "/grup-produk"; false requests it only when the
     * resource holds no data.
     */
    public LiveData<ModelGroupProduk> requestProduk(boolean refresh, Map<String, String> headers, Activity activity){
        return new NetworkBoundResource<ModelGroupProduk>(ModelGroupProduk.class,this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(ModelGroupProduk data) {
                return data == null || refresh;
            }

            @Override
            protected Call<ModelGroupProduk> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().requestProduk(MainApplication.getUrlPrefix(activity)+"/grup-produk",headers);
            }
        }.getAsLiveData();
    }


    /**
     * Does nothing when the factory is null, as it is after the no-argument constructor.
     */
    public void refresh(){
        if(pelangganDataSourceFactory != null){
            pelangganDataSourceFactory.refresh();
        }
    }

    /**
     * Forwards the body with the refresh flag set to true.
     */
    public void setPelangganBody(PelangganBody pelangganBody){
        setPelangganBody(pelangganBody,true);
    }

    /**
     * The refresh flag goes to the factory's setPelangganBody unchanged; the factory decides what
     * it triggers.
     */
    public void setPelangganBody(PelangganBody pelangganBody, boolean refresh){
        pelangganDataSourceFactory.setPelangganBody(pelangganBody, refresh);
    }


    /**
     * Leaves the factory, the data source LiveData and the paged list null, so
     * getPelangganPagedList returns null for a view model built this way.
     */
    public DataPelangganViewModel() {
    }

    /**
     * The order matters: the factory must exist before its data source LiveData is read and before
     * the builder wraps it. The loadingDialog goes to the factory and is not kept in this class.
     */
    public DataPelangganViewModel(Activity activity, Map<String,String> headers, PelangganBody pelangganBody, Dialog loadingDialog) {
        pelangganDataSourceFactory = new PelangganDataSourceFactory(activity,headers,this,pelangganBody,loadingDialog);
        pelangganDataSource = pelangganDataSourceFactory.getPelangganLiveData();

        // Pages of 10 with placeholders enabled; the initial load hint equals the page size.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        pelangganPagedList = (new LivePagedListBuilder<Integer, Pelanggan>(pelangganDataSourceFactory, config)).build();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getLoop() {
        return loop;
    }

    public LiveData<PagedList<Pelanggan>> getPelangganPagedList() {
        return pelangganPagedList;
    }

    public String getQuery() {
        return query;
    }

    public String getTotalData() {
        return totalData;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isLoadingSearch() {
        return loadingSearch;
    }

    public boolean isNotFound() {
        return notFound;
    }

    public boolean isSearch() {
        return search;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }
}
