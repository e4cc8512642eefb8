/*
 * Hands out a RankApi; each getApi call asks HttpRetrofit.create again.
 */
package com.pridalor.rank.model;

import com.pridalor.common.http.HttpRetrofit;
import com.pridalor.rank.model.api.RankApi;

/**
 * 榜单数据
 */
public class RankModel {

    public static RankApi getApi() {
        return HttpRetrofit.create(RankApi.class);
    }
}
