/*
 * Loads one page of up to 100 coins for the ranking code in the fragment arguments and lists them
 * as rows inflated into a LinearLayout. initData sends request, switches schedulers, ties the
 * request to the view lifecycle and passes the content layout to ContentObserver; on success
 * showRows rebuilds the list. request and showEmpty are protected and can be overridden to change
 * the query or the empty state.
 */
package com.pridalor.rank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.ui.CoinDetailActivity;
import com.pridalor.common.view.UpDownTextView;
import com.pridalor.main.ui.TempFragment;
import com.pridalor.rank.model.RankModel;
import com.pridalor.rank.model.entity.MarketData;
import com.pridalor.rank.model.entity.MarketRankResponse;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.view.ContentLayout;

import io.reactivex.Observable;

import java.util.List;

/**
 * 行情页的一个榜单tab，code 为榜单代码（ranking、rise、fall...）: the ranking's first page, a row
 * each with its number; a tap opens the coin. A failure shows the error layer (retry loads again),
 * an empty ranking the no-data layer.
 */
public class RankSubFragment extends TempFragment {

    /**
     * One page holds every coin of a ranking.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * request reads "code" back through requireArguments; a missing code arrives as null, which
     * the API reads as the market-cap ranking.
     */
    public static RankSubFragment newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("code", code);
        RankSubFragment fragment = new RankSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_rank_sub, container, false);
    }

    @Override
    protected void initData() {
        // The request is tied to the view lifecycle owner, not the fragment, because onSuccess
        // writes into mView's list, which only exists while the view does.
        request().compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(getViewLifecycleOwner()))
                .subscribe(new ContentObserver<MarketData>(content, true) {
                    @Override
                    protected void onSuccess(MarketData data) {
                        // getList() may be null; showRows treats null like an empty list.
                        showRows(data.getList());
                    }
                });
    }

    /**
     * The coins to list.
     */
    protected Observable<MarketRankResponse> request() {
        // Always page 1 with 100 rows and a null sort, so the ranking keeps its default order and
        // coins past the hundredth are not fetched.
        return RankModel.getApi().requestMarketRank(requireArguments().getString("code"), null, 1, PAGE_SIZE);
    }

    /**
     * Shown instead of rows when there are none.
     */
    protected void showEmpty(LinearLayout list) {
        // An override receives the just-cleared list and may draw into it instead of switching
        // layers.
        content.setViewLayer(ContentLayout.LAYER_EMPTY);
    }

    /**
     * Every call clears the old rows first, so a reload never leaves duplicate rows.
     */
    private void showRows(List<MarketData.MarketItem> coins) {
        LinearLayout list = mView.findViewById(R.id.rank_list);
        list.removeAllViews();
        // Null or empty list: no row is inflated and showEmpty decides what the user sees.
        if (coins == null || coins.isEmpty()) {
            showEmpty(list);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The rank number is the position plus one, in the server's order: the first coin shows 1,
        // the hundredth 100.
        for (int i = 0; i < coins.size(); i++) {
            MarketData.MarketItem coin = coins.get(i);
            // Inflated with the list as parent but not attached, so it gets LinearLayout layout
            // params; addView attaches it at the end.
            View item = inflater.inflate(R.layout.item_fast_home_rank, list, false);
            ((TextView) item.findViewById(R.id.rank_no)).setText(String.valueOf(i + 1));
            ImageLoaderV4.getInstance().displayCircleImage(mContext, coin.getLogo(), item.findViewById(R.id.rank_logo), R.mipmap.default_coin);
            ((TextView) item.findViewById(R.id.rank_symbol)).setText(coin.getSymbol());
            ((TextView) item.findViewById(R.id.rank_sub)).setText(coin.getName());
            ((TextView) item.findViewById(R.id.rank_price)).setText(new CFUtils.Builder().setnumber(coin.getPrice()).setunit(true).build().cfRules());
            UpDownTextView change = item.findViewById(R.id.rank_change);
            // A missing change is filled as 0 and shows "--".
            change.setFill(coin.getChange_percent() == null ? 0.0 : coin.getChange_percent());
            // Must come after setFill, so that "--" is the last text written for a coin with no
            // change.
            if (coin.getChange_percent() == null) {
                change.setText("--");
            }
            // coin is a fresh local in each iteration, so each row's click opens its own coin's
            // code.
            item.setOnClickListener(v -> CoinDetailActivity.start(mContext, coin.getCode()));
            list.addView(item);
        }
    }
}
