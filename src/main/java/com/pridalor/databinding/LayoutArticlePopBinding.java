/*
 * Wraps an inflated layout_article_pop tree and holds its TextView as a typed field. Both inflate
 * overloads end in bind, which can also be used on a tree inflated elsewhere. bind either returns
 * a binding with every field set or throws, so callers never get a partly filled binding.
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

public final class LayoutArticlePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHandle;

    private LayoutArticlePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHandle) {
        this.rootView = rootView;
        this.tvHandle = tvHandle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticlePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticlePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root here. Attaching is done by hand below,
        // so passing attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_article_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticlePopBinding bind(@NonNull View rootView) {
        int id = R.id.tv_handle;
        TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
        // A missing child is reported by its resource name, in the form package:id/tv_handle,
        // rather than by the raw integer.
        if (tvHandle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here, once the child lookup has succeeded.
        return new LayoutArticlePopBinding((LinearLayout) rootView, tvHandle);
    }
}
