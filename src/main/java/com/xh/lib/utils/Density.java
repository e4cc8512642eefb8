/*
 * Rewrites an activity's display metrics from the application's screen width, so layouts sized in
 * dp scale with that width.
 */
package com.xh.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * des:屏幕适配: scales the density so that the screen width is 360 dp on every device.
 */
public class Density {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static void setDensity(Application application, Activity activity) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Keeps the user's font scale, e.g. scaledDensity 3.3 over density 3.0 gives 1.1.
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        // A screen 1080 px wide gives density 3.0, and densityDpi is then 3.0 × 160 = 480.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetDensity * fontScale;
        activityMetrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }
}
