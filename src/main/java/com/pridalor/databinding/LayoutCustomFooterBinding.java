/*
 * Gives typed access to a list footer's load-more states (loading, end, fail), its two text views
 * and the nested footer binding. inflate builds layout_custom_footer and passes the root to bind.
 * bind looks up the views in a fixed order and binds the footer include through
 * FxhFooterViewBinding.bind. It builds the instance only once all six views are found, and a
 * missing id ends in a NullPointerException naming it.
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
 * Binding for layout_custom_footer: the load-state views, the description block and its included
 * fxh_footer_view. The top-level load-state views come first in the layout, so their lookups
 * find them rather than the included ones.
 */
public final class LayoutCustomFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the view with id footer. Its own child views are reached through this nested binding,
     * not through fields here.
     */
    @NonNull
    public final FxhFooterViewBinding footer;

    @NonNull
    public final TextView loadMoreLoadEndView;

    @NonNull
    public final TextView loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final TextView tvDeclare;

    @NonNull
    public final TextView tvHelpText;

    private LayoutCustomFooterBinding(@NonNull LinearLayout rootView, @NonNull FxhFooterViewBinding footer, @NonNull TextView loadMoreLoadEndView, @NonNull TextView loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView, @NonNull TextView tvDeclare, @NonNull TextView tvHelpText) {
        this.rootView = rootView;
        this.footer = footer;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.tvDeclare = tvDeclare;
        this.tvHelpText = tvHelpText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. With attachToParent true it must be
        // non-null, since the view is then added with addView.
        View root = inflater.inflate(R.layout.layout_custom_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            // Found as a plain View because it is only handed on to FxhFooterViewBinding.bind.
            // That call runs before the remaining lookups, so any exception it raises comes first.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            FxhFooterViewBinding binding_footer = FxhFooterViewBinding.bind(footer);

            id = R.id.load_more_load_end_view;
            TextView loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            TextView loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            // The loading state is a LinearLayout, unlike the end and fail states, which are
            // TextViews.
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.tv_declare;
            TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclare == null) {
                break missingId;
            }

            id = R.id.tv_help_text;
            TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpText == null) {
                break missingId;
            }

            return new LayoutCustomFooterBinding((LinearLayout) rootView, binding_footer, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, tvDeclare, tvHelpText);
        }
        // id still holds the last id tried, for example R.id.tv_declare if that lookup returned
        // null, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
