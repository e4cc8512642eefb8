/*
 * Robolectric test of how ContentObserver drives the layers of a ContentLayout. The layout is
 * built in code, given one content child and finished as if it had been inflated. A subscribed
 * observer with the loading state shows the loading layer. A successful response brings the
 * content back, and a failure shows a retry layer and a toast of the error. The retry and
 * switch-node buttons call the reload listener. An observer without the loading state leaves the
 * layers as they are.
 */
package com.xh.lib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentLayoutTest {

    /**
     * The observers and the listener all add to this one list, so the final assertion checks the
     * order of all their calls.
     */
    private final List<String> calls = new ArrayList<>();

    private ContentObserver<String> observer(ContentLayout layout, boolean showLoadingState) {
        return new ContentObserver<String>(layout, showLoadingState) {
            @Override
            protected void onSuccess(String data) {
                calls.add(data);
            }

            @Override
            protected void onFinish() {
                // Calling super keeps ContentObserver's own finish handling, and only the
                // recording is added.
                super.onFinish();
                calls.add("finish");
            }
        };
    }

    @Test
    public void observerDrivesTheLayers() {
        ContentLayout layout = new ContentLayout(RuntimeEnvironment.getApplication());
        View child = new View(layout.getContext());
        layout.addView(child);
        // Called by hand because the layout was not inflated. The loading layer is read at index
        // 1, after the content child.
        layout.onFinishInflate();
        layout.setOnReloadListener(new ContentLayout.OnReloadListener() {
            @Override
            public void onReload() {
                calls.add("reload");
            }

            @Override
            public void onSwitch() {
                calls.add("switch");
            }
        });
        View loading = layout.getChildAt(1);
        assertEquals(View.VISIBLE, child.getVisibility());

        PublishSubject<HttpResponse<String>> subject = PublishSubject.create();
        // Subscribing alone switches to loading, before any item arrives.
        subject.subscribe(observer(layout, true));
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, child.getVisibility());
        // Code 200 counts as success, so onSuccess receives "menu".
        subject.onNext(new Gson().fromJson("{\"code\":200,\"data\":\"menu\"}", HttpResponse.class));
        subject.onComplete();
        assertEquals(View.VISIBLE, child.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());

        // A failure shows the retry layer and still finishes; retry reaches the listener.
        Observable.<HttpResponse<String>>error(new IOException("reset")).subscribe(observer(layout, true));
        assertEquals(View.GONE, child.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("-1007"));
        clickButton(layout, "Retry");
        // The switch-node button is searched for only after moving to the no-network layer.
        layout.setCurrentState(ContentLayout.LAYER_NO_NETWORK);
        clickButton(layout, "Switch node");
        assertEquals(List.of("menu", "finish", "finish", "reload", "switch"), calls);

        // Without the loading state the layers are left alone.
        layout.setViewLayer(ContentLayout.LAYER_CONTENT);
        Observable.<HttpResponse<String>>error(new IOException()).subscribe(observer(layout, false));
        assertEquals(View.VISIBLE, child.getVisibility());
    }

    private static void clickButton(ContentLayout layout, String text) {
        ArrayList<View> found = new ArrayList<>();
        layout.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a text shared by two views makes the check fail.
        assertEquals(1, found.size());
        // isShown is false here because the layout has no parent, so the button's own visibility
        // is also accepted.
        assertTrue(found.get(0).isShown() || found.get(0).getVisibility() == View.VISIBLE);
        found.get(0).performClick();
    }
}
