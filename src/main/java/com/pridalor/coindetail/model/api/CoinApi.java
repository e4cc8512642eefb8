package com.pridalor.coindetail.model.api;

import com.pridalor.coindetail.model.entity.AgencyBean;
import com.pridalor.coindetail.model.entity.CoinDetails;
import com.pridalor.coindetail.model.entity.CoinDetailsUnRead;
import com.pridalor.coindetail.model.entity.CoinEventData;
import com.pridalor.coindetail.model.entity.CoinHistory;
import com.pridalor.coindetail.model.entity.CoinTeamEntity;
import com.pridalor.coindetail.model.entity.HeatCoin;
import com.pridalor.coindetail.model.entity.Holder;
import com.pridalor.coindetail.model.entity.HotsearchIndexBean;
import com.pridalor.coindetail.model.entity.OnlineExchangeBean;
import com.pridalor.common.entity.Paging;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 币种详情接口 (CoinDetailModel). Every call answers with the HttpResponse envelope, its data being
 * the declared type. code is the coin's code; page counts from 1.
 */
public interface CoinApi {
    @GET("coin/info")
    Observable<HttpResponse<CoinDetails>> coininfo(@Query("code") String coinId);

    @GET("coin/unread")
    Observable<HttpResponse<CoinDetailsUnRead>> requestCoinUnReads(@Query("code") String coinId);

    /**
     * sort 0 ranks the holders by amount, high to low; any other value low to high. chain selects
     * the chain the addresses are on.
     */
    @GET("coin/holders")
    Observable<HttpResponse<Holder>> holdersinfo(@Query("code") String coinId, @Query("page") int pageIndex,
                                                 @Query("pagesize") int pageSize, @Query("sort") int sort,
                                                 @Query("chain") String chain);

    @GET("coin/team")
    Observable<HttpResponse<CoinTeamEntity>> requestCoinTeam(@Query("code") String coinId);

    @GET("coin/events")
    Observable<HttpResponse<List<CoinEventData>>> requestBigEvent(@Query("code") String coinId);

    /**
     * first marks the page's first load.
     */
    @GET("coin/agencies")
    Observable<HttpResponse<AgencyBean>> requestAgencyInfo(@Query("code") String coinId, @Query("first") boolean isFirstLoad,
                                                           @Query("page") int pageIndex, @Query("pagesize") int pageSize);

    /**
     * sort true ranks the markets by volume, high to low; false low to high.
     */
    @GET("coin/exchanges")
    Observable<HttpResponse<Paging<OnlineExchangeBean>>> requestOnlineExchange(@Query("code") String coinId, @Query("sort") boolean sortStatus,
                                                                               @Query("page") int currentPage, @Query("pagesize") int pageSize);

    /**
     * limit keeps only the latest limit days (0 keeps all) before paging; showwx is passed through.
     */
    @GET("coin/history")
    Observable<HttpResponse<CoinHistory>> requestCoinHistory(@Query("code") String coinId, @Query("page") int pageIndex,
                                                             @Query("pagesize") int pageSize, @Query("limit") int limit,
                                                             @Query("showwx") int showWx);

    /**
     * limit is the number of latest points returned.
     */
    @GET("coin/social")
    Observable<HttpResponse<HeatCoin>> requestCoinSocial(@Query("code") String coinId, @Query("limit") int limit);

    @GET("coin/socialindex")
    Observable<HttpResponse<HotsearchIndexBean>> requestCoinSocialIndex(@Query("code") String coinId, @Query("limit") int limit);
}
