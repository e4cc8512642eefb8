/*
 * Wires CoinDetailActivity's view fields and click handlers from a view tree, and undoes the
 * wiring in unbind. Each lookup names its field or method in the description it passes, so a
 * failed bind points at the member involved. The six clickable views are also held here, so unbind
 * can detach their listeners after the activity's fields are nulled.
 */
package com.pridalor.coindetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalor.R;
import com.pridalor.coindetail.mychart.FXHDetailKChartView;
import com.pridalor.coindetail.ui.view.CoinDetailHeader;
import com.pridalor.coindetail.ui.view.CoinMarketLayout;
import com.pridalor.coindetail.ui.view.IdoView;
import com.pridalor.coindetail.ui.view.TagTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xh.lib.view.ContentLayout;

/**
 * Butter Knife binding for the coin detail screen. Every bound view and every click target is
 * required, so a layout missing one of these ids fails at bind time; all six clicks go to
 * onViewClicked.
 */
public class CoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that the bindings are gone.
   */
  private CoinDetailActivity target;

  /**
   * The raw add_option view, kept so unbind can still reach it after target.addOption is nulled.
   */
  private View addOptionView;

  private View coinmarketLayoutView;

  private View ivMoreView;

  private View ivSearchView;

  private View ivFavorView;

  private View icBackView;

  @UiThread
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinDetailActivity_ViewBinding(final CoinDetailActivity target, View source) {
    this.target = target;

    // Typed lookups also check the view's class. A view with the right id but the wrong class
    // fails here, not later at use.
    target.fxkchart = Utils.findRequiredViewAsType(source, R.id.fxkchart, "field 'fxkchart'", FXHDetailKChartView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CoinDetailHeader.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", SlidingTabLayout.class);
    target.contentRlay = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentRlay'", LinearLayout.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerRecyclerView'", RecyclerView.class);
    target.notifyContainer = Utils.findRequiredViewAsType(source, R.id.notify_container, "field 'notifyContainer'", LinearLayout.class);
    target.tvNotifyText = Utils.findRequiredViewAsType(source, R.id.tv_notify_text, "field 'tvNotifyText'", TextView.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.layout_example, "field 'exampleLayout'", ConstraintLayout.class);
    // The description names both the field and the method because this view serves as both.
    // castView then checks its type separately from the lookup.
    View view = Utils.findRequiredView(source, R.id.add_option, "field 'addOption' and method 'onViewClicked'");
    target.addOption = Utils.castView(view, R.id.add_option, "field 'addOption'", TextView.class);
    addOptionView = view;
    // DebouncingOnClickListener drops clicks that come while it is still settling after a handled
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onViewClicked can tell the six targets apart by
        // id.
        target.onViewClicked(clicked);
      }
    });
    // Bound both as the activity's coinMarketLayout field and as a click target.
    view = Utils.findRequiredView(source, R.id.coinmarket_layout, "field 'coinMarketLayout' and method 'onViewClicked'");
    target.coinMarketLayout = Utils.castView(view, R.id.coinmarket_layout, "field 'coinMarketLayout'", CoinMarketLayout.class);
    coinmarketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.collBar = Utils.findRequiredViewAsType(source, R.id.coll_bar, "field 'collBar'", CollapsingToolbarLayout.class);
    target.idoView = Utils.findRequiredViewAsType(source, R.id.ido_view, "field 'idoView'", IdoView.class);
    target.tv1Symbol = Utils.findRequiredViewAsType(source, R.id.tv1_symbol, "field 'tv1Symbol'", TextView.class);
    target.tv1Name = Utils.findRequiredViewAsType(source, R.id.tv1_name, "field 'tv1Name'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.ivCoinLogo = Utils.findRequiredViewAsType(source, R.id.iv_coin_logo, "field 'ivCoinLogo'", ImageView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.notificationLine = Utils.findRequiredViewAsType(source, R.id.notification_line, "field 'notificationLine'", View.class);
    target.scrollViewLay = Utils.findRequiredViewAsType(source, R.id.scroll_view_lay, "field 'scrollViewLay'", LinearLayout.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerview, "field 'mTagRecyclerView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ContentLayout.class);
    target.mTagText = Utils.findRequiredViewAsType(source, R.id.tag_text, "field 'mTagText'", TagTextView.class);
    // iv_more, iv_search, iv_favor and ic_back have no field in the activity. Only their clicks
    // are bound, and this class holds the views.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favor, "method 'onViewClicked'");
    ivFavorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind works only once even if a later step throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding ends.
    target.fxkchart = null;
    target.llMenu = null;
    target.header = null;
    target.mViewPager = null;
    target.mTabLayout_3 = null;
    target.contentRlay = null;
    target.mBannerRecyclerView = null;
    target.notifyContainer = null;
    target.tvNotifyText = null;
    target.exampleLayout = null;
    target.addOption = null;
    target.coinMarketLayout = null;
    target.app_bar = null;
    target.collBar = null;
    target.idoView = null;
    target.tv1Symbol = null;
    target.tv1Name = null;
    target.mTopLayout = null;
    target.mBottomLayout = null;
    target.ivCoinLogo = null;
    target.tvSymbol = null;
    target.tvName = null;
    target.mTvPrice = null;
    target.notificationLine = null;
    target.scrollViewLay = null;
    target.rightIcon = null;
    target.mTagRecyclerView = null;
    target.contentLayout = null;
    target.mTagText = null;

    // The click listeners capture the activity, so they are detached along with the view references.
    addOptionView.setOnClickListener(null);
    addOptionView = null;
    coinmarketLayoutView.setOnClickListener(null);
    coinmarketLayoutView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivFavorView.setOnClickListener(null);
    ivFavorView = null;
    icBackView.setOnClickListener(null);
    // Once done, neither the binding nor the views keep a path back to the activity.
    icBackView = null;
  }
}
