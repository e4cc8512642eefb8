/*
 * A shared transformer: subscription work runs on the io pool and every signal reaches the Android
 * main thread.
 */
package com.xh.lib.httplib.rxUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * des:请求在 io 线程执行, 结果回到主线程
 */
public class SwitchSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
