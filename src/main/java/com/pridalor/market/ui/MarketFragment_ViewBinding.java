/*
 * Binds MarketFragment's annotated view fields to views found in a root view and routes clicks on
 * the search input to onViewClicked. The constructor does every lookup, and each view must be
 * present. unbind later clears every field and removes the click listener, and calling it a second
 * time throws.
 */
package com.pridalor.market.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalor.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.view.ChildHackyViewPager;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View etInputView;

  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ChildHackyViewPager.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", RelativeLayout.class);
    // Looked up as a plain view first because it serves both the etInput field and the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", TextView.class);
    etInputView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked applies
    // its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.mBannerRecyclerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerRecyclerView'", RecyclerView.class);
    target.mFrameBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mFrameBannerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.rightBtn = null;
    target.etInput = null;
    target.contentContainer = null;
    target.tvUnreadCount = null;
    target.mBannerRecyclerView = null;
    target.mFrameBannerLayout = null;

    // Removing the listener keeps clicks from reaching a fragment whose view fields are now null.
    etInputView.setOnClickListener(null);
    etInputView = null;
  }
}
