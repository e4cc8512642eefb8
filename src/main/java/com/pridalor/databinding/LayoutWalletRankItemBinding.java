/*
 * Holds the views of a wallet row: icon, name, the safe label and the five *_type tags. inflate
 * builds layout_wallet_rank_item and passes it to bind. bind finds the eight views by id in a
 * fixed order and creates the binding only when every one is present. The first missing id ends
 * the search and is named in a NullPointerException, so a built instance holds no null view.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for layout_wallet_rank_item: a wallet row with its platform tags.
 */
public final class LayoutWalletRankItemBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView androidType;

    @NonNull
    public final TextView chipType;

    @NonNull
    public final TextView ieType;

    @NonNull
    public final TextView iosType;

    @NonNull
    public final ImageView ivWalletIcon;

    @NonNull
    public final TextView safe;

    @NonNull
    public final TextView tvWalletName;

    @NonNull
    public final TextView windowType;

    private LayoutWalletRankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView androidType, @NonNull TextView chipType, @NonNull TextView ieType, @NonNull TextView iosType, @NonNull ImageView ivWalletIcon, @NonNull TextView safe, @NonNull TextView tvWalletName, @NonNull TextView windowType) {
        this.rootView = rootView;
        this.androidType = androidType;
        this.chipType = chipType;
        this.ieType = ieType;
        this.iosType = iosType;
        this.ivWalletIcon = ivWalletIcon;
        this.safe = safe;
        this.tvWalletName = tvWalletName;
        this.windowType = windowType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWalletRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent's layout params apply. attachToParent true adds the
        // view afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_wallet_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWalletRankItemBinding bind(@NonNull View rootView) {
        // Declared before the labelled block, so after a break it still holds the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.android_type;
            // findChildViewById searches the root's descendants only. The order here, android_type
            // first and window_type last, decides which id is reported when several are missing.
            TextView androidType = ViewBindings.findChildViewById(rootView, id);
            if (androidType == null) {
                break missingId;
            }

            id = R.id.chip_type;
            TextView chipType = ViewBindings.findChildViewById(rootView, id);
            if (chipType == null) {
                break missingId;
            }

            id = R.id.ie_type;
            TextView ieType = ViewBindings.findChildViewById(rootView, id);
            if (ieType == null) {
                break missingId;
            }

            id = R.id.ios_type;
            TextView iosType = ViewBindings.findChildViewById(rootView, id);
            if (iosType == null) {
                break missingId;
            }

            id = R.id.iv_wallet_icon;
            ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletIcon == null) {
                break missingId;
            }

            id = R.id.safe;
            TextView safe = ViewBindings.findChildViewById(rootView, id);
            if (safe == null) {
                break missingId;
            }

            id = R.id.tv_wallet_name;
            TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletName == null) {
                break missingId;
            }

            id = R.id.window_type;
            TextView windowType = ViewBindings.findChildViewById(rootView, id);
            if (windowType == null) {
                break missingId;
            }

            return new LayoutWalletRankItemBinding((LinearLayout) rootView, androidType, chipType, ieType, iosType, ivWalletIcon, safe, tvWalletName, windowType);
        }
        // For example, if both safe and window_type are absent, the break happens at safe, so the
        // message ends with ":id/safe".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
