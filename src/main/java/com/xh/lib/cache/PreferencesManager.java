/*
 * Static getters and setters over one private SharedPreferences file, looked up through
 * AppEngine's Application on every call, so AppEngine.init must run before any use.
 */
package com.xh.lib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.xh.lib.AppEngine;

/**
 * des:应用设置 (SharedPreferences "app_preferences")
 */
public class PreferencesManager {

    private static SharedPreferences prefs() {
        return AppEngine.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, but a get right afterwards already sees the new
        // value in memory.
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // An absent key reads as false.
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
