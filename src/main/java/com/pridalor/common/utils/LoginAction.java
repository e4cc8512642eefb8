/*
 * Callback that CheckLoginHelper.goLoginWithDialog runs only when the user is logged in.
 */
package com.pridalor.common.utils;

/**
 * 需要登录的操作，登录状态下执行。
 */
public interface LoginAction {
    void onLoginAction();
}
