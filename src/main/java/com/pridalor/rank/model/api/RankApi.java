package com.pridalor.rank.model.api;

import com.pridalor.rank.model.entity.MarketRankResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 榜单接口。回答是 HttpResponse 信封（{"code", "msg", "data"}），data 为 MarketData。
 */
public interface RankApi {

    /**
     * One page of a ranking. code is the ranking (ranking: by market cap; rise / fall: by 24h
     * change, high / low first; volranking: by volume), null for ranking; sort "asc" reverses
     * it, null keeps it. page counts from 1.
     */
    @GET("rank/market")
    Observable<MarketRankResponse> requestMarketRank(@Query("code") String code, @Query("sort") String sort,
                                                     @Query("page") int page, @Query("pagesize") int pageSize);
}
