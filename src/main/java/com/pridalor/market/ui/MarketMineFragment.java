package com.pridalor.market.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.main.ui.TempFragment;

/**
 * The signed-in user's followed coins (a plain screen: the followed list is not shown yet).
 */
public class MarketMineFragment extends TempFragment {

    public static MarketMineFragment newInstance() {
        return new MarketMineFragment();
    }

    public static MarketMineFragment newFollowTabInstance() {
        return new MarketMineFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.pridalor_following_empty);
        return view;
    }
}
