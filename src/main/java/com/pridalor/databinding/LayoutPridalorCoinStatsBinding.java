/*
 * Binds layout_pridalor_coin_stats, a LinearLayout root that is also exposed as pridalorCoinStats,
 * along with six stat TextViews. inflate passes the new tree to bind. bind casts the root before
 * any child lookup, then resolves the six stats in a fixed order and throws for the first one
 * missing.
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
 * Holds typed references to the views of layout_pridalor_coin_stats. The only constructor is private
 * and reached through bind, so every field is non-null once an instance exists.
 */
public final class LayoutPridalorCoinStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself, not a child; it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout pridalorCoinStats;

    @NonNull
    public final TextView statCirculating;

    @NonNull
    public final TextView statHigh;

    @NonNull
    public final TextView statLow;

    @NonNull
    public final TextView statMcap;

    @NonNull
    public final TextView statRank;

    @NonNull
    public final TextView statVolume;

    private LayoutPridalorCoinStatsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout pridalorCoinStats, @NonNull TextView statCirculating,
            @NonNull TextView statHigh, @NonNull TextView statLow, @NonNull TextView statMcap,
            @NonNull TextView statRank, @NonNull TextView statVolume) {
        this.rootView = rootView;
        this.pridalorCoinStats = pridalorCoinStats;
        this.statCirculating = statCirculating;
        this.statHigh = statHigh;
        this.statLow = statLow;
        this.statMcap = statMcap;
        this.statRank = statRank;
        this.statVolume = statVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPridalorCoinStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPridalorCoinStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.layout_pridalor_coin_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPridalorCoinStatsBinding bind(@NonNull View rootView) {
        // The root is taken by a cast rather than a lookup, before any child lookup. A root that
        // is not a LinearLayout therefore throws ClassCastException before any ID is checked.
        LinearLayout pridalorCoinStats = (LinearLayout) rootView;

        int id;
        // Lookups run circulating, high, low, mcap, rank, volume, and a break leaves id on the one
        // that failed. For example, with stat_mcap absent, the first three succeed and id becomes
        // R.id.stat_mcap. stat_rank and stat_volume are then never searched.
        missingId: {
            id = R.id.stat_circulating;
            TextView statCirculating = ViewBindings.findChildViewById(rootView, id);
            if (statCirculating == null) {
                break missingId;
            }

            id = R.id.stat_high;
            TextView statHigh = ViewBindings.findChildViewById(rootView, id);
            if (statHigh == null) {
                break missingId;
            }

            id = R.id.stat_low;
            TextView statLow = ViewBindings.findChildViewById(rootView, id);
            if (statLow == null) {
                break missingId;
            }

            id = R.id.stat_mcap;
            TextView statMcap = ViewBindings.findChildViewById(rootView, id);
            if (statMcap == null) {
                break missingId;
            }

            id = R.id.stat_rank;
            TextView statRank = ViewBindings.findChildViewById(rootView, id);
            if (statRank == null) {
                break missingId;
            }

            id = R.id.stat_volume;
            TextView statVolume = ViewBindings.findChildViewById(rootView, id);
            if (statVolume == null) {
                break missingId;
            }

            // This second cast of rootView always succeeds, since the cast above has already
            // passed for the same object.
            return new LayoutPridalorCoinStatsBinding((LinearLayout) rootView, pridalorCoinStats,
                    statCirculating, statHigh, statLow, statMcap, statRank, statVolume);
        }
        // Reached only after a break; the resource name of the failed ID goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
