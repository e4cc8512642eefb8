package com.pridalor.coindetail.presenter;

import com.pridalor.coindetail.contract.CoinDetailContract;

/**
 * Presenter of the coin detail screen. The screen's data comes from NewCoinDetailsViewModel, so
 * there is nothing to load when it starts.
 */
public class CoinDetailPresenter implements CoinDetailContract.Presenter {
    private final CoinDetailContract.View mView;

    public CoinDetailPresenter(CoinDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
    }
}
