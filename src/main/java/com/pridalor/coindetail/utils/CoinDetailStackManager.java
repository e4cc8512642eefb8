package com.pridalor.coindetail.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the coin detail screens that are open, oldest first. Each screen pushes itself when its
 * view is set up and removes itself when destroyed.
 */
public class CoinDetailStackManager {
    private static final CoinDetailStackManager MANAGER = new CoinDetailStackManager();

    private final List<Activity> activities = new ArrayList<>();

    private CoinDetailStackManager() {
    }

    public static CoinDetailStackManager getManager() {
        return MANAGER;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
