package com.pridalor.common.utils;

import android.app.Activity;

import com.xh.lib.manager.ActivityStackManager;

import java.util.List;

/**
 * 打开的页面，由 ActivityStackManager 记录（Application 的生命周期回调加入和移除）。
 */
public class ActivityHelper {

    /**
     * A copy of the tracked activities, so a caller may finish or recreate them while iterating.
     */
    public static List<Activity> getActivities() {
        return ActivityStackManager.getManager().getActivities();
    }

    /**
     * 退出应用：关闭所有页面，killProcess 为 true 时再结束进程。
     */
    public static void exitApp(boolean killProcess) {
        for (Activity activity : getActivities()) {
            activity.finish();
        }
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
