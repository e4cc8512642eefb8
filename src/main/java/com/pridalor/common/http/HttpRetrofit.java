/*
 * Holds one lazily built Retrofit shared by all services. create() goes through getRetrofit, so
 * the first service request builds it.
 */
package com.pridalor.common.http;

import com.xh.lib.constant.BuildCons;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求的 Retrofit：BuildCons.API_HOST_URL 为 base url，客户端经 RetrofitUrlManager 构建，
 * 所以节点切换（setGlobalDomain）对所有接口生效。
 */
public class HttpRetrofit {

    private static Retrofit retrofit;

    /**
     * Built on first use, once the Application has set BuildCons.API_HOST_URL.
     */
    public static synchronized Retrofit getRetrofit() {
        // The method is synchronized, so concurrent first calls build only one instance. The base
        // url is read only once, at this first build.
        if (retrofit == null) {
            // with() returns the builder set up for RetrofitUrlManager's url switching. Connect
            // and read each time out after 15 seconds.
            OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildCons.API_HOST_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }
}
