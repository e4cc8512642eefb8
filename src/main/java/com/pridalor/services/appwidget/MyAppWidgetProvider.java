package com.pridalor.services.appwidget;

import android.appwidget.AppWidgetProvider;

/**
 * 桌面行情小部件。有小部件实例时 MainActivity 启动 BackgroundService。
 */
public class MyAppWidgetProvider extends AppWidgetProvider {
}
