package com.pridalor.coindetail.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalor.coindetail.model.entity.CoinDetails
import com.pridalor.coindetail.model.entity.CoinDetailsUnRead
import com.pridalor.coindetail.model.entity.CoinHeadBean
import com.pridalor.coindetail.model.entity.CoinInfoData
import com.pridalor.coindetail.model.entity.CoinMarketEntity
import com.pridalor.coindetail.model.entity.CoinPlateBean
import com.pridalor.coindetail.model.entity.FrontLineData
import com.pridalor.common.entity.PagingKt
import com.pridalor.lunch.model.entity.AppAdsEnity
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 币种详情页的数据: each request fills its LiveData when the API answers with data; a failure
 * leaves the LiveData as it was.
 */
@HiltViewModel
class NewCoinDetailsViewModel @Inject constructor(private val repository: CoinDetailsRepository) : ViewModel() {
    val coinHeadData = MutableLiveData<CoinHeadBean>()

    /**
     * The head the page shows, published by the page (postCoinHead) for its child pages.
     */
    val coinHead = MutableLiveData<CoinHeadBean>()

    /**
     * The ContentLayout layer of the page, set by requestCoinDetails.
     */
    val layerState = MutableLiveData<Int>()
    val coinInfoData = MutableLiveData<CoinInfoData>()
    val coinBrief = MutableLiveData<CoinDetails>()
    val unRead = MutableLiveData<CoinDetailsUnRead>()
    val coinMarket = MutableLiveData<CoinMarketEntity>()
    val coinPlateDetails = MutableLiveData<ArrayList<CoinPlateBean>>()
    val coinIntelligence = MutableLiveData<PagingKt<FrontLineData>>()
    val adDetails = MutableLiveData<AppAdsEnity>()
    val adError = MutableLiveData<String>()

    fun postCoinHead(coinHeadBean: CoinHeadBean) {
        coinHead.value = coinHeadBean
    }

    fun requestCoinHeadData(code: String?) = request({ repository.requestCoinHead(code) }) { coinHeadData.value = it }

    /**
     * Shows the content layer with the data, or the error layer when nothing has loaded yet; a
     * failed refresh keeps the page shown.
     */
    fun requestCoinDetails(code: String?) = request({ repository.requestCoinDetails(code) }, {
        if (coinInfoData.value == null) layerState.value = ContentLayout.LAYER_ERROR
    }) {
        coinInfoData.value = it
        layerState.value = ContentLayout.LAYER_CONTENT
    }

    fun requestCoinBrief(code: String?) = request({ repository.requestCoinBrief(code) }) { coinBrief.value = it }

    fun requestUnRead(code: String?) = request({ repository.requestUnRead(code) }) { unRead.value = it }

    fun requestComment(code: String?) = request({ repository.requestComment(code) }) { coinMarket.value = it }

    fun requestPlate(code: String?) = request({ repository.requestPlate(code) }) { coinPlateDetails.value = it }

    /**
     * One page (from 1) of the coin's front-line feed.
     */
    fun requestFrontLineData(code: String?, page: Int) =
        request({ repository.requestFrontLineData(code, page, PAGE_SIZE) }) { coinIntelligence.value = it }

    /**
     * The ads allotted to the page; a failure posts its message to adError.
     */
    fun requestCoinAllot(code: String?) =
        request({ repository.requestCoinAllot(code) }, { adError.value = it }) { adDetails.value = it }

    private fun <T> request(call: suspend () -> Result<T>, onFailure: (String?) -> Unit = {}, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            when (val result = call()) {
                is Result.Success -> if (result.data != null) onSuccess(result.data) else onFailure(null)
                is Result.Failure -> onFailure(result.message)
                Result.Loading -> Unit
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
