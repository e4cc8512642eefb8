/*
 * Binds the views of the declare layout: the nested footer binding and the help text. bind
 * searches under the given view for both ids and throws a NullPointerException naming the first
 * one missing.
 */
package com.pridalor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for layout_declare, a merge layout: bind takes the parent it was inflated into, which is
 * the root.
 */
public final class LayoutNetWorkDeclareBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so a parent of any type can serve as the root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FxhFooterViewBinding footer;

    @NonNull
    public final TextView tvHelpText;

    private LayoutNetWorkDeclareBinding(@NonNull View rootView, @NonNull FxhFooterViewBinding footer,
            @NonNull TextView tvHelpText) {
        this.rootView = rootView;
        this.footer = footer;
        this.tvHelpText = tvHelpText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNetWorkDeclareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            // Bound before tv_help_text is looked up. If the footer is missing, the message names
            // footer even when tv_help_text is also absent.
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            FxhFooterViewBinding binding_footer = FxhFooterViewBinding.bind(footer);

            id = R.id.tv_help_text;
            TextView tvHelpText = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpText == null) {
                break missingId;
            }

            // rootView is passed through unchanged, without the LinearLayout cast the other
            // bindings apply.
            return new LayoutNetWorkDeclareBinding(rootView, binding_footer, tvHelpText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
