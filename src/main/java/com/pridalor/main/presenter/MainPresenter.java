/*
 * Supplies the main screen's bottom navigation entries as NavigationItem titles; start has no work
 * to do.
 */
package com.pridalor.main.presenter;

import com.pridalor.R;
import com.pridalor.main.contract.MainContract;
import com.pridalor.main.ui.navigation.NavigationItem;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面的 presenter：提供底部导航的数据。
 */
public class MainPresenter implements IPresenter {

    private final MainContract.View view;

    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    /**
     * The bottom navigation's items, in tab index order (MainActivity.TAB_HOME..TAB_MINE).
     */
    public List<NavigationItem> getBottomData() {
        // Builds a new list on each call with three items: home, quotation and mine. Their order
        // is the position order that CustomBottomNavigationView uses.
        List<NavigationItem> items = new ArrayList<>();
        items.add(new NavigationItem(R.string.fast_tab_home));
        items.add(new NavigationItem(R.string.quotation));
        items.add(new NavigationItem(R.string.main_tab_mine));
        return items;
    }
}
