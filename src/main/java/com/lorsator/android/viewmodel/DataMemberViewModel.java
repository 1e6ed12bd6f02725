/*
 * Backs the member list screen with a paged list of Downline items and a one-shot fetch of the
 * member data model. The constructor builds a MemberDataSourceFactory, handing it this view model
 * and the passed MemberViewModel. It then wraps the factory in a LivePagedListBuilder so that
 * pages of ten arrive as LiveData. setBody and refresh forward to that same factory. The bindable
 * query, search, empty and errorMessage properties hold screen state, and their setters push
 * changes to bound views.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.model.data_member.DataMemberModel;
import com.lorsator.android.model.data_member.Downline;
import com.lorsator.android.network.NetworkBoundResource;
import com.lorsator.android.ui.adapter.data_member.MemberDataSourceFactory;

import java.util.Map;

import retrofit2.Call;

public class DataMemberViewModel extends BaseObservableViewModel{
    @Bindable
    String errorMessage;

    @Bindable
    String query;

    @Bindable
    boolean empty;

    @Bindable
    boolean search;


    /**
     * Shared source of pages. setBody and refresh act on it, and the paged list built in the
     * constructor draws from it.
     */
    MemberDataSourceFactory memberDataSourceFactory;
    /**
     * Taken from the factory's getDownlineLiveData in the constructor; nothing in this class reads
     * it afterwards.
     */
    LiveData<PageKeyedDataSource<Integer, Downline>> memberDataSource;
    LiveData<PagedList<Downline>> memberPagedList;

    public String getErrorMessage() {
        return errorMessage;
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

    public void setQuery(String query) {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setSearch(boolean search) {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public LiveData<DataMemberModel> getDataMember(Map<String, String> headers, Activity activity){
        return getDataMember(false,headers,activity);
    }

    /**
     * Passing refresh as true forces a request to "/downline" even if data exists. Otherwise a
     * request is made only when the resource has none.
     */
    public LiveData<DataMemberModel> getDataMember(boolean refresh, Map<String, String> headers, Activity activity){
        return new NetworkBoundResource<DataMemberModel>(DataMemberModel.class,this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(DataMemberModel data) {
                return data == null || refresh;
            }

            @Override
            protected Call<DataMemberModel> createCall() {
                return RetrofitApiSingleton.getInstance().getApi().getDataMember(MainApplication.getUrlPrefix(activity)+"/downline",headers);
            }
        }.getAsLiveData();
    }

    /**
     * The null check makes this a no-op if no factory exists.
     */
    public void refresh(){
        if(memberDataSourceFactory != null){
            memberDataSourceFactory.refresh();
        }
    }

    public void setBody(DataMemberBody body){
        // Hands the new body to the factory created in the constructor, which decides what to do
        // with it.
        memberDataSourceFactory.setBody(body);
    }

    public DataMemberViewModel(Activity activity, Map<String,String> headers, DataMemberBody body, MemberViewModel viewModel) {
        memberDataSourceFactory = new MemberDataSourceFactory(activity, headers,this,body,viewModel);

        memberDataSource = memberDataSourceFactory.getDownlineLiveData();

        // Placeholders are enabled, and both the initial load hint and the page size are 10 items,
        // so loads ask the factory's source for pages of 10.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        // The builder takes the factory rather than a single data source, so the paged list can
        // obtain a new source from the factory when it refreshes.
        memberPagedList = (new LivePagedListBuilder<Integer, Downline>(memberDataSourceFactory, config)).build();
    }

    public LiveData<PagedList<Downline>> getDownlinePagedList() {
        return memberPagedList;
    }
}
