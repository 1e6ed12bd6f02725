/*
 * Holds observable UI state: a count that starts at zero and an expand flag that starts false.
 */
package com.lorsator.android.viewmodel

import androidx.lifecycle.MutableLiveData

class VirtualAccountViewModel : BaseObservableViewModel() {

    val rincianSize : MutableLiveData<Int> = MutableLiveData(0)
    val moreExpand : MutableLiveData<Boolean> = MutableLiveData(false)

}
