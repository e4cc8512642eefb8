package com.pridalor.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridalor.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.CFUtils;

/**
 * 涨跌幅文字：显示百分比，颜色随正负和用户的涨跌色设置。
 */
public class UpDownTextView extends AppCompatTextView {

    public UpDownTextView(Context context) {
        super(context);
    }

    public UpDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Filled style: the change on a rise/fall coloured background, in white.
     */
    public void setFill(double change) {
        setText(CFUtils.percentage(change));
        setTextColor(Color.WHITE);
        setBackgroundColor(SharePresHelper.getInstance().getNumColor(change));
    }

    /**
     * Text style: the change in the rise/fall colour.
     */
    public void setStatus(double change) {
        setText(CFUtils.percentage(change));
        setTextColor(SharePresHelper.getInstance().getNumColor(change));
    }
}
