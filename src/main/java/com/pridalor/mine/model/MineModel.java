/*
 * Hands out a MineApi built by HttpRetrofit.create on each call.
 */
package com.pridalor.mine.model;

import com.pridalor.common.http.HttpRetrofit;
import com.pridalor.mine.model.api.MineApi;

/**
 * "我的"相关数据
 */
public class MineModel {

    public static MineApi getApi() {
        return HttpRetrofit.create(MineApi.class);
    }
}
