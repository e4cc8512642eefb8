package com.xh.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xh.lib.R;

/**
 * des:页面标题栏: a centred title (id tv_title) with a text action on the left and on the right.
 */
public class BaseTitle extends FrameLayout {

    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tvLeft = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, padding);
        tvTitle = newText(context, Gravity.CENTER, padding);
        tvTitle.setId(R.id.tv_title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvRight = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        tvLeft.setVisibility(GONE);
        tvRight.setVisibility(GONE);
    }

    private TextView newText(Context context, int gravity, int padding) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(ContextCompat.getColor(context, R.color.lib_title_text));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setLeftText(String text, OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setOnClickListener(listener);
        tvLeft.setVisibility(VISIBLE);
    }

    public void setRightText(String text, int colorRes, OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(text.isEmpty() ? GONE : VISIBLE);
    }
}
