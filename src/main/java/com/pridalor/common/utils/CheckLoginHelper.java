/*
 * Runs an action only for a logged-in user: goLoginWithDialog calls the given LoginAction at once
 * when UserCenter reports a login, and otherwise shows a dialog whose positive button opens
 * NewLoginActivity.
 */
package com.pridalor.common.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.pridalor.R;
import com.pridalor.login.ui.NewLoginActivity;
import com.pridalor.login.utils.UserCenter;

/**
 * 需要登录的操作：已登录直接执行，未登录弹框引导去登录。
 */
public class CheckLoginHelper {

    public void goLoginWithDialog(Activity activity, LoginAction action) {
        // The action is not handed to the login screen, so a login started from this dialog does
        // not run it afterwards.
        if (UserCenter.isLogin()) {
            action.onLoginAction();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_first)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.login, (dialog, which) -> NewLoginActivity.go(activity))
                .show();
    }
}
