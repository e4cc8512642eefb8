package com.xh.lib.httplib;

import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;

import io.reactivex.disposables.Disposable;

/**
 * des:驱动 ContentLayout 的观察者。With showLoadingState the layout shows loading (layer 0) while
 * the request runs, the content (1) on success, and no network (4) or load failure (2) on
 * failure. Without it the layout is left alone.
 */
public abstract class ContentObserver<T> extends BaseObserver<T> {

    private final ContentLayout content;
    private final boolean showLoadingState;

    public ContentObserver(ContentLayout content, boolean showLoadingState) {
        this.content = content;
        this.showLoadingState = showLoadingState;
    }

    private boolean drives() {
        return showLoadingState && content != null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (drives()) {
            content.setViewLayer(ContentLayout.LAYER_LOADING);
        }
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (drives() && (response.getCode() == RESPONSE_CODE_OK || response.getCode() == RESPONSE_CODE_OK_COPY)) {
            content.setViewLayer(ContentLayout.LAYER_CONTENT);
        }
        super.onNext(response);
    }

    @Override
    public void onFailure(int code, String message) {
        super.onFailure(code, message);
        if (drives()) {
            content.setViewLayer(Utils.isNetWorkAvailable() ? ContentLayout.LAYER_ERROR : ContentLayout.LAYER_NO_NETWORK);
        }
    }
}
