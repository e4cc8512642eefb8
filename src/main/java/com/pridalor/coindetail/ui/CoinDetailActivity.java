/*
 * Shows the detail screen for one coin, identified by a code that comes from the "id" query of a
 * deep-link URI or from the "code" extra. initBundleData sets that code, initView wires the app
 * bar, popups and tag list and observes NewCoinDetailsViewModel, and initData sends every request
 * keyed by the code. Results come back through the observers into requestCoinHead,
 * setCoinInfoData, requestCoinComment, setPlateData and setIntelligence. mCoinHeadBean, the
 * announces list and the isNew/isNewTab flags are shared between those handlers, the share flow
 * and the favourite flow. The bottom menu llMenu slides out of view or back in from app bar
 * offsets and from the scrolling view of the selected tab fragment.
 */
package com.pridalor.coindetail.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.pridalor.R;
import com.pridalor.coindetail.contract.CoinDetailContract;
import com.pridalor.coindetail.model.NewCoinDetailsViewModel;
import com.pridalor.coindetail.model.entity.Announce;
import com.pridalor.coindetail.model.entity.CoinDetailsUnRead;
import com.pridalor.coindetail.model.entity.CoinHeadBean;
import com.pridalor.coindetail.model.entity.CoinInfoData;
import com.pridalor.coindetail.model.entity.CoinMarketEntity;
import com.pridalor.coindetail.model.entity.CoinPlateBean;
import com.pridalor.coindetail.model.entity.DetailBean;
import com.pridalor.coindetail.model.entity.FrontLineData;
import com.pridalor.coindetail.mychart.FXHDetailKChartView;
import com.pridalor.coindetail.presenter.AppBarStateChangeListener;
import com.pridalor.coindetail.presenter.CoinDetailPresenter;
import com.pridalor.coindetail.ui.adapter.AnnounceAdapter;
import com.pridalor.coindetail.ui.adapter.CoinTagAdapter;
import com.pridalor.coindetail.ui.fragment.CoinDataFragment;
import com.pridalor.coindetail.ui.fragment.information.InformationFragment;
import com.pridalor.coindetail.ui.fragment.information.TwitterFragment;
import com.pridalor.coindetail.ui.view.CoinDetailHeader;
import com.pridalor.coindetail.ui.view.CoinMarketLayout;
import com.pridalor.coindetail.ui.view.IdoView;
import com.pridalor.coindetail.ui.view.TagTextView;
import com.pridalor.coindetail.utils.CoinDetailStackManager;
import com.pridalor.common.entity.PagingKt;
import com.pridalor.common.event.LoopEvent;
import com.pridalor.common.event.MessageEvent;
import com.pridalor.common.fast.FastTabStyle;
import com.pridalor.common.share.ShareActionType;
import com.pridalor.common.share.ShareBuilder;
import com.pridalor.common.share.bean.ShareBean;
import com.pridalor.common.utils.ActivityHelper;
import com.pridalor.common.utils.BitmapUtils;
import com.pridalor.common.utils.CheckLoginHelper;
import com.pridalor.common.utils.FastFeaturePolicy;
import com.pridalor.common.utils.LoginAction;
import com.pridalor.common.utils.ScreenShotUtils;
import com.pridalor.common.utils.ShareUtil;
import com.pridalor.common.utils.ViewHelper;
import com.pridalor.login.obserber.ActivitySubjectImpl;
import com.pridalor.login.utils.helper.ColorPrefer;
import com.pridalor.login.utils.helper.SharePresHelper;
import com.pridalor.lunch.model.entity.AppAdsEnity;
import com.pridalor.market.model.FollowModel;
import com.pridalor.market.ui.view.CoinDetailsPop;
import com.pridalor.market.ui.view.CoinPopView;
import com.pridalor.market.utils.MarketUtils;
import com.pridalor.mine.ui.NetWorkSwitchActivity;
import com.pridalor.platform.platFormDetail.ui.view.MyImageView;
import com.pridalor.search.ui.SearchActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.AppEngine;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代币详情
 */
@BindEventBus
public class CoinDetailActivity extends Hilt_CoinDetailActivity<CoinDetailPresenter> implements CoinDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {
    private List<AppAdsEnity.AdsItem> adsItemList = new ArrayList<>();
    @BindView(R.id.fxkchart)
    FXHDetailKChartView fxkchart;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.header)
    CoinDetailHeader header;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tl_3)
    SlidingTabLayout mTabLayout_3;
    @BindView(R.id.content)
    LinearLayout contentRlay;
    @BindView(R.id.banner)
    RecyclerView mBannerRecyclerView;
    @BindView(R.id.notify_container)
    LinearLayout notifyContainer;
    @BindView(R.id.tv_notify_text)
    TextView tvNotifyText;
    @BindView(R.id.layout_example)
    ConstraintLayout exampleLayout;
    @BindView(R.id.add_option)
    TextView addOption;
    @BindView(R.id.coinmarket_layout)
    CoinMarketLayout coinMarketLayout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout collBar;
    @BindView(R.id.ido_view)
    IdoView idoView;
    @BindView(R.id.tv1_symbol)
    TextView tv1Symbol;
    @BindView(R.id.tv1_name)
    TextView tv1Name;

    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;

    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.iv_coin_logo)
    ImageView ivCoinLogo;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.notification_line)
    View notificationLine;
    @BindView(R.id.scroll_view_lay)
    LinearLayout scrollViewLay;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    /**
     * Not bound by annotation: initView looks it up inside header, so it is null until initView
     * has run.
     */
    ImageView iconBottom;
    /**
     * Both percentages start at 0 and are overwritten by each market entity in requestCoinComment;
     * the coinmarket_layout click passes the latest pair to MoreAndNullActivity.
     */
    private float long_percent;
    private float short_percent;
    @BindView(R.id.tag_recyclerview)
    RecyclerView mTagRecyclerView;
    @BindView(R.id.content_layout)
    ContentLayout contentLayout;
    /**
     * Created in initView; initData and every refresh call the requests on this instance, so
     * initView has to run before them.
     */
    private NewCoinDetailsViewModel mViewModel;
    private CoinDetailsPop newCoinPop;
    private CoinPopView coinPopView;
    /**
     * Filled once by initTab in tab order, parallel to titles; instantiateItem can replace entries
     * with the instance the pager actually attached.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    private FragmentManager fragmentManager;
    FragmentStatePagerAdapter myFragmentAdapter;
    List<String> titles = new ArrayList<>();
    private Disposable mDispose;
    private TextView tv_24h_wave;
    AnnounceAdapter adapter;

    @BindView(R.id.tag_text)
    TagTextView mTagText;

    CoinHeadBean mCoinHeadBean;
    CoinInfoData mCoinInfoData;

    /**
     * Null when a deep-link URI has no "id" parameter or the intent has no "code" extra; every
     * request and tab fragment is keyed by it.
     */
    String code;

    /**
     * Guards the first CoinInfoData delivery: only that one copies announcements into announces,
     * so a later delivery for the same coin does not add them again.
     */
    private Boolean isNew = true;
    private List<DetailBean> specialList = new ArrayList<>();
    CoinTagAdapter coinTagAdapter;
    /**
     * Guards initTab so the four tabs and the pager adapter are built only on the first
     * CoinInfoData delivery.
     */
    private Boolean isNewTab = true;
    /**
     * One list shared by the announcement dialog and both producers: setCoinInfoData adds the
     * announcements once and setIntelligence appends each intelligence page after them.
     */
    private List<Announce> announces = new ArrayList<>();
    /**
     * Kept as a field so the click handlers in changeColorHandle can dismiss the dialog created
     * after them.
     */
    protected AlertDialog mDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the push done in initView.
        CoinDetailStackManager.getManager().remove(this);
    }

    @Override
    protected CoinDetailPresenter getPresenter() {
        // Each call builds a fresh presenter bound to this activity as its view.
        return new CoinDetailPresenter(this);
    }

    public static void start(Context context, String code) {
        // The code goes under the "code" key, which initBundleData reads when the intent carries
        // no data URI.
        Intent intent = new Intent(context, CoinDetailActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void initBundleData() {
        // A data URI takes precedence over the extra; Uri.getQueryParameter returns null when "id"
        // is absent, and code is then null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String debugInfo = "Received URI:\n" +
                    "Scheme: " + uri.getScheme() + "\n" +
                    "Host: " + uri.getHost() + "\n" +
                    "Path: " + uri.getPath();
            Log.d("CoinDetailActivity", debugInfo + uri.getQueryParameter("id"));
            code = uri.getQueryParameter("id");
        } else {
            code = getIntent().getStringExtra("code");
        }
    }

    @Override
    protected void initView() {

        // The same call runs again in onResume, so the hide is applied again each time the screen
        // comes back to the front.
        FastFeaturePolicy.hide(getWindow().getDecorView(), "price_notify", "memo", "coin_compare", "notify_container", "banner");
        iconBottom = header.findViewById(R.id.icon_bottom);
        tv_24h_wave = header.findViewById(R.id.tv_24h_wave);
        // Registers this instance with the stack manager; onDestroy removes it.
        CoinDetailStackManager.getManager().push(this);
        mViewModel = new ViewModelProvider(this).get(NewCoinDetailsViewModel.class);
        adapter = new AnnounceAdapter(mContext);

        // The listener keeps the previous offset in its own field, starting at 0. The offset falls
        // as the bar collapses: 0 then -40 means an upward scroll and hides the menu, -40 then -10
        // shows it, and an equal value does nothing.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int offset = 0;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (offset > verticalOffset) {
                    //上滑
                    goneAnimate();
                } else if (offset < verticalOffset) {
                    //下滑
                    visibleAnimate();
                }
                offset = verticalOffset;
            }
        });
        // Only the fully expanded state shows the top layout; the collapsed state and every state
        // in between show the bottom layout.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {
                    mTopLayout.setVisibility(View.VISIBLE);
                    mBottomLayout.setVisibility(View.GONE);
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mTopLayout.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    mTopLayout.setVisibility(View.GONE);
                    mBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        newCoinPop = new CoinDetailsPop(this);
        // The arrow is hidden while the popup is showing and restored here when it closes, so it
        // never shows together with the popup.
        newCoinPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iconBottom.setVisibility(View.VISIBLE);
            }
        });
        iconBottom.setOnClickListener(v -> {
            iconBottom.setVisibility(View.GONE);
            newCoinPop.showAsDropDown(header);
        });
        // Each LiveData is routed to the handler that updates its part of the screen; the layer
        // state drives the loading and content layers of contentLayout.
        mViewModel.getCoinHeadData().observe(this, this::requestCoinHead);
        mViewModel.getLayerState().observe(this, integer -> {
            contentLayout.setCurrentState(integer);
        });
        mViewModel.getCoinMarket().observe(this, coinMarketEntity -> {
            requestCoinComment(coinMarketEntity);
        });
        mViewModel.getAdDetails().observe(this, appAdsEnity -> {
            setAdData(appAdsEnity);
        });
        mViewModel.getAdError().observe(this, s -> {
            setRecyclerViewType();
        });
        mViewModel.getCoinPlateDetails().observe(this, coinPlateBeans -> {
            setPlateData(coinPlateBeans);
        });
        // Each CoinInfoData delivery runs setCoinInfoData, which also builds the tabs on the first
        // call.
        mViewModel.getCoinInfoData().observe(this, new Observer<CoinInfoData>() {
            @Override
            public void onChanged(CoinInfoData coinInfoData) {
                setCoinInfoData(coinInfoData);
            }
        });
        mViewModel.getCoinIntelligence().observe(this, new Observer<PagingKt<FrontLineData>>() {
            @Override
            public void onChanged(PagingKt<FrontLineData> pagingKt) {
                setIntelligence(pagingKt);
            }
        });

        mBannerRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The divider drawable is 16 dp wide and 1 dp high; the flexbox decoration uses its width
        // as the gap between tags in a row and its height as the gap between wrapped rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        FlexboxItemDecoration flexboxItemDecoration = new FlexboxItemDecoration(mContext);
        int itemSpacing = 1;
        int marginSpacing = 16;
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(Utils.dip2px(mContext, marginSpacing), Utils.dip2px(mContext, itemSpacing));
        flexboxItemDecoration.setDrawable(divider);
        mTagRecyclerView.setLayoutManager(flexboxLayoutManager);
        mTagRecyclerView.addItemDecoration(flexboxItemDecoration);

        coinTagAdapter = new CoinTagAdapter(this);
        mTagRecyclerView.setAdapter(coinTagAdapter);

        // The banner starts hidden; setAdData ignores ads and setRecyclerViewType hides it again
        // on an ad error.
        mBannerRecyclerView.setVisibility(View.GONE);

    }

    /**
     * Runs on every CoinInfoData delivery. It stores the data, builds the tabs once, updates the
     * announcement strip, the special tags, the guide, the chart switch and the IDO view, and
     * finishes with the chart info.
     */
    private void setCoinInfoData(CoinInfoData coinInfoData) {
        mCoinInfoData = coinInfoData;
        initTab(coinInfoData);

        if (isNew) {//公告
            isNew = false;
            announces.addAll(coinInfoData.getAnnounce());
            adapter.notifyDataSetChanged();
        }
        // When announcements exist, the first one's content goes into tvNotifyText;
        // setSelected(true) lets a marquee TextView scroll, and a tap opens the full announcement
        // dialog.
        if (Utils.isEmpty(coinInfoData.getAnnounce())) {
            notifyContainer.setVisibility(View.GONE);
            notificationLine.setVisibility(View.GONE);
        } else {
            notifyContainer.setVisibility(View.GONE);
            notificationLine.setVisibility(View.VISIBLE);
            tvNotifyText.setText(coinInfoData.getAnnounce().get(0).getContent());
            tvNotifyText.setSelected(true);
            tvNotifyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAnnounce(coinInfoData);
                }
            });
        }

        // The section is hidden when there is no special block or its detail list is empty;
        // otherwise the detail list replaces the adapter data and the single identity string is
        // the tag shown with the explanation text.
        if (coinInfoData.getSpecial() == null || coinInfoData.getSpecial().getDetail().size() == 0) {
            exampleLayout.setVisibility(View.GONE);
        } else {

            exampleLayout.setVisibility(View.VISIBLE);
            List<String> tag = new ArrayList<>();
            tag.add(coinInfoData.getSpecial().getIdenty());
            specialList.clear();
            specialList.addAll(coinInfoData.getSpecial().getDetail());
            coinTagAdapter.setNewData(specialList);

            mTagText.setContentAndTag(coinInfoData.getSpecial().getExplain(), tag);
        }
        // showGuide returns at once while a guide from an earlier delivery is still showing.
        showGuide(coinInfoData);


        // The chart switch is shown only when a pair exists and its code is non-empty, the same
        // condition showGuide uses to add its highlight page.
        if (coinInfoData.getPair() != null) {
            if (TextUtils.isEmpty(coinInfoData.getPair().getCode())) {
                fxkchart.getSwitch().setVisibility(View.GONE);
            } else {
                fxkchart.getSwitch().setVisibility(View.VISIBLE);
            }
        } else {
            fxkchart.getSwitch().setVisibility(View.GONE);
        }
        // mCoinHeadBean may still be null here if head data has not arrived yet, since the two
        // requests answer independently.
        fxkchart.setChartInfo(coinInfoData, this.mCoinHeadBean, code);

        if (coinInfoData.getIco() == null) {
            idoView.setVisibility(View.GONE);
        } else {
            idoView.setVisibility(View.VISIBLE);
            idoView.setData(coinInfoData);
            // The current time is turned into seconds before it is compared with getEndtime. For
            // example now = 1000 and endtime = 900 hides the view that was just filled; an equal
            // value keeps it shown.
            long now = System.currentTimeMillis() / 1000;
            final long icoEndTime = coinInfoData.getIco().getEndtime();
            if (now > icoEndTime) {
                idoView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds four tabs, in order overview, data, news and community; index 0 being the overview is
     * what setOverviewHeaderVisible and the posted first-page hook rely on.
     */
    private void initTab(CoinInfoData coinInfoData) {
        if (isNewTab) {
            titles.add(getString(R.string.pridalor_overview));
            fragments.add(CoinDetailsMarketFragment.newInstance(code));

            titles.add(getString(R.string.pridalor_data));
            fragments.add(CoinDataFragment.newInstance(code));

            titles.add(getString(R.string.pridalor_news));
            fragments.add(InformationFragment.newInstance(code));

            titles.add(getString(R.string.pridalor_community));
            fragments.add(TwitterFragment.newInstance(code));

            String[] mTitles = new String[titles.size()];
            titles.toArray(mTitles);
            fragmentManager = getSupportFragmentManager();
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page being shown is resumed; the
            // other attached pages are held at the started state.
            myFragmentAdapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                // The pager may hand back a fragment the FragmentManager already holds, for
                // example one restored after recreation, instead of the one getItem built. Storing
                // that instance keeps fragments pointing at the attached fragment, whose view
                // handleScroller reads.
                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Object o = super.instantiateItem(container, position);
                    fragments.set(position, (Fragment) o);
                    return o;
                }
            };
            // Keeps one page on each side of the current one attached, so neighbouring fragments
            // keep their views.
            mViewPager.setOffscreenPageLimit(1);
            mViewPager.setAdapter(myFragmentAdapter);
            mTabLayout_3.setViewPager(mViewPager, mTitles);
            FastTabStyle.apply(mTabLayout_3, 15);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Moves the scroll hook onto the newly shown fragment and shows the collapsing
                    // header only on the overview page at index 0.
                    Fragment fragment = fragments.get(i);
                    handleScroller(fragment);
                    setOverviewHeaderVisible(i == 0);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Posted because the first fragment's view may not exist yet right after setAdapter;
            // if it is still null when this runs, handleScroller returns without hooking anything.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    Fragment fragment = fragments.get(0);
                    handleScroller(fragment);
                }
            });
        }
        isNewTab = false;
    }

    /**
     * Hides the collapsing header on every page but the overview; when it is shown again, the app
     * bar is expanded at once without animation so the stats are back in view.
     */
    private void setOverviewHeaderVisible(boolean visible) {
        if (collBar == null) {
            return;
        }
        collBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            app_bar.setExpanded(true, false);
        }
    }

    /**
     * Stops when the layout has no stat_mcap view or no data is given; the other five stat views
     * are then expected in the same layout. Each figure is formatted only when it is above zero
     * and otherwise shows "--", for example rank 3 gives "#3" and rank 0 gives "--".
     */
    private void bindOverviewStats(CoinHeadBean data) {
        TextView mcap = findViewById(R.id.stat_mcap);
        if (mcap == null || data == null) {
            return;
        }
        mcap.setText(data.getMarketcap() > 0 ? new CFUtils.Builder().setunitSize(14).setformat(true).setword(true).setnumber(data.getMarketcap()).build().cfRules() : "--");
        ((TextView) findViewById(R.id.stat_volume)).setText(data.getVolume() > 0 ? new CFUtils.Builder().setunitSize(14).setformat(true).setword(true).setnumber(data.getVolume()).build().cfRules() : "--");
        ((TextView) findViewById(R.id.stat_circulating)).setText(data.getCirculating() > 0 ? String.format("%s %s", new CFUtils.Builder().setunit(false).setformat(true).setquantity(true).setword(true).setnumber(data.getCirculating()).setWordSize(14).build().cfRules(), data.getSymbol()) : "--");
        ((TextView) findViewById(R.id.stat_high)).setText(data.getHigh() > 0 ? new CFUtils.Builder().setunitSize(14).setword(true).setnumber(data.getHigh()).build().cfRules() : "--");
        ((TextView) findViewById(R.id.stat_low)).setText(data.getLow() > 0 ? new CFUtils.Builder().setunitSize(14).setword(true).setnumber(data.getLow()).build().cfRules() : "--");
        ((TextView) findViewById(R.id.stat_rank)).setText(data.getRank() > 0 ? "#" + data.getRank() : "--");
    }

    /**
     * Stores the head first, because doShare, handleFavor and setChartInfo read mCoinHeadBean. It
     * then feeds the chart, hands the head back to the view model, and redraws the header and the
     * follow state.
     */
    public void requestCoinHead(CoinHeadBean coinHeadBean) {
        this.mCoinHeadBean = coinHeadBean;
        fxkchart.setCoinHead(coinHeadBean);
        mViewModel.postCoinHead(coinHeadBean);
        upHeadUI(coinHeadBean);
        updateFollowStatus(coinHeadBean.getIsfocus());
    }

    //板块数据
    private void setPlateData(ArrayList<CoinPlateBean> coinPlateBeans) {
        newCoinPop.setPlateData(coinPlateBeans);
    }

    @Override
    protected void initData() {
        // The loading layer is shown first; the LayerState observer later switches contentLayout
        // to the state the view model reports.
        content.setViewLayer(ContentLayout.LAYER_LOADING);
        mViewModel.requestCoinDetails(code);
        mViewModel.requestUnRead(code);
        mViewModel.requestComment(code);
        mViewModel.requestPlate(code);
        // The intelligence feed starts at page 1; every page that arrives is appended to announces
        // by setIntelligence.
        mViewModel.requestFrontLineData(code, 1);

        mViewModel.requestCoinAllot(code);
        mViewModel.requestCoinBrief(code);
        mViewModel.requestCoinHeadData(code);

    }

    @Override
    protected void onResume() {
        FastFeaturePolicy.hide(getWindow().getDecorView(), "price_notify", "memo", "coin_compare", "notify_container", "banner");
        super.onResume();
        // Market data is requested on every resume, so requestCoinComment runs again and the
        // percentages stay current.
        mViewModel.requestComment(code);
    }

    @Override
    public void showMessage(int resourceId) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_coin_detail;
    }

    @Override
    public void updateDetailsUnRead(CoinDetailsUnRead unRead) {
    }

    /**
     * Selects the first tab whose title equals the exchange string; if no tab has that title, the
     * current tab stays as it is.
     */
    public void switchExchangePage() {
        for (int i = 0; i < mTabLayout_3.getTabCount(); i++) {
            if (mTabLayout_3.getTitleView(i).getText().equals(getString(R.string.coin_exchange))) {
                mTabLayout_3.setCurrentTab(i);
                break;
            }
        }
    }

    /**
     * Same scan as switchExchangePage, matching the holdings title instead.
     */
    public void switchHolderPager() {
        for (int i = 0; i < mTabLayout_3.getTabCount(); i++) {
            if (mTabLayout_3.getTitleView(i).getText().equals(getString(R.string.money_holding))) {
                mTabLayout_3.setCurrentTab(i);
                break;
            }
        }
    }

    public void setAdData(AppAdsEnity appAdsEnity) {
    }

    public void setRecyclerViewType() {
        mBannerRecyclerView.setVisibility(View.GONE);
    }

    public void requestCoinComment(CoinMarketEntity coinMarketEntity) {
        // The market layout is hidden when both percentages are zero and shown again otherwise.
        // The values are still stored because the click on this layout passes them on.
        if (coinMarketEntity.getShort_percent() == 0 && coinMarketEntity.getLong_percent() == 0)
            coinMarketLayout.setVisibility(View.GONE);
        else
            coinMarketLayout.setVisibility(View.VISIBLE);
        // The arrow drawable follows the "night_mode" preference, read each time market data
        // arrives.
        if (PreferencesManager.getBoolean("night_mode")) {
            Glide.with(mContext).load(R.drawable.ic_cell).into(rightIcon);
        } else {
            Glide.with(mContext).load(R.drawable.ic_cell_arrows).into(rightIcon);
        }

        short_percent = coinMarketEntity.getShort_percent();
        long_percent = coinMarketEntity.getLong_percent();
        coinMarketLayout.setData(coinMarketEntity);

    }

    /**
     * Symbol and name are written to both the expanded top layout and the collapsed bottom layout,
     * since the app bar listener shows only one of them at a time. The price line joins the
     * formatted price with the change-rate percentage and takes its colour from getNumColor for
     * the change value.
     */
    public void upHeadUI(CoinHeadBean cdata) {
        ImageLoaderV4.getInstance().displayCircleImage(mContext, cdata.getLogo(), ivCoinLogo, R.mipmap.default_coin);
        tvSymbol.setText(cdata.getSymbol());
        tvName.setText(MarketUtils.coinNameDesc(cdata.getNative_name(), cdata.getName()));

        tv1Symbol.setText(cdata.getSymbol());
        tv1Name.setText(MarketUtils.coinNameDesc(cdata.getNative_name(), cdata.getName()));
        header.setData(cdata);
        bindOverviewStats(cdata);
        newCoinPop.setNewCoin(cdata);

        mTvPrice.setText(String.format("%s %s", new CFUtils.Builder().setword(true).setnumber(cdata.getPrice()).build().cfRules(), CFUtils.percentage(cdata.getChangerate())));
        mTvPrice.setTextColor(SharePresHelper.getInstance().getNumColor(cdata.getChange()));
    }

    @Override
    public void updateFollowStatus(boolean isFollowed) {
        // The star icon is optional in the layout, but addOption is always updated, so both
        // favourite controls show the same state.
        ImageView ivFavor = findViewById(R.id.iv_favor);
        if (ivFavor != null) {
            ivFavor.setImageResource(isFollowed ? R.drawable.ic_fast_star_solid : R.drawable.ic_fast_star);
            ivFavor.setImageTintList(ColorStateList.valueOf(
                    getResources().getColor(isFollowed ? R.color.pridalor_accent : R.color.main_text_color)));
            ivFavor.setContentDescription(getString(isFollowed ? R.string.mine_already_add_favor : R.string.market_add_to_favor));
        }
        addOption.setSelected(isFollowed);
        addOption.setText(isFollowed ? mContext.getString(R.string.mine_already_add_favor) : mContext.getString(R.string.market_add_to_favor));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Looks for a view tagged "menu_scroll" in the fragment's view and does nothing if the
     * fragment, its view or the tagged view is missing. A RecyclerView loses its earlier scroll
     * listeners first, so going back to a page does not stack listeners; a NestedScrollView has
     * its single change listener replaced.
     */
    private void handleScroller(Fragment fragment) {
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        View stub = fragment.getView().findViewWithTag("menu_scroll");
        if (stub instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) stub;
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy <= 0) {
                        visibleAnimate();
                    } else {
                        goneAnimate();
                    }
                }
            });
        } else if (stub instanceof NestedScrollView) {
            stub.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (llMenu == null) {
                    return;
                }
                // The delta is the change between scroll positions: 120 to 150 gives 30, which
                // hides a visible menu, and 150 to 120 gives -30, which shows a hidden one.
                int dy = scrollY - oldScrollY;
                if (dy > 0 && llMenu.getVisibility() == View.VISIBLE) {
                    goneAnimate();
                } else if (dy <= 0 && llMenu.getVisibility() == View.GONE) {
                    visibleAnimate();
                }
            });
        }
    }

    /**
     * Returns when the menu is missing or already gone, so repeated scroll events start no new
     * animation. Otherwise the menu slides down by its own height over 150 ms.
     */
    private void goneAnimate() {
        if (llMenu == null || llMenu.getVisibility() == View.GONE)
            return;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(150);
        llMenu.startAnimation(translateAnimation);
        llMenu.setVisibility(View.GONE);
    }

    /**
     * The mirror of goneAnimate: it returns when the menu is already visible and otherwise slides
     * it up from one height below over 150 ms.
     */
    private void visibleAnimate() {
        if (llMenu == null || llMenu.getVisibility() == View.VISIBLE)
            return;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(150);
        llMenu.startAnimation(translateAnimation);
        llMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Sharing needs the head data; the capture of contentRlay then hands its bitmap to
     * showSharePoster through a callback.
     */
    private void doShare() {
        if (mCoinHeadBean == null) {
            ToastUtils.show(R.string.share_fail);
            return;
        }
        BitmapUtils.captureView(CoinDetailActivity.this, contentRlay, this::showSharePoster);
    }

    private void showSharePoster(Bitmap screenBitmap) {
        // The capture callback can arrive after the user has left the screen, so a finishing or
        // destroyed activity stops here; a null poster from generateBitmap also ends the flow.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final Bitmap posterBitmap = ScreenShotUtils.generateBitmap(contentRlay.getContext(), screenBitmap);
        if (posterBitmap == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setObject(posterBitmap);
        MyImageView myImageView = new MyImageView(mContext);
        myImageView.setImageBitmap(posterBitmap);
        // The listener writes the poster to a file each time an action is picked. MorePhoto shares
        // the file with the coin name, or "coin_name" when the head is gone; SavePhoto saves it;
        // both need the file to exist, and other actions do nothing here.
        ShareBuilder.build(CoinDetailActivity.this).showToast().setCancel(false).addContentView(myImageView).withDefaultAction(shareBean).withAction(ShareActionType.MorePhoto).withAction(ShareActionType.SavePhoto).setOnActionListener((shareBean1, shareActionType) -> {
            File imgFile = ShareUtil.bitMap2File(posterBitmap);
            boolean available = imgFile != null && imgFile.exists() && imgFile.isFile();
            switch (shareActionType) {
                case MorePhoto:
                    if (available) {
                        Uri uri = FileUtils.file2Uri(imgFile);
                        ShareUtil.shareImage(this, uri, mCoinHeadBean != null ? mCoinHeadBean.getName() : "coin_name");
                    }
                    break;
                case SavePhoto:
                    if (available) {
                        Utils.saveImage(this, imgFile);
                    }
                    break;
                default:
                    break;
            }
        }).create();
    }

    /**
     * The follow request runs inside the login check's action. The callback updates the stored
     * head, the icons and the toast only while mCoinHeadBean is non-null.
     */
    private void handleFavor() {
        new CheckLoginHelper().goLoginWithDialog(this, new LoginAction() {
            @Override
            public void onLoginAction() {
                FollowModel model = new FollowModel(CoinDetailActivity.this, isfollow -> {
                    if (mCoinHeadBean != null) {
                        mCoinHeadBean.setIsfocus(isfollow);
                        updateFollowStatus(isfollow);
                        ToastUtils.show(mContext.getString(R.string.favor_edit_success));
                    }
                });
                model.requestFollowGroup(code);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoopEvent event) {
        // Each LoopEvent refreshes the coin details, but only while the screen is visible to the
        // user.
        if (isVisibleToUser) {
            mViewModel.requestCoinDetails(code);
        }
    }

    @OnClick({R.id.iv_more, R.id.iv_search, R.id.coinmarket_layout, R.id.iv_favor, R.id.ic_back, R.id.add_option})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                doShare();
                break;
            case R.id.iv_search:
                SearchActivity.go(mContext, 0);
                break;
            case R.id.coinmarket_layout:
                // Passes the percentages stored by the last requestCoinComment.
                MoreAndNullActivity.start(mContext, code, short_percent, long_percent);
                break;
            case R.id.iv_favor:
            case R.id.add_option:
                // handleFavor runs only when Utils.isFastClick() returns true, which throttles
                // repeated taps on either favourite control.
                if (Utils.isFastClick())
                    handleFavor();
                break;
            case R.id.ic_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Measures the popup content with unspecified specs, then centres it horizontally on the
     * anchor and places it directly above. For example, an anchor at x 100, y 300 and 200 wide
     * with an 80 × 50 popup gives x = 100 + 100 − 40 = 160 and y = 300 − 50 = 250.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕中的位置
        anchorView.getLocationOnScreen(anchorLoc);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        int distanceX = popupWidth / 2;
        windowPos[0] = anchorLoc[0] + anchorView.getWidth() / 2 - distanceX;
        windowPos[1] = anchorLoc[1] - popupHeight;
        return windowPos;
    }


    /**
     * Kept so showGuide can see that a guide is already showing and not start another.
     */
    private Controller guideControl;

    private void showGuide(CoinInfoData coinInfoData) {
        if (guideControl != null && guideControl.isShowing()) return;
        Builder builder = NewbieGuide.with(CoinDetailActivity.this)
                .setLabel("coin_details")
                .anchor(findViewById(android.R.id.content).getRootView());

        View mask = fxkchart.getMask();

        // This local code is the pair code, not the coin code field; the chart highlight page is
        // added only when it is non-empty and the chart exposes a mask view.
        String code = coinInfoData.getPair() != null ? coinInfoData.getPair().getCode() : "";
        if (!TextUtils.isEmpty(code) && mask != null) {
            builder.addGuidePage(GuidePage.newInstance()
                    .addHighLight(mask, HighLight.Shape.RECTANGLE, 0, new RelativeGuide(R.layout.layout_switch_kline_guide, Gravity.BOTTOM) {
                        @Override
                        protected void offsetMargin(MarginInfo marginInfo, ViewGroup boxLayout, View view) {
                            super.offsetMargin(marginInfo, boxLayout, view);
                            // The guide layout keeps the library's computed margins except left
                            // and right, which are set to zero so it spans the full width under
                            // the mask.
                            marginInfo.leftMargin = 0;
                            marginInfo.rightMargin = 0;
                        }
                    }));
        }
        guideControl = builder.build();
        guideControl.show();

    }

    /**
     * Ticks the radio for the stored colour preference, 0 or any other value. Picking the option
     * that differs from the stored value saves it, notifies the subject, sends the broadcast and a
     * sticky MessageEvent(13), recreates every activity in ActivityHelper and resets ColorPrefer;
     * picking the current option only closes the dialog.
     */
    private void changeColorHandle() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_select_change_color, null);
        if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {
            ((RadioButton) view.findViewById(R.id.radio_1)).setChecked(true);
        } else {
            ((RadioButton) view.findViewById(R.id.radio_2)).setChecked(true);
        }
        view.findViewById(R.id.item_1).setOnClickListener(v -> {
            if (SharePresHelper.getInstance().getChangeColorPreference() != 0) {
                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 0);
                Intent intent = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent);
                EventBus.getDefault().postSticky(new MessageEvent(13));
                for (Activity activity : ActivityHelper.getActivities()) {
                    activity.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }
            mDialog.dismiss();
        });
        view.findViewById(R.id.item_2).setOnClickListener(v -> {
            if (SharePresHelper.getInstance().getChangeColorPreference() == 0) {
                // The second option stores 1, and only when the stored value is 0.
                SharePresHelper.getInstance().setChangeColorPreference(AppEngine.getApplication(), 1);
                Intent intent = new Intent("action_change_color_Preference_change");
                ActivitySubjectImpl.getInstance().update("action_change_color_Preference_change", null);
                mContext.sendBroadcast(intent);
                EventBus.getDefault().postSticky(new MessageEvent(13));
                for (Activity activity : ActivityHelper.getActivities()) {
                    activity.recreate();
                }
                ColorPrefer.INSTANCE.resetColorPrefer();
            }
            mDialog.dismiss();
        });
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle);
        dialogBuilder.setView(view);
        // mDialog is assigned before show, and the click handlers above dismiss this instance.
        mDialog = dialogBuilder.create();
        mDialog.show();
        ViewHelper.fillDialogWidth(mDialog);
    }


    @Override
    protected void startNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    private void initLoop() {
    }


    /**
     * Appends one Announce per FrontLineData item: createtime is used for both time arguments, the
     * id is turned into a string, and the last argument is 1. Every page adds to the list, then
     * the whole adapter is refreshed.
     */
    private void setIntelligence(PagingKt<FrontLineData> pagingKt) {
        for (int i = 0; i < pagingKt.getList().size(); i++) {
            Announce announce = new Announce(pagingKt.getList().get(i).getCreatetime(), pagingKt.getList().get(i).getCreatetime(), pagingKt.getList().get(i).getContent(), pagingKt.getList().get(i).getLink(), pagingKt.getList().get(i).getId() + "", 1);
            announces.add(announce);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The dialog reuses the shared adapter and the shared announces list, so it shows the
     * announcements and the intelligence items loaded so far. The title uses the pair symbol with
     * a fixed suffix and is set only when a pair exists.
     */
    private void showAnnounce(CoinInfoData coinInfoData) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_announce_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rcvAnnounce = view.findViewById(R.id.rcv_announce);

        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        if (coinInfoData.getPair() != null) {
            tvTitle.setText(coinInfoData.getPair().getSymbol() + "相关事件");
        }
        rcvAnnounce.setAdapter(adapter);
        adapter.submitList(announces);
        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext).customView(view, false).build();

        materialDialog.show();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });

    }

    /**
     * The body is empty and does not call super, so this activity adds nothing to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
