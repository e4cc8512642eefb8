/*
 * Login screen started through go with no extras. Beyond that, it only supplies its title, read
 * from R.string.login.
 */
package com.pridalor.login.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 登录页。登录服务不在本项目中，这里是它的简单替身。
 */
public class NewLoginActivity extends PlainScreenActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, NewLoginActivity.class));
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.login);
    }
}
