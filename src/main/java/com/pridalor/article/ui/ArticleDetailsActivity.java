/*
 * Starts the article detail screen. go() passes the article id as a long extra under "id", so
 * readers must use getLongExtra. The title comes from a string resource.
 */
package com.pridalor.article.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 文章详情页
 */
public class ArticleDetailsActivity extends PlainScreenActivity {

    public static void go(Context context, long id) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.main_article_details);
    }
}
