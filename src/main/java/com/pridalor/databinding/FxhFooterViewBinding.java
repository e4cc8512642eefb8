/*
 * View binding for the list footer layout fxh_footer_view under a FrameLayout root. inflate
 * creates the layout, attaches it only on request, then bind looks up its three views in order and
 * returns them, or throws a NullPointerException with the first missing id's resource name.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for fxh_footer_view: the loading, failure and end views of a list footer.
 */
public final class FxhFooterViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView loadMoreLoadEndView;

    @NonNull
    public final TextView loadMoreLoadFailView;

    @NonNull
    public final LinearLayout loadMoreLoadingView;

    private FxhFooterViewBinding(@NonNull FrameLayout rootView, @NonNull TextView loadMoreLoadEndView, @NonNull TextView loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FxhFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout params; the
        // explicit addView below attaches it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fxh_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FxhFooterViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; the order
        // checked is end, fail, then loading.
        missingId: {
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
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three children are found; another root type
            // throws ClassCastException.
            return new FxhFooterViewBinding((FrameLayout) rootView, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView);
        }
        // getResourceName gives the id in package:type/entry form, e.g. ending in
        // id/load_more_loading_view when only the loading view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
