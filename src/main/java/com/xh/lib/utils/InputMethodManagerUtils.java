/*
 * Hands the context unchanged to BaseActivity's static method of the same name.
 */
package com.xh.lib.utils;

import android.content.Context;

import com.xh.lib.gui.BaseActivity;

public class InputMethodManagerUtils {

    /**
     * 去除输入法管理器持有页面引起的内存泄露问题 (the fix lives in BaseActivity).
     */
    public static void fixInputMethodManagerLeak(Context context) {
        BaseActivity.fixInputMethodManagerLeak(context);
    }
}
