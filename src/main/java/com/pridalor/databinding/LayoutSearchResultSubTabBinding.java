/*
 * Binds the column-title row of a search section: a rank icon, two sort labels and the name title.
 * inflate builds layout_search_result_sub_tab and passes it to bind, which finds the four views in
 * order. The binding is constructed only when all four are there. A missing id makes bind throw a
 * NullPointerException that names it, so callers never get a partly filled binding.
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
 * Binding for layout_search_result_sub_tab: the column titles of a search section.
 */
public final class LayoutSearchResultSubTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExRank;

    @NonNull
    public final TextView sortView1;

    @NonNull
    public final TextView sortView2;

    @NonNull
    public final TextView tvName;

    private LayoutSearchResultSubTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExRank, @NonNull TextView sortView1, @NonNull TextView sortView2, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivExRank = ivExRank;
        this.sortView1 = sortView1;
        this.sortView2 = sortView2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultSubTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the parent only lends layout params. With
        // attachToParent true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_search_result_sub_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultSubTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_ex_rank;
            // Lookups run iv_ex_rank, sort_view1, sort_view2, tv_name. The first miss breaks out
            // with id still set to that id.
            ImageView ivExRank = ViewBindings.findChildViewById(rootView, id);
            if (ivExRank == null) {
                break missingId;
            }

            id = R.id.sort_view1;
            TextView sortView1 = ViewBindings.findChildViewById(rootView, id);
            if (sortView1 == null) {
                break missingId;
            }

            id = R.id.sort_view2;
            TextView sortView2 = ViewBindings.findChildViewById(rootView, id);
            if (sortView2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for another root
            // type.
            return new LayoutSearchResultSubTabBinding((LinearLayout) rootView, ivExRank, sortView1, sortView2, tvName);
        }
        // For example, a missing sort_view2 gives a message ending ":id/sort_view2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
