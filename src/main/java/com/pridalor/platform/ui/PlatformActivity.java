/*
 * Exchange list screen: go starts it with no extras, and getScreenTitle supplies a fixed string
 * resource as the title.
 */
package com.pridalor.platform.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 交易所列表页
 */
public class PlatformActivity extends PlainScreenActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, PlatformActivity.class));
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.fast_title_platform);
    }
}
