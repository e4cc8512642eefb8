package com.xh.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xh.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * des:内容布局。The children declared in XML are the content (layer 1); over them it shows
 * loading (0), load failure with retry (2), empty (3) or no network with retry and node switch (4).
 */
public class ContentLayout extends FrameLayout implements IContentLayout {

    public static final int LAYER_LOADING = 0;
    public static final int LAYER_CONTENT = 1;
    public static final int LAYER_ERROR = 2;
    public static final int LAYER_EMPTY = 3;
    public static final int LAYER_NO_NETWORK = 4;

    public interface OnReloadListener {
        void onReload();

        void onSwitch();
    }

    private final List<View> contentViews = new ArrayList<>();
    private final ProgressBar loadingView;
    private final LinearLayout messageView;
    private final TextView messageText;
    private final Button retryButton;
    private final Button switchButton;
    private OnReloadListener onReloadListener;
    private int layer = LAYER_CONTENT;

    public ContentLayout(Context context) {
        this(context, null);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        messageView.setGravity(Gravity.CENTER);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(ContextCompat.getColor(context, R.color.lib_hint_text));
        retryButton = new Button(context);
        retryButton.setText(R.string.lib_retry);
        retryButton.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload();
            }
        });
        switchButton = new Button(context);
        switchButton.setText(R.string.lib_switch_node);
        switchButton.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onSwitch();
            }
        });
        messageView.addView(messageText);
        messageView.addView(retryButton);
        messageView.addView(switchButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setViewLayer(layer);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    @Override
    public void setViewLayer(int layer) {
        this.layer = layer;
        for (View view : contentViews) {
            view.setVisibility(layer == LAYER_CONTENT ? VISIBLE : GONE);
        }
        loadingView.setVisibility(layer == LAYER_LOADING ? VISIBLE : GONE);
        boolean message = layer == LAYER_EMPTY || layer == LAYER_ERROR || layer == LAYER_NO_NETWORK;
        messageView.setVisibility(message ? VISIBLE : GONE);
        if (message) {
            messageText.setText(layer == LAYER_EMPTY ? R.string.lib_no_data
                    : layer == LAYER_ERROR ? R.string.network_error : R.string.lib_no_network);
            retryButton.setVisibility(layer == LAYER_EMPTY ? GONE : VISIBLE);
            switchButton.setVisibility(layer == LAYER_NO_NETWORK ? VISIBLE : GONE);
        }
    }

    /**
     * Same states as the layers; the ViewModels' layer state LiveData is fed in here.
     */
    public void setCurrentState(int state) {
        setViewLayer(state);
    }
}
