/*
 * Wallet detail screen started with the wallet id as the "id" extra; the title formats that id
 * into the wallet_details string, so a missing extra is formatted as "null".
 */
package com.pridalor.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pridalor.R;
import com.pridalor.common.PlainScreenActivity;

/**
 * 钱包详情页
 */
public class WalletDetailsActivity extends PlainScreenActivity {

    private static final String EXTRA_ID = "id";

    public static void go(Context context, String id) {
        Intent intent = new Intent(context, WalletDetailsActivity.class).putExtra(EXTRA_ID, id);
        // A non-Activity context has no task of its own, so the new-task flag is added before
        // starting.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CharSequence getScreenTitle() {
        return getString(R.string.wallet_details, getIntent().getStringExtra(EXTRA_ID));
    }
}
