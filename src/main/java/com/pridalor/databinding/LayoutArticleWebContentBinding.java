/*
 * Binds layout_article_web_content, a RelativeLayout root holding a LocalWebView and a TextView.
 * bind looks up the web view first and the text view second, so when both are absent only
 * article_content_webview is reported. inflate routes through bind, so a layout lacking either
 * child fails at inflation time with a NullPointerException that names the resource.
 */
package com.pridalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;
import com.pridalor.common.view.LocalWebView;

public final class LayoutArticleWebContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LocalWebView articleContentWebview;

    @NonNull
    public final TextView markdownText;

    private LayoutArticleWebContentBinding(@NonNull RelativeLayout rootView,
            @NonNull LocalWebView articleContentWebview, @NonNull TextView markdownText) {
        this.rootView = rootView;
        this.articleContentWebview = articleContentWebview;
        this.markdownText = markdownText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleWebContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleWebContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; the addView below attaches the
        // root when asked.
        View root = inflater.inflate(R.layout.layout_article_web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleWebContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.article_content_webview;
            // The assignment casts the found view to LocalWebView, so a view with this ID but of
            // another type throws ClassCastException rather than yielding null.
            LocalWebView articleContentWebview = ViewBindings.findChildViewById(rootView, id);
            if (articleContentWebview == null) {
                break missingId;
            }

            id = R.id.markdown_text;
            TextView markdownText = ViewBindings.findChildViewById(rootView, id);
            if (markdownText == null) {
                break missingId;
            }

            // The root type is checked only by this cast, which requires a RelativeLayout.
            return new LayoutArticleWebContentBinding((RelativeLayout) rootView, articleContentWebview, markdownText);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
