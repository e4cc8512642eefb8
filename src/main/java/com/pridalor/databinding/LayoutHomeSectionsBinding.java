package com.pridalor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_home_sections, included by fragment_fast_home as home_sections. Its views
 * are looked up by id under the root, so the binding holds the root only.
 */
public final class LayoutHomeSectionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHomeSectionsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeSectionsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutHomeSectionsBinding((LinearLayout) rootView);
    }
}
