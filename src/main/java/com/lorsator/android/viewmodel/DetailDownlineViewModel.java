/*
 * Supplies a paged list of Downline items for a downline detail screen, plus a one-shot fetch of
 * the member data model from "/downline". The constructor creates a MemberDataSourceFactory with
 * this view model and a null MemberViewModel, then builds ten-item pages from it. setBody and
 * refresh act on that same factory. Only the empty flag is bindable here, and its setter notifies
 * through BR.empty.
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

public class DetailDownlineViewModel extends BaseObservableViewModel{
    @Bindable
    boolean empty;

    /**
     * Created in the constructor. setBody and refresh act on the factory that feeds
     * memberPagedList.
     */
    MemberDataSourceFactory memberDataSourceFactory;
    LiveData<PageKeyedDataSource<Integer, Downline>> memberDataSource;
    LiveData<PagedList<Downline>> memberPagedList;

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public LiveData<DataMemberModel> getDataMember(Map<String, String> headers, Activity activity){
        return getDataMember(false,headers,activity);
    }

    /**
     * With refresh false, the request is skipped when data already exists; true forces it.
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

    /**
     * Hands the new body to the factory, which decides what to do with it.
     */
    public void setBody(DataMemberBody body){
        memberDataSourceFactory.setBody(body);
    }

    public DetailDownlineViewModel(Activity activity, Map<String,String> headers, DataMemberBody body) {
        // Passes null where DataMemberViewModel passes a MemberViewModel, so the factory gets no
        // second view model here.
        memberDataSourceFactory = new MemberDataSourceFactory(activity, headers,this,body,null);

        memberDataSource = memberDataSourceFactory.getDownlineLiveData();

        // Same paging setup as the member list: placeholders on, initial hint 10, page size 10.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        // Built from the factory so the paged list can take a new source from it on refresh.
        memberPagedList = (new LivePagedListBuilder<Integer, Downline>(memberDataSourceFactory, config)).build();
    }

    public LiveData<PagedList<Downline>> getDownlinePagedList() {
        return memberPagedList;
    }
}
