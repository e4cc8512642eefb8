/*
 * Wraps the wallet section's column-title row, which has no views bound by id, so the binding
 * keeps only the root. inflate builds layout_search_wallet_sub_tab and passes it to bind.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridalor.R;

/**
 * Binding for layout_search_wallet_sub_tab: the column titles of a wallet section.
 */
public final class LayoutSearchWalletSubTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSearchWalletSubTabBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchWalletSubTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the view is then added with addView.
        View root = inflater.inflate(R.layout.layout_search_wallet_sub_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchWalletSubTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Beyond the null check, the cast is the only validation: a root that is not a
        // LinearLayout throws ClassCastException.
        return new LayoutSearchWalletSubTabBinding((LinearLayout) rootView);
    }
}
