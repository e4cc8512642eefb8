// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One step of a guide: the views it highlights, each with the layout shown beside it. */
public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, shape, padding, relativeGuide));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}
