// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

/** A highlighted view of a guide page, grown by its padding (a rectangle: the one shape used). */
public class HighLight {
    public enum Shape { RECTANGLE }

    private final View view;
    private final int padding;
    private final RelativeGuide relativeGuide;

    HighLight(View view, Shape shape, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    public View getView() {
        return view;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /** The view's bounds (plus padding) relative to the given window origin. */
    public RectF getRect(int[] origin) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        float left = loc[0] - origin[0], top = loc[1] - origin[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
