/*
 * Binds layout_bigdeal_transfer, a LinearLayout root holding an ImageView, a RecyclerView and a
 * title TextView. bind resolves arrow, rv_big_transfer and tv_transfer_title in that order. It
 * builds the binding only when all three exist, so code holding an instance can use every field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

public final class LayoutBigdealTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RecyclerView rvBigTransfer;

    @NonNull
    public final TextView tvTransferTitle;

    private LayoutBigdealTransferBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView arrow, @NonNull RecyclerView rvBigTransfer,
            @NonNull TextView tvTransferTitle) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.rvBigTransfer = rvBigTransfer;
        this.tvTransferTitle = tvTransferTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBigdealTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBigdealTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but left detached. addView attaches
        // it only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bigdeal_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBigdealTransferBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            // The declared type of each local decides the cast on the found view. A view with the
            // ID arrow that is not an ImageView throws ClassCastException here.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.rv_big_transfer;
            RecyclerView rvBigTransfer = ViewBindings.findChildViewById(rootView, id);
            if (rvBigTransfer == null) {
                break missingId;
            }

            id = R.id.tv_transfer_title;
            TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTitle == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a wrong root type is detected only once
            // all three children are found.
            return new LayoutBigdealTransferBinding((LinearLayout) rootView, arrow, rvBigTransfer,
                    tvTransferTitle);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
