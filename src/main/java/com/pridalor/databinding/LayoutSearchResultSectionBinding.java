/*
 * Binds a search section header: arrow icon, count and type name. inflate builds
 * layout_search_result_section and passes it to bind, which fetches the three views in that order.
 * The binding is built only if all three exist. The first missing id stops the search and is
 * reported in a NullPointerException.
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
 * Binding for layout_search_result_section: a search section's header row.
 */
public final class LayoutSearchResultSectionBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTypeName;

    private LayoutSearchResultSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvCount, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvCount = tvCount;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. attachToParent true
        // then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_result_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_arrow;
            // Searches the root's descendants, not the root itself. A null here skips the count
            // and name lookups.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new LayoutSearchResultSectionBinding((LinearLayout) rootView, ivArrow, tvCount, tvTypeName);
        }
        // If only tv_count is absent, id is R.id.tv_count and the message ends with
        // ":id/tv_count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
