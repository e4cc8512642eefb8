package com.pridalor.market.model.api;

import com.pridalor.market.model.entity.ResultMenuBase;
import com.pridalor.rank.model.entity.MarketRankResponse;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 行情接口 (MarketModel). Every call answers with the HttpResponse envelope, its data being the
 * declared type. deviceid names the device whose follow and memo state is read or written; code is
 * the coin's code.
 */
public interface MarketApi {
    /**
     * The market menu: data {"data": [{"title", "code", "type"}...], "optional": [...]}. type is the
     * menu's kind (1 is the market screen's).
     */
    @GET("market/menu")
    Observable<HttpResponse<ResultMenuBase>> requestCoinMenu(@Query("deviceid") String deviceId, @Query("type") int type);

    /**
     * The device's memo on a coin: data is its text, "" when there is none.
     */
    @GET("market/memo")
    Observable<HttpResponse<String>> requestMark(@Query("code") String code, @Query("deviceid") String deviceId);

    /**
     * Saves the memo (in watchlist group group_id); an empty memo deletes it. data is the memo
     * as saved.
     */
    @FormUrlEncoded
    @POST("market/memo")
    Observable<HttpResponse<String>> postMemo(@Field("code") String code, @Field("memo") String memo,
                                              @Field("group_id") String groupId, @Field("deviceid") String deviceId);

    /**
     * Follows the coin when the device does not follow it, else unfollows it. data is the new
     * state, true when followed.
     */
    @FormUrlEncoded
    @POST("market/follow")
    Observable<HttpResponse<Boolean>> requestFollow(@Field("code") String code, @Field("deviceid") String deviceId);

    /**
     * The coins the device follows, by market cap, in the items of RankApi's rank/market.
     */
    @GET("market/follows")
    Observable<MarketRankResponse> requestFollows(@Query("deviceid") String deviceId);
}
