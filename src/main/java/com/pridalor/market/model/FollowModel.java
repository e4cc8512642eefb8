package com.pridalor.market.model;

import androidx.appcompat.app.AppCompatActivity;

import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.UniqueIDUtils;

/**
 * Follows or unfollows a coin for this device and tells the listener the new state.
 */
public class FollowModel {
    public interface OnFollowListener {
        void onFollow(boolean isFollow);
    }

    private final AppCompatActivity activity;
    private final OnFollowListener listener;

    public FollowModel(AppCompatActivity activity, OnFollowListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Toggles the follow state of the coin; the listener gets the state the server now holds.
     */
    public void requestFollowGroup(String code) {
        MarketModel.getApi().requestFollow(code, UniqueIDUtils.getDeviceId(activity))
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(activity))
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean isFollow) {
                        listener.onFollow(Boolean.TRUE.equals(isFollow));
                    }
                });
    }
}
