package com.pridalor.market.ui;

import android.os.Bundle;

import com.pridalor.R;
import com.pridalor.common.PlainScreenFragment;

/**
 * The market's "new coins" tab (plain screen). code is carried in the arguments.
 */
public class NewCoinTrendFragment extends PlainScreenFragment {

    public static NewCoinTrendFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        NewCoinTrendFragment fragment = new NewCoinTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.fast_new_coin_updates);
    }
}
