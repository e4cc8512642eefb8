/*
 * Binds layout_author_recommend, whose root is a ContentLayout holding a RoudTextView and a
 * RecyclerView. bind finds the two children by ID. It exposes the root twice, through getRoot and
 * as authorLayoutContent. A missing child breaks out of the labelled block and is reported by its
 * resource name.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;
import com.pridalor.login.view.RoudTextView;
import com.xh.lib.view.ContentLayout;

public final class LayoutAuthorRecommendBinding implements ViewBinding {
    @NonNull
    private final ContentLayout rootView;

    @NonNull
    public final RoudTextView addToFollowAuthor;

    /**
     * Same object as rootView, offered under this name as well.
     */
    @NonNull
    public final ContentLayout authorLayoutContent;

    @NonNull
    public final RecyclerView rvAuthorRecommend;

    private LayoutAuthorRecommendBinding(@NonNull ContentLayout rootView,
            @NonNull RoudTextView addToFollowAuthor, @NonNull ContentLayout authorLayoutContent,
            @NonNull RecyclerView rvAuthorRecommend) {
        this.rootView = rootView;
        this.addToFollowAuthor = addToFollowAuthor;
        this.authorLayoutContent = authorLayoutContent;
        this.rvAuthorRecommend = rvAuthorRecommend;
    }

    @Override
    @NonNull
    public ContentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_author_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAuthorRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_to_follow_author;
            RoudTextView addToFollowAuthor = ViewBindings.findChildViewById(rootView, id);
            if (addToFollowAuthor == null) {
                break missingId;
            }

            // The root itself is the view exposed as authorLayoutContent. Because
            // findChildViewById searches the root's children, the root is taken by casting
            // rootView rather than by a lookup. A root that is not a ContentLayout throws
            // ClassCastException here, after add_to_follow_author has been found.
            ContentLayout authorLayoutContent = (ContentLayout) rootView;

            id = R.id.rv_author_recommend;
            RecyclerView rvAuthorRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvAuthorRecommend == null) {
                break missingId;
            }

            // This cast repeats the one above, so both root fields refer to the same view.
            return new LayoutAuthorRecommendBinding((ContentLayout) rootView, addToFollowAuthor,
                    authorLayoutContent, rvAuthorRecommend);
        }
        // id is add_to_follow_author or rv_author_recommend, whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
