/*
 * Checks that FastFeaturePolicy.hide walks a whole view tree and sets GONE on each view whose id
 * resource name matches the given name, at any depth. Containers and views with other ids keep
 * their visibility.
 */
package com.pridalor.common.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.pridalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FastFeaturePolicyTest {

    @Test
    public void hidesEveryViewWithANamedIdAndSkipsOtherNames() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View first = new View(context);
        View nested = new View(context);
        View other = new View(context);
        // Two views share the matching id, one of them nested a level down. A third view gets a
        // different id, so name matching is checked and not just "hide everything".
        first.setId(R.id.right_btn);
        nested.setId(R.id.right_btn);
        other.setId(R.id.plain_title);
        inner.addView(nested);
        root.addView(first);
        root.addView(inner);
        root.addView(other);

        FastFeaturePolicy.hide(root, "no_such_feature", "right_btn");

        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.GONE, nested.getVisibility());
        // The container holding a hidden view has no id of that name, so it stays visible even
        // though its child is gone.
        assertEquals(View.VISIBLE, inner.getVisibility());
        assertEquals(View.VISIBLE, other.getVisibility());
    }
}
