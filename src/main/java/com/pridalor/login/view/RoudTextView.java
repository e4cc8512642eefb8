/*
 * A plain AppCompatTextView with the code and layout-inflation constructors, so it can be created
 * either way; it adds no behaviour.
 */
package com.pridalor.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角按钮文字 (its rounded background comes from the layout).
 */
public class RoudTextView extends AppCompatTextView {

    public RoudTextView(Context context) {
        super(context);
    }

    public RoudTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
