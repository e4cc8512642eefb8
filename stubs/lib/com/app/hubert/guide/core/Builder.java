// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Collects the label, the view to cover and the pages of one guide. */
public class Builder {
    final Activity activity;
    String label;
    View anchor;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The guide is shown once per label (remembered in SharedPreferences). */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /** The view the overlay covers; it must be a ViewGroup (default: the window's decor view). */
    public Builder anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
