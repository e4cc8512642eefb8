/*
 * Base for tab pages that show only a title. createView inflates layout_plain_screen, fills in the
 * title from the subclass and hides the detail line.
 */
package com.pridalor.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridalor.R;
import com.pridalor.main.ui.TempFragment;

/**
 * 只被创建的 tab 页的简单界面：PlainScreenActivity 的布局，只有标题。
 */
public abstract class PlainScreenFragment extends TempFragment {

    protected abstract CharSequence getScreenTitle();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the returned view is not added to container here.
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        ((TextView) view.findViewById(R.id.plain_title)).setText(getScreenTitle());
        view.findViewById(R.id.plain_detail).setVisibility(View.GONE);
        return view;
    }
}
