// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data), which the registry does
// not serve. Own code: one chart point, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
