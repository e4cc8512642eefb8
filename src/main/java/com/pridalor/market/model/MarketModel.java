package com.pridalor.market.model;

import com.pridalor.common.http.HttpRetrofit;
import com.pridalor.market.model.api.MarketApi;

/**
 * 行情数据接口
 */
public class MarketModel {
    /**
     * Built anew on each call, so it follows the current API host.
     */
    public static MarketApi getApi() {
        return HttpRetrofit.getRetrofit().create(MarketApi.class);
    }
}
