/*
 * Builds one spannable text, with each non-empty tag as a coloured label followed by the content,
 * and sets it on the view in a single call.
 */
package com.pridalor.coindetail.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pridalor.R;

import java.util.List;

/**
 * A text preceded by its tags, each tag drawn as a label in the accent colour.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // tags must be non-null. Null or empty entries are skipped.
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            int start = text.length();
            // Tags new and hot with content X give the labels " new " and " hot ", each followed
            // by one plain space, and then X.
            text.append(' ').append(tag).append(' ');
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over the separator space appended
            // next, so that space stays uncoloured.
            text.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.pridalor_accent)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(Color.WHITE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(' ');
        }
        // A null content leaves only the labels.
        if (content != null) {
            text.append(content);
        }
        setText(text);
    }
}
