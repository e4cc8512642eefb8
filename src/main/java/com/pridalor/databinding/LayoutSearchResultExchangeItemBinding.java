/*
 * Holds the four views of an exchange row in search results: follow button, logo, name and volume.
 * inflate builds layout_search_result_exchange_item and passes it to bind. bind looks up the four
 * ids in order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
 * Binding for layout_search_result_exchange_item: an exchange row of the search results.
 */
public final class LayoutSearchResultExchangeItemBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind, so another root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVolume;

    private LayoutSearchResultExchangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollow, @NonNull ImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params apply. A true attachToParent
        // then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_result_exchange_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultExchangeItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            id = R.id.btn_follow;
            TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            return new LayoutSearchResultExchangeItemBinding((LinearLayout) rootView, btnFollow, ivLogo, tvName, tvVolume);
        }
        // For example, a row lacking tv_volume leaves id at R.id.tv_volume. getResourceName turns
        // that into a "package:id/tv_volume" string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
