/*
 * Both launch methods build the same intent with "url" and "title" extras; the screen then shows
 * the title extra as its title and the url extra as its detail line, either of which is null when
 * missing.
 */
package com.pridalor.webview;

import android.content.Context;
import android.content.Intent;

import com.pridalor.common.PlainScreenActivity;
import com.xh.lib.AppEngine;

/**
 * 网页页：标题下显示打开的网址。
 */
public class WebViewActivity extends PlainScreenActivity {

    /**
     * Opens from the application context, so it needs a new task.
     */
    public static void launch(String url, String title) {
        // AppEngine.init must have run first, or getApplication returns null here.
        Intent intent = intent(AppEngine.getApplication(), url, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEngine.getApplication().startActivity(intent);
    }

    public static void launch(Context context, String url, String title) {
        // No new-task flag is added, so context should be an Activity; starting from another
        // context without that flag fails.
        context.startActivity(intent(context, url, title));
    }

    private static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected CharSequence getDetail() {
        return getIntent().getStringExtra("url");
    }
}
