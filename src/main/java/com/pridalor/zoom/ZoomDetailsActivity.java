/*
 * Zoom detail screen: go passes an int id as the "id" extra, which this class does not read; the
 * title is a fixed string resource.
 */
package com.pridalor.zoom;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 动态详情页
 */
public class ZoomDetailsActivity extends PlainScreenActivity {

    public static void go(Context context, int id) {
        Intent intent = new Intent(context, ZoomDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.main_zoom_details);
    }
}
