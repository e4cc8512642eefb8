package com.pridalor.market.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.main.ui.TempFragment;

/**
 * The watchlist of a signed-out user: a prompt to sign in (plain screen).
 */
public class MarketMineUnLoginFragment extends TempFragment {

    public static MarketMineUnLoginFragment newInstance() {
        return new MarketMineUnLoginFragment();
    }

    public static MarketMineUnLoginFragment newFollowTabInstance() {
        return new MarketMineUnLoginFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.pridalor_sign_in_prompt);
        return view;
    }
}
