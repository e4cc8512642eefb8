package com.pridalor.services.appwidget;

import android.appwidget.AppWidgetProvider;

/**
 * 桌面行情小部件的简单替身：清单里登记的提供者，不画任何内容；MainActivity 只查它有没有实例，
 * 有则启动 BackgroundService。
 */
public class MyAppWidgetProvider extends AppWidgetProvider {
}
