/*
 * News screen, started through go with a chosen sub-position and titled from pridalor_news.
 */
package com.pridalor.discover.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 资讯页，subPosition 为打开的子页（2 zoom，3 概览）。
 */
public class NewsActivity extends PlainScreenActivity {

    public static void go(Context context) {
        // Opens at sub-position 0.
        go(context, 0);
    }

    public static void go(Context context, int subPosition) {
        Intent intent = new Intent(context, NewsActivity.class);
        // Readers of the intent must use the key "sub_position".
        intent.putExtra("sub_position", subPosition);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.pridalor_news);
    }
}
