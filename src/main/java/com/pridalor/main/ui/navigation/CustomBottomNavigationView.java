/*
 * A horizontal bottom bar that builds one equally weighted TextView per NavigationItem and tracks
 * the selected position. init must run before any click, because it stores each view on its item
 * and updateItems reads the views back to set the selected state and colour. Every click, from the
 * user or from code, goes through onBottomNavigationItemClick. There the listener can veto a
 * change, a new selection is reported with onSelect, and a repeat click is reported with
 * scrollTop.
 */
package com.pridalor.main.ui.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pridalor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航：每项一个标题，点击选中；再次点击已选中的一项时回调 scrollTop。
 */
public class CustomBottomNavigationView extends LinearLayout {

    private List<NavigationItem> itemData = new ArrayList<>();
    private INavigationItemClick navigationItemClick;
    /**
     * -1 means nothing is selected, so the first click on any position, including 0, counts as a
     * change.
     */
    private int selectedPosition = -1;

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one item view per data entry; nothing is selected until the first click.
     */
    public void init(Context context, List<NavigationItem> data) {
        removeAllViews();
        itemData = data;
        selectedPosition = -1;
        for (int i = 0; i < data.size(); i++) {
            TextView itemView = new TextView(context);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemView.setText(data.get(i).titleRes);
            final int position = i;
            itemView.setOnClickListener(v -> onBottomNavigationItemClick(position));
            data.get(i).setView(itemView);
            // Width 0 with weight 1 shares the bar evenly; with three items each takes a third.
            addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateItems();
    }

    public List<NavigationItem> getItemData() {
        return itemData;
    }

    public NavigationItem getItem(int position) {
        return itemData.get(position);
    }

    public void setOnNavigationClick(INavigationItemClick navigationItemClick) {
        this.navigationItemClick = navigationItemClick;
    }

    /**
     * A click on an item, by the user or by code: selects it unless interceptSelect refuses, or
     * asks for scrollTop when it is already selected. A position outside the items is ignored.
     */
    public void onBottomNavigationItemClick(int position) {
        // This check runs first, so an out-of-range position also produces no scrollTop.
        if (position < 0 || position >= itemData.size()) {
            return;
        }
        if (position == selectedPosition) {
            if (navigationItemClick != null) {
                navigationItemClick.scrollTop(position);
            }
            return;
        }
        // interceptSelect is asked before selectedPosition changes, so a veto leaves both the
        // state and the colours as they were.
        if (navigationItemClick != null && navigationItemClick.interceptSelect(position)) {
            return;
        }
        selectedPosition = position;
        updateItems();
        if (navigationItemClick != null) {
            navigationItemClick.onSelect(position);
        }
    }

    private void updateItems() {
        for (int i = 0; i < itemData.size(); i++) {
            TextView itemView = (TextView) itemData.get(i).getView();
            itemView.setSelected(i == selectedPosition);
            itemView.setTextColor(ContextCompat.getColor(getContext(), i == selectedPosition ? R.color.fast_tab_select : R.color.fast_tab_unselect));
        }
    }
}
