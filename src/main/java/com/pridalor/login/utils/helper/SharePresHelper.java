/*
 * Reads and writes display settings stored in PreferencesManager: the quotation refresh index, the
 * widget refresh interval and the rise/fall colour scheme. The refresh getters are static and
 * default to index 0. The colour scheme goes through INSTANCE, and getNumColor reads it on every
 * call, so a value saved by setChangeColorPreference applies to the next lookup.
 */
package com.pridalor.login.utils.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.pridalor.R;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;

/**
 * 用户设置：行情刷新频率、小部件刷新频率、涨跌颜色。
 */
public class SharePresHelper {

    private static final String KEY_QUOTATION_REFRESH = "quotation_refresh_delayed";
    private static final String KEY_WIDGET_REFRESH = "widget_refresh_delayed";
    private static final String KEY_CHANGE_COLOR = "change_color_preference";
    /**
     * Widget refresh intervals in seconds, indexed by the widget refresh setting.
     */
    private static final int[] WIDGET_SECONDS = {60, 300, 900};
    private static final SharePresHelper INSTANCE = new SharePresHelper();

    public static SharePresHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 行情刷新频率设置（LoopRequestManager 的间隔下标；3 为关闭，MainActivity 不启动轮询），默认 0。
     */
    public static int getQuotationRefreshDelayed(Context context) {
        return PreferencesManager.getInt(KEY_QUOTATION_REFRESH, 0);
    }

    /**
     * 小部件刷新间隔（毫秒）；设置下标越界时用第一个。
     */
    public static long getWidgetRefreshDelayedMillis(Context context) {
        int index = PreferencesManager.getInt(KEY_WIDGET_REFRESH, 0);
        // A stored index outside 0..2 falls back to 60 seconds, so the array read never goes out
        // of range.
        if (index < 0 || index >= WIDGET_SECONDS.length) {
            index = 0;
        }
        return WIDGET_SECONDS[index] * 1000L;
    }

    /**
     * 涨跌色方案：0 绿涨红跌，其它值红涨绿跌。
     */
    public int getChangeColorPreference() {
        return PreferencesManager.getInt(KEY_CHANGE_COLOR, 0);
    }

    public void setChangeColorPreference(Context context, int preference) {
        PreferencesManager.putInt(KEY_CHANGE_COLOR, preference);
    }

    /**
     * The colour of a change: rise or fall by its sign in the chosen scheme, neutral for 0.
     */
    public int getNumColor(double change) {
        int colorRes;
        if (change == 0) {
            colorRes = R.color.num_flat_color;
        } else if ((change > 0) == (getChangeColorPreference() == 0)) {
            colorRes = R.color.num_green_color;
        } else {
            colorRes = R.color.num_red_color;
        }
        return ContextCompat.getColor(AppEngine.getApplication(), colorRes);
    }
}
