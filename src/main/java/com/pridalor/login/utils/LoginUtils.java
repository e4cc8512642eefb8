/*
 * Signs out by overwriting the login user entry that UserCenter.isLogin reads.
 */
package com.pridalor.login.utils;

import com.xh.lib.cache.PreferencesManager;

/**
 * 登录相关操作
 */
public class LoginUtils {

    /**
     * 退出登录：清除保存的用户。
     */
    public static void loginOut() {
        PreferencesManager.putString(UserCenter.KEY_LOGIN_USER, "");
    }
}
