/*
 * View binding for the watchlist fragment: back, manage and search text views and a FrameLayout
 * content container under a LinearLayout root. inflate creates fragment_pridalor_watchlist and
 * passes it to bind, which looks up the four children in a fixed order and returns them together,
 * or throws a NullPointerException naming the first absent id.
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
 * Binding for fragment_pridalor_watchlist. watchlistContent is the container of the child
 * fragment.
 */
public final class FragmentPridalorWatchlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView watchlistBack;

    @NonNull
    public final FrameLayout watchlistContent;

    @NonNull
    public final TextView watchlistManage;

    @NonNull
    public final TextView watchlistSearch;

    private FragmentPridalorWatchlistBinding(@NonNull LinearLayout rootView,
            @NonNull TextView watchlistBack, @NonNull FrameLayout watchlistContent,
            @NonNull TextView watchlistManage, @NonNull TextView watchlistSearch) {
        this.rootView = rootView;
        this.watchlistBack = watchlistBack;
        this.watchlistContent = watchlistContent;
        this.watchlistManage = watchlistManage;
        this.watchlistSearch = watchlistSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPridalorWatchlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params only; attaching is done below.
        View root = inflater.inflate(R.layout.fragment_pridalor_watchlist, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; when false, the
        // returned root is not yet in any view hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPridalorWatchlistBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break reports the first missing view.
        missingId: {
            id = R.id.watchlist_back;
            TextView watchlistBack = ViewBindings.findChildViewById(rootView, id);
            if (watchlistBack == null) {
                break missingId;
            }

            id = R.id.watchlist_content;
            // The local is typed FrameLayout, so a view with this id of another type in the layout
            // fails the assignment with ClassCastException.
            FrameLayout watchlistContent = ViewBindings.findChildViewById(rootView, id);
            if (watchlistContent == null) {
                break missingId;
            }

            id = R.id.watchlist_manage;
            TextView watchlistManage = ViewBindings.findChildViewById(rootView, id);
            if (watchlistManage == null) {
                break missingId;
            }

            id = R.id.watchlist_search;
            TextView watchlistSearch = ViewBindings.findChildViewById(rootView, id);
            if (watchlistSearch == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException after all four lookups pass.
            return new FragmentPridalorWatchlistBinding((LinearLayout) rootView, watchlistBack,
                    watchlistContent, watchlistManage, watchlistSearch);
        }
        // Example: with every view present except watchlist_search, id still holds
        // R.id.watchlist_search when the block breaks, so that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
