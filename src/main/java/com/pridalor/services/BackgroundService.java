/*
 * Started service whose onStartCommand only asks to be restarted (START_STICKY) and whose onBind
 * returns null, so it cannot be bound; it does no work for any intent.
 */
package com.pridalor.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台服务的简单替身：有桌面小部件或开启了悬浮窗时由 MainActivity 启动，只保持运行，不取任何数据
 * （小部件和悬浮窗的内容不在本项目中）。
 */
public class BackgroundService extends Service {

    public static final String ACTION_GET_ALL_DATA = "com.pridalor.services.action.GET_ALL_DATA";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
