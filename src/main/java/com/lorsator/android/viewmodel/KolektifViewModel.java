/*
 * Backs a paged list: the three-argument constructor creates a KolektifDataSourceFactory, wraps it
 * in a LivePagedListBuilder and exposes the resulting LiveData of PagedList pages. Bindable fields
 * carry header text, search state, an empty flag and an error message. The factory is given this
 * view model itself, so it holds a reference back to these fields. Both refresh and
 * setKolketifBody reach the data source through that factory; refresh checks that the factory
 * exists, while the body setter assumes it does.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.lorsator.android.BR;
import com.lorsator.android.model.kolektif.Kolektif;
import com.lorsator.android.model.kolektif.KolektifBody;
import com.lorsator.android.ui.adapter.kolektif.KolektifDataSourceFactory;

import java.util.Map;

public class KolektifViewModel extends BaseObservableViewModel
{
    /**
     * LivePagedListBuilder emits a fresh PagedList whenever the current data source is invalidated
     * and the factory supplies a new one.
     */
    LiveData<PagedList<Kolektif>> kolektifPagedList;
    LiveData<PageKeyedDataSource<Integer,Kolektif>> kolektifDataSource;
    KolektifDataSourceFactory kolektifDataSourceFactory;

    @Bindable
    String namaKolektif, errorMessage, query, idPelanggan, namaPelanggan;

    @Bindable
    boolean empty, search;

    public void setEmpty (boolean empty)
    {
        this.empty = empty;
        notifyPropertyChanged(BR.empty);
    }

    public void setNamaKolektif (String namaKolektif)
    {
        this.namaKolektif = namaKolektif;
        notifyPropertyChanged(BR.namaKolektif);
    }

    public void setErrorMessage (String errorMessage)
    {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(BR.errorMessage);
    }

    public void setQuery (String query)
    {
        this.query = query;
        notifyPropertyChanged(BR.query);
    }

    public void setSearch (boolean search)
    {
        this.search = search;
        notifyPropertyChanged(BR.search);
    }

    public void refresh ()
    {
        // The no-argument constructor leaves the factory null, so in that case refresh does
        // nothing.
        if (kolektifDataSourceFactory != null) kolektifDataSourceFactory.refresh();
    }

    /**
     * Requires an instance built with the three-argument constructor. The no-argument constructor
     * never assigns the factory, so here this call would throw a NullPointerException.
     */
    public void setKolketifBody (KolektifBody body)
    {
        kolektifDataSourceFactory.setKolektifBody(body);
    }

    public KolektifViewModel ()
    {

    }

    public KolektifViewModel (Activity activity, Map<String,String> headers, KolektifBody body)
    {
        kolektifDataSourceFactory = new KolektifDataSourceFactory(activity, headers, this, body);
        kolektifDataSource = kolektifDataSourceFactory.getKolektifLiveData();

        // Placeholders are enabled, and both the initial load hint and the page size are 10, so
        // the first load and every later page each request 10 items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        kolektifPagedList = new LivePagedListBuilder<>(kolektifDataSourceFactory, config).build();
    }

    /**
     * Unlike the setters above, this one and setNamaPelanggan store the value without raising a
     * property-change event.
     */
    public void setIdPelanggan (String idPelanggan)
    {
        this.idPelanggan = idPelanggan;
    }

    public void setNamaPelanggan (String namaPelanggan)
    {
        this.namaPelanggan = namaPelanggan;
    }

    public String getErrorMessage ()
    {
        return errorMessage;
    }

    public String getIdPelanggan ()
    {
        return idPelanggan;
    }

    public LiveData<PagedList<Kolektif>> getKolketifPagedList ()
    {
        return kolektifPagedList;
    }

    public String getNamaKolektif ()
    {
        return namaKolektif;
    }

    public String getNamaPelanggan ()
    {
        return namaPelanggan;
    }


    public String getQuery ()
    {
        return query;
    }

    public boolean isEmpty()
    {
        return empty;
    }

    public boolean isSearch ()
    {
        return search;
    }
}
