/*
 * Holds a payment code, which starts empty, and a selected MetodeItem as observable state for a
 * detail screen.
 */
package com.lorsator.android.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorsator.android.model.metode_pembayaran.MetodeItem

class DetailAlfamartTiketViewModel : BaseObservableViewModel() {

    val kodeBayar = MutableLiveData<String>("")
    val data = MutableLiveData<MetodeItem>()

}
