/*
 * Base for screens with only a back button, a title and an optional detail line. Subclasses supply
 * the title and detail text, and onCreate places them into layout_plain_screen.
 */
package com.pridalor.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pridalor.R;

/**
 * 只被打开的页面的简单界面：返回、标题和一行说明（可为空）。
 */
public abstract class PlainScreenActivity extends AppCompatActivity {

    protected abstract CharSequence getScreenTitle();

    /**
     * The line shown under the title; empty shows none.
     */
    protected CharSequence getDetail() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. The title is asked for here, when the
        // intent is already available, so subclasses may read its extras.
        setContentView(R.layout.layout_plain_screen);
        View back = findViewById(R.id.plain_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.plain_title)).setText(getScreenTitle());
        CharSequence detail = getDetail();
        TextView detailView = findViewById(R.id.plain_detail);
        detailView.setText(detail);
        detailView.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);
    }
}
