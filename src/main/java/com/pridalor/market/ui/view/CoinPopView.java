package com.pridalor.market.ui.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Content view of a coin popup.
 */
public class CoinPopView extends LinearLayout {

    public CoinPopView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
