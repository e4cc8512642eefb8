/*
 * Hosts the main screen, keeping one fragment per tab index (0 to 2) in a map and switching tabs
 * with show and hide transactions. Hidden tabs are capped at STARTED and only the shown tab may
 * reach RESUMED. The selected tab survives recreation through the saved state and a stored
 * "recreate_position". initData sets up quotation polling, the navigation view and two network
 * requests. After each resume, the "appurl" and "target" intent extras, and EventBus messages, are
 * routed to detail screens through pushJump and openAppUrl. Back needs two presses within three
 * seconds to exit.
 */
package com.pridalor.main.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.pridalor.R;
import com.pridalor.article.ui.ArticleDetailsActivity;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.common.Constant;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.common.event.ScrollTopEvent;
import com.pridalor.common.utils.ActivityHelper;
import com.pridalor.common.utils.LoopRequestManager;
import com.pridalor.discover.ui.NewsActivity;
import com.pridalor.home.ui.HomeFragment;
import com.pridalor.login.ui.NewLoginActivity;
import com.pridalor.login.utils.LoginUtils;
import com.pridalor.login.utils.helper.SharePresHelper;
import com.pridalor.main.contract.MainContract;
import com.pridalor.main.presenter.MainPresenter;
import com.pridalor.main.ui.adapter.HomeAdapter;
import com.pridalor.main.ui.navigation.CustomBottomNavigationView;
import com.pridalor.main.ui.navigation.INavigationItemClick;
import com.pridalor.market.model.entity.CoinMarketListItem;
import com.pridalor.market.presenter.HotSearchViewModel;
import com.pridalor.market.ui.MarketFragment;
import com.pridalor.mine.model.MineModel;
import com.pridalor.mine.ui.MineFragment;
import com.pridalor.mine.ui.NetWorkSwitchActivity;
import com.pridalor.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.pridalor.search.model.SearchModel;
import com.pridalor.search.model.entity.HotSearchBean;
import com.pridalor.search.ui.SearchActivity;
import com.pridalor.services.BackgroundService;
import com.pridalor.services.appwidget.MyAppWidgetProvider;
import com.pridalor.websocket.SocketMessageManager;
import com.pridalor.webview.WebViewActivity;
import com.pridalor.zoom.ZoomDetailsActivity;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.manager.SpecialCodeEvent;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.StatusBarUtil;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.view.SystemBarAreaDrawable;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目的主页面
 */
@BindEventBus
public class MainActivity extends Hilt_MainActivity<MainPresenter> implements MainContract.View {

    private static final String TAG = "MainActivity";
    /**
     * Tab indices are also the keys of fragmentHashMap and the bounds used to check restored and
     * recreate positions.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MARKET = 1;
    public static final int TAB_MINE = 2;
    @BindView(R.id.navigation)
    CustomBottomNavigationView navigation;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Fragment most recently shown by showFragment, or null after initNavigation or after the
     * market fragment is removed.
     */
    private Fragment mCurrentFragment = null;
    /**
     * Selected tab, saved under "down_selected_tab" and read back by initNavigation to reselect
     * it.
     */
    private int index_num = 0;
    /**
     * One fragment per tab index, refilled from the fragment manager by tag in initNavigation so
     * that fragments the system restores are reused instead of added a second time.
     */
    private HashMap<Integer, Fragment> fragmentHashMap = new HashMap<>();
    /**
     * Read from the "source" extra; 1 means a market item was passed in "coindata".
     */
    private int source;
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Times of the last two back presses, oldest first.
     */
    private long[] mHits = new long[2];    // 双击退出
    private HotSearchViewModel hotSearchViewModel;
    private final OnBackPressedCallback exitBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Drop the oldest press and record the new one at the end. Example: presses at 10000
            // and 11500 ms leave {10000, 11500}, a gap of 1500 < 3000, so the app exits. On the
            // first press mHits[0] is still 0, so the app only exits if uptime is under 3000 ms.
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);//双击退出
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();

            if (mHits[mHits.length - 1] - mHits[0] < 3 * 1000) {//表示3秒内连续点击两次
                ActivityHelper.exitApp(false);
            } else {
                ToastUtils.show(R.string.exit);
            }
        }
    };

    public static void launch(Context context) {
        launch(context, (String) null);
    }

    /**
     * Starts with source 0; the URL is stored only when non-empty and is consumed by checkIntent
     * after the next resume.
     */
    public static void launch(Context context, String appUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("source", 0);
        if (!TextUtils.isEmpty(appUrl)) {
            intent.putExtra("appurl", appUrl);
        }
        context.startActivity(intent);
    }

    /**
     * 点击行情tab
     */
    public static void launch(Context context, CoinMarketListItem item) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets this be called from a non-activity context; source 1 makes initBundleData
        // open the coin detail.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", 1);
        intent.putExtra("coindata", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setStatusBarDarkMode(this);

        if (savedInstanceState != null) {
            //从saveInstanceState中获取index_num值
            index_num = savedInstanceState.getInt("down_selected_tab", 0);
        }
        // A saved value outside 0..2 falls back to the home tab.
        if (index_num < TAB_HOME || index_num > TAB_MINE) {
            index_num = TAB_HOME;
        }

        super.onCreate(savedInstanceState);
        // Tied to this activity's lifecycle, so the double-press rule only applies while it is
        // started.
        getOnBackPressedDispatcher().addCallback(this, exitBackCallback);
        applyFastSystemBars();
    }

    private void applyFastSystemBars() {
        int contentColor = ContextCompat.getColor(this, R.color.sixth_text_color);
        // The nav color is fast_bg_nav blended over the content color, so any transparency in it
        // shows the content color rather than the window behind it.
        int navColor = ColorUtils.compositeColors(ContextCompat.getColor(this, R.color.fast_bg_nav), contentColor);
        SystemBarAreaDrawable.setColors(this, null, navColor);
        updateStatusBarArea(index_num);
        getWindow().setStatusBarColor(contentColor);
        getWindow().setNavigationBarColor(navColor);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存选中tab
        outState.putInt("down_selected_tab", index_num);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that checkIntent, which reads getIntent() after resume,
        // sees the new extras.
        setIntent(intent);
    }

    @Override
    public void showMessage(@StringRes int resId) {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the decor view so checkIntent runs in a later message-loop turn, after
        // onResume has returned.
        getWindow().getDecorView().post(this::checkIntent);
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initBundleData() {
        source = getIntent().getIntExtra("source", 0);
        if (source == 1) {//跳到行情的其中一个数据
            CoinMarketListItem item = getIntent().getParcelableExtra("coindata");
            if (item != null) {//跳到币种详情
                CoinDetailActivity.start(mContext, item.getCoincode());
                // Removing the extra means a later read of this intent no longer finds the item
                // and does not open the detail again.
                getIntent().removeExtra("coindata");
            }
        }
    }

    @Override
    protected void initView() {
        SocketMessageManager.init(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }


    /**
     * 新用户引导，依次高亮底部导航的几个tab
     */
    public void showGuide() {
        // Needs at least five navigation items because items 1, 2 and 3 are highlighted, one per
        // guide page.
        if (Utils.isEmpty(navigation.getItemData()) || navigation.getItemData().size() < 5)
            return;

        NewbieGuide.with(this)
                .setLabel("main")//设置引导层标示区分多个引导层，否则会被覆盖
                .anchor(findViewById(android.R.id.content).getRootView())
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(1).getView(), HighLight.Shape.RECTANGLE, 0, new RelativeGuide(R.layout.layout_guide_3, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View targetView) {
                                super.offsetMargin(marginInfo, viewGroup, targetView);
                                // Each guide layout is pinned to the left edge after the library
                                // computes its margins.
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(2).getView(), HighLight.Shape.RECTANGLE, 15, new RelativeGuide(R.layout.layout_guide_4, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View targetView) {
                                super.offsetMargin(marginInfo, viewGroup, targetView);
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(navigation.getItem(3).getView(), HighLight.Shape.RECTANGLE, 15, new RelativeGuide(R.layout.layout_guide_5, Gravity.TOP) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                super.onLayoutInflated(view, controller);
                            }

                            @Override
                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View targetView) {
                                super.offsetMargin(marginInfo, viewGroup, targetView);
                                marginInfo.leftMargin = 0;
                            }
                        }))
                .show();

    }

    @Override
    protected void initData() {
        // Provider scoped to this activity, so fragments asking the activity's provider get the
        // same instance that requestHotSearch fills.
        hotSearchViewModel = new ViewModelProvider(this).get(HotSearchViewModel.class);

        int delayed = SharePresHelper.getQuotationRefreshDelayed(mContext);
        LoopRequestManager.getInstance().resetLoopTime(delayed);

        List optionList = (List) CacheManager.get("my_option_list");
        // An empty or missing cache keeps whatever Constant.OPTION_LIST already holds.
        if (!Utils.isEmpty(optionList)) {//赋值自选行情id
            Constant.OPTION_LIST = optionList;
        }
        Constant.LOOP_TIME = SharePresHelper.getWidgetRefreshDelayedMillis(this);
        // A stored value of 3 leaves the polling loop unstarted, although its interval was still
        // reset above.
        if (SharePresHelper.getQuotationRefreshDelayed(this) != 3) {
            LoopRequestManager.getInstance().start();
        }

        initNavigation();
        requestHotSearch();//热搜
        requestMainPosition();
        // -1 means no pending position. A value from 0 to 2 selects that tab, and any value of 0
        // or more is reset to -1 so it is used once. Example: a stored 1 selects the market tab,
        // then becomes -1; a stored 5 selects nothing but is still cleared.
        int recreatePosition = PreferencesManager.getInt("recreate_position", -1);
        if (recreatePosition >= TAB_HOME && recreatePosition <= TAB_MINE) {
            navigation.onBottomNavigationItemClick(recreatePosition);
        }
        if (recreatePosition >= TAB_HOME)
            PreferencesManager.putInt("recreate_position", -1);
    }

    @Override
    protected void startNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    private void initNavigation() {
        mCurrentFragment = null;
        fragmentHashMap.clear();
        for (int index = TAB_HOME; index <= TAB_MINE; index++) {
            // Tags come from HomeAdapter.getFragmentName, the same tags showFragment uses when
            // adding, so existing fragments are found by tag.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeAdapter.getFragmentName(R.id.container, index));
            if (fragment != null) {
                fragmentHashMap.put(index, fragment);
            }
        }
        // Item data comes from the presenter; the final click reselects the saved index_num.
        navigation.init(mContext, mPresenter.getBottomData());
        navigation.setOnNavigationClick(new INavigationItemClick() {
            @Override
            public boolean interceptSelect(int position) {
                // Never blocks a selection, so every click reaches onSelect.
                return false;
            }

            @Override
            public void onSelect(int position) {
                handleStatusBarModel(position);
                resetTitle(position);
                showFragment(position);
            }


            @Override
            public void scrollTop(int position) {
                // Tapping the current tab again asks subscribers to scroll to the top.
                EventBus.getDefault().post(new ScrollTopEvent());
            }
        });
        navigation.onBottomNavigationItemClick(index_num);
    }

    private void handleStatusBarModel(int position) {
    }

    private void updateStatusBarArea(int position) {
        // The mine tab uses pridalor_soft for the top area; every other tab uses pridalor_panel.
        int topColorRes = position == TAB_MINE ? R.color.pridalor_soft : R.color.pridalor_panel;
        SystemBarAreaDrawable.setColors(this, getResources().getColor(topColorRes), null);
    }


    /**
     * 显示指定tab的fragment，隐藏其余已添加的fragment
     *
     * @param index
     */
    public void showFragment(int index) {
        // index_num is updated first, so it holds the requested tab even if the transaction throws
        // and the error is only printed.
        try {
            index_num = index;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            Fragment showFragment;
            // A cached fragment is only shown; otherwise a new one is created and added under its
            // tag.
            if (fragmentHashMap.containsKey(index)) {
                showFragment = fragmentHashMap.get(index);
                transaction.show(showFragment);
            } else {
                showFragment = getFragmentItem(index);
                fragmentHashMap.put(index, showFragment);
                transaction.add(R.id.container, showFragment, HomeAdapter.getFragmentName(R.id.container, index));
            }
            for (Fragment value : fragmentHashMap.values()) {
                if (value == showFragment) continue;
                // Fragments no longer added are skipped, since hiding them would fail.
                if (value.isAdded()) {
                    value.setUserVisibleHint(false);
                    value.setMenuVisibility(false);
                    transaction.hide(value);
                    // Hidden tabs stay STARTED but are paused, so only the visible tab runs
                    // resumed-only work.
                    transaction.setMaxLifecycle(value, Lifecycle.State.STARTED);
                }
            }
            mCurrentFragment = showFragment;
            mCurrentFragment.setMenuVisibility(true);
            mCurrentFragment.setUserVisibleHint(true);
            transaction.setMaxLifecycle(mCurrentFragment, Lifecycle.State.RESUMED);
            // Commits synchronously and does not throw if state was already saved, so the fragment
            // map and the fragment manager stay in step.
            transaction.commitNowAllowingStateLoss();
            updateStatusBarArea(index);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private Fragment getFragmentItem(int index) {
        switch (index) {
            case TAB_MARKET:
                return MarketFragment.newInstance(1);
            case TAB_MINE:
                return MineFragment.newInstance();
            case TAB_HOME:
            // Any unknown index falls back to the home fragment.
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * 设置标题
     */
    private void resetTitle(int position) {

        // The mine tab has no case, so it keeps the previous title.
        switch (position) {
            case TAB_HOME:
                setTitle(R.string.fast_tab_home);
                break;

            case TAB_MARKET:
                setTitle(R.string.quotation);
                break;
        }
    }


    public void selectTab(int position) {
        // Goes through the navigation view so that the selection, the title and the fragment all
        // change together.
        navigation.onBottomNavigationItemClick(position);
    }

    public void openDiscoverTab(int subPosition) {
        // Opens NewsActivity at the given page instead of switching a tab here.
        NewsActivity.go(this, subPosition);
    }


    /**
     * Fragment中传递消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.eventAction) {
            // 6 rebuilds the market fragment and shows the new one only if market is the current
            // tab; 1202 is re-posted as 1201; 24 treats the event data as an app URL.
            case 6:
                resetMarketFragment();
                if (index_num == TAB_MARKET) {
                    showFragment(index_num);
                }
                break;
            case 1202:
                EventBus.getDefault().post(new MessageEvent(1201));
                break;
            case 24:
                pushJump(event.getData());
                break;
        }
    }

    private void resetMarketFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Taking the fragment out of the map makes the next showFragment(TAB_MARKET) create a new
        // instance.
        Fragment marketFragment = fragmentHashMap.remove(TAB_MARKET);
        if (marketFragment != null) {
            transaction.remove(marketFragment);
            if (mCurrentFragment == marketFragment) {
                mCurrentFragment = null;
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    private void requestMainPosition() {
        // Keyed by device id; the reply is stored in preferences as "market_main_position", and
        // the subscription is dropped when the activity is destroyed.
        MineModel.getApi().requestMainPosition(UniqueIDUtils.getDeviceId(mContext))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String value) {
                        PreferencesManager.putString("market_main_position", value);
                    }
                });

    }

    /***
     * 有桌面小部件或开启了悬浮窗时启动后台服务
     */
    private void startBackGroundServer() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        int[] wids = appWidgetManager.getAppWidgetIds(new ComponentName(this, MyAppWidgetProvider.class));
        // Starts the service only when it is not already running and either a home-screen widget
        // exists or the window-display setting is on with a non-empty "float_window_select" list.
        if (!Utils.isServiceExisted(BackgroundService.class.getName()) &&
                (wids.length != 0 || (PreferencesManager.getBoolean("setting_window_display", false) && CacheManager.get("float_window_select") != null && !Utils.isEmpty((List<String>) CacheManager.get("float_window_select"))))) {
            // The float websocket is initialised before the service that feeds it is started.
            SocketMessageManager.initFloatWebSocket();
            Intent intent = new Intent(BackgroundService.ACTION_GET_ALL_DATA);
            intent.setClass(mContext, BackgroundService.class);
            try {
                startService(intent);
            } catch (IllegalStateException e) {
                Log.e(TAG, "startBackGroundServer failed", e);
            }
        }
    }

    private void requestHotSearch() {
        SearchModel.getApi().requestHotSearch()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<HotSearchBean>(false) {
                    @Override
                    protected void onSuccess(HotSearchBean hotSearchBean) {
                        // The whole reply is always cached, but the view model is updated only
                        // when it has default data.
                        CacheManager.save("search_hot_list", hotSearchBean);
                        if (hotSearchBean.getDefaultData() != null) {
                            if (hotSearchViewModel != null) {
                                hotSearchViewModel.setHotSearch(hotSearchBean);
                            }
                        }
                    }
                });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once after creation, when both the widget state and the preferences can be read.
        startBackGroundServer();
    }

    /**
     * 推送
     *
     * @param pushData
     */
    private void pushJump(String pushData) {
        if (TextUtils.isEmpty(pushData)) return;
        openAppUrl(pushData);

    }

    private void openAppUrl(String appUrl) {
        if (TextUtils.isEmpty(appUrl)) return;

        try {
            Uri uri = Uri.parse(appUrl);
            // Only the "pridalor" scheme is handled; anything else is ignored.
            if (!"pridalor".equals(uri.getScheme())) {
                return;
            }

            String host = uri.getHost();
            String path = uri.getPath();
            String id = uri.getQueryParameter("id");

            if ("market".equals(host) && (path == null || path.isEmpty())) {
                if (!TextUtils.isEmpty(id)) CoinDetailActivity.start(mContext, id);
            } else if ("platform".equals(host) && (path == null || path.isEmpty())) {
                if (!TextUtils.isEmpty(id)) PlatformDetailsActivityKt.go(mContext, id, "");
            } else if ("news".equals(host) && "/detail".equals(path)) {
                if (!TextUtils.isEmpty(id)) ArticleDetailsActivity.go(mContext, Long.parseLong(id));
            } else if ("discover".equals(host) && (path == null || path.isEmpty())) {
                if (navigation != null) openDiscoverTab(3);
            } else if ("zoom".equals(host) && (path == null || path.isEmpty())) {
                if (navigation != null) openDiscoverTab(2);
            } else if ("zoom-detail".equals(host) && (path == null || path.isEmpty()) && !TextUtils.isEmpty(id)) {
                ZoomDetailsActivity.go(mContext, Integer.parseInt(id));
            }
        } catch (Exception e) {
            Log.w(TAG, "Failed to open appurl: " + appUrl, e);
        }
    }

    /**
     * 检查是否有通过其他页面跳转过来，然后跳转到指定页面
     */
    void checkIntent() {
        // "appurl" takes precedence; it is removed and the method returns, so "target" is not read
        // on the same pass.
        String data = getIntent().getStringExtra("appurl");
        if (!TextUtils.isEmpty(data)) {
            pushJump(data);
            getIntent().removeExtra("appurl");
            return;
        }
        String target = getIntent().getStringExtra("target");
        if (!TextUtils.isEmpty(target)) {
            // "coin_detail" is matched ignoring case, "web" and "search" only exactly.
            if ("coin_detail".equalsIgnoreCase(target)) {
                String code = getIntent().getStringExtra("code");
                CoinDetailActivity.start(mContext, code);
            } else if ("web".equals(target)) {
                WebViewActivity.launch(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
            } else if ("search".equals(target)) {
                SearchActivity.go(mContext, 0);
            }
            // The target is blanked so later resumes with this intent do nothing.
            getIntent().putExtra("target", "");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SpecialCodeEvent event) {
        // Logs the user out and opens the login screen.
        LoginUtils.loginOut();
        NewLoginActivity.go(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }


}
