// Stand-in for the NewbieGuide library (com.app.hubert.guide), which the registry does not serve.
// Own code, worked out from the app's callers: only the members they call.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry point: a guide overlay for one activity. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
