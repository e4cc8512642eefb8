package com.pridalor.main.ui.navigation;

/**
 * 底部导航的点击回调
 */
public interface INavigationItemClick {

    /**
     * Returns true to keep the current tab.
     */
    boolean interceptSelect(int position);

    void onSelect(int position);

    /**
     * The selected tab was clicked again.
     */
    void scrollTop(int position);
}
