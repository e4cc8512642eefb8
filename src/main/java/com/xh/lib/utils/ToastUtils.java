package com.xh.lib.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.xh.lib.AppEngine;

/**
 * des:Toast 提示, on the main thread. A new message replaces the one still showing.
 */
public class ToastUtils {

    private static Toast toast;

    public static void show(String message) {
        showShort(message);
    }

    public static void show(int resId) {
        showShort(resId);
    }

    public static void showShort(int resId) {
        showShort(AppEngine.getApplication().getString(resId));
    }

    public static void showShort(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppEngine.getApplication(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
