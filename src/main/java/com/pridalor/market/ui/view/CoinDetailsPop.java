/*
 * A full-width popup that lists a coin's sectors under a bold title. The constructor builds the
 * vertical content once and shows the empty hint at first. setNewCoin changes only the title,
 * naming the coin's symbol, and setPlateData replaces the rows on each call. Because it is
 * focusable and outside-touchable, a tap outside closes it.
 */
package com.pridalor.market.ui.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.coindetail.model.entity.CoinHeadBean;
import com.pridalor.coindetail.model.entity.CoinPlateBean;

import java.util.ArrayList;

/**
 * The sectors (plates) popup of a coin: the coin's symbol over the list of sectors it belongs
 * to. A tap outside closes it.
 */
public class CoinDetailsPop extends PopupWindow {
    private final Activity activity;
    private final TextView tvTitle;
    private final LinearLayout plates;

    public CoinDetailsPop(Activity activity) {
        super(activity);
        this.activity = activity;
        CoinPopView content = new CoinPopView(activity);
        // Converts 16 dp to pixels by screen density, e.g. 48 px at density 3.0; the top padding
        // is half of that.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad / 2, pad, pad);
        tvTitle = newText(R.color.main_text_color);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setText(R.string.coin_plates);
        content.addView(tvTitle);
        plates = new LinearLayout(activity);
        plates.setOrientation(LinearLayout.VERTICAL);
        content.addView(plates);
        // Starts with the empty-list hint, so a popup shown before data arrives is not blank.
        setPlateData(new ArrayList<>());
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.coin_popup_bg)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView newText(int color) {
        TextView text = new TextView(activity);
        text.setTextColor(activity.getResources().getColor(color));
        text.setPadding(0, 12, 0, 12);
        return text;
    }

    public void setNewCoin(CoinHeadBean coin) {
        tvTitle.setText(activity.getString(R.string.coin_plates_of, coin.getSymbol()));
    }

    public void setPlateData(ArrayList<CoinPlateBean> list) {
        // Old rows are removed first, so repeated calls replace the list instead of adding to it.
        // A null or empty list gives one hint row in the hint colour.
        plates.removeAllViews();
        if (list == null || list.isEmpty()) {
            TextView empty = newText(R.color.coin_hint);
            empty.setText(R.string.coin_plates_empty);
            plates.addView(empty);
            return;
        }
        for (CoinPlateBean plate : list) {
            TextView row = newText(R.color.main_text_color);
            row.setText(plate.getName());
            plates.addView(row);
        }
    }
}
