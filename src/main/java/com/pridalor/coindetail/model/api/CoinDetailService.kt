package com.pridalor.coindetail.model.api

import com.pridalor.coindetail.model.entity.CoinDetails
import com.pridalor.coindetail.model.entity.CoinDetailsUnRead
import com.pridalor.coindetail.model.entity.CoinHeadBean
import com.pridalor.coindetail.model.entity.CoinInfoData
import com.pridalor.coindetail.model.entity.CoinMarketEntity
import com.pridalor.coindetail.model.entity.CoinPlateBean
import com.pridalor.coindetail.model.entity.ConFaq
import com.pridalor.coindetail.model.entity.FrontLineData
import com.pridalor.common.entity.PagingKt
import com.pridalor.lunch.model.entity.AppAdsEnity
import com.xh.lib.httplib.entity.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 币种详情页接口 (CoinDetailsRepository). Every call answers with the HttpResponse envelope, its
 * data being the declared type. code is the coin's code; deviceid names the device whose follow state isfocus reports; page counts from 1.
 */
interface CoinDetailService {
    @GET("coin/head")
    suspend fun requestCoinHead(@Query("code") code: String?, @Query("deviceid") deviceId: String): HttpResponse<CoinHeadBean>

    @GET("coin/detail")
    suspend fun requestCoinDetails(@Query("code") code: String?): HttpResponse<CoinInfoData>

    @GET("coin/info")
    suspend fun requestCoinBrief(@Query("code") code: String?): HttpResponse<CoinDetails>

    @GET("coin/unread")
    suspend fun requestUnRead(@Query("code") code: String?): HttpResponse<CoinDetailsUnRead>

    @GET("coin/longshort")
    suspend fun requestComment(@Query("code") code: String?): HttpResponse<CoinMarketEntity>

    @GET("coin/plates")
    suspend fun requestPlate(@Query("code") code: String?): HttpResponse<ArrayList<CoinPlateBean>>

    /**
     * The coin's front-line feed, newest first.
     */
    @GET("coin/frontline")
    suspend fun requestFrontLineData(
        @Query("code") code: String?,
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): HttpResponse<PagingKt<FrontLineData>>

    /**
     * The ads allotted to the coin's page.
     */
    @GET("coin/ads")
    suspend fun requestCoinAllot(@Query("code") code: String?): HttpResponse<AppAdsEnity>

    @GET("coin/faq")
    suspend fun requestCorePoints(@Query("code") code: String?): HttpResponse<ConFaq>
}
