package com.xh.lib;

import android.app.Application;

/**
 * des:库的全局入口, 持有 Application (由 Application.onCreate 调用 init)
 */
public class AppEngine {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
