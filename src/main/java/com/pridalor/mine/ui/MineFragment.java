/*
 * The home screen's "mine" tab: a plain screen titled with the same string as its
 * bottom-navigation item.
 */
package com.pridalor.mine.ui;

import com.pridalor.R;
import com.pridalor.common.PlainScreenFragment;

/**
 * 首页"我的"tab
 */
public class MineFragment extends PlainScreenFragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.main_tab_mine);
    }
}
