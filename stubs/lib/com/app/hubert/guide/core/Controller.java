// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages of a guide one after another in an overlay over the anchor: the screen is dimmed
 * except each highlighted view, and each highlight's layout sits beside it. A tap anywhere goes
 * to the next page; after the last one the overlay is removed.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout overlay;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return overlay != null;
    }

    public void show() {
        Activity activity = builder.activity;
        if (isShowing() || builder.pages.isEmpty() || activity.isFinishing()) return;
        View anchor = builder.anchor != null ? builder.anchor : activity.getWindow().getDecorView();
        if (!(anchor instanceof ViewGroup)) return;
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.label != null) {
            if (sp.getBoolean(builder.label, false)) return;
            sp.edit().putBoolean(builder.label, true).apply();
        }
        overlay = new GuideLayout(activity);
        overlay.setOnClickListener(v -> next());
        ((ViewGroup) anchor).addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        index = 0;
        showPage();
    }

    private void next() {
        if (overlay == null) return;
        index++;
        if (index < builder.pages.size()) {
            showPage();
        } else {
            ViewGroup parent = (ViewGroup) overlay.getParent();
            if (parent != null) parent.removeView(overlay);
            overlay = null;
        }
    }

    /** Lays the current page out once the overlay and the highlighted views have their sizes. */
    private void showPage() {
        final GuideLayout layout = overlay;
        final GuidePage page = builder.pages.get(index);
        layout.removeAllViews();
        layout.holes.clear();
        layout.pending = () -> {
            if (overlay != layout) return;
            int[] origin = new int[2];
            layout.getLocationInWindow(origin);
            for (HighLight h : page.getHighLights()) {
                RectF rect = h.getRect(origin);
                layout.holes.add(rect);
                RelativeGuide guide = h.getRelativeGuide();
                if (guide == null) continue;
                View view = LayoutInflater.from(layout.getContext()).inflate(guide.getLayoutRes(), layout, false);
                guide.place(view, layout, h.getView(), rect);
                layout.addView(view);
                guide.inflated(view, this);
            }
            layout.invalidate();
        };
        layout.requestLayout();
    }

    /** The dimmed overlay with a clear hole over each highlighted rectangle. */
    static class GuideLayout extends FrameLayout {
        final List<RectF> holes = new ArrayList<>();
        /** The current page's setup, run (posted) after the next layout pass. */
        Runnable pending;
        private final Paint dim = new Paint();

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            dim.setColor(0xB3000000);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (pending != null) {
                post(pending);
                pending = null;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Even-odd fill: the full rectangle minus each (non-overlapping) hole.
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (RectF r : holes) path.addRect(r, Path.Direction.CW);
            canvas.drawPath(path, dim);
        }
    }
}
