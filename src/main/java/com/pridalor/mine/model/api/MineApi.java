package com.pridalor.mine.model.api;

import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * "我的"相关接口。回答是 HttpResponse 信封（{"code", "msg", "data"}）。
 */
public interface MineApi {

    /**
     * The market tab this device opens on: data is the tab's code (e.g. "ranking").
     */
    @GET("user/main-position")
    Observable<HttpResponse<String>> requestMainPosition(@Query("deviceId") String deviceId);
}
