package com.xh.lib.utils;

import android.os.SystemClock;

/**
 * des:防抖
 */
public class AntiShakeUtils {

    private static final long INTERVAL_MS = 1000;
    private static int lastViewId;
    private static long lastClickTime;

    /**
     * @return true for a repeated click: the same view clicked again within one second, which the
     * caller ignores.
     */
    public static boolean check(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = viewId == lastViewId && now >= lastClickTime && now - lastClickTime < INTERVAL_MS;
        lastViewId = viewId;
        lastClickTime = now;
        return repeated;
    }
}
