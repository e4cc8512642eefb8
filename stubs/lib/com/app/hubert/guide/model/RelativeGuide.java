// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

/**
 * A layout shown beside a highlighted view: above it (Gravity.TOP) or below it (BOTTOM),
 * aligned with its start edge. Subclasses may adjust the margins in offsetMargin.
 */
public class RelativeGuide {

    /** The margins and the FrameLayout gravity that place the layout in the overlay. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    private final int layoutRes;
    private final int gravity;

    public RelativeGuide(int layoutRes, int gravity) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /** Called once the layout is in the overlay. */
    protected void onLayoutInflated(View view, Controller controller) {
    }

    /** Called after the default placement; changes to marginInfo take effect. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    public void inflated(View view, Controller controller) {
        onLayoutInflated(view, controller);
    }

    /** Sets the layout params of view (not yet added) from the highlight rectangle. */
    public void place(View view, ViewGroup box, View target, RectF rect) {
        MarginInfo m = new MarginInfo();
        int h = box.getHeight();
        switch (gravity) {
            case Gravity.TOP:
                m.gravity = Gravity.BOTTOM | Gravity.LEFT;
                m.leftMargin = (int) rect.left;
                m.bottomMargin = (int) (h - rect.top);
                break;
            default: // BOTTOM
                m.gravity = Gravity.TOP | Gravity.LEFT;
                m.leftMargin = (int) rect.left;
                m.topMargin = (int) rect.bottom;
                break;
        }
        offsetMargin(m, box, target);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams p = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.gravity = m.gravity;
        p.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        view.setLayoutParams(p);
    }
}
