/*
 * Builds a MemberDataSource for the pager on each create(), passing on the activity, headers, view
 * models and the current body. It remembers the newest source so that refresh() and setBody()
 * reach the live one. Each new source is also posted to downlineLiveData for observers. Both
 * setBody and refresh work by invalidating that source, after which the pager calls create()
 * again.
 */
package com.lorsator.android.ui.adapter.data_member;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.lorsator.android.model.data_member.DataMemberBody;
import com.lorsator.android.model.data_member.Downline;
import com.lorsator.android.viewmodel.BaseObservableViewModel;
import com.lorsator.android.viewmodel.MemberViewModel;

import java.util.Map;

/**
 * Every create() replaces the remembered source, so refresh and body changes always act on the
 * most recent one. The view model is a DataMemberViewModel or a DetailDownlineViewModel; the
 * MemberViewModel of the host screen may be null.
 */
public class MemberDataSourceFactory extends DataSource.Factory<Integer, Downline> {
    Activity activity;
    Map<String, String> headers;
    /**
     * Null until the pager first calls create(). After that it is always the newest source.
     */
    MemberDataSource memberDataSource;
    /**
     * Holds the current source for observers. The value arrives only after postValue is dispatched
     * on the main thread.
     */
    private MutableLiveData<PageKeyedDataSource<Integer, Downline>> downlineLiveData = new MutableLiveData<>();
    private BaseObservableViewModel viewModel;
    private MemberViewModel memberViewModel;
    DataMemberBody body;

    public MemberDataSourceFactory(Activity activity, Map<String, String> headers, BaseObservableViewModel viewModel, DataMemberBody body, MemberViewModel memberViewModel) {
        this.activity = activity;
        this.headers = headers;
        this.viewModel = viewModel;
        this.body = body;
        this.memberViewModel = memberViewModel;
    }

    /**
     * Calling this before the pager has called create() throws, since no data source exists yet.
     */
    public void setBody(DataMemberBody body) {
        this.body = body;
        // The factory's body is stored first, so the create() that follows the invalidation builds
        // its source with the new body.
        memberDataSource.setBody(body);
    }

    @Override
    public DataSource<Integer, Downline> create() {
        // Each source gets the body held at this moment, so a source is never built with an older
        // body.
        memberDataSource = new MemberDataSource(activity, headers, viewModel, body, memberViewModel);
        // postValue is used so create() can run off the main thread.
        downlineLiveData.postValue(memberDataSource);
        return memberDataSource;
    }

    /**
     * Invalidating makes the pager call create() again with the current body.
     */
    public void refresh() {
        // The null check lets refresh be called before the first create() without effect.
        if (memberDataSource != null) {
            memberDataSource.invalidate();
        }
    }

    public MutableLiveData<PageKeyedDataSource<Integer, Downline>> getDownlineLiveData() {
        return downlineLiveData;
    }
}
