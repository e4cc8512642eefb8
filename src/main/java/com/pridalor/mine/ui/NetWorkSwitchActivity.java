/*
 * A plain screen for switching network nodes, titled by main_network_switch; the static go starts
 * it from the given Context.
 */
package com.pridalor.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 切换网络节点页
 */
public class NetWorkSwitchActivity extends PlainScreenActivity {

    public static void go(Context context) {
        context.startActivity(new Intent(context, NetWorkSwitchActivity.class));
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.main_network_switch);
    }
}
