/*
 * Thin JSON helpers on one shared Gson: a parse-based check for object or array text, and a plain
 * conversion to a bean.
 */
package com.xh.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * @return whether the text is a JSON object or array.
     */
    public static boolean validate(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            // Bare primitives and JSON null parse but give false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            // Text the parser cannot read gives false.
            return false;
        }
    }

    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
