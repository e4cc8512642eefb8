/*
 * Base screen that subclasses fill in through abstract hooks, which onCreate calls in a fixed
 * order: window setup, layout inflation, view binding, event-bus registration, bundle parsing,
 * presenter start, view setup and finally data loading. When the layout holds a ContentLayout,
 * data loading is gated on network availability and re-run from its reload callback. onDestroy
 * undoes the wake-lock flag, view binding and event-bus registration made during creation, and
 * removes the activity from the activity stack manager. The language context is applied before
 * anything else, and window insets become padding on the content root.
 */
package com.xh.lib.gui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xh.lib.AppEngine;
import com.xh.lib.R;
import com.xh.lib.manager.ActivityStackManager;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.Density;
import com.xh.lib.utils.InputMethodManagerUtils;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.view.SystemBarAreaDrawable;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * des:所有页面的BaseActivity
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IContentView {

    protected Context mContext;

    protected P mPresenter;

    private Unbinder mUnbinder;

    protected BaseTitle baseTitle;

    protected ContentLayout content;

    public boolean isVisibleToUser; // true while the activity is resumed

    /**
     * Static, so one value governs every activity; it is read when an activity is created and
     * again when it is destroyed to decide whether to add or clear the keep-screen-on flag.
     */
    public static boolean mWakeLock = false;//Activity界面是否保持唤醒

    @Override
    protected void attachBaseContext(Context newBase) {
        // Hands the framework the context returned by LangUtils.setLang instead of the raw one, so
        // later resource lookups go through it.
        super.attachBaseContext(LangUtils.setLang(newBase));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every layout set through this override also gets the status-bar styling; onCreate relies
        // on this by calling setContentView(getContentViewId()).
        super.setContentView(layoutResID);
        //亮色模式
        setStatusBar();
    }

    protected void setStatusBar() {
        // Light status-bar mode is always set; only when the default night mode is forced on is
        // the bar colour also set to the white colour resource.
        StatusBarUtil.setStatusBarLightMode(this);
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
    }

    /**
     * 防止overrideConfiguration崩溃
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Rebuilds the override from the base context's current configuration, keeping only the
        // requested uiMode, so the super call applies nothing but the night-mode setting; a null
        // override is passed through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //转化适配加入如下一句就LGTM！
        Density.setDensity(AppEngine.getApplication(), this);

        final View rootView = findViewById(android.R.id.content);
        // The listener pads the content root by the top and bottom system-window insets and
        // consumes them, so child views do not receive those insets again.
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // pad the content by the system bar insets
                rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                SystemBarAreaDrawable.apply(rootView, insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetBottom());
                return insets.consumeSystemWindowInsets();
            }
        });
        // The wake-lock flag and the initWindowStatus hook run before the layout is set, so a
        // subclass overriding initWindowStatus cannot find its views yet.
        initWakeLock();
        initWindowStatus();
        setContentView(getContentViewId());
        // Binding must follow setContentView, as it looks up views in the inflated layout; the
        // Unbinder is kept so onDestroy can release the bindings.
        mUnbinder = ButterKnife.bind(this);
        // Stays null when the layout has no view with id content_layout; every later use checks
        // for that.
        content = findViewById(R.id.content_layout);
        if (content != null) {
            // Reload repeats the network check before calling initData again; onSwitch hands
            // control to the subclass's startNetWorkSwitch.
            content.setOnReloadListener(new ContentLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    if (!Utils.isNetWorkAvailable()) {
                        // The no-network layer is shown when there is no network; initData waits for the next
                        // reload.
                        content.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                        return;
                    }
                    initData();
                }

                @Override
                public void onSwitch() {
                    startNetWorkSwitch();
                }
            });
        }
        initEventBus();//init EventBus
        initToolbar();
        // mContext is assigned only here, so it is still null during initEventBus and initToolbar
        // but set for initBundleData, getPresenter, initView and initData.
        mContext = this;
        initBundleData();
        // getPresenter runs after initBundleData, so bundle values are already available to it; a
        // null presenter is allowed and simply not started.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.start();
        }
        initView();
        if (content != null) {
            // With a content layout and no network, initData is skipped and the no-network layer shown; without
            // a content layout initData always runs.
            if (!Utils.isNetWorkAvailable()) {
                content.setViewLayer(ContentLayout.LAYER_NO_NETWORK);
                return;
            } else {
                initData();
            }
        } else {
            initData();
        }
    }

    /**
     * 初始化屏幕常亮
     */
    private void initWakeLock() {
        if (mWakeLock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void clearWakeLock() {
        // Reads the static switch again at destroy time rather than remembering what initWakeLock
        // did.
        if (mWakeLock) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    protected abstract int getContentViewId();

    protected abstract P getPresenter();

    protected abstract void initBundleData();

    /**
     * Optional hook with an empty default, called before the layout is set.
     */
    protected void initWindowStatus() {
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Called from the content layout's switch callback.
     */
    protected abstract void startNetWorkSwitch();

    private void initToolbar() {
        baseTitle = findViewById(R.id.base_title);
    }

    /**
     * Both setTitle overloads do nothing when the layout has no view with id base_title.
     */
    public void setTitle(String title) {
        if (baseTitle != null) {
            baseTitle.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (baseTitle != null) {
            baseTitle.setTitle(titleId);
            // Only the resource-id overload also requests a new layout pass on the title text
            // view.
            baseTitle.findViewById(R.id.tv_title).requestLayout();
        }
    }

    private void initEventBus() {
        // Registration is opt-in: only classes annotated with BindEventBus are registered, and
        // dropEventBus uses the same check so register and unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    private void dropEventBus() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleToUser = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: input method cleanup, wake-lock flag, view unbinding, event-bus
        // unregistration, then removal from the activity stack manager.
        super.onDestroy();
        InputMethodManagerUtils.fixInputMethodManagerLeak(this);
        clearWakeLock();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        dropEventBus();
        ActivityStackManager.getManager().remove(this);
    }

    @Override
    public IContentLayout getContent() {
        // Null when the layout has no content_layout view.
        return content;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showMessage(int messageId) {
        ToastUtils.show(messageId);
    }

    /**
     * 去除输入法管理器持有页面引起的内存泄露问题。
     */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Reads three private fields of the input method manager by reflection and clears each one
        // holding a View whose context is the given context; the loop stops at the first View
        // belonging to another context, leaving later fields untouched, and null values are
        // skipped.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == context) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                // A reflection failure on one field is printed and the loop moves on to the next
                // field name.
                t.printStackTrace();
            }
        }
    }
}
