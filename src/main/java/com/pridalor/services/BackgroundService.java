package com.pridalor.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台服务：桌面小部件或悬浮窗开启时由 MainActivity 启动，为它们取数据。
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
