/*
 * Composes a share poster bitmap: generateBitmap inflates layout_share_poster off-screen, puts the
 * screenshot in its image view, then measures, lays out and draws that layout into a new bitmap.
 */
package com.pridalor.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pridalor.R;

public class ScreenShotUtils {

    /**
     * Builds the share poster: the screenshot above the app's footer (layout_share_poster), as
     * wide as the screenshot. Returns null when there is no screenshot.
     */
    public static Bitmap generateBitmap(Context context, Bitmap screenshot) {
        if (screenshot == null) {
            return null;
        }
        View poster = LayoutInflater.from(context).inflate(R.layout.layout_share_poster, null);
        ((ImageView) poster.findViewById(R.id.iv_poster_shot)).setImageBitmap(screenshot);
        // Width is fixed to the screenshot's width and height is unconstrained, so the poster is
        // as tall as the shot plus footer need; e.g. a 1080-wide shot gives a 1080-wide poster.
        poster.measure(View.MeasureSpec.makeMeasureSpec(screenshot.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        poster.layout(0, 0, poster.getMeasuredWidth(), poster.getMeasuredHeight());
        // Bitmap.createBitmap throws for a zero height, so an empty layout returns null instead.
        if (poster.getMeasuredHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(poster.getMeasuredWidth(), poster.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        return bitmap;
    }
}
