/*
 * Base callback for network requests: subclasses supply onSuccess, while shared helpers turn a
 * failure into a user-facing message with a numeric code, classify socket and connection errors,
 * post an event for code 401 and decide which messages to toast. Completion is tracked through the
 * Disposable field: the callback counts as finished when it holds none or it is disposed. Its
 * default onFailure only handles special codes and shows no message.
 */
package com.xh.lib.httplib;

import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.manager.HostManager;
import com.xh.lib.manager.SpecialCodeEvent;
import com.xh.lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * des:网络请求回调
 */
public abstract class HttpCallback<T> {
    protected final int RESPONSE_CODE_OK = 0;//兼容服务器 返回code == "0"
    protected final int RESPONSE_CODE_OK_COPY = 200;
    protected final int RESPONSE_CODE_ERROR = -1001;
    /**
     * Null until assigned; isFinish treats null the same as disposed.
     */
    protected Disposable disposable;

    //region 网络缺陷处理

    /**
     * 网络异常
     */
    public static boolean isSocketOrConnectionError(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        // These socket, connect, unknown-host and unknown-service exception types count as
        // connection errors at once.
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException
                || throwable instanceof UnknownHostException
                || throwable instanceof SocketException
                || throwable instanceof UnknownServiceException) {
            return true;
        }

        // A plain IOException qualifies only by its message, matched case-sensitively against a
        // few keywords; its cause is not examined, so one without such a word returns false.
        if (throwable instanceof IOException) {
           /*
           (ENOTCONN),(ECONNABORTED),(ECONNRESET),(ECONNREFUSED)
            */
            String message = throwable.getMessage();
            // IOE 异常时，判断是有超时相关的，确定为超时
            if (message != null && (message.contains("timeout") || message.contains("Timeout") || message.contains("Connection") || message.contains("connection") || message.contains("socket") || message.contains("Socket"))) {
                return true;
            }
        } else {
            //遍历更深层的异常
            Throwable cause = throwable.getCause();
            // Any other throwable is judged by its cause chain, e.g. a RuntimeException wrapping a
            // ConnectException returns true after one recursive step; the self-cause check stops a
            // throwable that is its own cause from recursing forever.
            if (cause != null && cause != throwable) {
                return isSocketOrConnectionError(cause);
            }
        }

        return false;
    }
    //endregion

    protected String getErrorInfo(Throwable e) {
        if (e.getMessage() != null) {
            Logger.e(e.getMessage());
        }
        // The first matching instanceof wins, so subclasses must stay ahead of parents: the socket
        // and host exceptions are IOExceptions and would otherwise get -1007, and HttpException,
        // JsonParseException and NetworkOnMainThreadException are RuntimeExceptions that would get
        // -1009; -1000 means none matched.
        int code = -1000;
        if (e instanceof HttpException) {
            code = -1001;
        } else if (e instanceof JsonParseException) {
            code = -1002;
        } else if (e instanceof SocketTimeoutException) {
            code = -1003;
        } else if (e instanceof ConnectException) {
            code = -1004;
        } else if (e instanceof UnknownHostException) {
            code = -1005;
        } else if (e instanceof UnknownServiceException) {
            code = -1006;
        } else if (e instanceof IOException) {
            code = -1007;
        } else if (e instanceof NetworkOnMainThreadException) {
            code = -1008;
        } else if (e instanceof RuntimeException) {
            code = -1009;
        }

        // Codes -1003 to -1007 (every IOException case), or an HTTP status of 430 or more, are
        // reported to HostManager; e.g. a 500 response yields -1001 and is reported, a 404 yields
        // -1001 and is not.
        if ((code <= -1003 && code >= -1007) || (e instanceof HttpException && ((HttpException) e).code() >= 430)) {
            //供后续使用
            HostManager.getInstance().reportNetworkFailure();
        }
        return AppEngine.getApplication().getResources().getString(R.string.network_error2) + AppEngine.getApplication().getResources().getString(R.string.network_error3) + code;
    }

    protected abstract void onSuccess(T data);

    public static boolean isFinish(HttpCallback callback) {
        // A null callback counts as finished.
        return callback == null || callback.isFinish();
    }

    public boolean isFinish() {
        return disposable == null || disposable.isDisposed();
    }

    public void onFailure(int errCode, String errMsg) {
        handleSpecialCode(errCode);
    }

    protected void onFinish() {

    }

    /**
     * Only 401 has handling, posting a SpecialCodeEvent on the default EventBus; other codes do
     * nothing.
     */
    protected void handleSpecialCode(int errCode) {
        switch (errCode) {
            case 401:
                EventBus.getDefault().post(new SpecialCodeEvent());
                break;
        }
    }

    protected void showMsg(String msg) {
        // A message containing both "1009" and "1003" anywhere is dropped silently; a null or
        // empty one falls back to the generic network_error text.
        if (!TextUtils.isEmpty(msg)) {
            if (msg.contains("1009") && msg.contains("1003")) {//这种类型的错误不展示
                return;
            }
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.network_error);
        }
    }
}
