/*
 * A WebView subclass that adds only the code and XML inflation constructors, passing both straight
 * to WebView.
 */
package com.pridalor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 文章内容的 WebView.
 */
public class LocalWebView extends WebView {

    public LocalWebView(Context context) {
        super(context);
    }

    public LocalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
