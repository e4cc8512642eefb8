/*
 * The class offers only bind: it looks up three required children by id under a view the caller
 * has already inflated, casts the root to LinearLayout, and returns one holder of all four views.
 */
package com.pridalor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalor.R;

/**
 * Binding for activity_add_memo: the memo input, its character counter and the Save button.
 */
public final class ActivityAddMemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtMemoInput;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSave;

    private ActivityAddMemoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMemoInput,
            @NonNull TextView tvCount, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.edtMemoInput = edtMemoInput;
        this.tvCount = tvCount;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMemoBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break reports the first missing view.
        missingId: {
            id = R.id.edt_memo_input;
            EditText edtMemoInput = ViewBindings.findChildViewById(rootView, id);
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, so the views may sit at any depth below the root.
            if (edtMemoInput == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here, after all three views were found.
            return new ActivityAddMemoBinding((LinearLayout) rootView, edtMemoInput, tvCount, tvSave);
        }
        // getResourceName turns the id into its package:type/entry form for the message; only the
        // first missing view is reported even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
