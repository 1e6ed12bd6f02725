/*
 * Holds the address form's four region labels and a loading flag for the region lists. Each setter
 * notifies its BR id so that bound views follow. loadDataWilayah fetches one level of regions from
 * /wilayah with the session headers and the parent code, and maps the array it gets into a List
 * for observers. Each call makes a new resource, so picking a province and then a regency makes
 * two separate requests.
 */
package com.lorsator.android.viewmodel;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lorsator.android.BR;
import com.lorsator.android.application.MainApplication;
import com.lorsator.android.helper.HeadersUtil;
import com.lorsator.android.helper.api.RetrofitApiSingleton;
import com.lorsator.android.model.wilayah.WilayahModel;
import com.lorsator.android.network.NetworkBoundResource;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/** The address screen: the four chosen region names and the cascading region lists. */
public class AlamatViewModel extends BaseObservableViewModel {
    /**
     * Each label starts as the prompt shown until the user makes a choice at that level.
     */
    @Bindable
    String provinsi = "Pilih Provinsi";
    @Bindable
    String kabupaten = "Pilih Kabupaten";
    @Bindable
    String kecamatan = "Pilih Kecamatan";
    @Bindable
    String kelurahan = "Pilih Kelurahan";
    @Bindable
    boolean loadingWilayah;

    /** The regions under parentKode: the provinces when it is null. */
    public LiveData<List<WilayahModel>> loadDataWilayah(String parentKode, Activity activity) {
        // Arrays.asList wraps the array in a fixed-size view, so observers can read the list but
        // cannot add to it or remove from it.
        return Transformations.map(new NetworkBoundResource<WilayahModel[]>(WilayahModel[].class, this) {
            @Override
            protected void onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL");
            }

            @Override
            protected boolean shouldFetch(@Nullable WilayahModel[] data) {
                // Fetches only when the resource has no data yet; data that is already there is
                // used as it is.
                return data == null;
            }

            @NonNull
            @Override
            protected Call<WilayahModel[]> createCall() {
                // The headers are read from HeadersUtil at fetch time rather than passed in.
                // parentKode goes along as a parameter, and it is null for the provinces.
                return RetrofitApiSingleton.getInstance().getApi().getWilayah(MainApplication.getUrlPrefix(activity) + "/wilayah",
                        HeadersUtil.getInstance(activity).getHeaders(), parentKode);
            }
        }.getAsLiveData(), Arrays::asList);
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
        notifyPropertyChanged(BR.provinsi);
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
        notifyPropertyChanged(BR.kabupaten);
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
        notifyPropertyChanged(BR.kecamatan);
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
        notifyPropertyChanged(BR.kelurahan);
    }

    public boolean isLoadingWilayah() {
        return loadingWilayah;
    }

    /**
     * Kept apart from the inherited loading flag, so the region lists can show their own progress.
     */
    public void setLoadingWilayah(boolean loadingWilayah) {
        this.loadingWilayah = loadingWilayah;
        notifyPropertyChanged(BR.loadingWilayah);
    }
}
