package com.pridalor.login.utils;

import android.text.TextUtils;

import com.xh.lib.cache.PreferencesManager;

/**
 * 当前登录用户，登录服务把用户信息保存在 "login_user" 下。
 */
public class UserCenter {

    static final String KEY_LOGIN_USER = "login_user";

    /**
     * Signed in while a user is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(PreferencesManager.getString(KEY_LOGIN_USER, ""));
    }
}
