package com.pridalor.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pridalor.R;
import com.pridalor.common.share.bean.ShareBean;
import com.xh.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the share sheet: a dialog with the content view (e.g. the poster) above one button per
 * action and a cancel button. A tap on an action closes the sheet and hands the default bean and
 * the action to the listener.
 */
public class ShareBuilder {

    public interface OnActionListener {
        void onAction(ShareBean shareBean, ShareActionType shareActionType);
    }

    private final Activity activity;
    private final List<ShareActionType> actions = new ArrayList<>();
    private boolean showToast;
    private boolean cancel = true;
    private View contentView;
    private ShareBean shareBean;
    private OnActionListener listener;

    private ShareBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ShareBuilder build(Activity activity) {
        return new ShareBuilder(activity);
    }

    /** Tells the user, as the sheet opens, what they can do with it. */
    public ShareBuilder showToast() {
        showToast = true;
        return this;
    }

    /** Whether back and a tap outside close the sheet; the cancel button always does. */
    public ShareBuilder setCancel(boolean cancel) {
        this.cancel = cancel;
        return this;
    }

    public ShareBuilder addContentView(View view) {
        contentView = view;
        return this;
    }

    public ShareBuilder withDefaultAction(ShareBean bean) {
        shareBean = bean;
        return this;
    }

    public ShareBuilder withAction(ShareActionType type) {
        actions.add(type);
        return this;
    }

    public ShareBuilder setOnActionListener(OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(activity.getResources().getColor(R.color.coin_popup_bg));
        if (contentView != null) {
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6f);
            root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        LinearLayout buttons = new LinearLayout(activity);
        for (ShareActionType type : actions) {
            Button button = addButton(buttons, type.label);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onAction(shareBean, type);
                }
            });
        }
        addButton(buttons, R.string.share_cancel).setOnClickListener(v -> dialog.dismiss());
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.show();
        if (showToast) {
            ToastUtils.show(R.string.share_poster_ready);
        }
        return dialog;
    }

    private Button addButton(LinearLayout parent, int label) {
        Button button = new Button(activity);
        button.setText(label);
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }
}
