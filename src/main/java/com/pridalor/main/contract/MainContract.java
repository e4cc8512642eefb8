/*
 * The main screen's view contract: an IContentView that also supplies its current Context.
 */
package com.pridalor.main.contract;

import android.content.Context;

import com.xh.lib.vp.IContentView;

/**
 * 主页面的 view / presenter 约定
 */
public interface MainContract {

    interface View extends IContentView {
        Context getCurrentContext();
    }
}
