/*
 * View binding for the information fragment, with one required child, the coin information
 * RadioGroup. inflate creates fragment_information without attaching it, adds it to the parent
 * only when asked, then binds it.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for fragment_information. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class FragmentInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup coinInformationGroup;

    private FragmentInformationBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup coinInformationGroup) {
        this.rootView = rootView;
        this.coinInformationGroup = coinInformationGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only for its layout params; attaching, if any, happens on
        // the next lines, and a true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationBinding bind(@NonNull View rootView) {
        // With a single view there is no labelled block: the one lookup either succeeds or throws
        // right away with the resource name of coin_information_group.
        int id = R.id.coin_information_group;
        RadioGroup coinInformationGroup = ViewBindings.findChildViewById(rootView, id);
        if (coinInformationGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentInformationBinding((LinearLayout) rootView, coinInformationGroup);
    }
}
