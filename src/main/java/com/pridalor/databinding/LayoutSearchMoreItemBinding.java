/*
 * Wraps the "more" row, which has no child views to bind, so the binding holds only the root.
 * inflate builds layout_search_more_item and hands it to bind.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridalor.R;

/**
 * Binding for layout_search_more_item: the "more" row, its root a TextView.
 */
public final class LayoutSearchMoreItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutSearchMoreItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_search_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchMoreItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a TextView. No child lookups are
        // needed, so apart from the null check this is the only check.
        return new LayoutSearchMoreItemBinding((TextView) rootView);
    }
}
