package com.pridalor.statistics.api

import com.pridalor.statistics.entity.MarketIndexModule
import com.xh.lib.httplib.apiResult
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 统计接口. Every call answers with the HttpResponse envelope, its data being the declared type.
 */
interface StatisticsService {
    /**
     * The whole market's metrics in unit (e.g. "usd"): data [{"module": "marketcap" | "volume",
     * "time", "value", "changerate", "kline": [[time, value], ...]}].
     */
    @GET("statistics/market-index")
    suspend fun marketIndex(@Query("unit") unit: String): HttpResponse<List<MarketIndexModule>>

    /**
     * [marketIndex] handed over as a [Result]: Success with the modules, or Failure.
     */
    suspend fun requestMarketIndex(unit: String): Result<List<MarketIndexModule>> =
        apiResult { marketIndex(unit) }
}
