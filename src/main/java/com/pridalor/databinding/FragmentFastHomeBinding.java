/*
 * View binding for the fast home fragment: inflate builds fragment_fast_home and passes its root
 * to bind, which looks up six required children in a fixed order, binds the included home_sections
 * layout through its own binding, and returns them with the LinearLayout root. Any missing id
 * stops the lookup with a NullPointerException carrying its resource name.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for fragment_fast_home. homeSections is the binding of the layout included with the id
 * home_sections.
 */
public final class FragmentFastHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout homeRefresh;

    @NonNull
    public final TextView homeSearch;

    /**
     * Nested binding for the included layout; its views are reached through it rather than as
     * fields of this class.
     */
    @NonNull
    public final LayoutHomeSectionsBinding homeSections;

    @NonNull
    public final TextView quickExchange;

    @NonNull
    public final TextView quickHot;

    @NonNull
    public final TextView quickRank;

    private FragmentFastHomeBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout homeRefresh, @NonNull TextView homeSearch,
            @NonNull LayoutHomeSectionsBinding homeSections, @NonNull TextView quickExchange,
            @NonNull TextView quickHot, @NonNull TextView quickRank) {
        this.rootView = rootView;
        this.homeRefresh = homeRefresh;
        this.homeSearch = homeSearch;
        this.homeSections = homeSections;
        this.quickExchange = quickExchange;
        this.quickHot = quickHot;
        this.quickRank = quickRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFastHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params only; attaching is done below.
        View root = inflater.inflate(R.layout.fragment_fast_home, parent, false);
        // With attachToParent true a null parent makes addView throw; with false the caller must
        // add getRoot() itself for it to be shown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFastHomeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break reports the first missing view.
        missingId: {
            id = R.id.home_refresh;
            SwipeRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (homeRefresh == null) {
                break missingId;
            }

            id = R.id.home_search;
            TextView homeSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeSearch == null) {
                break missingId;
            }

            id = R.id.home_sections;
            // An include's id replaces the id of the included layout's root, so that root is found
            // here as a plain View and then handed to LayoutHomeSectionsBinding.bind.
            View homeSections = ViewBindings.findChildViewById(rootView, id);
            if (homeSections == null) {
                break missingId;
            }
            // The nested bind runs here, before the quick_exchange, quick_hot and quick_rank
            // lookups, so anything it throws comes ahead of those checks.
            LayoutHomeSectionsBinding binding_homeSections = LayoutHomeSectionsBinding.bind(homeSections);

            id = R.id.quick_exchange;
            TextView quickExchange = ViewBindings.findChildViewById(rootView, id);
            if (quickExchange == null) {
                break missingId;
            }

            id = R.id.quick_hot;
            TextView quickHot = ViewBindings.findChildViewById(rootView, id);
            if (quickHot == null) {
                break missingId;
            }

            id = R.id.quick_rank;
            TextView quickRank = ViewBindings.findChildViewById(rootView, id);
            if (quickRank == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // after all lookups succeed.
            return new FragmentFastHomeBinding((LinearLayout) rootView, homeRefresh, homeSearch,
                    binding_homeSections, quickExchange, quickHot, quickRank);
        }
        // Example: if home_search is absent, id still holds R.id.home_search, and the message ends
        // with its package:id/home_search name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
