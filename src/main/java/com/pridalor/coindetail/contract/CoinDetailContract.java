/*
 * Declares the MVP pair for coin detail: the view receives unread data and follow status, and the
 * presenter adds nothing to IPresenter.
 */
package com.pridalor.coindetail.contract;

import com.pridalor.coindetail.model.entity.CoinDetailsUnRead;
import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

public interface CoinDetailContract {
    interface View extends IContentView {
        void updateDetailsUnRead(CoinDetailsUnRead data);
        void updateFollowStatus(boolean isFollow);
    }

    interface Presenter extends IPresenter {}
}
