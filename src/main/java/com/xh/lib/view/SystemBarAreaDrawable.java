/*
 * Paints two horizontal bands, one at the top edge and one at the bottom edge of a view, using a
 * background drawable shared on that view. Both apply and setColors go through obtain, which
 * reuses the drawable already set as the view's background or installs a new one. Heights and
 * colors can therefore be set in either order. Each setter ends with invalidateSelf so the next
 * draw uses the new state.
 */
package com.xh.lib.view;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.xh.lib.R;

/**
 * 让系统栏区域跟随自定义背景色。
 *
 * 把背景贴到内容根 View 上，按对应 inset 高度只画顶/底那段窄带，中间内容区不绘制。
 */
public class SystemBarAreaDrawable extends Drawable {

    /**
     * Separate paints let the two bands have different colors.
     */
    private final Paint topPaint = new Paint();
    private final Paint bottomPaint = new Paint();
    /**
     * Heights in pixels; zero or negative skips that band in draw.
     */
    private int topInset;
    private int bottomInset;

    private SystemBarAreaDrawable(int initColor) {
        topPaint.setColor(initColor);
        bottomPaint.setColor(initColor);
    }

    /** 设置顶/底系统栏区域的高度（像素），颜色见 {@link #setColors}。 */
    public static void apply(View root, int topInsetPx, int bottomInsetPx) {
        SystemBarAreaDrawable drawable = obtain(root);
        drawable.topInset = topInsetPx;
        drawable.bottomInset = bottomInsetPx;
        drawable.invalidateSelf();
    }

    /** 设置顶/底系统栏区域颜色（null 不修改）。 */
    public static void setColors(Activity activity, Integer topColor, Integer bottomColor) {
        // Colors reach the same drawable as apply only if apply was given this same content view.
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        SystemBarAreaDrawable drawable = obtain(root);
        if (topColor != null) {
            drawable.topPaint.setColor(topColor);
        }
        if (bottomColor != null) {
            drawable.bottomPaint.setColor(bottomColor);
        }
        drawable.invalidateSelf();
    }

    private static SystemBarAreaDrawable obtain(View root) {
        // Any other existing background on the view is replaced, not wrapped.
        if (root.getBackground() instanceof SystemBarAreaDrawable) {
            return (SystemBarAreaDrawable) root.getBackground();
        }
        SystemBarAreaDrawable drawable = new SystemBarAreaDrawable(windowColor(root));
        root.setBackground(drawable);
        return drawable;
    }

    /** 取当前主题窗口背景色作为初始色，非纯色背景时用白色。 */
    private static int windowColor(View root) {
        TypedArray typedArray = root.getContext().obtainStyledAttributes(
                new int[]{android.R.attr.windowBackground});
        try {
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable instanceof ColorDrawable) {
                return ((ColorDrawable) drawable).getColor();
            }
        } finally {
            // Recycling in finally also runs when the ColorDrawable branch returns early.
            typedArray.recycle();
        }
        return root.getResources().getColor(R.color.white);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (topInset > 0) {
            // Example: top 0 and inset 72 fill rows 0 to 72; bottom 2000 and inset 48 fill 1952 to
            // 2000. If the bands overlap, the bottom paint is drawn last.
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + topInset, topPaint);
        }
        if (bottomInset > 0) {
            canvas.drawRect(bounds.left, bounds.bottom - bottomInset, bounds.right, bounds.bottom, bottomPaint);
        }
    }

    /**
     * Alpha and color filter are ignored, so the paints draw exactly as set.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent because the middle area is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
