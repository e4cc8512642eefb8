/*
 * Binds layout_author_other_article, whose LinearLayout root holds one RecyclerView. With a single
 * child, bind needs no labelled block. It looks up rcv_author_other, throws if it is absent, and
 * otherwise wraps the root and the list.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

public final class LayoutAuthorOtherArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvAuthorOther;

    private LayoutAuthorOtherArticleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvAuthorOther) {
        this.rootView = rootView;
        this.rcvAuthorOther = rcvAuthorOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuthorOtherArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuthorOtherArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView, so the parent only supplies layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_author_other_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAuthorOtherArticleBinding bind(@NonNull View rootView) {
        int id = R.id.rcv_author_other;
        RecyclerView rcvAuthorOther = ViewBindings.findChildViewById(rootView, id);
        if (rcvAuthorOther == null) {
            // The message carries the resource name of rcv_author_other rather than its integer
            // ID.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs after the lookup, so a root that is not a LinearLayout fails only once the
        // RecyclerView has been found.
        return new LayoutAuthorOtherArticleBinding((LinearLayout) rootView, rcvAuthorOther);
    }
}
