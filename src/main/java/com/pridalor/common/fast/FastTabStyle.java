/*
 * Applies one tab text size and colour scheme to a SlidingTabLayout. The one-argument form uses 15
 * sp.
 */
package com.pridalor.common.fast;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.SlidingTabLayout;
import com.pridalor.R;

/**
 * 统一的顶部tab样式：字号、选中/未选中文字颜色和指示器颜色。
 */
public class FastTabStyle {

    public static void apply(SlidingTabLayout tabLayout) {
        apply(tabLayout, 15f);
    }

    public static void apply(SlidingTabLayout tabLayout, float textSizeSp) {
        tabLayout.setTextsize(textSizeSp);
        // Colours are resolved from the tab layout's own context. The indicator reuses the
        // selected text colour, so the two match.
        tabLayout.setTextSelectColor(ContextCompat.getColor(tabLayout.getContext(), R.color.fast_tab_select));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(tabLayout.getContext(), R.color.fast_tab_unselect));
        tabLayout.setIndicatorColor(ContextCompat.getColor(tabLayout.getContext(), R.color.fast_tab_select));
    }
}
