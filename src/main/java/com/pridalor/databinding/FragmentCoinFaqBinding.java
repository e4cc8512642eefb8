/*
 * View binding for the coin FAQ fragment: inflate creates fragment_coin_faq, attaches it only on
 * request, then bind collects the network declare layout and the recycler view under the root.
 * bind can also be called on a view inflated elsewhere, and fails with a NullPointerException
 * naming the first absent id.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;
import com.pridalor.mine.ui.view.NetWorkDeclareLayout;

/**
 * Binding for fragment_coin_faq. The root must be a NestedScrollView, or bind throws
 * ClassCastException.
 */
public final class FragmentCoinFaqBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NetWorkDeclareLayout declareLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentCoinFaqBinding(@NonNull NestedScrollView rootView,
            @NonNull NetWorkDeclareLayout declareLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.declareLayout = declareLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; passing false keeps
        // the inflater from adding it, since that is done below.
        View root = inflater.inflate(R.layout.fragment_coin_faq, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinFaqBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first missing view;
        // declare_layout is checked before recycler_view.
        missingId: {
            id = R.id.declare_layout;
            NetWorkDeclareLayout declareLayout = ViewBindings.findChildViewById(rootView, id);
            if (declareLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentCoinFaqBinding((NestedScrollView) rootView, declareLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
