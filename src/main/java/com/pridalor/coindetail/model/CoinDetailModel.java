/*
 * Wraps the CoinApi Retrofit interface so each coin-detail request returns an Observable of
 * HttpResponse with the shared SwitchSchedulers transformer already composed. Every instance
 * method reads the one static api field, so all instances share a proxy, and calling the static
 * getApi replaces that proxy for all of them. Arguments pass through to CoinApi unchanged and in
 * the order written.
 */
package com.pridalor.coindetail.model;

import com.pridalor.coindetail.model.api.CoinApi;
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
import com.pridalor.common.http.HttpRetrofit;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class CoinDetailModel {   //数据接口的扩展类
    /**
     * Created once when the class loads; it is not final because getApi reassigns it.
     */
    private static CoinApi api = HttpRetrofit.getRetrofit().create(CoinApi.class) ;

    public static CoinApi getApi() {
        // Builds a fresh proxy from whatever HttpRetrofit.getRetrofit returns now and stores it,
        // so later calls on any instance use it too.
        api = HttpRetrofit.getRetrofit().create(CoinApi.class) ;
        return api;
    }

    /**
     * 获取币详情信息
     * @param coinId 币的id
     */
    public Observable<HttpResponse<CoinDetails>> coininfo(String coinId) {
        // Each method adds only the transformer; the request itself, paging and error handling are
        // left to CoinApi and the subscriber.
        return api.coininfo(coinId).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 获取币详情未读数据
     * @param coinId 币的id
     */
    public Observable<HttpResponse<CoinDetailsUnRead>> requestCoinDetailsUnRead(String coinId) {
        return api.requestCoinUnReads(coinId).compose(SwitchSchedulers.applySchedulers()) ;
    }

    /**
     * 获取币持有人信息
     * @param coinId 币的id
     */
    public Observable<HttpResponse<Holder>> holdersinfo(String coinId, int pageIndex, int pageSize, int sort, String chain) {
        // pageIndex, pageSize, sort and chain reach the API as given; no range or null check
        // happens here.
        return api.holdersinfo(coinId, pageIndex, pageSize, sort, chain).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 请求团队的数据类型
     * @param coinId 币id
     * @return 返回数据实体
     */
    public Observable<HttpResponse<CoinTeamEntity>> requestCoinTeam(String coinId){
        return api.requestCoinTeam(coinId).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 请求大事件数据
     * @param coinId 币id
     * @return 返回数据实体
     */
    public Observable<HttpResponse<List<CoinEventData>>> requestBigEvent(String coinId) {
        return api.requestBigEvent(coinId).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 请求持仓机构
     */
    public Observable<HttpResponse<AgencyBean>> requestAgencyInfo(String coinId, boolean isFirstLoad, int pageIndex, int pageSize) {
        // isFirstLoad is forwarded with the paging values; any effect it has is decided by the
        // API.
        return api.requestAgencyInfo(coinId, isFirstLoad, pageIndex, pageSize).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 请求交易所列表
     */
    public Observable<HttpResponse<Paging<OnlineExchangeBean>>> requestExchanges(String coinId, boolean sortStatus, int currentPage, int pageSize){
        // The API method called is requestOnlineExchange; sortStatus goes through as a boolean
        // flag with currentPage and pageSize.
        return api.requestOnlineExchange(coinId, sortStatus, currentPage, pageSize).compose(SwitchSchedulers.applySchedulers());
    }

    /**
     * 请求历史价格
     */
    public Observable<HttpResponse<CoinHistory>> requestCoinHistory(String coinId, int pageIndex, int pageSize, int limit, int showWx) {
        // limit and showWx follow the paging pair, in the order shown here.
        return api.requestCoinHistory(coinId, pageIndex, pageSize, limit, showWx).compose(SwitchSchedulers.applySchedulers()) ;
    }

    /**
     * 更多
     * 请求 获取币的社交热度信息
     */
    public Observable<HttpResponse<HeatCoin>> requestCoinSocial(String coinId, int limit) {
        return api.requestCoinSocial(coinId, limit).compose(SwitchSchedulers.applySchedulers()) ;
    }

    /**
     * 空 ==》 热搜指数
     * 请求 获取币的社交指数信息
     */
    public Observable<HttpResponse<HotsearchIndexBean>> requestCoinSocialIndex(String coinId, int limit) {
        return api.requestCoinSocialIndex(coinId, limit).compose(SwitchSchedulers.applySchedulers()) ;
    }
}
