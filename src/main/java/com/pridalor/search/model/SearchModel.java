/*
 * Hands out a SearchApi via HttpRetrofit.create, called afresh on each getApi call.
 */
package com.pridalor.search.model;

import com.pridalor.common.http.HttpRetrofit;
import com.pridalor.search.model.api.SearchApi;

/**
 * 搜索数据接口
 */
public class SearchModel {

    public static SearchApi getApi() {
        return HttpRetrofit.create(SearchApi.class);
    }
}
