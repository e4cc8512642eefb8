package com.pridalor.market.utils;

import android.text.TextUtils;

public class MarketUtils {

    /**
     * The coin's name for display: the name, followed by the native name when there is a
     * different one, e.g. "Bitcoin / 比特币".
     */
    public static String coinNameDesc(String nativeName, String name) {
        if (TextUtils.isEmpty(name)) {
            return nativeName == null ? "" : nativeName;
        }
        if (TextUtils.isEmpty(nativeName) || nativeName.equalsIgnoreCase(name)) {
            return name;
        }
        return name + " / " + nativeName;
    }
}
