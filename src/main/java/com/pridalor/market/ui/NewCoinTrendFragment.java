package com.pridalor.market.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.main.ui.TempFragment;

/**
 * The market's "new coins" tab (plain screen). code is carried in the arguments.
 */
public class NewCoinTrendFragment extends TempFragment {

    public static NewCoinTrendFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        NewCoinTrendFragment fragment = new NewCoinTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.fast_new_coin_updates);
        return view;
    }
}
