package com.xh.lib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.xh.lib.AppEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * des:数据缓存, kept across restarts (SharedPreferences "app_cache", one JSON entry a key). Each
 * entry records the value's class, and for a collection the class of its elements, so get returns
 * the saved runtime type (e.g. a List of the saved beans). A missing or unreadable key gives null.
 */
public class CacheManager {

    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return AppEngine.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        JsonObject entry = new JsonObject();
        // Lists and sets come back as ArrayList / LinkedHashSet, whatever their saved class.
        Class<?> type = value instanceof List ? ArrayList.class
                : value instanceof Set ? LinkedHashSet.class : value.getClass();
        entry.addProperty("type", type.getName());
        if (value instanceof Collection) {
            Iterator<?> it = ((Collection<?>) value).iterator();
            Object first = it.hasNext() ? it.next() : null;
            if (first != null) {
                entry.addProperty("element", first.getClass().getName());
            }
        }
        entry.add("value", GSON.toJsonTree(value));
        prefs().edit().putString(key, entry.toString()).apply();
    }

    public static Object get(String key) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            JsonObject entry = JsonParser.parseString(json).getAsJsonObject();
            Class<?> type = Class.forName(entry.get("type").getAsString());
            Type target = type;
            if (entry.has("element")) {
                target = TypeToken.getParameterized(type, Class.forName(entry.get("element").getAsString())).getType();
            }
            return GSON.fromJson(entry.get("value"), target);
        } catch (Exception e) {
            return null;
        }
    }
}
