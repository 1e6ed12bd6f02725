/*
 * Loads the ticket payment methods and submits top-up requests, publishing each outcome through
 * LiveData. getDaftarTiket builds a NetworkBoundResource that fetches when no data exists or a
 * refresh is requested. postTiket parses the amount from nominal, posts loading, then posts
 * success or error to _tiketLiveData. postVaTiket does the same with an amount supplied by the
 * caller and writes to _tiketVaLiveData. Both send to the same "/tiket" path, built from the
 * activity's URL prefix and headers. A non-ok response with errorCode 109 posts nothing more, so
 * observers stay at loading.
 */
package com.lorsator.android.viewmodel

import android.app.Activity
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lorsator.android.application.MainApplication
import com.lorsator.android.helper.HeadersUtil
import com.lorsator.android.helper.api.RetrofitApiSingleton
import com.lorsator.android.model.metode_pembayaran.MetodeResponse
import com.lorsator.android.model.topup.Result
import com.lorsator.android.model.topup.TopUpBody
import com.lorsator.android.model.topup.TopUpResponse
import com.lorsator.android.model.topup.va_response.VirtualAccountResponse
import com.lorsator.android.network.NetworkBoundResource
import com.lorsator.android.network.RequestObservableAPI
import com.lorsator.android.others.Resource

import java.util.Locale

import retrofit2.Call

class TopupViewModel : BaseObservableViewModel() {

    /**
     * Formatted amount text; postTiket removes "Rp" and dots, so "Rp10.000" becomes 10000f.
     */
    val nominal = MutableLiveData<String>("0")
    val valid = MutableLiveData<Boolean>(false)

    /**
     * Mutable source behind tiketLiveData, updated with postValue from postTiket and its callback.
     */
    val _tiketLiveData = MutableLiveData<Resource<Result>>()
    val tiketLiveData: LiveData<Resource<Result>> get() = _tiketLiveData

    val _tiketVaLiveData = MutableLiveData<Resource<com.lorsator.android.model.topup.va_response.Result?>>()
    val tiketVaLiveData: LiveData<Resource<com.lorsator.android.model.topup.va_response.Result?>> get() = _tiketVaLiveData

    fun getDaftarTiket(activity: Activity): LiveData<MetodeResponse> {
        // Passes refresh as false, so a fetch happens only when shouldFetch receives no data.
        return getDaftarTiket(false, activity)
    }

    fun getDaftarTiket(refresh: Boolean, activity: Activity): LiveData<MetodeResponse> {
        return object : NetworkBoundResource<MetodeResponse>(MetodeResponse::class.java, this) {

            override fun onFetchFailed() {
                Log.i("NETWORK", "onFetchFailed: GAGAL")
            }

            override fun shouldFetch(data: MetodeResponse?): Boolean {
                // Returning true on a forced refresh refetches even when data already exists.
                return data == null || refresh
            }

            override fun createCall(): Call<MetodeResponse> {
                return RetrofitApiSingleton.getInstance().api.getMetode(
                        MainApplication.getUrlPrefix(activity) + "/tiket",
                        HeadersUtil.getInstance(activity).headers,
                        "metode"
                )
            }
        }.asLiveData
    }

    fun postTiket(pin: String, metode: String?, activity: Activity) {
        _tiketLiveData.postValue(Resource.loading())

        val body = TopUpBody().apply {
            // nominal must be non-null and must parse as a float after stripping, or !! or toFloat
            // throws before any request is sent.
            jumlah = nominal.value!!.trim().replace("Rp", "").replace(".", "").toFloat()
            this.pin = pin
            jenis = metode
        }

        object : RequestObservableAPI<TopUpResponse>(activity, TopUpResponse::class.java, true) {

            override fun onResult(result: TopUpResponse) {
                // Status is lowercased first, so "OK" and "ok" both count as success.
                if (result.status?.lowercase(Locale.ROOT) == "ok") {
                    // Stores the rekening part as JSON under "rekening" before success is
                    // published; result.result must be non-null here, or !! throws.
                    MainApplication.putToCache("rekening", Gson().toJson(result.result?.rekening))
                    _tiketLiveData.postValue(Resource.success(result.result!!))
                } else if (result.errorCode != 109) {
                    _tiketLiveData.postValue(Resource.error(result.description, result.errorCode))
                }
            }

            override fun createCall(): Call<TopUpResponse> {
                return RetrofitApiSingleton.getInstance().api.topUp(
                        MainApplication.getUrlPrefix(activity) + "/tiket",
                        HeadersUtil.getInstance(activity).headers,
                        body
                )
            }

        }.setRetryTime(-1)

    }


    fun postVaTiket(pin: String, metode: String, activity: Activity, nominal: Float) {
        _tiketVaLiveData.postValue(Resource.loading())

        val body = TopUpBody().apply {
            // Uses the amount as given, with no text parsing, unlike postTiket.
            jumlah = nominal
            this.pin = pin
            jenis = metode
        }

        object : RequestObservableAPI<VirtualAccountResponse>(activity, VirtualAccountResponse::class.java, true) {

            override fun onResult(result: VirtualAccountResponse) {
                if (result.status?.lowercase(Locale.ROOT) == "ok") {
                    // Success can carry a null result, because the LiveData type allows it.
                    _tiketVaLiveData.postValue(Resource.success(result.result))
                } else if (result.errorCode != 109) {
                    _tiketVaLiveData.postValue(Resource.error(result.description, result.errorCode))
                }
            }

            override fun createCall(): Call<VirtualAccountResponse> {
                return RetrofitApiSingleton.getInstance().api.topUpVa(
                        MainApplication.getUrlPrefix(activity) + "/tiket",
                        HeadersUtil.getInstance(activity).headers,
                        body
                )
            }

        }.setRetryTime(0)

    }

}
