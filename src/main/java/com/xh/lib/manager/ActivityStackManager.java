package com.xh.lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * des:打开中的页面栈, oldest first. The Application adds each created activity and removes it when
 * destroyed.
 */
public class ActivityStackManager {

    private static final ActivityStackManager MANAGER = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getManager() {
        return MANAGER;
    }

    public void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * A copy, so callers may finish activities while iterating it.
     */
    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }
}
