/*
 * Binds layout_pridalor_follow_empty, a LinearLayout root with one TextView child. Both inflate
 * overloads end in bind. bind throws a NullPointerException if follow_empty_add is absent, and
 * otherwise wraps the root and the child.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for layout_pridalor_follow_empty, with a single required child view.
 */
public final class LayoutPridalorFollowEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView followEmptyAdd;

    private LayoutPridalorFollowEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView followEmptyAdd) {
        this.rootView = rootView;
        this.followEmptyAdd = followEmptyAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPridalorFollowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPridalorFollowEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so the parent gives layout params only. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.layout_pridalor_follow_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPridalorFollowEmptyBinding bind(@NonNull View rootView) {
        int id = R.id.follow_empty_add;
        TextView followEmptyAdd = ViewBindings.findChildViewById(rootView, id);
        if (followEmptyAdd == null) {
            // The resource name is looked up only on failure, so the successful path does no
            // resource lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The LinearLayout cast runs after the child lookup, so a missing child is reported before
        // a wrong root type.
        return new LayoutPridalorFollowEmptyBinding((LinearLayout) rootView, followEmptyAdd);
    }
}
