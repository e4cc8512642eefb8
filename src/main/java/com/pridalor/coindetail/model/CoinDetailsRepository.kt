/*
 * Wraps each CoinDetailService call in apiResult, so every method suspends on the request and
 * returns the library's Result instead of the raw HttpResponse envelope. The coin code passes
 * through unchanged, including null. Only the head request adds anything: a device id for the
 * application that AppEngine holds.
 */
package com.pridalor.coindetail.model

import com.pridalor.coindetail.model.api.CoinDetailService
import com.xh.lib.AppEngine
import com.xh.lib.httplib.apiResult
import com.xh.lib.utils.UniqueIDUtils
import javax.inject.Inject

/**
 * 币种详情数据源: each call asks CoinDetailService and hands its outcome over as a Result.
 */
class CoinDetailsRepository @Inject constructor(private val coinDetailService: CoinDetailService) {

    suspend fun requestCoinHead(code: String?) = apiResult {
        // The device id is sent so that isfocus in the answer reflects this device's follow state.
        coinDetailService.requestCoinHead(code, UniqueIDUtils.getDeviceId(AppEngine.getApplication()))
    }

    suspend fun requestCoinDetails(code: String?) = apiResult { coinDetailService.requestCoinDetails(code) }

    suspend fun requestCoinBrief(code: String?) = apiResult { coinDetailService.requestCoinBrief(code) }

    suspend fun requestUnRead(code: String?) = apiResult { coinDetailService.requestUnRead(code) }

    suspend fun requestComment(code: String?) = apiResult { coinDetailService.requestComment(code) }

    suspend fun requestPlate(code: String?) = apiResult { coinDetailService.requestPlate(code) }

    /**
     * page counts from 1, and both paging values pass straight through. NewCoinDetailsViewModel
     * always asks for 20 per page.
     */
    suspend fun requestFrontLineData(code: String?, page: Int, pageSize: Int) =
        apiResult { coinDetailService.requestFrontLineData(code, page, pageSize) }

    suspend fun requestCoinAllot(code: String?) = apiResult { coinDetailService.requestCoinAllot(code) }

    suspend fun requestCorePoints(code: String?) = apiResult { coinDetailService.requestCorePoints(code) }
}
