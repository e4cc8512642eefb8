/*
 * Draws a two-bar long/short comparison. The constructor adds both bars as weighted children.
 * setData then labels the bars, colours them and resets their weights, so the two bars split the
 * row by the two percentages.
 */
package com.pridalor.coindetail.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.model.entity.CoinMarketEntity;
import com.pridalor.login.utils.helper.ColorPrefer;

/**
 * The long/short panel: two bars whose widths follow the long and short percentages, in the
 * rise and fall colours. Children declared in XML (the arrow) follow the two bars.
 */
public class CoinMarketLayout extends LinearLayout {
    private final TextView tvLong;
    private final TextView tvShort;

    public CoinMarketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvLong = addBar(context);
        tvShort = addBar(context);
    }

    /**
     * Each bar has zero width and weight 1, so both share the row equally until setData runs. The
     * padding is in pixels and the text size is in sp.
     */
    private TextView addBar(Context context) {
        TextView bar = new TextView(context);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(12);
        bar.setSingleLine(true);
        bar.setPadding(12, 6, 12, 6);
        addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return bar;
    }

    public void setData(CoinMarketEntity data) {
        float longPercent = data.getLong_percent();
        float shortPercent = data.getShort_percent();
        tvLong.setText(getContext().getString(R.string.coin_long_percent, longPercent));
        tvShort.setText(getContext().getString(R.string.coin_short_percent, shortPercent));
        tvLong.setBackgroundColor(ColorPrefer.INSTANCE.riseColor());
        tvShort.setBackgroundColor(ColorPrefer.INSTANCE.fallColor());
        // Equal widths when there is nothing to compare.
        boolean any = longPercent + shortPercent > 0;
        ((LayoutParams) tvLong.getLayoutParams()).weight = any ? Math.max(longPercent, 0.2f * (longPercent + shortPercent)) : 1f;
        ((LayoutParams) tvShort.getLayoutParams()).weight = any ? Math.max(shortPercent, 0.2f * (longPercent + shortPercent)) : 1f;
        // Changing the weight fields in place does not lay out the view again, so requestLayout is
        // needed. Each bar gets at least a fifth of the total: long 90 and short 10 give weights
        // 90 and 20.
        requestLayout();
    }
}
