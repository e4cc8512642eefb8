package com.pridalor.main.ui.adapter;

/**
 * 首页tab的 fragment 命名
 */
public class HomeAdapter {

    /**
     * The tag of a tab's fragment in its container; the same for the add and the lookup after
     * recreation.
     */
    public static String getFragmentName(int containerViewId, int index) {
        return "android:switcher:" + containerViewId + ":" + index;
    }
}
