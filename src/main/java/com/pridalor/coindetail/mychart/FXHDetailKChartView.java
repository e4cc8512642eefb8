/*
 * The view keeps the coin code, the pair code and the latest head as state. setChartInfo,
 * setCoinHead and taps on the switch each change that state and then call render(), so the text
 * always reflects the current state.
 */
package com.pridalor.coindetail.mychart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.model.entity.CoinHeadBean;
import com.pridalor.coindetail.model.entity.CoinInfoData;
import com.xh.lib.utils.CFUtils;

/**
 * The chart area, shown plainly: the source it charts (the coin, or its trading pair after the
 * switch is tapped) with the price, high and low it was given. The switch is also the mask the
 * K-line guide highlights.
 */
public class FXHDetailKChartView extends LinearLayout {
    private final TextView tvInfo;
    private final TextView tvSwitch;
    private CoinHeadBean coinHead;
    private String code;
    private String pairCode;
    private boolean showPair;

    public FXHDetailKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_coin_detail_chart, this, true);
        tvInfo = findViewById(R.id.tv_chart_info);
        tvSwitch = findViewById(R.id.tv_kline_switch);
        tvSwitch.setOnClickListener(v -> {
            showPair = !showPair;
            render();
        });
    }

    public View getSwitch() {
        return tvSwitch;
    }

    /**
     * Returns the same view as getSwitch, so the guide highlights the switch itself.
     */
    public View getMask() {
        return tvSwitch;
    }

    public void setChartInfo(CoinInfoData info, CoinHeadBean head, String code) {
        this.code = code;
        // info must not be null. A coin without a pair stores null, and render then keeps charting
        // the coin even while showPair is on.
        this.pairCode = info.getPair() != null ? info.getPair().getCode() : null;
        // A null head keeps the previous head rather than clearing the figures.
        if (head != null) {
            this.coinHead = head;
        }
        render();
    }

    public void setCoinHead(CoinHeadBean head) {
        this.coinHead = head;
        render();
    }

    private void render() {
        // For example, with showPair true but pairCode null or empty, pair is false. source is
        // then code, and the switch offers kline_show_pair.
        boolean pair = showPair && !TextUtils.isEmpty(pairCode);
        String source = pair ? pairCode : code;
        tvSwitch.setText(pair ? R.string.kline_show_coin : R.string.kline_show_pair);
        if (coinHead == null) {
            // Before any head arrives, only the source code is shown.
            tvInfo.setText(source);
            return;
        }
        tvInfo.setText(getContext().getString(R.string.kline_info, source, format(coinHead.getPrice()), format(coinHead.getHigh()), format(coinHead.getLow())));
    }

    private static String format(double value) {
        // Zero or negative values show "--". A head with low 0.0 and price 5.2 shows the formatted
        // price and "--" for the low.
        return value > 0 ? new CFUtils.Builder().setword(true).setnumber(value).build().cfRules() : "--";
    }
}
