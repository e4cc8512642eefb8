package com.pridalor.market.ui;

import com.pridalor.R;
import com.pridalor.common.PlainScreenFragment;

/**
 * The watchlist of a signed-out user: a prompt to sign in (plain screen).
 */
public class MarketMineUnLoginFragment extends PlainScreenFragment {

    public static MarketMineUnLoginFragment newInstance() {
        return new MarketMineUnLoginFragment();
    }

    public static MarketMineUnLoginFragment newFollowTabInstance() {
        return new MarketMineUnLoginFragment();
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.pridalor_sign_in_prompt);
    }
}
