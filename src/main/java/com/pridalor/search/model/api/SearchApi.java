package com.pridalor.search.model.api;

import com.pridalor.search.model.entity.HotSearchBean;
import com.pridalor.search.model.entity.SearchResult;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索接口 (SearchModel). Every call answers with the HttpResponse envelope, its data being the
 * declared type.
 */
public interface SearchApi {

    /**
     * The hot search: data {"defaultData": "BTC"}.
     */
    @GET("search/hot")
    Observable<HttpResponse<HotSearchBean>> requestHotSearch();

    /**
     * Everything that matches keyword (a coin's symbol, name or code, an exchange's or a wallet's
     * name), case-insensitively. data {"pairs": [section], "options": [section], "exchanges": [section],
     * "wallets": [section]}, a section being {"type", "symbol", "list": [...]}, sections without rows
     * left out:
     * - pairs: type "spot" | "future" | "dex"; list of coin rows {"code", "tickerid", "logo",
     *   "symbol", "platform", "platform_name", "market", "price", "last", "changerate", "isfocus"}:
     *   first each matching coin itself (platform "", its price in all markets), then its pairs on
     *   the platforms; isfocus is whether deviceid follows the coin.
     * - options: type "options"; list of {"tickerid", "logo", "platform_name", "title", "volume",
     *   "changerate", "open_interest"}.
     * - exchanges: type "defaultcoin" (exchanges listing the coin symbol), "dexcoin" (DEXes
     *   listing it), "default" (exchanges named like keyword), "dex" (DEXes named like it);
     *   list of {"code", "logo", "name", "volume"}.
     * - wallets: type "coin" (wallets holding the coin symbol) | "default" (wallets named like
     *   keyword); list of {"id", "logo", "name", "score", "types": ["walletandroid", "walletios",
     *   "HardwareWallet", "web", "PcWallet"]}.
     */
    @GET("search")
    Observable<HttpResponse<SearchResult>> requestSearch(@Query("keyword") String keyword,
                                                         @Query("deviceid") String deviceId);
}
