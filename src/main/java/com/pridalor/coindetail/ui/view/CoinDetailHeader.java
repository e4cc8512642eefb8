package com.pridalor.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.model.entity.CoinHeadBean;
import com.pridalor.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

/**
 * Top of the coin detail page: the price, the 24h change in the rise/fall colour, and the
 * icon_bottom arrow that opens the sectors popup.
 */
public class CoinDetailHeader extends LinearLayout {
    private final TextView tvPrice;
    private final TextView tv24hWave;

    public CoinDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_coin_detail_header, this, true);
        tvPrice = findViewById(R.id.tv_header_price);
        tv24hWave = findViewById(R.id.tv_24h_wave);
    }

    public void setData(CoinHeadBean data) {
        tvPrice.setText(new CFUtils.Builder().setword(true).setnumber(data.getPrice()).build().cfRules());
        tv24hWave.setText(CFUtils.percentage(data.getChangerate()));
        tv24hWave.setTextColor(SharePresHelper.getInstance().getNumColor(data.getChange()));
    }
}
