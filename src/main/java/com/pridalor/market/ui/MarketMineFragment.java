package com.pridalor.market.ui;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.market.model.MarketModel;
import com.pridalor.rank.model.entity.MarketRankResponse;
import com.pridalor.rank.ui.RankSubFragment;
import com.xh.lib.utils.UniqueIDUtils;

import io.reactivex.Observable;

/**
 * The signed-in user's followed coins, in the ranking's rows. Loaded each time it is resumed, so a
 * coin followed meanwhile shows on return; with none followed a sentence says where they go.
 */
public class MarketMineFragment extends RankSubFragment {

    public static MarketMineFragment newInstance() {
        return new MarketMineFragment();
    }

    public static MarketMineFragment newFollowTabInstance() {
        return new MarketMineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        // Only a resumed list loads: onResume loads the first time too.
        if (isResumed()) {
            super.initData();
        }
    }

    @Override
    protected Observable<MarketRankResponse> request() {
        return MarketModel.getApi().requestFollows(UniqueIDUtils.getDeviceId(mContext));
    }

    @Override
    protected void showEmpty(LinearLayout list) {
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 48, 0, 48);
        text.setText(R.string.pridalor_following_empty);
        list.addView(text, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
