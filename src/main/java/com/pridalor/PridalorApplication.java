/*
 * Runs process-wide setup once, before any activity starts. It initialises AppEngine, then copies
 * the package name, API host, build type and installed version into BuildCons static fields for
 * later readers. It then installs NodeFailover and registers lifecycle callbacks that keep
 * ActivityStackManager in step with the activities alive in the process.
 */
package com.pridalor;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pridalor.mine.utils.NodeFailover;
import com.xh.lib.AppEngine;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.manager.ActivityStackManager;

/**
 * 应用入口: 配置 BuildCons, 安装节点故障切换, 记录打开的页面。
 */
public class PridalorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppEngine.init(this);
        BuildCons.APPLICATION_ID = getPackageName();
        // The host and build type come from string resources, so each build variant supplies its
        // own values.
        BuildCons.API_HOST_URL = getString(R.string.api_host_url);
        BuildCons.BUILD_TYPE = getString(R.string.build_type);
        // Looking up the app's own package is expected to succeed. If it throws anyway,
        // VERSION_CODE and VERSION_NAME keep whatever values they already held.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            BuildCons.VERSION_CODE = info.versionCode;
            BuildCons.VERSION_NAME = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        NodeFailover.INSTANCE.install();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each activity is added when created and removed when destroyed, so the manager
                // lists only activities not yet destroyed.
                ActivityStackManager.getManager().add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getManager().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
