package com.pridalor.market.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.xh.lib.AppEngine
import com.xh.lib.httplib.BaseObserver
import com.xh.lib.httplib.rxUtils.SwitchSchedulers
import com.xh.lib.utils.UniqueIDUtils
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A coin's memo for AddMemoActivity: requestMark loads it into memoTip, postMemo saves it (an
 * empty memo deletes it) and reports through isPostSuccess. layerState is the ContentLayout state
 * while the memo loads.
 */
@HiltViewModel
class MarketViewModel @Inject constructor() : ViewModel() {
    /** Watchlist group the memo is saved in. */
    var groupId: String = ""
    val memoTip = MutableLiveData<String>()
    val isPostSuccess = MutableLiveData<Boolean>()
    val layerState = MutableLiveData<Int>()

    private val deviceId get() = UniqueIDUtils.getDeviceId(AppEngine.getApplication())

    fun requestMark(code: String) {
        layerState.value = ContentLayout.LAYER_LOADING
        MarketModel.getApi().requestMark(code, deviceId)
            .compose(SwitchSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(data: String?) {
                    layerState.value = ContentLayout.LAYER_CONTENT
                    memoTip.value = data.orEmpty()
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    super.onFailure(errCode, errMsg)
                    layerState.value = ContentLayout.LAYER_ERROR
                }
            })
    }

    fun postMemo(code: String, memo: String) {
        MarketModel.getApi().postMemo(code, memo, groupId, deviceId)
            .compose(SwitchSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(data: String?) {
                    // The memo as saved comes first, so after a delete the field is emptied.
                    memoTip.value = data.orEmpty()
                    isPostSuccess.value = true
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    super.onFailure(errCode, errMsg)
                    isPostSuccess.value = false
                }
            })
    }
}
