/*
 * View binding for the coin data fragment: a ViewPager and a SlidingTabLayout under a LinearLayout
 * root. inflate creates fragment_pridalor_coin_data, attaches it to the parent only when asked,
 * then hands it to bind, which checks data_pager before data_tabs.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pridalor.R;

/**
 * Binding for fragment_pridalor_coin_data. The root must be a LinearLayout, or bind throws
 * ClassCastException.
 */
public final class FragmentPridalorCoinDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager dataPager;

    @NonNull
    public final SlidingTabLayout dataTabs;

    private FragmentPridalorCoinDataBinding(@NonNull LinearLayout rootView, @NonNull ViewPager dataPager,
            @NonNull SlidingTabLayout dataTabs) {
        this.rootView = rootView;
        this.dataPager = dataPager;
        this.dataTabs = dataTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPridalorCoinDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; passing false keeps the inflater from attaching,
        // so the addView below does it at most once.
        View root = inflater.inflate(R.layout.fragment_pridalor_coin_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPridalorCoinDataBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it still names the
        // view that was not found; e.g. a missing data_tabs gives a message with its resource
        // name.
        missingId: {
            id = R.id.data_pager;
            ViewPager dataPager = ViewBindings.findChildViewById(rootView, id);
            if (dataPager == null) {
                break missingId;
            }

            id = R.id.data_tabs;
            SlidingTabLayout dataTabs = ViewBindings.findChildViewById(rootView, id);
            if (dataTabs == null) {
                break missingId;
            }

            // The root cast happens only after both children are found.
            return new FragmentPridalorCoinDataBinding((LinearLayout) rootView, dataPager, dataTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
