package com.xh.lib.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.xh.lib.cache.PreferencesManager;

import java.util.Locale;

public class LangUtils {

    /**
     * Wraps the context with the language saved under "language" (e.g. "en", "zh"); with none
     * saved the system language stays.
     */
    public static Context setLang(Context context) {
        String language = PreferencesManager.getString("language", null);
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
