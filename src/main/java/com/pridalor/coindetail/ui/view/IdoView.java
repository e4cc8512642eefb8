/*
 * Shows the coin's IDO end time as text, formatted as year-month-day hour:minute in the device
 * locale and time zone.
 */
package com.pridalor.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.model.entity.CoinInfoData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows when the coin's IDO ends. The end time is in Unix seconds.
 */
public class IdoView extends TextView {

    public IdoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CoinInfoData data) {
        // The long literal makes the seconds-to-milliseconds product a long: 1,700,000,000 seconds
        // becomes 1,700,000,000,000 ms.
        long endMillis = data.getIco().getEndtime() * 1000L;
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(endMillis));
        setText(getContext().getString(R.string.coin_ido_end, end));
    }
}
