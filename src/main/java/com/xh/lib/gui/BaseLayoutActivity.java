package com.xh.lib.gui;

import com.xh.lib.vp.IPresenter;

/**
 * des:以布局 id 建页面的 BaseActivity (no presenter). BaseActivity sets getLayoutId() as content view;
 * onViewBinding runs right after that, before the content_layout / base_title look-ups and
 * initBundleData → initView → initData, so a subclass can bind the views on screen there.
 */
public abstract class BaseLayoutActivity extends BaseActivity<IPresenter> {

    protected abstract int getLayoutId();

    protected void onViewBinding() {
    }

    @Override
    protected int getContentViewId() {
        return getLayoutId();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewBinding();
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
