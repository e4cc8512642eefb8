package com.xh.lib.httplib;

import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * des:Rx 网络请求观察者。The envelope's data goes to onSuccess when its code is 0 or 200; any
 * other code, and any error, goes to onFailure (a 401 from either posts SpecialCodeEvent). onFinish
 * runs after both.
 */
public abstract class BaseObserver<T> extends HttpCallback<T> implements Observer<HttpResponse<T>> {

    /**
     * Whether a failure is shown to the user as a toast.
     */
    private final boolean showError;

    public BaseObserver() {
        this(true);
    }

    public BaseObserver(boolean showError) {
        this.showError = showError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (response.getCode() == RESPONSE_CODE_OK || response.getCode() == RESPONSE_CODE_OK_COPY) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error keeps its status (so a 401 is handled as such); the message carries the
        // -1000..-1009 code.
        int code = e instanceof HttpException ? ((HttpException) e).code() : RESPONSE_CODE_ERROR;
        onFailure(code, getErrorInfo(e));
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        super.onFailure(errCode, errMsg);
        if (showError) {
            showMsg(errMsg);
        }
    }
}
