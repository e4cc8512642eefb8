/*
 * One bottom-navigation entry: its title string resource, and the view that
 * CustomBottomNavigationView.init creates for it, which stays null until then.
 */
package com.pridalor.main.ui.navigation;

import android.view.View;

import androidx.annotation.StringRes;

/**
 * 底部导航的一项：标题，以及 init 之后它的 View。
 */
public class NavigationItem {
    @StringRes
    final int titleRes;
    private View view;

    public NavigationItem(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public View getView() {
        return view;
    }

    void setView(View view) {
        this.view = view;
    }
}
