/*
 * Binds layout_big_article, a ConstraintLayout root with an ImageView and two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind checks ivArticleImage, then
 * tvSourceTime, then tvTitle. It returns a binding holding all three, or throws for the first one
 * missing.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

public final class LayoutBigArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArticleImage;

    @NonNull
    public final TextView tvSourceTime;

    @NonNull
    public final TextView tvTitle;

    private LayoutBigArticleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArticleImage, @NonNull TextView tvSourceTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArticleImage = ivArticleImage;
        this.tvSourceTime = tvSourceTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBigArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBigArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching with addView afterwards gives the root the parent's
        // layout params whether or not it is attached.
        View root = inflater.inflate(R.layout.layout_big_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBigArticleBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id naming the failed lookup. If only tv_title is absent,
        // the first two lookups succeed, id becomes R.id.tv_title, and the message names tv_title.
        missingId: {
            id = R.id.iv_article_image;
            ImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivArticleImage == null) {
                break missingId;
            }

            id = R.id.tv_source_time;
            TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all three children found; the cast requires a ConstraintLayout
            // root.
            return new LayoutBigArticleBinding((ConstraintLayout) rootView, ivArticleImage,
                    tvSourceTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
