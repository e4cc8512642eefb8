/*
 * Screen for one ranking: go passes a title and a ranking type as extras, and the title extra
 * becomes the screen title; this class never reads the type.
 */
package com.pridalor.rank.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.common.PlainScreenActivity;

/**
 * 单个榜单页，type 为榜单类型（如 "concept" 板块）。
 */
public class SingleRankActivity extends PlainScreenActivity {

    public static void go(Context context, String title, String type) {
        Intent intent = new Intent(context, SingleRankActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getScreenTitle() {
        // Null when the screen was started without a "title" extra.
        return getIntent().getStringExtra("title");
    }
}
