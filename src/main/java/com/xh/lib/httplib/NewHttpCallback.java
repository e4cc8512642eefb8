/*
 * Request callback variant whose success code is 200 and which has no Disposable tracking; its
 * default onFailure toasts the error message through showMsg and then handles special codes,
 * whereas HttpCallback only handles codes. The error-code mapping, network failure reporting and
 * 401 event match HttpCallback.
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

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class NewHttpCallback<T> {
    protected final int RESPONSE_CODE_OK = 200;
    protected final int RESPONSE_CODE_ERROR = -1001;

    protected String getErrorInfo(Throwable e) {
        if (e.getMessage() != null) {
            Logger.e(e.getMessage());
        }
        // Same mapping as HttpCallback.getErrorInfo: the first matching instanceof wins, so the
        // specific IOException subclasses must stay ahead of IOException, and -1000 means no
        // match.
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
        // Every IOException-derived code, or an HTTP status of 430 or above, is reported to
        // HostManager before the message is built.
        if ((code <= -1003 && code >= -1007) || (e instanceof HttpException && ((HttpException) e).code() >= 430)) {
            // 供后续使用
            HostManager.getInstance().reportNetworkFailure();
        }
        return AppEngine.getApplication().getResources().getString(R.string.network_error2) + AppEngine.getApplication().getResources().getString(R.string.network_error3) + code;
    }

    protected abstract void onSuccess(T data);

    public void onFailure(int errCode, String errMsg) {
        // The message is shown before the 401 check posts its event.
        showMsg(errMsg);
        handleSpecialCode(errCode);
    }

    protected void onFinish() {
    }

    protected void handleSpecialCode(int errCode) {
        switch (errCode) {
            case 401:
                EventBus.getDefault().post(new SpecialCodeEvent());
                break;
        }
    }

    protected void showMsg(String msg) {
        // Messages containing both "1009" and "1003" are suppressed silently; null or empty ones
        // show the generic network_error string.
        if (!TextUtils.isEmpty(msg)) {
            if (msg.contains("1009") && msg.contains("1003")) {
                return;
            }
            ToastUtils.showShort(msg);
        } else {
            ToastUtils.showShort(R.string.network_error);
        }
    }
}
