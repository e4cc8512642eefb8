/*
 * Holds typed references to the views of one search-result coin row, so an adapter can fill them
 * without repeated lookups. inflate creates the row from item_search_coin and hands it to bind.
 * bind finds the eight child views by id and passes them, with the root, to the private
 * constructor. Callers that already have the inflated view call bind directly. A row lacking any
 * of the eight ids fails in bind with a NullPointerException naming that id, so no instance ever
 * holds a null view.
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
import com.pridalor.common.view.UpDownTextView;

/**
 * Binding for item_search_coin: a coin, pair or options row of the search results.
 */
public final class ItemSearchCoinBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so a layout whose root is another
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvCoinName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLocalPrice;

    @NonNull
    public final TextView tvOtherPrice;

    @NonNull
    public final TextView tvPairs;

    @NonNull
    public final UpDownTextView updownText;

    private ItemSearchCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollow, @NonNull ImageView ivLogo, @NonNull TextView tvCoinName, @NonNull TextView tvDesc, @NonNull TextView tvLocalPrice, @NonNull TextView tvOtherPrice, @NonNull TextView tvPairs, @NonNull UpDownTextView updownText) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivLogo = ivLogo;
        this.tvCoinName = tvCoinName;
        this.tvDesc = tvDesc;
        this.tvLocalPrice = tvLocalPrice;
        this.tvOtherPrice = tvOtherPrice;
        this.tvPairs = tvPairs;
        this.updownText = updownText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params, then adds
        // the view by hand when asked. attachToParent true needs a non-null parent, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_search_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCoinBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the id whose lookup
        // failed.
        int id;
        missingId: {
            id = R.id.btn_follow;
            // findChildViewById searches the root's descendants, not the root itself. Lookups run
            // in this order and stop at the first miss.
            TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_coin_name;
            TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_local_price;
            TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalPrice == null) {
                break missingId;
            }

            id = R.id.tv_other_price;
            TextView tvOtherPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPrice == null) {
                break missingId;
            }

            id = R.id.tv_pairs;
            TextView tvPairs = ViewBindings.findChildViewById(rootView, id);
            if (tvPairs == null) {
                break missingId;
            }

            id = R.id.updown_text;
            UpDownTextView updownText = ViewBindings.findChildViewById(rootView, id);
            if (updownText == null) {
                break missingId;
            }

            return new ItemSearchCoinBinding((LinearLayout) rootView, btnFollow, ivLogo, tvCoinName, tvDesc, tvLocalPrice, tvOtherPrice, tvPairs, updownText);
        }
        // getResourceName returns "package:type/entry". For example, if only tv_pairs is absent,
        // id still holds R.id.tv_pairs and the message ends with ":id/tv_pairs".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
