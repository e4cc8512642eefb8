/*
 * Placeholder fragment that inflates fragment_temp and has no presenter and no bundle, view or
 * data setup; its only behaviour is opening NetWorkSwitchActivity from its host activity.
 */
package com.pridalor.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridalor.R;
import com.pridalor.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

public class TempFragment extends BaseFragment {

    public static TempFragment newInstance() {
        return new TempFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_temp, container, false);
    }

    @Override
    protected void startNetWorkSwitch() {
        // requireActivity throws if the fragment is not attached to an activity.
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
