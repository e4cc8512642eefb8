/*
 * Shows the market screen as a tab strip over a pager, with one child fragment per menu entry.
 * initView restores a cached menu and initData then requests one from the network. Both routes go
 * through renderMenu, which passes the list to resetData and saves it under the same cache key.
 * resetData filters, extends and sorts the entries, rebuilds titles and child fragments, wires
 * pager and tabs, and picks the starting tab. Flags record whether any menu is shown and whether
 * one came from the network, so becoming visible can retry a failed load.
 */
package com.pridalor.market.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pridalor.R;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.common.fast.FastTabStyle;
import com.pridalor.common.utils.FastFeaturePolicy;
import com.pridalor.common.utils.UnReadUtils;
import com.pridalor.discover.ui.UnUsualCoinActivity;
import com.pridalor.login.utils.UserCenter;
import com.pridalor.lunch.model.entity.AppAdsEnity;
import com.pridalor.main.ui.MainActivity;
import com.pridalor.market.model.MarketModel;
import com.pridalor.market.model.entity.ResultMenuBase;
import com.pridalor.market.presenter.HotSearchViewModel;
import com.pridalor.mine.ui.NetWorkSwitchActivity;
import com.pridalor.platform.ui.PlatformActivity;
import com.pridalor.rank.ui.RankSubFragment;
import com.pridalor.rank.ui.SingleRankActivity;
import com.pridalor.search.ui.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.UniqueIDUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ChildHackyViewPager;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MarketFragment extends Hilt_MarketFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * A request older than this many milliseconds counts as stuck, so requestMenuFromNet may start
     * a new one even while the in-flight flag is still set.
     */
    private static final long MENU_REQUEST_STALE_TIME_MS = 15_000L;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ChildHackyViewPager viewpager;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.banner)
    RecyclerView mBannerRecyclerView;
    @BindView(R.id.banner_layout)
    FrameLayout mFrameBannerLayout;
    private String[] titles;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;
    /**
     * Set once any menu, cached or fetched, has been rendered; it decides whether the cache is
     * read and whether the loading layer is shown.
     */
    private boolean menuInitialized;
    /**
     * True only after a network response with data; until then each time the screen becomes
     * visible the request is retried.
     */
    private boolean menuLoadedFromNetwork;
    /**
     * The filtered and sorted menu on screen; entry i matches titles[i], fragmentList.get(i) and
     * tab i.
     */
    private List<ResultMenuBase.RecomendBean> menuList;
    //广告banner
    private List<AppAdsEnity.AdsItem> adsItemList = new ArrayList<>();
    private Disposable mDispose;
    private boolean menuRequestInFlight;
    /**
     * Raised for every request, so only the latest request's completion clears the in-flight flag.
     */
    private int menuRequestGeneration;
    private long menuRequestStartedAt;

    /**
     * The type value is kept in the arguments bundle under the key "type".
     */
    public static MarketFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_market, container, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) mView.findViewById(R.id.tv_fast_title)).setText(R.string.fast_title_market);
        // onResume repeats this call, so these views stay hidden after returning to the screen.
        FastFeaturePolicy.hide(mView, "tv_unread_count", "iv_message", "fl_message", "right_btn");
        View tools = mView.findViewById(R.id.pridalor_tools);
        tools.setVisibility(View.VISIBLE);
        tools.setOnClickListener(v -> new MaterialDialog.Builder(requireContext())
                .title(R.string.pridalor_market_tools)
                .items(
                        getString(R.string.fast_title_platform),
                        getString(R.string.fast_home_overview),
                        getString(R.string.fast_home_sectors),
                        getString(R.string.pridalor_unusual)
                )
                .itemsCallback((dialog, itemView, position, text) -> {
                    // Positions 0 to 2 open their own screens; any other position opens the
                    // unusual-coin screen.
                    if (position == 0) {
                        PlatformActivity.go(requireContext());
                    } else if (position == 1) {
                        ((MainActivity) requireActivity()).openDiscoverTab(3);
                    } else if (position == 2) {
                        SingleRankActivity.go(requireContext(), getString(R.string.fast_home_sectors), "concept");
                    } else {
                        UnUsualCoinActivity.Companion.go(requireContext());
                    }
                })
                .show());

        // A null transition means adding or removing children of the container is not animated.
        contentContainer.setLayoutTransition(null);

        // 监听本地消息
        UnReadUtils.getInstance().getUnReadSubject()
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(messageBean -> {
                    // A total of 0 hides the badge; its text is still updated.
                    if (messageBean != null) {
                        tvUnreadCount.setVisibility(messageBean.getTotal() > 0 ? View.VISIBLE : View.GONE);
                        tvUnreadCount.setText(String.valueOf(messageBean.getTotal()));
                    }
                });
        // Tab 0 is the follow tab whenever a menu is built, since resetData adds follow if missing
        // and sorts it first.
        LiveEventBus.get("switch_to_option_list").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                tabLayout.setCurrentTab(0);
            }
        });
        mFrameBannerLayout.setVisibility(View.GONE);
        // Runs before initData's network request, so a cached menu appears at once and that
        // request then skips the loading layer.
        restoreMenuFromCache();
    }

    @Override
    protected void initData() {
        requestMenu();
        // The view model is scoped to the host activity, so it is shared with other screens there;
        // null values are ignored.
        HotSearchViewModel hotSearchViewModel = new ViewModelProvider(getActivity()).get(HotSearchViewModel.class);
        hotSearchViewModel.getHotSearch().observe(this, hotSearchBean -> {
            if (hotSearchBean != null) {
                hotSearchBean.getDefaultData();
            }
        });
    }

    @Override
    protected void startNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Works on a copy, so the list renderMenu caches stays unchanged. Example: ranking, fall,
     * defi, rise is filtered to ranking, fall, rise; newest goes in after ranking; follow is
     * appended; sorting gives follow, ranking, rise, fall, newest.
     */
    private void resetData(List<ResultMenuBase.RecomendBean> datas) {
        List<ResultMenuBase.RecomendBean> selectedDatas = datas;
        if (datas != null) {
            selectedDatas = new ArrayList<>(datas);
            // Drops entries of type 3 or 4 and every entry whose code is not one of the five
            // accepted codes.
            selectedDatas.removeIf(bean -> bean.getType() == 3 || bean.getType() == 4
                    || !Arrays.asList("follow", "ranking", "rise", "fall", "volranking").contains(bean.getCode()));
        }
        if (selectedDatas != null && !selectedDatas.isEmpty()) {
            ResultMenuBase.RecomendBean newCoinItem = new ResultMenuBase.RecomendBean(getString(R.string.fast_new_coin_updates), "newest");
            newCoinItem.setType(5);
            // With no ranking entry, the new-coin entry is placed at index 0; the sort below still
            // sets its final place.
            int insertIndex = 0;
            for (int i = 0; i < selectedDatas.size(); i++) {
                if ("ranking".equals(selectedDatas.get(i).getCode())) {
                    insertIndex = i + 1;
                    break;
                }
            }
            selectedDatas.add(insertIndex, newCoinItem);
            // The follow tab is added when missing, so every non-empty menu has one.
            boolean hasFollow = selectedDatas.stream().anyMatch(bean -> "follow".equals(bean.getCode()));
            if (!hasFollow) {
                ResultMenuBase.RecomendBean followItem = new ResultMenuBase.RecomendBean(getString(R.string.mine_option), "follow");
                followItem.setType(5);
                selectedDatas.add(followItem);
            }
        }
        // Reached with null input or with everything filtered out; the existing tabs are then left
        // as they are.
        if (Utils.isEmpty(selectedDatas)) {
            return;
        }
        List<String> codes = Arrays.asList("follow", "ranking", "rise", "fall", "newest", "volranking");
        // List.sort is stable, so duplicate codes keep their order, and every code left is in this
        // list, so none sorts as -1.
        selectedDatas.sort(Comparator.comparingInt(value -> codes.indexOf(value.getCode())));
        int position = 0;
        // First load uses the saved tab preference; later reloads keep the currently selected tab
        if (Utils.isEmpty(menuList)) {
            // Defaults to ranking when nothing is saved; if the saved code is not in the menu,
            // position stays 0.
            String savedPosition = PreferencesManager.getString("market_main_position", "ranking");
            for (int i = 0; i < selectedDatas.size(); i++) {
                if (savedPosition.equals(selectedDatas.get(i).getCode())) {
                    position = i;
                    break;
                }
            }
        } else if (tabLayout.getCurrentTab() >= 0 && tabLayout.getCurrentTab() < menuList.size()) {
            // The old menu is still in menuList here, so the selected tab's code is looked up in
            // the new list to keep the same page selected.
            ResultMenuBase.RecomendBean savedMenu = menuList.get(tabLayout.getCurrentTab());
            for (int i = 0; i < selectedDatas.size(); i++) {
                if (selectedDatas.get(i).getCode().equals(savedMenu.getCode())) {
                    position = i;
                    break;
                }
            }
        }
        // Replaced only now, after the old list was used to find the current tab.
        menuList = selectedDatas;
        titles = new String[menuList.size()];
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        } else {
            // FragmentPagerAdapter finds existing fragments by a tag made from the pager id and
            // position, so leftover children would be reused instead of the new ones; the removal
            // runs at once for that reason.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                ft.remove(fragment);
            }
            ft.commit();
            getChildFragmentManager().executePendingTransactions();
            fragmentList.clear();
        }

        for (int i = 0; i < menuList.size(); i++) {
            ResultMenuBase.RecomendBean bean = menuList.get(i);
            switch (bean.getCode()) {
                case "follow":
                    titles[i] = getString(R.string.pridalor_following);
                    break;
                case "ranking":
                    titles[i] = getString(R.string.pridalor_popular_tab);
                    break;
                case "rise":
                    titles[i] = getString(R.string.fast_home_rank_rise);
                    break;
                case "fall":
                    titles[i] = getString(R.string.fast_home_rank_fall);
                    break;
                case "volranking":
                    titles[i] = getString(R.string.fast_home_rank_volume);
                    break;
                case "newest":
                    titles[i] = getString(R.string.fast_home_rank_new);
                    break;
                default:
                    titles[i] = bean.getTitle();
                    break;
            }
            // The follow tab's fragment is chosen by the login state at the time the menu is
            // built.
            if ("follow".equals(bean.getCode())) {
                fragmentList.add(UserCenter.isLogin() ? MarketMineFragment.newFollowTabInstance() : MarketMineUnLoginFragment.newFollowTabInstance());
            } else if ("newest".equals(bean.getCode())) {
                fragmentList.add(NewCoinTrendFragment.newInstance(""));
            } else {
                fragmentList.add(RankSubFragment.newInstance(bean.getCode()));
            }
        }
        // The pager adapter must exist before the tab strip, which reads its pages.
        initPager();
        initTabLayout();
        // Selects the tab found above after initTabLayout's reset to tab 0.
        tabLayout.setCurrentTab(position, false);
    }


    //初始化TabLayout
    private void initTabLayout() {
        FastTabStyle.apply(tabLayout);
        tabLayout.setViewPager(viewpager, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
    }

    //初始化ViewPager
    private void initPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page is resumed; the other
        // pages are held at most in the started state.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Reads fragmentList directly, so resetData must fill it before pages are
                // requested.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpager.setAdapter(pagerAdapter);

    }

    /**
     * 获取行情菜单
     */
    private void requestMenu() {
        requestMenuFromNet();
    }

    /**
     * 从网络获取菜单，请求进行中且未超时则跳过
     */
    private void requestMenuFromNet() {
        long now = SystemClock.elapsedRealtime();
        // Skips while a request is running unless it began 15,000 ms or more ago. Example: started
        // at 100,000 ms, a call at 110,000 ms returns here, a call at 115,000 ms goes ahead.
        if (menuRequestInFlight && (now - menuRequestStartedAt) < MENU_REQUEST_STALE_TIME_MS) {
            return;
        }
        menuRequestInFlight = true;
        menuRequestStartedAt = now;
        final int requestGeneration = ++menuRequestGeneration;
        // Only a first load, with nothing on screen, shows the loading layer; the same flag is
        // passed to ContentObserver.
        final boolean showLoadingState = !menuInitialized;
        if (showLoadingState) {
            content.setViewLayer(ContentLayout.LAYER_LOADING);
        }
        MarketModel.getApi().requestCoinMenu(UniqueIDUtils.getDeviceId(mContext), 1)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<ResultMenuBase>(content, showLoadingState) {
                    @Override
                    protected void onSuccess(ResultMenuBase data) {
                        // An empty or null response leaves tabs and flags unchanged, so a later
                        // visibility change retries.
                        if (data != null && !Utils.isEmpty(data.getData())) {
                            renderMenu(data);
                            menuInitialized = true;
                            menuLoadedFromNetwork = true;
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // A request overtaken by a newer one leaves the flag set. Example: request
                        // 1 stalls and request 2 starts with generation 2; when request 1
                        // finishes, 1 differs from 2 and the flag stays true.
                        if (requestGeneration == menuRequestGeneration) {
                            menuRequestInFlight = false;
                        }
                    }
                });
    }

    private void restoreMenuFromCache() {
        // The cache is read only before any menu has been shown.
        if (menuInitialized) {
            return;
        }
        Object cached = CacheManager.get("market_menus");
        // The instanceof check also rejects a null entry.
        if (!(cached instanceof List)) {
            return;
        }
        List<ResultMenuBase.RecomendBean> cachedMenu = (List<ResultMenuBase.RecomendBean>) cached;
        if (Utils.isEmpty(cachedMenu)) {
            return;
        }
        ResultMenuBase cachedData = new ResultMenuBase();
        cachedData.setData(cachedMenu);
        cachedData.setOptional(new ArrayList<>());
        // renderMenu saves this list back under the same cache key.
        renderMenu(cachedData);
        menuInitialized = true;
        content.setViewLayer(ContentLayout.LAYER_CONTENT);
    }

    private void retryMenuIfNeeded() {
        // Stops once a network menu has arrived, or while the context or content view is not set.
        if (menuLoadedFromNetwork || mContext == null || content == null) {
            return;
        }
        if (Utils.isNetWorkAvailable()) {
            requestMenuFromNet();
        }
    }

    /**
     * Caches the unfiltered data, not menuList, so a cached menu passes through the same filtering
     * in resetData when restored; the save happens even if resetData returned early.
     */
    public void renderMenu(ResultMenuBase resultMenuBase) {
        List<ResultMenuBase.RecomendBean> menuData = resultMenuBase.getData();
        resetData(menuData);
        CacheManager.save("market_menus", menuData);
    }

    @OnClick(R.id.et_input)
    public void onViewClicked(View view) {
        // When AntiShakeUtils.check returns true for this view id, the click is dropped.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.et_input:
                SearchActivity.go(mContext, 0);
                break;

        }
    }

    @Override
    protected void userVisibleAction(boolean isVisible) {
        super.userVisibleAction(isVisible);
        if (isVisible) {
            // If a menu is already shown the content layer replaces any loading layer, then the
            // network load is retried if only cached data is on screen.
            if (menuInitialized && content != null) {
                content.setViewLayer(ContentLayout.LAYER_CONTENT);
            }
            retryMenuIfNeeded();
        }
        // Stops before the views are bound or before the first menu has built the adapter.
        if (tabLayout == null || pagerAdapter == null) {
            return;
        }
        if (isVisible) {
            pagerAdapter.notifyDataSetChanged();
        }
        int position = tabLayout.getCurrentTab();
        // getItem hands back the stored fragment for the current tab, which receives the new
        // visibility.
        pagerAdapter.getItem(position).setUserVisibleHint(isVisible);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void initLoop() {

    }

    private void requestAd() {

    }


    /**
     * 切换到defi标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Action 23 selects the first tab whose code is defi, if there is one.
        if (messageEvent.eventAction == 23) {
            if (Utils.isEmpty(menuList)) {
                return;
            }
            for (int i = 0; i < menuList.size(); i++) {
                if ("defi".equals(menuList.get(i).getCode())) {
                    tabLayout.setCurrentTab(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tabLayout == null) {
            return;
        }
        if (Utils.isEmpty(fragmentList)) {
            return;
        }
        // Stops when the current tab index falls outside the fragment list.
        if (tabLayout.getCurrentTab() < 0
                || tabLayout.getCurrentTab() >= fragmentList.size()) {
            return;
        }
        Fragment fragment = fragmentList.get(tabLayout.getCurrentTab());
        // Hiding or showing the parent does not change a child's lifecycle, so a resumed child is
        // moved to paused when hidden, and back to resumed with a direct onResume call when shown.
        if (fragment.isResumed()) {
            if (hidden) {
                ((LifecycleRegistry) fragment.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            } else {
                ((LifecycleRegistry) fragment.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                fragment.onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats initView's hiding on every resume.
        FastFeaturePolicy.hide(mView, "tv_unread_count", "iv_message", "fl_message", "right_btn");
    }

}
