/*
 * Pairs an overview view with its presenter: each of the presenter's two requests takes a coin id,
 * and the view has one display method per result, team data and the big-event list.
 */
package com.pridalor.coindetail.contract;

import com.pridalor.coindetail.model.entity.CoinEventData;
import com.pridalor.coindetail.model.entity.CoinTeamEntity;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public interface OverviewContract {
    interface View extends IContentView {
        void showTeamData(CoinTeamEntity data);

        void showBigEvent(List<CoinEventData> data);
    }

    interface Presenter extends IPresenter {
        void requestTeamData(String coinId);

        void requestBigEvent(String coinId);
    }
}
